// Stands in for the Tencent IM SDK's V2TIMGroupManager: groups kept by im.ImServer.
package com.tencent.imsdk.v2;

import im.ImServer;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private static final int ERR_GROUP_NOT_FOUND = 10010;
    private static final int MEMBER_PAGE = 100;

    V2TIMGroupManager() {
    }

    /** Creates the group with the logged-in user as owner and first member; returns its ID. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<String> ids = new ArrayList<>();
        // A null member list throws here, though the SDK accepts null and asks for it for
        // live-broadcast groups.
        for (V2TIMCreateGroupMemberInfo m : memberList) {
            ids.add(m.getUserID());
        }
        String groupID = ImServer.createGroup(self, info.getGroupName(), info.getGroupType(), info.getIntroduction(), ids);
        V2TIMManager.post(() -> {
            callback.onSuccess(groupID);
            V2TIMManager.getConversationManager().notifyChanged(ImServer.conv(self, "group_" + groupID));
        });
    }

    /** Changes the name and introduction that are set in info. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        // No login or permission check here, unlike the SDK, which lets only members with the
        // right role change a group.
        ImServer.Group g = ImServer.group(info.getGroupID());
        if (g == null) {
            V2TIMManager.post(() -> callback.onError(ERR_GROUP_NOT_FOUND, "group not found"));
            return;
        }
        synchronized (ImServer.class) {
            if (info.getGroupName() != null) {
                g.name = info.getGroupName();
            }
            if (info.getIntroduction() != null) {
                g.introduction = info.getIntroduction();
            }
        }
        V2TIMManager.post(callback::onSuccess);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        synchronized (ImServer.class) {
            for (String id : groupIDList) {
                ImServer.Group g = ImServer.group(id);
                if (g == null) {
                    list.add(new V2TIMGroupInfoResult(ERR_GROUP_NOT_FOUND, null));
                    continue;
                }
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.setGroupID(id);
                info.setGroupName(g.name);
                info.setGroupType(g.type);
                info.setIntroduction(g.introduction);
                list.add(new V2TIMGroupInfoResult(0, info));
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(list));
    }

    /** One page of members from nextSeq on; the result's next seq is 0 after the last page. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        long next;
        synchronized (ImServer.class) {
            ImServer.Group g = ImServer.group(groupID);
            if (g == null) {
                V2TIMManager.post(() -> callback.onError(ERR_GROUP_NOT_FOUND, "group not found"));
                return;
            }
            // The filter argument is ignored, so every member is listed, unlike the SDK, which
            // returns only members of the requested role.
            int end = (int) Math.min(g.members.size(), nextSeq + MEMBER_PAGE);
            for (int i = (int) nextSeq; i < end; i++) {
                ImServer.User u = ImServer.user(g.members.get(i));
                list.add(new V2TIMGroupMemberFullInfo(g.members.get(i), u == null ? null : u.nickName, u == null ? null : u.faceUrl));
            }
            next = end < g.members.size() ? end : 0;
        }
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult(list, next);
        V2TIMManager.post(() -> callback.onSuccess(result));
    }
}
