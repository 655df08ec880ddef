/*
 * Sets up process-wide state when the app starts and caches user details over the default
 * SharedPreferences. onCreate stores a static application context and instance, registers the app
 * with the WeChat Open SDK, initialises OpenInstall and hooks activity lifecycle callbacks that
 * keep ActivityManager's list in step with live activities. Each preference getter reads from
 * storage only while its field still holds the default (0 or null). Each setter commits
 * synchronously and updates the field only if the commit succeeds. Every accessor goes through
 * mContext or myApp, so they only work after onCreate has run.
 */
package com.example.yunhuokuaiche.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunhuokuaiche.util.ActivityManager;
import com.fm.openinstall.OpenInstall;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

public class MyApp extends Application {
    /**
     * Created and registered in registerToWX during onCreate; null before that.
     */
    public static IWXAPI mWxApi;
    private static Context mContext;
    public static MyApp myApp;
    private static String DB_NAME="1901A";
    public static  List<Activity> activities =new LinkedList<Activity>();

    public void onCreate() {
        super.onCreate();
        // mContext and myApp are assigned before anything else so that code run by the later calls
        // can already use getContext and the static instance.
        mContext = getApplicationContext();
        myApp=this;
        registerToWX();
        OpenInstall.init(this);
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
    private void registerToWX() {
        //第二个参数是指你应用在微信开放平台上的AppID，记得替换。
        final String APP_ID="WX_APP_ID_PLACEHOLDER";
        mWxApi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // 将应用的appId注册到微信
        mWxApi.registerApp(APP_ID);
    }

    public static Context getContext(){
        return mContext;
    }
    private final String PREF_UID="uid";
    private int uid;
    /**
     * 0 means "not loaded yet". A missing key also yields 0, so while no uid is stored, or the
     * stored uid is 0, every call reads preferences again.
     */
    public Integer getUid(){
        if(uid==0){
            uid= PreferenceManager.getDefaultSharedPreferences(mContext)
                    .getInt(PREF_UID, 0);
        }
        return uid;
    }
    public void setUid(int id){
        // commit writes synchronously and returns whether it succeeded. The cached uid changes
        // only on success, so the field never holds a value that was not saved.
        if(PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putInt(PREF_UID, id).commit()){
            uid=id;
        }
    }
    public final String PREF_REAL="real";
    private int real;
    /**
     * Follows the same lazy pattern as getUid, under the key "real".
     */
    public Integer getReal(){
        if(real==0){
            real= PreferenceManager.getDefaultSharedPreferences(mContext)
                    .getInt(PREF_REAL, 0);
        }
        return real;
    }
    public void setReal(int id){
        if(PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putInt(PREF_REAL, id).commit()){
            real=id;
        }
    }
    public  final String PREF_COMPANY="company";
    private int company;
    /**
     * Follows the same lazy pattern, under the key "company".
     */
    public Integer getComPany(){
        if(company==0){
            company= PreferenceManager.getDefaultSharedPreferences(mContext)
                    .getInt(PREF_COMPANY, 0);
        }
        return company;
    }
    public void setCompany(int id){
        if(PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putInt(PREF_COMPANY, id).commit()){
            company=id;
        }
    }

    /**
     * Only the stored values are removed. Fields already loaded into memory keep their values, so
     * getters return them until a setter overwrites them.
     */
    public void cleanSp(){
        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .clear().commit();

    }


    //users的token
    public final String PREF_TOKEN="token";
    private String token=null;
    /**
     * null means "not loaded"; getString returns null for a missing key, so storage is read on
     * every call until a token has been saved.
     */
    public String getToken(){
        if(token==null){
            token = PreferenceManager.getDefaultSharedPreferences(mContext).
                    getString(PREF_TOKEN,null);
        }
        return token;
    }

    public final String PREF_PHONE="phone";
    private String phone=null;
    /**
     * The phone field is updated only after the commit reports success.
     */
    public void setPhone(String Number){
        if(PreferenceManager.getDefaultSharedPreferences(mContext)
                .edit().putString(PREF_PHONE,Number).commit())
        {
            phone=Number;
        }
    }
    public String getPhone(){
        if(phone==null){
            phone=PreferenceManager.getDefaultSharedPreferences(mContext).getString(PREF_PHONE,null);
        }
        return phone;
    }


    public final String PREF_AVATAR="avatar";
    private String avatar=null;
    /**
     * Despite the parameter name, the value is stored as the avatar string.
     */
    public void setAvatar(String Number){
        if(PreferenceManager.getDefaultSharedPreferences(mContext)
                .edit().putString(PREF_AVATAR,Number).commit())
        {
            avatar=Number;
        }
    }
    public String getAvatar(){
        if(avatar==null){
            avatar=PreferenceManager.getDefaultSharedPreferences(mContext).getString(PREF_AVATAR,null);
        }
        return avatar;
    }


    public final String PREF_DRIVER="driver";
    private String driver=null;
    /**
     * Follows the same commit-then-cache pattern as setPhone, under the key "driver".
     */
    public void setDriver(String Number){
        if(PreferenceManager.getDefaultSharedPreferences(mContext)
                .edit().putString(PREF_DRIVER,Number).commit())
        {
            driver=Number;
        }
    }
    public String getDriver(){
        if(driver==null){
            driver=PreferenceManager.getDefaultSharedPreferences(mContext).getString(PREF_DRIVER,null);
        }
        return driver;
    }
    public void setToken(String token) {
        if (PreferenceManager.getDefaultSharedPreferences(mContext)
                .edit().putString(PREF_TOKEN, token).commit()) {
            this.token = token;
        }
    }

    /**
     * Activities are added to ActivityManager when created and removed when destroyed, so it holds
     * the ones that currently exist. The other callbacks do nothing.
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            ActivityManager.addActivity( activity );
        }
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ActivityManager.removeActivity( activity );
        }
    };


    /**
     * These two constants are preference file names, not keys; callers supply the key.
     */
    public static final String IsLogin="login";
    public static final String IsFirst="first";
   /**
    * Writes to the "login" preference file, separate from the default preferences used above. The
    * commit result is ignored.
    */
   public void saveBoolean(String key,boolean bo){
        SharedPreferences preferences;
        SharedPreferences.Editor editor;
        preferences=myApp.getApplicationContext().getSharedPreferences(IsLogin,MODE_PRIVATE);
        editor=preferences.edit();
        editor.putBoolean(key,bo);
        editor.commit();
   }
    public boolean getBoolean(String key){
        SharedPreferences preferences=myApp.getApplicationContext().getSharedPreferences(IsLogin,MODE_PRIVATE);
        // A key that was never saved reads as false.
        boolean isl=preferences.getBoolean(key,false);
        return isl;
    }
    /**
     * Same as saveBoolean but in the "first" file, so the same key can hold different values in
     * the two files.
     */
    public void saveFirst(String key,boolean bo){
        SharedPreferences preferences;
        SharedPreferences.Editor editor;
        preferences=myApp.getApplicationContext().getSharedPreferences(IsFirst,MODE_PRIVATE);
        editor=preferences.edit();
        editor.putBoolean(key,bo);
        editor.commit();
    }
    public boolean getFirst(String key){
        SharedPreferences preferences=myApp.getApplicationContext().getSharedPreferences(IsFirst,MODE_PRIVATE);
        boolean isl=preferences.getBoolean(key,false);
        return isl;
    }
}
