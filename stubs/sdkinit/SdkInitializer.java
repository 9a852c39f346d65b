// Stands in for the third-party SDK bootstrap that BaseApplication starts (obfuscated package sdkinit; not served):
// it records that initialisation ran and with which debug setting.
package sdkinit;

import android.app.Application;

public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private Application application;
    private boolean debug;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
    }
}
