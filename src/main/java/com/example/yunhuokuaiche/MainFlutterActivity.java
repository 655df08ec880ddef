/*
 * A FlutterActivity subclass that hosts Flutter content and declares intent-extra key constants
 * plus a static type field. Its two-argument onCreate runs the superclass setup first, then
 * fetches the activity's FlutterEngine and asks it for its plugin registry.
 */
package com.example.yunhuokuaiche;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainFlutterActivity extends FlutterActivity {

    public static final String INIT_PARAMS = "initParams";
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    static final String EXTRA_ROUTE = "extra_route";
    String mInitParam;
    public static int mtype;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        FlutterEngine engine = getFlutterEngine();
        engine.getPlugins();

    }

}
