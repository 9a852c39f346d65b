/*
 * Declares a single-method callback that receives one string value on success.
 */
package com.belrofen.ailover.logic.listener;

public interface DialogCallBack {
    void success(String value);
}
