package com.example.yunhuokuaiche.util;

import android.text.TextUtils;

public class RegularUtils {

    /**
     * A 15-digit or 18-digit resident ID number; the 18th character may be X.
     */
    public static boolean isIdCardNum(String num) {
        return !TextUtils.isEmpty(num) && num.matches("(^\\d{15}$)|(^\\d{17}[0-9Xx]$)");
    }
}
