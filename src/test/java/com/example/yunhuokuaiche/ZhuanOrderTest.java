/*
 * Runs the home screen's special-car tab end to end under Robolectric against a stub server. Saved
 * and searched addresses feed the tab, which prices the trip per vehicle and places orders through
 * the order and pay screens, then follows an order through waiting, driver acceptance and
 * cancellation. Each screen is built by hand from the intent the previous screen started, and
 * results are returned with receiveResult, so every step depends on the intent queue of the screen
 * that launched it. State the app cannot create, such as pay passwords, balances, approvals and
 * driver sessions, is set through the stub's admin and billing hooks or through raw form posts
 * built by post. The reorder tests load an existing order from the owner's order list back into
 * the tab.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;
import com.example.yunhuokuaiche.owner.activity.CancelOrderActivity;
import com.example.yunhuokuaiche.owner.activity.CancelSuccessActivity;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.MyDriverActivity;
import com.example.yunhuokuaiche.owner.activity.OrderActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.PriceInforActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.RequestActivity;
import com.example.yunhuokuaiche.owner.activity.SuccessActivity;
import com.example.yunhuokuaiche.owner.activity.WaitOrderActivity;
import com.example.yunhuokuaiche.owner.fragment.ZhuanFragment;
import com.example.yunhuokuaiche.util.HttpManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.Admin;
import stubserver.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The special-car tab from addresses to a placed, paid, accepted and cancelled order. */
public class ZhuanOrderTest extends AppTestBase {

    @Test
    public void specialCarOrderFromAddressesToDriverAndCancel() throws Exception {
        // The tab needs location to set HomeActivity.latitude, which the new sender address and
        // the driver's car position both build on.
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LoginBean.DataBean.UserinfoBean owner = login("13800004101");
        // A known pay password and a 500 balance make the later keypad entry and the balance check
        // exact.
        server.admin().setPayPassword(owner.getUser_id(), "123456");
        Billing.topUp(server, owner.getUser_id(), "500");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ZhuanFragment zhuan = fragment(home);
        View tab = zhuan.getView();
        // The default vehicle's load text shows once the tab has its vehicle list.
        waitFor(() -> text(tab, R.id.zhuan_tv1).equals("载重：0.8吨"));
        waitFor(() -> HomeActivity.latitude != 0);

        // saved addresses: two of three deleted in quick succession leave the server's list on screen
        for (String sign : new String[]{"东门", "西门", "南门"}) {
            // Three addresses are created straight on the server, so the selector opens with
            // exactly three rows.
            post("Specar/addAddress", "uid", "" + owner.getUser_id(), "sign", sign, "lat", "39.9", "lng", "116.4");
        }
        click(tab.findViewById(R.id.zhuan_fa_rl));
        // The intent is kept in pick because the selector's result must be routed back against it.
        Intent pick = shadowOf(home).getNextStartedActivity();
        AddressSelecterActivity fa = Robolectric.buildActivity(AddressSelecterActivity.class, pick).setup().get();
        RecyclerView saved = fa.findViewById(R.id.address_selecter_ry);
        waitFor(() -> saved.getAdapter().getItemCount() == 3);
        View firstDelete = row(saved, 0).findViewById(R.id.address_selecter_adapter_delete);
        View secondDelete = row(saved, 1).findViewById(R.id.address_selecter_adapter_delete);
        // Both deletes are clicked before either request answers.
        firstDelete.performClick();
        secondDelete.performClick();
        waitFor(() -> saved.getAdapter().getItemCount() == 1);
        // Lets outstanding work finish so a late response cannot change the list after the checks
        // below.
        settle();
        String left = post("Specar/addressList", "uid", "" + owner.getUser_id(), "type", "1");
        assertEquals(1, saved.getAdapter().getItemCount());
        String shown = text(row(saved, 0), R.id.address_selecter_adapter_sign);
        // The one row left must be the server's own survivor; with the first two signs gone, that
        // pins it to the third address.
        assertTrue(left, left.contains("\"sign\":\"" + shown + "\"") && !left.contains("东门") && !left.contains("西门"));
        // sender: a new address on the form at the current location
        fill(fa, "张三", "13800004102");
        click(fa.findViewById(R.id.dialog_tv));
        // The selector finishes itself after saving, and only then is its result handed to the
        // home screen.
        waitFor(fa::isFinishing);
        shadowOf(home).receiveResult(pick, shadowOf(fa).getResultCode(), shadowOf(fa).getResultIntent());
        // The tab shows name and phone joined by two spaces.
        assertTrue(texts(tab).contains("张三  13800004102"));

        // receiver: found by keyword search, then saved
        click(tab.findViewById(R.id.zhuan_shou_rl));
        pick = shadowOf(home).getNextStartedActivity();
        AddressSelecterActivity shou = Robolectric.buildActivity(AddressSelecterActivity.class, pick).setup().get();
        ((SearchView) shou.findViewById(R.id.address_selecter_search)).setQuery("北京西站", false);
        RecyclerView found = shou.findViewById(R.id.address_search_ry);
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        // Picking a search result fills the dialog's address line with that place.
        click(row(found, 0).findViewById(R.id.search_ll));
        String sign = text(shou.getWindow().getDecorView(), R.id.dialog_address);
        assertTrue(sign.contains("北京西站"));
        fill(shou, "李四", "13800004103");
        click(shou.findViewById(R.id.dialog_tv));
        waitFor(shou::isFinishing);
        shadowOf(home).receiveResult(pick, shadowOf(shou).getResultCode(), shadowOf(shou).getResultIntent());

        // price from the driving distance, asked again for another vehicle
        waitFor(() -> tab.findViewById(R.id.zhuan_price_rl).getVisibility() == View.VISIBLE);
        String small = text(tab, R.id.zhuan_price);
        // Row 1 is the second vehicle; choosing it must change the price, which proves the price
        // is asked for again.
        click(row(tab.findViewById(R.id.zhuan_ry), 1).findViewById(R.id.zhuan_type_rl));
        waitFor(() -> !text(tab, R.id.zhuan_price).equals(small));
        String price = text(tab, R.id.zhuan_price);
        click(tab.findViewById(R.id.zhuan_price_infor));
        // The detail screen must repeat the same price string the tab shows.
        Activity priceInfo = Robolectric.buildActivity(PriceInforActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(texts(priceInfo).toString(), texts(priceInfo).toString().contains(price));

        // order: a requirement, the agreement, then placed and paid by balance
        click(tab.findViewById(R.id.zhuan_submit));
        // peek does not consume the intent, so the wait leaves it for the next line to take.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Kept to compare its receiver id with the second order's.
        Intent first = shadowOf(home).getNextStartedActivity();
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, first).setup().get();
        click(order.findViewById(R.id.order_ewai));
        Intent req = shadowOf(order).getNextStartedActivity();
        RequestActivity request = Robolectric.buildActivity(RequestActivity.class, req).setup().get();
        RecyclerView reqs = request.findViewById(R.id.request_ry1);
        waitFor(() -> reqs.getAdapter().getItemCount() > 0);
        // Chooses the first option row of the first requirement.
        click(row(reqs, 0).findViewById(R.id.request_adapter2_ll1));
        click(request.findViewById(R.id.query_request));
        shadowOf(order).receiveResult(req, shadowOf(request).getResultCode(), shadowOf(request).getResultIntent());
        // The chosen requirements come back as names joined by a comma.
        assertEquals("装卸服务,司机搬运", text(order.getWindow().getDecorView(), R.id.order_ewai_tv));
        click(order.findViewById(R.id.order_next));
        // With the agreement unticked, only a toast appears and no order is placed.
        assertEquals("请先同意货物托运居间服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) order.findViewById(R.id.order_check)).setChecked(true);
        click(order.findViewById(R.id.order_next));
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(order).getNextStartedActivity();
        // The order code is used later to query the order's status on the stub server.
        String code = payIntent.getStringExtra("order_code");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // The balance shows with two decimals once the account call answers.
        waitFor(() -> text(pay.getWindow().getDecorView(), R.id.pay_money).equals("可用余额500.00元"));
        click(pay.findViewById(R.id.pay_go));
        // The keypad is in the application's latest popup; six presses enter the password set
        // above.
        keys(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "123456");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(1, server.admin().orderStatus(code));
        // the server charges the price the tab showed; requirements add nothing
        assertEquals(String.format("%.2f", 500 - Double.parseDouble(price)), server.admin().balance(owner.getUser_id()));

        // The success screen is kept so the waiting screen can be opened from it after the second
        // order.
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        // The driver is made on duty near the pickup, then added to the owner's saved drivers so
        // the driver list shows one row.
        String driverToken = driver("13800004104");
        post("Personal/driverCollection", "uid", "" + owner.getUser_id(), "phone", "13800004104");
        // a second order from the same tab goes to the same receiver and reaches the pay screen;
        // a driver picked and then switched off is not sent
        click(tab.findViewById(R.id.zhuan_submit));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent second = shadowOf(home).getNextStartedActivity();
        // The tab reuses the saved receiver for a second order.
        assertEquals(first.getStringExtra("shou_id"), second.getStringExtra("shou_id"));
        OrderActivity again = Robolectric.buildActivity(OrderActivity.class, second).setup().get();
        CompoundButton pickDriver = again.findViewById(R.id.order_switch);
        pickDriver.setChecked(true);
        click(again.findViewById(R.id.order_siji));
        Intent toDrivers = started(MyDriverActivity.class);
        MyDriverActivity drivers = open(MyDriverActivity.class, toDrivers);
        RecyclerView driverList = drivers.findViewById(R.id.driver_ry);
        waitFor(() -> driverList.getAdapter().getItemCount() == 1);
        click(row(driverList, 0).findViewById(R.id.my_driver_ll));
        shadowOf(again).receiveResult(toDrivers, 500, shadowOf(drivers).getResultIntent());
        // Switching off after a driver was chosen must drop that choice from the request.
        pickDriver.setChecked(false);
        ((CheckBox) again.findViewById(R.id.order_check)).setChecked(true);
        click(again.findViewById(R.id.order_next));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent secondPay = shadowOf(again).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), secondPay.getComponent().getClassName());
        String pushed = post("Record/orderInfo", "token", driverToken, "order_id", secondPay.getStringExtra("order_code"));
        // Read from the driver's side, the order carries an empty push_user_name.
        assertTrue(pushed, pushed.contains("\"push_user_name\":\"\""));

        // waiting for a driver
        click(success.findViewById(R.id.su_order));
        WaitOrderActivity wait = Robolectric.buildActivity(WaitOrderActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        com.tencent.tencentmap.mapsdk.maps.TencentMap map =
                ((com.tencent.tencentmap.mapsdk.maps.MapView) wait.findViewById(R.id.wait_order_map)).getMap();
        // The waiting screen draws the pickup marker with this title once the order loads.
        waitFor(() -> map.getMarkers().stream().anyMatch(m -> "正在为您全力找司机".equals(m.getTitle())));
        // the on-duty driver's car nearby shows on the map beside the pickup marker
        double carLat = HomeActivity.latitude + 0.01, carLng = HomeActivity.longitude;
        String markers = String.valueOf(map.getMarkers().stream().map(m -> m.getPosition()).collect(java.util.stream.Collectors.toList()));
        // The car marker has no title, unlike the pickup marker, and is matched within 1e-9 of the
        // posted position.
        assertTrue(markers, map.getMarkers().stream().anyMatch(m -> m.getTitle() == null
                && Math.abs(m.getPosition().latitude - carLat) < 1e-9 && Math.abs(m.getPosition().longitude - carLng) < 1e-9));

        // a driver accepts; the owner sees driver and car
        assertTrue(post("Record/accept", "token", driverToken, "order_id", code).contains("\"code\":1"));
        // The detail screen is started directly with the extras it reads: status, order code and
        // driver id.
        Intent detail = new Intent(home, ReceiveOrderActivity.class);
        detail.putExtra("status", "2");
        detail.putExtra("order_code", code);
        detail.putExtra("driver_id", server.admin().userId("13800004104"));
        ReceiveOrderActivity receive = Robolectric.buildActivity(ReceiveOrderActivity.class, detail).setup().get();
        View card = receive.getWindow().getDecorView();
        // The plate is the one posted in driver(), shown once the driver and car details arrive.
        waitFor(() -> text(card, R.id.siji_pai).equals("沪A12345"));

        // cancel with a reason
        click(receive.findViewById(R.id.receive_order_more));
        // The cancel entry sits in a popup, and its confirmation in a dialog.
        click(popupView().findViewById(R.id.popu_cancel));
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.comment_right));
        CancelOrderActivity cancel = Robolectric.buildActivity(CancelOrderActivity.class, shadowOf(receive).getNextStartedActivity()).setup().get();
        click(cancel.findViewById(R.id.cancel_order_tv));
        // An empty reason is refused with a toast before anything is sent.
        assertEquals("请填写取消订单理由", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.cancel_order_ed)).setText("不想下单了");
        click(cancel.findViewById(R.id.cancel_order_tv));
        waitFor(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        assertEquals(CancelSuccessActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        // After the cancel request the stub reports status 5 for the order.
        assertEquals(5, server.admin().orderStatus(code));
    }

    /** Reorder: "再来一单" in the owner's orders reloads the order into the special-car tab, which places it again at its price. */
    @Test
    public void reorderRefillsTheSpecialCarTab() {
        // Prepares an existing order for this phone; its code is compared at the end to prove a
        // new order was made.
        String old = DriverOrderTest.openOrder("13800004201", "2", "39.9100", "116.4000");
        login("13800004201");
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DingDanActivity orders = Robolectric.buildActivity(DingDanActivity.class).setup().get();
        // The order list is the first page of the view pager.
        RecyclerView list = ((ViewPager) orders.findViewById(R.id.ding_dan_vp)).getChildAt(0).findViewById(R.id.order_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.order_again));
        // The list screen finishes itself once the order is handed to the tab.
        assertTrue(orders.isFinishing());

        View tab = fragment(home).getView();
        // A reloaded order shows both the price row and the time row.
        waitFor(() -> tab.findViewById(R.id.zhuan_price_rl).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.zhuan_time_rl).getVisibility());
        assertTrue(texts(tab).containsAll(java.util.Arrays.asList("天安门", "望京")));
        String price = text(tab, R.id.zhuan_price);
        click(tab.findViewById(R.id.zhuan_submit));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // a requirement with a single option lists with one slot, and its option can be chosen
        Object[] insurance = {7, 0, "保险服务"}, cargo = {8, 7, "货物保险"};
        // Added to the stub server only for this block and removed in finally, so other tests keep
        // the usual list.
        stubserver.Requirements.add(server, insurance, cargo);
        try {
            click(order.findViewById(R.id.order_ewai));
            Intent req = shadowOf(order).getNextStartedActivity();
            RequestActivity request = Robolectric.buildActivity(RequestActivity.class, req).setup().get();
            RecyclerView reqs = request.findViewById(R.id.request_ry1);
            // The added requirement is the third row.
            waitFor(() -> reqs.getAdapter().getItemCount() == 3);
            View single = row(reqs, 2);
            assertEquals(View.GONE, single.findViewById(R.id.request_adapter2_ll2).getVisibility());
            click(single.findViewById(R.id.request_adapter2_ll1));
            click(request.findViewById(R.id.query_request));
            // The selection returns ids joined by a comma: the requirement's id, then its
            // option's.
            assertEquals("7,8", shadowOf(request).getResultIntent().getStringExtra("selecter"));
            shadowOf(order).receiveResult(req, shadowOf(request).getResultCode(), shadowOf(request).getResultIntent());
            assertEquals("保险服务,货物保险", text(order.getWindow().getDecorView(), R.id.order_ewai_tv));
        } finally {
            stubserver.Requirements.remove(server, insurance, cargo);
        }
        ((CheckBox) order.findViewById(R.id.order_check)).setChecked(true);
        click(order.findViewById(R.id.order_next));
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        // The order must be placed at exactly the price the tab showed, with no tolerance.
        assertEquals(Double.parseDouble(price), Double.parseDouble(pay.getStringExtra("order_money")), 0);
        // The new order is still at status 0 because nothing has been paid.
        assertEquals(0, server.admin().orderStatus(pay.getStringExtra("order_code")));
        assertTrue(!old.equals(pay.getStringExtra("order_code")));
    }

    /** A stop removed from a reloaded order is left out of the order placed from the tab; the other stop stays. */
    @Test
    public void reorderWithoutARemovedStop() throws Exception {
        DriverOrderTest.openOrder("13800004301", "1", "39.9100", "116.4000", 3);
        LoginBean.DataBean.UserinfoBean owner = login("13800004301");
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DingDanActivity orders = Robolectric.buildActivity(DingDanActivity.class).setup().get();
        RecyclerView list = ((ViewPager) orders.findViewById(R.id.ding_dan_vp)).getChildAt(0).findViewById(R.id.order_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.order_again));

        View tab = fragment(home).getView();
        RecyclerView stops = tab.findViewById(R.id.zhuan_shou_add_ry);
        // The reloaded order brings two extra stops into the stop list.
        waitFor(() -> stops.getAdapter().getItemCount() == 2);
        assertTrue(texts(tab).containsAll(java.util.Arrays.asList("望京", "中关村", "丰台")));
        // Deletes the second stop; its name must leave the tab at once.
        click(row(stops, 1).findViewById(R.id.add_delete));
        assertTrue(!texts(tab).contains("丰台"));
        click(tab.findViewById(R.id.zhuan_submit));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((CheckBox) order.findViewById(R.id.order_check)).setChecked(true);
        click(order.findViewById(R.id.order_next));
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        // The placed order is read back from the server to prove the deleted stop was not sent.
        String placed = post("Order/orderInfo", "uid", "" + owner.getUser_id(),
                "order_code", shadowOf(order).getNextStartedActivity().getStringExtra("order_code"));
        assertTrue(placed, placed.contains("望京") && placed.contains("中关村") && !placed.contains("丰台"));
    }

    private static ZhuanFragment fragment(HomeActivity home) {
        // Scans the home screen's fragments for the tab and fails the test when none is attached.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZhuanFragment) {
                return (ZhuanFragment) f;
            }
        }
        throw new AssertionError("no special-car tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void fill(Activity a, String people, String phone) {
        ((EditText) a.findViewById(R.id.dialog_people)).setText(people);
        ((EditText) a.findViewById(R.id.dialog_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.dialog_infor)).setText("1号门");
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so holders exist; a position that is
     * not laid out yields no holder and fails here.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View popupView() {
        // Popups are tracked on the application, so this is the most recently shown one, whichever
        // screen opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** Presses the keys of the password pad in the latest popup. */
    static void keys(PopupWindow popup, String digits) {
        // One press per character; each press searches the whole pad afresh.
        for (char c : digits.toCharArray()) {
            press(popup.getContentView(), String.valueOf(c));
        }
    }

    private static boolean press(View v, String key) {
        // Depth-first, the first clickable text view whose text equals the key wins; false means
        // no such view exists in this subtree.
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            click(v);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (press(((ViewGroup) v).getChildAt(i), key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Makes an approved driver on duty through the server's API and answers its token. */
    private static String driver(String phone) throws Exception {
        // Requests an SMS code, reads it back from the stub, and logs in with it to get the token.
        HttpManager.getMyApi().SendData(phone).blockingFirst();
        String token = HttpManager.getMyApi().LoginData(phone, server.admin().smsCode(phone), 0).blockingFirst()
                .getData().getUserinfo().getToken();
        int uid = server.admin().userId(phone);
        // Real-name data is posted and approved before the driver profile and car are set, then
        // the driver goes on duty.
        post("Personal/user_real", "token", token, "real_name", "王师傅", "id_card", "110101199001011234");
        server.admin().approve(uid, Admin.REAL);
        post("Driver/edit_user_info", "token", token, "real_name", "王师傅", "id_card", "110101199001011234",
                "mobile", phone, "area_id", "1");
        post("Driver/car_info", "token", token, "car_type", "1", "plate_num", "沪A12345");
        server.admin().approve(uid, Admin.CAR);
        post("Record/work", "token", token, "type", "1");
        // Posted 0.01 degrees north of the owner, which the map test matches against.
        post("Record/add_location", "token", token, "lat", String.valueOf(HomeActivity.latitude + 0.01),
                "lng", String.valueOf(HomeActivity.longitude), "sign", "路边");
        return token;
    }

    static String post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // Arguments come in key, value pairs; only values are URL-encoded, and an odd count fails
        // on the missing value.
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        // Form-encoded POST to the stub server's API path.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api.php/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the scanner return the whole response body as one token.
            return s.useDelimiter("\\A").next();
        }
    }
}
