/*
 * Makes a piece of text act as a link that opens a privacy dialog. It draws without an underline
 * in the theme's link color and shows the dialog when tapped.
 */
package app.auth.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class DialogLinkSpan extends ClickableSpan {
    public final Context context;
    public final PrivacyDialog dialog;

    public DialogLinkSpan(Context context, PrivacyDialog dialog) {
        super();
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false); // 不显示超链接下划线
        // Any exception during the theme lookup falls back to the fixed default color, so the link
        // still draws.
        try {
            ds.setColor(AuthHelper.getInstance(context).getThemeConfig().linkColor);
        } catch (Exception e) {
            // 默认链接颜色
            ds.setColor(-16007674);
        }

    }

    @Override
    public void onClick(View view) {
        Dialog current = this.dialog;
        // Shows the dialog only if it exists and is not already visible, so repeated taps never
        // stack a second show call.
        if (current != null && !current.isShowing()) {
            dialog.show();
        }
    }
}
