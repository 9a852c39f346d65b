// Stands in for the Tencent real-time ASR SDK's client-side error.
package com.tencent.aai.exception;

public class ClientException extends Exception {
}
