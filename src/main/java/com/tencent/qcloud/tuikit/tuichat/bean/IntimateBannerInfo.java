/*
 * One intimacy-level item for the banner library: it stores an intimacy value and whether that
 * level is the current one, and hands the value to the banner as its URL string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class IntimateBannerInfo implements BaseBannerInfo {
    private int intimacy;
    private boolean isCurrent;

    public IntimateBannerInfo(int intimacy, boolean isCurrent) {
        this.intimacy = intimacy;
        this.isCurrent = isCurrent;
    }

    @Override
    public String getXBannerUrl() {
        // The banner reads this as its URL; for example, intimacy 30 gives "30".
        return intimacy +"";
    }

    public int getIntimacy() {
        return intimacy;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }
}
