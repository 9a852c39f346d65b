// Stands in for RichAuth's unchecked-dialog listener.
package com.rich.oauth.callback;

import android.content.Context;

import com.cmic.gen.sdk.view.AuthLoginCallBack;

public interface UnCheckDialogAuthLoginListener {
    void onUncheckedAuthLoginListener(Context context, AuthLoginCallBack callBack);
}
