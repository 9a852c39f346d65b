// Stands in for the Tencent real-time ASR SDK's credential provider base.
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
}
