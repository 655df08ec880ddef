/*
 * Exercises HomeActivity under Robolectric against the stub server: location, the drawer on the
 * owner and driver faces, Flutter screens and the native side of their channels, driver
 * verification and duty, the city picker and join-us. Users are prepared through the app's HTTP
 * APIs and the stub server's admin, and then taps are made on the built activity. Started screens
 * are not run: next takes each started Intent in turn and checks its class. Static location fields
 * of HomeActivity outlive a test, so the setup clears city before each one.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.DriverInfoActivity;
import com.example.yunhuokuaiche.driver.activity.ShowDriverInfoActivity;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.owner.activity.ChongZhiActivity;
import com.example.yunhuokuaiche.owner.activity.CommitSuccessActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.RenZhengActivity;
import com.example.yunhuokuaiche.owner.activity.ShowJoinUsActivity;
import com.example.yunhuokuaiche.owner.activity.YaoQingFirendActivity;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.SpUtils;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.Admin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    @Before
    public void grantLocation() {
        // HomeActivity.city is static and is reset here, so start waits for a location fix from
        // this test and not one left by an earlier test.
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity.city = null;
    }

    /** Logged in, the home fills the location, the drawer shows the personal centre, a Flutter route gets its data. */
    @Test
    public void homeFromStart() {
        // login and real give a user whose personal review is approved. The location then fills
        // province, city and area, here 北京市, 北京市 and 东城区.
        LoginBean.DataBean.UserinfoBean user = login("13900000301");
        real(user);
        HomeActivity home = start();
        assertEquals("北京市北京市东城区", HomeActivity.province + HomeActivity.city + HomeActivity.area);

        click(home, R.id.main_gomy);
        NavigationView nav = home.findViewById(R.id.home_nav);
        // The drawer counts as open only after its slide has been run, which settled does.
        assertTrue(settled((DrawerLayout) home.findViewById(R.id.home_draw)).isDrawerOpen(nav));
        // After the drawer opens, getReal comes to 2 for the approved review.
        waitFor(() -> MyApp.myApp.getReal() == 2);

        nav.getMenu().performIdentifierAction(R.id.menu_money, 0);
        FlutterActivity flutter = Robolectric.buildActivity(FlutterActivity.class, next(home, FlutterActivity.class))
                .setup().get();
        // Listening on com.nativeToFlutter yields a map with uid, token, currentcity and juese.
        // The test joins them with | and expects the user's id and token, 北京市 and huozhu.
        Map<String, String> sent = new HashMap<>();
        EventChannel events = new EventChannel(flutter.getFlutterEngine().getDartExecutor(), "com.nativeToFlutter");
        events.receiveBroadcastStream(null, sink(sent));
        assertEquals(user.getUser_id() + "|" + user.getToken() + "|北京市|huozhu",
                sent.get("uid") + "|" + sent.get("token") + "|" + sent.get("currentcity") + "|" + sent.get("juese"));
        // the Dart page stops listening without arguments
        events.cancelBroadcastStream(null);
        // yaoqing from the Dart side starts YaoQingFirendActivity.
        dart(flutter.getFlutterEngine(), "yaoqing", null);
        next(home, YaoQingFirendActivity.class);

        // customer service without the phone permission goes to the dialer
        nav.getMenu().performIdentifierAction(R.id.menu_kefu, 0);
        Intent kefu = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:000-00000000", kefu.getAction() + " " + kefu.getDataString());
    }

    /** The native side of com.flutterToNative: each method reaches its screen or request. */
    @Test
    public void flutterMethodsReachTheirScreens() {
        // A driver is registered under one number, then the login switches to another user. The
        // home opens for the second user, and driverCollection below collects the first.
        String driverPhone = "13900000312";
        driver(driverPhone);
        login("13900000311");
        HomeActivity home = start();
        click(home, R.id.main_gomy);
        ((NavigationView) home.findViewById(R.id.home_nav)).getHeaderView(0).findViewById(R.id.head_img).performClick();
        // The header image opens a FlutterActivity, whose engine carries the method calls that
        // follow.
        FlutterEngine engine = Robolectric.buildActivity(FlutterActivity.class, next(home, FlutterActivity.class))
                .setup().get().getFlutterEngine();

        dart(engine, "gopay", args("order_code", "D100", "money", "12.50"));
        Intent pay = next(home, PayActivity.class);
        // gopay's order_code and money arrive as order_code and order_money, joined here as D100
        // 12.50.
        assertEquals("D100 12.50", pay.getStringExtra("order_code") + " " + pay.getStringExtra("order_money"));
        dart(engine, "godetail", args("order_code", "D100"));
        assertEquals("D100", next(home, ReceiveOrderActivity.class).getStringExtra("order_code"));
        dart(engine, "driverCollection", args("driverPhone", driverPhone));
        // Collecting is a server request, so the test waits for the 收藏成功 toast.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        dart(engine, "back", null);
        Intent back = next(home, HomeActivity.class);
        // back restarts HomeActivity with isDriver_fanzhuan 2 and type 1. The -1 defaults would
        // show up if an extra were missing.
        assertEquals("2 1", back.getIntExtra("isDriver_fanzhuan", -1) + " " + back.getIntExtra("type", -1));
        dart(engine, "logout", null);
        next(home, LoginActivity.class);
        assertFalse(MyApp.myApp.getBoolean("isLogin"));
        dart(engine, "join_success", null);
        next(home, CommitSuccessActivity.class);
        // join_success also finishes the home, and chongzhi is still answered afterwards.
        assertTrue(home.isFinishing());
        dart(engine, "chongzhi", null);
        assertEquals("钱包充值", next(home, ChongZhiActivity.class).getStringExtra("from"));
    }

    /**
     * Flip to the driver face and the verification entry by state: personal review missing, no
     * driver registration (popup), car pending, rejected with its reason, approved; then on duty
     * with its broadcast, and the driver's location reaches the server.
     */
    @Test
    public void driverFaceVerificationAndDuty() {
        LoginBean.DataBean.UserinfoBean user = login("13900000321");
        HomeActivity home = start();
        NavigationView nav = home.findViewById(R.id.home_nav);
        // main_role flips to the driver face. Once getDriver reads 0, 认证 without a personal review
        // shows 您还未进行个人认证.
        click(home, R.id.main_role);
        waitFor(() -> "0".equals(MyApp.myApp.getDriver()));
        nav.getMenu().performIdentifierAction(R.id.menu_renzheng, 0);
        assertTrue(dialogTexts().contains("您还未进行个人认证"));

        // After the personal review, the driver drawer shows 您还未认证成为司机 while the first reminder is
        // still open.
        real(user);
        click(home, R.id.main2_gomy);
        waitFor(() -> dialogTexts().contains("您还未认证成为司机"));
        // the older reminder's button closes that reminder only
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The reminder is found by its text among the shown dialogs, since both dialogs hold a
            // driver_renzheng button.
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("您还未进行个人认证")) {
                dialog.findViewById(R.id.driver_renzheng).performClick();
            }
        }
        next(home, RenZhengActivity.class);
        // Only the older reminder has closed.
        assertFalse(dialogTexts().contains("您还未进行个人认证"));
        assertTrue(dialogTexts().contains("您还未认证成为司机"));
        ShadowDialog.getLatestDialog().findViewById(R.id.driver_renzheng).performClick();
        next(home, DriverInfoActivity.class);

        register(user);
        // With driver info and car submitted, 认证 shows 正在审核中 while the review reads 0.
        assertEquals("正在审核中", renzheng(home, "0"));
        // A rejected car review reads 2, and the dialog shows the reason given to reject.
        assertEquals(null, server.admin().reject(user.getUser_id(), Admin.CAR, "行驶证照片不清晰"));
        renzheng(home, "2");
        assertTrue(dialogTexts().contains("行驶证照片不清晰"));
        // The car data is sent again and approved, so the status is 1 and 认证 opens
        // ShowDriverInfoActivity.
        car(user);
        assertEquals(null, server.admin().approve(user.getUser_id(), Admin.CAR));
        renzheng(home, "1");
        next(home, ShowDriverInfoActivity.class);

        // The duty switch sets isWork and sends a broadcast with action work and extra String set
        // to 1. The most recent broadcast is the one checked.
        home.findViewById(R.id.order_switch).performClick();
        waitFor(() -> MyApp.myApp.getBoolean("isWork"));
        Intent work = shadowOf(MyApp.myApp).getBroadcastIntents().get(shadowOf(MyApp.myApp).getBroadcastIntents().size() - 1);
        assertEquals("work 1", work.getAction() + " " + work.getStringExtra("String"));

        // Advancing the main looper by 61 seconds runs any work due in that span. After that, the
        // driver's location is found on the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(() -> HttpManager.getDriverApi().driverlocationData(user.getToken()).blockingFirst().getCode() == 1);
    }

    /** A closed home no longer follows the phone's location. */
    @Test
    public void closedHomeStopsFollowingTheLocation() {
        // Built and set up without a login, then held until the first location arrives.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> HomeActivity.city != null);
        home.pause().stop().destroy();
        // Saves yunhuo.location and sets a fix in another city. The finally block restores the old
        // value, or clears it if there was none, so later tests keep it even if idling throws.
        String location = System.getProperty("yunhuo.location");
        System.setProperty("yunhuo.location", "31.2304,121.4737,上海市,上海市,黄浦区,上海市黄浦区人民大道");
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        } finally {
            if (location == null) {
                System.clearProperty("yunhuo.location");
            } else {
                System.setProperty("yunhuo.location", location);
            }
        }
        // City and coordinates still hold the fix from before destroy, so no update reached the
        // closed home.
        assertEquals("北京市 39.9087,116.3975", HomeActivity.city + " " + HomeActivity.latitude + "," + HomeActivity.longitude);
    }

    /** A registered driver starts on the driver face; the city picker of each face sets that face's city. */
    @Test
    public void cityPickerOnBothFaces() {
        // A fully approved driver opens on the driver face: home2_rl is shown, home_rl is gone and
        // the pager keeps 3 pages off screen.
        driver("13900000331");
        HomeActivity home = start();
        waitFor(() -> "1".equals(MyApp.myApp.getDriver()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.home2_rl).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_rl).getVisibility());
        assertEquals(3, ((ViewPager) home.findViewById(R.id.main2_vp)).getOffscreenPageLimit());

        click(home, R.id.main2_address_selecter);
        ListView cities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The picker's first item reads 正在定位… until the fix arrives 3 seconds of looper time
        // later, and then reads 定位城市：北京.
        assertEquals("正在定位…", cities.getAdapter().getItem(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("定位城市：北京", cities.getAdapter().getItem(0));
        // Row 2 sets 上海 on the driver face's selector.
        cities.performItemClick(null, 2, 2);
        assertEquals("上海", ((TextView) home.findViewById(R.id.main2_address_selecter)).getText().toString());

        // Back on the owner face, row 3 of its own picker sets 广州 on main_address_selecter.
        click(home, R.id.main2_role);
        click(home, R.id.main_address_selecter);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        assertEquals("广州", ((TextView) home.findViewById(R.id.main_address_selecter)).getText().toString());
    }

    /** Join-us by its review: never applied opens the Flutter form, pending shows a toast, approved shows the record. */
    @Test
    public void joinUsByStatus() {
        LoginBean.DataBean.UserinfoBean user = login("13900000341");
        HomeActivity home = start();
        // The review status comes from the server, so the test waits for a started screen. A user
        // who never applied gets a FlutterActivity.
        click(home, R.id.home_join);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        next(home, FlutterActivity.class);
        // Once the application is submitted through the admin and still pending, the tap shows the
        // 审核中 toast.
        server.admin().submitJoinUs(user.getUser_id(), args("name", "云货物流", "city", "北京市"));
        click(home, R.id.home_join);
        waitFor(() -> "审核中".equals(ShadowToast.getTextOfLatestToast()));
        // After approval, the tap opens ShowJoinUsActivity.
        assertEquals(null, server.admin().approve(user.getUser_id(), Admin.JOIN));
        click(home, R.id.home_join);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        next(home, ShowJoinUsActivity.class);
    }

    /** Taps a view bound with @OnClick; Butter Knife takes the next tap only after the looper has run. */
    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Built and set up, then held until HomeActivity.city is set, so callers begin with the
     * location loaded.
     */
    private static HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> HomeActivity.city != null);
        return home;
    }

    /** The next screen the activity started, checked by class. */
    private static Intent next(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the Intent it returns, so successive calls walk the
        // started screens in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the driver's drawer (which reloads the driver's review) and taps 认证 once it reads the status. */
    private static String renzheng(HomeActivity home, String typeStatus) {
        click(home, R.id.main2_gomy);
        // Waiting for SpUtils' type_status to match makes the tap see the reloaded review.
        waitFor(() -> typeStatus.equals(SpUtils.getInstance().getString("type_status")));
        ((NavigationView) home.findViewById(R.id.home_nav)).getMenu().performIdentifierAction(R.id.menu_renzheng, 0);
        // The latest toast may predate the tap when 认证 shows a dialog or a screen instead of a
        // toast.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Key and value pairs: args("a", "1", "b", "2") gives {a=1, b=2}. An odd count throws on the
     * last key, where kv[i + 1] is out of range.
     */
    private static Map<String, String> args(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /** A driver with personal review, driver info and car all approved. */
    private static void driver(String phone) {
        LoginBean.DataBean.UserinfoBean user = login(phone);
        real(user);
        register(user);
        // approve and reject are expected to return null here, and the tests treat any other value
        // as failure.
        assertEquals(null, server.admin().approve(user.getUser_id(), Admin.CAR));
    }

    /** Driver info and car submitted through the app's API; the car review stays pending. */
    private static void register(LoginBean.DataBean.UserinfoBean user) {
        // Driver info must come back with code 1 before the car data is sent.
        assertEquals(1, HttpManager.getDriverApi().driverInfoData(user.getToken(), "", "李四", "11010119900101002X",
                user.getMobile(), 1, "/z.jpg", "/f.jpg").blockingFirst().getCode());
        car(user);
    }

    private static void car(LoginBean.DataBean.UserinfoBean user) {
        assertEquals(1, HttpManager.getDriverApi().carInfoData(user.getToken(), "1", 1, "京A12345", "/a.jpg", "/b.jpg",
                "/c.jpg", "/d.jpg", "/e.jpg", "/f.jpg", "/g.jpg", 1, "/h.jpg", "/i.jpg").blockingFirst().getCode());
    }

    /** Lets the drawer's slide run to its end: the host draws no frames by itself. */
    private static DrawerLayout settled(DrawerLayout drawer) {
        // Idles one second, draws the root view once into a bitmap of its own size, then idles
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = drawer.getRootView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    /** Personal verification submitted through the app's API and approved by the staff. */
    private static void real(LoginBean.DataBean.UserinfoBean user) {
        // GeRenData submits the personal review by user id, and admin approval follows at once.
        assertEquals(1, HttpManager.getMyApi().GeRenData(user.getUser_id(), "张三", "11010119900101001X", "/z.jpg",
                "/f.jpg").blockingFirst().getCode());
        assertEquals(null, server.admin().approve(user.getUser_id(), Admin.REAL));
    }

    /**
     * Sends the method and arguments on com.flutterToNative as the Dart page would, ignoring any
     * reply.
     */
    private static void dart(FlutterEngine engine, String method, Object args) {
        new MethodChannel(engine.getDartExecutor(), "com.flutterToNative").invokeMethod(method, args, null);
    }

    /**
     * success merges each event map into out, while errors and end of stream are ignored. The cast
     * assumes every event is a map of strings.
     */
    @SuppressWarnings("unchecked")
    private static EventChannel.EventSink sink(Map<String, String> out) {
        return new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                out.putAll((Map<String, String>) event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void endOfStream() {
            }
        };
    }
}
