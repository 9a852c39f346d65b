// Stands in for RichAuth's agreement-checkbox listener.
package com.rich.oauth.callback;

public interface CheckboxCheckedChangeListener {
    void onCheckboxCheckedChange(boolean checked);
}
