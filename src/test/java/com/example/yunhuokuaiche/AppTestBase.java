package com.example.yunhuokuaiche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.SpUtils;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server in-process and points the app at it (the yunhuo.server setting
 * that HttpManager reads); helpers to wait for the app's network round trips and read screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("yunhuo.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets Butter Knife's click debounce (a static flag re-enabled by a posted task) reset. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap as a user makes it: once the screen has its answers (no request of the app on the way,
     * the main looper run), with the main looper run after it (Butter Knife re-arms there).
     */
    protected static void click(View view) {
        settle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started intent for a screen (intents of all screens share one queue). */
    protected static Intent started(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(MyApp.myApp).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, started(type));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Logs a phone in through the app's own API (code from the server's SMS log) and stores the
     * user as YZmActivity does; the privacy dialog counts as accepted.
     */
    protected static LoginBean.DataBean.UserinfoBean login(String phone) {
        HttpManager.getMyApi().SendData(phone).blockingFirst();
        LoginBean bean = HttpManager.getMyApi().LoginData(phone, server.admin().smsCode(phone), 0).blockingFirst();
        LoginBean.DataBean.UserinfoBean user = bean.getData().getUserinfo();
        MyApp.myApp.saveBoolean("isLogin", true);
        MyApp.myApp.setUid(user.getUser_id());
        MyApp.myApp.setToken(user.getToken());
        MyApp.myApp.setPhone(user.getMobile());
        SpUtils.getInstance().setValue("isFirst", true);
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Runs the main looper until no request of the app is on the way, twice in a row. */
    protected static void settle() {
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 2) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = requestsOnTheWay() == 0 ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                fail("requests still on the way");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int requestsOnTheWay() {
        try {
            Field field = HttpManager.class.getDeclaredField("okHttpClient");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            return client == null ? 0 : client.dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of every shown TextView (buttons and edit texts included) under a view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of every dialog that is showing, oldest first. */
    protected static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.addAll(texts(dialog.getWindow().getDecorView()));
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
