/*
 * Robolectric tests pay special-car orders from PayActivity by balance, WeChat and Alipay, and
 * recharge from the pay screen. They also feed WeChat pay answers to WXPayEntryActivity and settle
 * a driver's extra fee. Orders are created through the server API with order() or billed(). Each
 * test then builds the next screen from the intent the previous one started, checking toasts,
 * started activities, and the stub server's order status and balance.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.mvp.model.DriverApi;
import com.example.yunhuokuaiche.owner.activity.ChongZhiActivity;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.OrderActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.SuccessActivity;
import com.example.yunhuokuaiche.owner.fragment.ZhuanFragment;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Billing;

import static com.example.yunhuokuaiche.ZhuanOrderTest.click;
import static com.example.yunhuokuaiche.ZhuanOrderTest.keys;
import static com.example.yunhuokuaiche.ZhuanOrderTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order by balance, WeChat and Alipay; recharge; WeChat's answer screen. */
public class PayTest extends AppTestBase {

    /** Places a special-car order through the server's API as the logged-in owner. */
    private static String order(int uid) throws Exception {
        // Two addresses are added for the user and their ids are pulled from the answers with
        // id(). speOrderSure is then called with car type 1 between them.
        String a = post("Specar/addAddress", "uid", "" + uid, "sign", "天安门", "lat", "39.908823", "lng", "116.397470",
                "name", "张三", "phone", "13800005199");
        String b = post("Specar/addAddress", "uid", "" + uid, "sign", "北京西站", "lat", "39.894912", "lng", "116.321780",
                "name", "李四", "phone", "13800005198");
        String r = post("Specar/speOrderSure", "uid", "" + uid, "car_typeid", "1", "start_addressid", id(a), "end_addressid", id(b));
        // The regex keeps only the order_code value: an answer containing "order_code":"YH9"
        // becomes YH9. If no such field matches, replaceAll returns the answer unchanged.
        return r.replaceAll(".*\"order_code\":\"([^\"]+)\".*", "$1");
    }

    private static String id(String json) {
        // Same approach for the quoted, all-digit address_id.
        return json.replaceAll(".*\"address_id\":\"(\\d+)\".*", "$1");
    }

    private static PayActivity payScreen(String code) {
        Intent intent = new Intent(MyApp.myApp, PayActivity.class);
        intent.putExtra("order_code", code);
        intent.putExtra("order_money", "30.0");
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void balancePaymentChecksPasswordAndBalance() throws Exception {
        // Each attempt asks for a password in a popup. The attempts step through the checks in
        // order: no password set, wrong password, insufficient balance, then success.
        int uid = login("13800005101").getUser_id();
        String code = order(uid);
        PayActivity pay = payScreen(code);
        View screen = pay.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("可用余额0.00元"));

        click(pay.findViewById(R.id.pay_go));
        keys(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "123456");
        waitFor(() -> "请先设置支付密码".equals(ShadowToast.getTextOfLatestToast()));
        server.admin().setPayPassword(uid, "123456");

        click(pay.findViewById(R.id.pay_go));
        keys(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        click(pay.findViewById(R.id.pay_go));
        keys(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "123456");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Status 0 after the refused payment shows the order was not paid.
        assertEquals(0, server.admin().orderStatus(code));

        // After a top-up of 100, the 30.0 order is paid. The test expects status 1, a balance of
        // 65.00, and the amount on the success screen.
        Billing.topUp(server, uid, "100");
        click(pay.findViewById(R.id.pay_go));
        keys(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "123456");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        assertTrue(texts(success).contains("30.0"));
        assertEquals(1, server.admin().orderStatus(code));
        assertEquals("65.00", server.admin().balance(uid));
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        int uid = login("13800005102").getUser_id();
        String code = order(uid);
        PayActivity pay = payScreen(code);

        // no WeChat on the device: the request goes nowhere and nothing is paid
        click(pay.findViewById(R.id.pay_rl_wx));
        click(pay.findViewById(R.id.pay_go));
        waitFor(() -> true);
        // Alipay's answer is unpaid
        click(pay.findViewById(R.id.pay_rl_zfb));
        click(pay.findViewById(R.id.pay_go));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Neither WeChat nor Alipay started a success screen, and the order keeps status 0.
        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertEquals(0, server.admin().orderStatus(code));

        // recharge from the pay screen: an amount is required, and Alipay leaves the balance as it was
        click(pay.findViewById(R.id.pay_chongzhi));
        // The recharge screen demands an amount. With 50 entered, it starts a PayActivity that
        // hides the balance row.
        ChongZhiActivity charge = Robolectric.buildActivity(ChongZhiActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        click(charge.findViewById(R.id.chongzhi_confirm));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) charge.findViewById(R.id.chongzhi_money)).setText("50");
        click(charge.findViewById(R.id.chongzhi_confirm));
        PayActivity recharge = Robolectric.buildActivity(PayActivity.class, shadowOf(charge).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, recharge.findViewById(R.id.pay_rl_ye).getVisibility());
        // no method picked: balance is hidden, so no password is asked for
        click(recharge.findViewById(R.id.pay_go));
        assertNull(shadowOf(MyApp.myApp).getLatestPopupWindow());
        // The toast is reset so the wait below can pass only on a new failure toast, not on the
        // one left by the earlier Alipay attempt.
        ShadowToast.reset();
        click(recharge.findViewById(R.id.pay_rl_zfb));
        click(recharge.findViewById(R.id.pay_go));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00", server.admin().balance(uid));
    }

    @Test
    public void weChatAnswersReachThePayEntry() {
        login("13800005103");
        // A pay screen is built first. Then each answer code goes through the entry: 0 starts
        // SuccessActivity, -1 starts nothing and shows the failure toast, and -2 starts nothing
        // and shows the cancel toast.
        payScreen("YH1");
        assertEquals(SuccessActivity.class.getName(), answer(0).getComponent().getClassName());
        assertNull(answer(-1));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(answer(-2));
        assertEquals("您已取消支付", ShadowToast.getTextOfLatestToast());
    }

    /** Unpaid extra fees: the start warns and leads to the orders, a new order is warned, then only balance pays them. */
    @Test
    public void extraFeesWarnAndArePaidByBalance() throws Exception {
        // The order is billed with a 20 yuan fee at status 10 before the owner logs in again, so
        // the home screen has an unpaid fee to warn about.
        String code = billed("13800005111", "13800005112");
        int uid = login("13800005111").getUser_id();
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> dialogTexts().contains("您有未支付额外费用！"));
        // The warning's button is found among the shown dialogs by its view id; clicking it starts
        // the order list.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.driver_renzheng) != null) {
                click(d.findViewById(R.id.driver_renzheng));
            }
        }
        DingDanActivity orders = Robolectric.buildActivity(DingDanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = ((ViewPager) orders.findViewById(R.id.ding_dan_vp)).getChildAt(0).findViewById(R.id.order_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out at 1080 by 1920 so its first row gets a view holder
        // that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        click(row);
        Intent bill = shadowOf(orders).getNextStartedActivity();

        // ordering again while the fees are unpaid: a notice, then the order screen
        click(row.findViewById(R.id.order_again));
        View tab = zhuan(home).getView();
        waitFor(() -> tab.findViewById(R.id.zhuan_price_rl).getVisibility() == View.VISIBLE);
        click(tab.findViewById(R.id.zhuan_submit));
        waitFor(() -> shadowOf(MyApp.myApp).getLatestPopupWindow() != null);
        View notice = shadowOf(MyApp.myApp).getLatestPopupWindow().getContentView();
        assertEquals("您有订单的额外费用尚未支付，请及时支付", ((TextView) notice.findViewById(R.id.tv_pop)).getText().toString());
        click(notice.findViewById(R.id.i_see));
        // The notice's button leads to OrderActivity rather than placing the order.
        assertEquals(OrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, bill).setup().get();
        waitFor(() -> texts(complete).contains("20.00"));
        click(complete.findViewById(R.id.go_pay_complte));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(complete).getNextStartedActivity()).setup().get();
        server.admin().setPayPassword(uid, "123456");
        click(pay.findViewById(R.id.pay_go));
        keys(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "123456");
        // The balance is still zero, so the balance payment is refused, WeChat and Alipay don't
        // pay, and the status stays 10.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        click(pay.findViewById(R.id.pay_rl_wx));
        click(pay.findViewById(R.id.pay_go));
        click(pay.findViewById(R.id.pay_rl_zfb));
        click(pay.findViewById(R.id.pay_go));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, server.admin().orderStatus(code));

        Billing.topUp(server, uid, "100");
        // Balance is picked again because Alipay was the last method chosen. A top-up of 100 minus
        // the 20 fee leaves 80.00, and the order moves to status 11.
        click(pay.findViewById(R.id.pay_rl_ye));
        click(pay.findViewById(R.id.pay_go));
        keys(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "123456");
        // The one-element array lets the lambda store the started intent, since a local captured
        // by a lambda must be effectively final.
        Intent[] success = new Intent[1];
        waitFor(() -> (success[0] = shadowOf(pay).getNextStartedActivity()) != null);
        assertEquals("pay_ewai", success[0].getStringExtra("pay_ewai"));
        waitFor(() -> server.admin().orderStatus(code) == 11);
        assertEquals("80.00", server.admin().balance(uid));
    }

    /** A paid special-car order run by a driver to its bill with a 20 yuan toll (status 10). */
    private static String billed(String ownerPhone, String driverPhone) {
        // A driver accepts the owner's order and moves it through statuses 3, 6, 7 and 8, then 9
        // after ZhuangOrderData. After adding the fee, the driver must get code 1 when moving the
        // order to 10.
        String code = DriverOrderTest.openOrder(ownerPhone, "1", "39.9100", "116.4000");
        String token = DriverOrderTest.driver(driverPhone, true).getToken();
        DriverApi api = HttpManager.getDriverApi();
        api.ReceiveOrderData(token, code, "天安门", "北京市", "北京市", "东城区", "1号", "116.4000", "39.9100").blockingFirst();
        for (int status : new int[]{3, 6, 7, 8}) {
            api.UpdateStateData(token, code, status).blockingFirst();
        }
        api.ZhuangOrderData(token, code, "", 2, "/uploads/x.jpg", "", "").blockingFirst();
        api.UpdateStateData(token, code, 9).blockingFirst();
        api.MyEwairData(token, code, "", "3", "20", "", "", "").blockingFirst();
        assertEquals(1, api.UpdateStateData(token, code, 10).blockingFirst().getCode());
        return code;
    }

    private static ZhuanFragment zhuan(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZhuanFragment) {
                return (ZhuanFragment) f;
            }
        }
        throw new AssertionError("no special-car tab");
    }

    /** Sends a PayResp the way WeChat does and answers what the entry activity started. */
    private static Intent answer(int errCode) {
        // The PayResp is written into a bundle with the token key. MMessageActV2.send then starts
        // an intent to WXPayEntryActivity in this package.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApp.myApp.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.token = "com.tencent.mm.openapi.token";
        MMessageActV2.send(MyApp.myApp, args);
        // The entry is built from the captured intent and must finish at once. Whatever it started
        // is returned, or null.
        Intent sent = shadowOf(MyApp.myApp).getNextStartedActivity();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
        assertTrue(entry.isFinishing());
        return shadowOf(entry).getNextStartedActivity();
    }
}
