// Stands in for the CMCC one-click login SDK's login callback (only passed through by the app).
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
}
