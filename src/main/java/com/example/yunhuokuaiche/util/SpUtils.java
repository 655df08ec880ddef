/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with a setter and a
 * getter for each value type. Every call looks the file up again through MyApp's context, so that
 * context must exist before first use.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yunhuokuaiche.base.MyApp;

/**
 * Small values kept across screens in their own preferences file, so MyApp.cleanSp leaves them.
 * A key never stored reads as "", 0 or false.
 */
public class SpUtils {

    private static SpUtils instance;

    private SpUtils() {
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return MyApp.getContext().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public void setValue(String key, String value) {
        // commit writes to disk synchronously on the calling thread, and its boolean result is not
        // checked; the int and boolean setters work the same way.
        sp().edit().putString(key, value).commit();
    }

    public void setValue(String key, int value) {
        sp().edit().putInt(key, value).commit();
    }

    public void setValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).commit();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }
}
