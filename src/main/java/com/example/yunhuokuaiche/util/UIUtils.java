/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.example.yunhuokuaiche.util;

import android.widget.Toast;

import com.example.yunhuokuaiche.base.MyApp;

public class UIUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
