/*
 * Tests the driver side against the StubServer. Orders placed by separate owners are listed on the
 * driver home, narrowed through the listening settings screen, opened and accepted. The accept
 * button's branches are then checked: not logged in, car still under review, car info never
 * arriving, order already taken, and order not found. The package-level helpers openOrder, driver
 * and offline work through the app's own API calls and the server's admin handle. Static filter
 * fields on HomeActivity and the server property change during a test, so both are put back after
 * each one.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.OrderInforActivity;
import com.example.yunhuokuaiche.driver.activity.PathWebActivity;
import com.example.yunhuokuaiche.driver.activity.TingActivity;
import com.example.yunhuokuaiche.driver.fragment.OrderFragment;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.model.MyApi;
import com.example.yunhuokuaiche.util.HttpManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Admin;
import stubserver.Billing;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DriverOrderTest extends AppTestBase {

    /**
     * is_atonce and range are static, so a filter chosen in one test would otherwise carry into
     * the next. The property is restored in case offline() left it pointing at a stopped server.
     */
    @After
    public void reset() {
        HomeActivity.is_atonce = 0;
        HomeActivity.range = 0;
        System.setProperty("yunhuo.server", server.url());
    }

    /** The driver home lists open orders, the listening choice filters them, one is opened and accepted. */
    @Test
    public void driverListsAndAcceptsOrder() {
        // Three open orders. near uses isAtonce "1" at one point, the second uses "2" at the same
        // point, and the third uses "1" farther away. After the filter below, near is the only one
        // left.
        String near = openOrder("13900001201", "1", "39.9100", "116.4000");
        openOrder("13900001202", "2", "39.9100", "116.4000");
        openOrder("13900001203", "1", "40.2000", "116.7000");
        // Logged in after the owners, so the driver is the app's stored user when HomeActivity
        // starts.
        driver("13900001211", true);
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = allTab(home).getView().findViewById(R.id.order_ry);
        // These waits run in order: the city is located, the verification state is stored as 2,
        // and then all three orders are listed.
        waitFor(() -> HomeActivity.city != null);
        waitFor(() -> MyApp.myApp.getReal() == 2);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        click(home.findViewById(R.id.main2_image));
        Intent tingIntent = shadowOf(home).getNextStartedActivity();
        TingActivity ting = Robolectric.buildActivity(TingActivity.class, tingIntent).setup().get();
        assertTrue(((CompoundButton) ting.findViewById(R.id.ting_switch)).isChecked());
        click(((RadioButton) ting.findViewById(R.id.ting_type2)));
        click(((RadioButton) ting.findViewById(R.id.ting_jili2)));
        // Back press sets the result, and receiveResult hands it to home so the list reloads with
        // the new filter. The tab's list is looked up again afterwards.
        ting.onBackPressed();
        shadowOf(home).receiveResult(tingIntent, shadowOf(ting).getResultCode(), shadowOf(ting).getResultIntent());
        RecyclerView filtered = allTab(home).getView().findViewById(R.id.order_ry);
        waitFor(() -> filtered.getAdapter().getItemCount() == 1);
        // Without a measure and layout, row 0 would have no view holder to click.
        filtered.measure(0, 0);
        filtered.layout(0, 0, 1000, 5000);
        click(filtered.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_list_ll));

        OrderInforActivity info = Robolectric.buildActivity(OrderInforActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView number = info.findViewById(R.id.order_infor_number);
        waitFor(() -> near.equals(number.getText().toString()));
        assertTrue(texts(info).contains("备注 ：小心轻放"));
        // The next screen starts only after the server's answer, so the test waits for a started
        // intent before reading it.
        click(info.findViewById(R.id.order_infor_tv));
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent receive = shadowOf(info).getNextStartedActivity();
        assertEquals(near, receive.getStringExtra("order_code"));
        assertEquals(2, server.admin().orderStatus(near));

        // PathWebActivity is expected to load its url extra into the WebView unchanged.
        Intent web = new Intent(MyApp.myApp, PathWebActivity.class).putExtra("url", server.url() + "/route");
        PathWebActivity page = Robolectric.buildActivity(PathWebActivity.class, web).setup().get();
        assertEquals(server.url() + "/route", shadowOf((android.webkit.WebView) page.findViewById(R.id.web_wv)).getLastLoadedUrl());
    }

    /** Accepting needs a login, an approved car, and an order still open; a missing order hides the button. */
    @Test
    public void acceptBranches() {
        String code = openOrder("13900001301", "1", "39.9100", "116.4000");
        LoginBean.DataBean.UserinfoBean d = driver("13900001311", false);
        MyApp.myApp.setReal(2); // as HomeActivity stores it from Personal/personalInfo

        // With isLogin false the tap only shows a toast and starts LoginActivity. The class is
        // compared by its short name with the package stripped.
        MyApp.myApp.saveBoolean("isLogin", false);
        OrderInforActivity info = open(code);
        click(info.findViewById(R.id.order_infor_tv));
        assertEquals("请先去登录", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", shadowOf(info).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        MyApp.myApp.saveBoolean("isLogin", true);
        // Returns after a single looper run, letting pending work on the screen finish.
        waitFor(() -> true);
        click(info.findViewById(R.id.order_infor_tv));
        // Logged in now, but the car is not approved yet because driver() was called with
        // approveCar false.
        assertEquals("认证中，请稍等", ShadowToast.getTextOfLatestToast());

        assertEquals(null, server.admin().approve(d.getUser_id(), Admin.CAR));
        // With the server stopped, the new screen's request for car info fails. Its tap must not
        // show the dialog prompting the user to register as a driver.
        offline(); // the car info never comes: a tap asks again, no crash, no register prompt
        OrderInforActivity early = Robolectric.buildActivity(OrderInforActivity.class,
                new Intent(MyApp.myApp, OrderInforActivity.class).putExtra("order_code", code).putExtra("order_id", code)).setup().get();
        click(early.findViewById(R.id.order_infor_tv));
        assertTrue(!dialogTexts().contains("您还未认证成为司机"));
        System.setProperty("yunhuo.server", server.url());
        OrderInforActivity again = open(code);
        click(again.findViewById(R.id.order_infor_tv));
        // The first tap on a screen that loaded normally accepts the order and starts the next
        // screen.
        waitFor(() -> shadowOf(again).getNextStartedActivity() != null);
        assertEquals(2, server.admin().orderStatus(code));
        // The same order tapped again is already taken, so the server refuses it and the toast
        // says so.
        click(again.findViewById(R.id.order_infor_tv));
        waitFor(() -> "订单已被抢或已取消".equals(ShadowToast.getTextOfLatestToast()));

        // No order exists for this code, so the screen shows a toast and hides the accept button.
        OrderInforActivity missing = Robolectric.buildActivity(OrderInforActivity.class,
                new Intent(MyApp.myApp, OrderInforActivity.class).putExtra("order_code", "YH0")).setup().get();
        waitFor(() -> "订单异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, missing.findViewById(R.id.order_infor_tv).getVisibility());
    }

    /**
     * Passes the code as both order_code and order_id, then waits until the number view shows it,
     * meaning the details have loaded.
     */
    private static OrderInforActivity open(String code) {
        OrderInforActivity info = Robolectric.buildActivity(OrderInforActivity.class,
                new Intent(MyApp.myApp, OrderInforActivity.class).putExtra("order_code", code).putExtra("order_id", code)).setup().get();
        TextView number = info.findViewById(R.id.order_infor_number);
        waitFor(() -> code.equals(number.getText().toString()));
        return info;
    }

    /**
     * Runs the looper once, then returns the first OrderFragment whose type argument is 0 and
     * whose view exists.
     */
    private static Fragment allTab(HomeActivity home) {
        waitFor(() -> true);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getInt("type") == 0 && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no order list");
    }

    /** Drop-offs in order: sign, area, contact, phone, lng, lat. */
    static final String[][] STOPS = {
            {"望京", "朝阳区", "李先生", "13911112222", "116.4700", "39.9900"},
            {"中关村", "海淀区", "赵先生", "13911113333", "116.3100", "39.9800"},
            {"丰台", "丰台区", "钱先生", "13911114444", "116.2800", "39.8500"},
    };

    /** A paid special-car order of a new owner (not the logged-in user), starting at lat/lng in Beijing. */
    static String openOrder(String phone, String isAtonce, String lat, String lng) {
        // Uses a single drop-off, the first row of STOPS.
        return openOrder(phone, isAtonce, lat, lng, 1);
    }

    /** The same with the first stops of STOPS as its drop-offs. */
    static String openOrder(String phone, String isAtonce, String lat, String lng, int stops) {
        // Each call logs a new owner in by SMS code through the API only. The app's stored user is
        // left unchanged.
        MyApi api = HttpManager.getMyApi();
        api.SendData(phone).blockingFirst();
        String uid = api.LoginData(phone, server.admin().smsCode(phone), 0).blockingFirst().getData().getUserinfo().getUser_id() + "";
        String start = api.AddAddressData(uid, "天安门", "北京市", "北京市", "东城区", "1号", "王先生", phone, lng, lat, null)
                .blockingFirst().getData().getAddress_id();
        StringBuilder end = new StringBuilder();
        // stops must be between 1 and STOPS.length. The drop-off ids are joined by commas in
        // order, so stops = 2 gives "id1,id2", with house numbers 2号 and 3号.
        for (int i = 0; i < stops; i++) {
            String[] s = STOPS[i];
            end.append(i == 0 ? "" : ",").append(api.AddAddressData(uid, s[0], "北京市", "北京市", s[1], (i + 2) + "号", s[2], s[3],
                    s[4], s[5], null).blockingFirst().getData().getAddress_id());
        }
        // The remark 小心轻放 is what the info screen later shows as "备注 ：小心轻放".
        String code = api.OrderData(uid, "", "1", "", phone, "1", isAtonce, "", start, end.toString(), "", "小心轻放", "", 0)
                .blockingFirst().getData().getOrder_code();
        // Marked paid right away so that drivers can see it as an open order.
        assertEquals(null, Billing.markPaid(server, code));
        return code;
    }

    /** Points the app at a stand-in server that has stopped, so every request fails (the test's end points it back). */
    static void offline() {
        // A URL is taken from a server that is stopped at once, so every later request of the app
        // fails to connect.
        StubServer gone = StubServer.start(0);
        System.setProperty("yunhuo.server", gone.url());
        gone.stop();
    }

    /** A logged-in driver with personal verification approved, driver and car info sent; the car approved if asked. */
    static LoginBean.DataBean.UserinfoBean driver(String phone, boolean approveCar) {
        // login stores the driver as the app's user. Personal verification is then approved, and
        // driver info and car info are sent. Car approval is optional so that acceptBranches can
        // reach the under-review state.
        LoginBean.DataBean.UserinfoBean d = login(phone);
        HttpManager.getMyApi().GeRenData(d.getUser_id(), "张师傅", "110101199001011234", "/z.jpg", "/f.jpg").blockingFirst();
        assertEquals(null, server.admin().approve(d.getUser_id(), Admin.REAL));
        HttpManager.getDriverApi().driverInfoData(d.getToken(), "", "张师傅", "110101199001011234", phone, 1, "/z.jpg", "/f.jpg")
                .blockingFirst();
        HttpManager.getDriverApi().carInfoData(d.getToken(), "1", 1, "京A12345", "/a.jpg", "/a.jpg", "/a.jpg", "/a.jpg",
                "/a.jpg", "/a.jpg", "/a.jpg", 1, "/a.jpg", "/a.jpg").blockingFirst();
        if (approveCar) {
            assertEquals(null, server.admin().approve(d.getUser_id(), Admin.CAR));
        }
        return d;
    }
}
