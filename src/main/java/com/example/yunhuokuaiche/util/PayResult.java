/*
 * Copies the resultStatus, result and memo entries of the payment result map into fields for the
 * getters. Other keys are ignored, and a null map or an absent key leaves that getter returning
 * null.
 */
package com.example.yunhuokuaiche.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map PayTask.payV2 answers with, read by its keys resultStatus, result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Because keys are matched by name, the map may hold its entries in any order.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
