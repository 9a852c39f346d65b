// Stands in for the Tencent IM service's server side: accounts and their user sigs, groups, and every conversation's messages, in memory.
package im;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {
    public static final int ERR_USER_SIG_EXPIRED = 70001;
    public static final int ERR_USER_SIG_INVALID = 70003;

    /** The logged-in client, told of what the server pushes to it. */
    public interface Link {
        void onMessage(V2TIMMessage msg);

        void onKickedOffline();

        void onUserSigExpired();
    }

    public static final class User {
        public final String userID;
        public String nickName;
        public String faceUrl;
        String sig;
        boolean expired;

        User(String userID) {
            this.userID = userID;
        }
    }

    public static final class Group {
        public final String groupID;
        public String name;
        public String type;
        public String introduction;
        public final List<String> members = new ArrayList<>();

        Group(String groupID) {
            this.groupID = groupID;
        }
    }

    /** One user's view of a conversation: id "c2c_" + peer or "group_" + groupID. */
    public static final class Conv {
        public final String id;
        public boolean pinned;
        public String draft;
        boolean shown;
        long readSeq;
        long clearedSeq;
        final Set<String> deleted = new HashSet<>();

        Conv(String id) {
            this.id = id;
        }

        public boolean isGroup() {
            return id.startsWith("group_");
        }

        public String target() {
            return id.substring(isGroup() ? 6 : 4);
        }
    }

    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Group> groups = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> logs = new HashMap<>();
    private static final Map<String, Map<String, Conv>> convs = new HashMap<>();
    private static String online;
    private static Link link;
    private static long seq;
    private static long groupSeq;

    private ImServer() {
    }

    /** The server side that reads what users text an account (the backend stand-in). */
    public interface TextHook {
        void onC2CText(String fromUserID, String toUserID, String text);
    }

    /** Told of each C2C text a logged-in user sends, after the send has been answered. */
    public static volatile TextHook textHook;

    // ---- called by the backend stand-in

    /** Registers (or updates) an account; a new sig for the logged-in user kicks that session off. */
    public static synchronized void registerUser(String userID, String userSig, String nickName, String faceUrl) {
        User u = users.computeIfAbsent(userID, User::new);
        boolean kick = userID.equals(online) && !userSig.equals(u.sig);
        u.sig = userSig;
        u.nickName = nickName;
        u.faceUrl = faceUrl;
        u.expired = false;
        if (kick) {
            Link l = link;
            online = null;
            link = null;
            l.onKickedOffline();
        }
    }

    /** Marks the user's sig expired: it no longer logs in, and a logged-in session is told. */
    public static synchronized void expireUserSig(String userID) {
        User u = users.get(userID);
        if (u == null) {
            return;
        }
        u.expired = true;
        if (userID.equals(online)) {
            link.onUserSigExpired();
        }
    }

    public static void sendC2CText(String fromUserID, String toUserID, String text) {
        post(V2TIMManager.getMessageManager().createTextMessage(text), fromUserID, toUserID, null);
    }

    public static void sendC2CCustom(String fromUserID, String toUserID, byte[] data, String description) {
        post(V2TIMManager.getMessageManager().createCustomMessage(data, description, null), fromUserID, toUserID, null);
    }

    public static void sendGroupText(String fromUserID, String groupID, String text) {
        post(V2TIMManager.getMessageManager().createTextMessage(text), fromUserID, null, groupID);
    }

    public static void sendGroupCustom(String fromUserID, String groupID, byte[] data) {
        post(V2TIMManager.getMessageManager().createCustomMessage(data), fromUserID, null, groupID);
    }

    public static synchronized void reset() {
        users.clear();
        groups.clear();
        logs.clear();
        convs.clear();
        online = null;
        link = null;
    }

    // ---- called by the client SDK stand-in

    /** Returns 0 when the sig is the one registered for the user and still valid, else an error code. */
    public static synchronized int login(String userID, String userSig, Link l) {
        User u = users.get(userID);
        if (u == null || userSig == null || !userSig.equals(u.sig)) {
            return ERR_USER_SIG_INVALID;
        }
        if (u.expired) {
            return ERR_USER_SIG_EXPIRED;
        }
        online = userID;
        link = l;
        return 0;
    }

    public static synchronized void logout(String userID) {
        if (userID != null && userID.equals(online)) {
            online = null;
            link = null;
        }
    }

    public static synchronized User user(String userID) {
        return users.get(userID);
    }

    public static synchronized Group group(String groupID) {
        return groups.get(groupID);
    }

    /** Takes a message in from its sender (to a user, or to a group) and hands it to whoever is online among its owners. */
    public static synchronized V2TIMMessage post(V2TIMMessage msg, String sender, String receiver, String groupID) {
        User u = users.get(sender);
        msg.stamp(sender, receiver, groupID, ++seq, System.currentTimeMillis() / 1000,
                u == null ? null : u.nickName, u == null ? null : u.faceUrl);
        List<String> owners;
        if (groupID != null) {
            Group g = groups.computeIfAbsent(groupID, Group::new);
            if (!g.members.contains(sender)) {
                g.members.add(sender);
            }
            owners = g.members;
        } else {
            owners = List.of(sender, receiver);
        }
        logs.computeIfAbsent(logKey(sender, receiver, groupID), k -> new ArrayList<>()).add(msg);
        for (String owner : owners) {
            conv(owner, groupID != null ? "group_" + groupID : "c2c_" + (owner.equals(sender) ? receiver : sender)).shown = true;
        }
        if (online != null && owners.contains(online)) {
            link.onMessage(msg);
        }
        TextHook hook = textHook;
        if (hook != null && groupID == null && sender.equals(online) && msg.getTextElem() != null) {
            String text = msg.getTextElem().getText();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> hook.onC2CText(sender, receiver, text));
        }
        return msg;
    }

    /** The message under a memory's key "seq_random_time[_duration]" (seqs are unique here), or null. */
    public static synchronized V2TIMMessage find(String key) {
        String[] p = key.split("_");
        for (List<V2TIMMessage> log : logs.values()) {
            for (V2TIMMessage m : log) {
                if (String.valueOf(m.getSeq()).equals(p[0]) && (p.length < 3 || String.valueOf(m.getRandom()).equals(p[1]))) {
                    return m;
                }
            }
        }
        return null;
    }

    public static synchronized Conv conv(String owner, String conversationID) {
        return convs.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(conversationID, Conv::new);
    }

    /** The owner's conversations that are shown, pinned first, then by their last message, newest first. */
    public static synchronized List<Conv> conversations(String owner) {
        List<Conv> list = new ArrayList<>();
        for (Conv c : convs.getOrDefault(owner, Map.of()).values()) {
            if (c.shown) {
                list.add(c);
            }
        }
        list.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(lastSeq(owner, b), lastSeq(owner, a)));
        return list;
    }

    /** The messages of a conversation the owner still sees, oldest first. */
    public static synchronized List<V2TIMMessage> messages(String owner, Conv c) {
        List<V2TIMMessage> list = new ArrayList<>();
        String key = c.isGroup() ? logKey(null, null, c.target()) : logKey(owner, c.target(), null);
        for (V2TIMMessage m : logs.getOrDefault(key, List.of())) {
            if (m.getSeq() > c.clearedSeq && !c.deleted.contains(m.getMsgID())) {
                list.add(m);
            }
        }
        return list;
    }

    public static synchronized int unread(String owner, Conv c) {
        int n = 0;
        for (V2TIMMessage m : messages(owner, c)) {
            if (m.getSeq() > c.readSeq && !owner.equals(m.getSender())) {
                n++;
            }
        }
        return n;
    }

    public static synchronized void markRead(Conv c) {
        c.readSeq = seq;
    }

    /** Removes the conversation and its messages from the owner's view; a later message shows it again. */
    public static synchronized void deleteConversation(Conv c) {
        c.shown = false;
        c.pinned = false;
        c.clearedSeq = seq;
        c.readSeq = seq;
    }

    public static synchronized void deleteMessages(Conv c, List<V2TIMMessage> messages) {
        for (V2TIMMessage m : messages) {
            c.deleted.add(m.getMsgID());
        }
    }

    public static synchronized String createGroup(String owner, String name, String type, String introduction, List<String> memberIDs) {
        Group g = new Group("@TGS#" + (++groupSeq));
        g.name = name;
        g.type = type;
        g.introduction = introduction;
        g.members.add(owner);
        for (String id : memberIDs) {
            if (!g.members.contains(id)) {
                g.members.add(id);
            }
        }
        groups.put(g.groupID, g);
        for (String id : g.members) {
            conv(id, "group_" + g.groupID).shown = true;
        }
        return g.groupID;
    }

    private static long lastSeq(String owner, Conv c) {
        List<V2TIMMessage> list = messages(owner, c);
        return list.isEmpty() ? 0 : list.get(list.size() - 1).getSeq();
    }

    private static String logKey(String a, String b, String groupID) {
        if (groupID != null) {
            return "group:" + groupID;
        }
        return a.compareTo(b) < 0 ? "c2c:" + a + "|" + b : "c2c:" + b + "|" + a;
    }
}
