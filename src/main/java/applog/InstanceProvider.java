/*
 * Looks up a tracking instance by app id or app name through InstanceFactory, and returns null
 * without asking the factory when TextChecks.isEmpty reports the key as empty.
 */
package applog;

import androidx.annotation.Nullable;

import tracker.InstanceFactory;
import tracker.TextChecks;

public final class InstanceProvider {
    @Nullable
    public static AppLogInstance getInstanceByAppId(String appIdOrAppName) {
        return TextChecks.isEmpty(appIdOrAppName) ? null : InstanceFactory.getInstance(appIdOrAppName);
    }
}
