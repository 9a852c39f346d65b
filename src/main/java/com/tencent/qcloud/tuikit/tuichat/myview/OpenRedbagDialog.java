/*
 * Centered dialog that plays a red-packet SVGA animation from the app assets, then closes itself
 * and reports "1" to its StringCallback. onCreate first registers the finish callback on the image
 * view and only then decodes the asset. The parse completion installs the drawable and starts
 * playback, so the finish callback can fire only after decoding succeeds.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.callback.StringCallback;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.io.File;
import java.util.List;

public class OpenRedbagDialog extends CenterPopupView {

    /**
     * Assigned only by the two-argument constructor and read when playback finishes.
     */
    StringCallback listener;

    public OpenRedbagDialog(@NonNull Context context) {
        super(context);
    }

    SVGAImageView ivSvga;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_redbag;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivSvga = getPopupImplView().findViewById(R.id.iv_svga);
        // 加载svga
        ivSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // The dialog is dismissed before the listener runs, so anything the listener opens
                // appears after this dialog has closed.
                dismiss();
                listener.onResult("1");
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        SVGAParser svgaParser = new SVGAParser(getContext());
        svgaParser.decodeFromAssets("svga/redbag.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                ivSvga.setImageDrawable(drawable);
                ivSvga.startAnimation();
            }

            @Override
            public void onError() {
                System.out.println("svga出错");
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NonNull List<? extends File> list) {
            }
        });
    }

    public OpenRedbagDialog(@NonNull Context context, StringCallback listener) {
        super(context);
        this.listener = listener;
    }
}
