// Stands in for TIMCommon's UserIconView: an avatar with rounded corners, from the first of its icon URLs.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class UserIconView extends AppCompatImageView {
    private int radius = 1;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = Math.max(radius, 1);
    }

    /**
     * Only the first URL is drawn, unlike TIMCommon, which tiles several into one avatar.
     */
    public void setIconUrls(List<Object> iconUrls) {
        if (iconUrls != null && !iconUrls.isEmpty()) {
            Glide.with(this).load(iconUrls.get(0)).transform(new RoundedCorners(radius)).into(this);
        }
    }
}
