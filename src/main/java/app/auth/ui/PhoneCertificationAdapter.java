/*
 * Adapts phone number certification results for RichAuth. Each failure message and each certified
 * phone number is handed unchanged to the same-named method on the richAuth object's j field.
 */
package app.auth.ui;

import com.rich.oauth.callback.PhoneNumberCertificationCallback;
import com.rich.oauth.core.RichAuth;

public class PhoneCertificationAdapter implements PhoneNumberCertificationCallback {
    public final RichAuth richAuth;

    public PhoneCertificationAdapter(RichAuth richAuth) {
        this.richAuth = richAuth;
    }

    @Override
    public void onPhoneNumberCertificationFailure(String errorMsg) {
        richAuth.j.onPhoneNumberCertificationFailure(errorMsg);
    }

    @Override
    public void onPhoneNumberCertificationSuccess(String phoneNumber) {
        richAuth.j.onPhoneNumberCertificationSuccess(phoneNumber);
    }
}
