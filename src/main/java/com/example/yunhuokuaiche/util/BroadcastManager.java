package com.example.yunhuokuaiche.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app broadcasts by action name. One receiver per action; registering again replaces it.
 * Receivers are held by the application context, so unregister works from any screen.
 */
public class BroadcastManager {

    private static BroadcastManager instance;
    private Context context;
    private Map<String, BroadcastReceiver> receivers = new HashMap<>();

    private BroadcastManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    public void register(String action, BroadcastReceiver receiver) {
        unregister(action);
        context.registerReceiver(receiver, new IntentFilter(action));
        receivers.put(action, receiver);
    }

    public void unregister(String action) {
        BroadcastReceiver receiver = receivers.remove(action);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /** Unregisters the action's receiver only while it is still the given one. */
    public void unregister(String action, BroadcastReceiver receiver) {
        if (receivers.get(action) == receiver) {
            unregister(action);
        }
    }

        public void sendBroadcast(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    /**
     * The value travels as the extra "String".
     */
    public void sendBroadcast(String action, String s) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        intent.putExtra("String", s);
        context.sendBroadcast(intent);
    }
}
