/*
 * Callback pair for a request: onFinish receives the response text, onError the exception.
 */
package com.example.yunhuokuaiche.util;

public interface HttpCallBackListener {
    void onFinish(String response);
    void onError(Exception e);
}
