package com.example.yunhuokuaiche.util;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterTools {

  // 预热引擎
  public static FlutterEngine sFlutterEngine;
  public static void preWarmFlutterEngine(Context context, String flutterCacheName, String registerName) {
    sFlutterEngine = new FlutterEngine(context);
    // Start executing Dart code to pre-warm the FlutterEngine.
    sFlutterEngine.getNavigationChannel().setInitialRoute(registerName);
    sFlutterEngine.getDartExecutor().executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
    );
    // Cache the FlutterEngine to be used by FlutterActivity.
    FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
    flutterEngineCache.put(flutterCacheName, sFlutterEngine);
  }

}
