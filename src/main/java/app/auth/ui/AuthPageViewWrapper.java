/*
 * Auth page view built only with a listener, passed to the base.
 */
package app.auth.ui;

public class AuthPageViewWrapper extends BaseAuthPageView {
    public AuthPageViewWrapper(AuthPageViewListener authPageViewListener) {
        super(authPageViewListener);
    }
}
