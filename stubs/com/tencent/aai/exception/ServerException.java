// Stands in for the Tencent real-time ASR SDK's server-side error.
package com.tencent.aai.exception;

public class ServerException extends Exception {
}
