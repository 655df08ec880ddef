package com.example.yunhuokuaiche.util;

/**
 * PasswordView's callbacks: all digits entered, or the view closed.
 */
public interface OnPasswordInputFinish {
    void inputFinish();

    void outfo();
}
