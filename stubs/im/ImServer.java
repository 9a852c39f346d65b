// Placeholder for the IM stand-in's server side (im.ImServer), with its agreed signatures only; its bodies do nothing. The real one replaces it.
package im;

public final class ImServer {
    private ImServer() {}

    public static void registerUser(String userID, String userSig, String nickName, String faceUrl) {}

    public static void sendC2CText(String fromUserID, String toUserID, String text) {}

    public static void sendC2CCustom(String fromUserID, String toUserID, byte[] data) {}

    public static void sendGroupText(String fromUserID, String groupID, String text) {}

    public static void sendGroupCustom(String fromUserID, String groupID, byte[] data) {}

    public static void reset() {}
}
