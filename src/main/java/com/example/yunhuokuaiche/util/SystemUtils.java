package com.example.yunhuokuaiche.util;

public class SystemUtils {

    /**
     * The current time in milliseconds.
     */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }
}
