/*
 * Payload of the challenge custom message that Gson fills from JSON; fields missing from the JSON
 * keep the defaults set here.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.ArrayList;
import java.util.List;

public class ChallengeMessage {
    public String businessID = "vl_challenge";
    public int reward;
    //客户端提示
    public String content="失败！坚持了3轮对话，请再接再厉~";
    public List<ChallengePrize> reward_list;
    public int state = 1;

    public List<ChallengePrize> getReward_list() {
        // A null list yields a fresh empty list that is not stored, so items added to it are lost.
        return reward_list == null ? new ArrayList<>() : reward_list;
    }

    public String getBusinessID() {
        return businessID == null ? "" : businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setReward_list(List<ChallengePrize> reward_list) {
        this.reward_list = reward_list;
    }

}
