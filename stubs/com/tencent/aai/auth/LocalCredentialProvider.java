// Stands in for the Tencent real-time ASR SDK's local credential provider.
package com.tencent.aai.auth;

public class LocalCredentialProvider extends AbsCredentialProvider {
    public LocalCredentialProvider(String secretKey) {
    }
}
