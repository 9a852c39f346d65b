// Stands in for the Tencent IM SDK's V2TIMGroupInfo.
package com.tencent.imsdk.v2;

/**
 * Keeps only ID, name, type and introduction; the SDK's group info carries many more fields.
 */
public class V2TIMGroupInfo {
    private String groupID;
    private String groupName;
    private String groupType;
    private String introduction;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
