/*
 * Auth page view built with or without a listener for the base.
 */
package app.auth.ui;

public class DefaultAuthPageView extends BaseAuthPageView {
    public DefaultAuthPageView() {
    }

    public DefaultAuthPageView(AuthPageViewListener authPageViewListener) {
        super(authPageViewListener);
    }
}
