/*
 * Holds app-wide values: server and map-service base addresses, a shared mutable user id, cache
 * folder paths and app keys.
 */
package com.example.yunhuokuaiche.util;

import com.example.yunhuokuaiche.base.MyApp;

import java.io.File;

public class Constant {
    public static final String Base_apk_url="http://app-server.example/api.php/";
    public static final String Base_apk_get_url="https://apis.map.qq.com/ws/place/v1/";
    public static final String Img_url="http://app-server.example";
            public  static int uid;
    /**
     * Computed when Constant is first loaded, so MyApp.myApp must already be set by then.
     */
    public static final String PATH_DATA = MyApp.myApp.getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + "/ShiXun";
        public static final int CLICK_TIME=2000;
        public static final String WX_APPID="YOUR_WX_APPID";
  public static final String WX_SECRET="YOUR_WX_SECRET";
  public static final  String key="YOUR_MAP_KEY";
}
