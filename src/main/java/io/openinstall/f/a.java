/*
 * Turns numbered messages into background tasks. handleMessage reads the code and payload, and the
 * private b, g and h methods build task objects and submit them to the inherited executor a_4.
 * Install and listener-based wakeup work are wrapped in io.openinstall.j.b together with b_3 and a
 * callback object. Wakeup without a listener, code 11 and the update-APK work are submitted as
 * plain tasks. a() and b() build the thread pools that the superclass asks for. The static access$
 * methods let task classes in this package, such as k, reach the private config and JSON helpers.
 */
package io.openinstall.f;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fm.openinstall.Configuration;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.listener.GetUpdateApkListener;
import com.fm.openinstall.model.AppData;

import io.openinstall.b_2;
import io.openinstall.f_2;
import io.openinstall.g_2;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class a extends o {
    private final io.openinstall.k.e n;
    io.openinstall.a.c o;
    g_2 p;
    /**
     * The Looper, stores and configuration go to the superclass. p and o get fresh instances for
     * each handler.
     */
    public a(Context context, Looper looper, b_2 stateStore, f_2 wakeUpStore, io.openinstall.c.b storage, Configuration configuration) {
        super(context, looper, stateStore, wakeUpStore, storage, configuration);
        this.n = io.openinstall.k.e.a("CoreHandler");
        this.o = null;
        this.p = null;
        this.p = new g_2();
        this.o = new io.openinstall.a.c();
    }

    /**
     * The timeout has already been normalised by a(long) in handleMessage. It is set on the
     * wrapper before the wrapper is queued, and the listener goes in through callback c.
     */
    private void b(long timeout, AppInstallListener appInstallListener) {
        n installTask = new n(this, timeout);
        c aSyncCallback = new c(this, appInstallListener);
        io.openinstall.j.b requestRunnable = new io.openinstall.j.b(this.b_3, installTask, aSyncCallback);
        requestRunnable.a(timeout);
        this.a_4.execute(requestRunnable);
    }

    /**
     * Unlike the listener variant below, this queues task d alone, with no callback wrapper.
     */
    private void b(Uri uri) {
        d wakeupTask = new d(this, uri);
        this.a_4.execute(wakeupTask);
    }

    private void b(Uri uri, AppWakeUpListener appWakeUpListener) {
        l wakeupInitTask = new l(this, uri);
        m callback = new m(this, appWakeUpListener, uri);
        io.openinstall.j.b requestRunnable = new io.openinstall.j.b(this.b_3, wakeupInitTask, callback);
        this.a_4.execute(requestRunnable);
    }

    /**
     * The source is the installed package file from ApplicationInfo.sourceDir. The destination is
     * the files dir plus the package name plus ".apk", so package com.example.app gives <files
     * dir>/com.example.app.apk.
     */
    private void b(GetUpdateApkListener getUpdateApkListener) {
        String sourceDir = this.c.getApplicationInfo().sourceDir;
        String apkPath = this.c.getFilesDir() + File.separator + this.c.getPackageName() + ".apk";
        f getApkRunnable = new f(this, sourceDir, apkPath, getUpdateApkListener);
        this.a_4.execute(getApkRunnable);
    }

    private void g() {
        k initTask = new k(this);
        this.a_4.execute(initTask);
    }

    private void h() {
        e syncTask = new e(this);
        this.a_4.execute(syncTask);
    }

    @Override
    protected ThreadPoolExecutor a() {
        // A fixed pool of 3 threads, a 60-second keep-alive and a queue bounded at 10. Because
        // core and maximum sizes are equal, a task that arrives when 3 threads are busy and 10
        // tasks are waiting goes to the rejection handler g(this). b(this) is the thread factory.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new b(this), new g(this));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public void a(Activity activity) {
        // Posting to the decor view queues task j on the UI thread's message queue, so it runs
        // later, not inside this call.
        activity.getWindow().getDecorView().post(new j(this));
    }

    @Override
    protected ThreadPoolExecutor b() {
        // Same sizing as a(), with h(this) as the thread factory and i(this) as the rejection
        // handler.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new h(this), new i(this));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    private long a(long installData) {
        // Non-positive values fall back to 10. For example, 0 or -5 become 10, while 30 stays 30.
        return installData <= 0 ? 10 : installData;
    }

    // a previously stored config takes precedence; otherwise the given one is stored and used
    private io.openinstall.b.c a(io.openinstall.b.c config) {
        io.openinstall.b.c saved = h.e();
        if (saved != null) {
            return saved;
        }
        // Storing happens only when nothing was saved, so the first config stored stays in effect.
        // A null config with nothing saved is still passed to h.a and returned as null.
        h.a(config);
        return config;
    }

    /**
     * Static bridge so that k can call the private config helper while building its init request.
     */
    static io.openinstall.b.c access$7200(a core, io.openinstall.b.c config) {
        return core.a(config);
    }

    private AppData b(String jsonStr) throws JSONException {
        // Null or empty input yields null, not an empty AppData.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        AppData appData = new AppData();
        JSONObject jSONObject = new JSONObject(jsonStr);
        if (jSONObject.has("c")) {
            appData.setChannel(jSONObject.optString("c"));
        }
        // Key c is copied whenever it is present, but d only when it is present and not JSON null.
        // For example, {"c":"x","d":null} gives channel x and no data. Malformed JSON throws from
        // the JSONObject constructor.
        if (jSONObject.has("d") && !jSONObject.isNull("d")) {
            appData.setData(jSONObject.optString("d"));
        }
        return appData;
    }

    /**
     * Static bridge that exposes the private JSON parser to other classes in this package.
     */
    static AppData access$7100(a core, String jsonStr) throws JSONException {
        return core.b(jsonStr);
    }

    @Override
    protected void c() {
        super.c();
    }

    @Override
    public void handleMessage(Message message) {
        // Code 1 queues k, 2 wakeup with a listener, 3 install with a timeout, 12 wakeup without a
        // listener, 11 task e, 31 the update-APK task and 0 c(). Unknown codes are ignored.
        // Payloads are p objects, read through a(), b() or c() depending on the code.
        if (message.what == 1) {
            g();
        } else if (message.what == 2) {
            p wakeupPayload = (p) message.obj;
            b((Uri) wakeupPayload.a(), (AppWakeUpListener) wakeupPayload.c());
        } else if (message.what == 3) {
            p installPayload = (p) message.obj;
            AppInstallListener listener = (AppInstallListener) installPayload.c();
            // The payload's b() is the timeout and c() the listener. The timeout passes through
            // a(long) before use.
            b(a(installPayload.b().longValue()), listener);
        } else if (message.what == 12) {
            b((Uri) ((p) message.obj).a());
        } else if (message.what == 11) {
            h();
        } else if (message.what == 31) {
            b((GetUpdateApkListener) ((p) message.obj).c());
        } else if (message.what == 0) {
            c();
        }
    }
}
