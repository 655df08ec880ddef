/*
 * Drives the owner's order history end to end against the StubServer. An approved driver is
 * created, then an owner logs in through the app's API and places five shared-car orders. Admin
 * and driver API calls move those orders into different states: one left unpaid, one paid and
 * waiting, one accepted, one taken through its statuses to completion, and one cancelled. The
 * history screen is then opened from the home drawer, and rows are tapped to check which screen
 * each state starts. The completed order is rated at the end. The driver is created first because
 * only login() stores a user in the app, so the owner stays the app's current user.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.model.DriverApi;
import com.example.yunhuokuaiche.mvp.model.MyApi;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.WaitOrderActivity;
import com.example.yunhuokuaiche.util.HttpManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import stubserver.Admin;
import stubserver.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owner's orders by type and state, each opening the screen its state leads to. */
public class DingDanTest extends AppTestBase {

    @Test
    public void ownerOrders() {
        // driver() logs in through the API alone and never touches MyApp, so the owner's login
        // below decides whose orders the screens show.
        String[] driver = driver("13900000610");
        int uid = login("13900000601").getUser_id();
        String unpaid = order(uid);
        String waiting = order(uid);
        String accepted = order(uid);
        String done = order(uid);
        String cancelled = order(uid);
        // Only these three are marked paid; unpaid is left as placed, and cancelled is cancelled
        // further down.
        for (String code : new String[]{waiting, accepted, done}) {
            assertNull(Billing.markPaid(server, code));
        }
        accept(driver, accepted);
        accept(driver, done);
        // The status calls run in the order given, each expecting code 1, with an upload through
        // ZhuangOrderData between the two groups. By the end the order is complete, which the
        // screen later shows as 已完成.
        run(driver, done, 3, 6, 7);
        assertEquals(1, HttpManager.getDriverApi().ZhuangOrderData(driver[1], done, driver[0], 2, "/uploads/xie.jpg", "", "")
                .blockingFirst().getCode());
        run(driver, done, 8, 9, 11);
        // The fifth order is cancelled through the owner API, and code 1 is expected.
        assertEquals(1, HttpManager.getMyApi().CancelOrderData("" + uid, cancelled, "1", "").blockingFirst().getCode());

        // drawer "历史订单" -> the two tabs; the 拼车 tab lists the shared orders, newest first
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location permission is granted before HomeActivity starts, because the home screen is
        // set up with it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.home_nav)).getMenu().performIdentifierAction(R.id.menu_order, 0);
        // The drawer item only records a started intent, so DingDanActivity is built from that
        // intent by hand.
        DingDanActivity orders = Robolectric.buildActivity(DingDanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = orders.findViewById(R.id.ding_dan_vp);
        // Page 1 is the shared-car tab. Every order here is a shared-car order, so page 0's list
        // must stay empty.
        pager.setCurrentItem(1);
        RecyclerView list = pager.getChildAt(1).findViewById(R.id.order_ry);
        // Rows arrive from the server on another thread, so the looper is run until all five are
        // listed.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(0, ((RecyclerView) pager.getChildAt(0).findViewById(R.id.order_ry)).getAdapter().getItemCount());

        // The list is newest first: row 0 is the cancelled order, row 1 the completed one, row 2
        // the accepted one, row 3 the waiting one, and row 4 the unpaid one. A cancelled row
        // starts nothing and only shows a toast, so tap returns null.
        assertNull(tap(orders, list, 0));
        assertEquals("订单已取消，请重新下单", ShadowToast.getTextOfLatestToast());
        Intent next = tap(orders, list, 4);
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(unpaid, next.getStringExtra("order_code"));
        next = tap(orders, list, 3);
        assertEquals(WaitOrderActivity.class.getName(), next.getComponent().getClassName());
        WaitOrderActivity wait = Robolectric.buildActivity(WaitOrderActivity.class, next).setup().get();
        assertTrue(texts(wait).contains("等待接单"));
        // its info screen: no pay or rate button, no photo sections, no driver; a shared order has no point fee
        click(wait.findViewById(R.id.wait_order_more));
        // The popup's info item starts CompleteActivity for the waiting order, and that screen is
        // built from its intent.
        click(shadowOf(MyApp.myApp).getLatestPopupWindow().getContentView().findViewById(R.id.popu_infor));
        CompleteActivity info = Robolectric.buildActivity(CompleteActivity.class, shadowOf(wait).getNextStartedActivity()).setup().get();
        // The number view is filled once the details answer arrives; the visibility checks below
        // are only meaningful after that.
        waitFor(() -> waiting.equals(((TextView) info.findViewById(R.id.complete_number)).getText().toString()));
        for (int id : new int[]{R.id.go_pay_complte, R.id.go_evaluate, R.id.ll_zhuang, R.id.ll_xie, R.id.ll_back, R.id.ll_driver_info}) {
            assertEquals(View.GONE, info.findViewById(id).getVisibility());
        }
        assertEquals("0.00", ((TextView) info.findViewById(R.id.dianwiefei_feiyong)).getText().toString());
        next = tap(orders, list, 2);
        assertEquals(ReceiveOrderActivity.class.getName(), next.getComponent().getClassName());
        // The accepted order's screen shows the plate that driver() registered, once the driver
        // details load.
        ReceiveOrderActivity rcv = Robolectric.buildActivity(ReceiveOrderActivity.class, next).setup().get();
        waitFor(() -> texts(rcv).contains("京A12345"));
        next = tap(orders, list, 1);
        assertEquals(CompleteActivity.class.getName(), next.getComponent().getClassName());

        // the completed order: rate the driver
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, next).setup().get();
        TextView evaluate = complete.findViewById(R.id.tv_evaluate);
        waitFor(() -> texts(complete).contains("已完成"));
        // The tap opens the rating popup. Choosing radio5 and committing sends the rating, and the
        // label turns into 非常满意 once the server answers.
        evaluate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(MyApp.myApp).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.radio5).performClick();
        popup.getContentView().findViewById(R.id.commit_evaluate).performClick();
        waitFor(() -> evaluate.getText().toString().equals("非常满意"));
    }

    /** A tap on a row of the list; the screen it starts, if any. */
    private static Intent tap(DingDanActivity orders, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition needs the row laid out. The list is scrolled to the
        // row, the looper is run, and the list is measured and laid out at 1080 by 1920 so the row
        // has a holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null when the tap started no screen.
        return shadowOf(orders).getNextStartedActivity();
    }

    /** A shared-car order placed through the app's API as the 拼车 tab places it. */
    private static String order(int uid) {
        // Each call adds two new addresses for the owner, a pickup and a drop-off. The order is
        // placed with their ids, and its code is returned.
        MyApi api = HttpManager.getMyApi();
        String from = api.AddAddressData("" + uid, "天安门", "北京市", "北京市", "东城区", "1号", "张三", "13900000699",
                "116.3975", "39.9087", null).blockingFirst().getData().getAddress_id();
        String to = api.AddAddressData("" + uid, "望京SOHO", "北京市", "北京市", "朝阳区", "2号", "李四", "13900000698",
                "116.48", "39.99", null).blockingFirst().getData().getAddress_id();
        return api.PinOrderData("" + uid, "1", "1", "2", "50", "0.3", "", "2", "1", "", "", "", from, to, "11.00", "0",
                "13900000601", "").blockingFirst().getData().getOrder_code();
    }

    /** A driver whose identity and car the staff approved: {uid, token}. */
    private static String[] driver(String phone) {
        // Logs in by SMS code through the API without storing anything in MyApp. Personal info is
        // sent and approved as REAL, then car info with plate 京A12345 is sent and approved as CAR.
        // Returns the user id at index 0 and the token at index 1, which accept and run read.
        MyApi api = HttpManager.getMyApi();
        api.SendData(phone).blockingFirst();
        LoginBean.DataBean.UserinfoBean user = api.LoginData(phone, server.admin().smsCode(phone), 0).blockingFirst()
                .getData().getUserinfo();
        api.GeRenData(user.getUser_id(), "王师傅", "110101199001011234", "/uploads/a.jpg", "/uploads/b.jpg").blockingFirst();
        assertNull(server.admin().approve(user.getUser_id(), Admin.REAL));
        HttpManager.getDriverApi().carInfoData(user.getToken(), "1", 3, "京A12345", "", "", "", "", "", "", "", 1, "", "")
                .blockingFirst();
        assertNull(server.admin().approve(user.getUser_id(), Admin.CAR));
        return new String[]{"" + user.getUser_id(), user.getToken()};
    }

    /**
     * The driver's token, driver[1], accepts the order with a current location, and the answer
     * must have code 1.
     */
    private static void accept(String[] driver, String code) {
        assertEquals(1, HttpManager.getDriverApi().ReceiveOrderData(driver[1], code, "天安门", "北京市", "北京市", "东城区", "",
                "116.39", "39.90").blockingFirst().getCode());
    }

    /**
     * Sends each status in the order given and fails at the first answer whose code is not 1.
     */
    private static void run(String[] driver, String code, int... statuses) {
        DriverApi api = HttpManager.getDriverApi();
        for (int status : statuses) {
            assertEquals(1, api.orderStatusData(driver[1], code, status).blockingFirst().getCode());
        }
    }
}
