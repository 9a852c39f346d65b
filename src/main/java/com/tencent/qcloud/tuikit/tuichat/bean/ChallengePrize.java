/*
 * One prize entry in a challenge reward list, with an image, a name and a count; the string
 * getters return an empty string in place of null so callers can show them directly.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChallengePrize {
    public String prize_image;
    public String prize_name;
    public int prize_num;

    public String getPrize_image() {
        return prize_image == null ? "" : prize_image;
    }

    public String getPrize_name() {
        return prize_name == null ? "" : prize_name;
    }

    public int getPrize_num() {
        return prize_num;
    }

    public void setPrize_image(String prize_image) {
        this.prize_image = prize_image;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public void setPrize_num(int prize_num) {
        this.prize_num = prize_num;
    }
}
