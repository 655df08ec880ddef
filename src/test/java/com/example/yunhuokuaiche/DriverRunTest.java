/*
 * Drives accepted delivery orders through the driver's screens under Robolectric, against a stub
 * server whose admin view reports each order's status. Screens are built by hand: when one screen
 * would start the next, the test takes the started Intent from the shadow and builds that activity
 * from it, or hands a result back with receiveResult. The helpers move orders forward through the
 * driver API, so a test can begin at the accepted, loading or loaded stage. The photo helper
 * answers the image picker with a small JPEG made in setUp. Statuses are checked after each step,
 * so the steps must run in the order written.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.BillActivity;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.driver.activity.DrivingRouteActivity;
import com.example.yunhuokuaiche.driver.activity.EwaiActivity;
import com.example.yunhuokuaiche.driver.activity.JubaoActivity;
import com.example.yunhuokuaiche.driver.activity.MyOrderActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.driver.activity.XieActivity;
import com.example.yunhuokuaiche.driver.activity.ZhuangActivity;
import com.example.yunhuokuaiche.driver.fragment.MyOrderFragment;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.util.HttpManager;
import com.lcw.library.imagepicker.ImagePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DriverRunTest extends AppTestBase {
    /**
     * Absolute path of the temporary JPEG from setUp. pick hands it back as the chosen image,
     * which is why pick is an instance method.
     */
    private String photo;

    @Before
    public void setUp() throws Exception {
        // Granted before any screen is built, so any permission checks the screens make already
        // see these permissions as held.
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers a package under ReceiveActivity's QQ map package name, so the app sees that
        // map app as installed when navigate picks it.
        PackageInfo qqMap = new PackageInfo();
        qqMap.packageName = ReceiveActivity.QQMAP_PACKAGENAME;
        shadowOf(MyApp.myApp.getPackageManager()).installPackage(qqMap);
        // A real 40 by 30 RGB image written as JPEG, so code that reads the picked file gets valid
        // image data. deleteOnExit removes the file when the test JVM ends.
        File file = File.createTempFile("goods", ".jpg");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        photo = file.getAbsolutePath();
    }

    /**
     * Points the yunhuo.server property back at the stub server after every test, so the next test
     * starts online whatever this one set it to.
     */
    @After
    public void online() {
        System.setProperty("yunhuo.server", server.url());
    }

    /** An accepted order driven to pickup, loaded with a photo, driven to the drop point, unloaded, billed with an extra fee. */
    @Test
    public void driverRunsOrder() throws Exception {
        // The owner's number ends in 1401, so the pickup contact line below reads tail 1401.
        // accepted leaves the driver with the second number logged in for the rest of the test.
        String code = accepted("13900001401", "13900001411");
        ReceiveActivity receive = Robolectric.buildActivity(ReceiveActivity.class,
                new Intent(MyApp.myApp, ReceiveActivity.class).putExtra("order_code", code)).setup().get();
        TextView title = receive.findViewById(R.id.order_title);
        TextView phone = receive.findViewById(R.id.receive_order_phone);
        // The contact arrives from an asynchronous load, so the test polls the text instead of
        // reading it once.
        waitFor(() -> "取货地联系方式：尾号1401".equals(phone.getText().toString()));

        // After the map app is chosen, the title reads 前往装货地 (on the way to the loading place).
        navigate(receive);
        assertEquals("前往装货地", title.getText().toString());
        TextView left = receive.findViewById(R.id.tv_licheng);
        // Waits until the remaining-distance line has been filled before the helper tap.
        waitFor(() -> left.getText().toString().startsWith("剩余需要："));
        DriverOrderTest.click(receive.findViewById(R.id.receive_helper));
        // receive_zhuang_ok becomes visible only after the helper tap. The same view is tapped
        // again at the drop point below.
        View start = receive.findViewById(R.id.receive_zhuang_ok);
        waitFor(() -> start.getVisibility() == View.VISIBLE);
        DriverOrderTest.click(start);
        // The status change is a server request, so the test polls until the order reaches 3.
        waitFor(() -> server.admin().orderStatus(code) == 3);
        // sign returns the Intent for the loading photo screen without building it.
        Intent zhuangIntent = sign(receive);
        // A cancelled result, as a back press would give, keeps the title at 装货中 (loading), so
        // leaving the photo screen does not move the order on.
        shadowOf(receive).receiveResult(zhuangIntent, Activity.RESULT_CANCELED, null); // left with back: still loading
        assertEquals("装货中", title.getText().toString());

        // The same Intent builds ZhuangActivity. One picked photo and the submit button finish it,
        // and the order moves to status 6.
        ZhuangActivity zhuang = Robolectric.buildActivity(ZhuangActivity.class, zhuangIntent).setup().get();
        pick(zhuang, zhuang.findViewById(R.id.zhuang_ry));
        DriverOrderTest.click(zhuang.findViewById(R.id.zhuang_tv));
        waitFor(zhuang::isFinishing);
        assertEquals(6, server.admin().orderStatus(code));
        // Handing ZhuangActivity's own result code and data back to ReceiveActivity is what
        // switches the title to 卸货地 (the drop point).
        shadowOf(receive).receiveResult(zhuangIntent, shadowOf(zhuang).getResultCode(), shadowOf(zhuang).getResultIntent());
        assertEquals("卸货地", title.getText().toString());

        // The second navigation heads for the drop point and moves the order to status 7.
        navigate(receive);
        waitFor(() -> server.admin().orderStatus(code) == 7);
        waitFor(() -> true);
        DriverOrderTest.click(receive.findViewById(R.id.receive_helper));
        // At the drop point, the helper tap opens a dialog whose distance_right button must be
        // tapped before the start button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.distance_right) != null);
        DriverOrderTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.distance_right));
        waitFor(() -> true);
        // The start button sends status 8 here, where at pickup it sent 3.
        DriverOrderTest.click(start);
        waitFor(() -> server.admin().orderStatus(code) == 8);
        Intent xieIntent = sign(receive);
        // Unlike at pickup, ReceiveActivity finishes once the unloading photo screen starts, so no
        // result is handed back to it.
        assertTrue(receive.isFinishing());

        XieActivity xie = Robolectric.buildActivity(XieActivity.class, xieIntent).setup().get();
        pick(xie, xie.findViewById(R.id.xie_ry1));
        DriverOrderTest.click(xie.findViewById(R.id.xie_tv));
        // After the unloading photo is sent, XieActivity starts the bill screen instead of
        // returning a result. Status 9 is checked once that start is seen.
        waitFor(() -> shadowOf(xie).peekNextStartedActivity() != null);
        assertEquals(9, server.admin().orderStatus(code));

        BillActivity bill = Robolectric.buildActivity(BillActivity.class, shadowOf(xie).getNextStartedActivity()).setup().get();
        // bill_ewai opens EwaiActivity, which is built from the Intent BillActivity started.
        DriverOrderTest.click(bill.findViewById(R.id.bill_ewai));
        EwaiActivity ewai = Robolectric.buildActivity(EwaiActivity.class, shadowOf(bill).getNextStartedActivity()).setup().get();
        ((EditText) ewai.findViewById(R.id.ewai_gaosu_ed)).setText("35");
        ((EditText) ewai.findViewById(R.id.ewai_ting_ed)).setText("12");
        ((EditText) ewai.findViewById(R.id.ewai_deng_ed)).setText("8");
        ((EditText) ewai.findViewById(R.id.ewai_ban_ed)).setText("5");
        // Submitting the four fees moves the order to status 10.
        DriverOrderTest.click(ewai.findViewById(R.id.ewai_tv));
        waitFor(() -> shadowOf(ewai).peekNextStartedActivity() != null);
        assertEquals(10, server.admin().orderStatus(code));
        // Order/demandInfo echoes the stored fees as two-decimal strings. 35 typed in
        // ewai_gaosu_ed comes back as high_speed 35.00, 12 as parking, 5 as carry and 8 as wait.
        // The body also serves as the assertion message, so a failure prints what came back.
        String fees = ZhuanOrderTest.post("Order/demandInfo", "order_id", code);
        assertTrue(fees, fees.contains("\"high_speed\":\"35.00\",\"parking\":\"12.00\",\"carry\":\"5.00\",\"wait\":\"8.00\""));

        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, shadowOf(ewai).getNextStartedActivity()).setup().get();
        TextView number = complete.findViewById(R.id.complete_number);
        // CompleteActivity shows the order code only once its data has arrived.
        waitFor(() -> code.equals(number.getText().toString()));
        RecyclerView ends = complete.findViewById(R.id.complete_ry);
        // One drop-off gives one list row.
        waitFor(() -> ends.getAdapter().getItemCount() == 1);
        // measure and layout give the RecyclerView a size, so it binds its rows. Without them,
        // findViewHolderForAdapterPosition returns null and there is no row to click.
        ends.measure(0, 0);
        ends.layout(0, 0, 1000, 5000);
        DriverOrderTest.click(ends.findViewHolderForAdapterPosition(0).itemView);
        // The row's route Intent carries the row position as a string and the coordinates 39.91
        // and 116.4, the point accepted passes. They are compared after parsing, within 1e-6.
        Intent route = shadowOf(complete).getNextStartedActivity();
        assertEquals("0", route.getStringExtra("position"));
        assertEquals(39.91, Double.parseDouble(route.getStringExtra("lastLat")), 1e-6);
        assertEquals(116.4, Double.parseDouble(route.getStringExtra("lastLng")), 1e-6);
        TextView km = Robolectric.buildActivity(DrivingRouteActivity.class, route).setup().get().findViewById(R.id.path_meter);
        // Waits until the route screen's path_meter holds digits only.
        waitFor(() -> km.getText().toString().matches("\\d+"));

        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The unfinished order must be the only row of the tab whose type is 3.
        RecyclerView unfinished = tab(mine, 3).getView().findViewById(R.id.my_order_ry);
        waitFor(() -> unfinished.getAdapter().getItemCount() == 1);
        unfinished.measure(0, 0);
        unfinished.layout(0, 0, 1000, 5000);
        // Tapping the row's my_order_ll opens the order screen with the same order_code.
        DriverOrderTest.click(unfinished.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_order_ll));
        assertEquals(code, shadowOf(mine).getNextStartedActivity().getStringExtra("order_code"));

        DriverOrderTest.offline(); // the lists can't be fetched: the loading prompt closes, a message shows
        // The count is taken before the new activity is built, so an earlier toast cannot satisfy
        // the wait. The wait also needs the 请稍等... loading text to be gone from the shown dialogs.
        int toasts = ShadowToast.shownToastCount();
        Robolectric.buildActivity(MyOrderActivity.class).setup();
        waitFor(() -> ShadowToast.shownToastCount() > toasts && !dialogTexts().contains("请稍等..."));
    }

    /** Three drop-offs: unloading (status 8) is sent at the last only, a reopened screen resumes at its stop, and the next order's one drop-off is its last. */
    @Test
    public void severalDropOffs() {
        // Three drop-offs are loaded and the driver stands at the first of them.
        String code = loaded("13900001601", "13900001611", 3);
        ReceiveActivity receive = arrive(code, 0);
        DriverOrderTest.click(receive.findViewById(R.id.receive_zhuang_ok));
        Intent first = sign(receive);
        // This is not the last stop, so arriving sends 7, not 8, and the photo Intent has no
        // zuihou extra.
        assertEquals(7, server.admin().orderStatus(code));
        assertEquals(null, first.getStringExtra("zuihou"));
        XieActivity xie = Robolectric.buildActivity(XieActivity.class, first).setup().get();
        pick(xie, xie.findViewById(R.id.xie_ry1));
        DriverOrderTest.click(xie.findViewById(R.id.xie_tv));
        waitFor(xie::isFinishing);
        // The unloading result goes back to the ReceiveActivity that started XieActivity.
        shadowOf(receive).receiveResult(first, shadowOf(xie).getResultCode(), shadowOf(xie).getResultIntent());

        // Records a drop-off photo straight through the API, with 2 where loaded passes 1. This
        // covers the second stop without its screens, so the order next opens at the third stop.
        HttpManager.getDriverApi().ZhuangOrderData(MyApp.myApp.getToken(), code, "", 2, "/uploads/x.jpg", "", "").blockingFirst();
        // Reopened with the driver at STOPS[2], the screen resumes at that stop and shows its
        // contact, tail 4444.
        ReceiveActivity reopened = arrive(code, 2);
        assertEquals("收货地联系方式：尾号4444", ((TextView) reopened.findViewById(R.id.receive_order_phone)).getText().toString());
        DriverOrderTest.click(reopened.findViewById(R.id.receive_zhuang_ok));
        // At the last stop the Intent carries zuihou=yes and status 8 is sent.
        assertEquals("yes", sign(reopened).getStringExtra("zuihou"));
        assertEquals(8, server.admin().orderStatus(code));

        // A new order with one drop-off: the first arrival is already the last, so zuihou is yes
        // and status 8 comes at once.
        String next = loaded("13900001602", "13900001612", 1);
        ReceiveActivity single = arrive(next, 0);
        DriverOrderTest.click(single.findViewById(R.id.receive_zhuang_ok));
        assertEquals("yes", sign(single).getStringExtra("zuihou"));
        assertEquals(8, server.admin().orderStatus(next));
    }

    /** No photo, no fee: each screen holds the driver; no extra fee completes the order at once; a loaded order can't be cancelled but can be reported. */
    @Test
    public void runBranches() {
        String code = accepted("13900001501", "13900001511");
        String token = MyApp.myApp.getToken();
        // Status 3 is set through the API, so the order is already loading when its screen opens.
        HttpManager.getDriverApi().UpdateStateData(token, code, 3).blockingFirst();
        ReceiveActivity receive = Robolectric.buildActivity(ReceiveActivity.class,
                new Intent(MyApp.myApp, ReceiveActivity.class).putExtra("order_code", code)).setup().get();
        waitFor(() -> ((TextView) receive.findViewById(R.id.receive_order_phone)).getText().length() > 0);
        DriverOrderTest.click(receive.findViewById(R.id.driver_receive_more));
        // At status 3 the cancel entry of the more menu is refused with the toast 订单已无法取消.
        DriverOrderTest.click(shadowOf(MyApp.myApp).getLatestPopupWindow().getContentView().findViewById(R.id.popu_cancel));
        assertEquals("订单已无法取消", ShadowToast.getTextOfLatestToast());
        DriverOrderTest.click(receive.findViewById(R.id.driver_receive_more));
        // The report entry opens a screen titled 假单举报, and its submit button shows 提交成功.
        DriverOrderTest.click(shadowOf(MyApp.myApp).getLatestPopupWindow().getContentView().findViewById(R.id.popu_jubao));
        JubaoActivity report = Robolectric.buildActivity(JubaoActivity.class, shadowOf(receive).getNextStartedActivity()).setup().get();
        assertEquals("假单举报", ((TextView) report.findViewById(R.id.jubao_title)).getText().toString());
        DriverOrderTest.click(report.findViewById(R.id.jubao_tv));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // ZhuangActivity is opened directly with order_id. Submitting without a photo only shows
        // 请上传装货图片, and a back press does not finish the screen.
        ZhuangActivity zhuang = Robolectric.buildActivity(ZhuangActivity.class,
                new Intent(MyApp.myApp, ZhuangActivity.class).putExtra("order_id", code)).setup().get();
        DriverOrderTest.click(zhuang.findViewById(R.id.zhuang_tv));
        assertEquals("请上传装货图片", ShadowToast.getTextOfLatestToast());
        zhuang.onBackPressed();
        assertTrue(!zhuang.isFinishing());

        // Brings the order to status 9 through the API, in the order the screens produce: 6, 7, 8,
        // an unloading photo, then 9.
        for (int status : new int[]{6, 7, 8}) {
            HttpManager.getDriverApi().UpdateStateData(token, code, status).blockingFirst();
        }
        HttpManager.getDriverApi().ZhuangOrderData(token, code, "", 2, "/uploads/x.jpg", "", "").blockingFirst();
        HttpManager.getDriverApi().UpdateStateData(token, code, 9).blockingFirst();
        // The order code serves as both order_code and order_id.
        Intent billIntent = new Intent(MyApp.myApp, BillActivity.class).putExtra("order_code", code).putExtra("order_id", code);
        // The copy adds type 1 and leaves billIntent without it for the BillActivity built below.
        EwaiActivity fee = Robolectric.buildActivity(EwaiActivity.class, new Intent(billIntent).putExtra("type", 1)).setup().get();
        DriverOrderTest.click(fee.findViewById(R.id.ewai_tv));
        // With every fee empty, submit is refused with 请填写额外费用.
        assertEquals("请填写额外费用", ShadowToast.getTextOfLatestToast());
        EditText parking = fee.findViewById(R.id.ewai_ting_ed);
        parking.setText("1");
        parking.append("2");
        // money follows each edit: after typing 1 and appending 2, the parking field reads 12 and
        // so does the total.
        assertEquals("12", ((TextView) fee.findViewById(R.id.money)).getText().toString());

        BillActivity bill = Robolectric.buildActivity(BillActivity.class, billIntent).setup().get();
        // bill_wu opens EwaiActivity with its button labelled 确认完成. Confirming goes straight to
        // status 11, skipping the 10 seen when fees are entered.
        DriverOrderTest.click(bill.findViewById(R.id.bill_wu));
        EwaiActivity none = Robolectric.buildActivity(EwaiActivity.class, shadowOf(bill).getNextStartedActivity()).setup().get();
        assertEquals("确认完成", ((TextView) none.findViewById(R.id.ewai_tv)).getText().toString());
        DriverOrderTest.click(none.findViewById(R.id.ewai_tv));
        waitFor(() -> shadowOf(none).peekNextStartedActivity() != null);
        assertEquals(11, server.admin().orderStatus(code));

    }

    /**
     * Same as the three-argument form with one drop-off.
     */
    private static String accepted(String ownerPhone, String driverPhone) {
        return accepted(ownerPhone, driverPhone, 1);
    }

    /** An order of a new owner with the given drop-offs accepted by a new verified driver at its start point (the driver stays logged in). */
    private static String accepted(String ownerPhone, String driverPhone, int stops) {
        // openOrder places the owner's order at 39.9100, 116.4000. The driver then accepts it with
        // the same point, passed longitude first. A code of 1 is the API's success.
        String code = DriverOrderTest.openOrder(ownerPhone, "1", "39.9100", "116.4000", stops);
        LoginBean.DataBean.UserinfoBean d = DriverOrderTest.driver(driverPhone, true);
        assertEquals(1, HttpManager.getDriverApi().ReceiveOrderData(d.getToken(), code, "天安门", "北京市", "北京市", "东城区", "1号",
                "116.4000", "39.9100").blockingFirst().getCode());
        return code;
    }

    /** The same, loaded and on the way to the first drop-off. */
    private static String loaded(String ownerPhone, String driverPhone, int stops) {
        String code = accepted(ownerPhone, driverPhone, stops);
        // MyApp's token is the driver's, since accepted leaves the driver logged in.
        String token = MyApp.myApp.getToken();
        // Status 3, a loading photo sent with 1, then 6 and 7: the order the screens produce in
        // driverRunsOrder.
        HttpManager.getDriverApi().UpdateStateData(token, code, 3).blockingFirst();
        HttpManager.getDriverApi().ZhuangOrderData(token, code, "", 1, "/uploads/x.jpg", "", "").blockingFirst();
        for (int status : new int[]{6, 7}) {
            HttpManager.getDriverApi().UpdateStateData(token, code, status).blockingFirst();
        }
        return code;
    }

    /** The order's screen opened with the driver at drop-off number stop (of DriverOrderTest.STOPS), "arrived" tapped. */
    private static ReceiveActivity arrive(String code, int stop) {
        String[] s = DriverOrderTest.STOPS[stop];
        // Moves the driver's reported address to the chosen STOPS row before the screen loads, so
        // the screen opens with the driver at that stop.
        HttpManager.getDriverApi().UpdateAddressData(MyApp.myApp.getToken(), s[0], "北京市", "北京市", s[1], "", s[4], s[5]).blockingFirst();
        ReceiveActivity receive = Robolectric.buildActivity(ReceiveActivity.class,
                new Intent(MyApp.myApp, ReceiveActivity.class).putExtra("order_code", code)).setup().get();
        // Waits for the contact line, taps the helper, then waits for the start button. Tapping
        // the start button is left to the caller.
        waitFor(() -> ((TextView) receive.findViewById(R.id.receive_order_phone)).getText().length() > 0);
        DriverOrderTest.click(receive.findViewById(R.id.receive_helper));
        View start = receive.findViewById(R.id.receive_zhuang_ok);
        waitFor(() -> start.getVisibility() == View.VISIBLE);
        return receive;
    }

    /** Opens the map choice and takes the QQ map: the map app is started with the target. */
    private static void navigate(ReceiveActivity receive) {
        waitFor(() -> true);
        DriverOrderTest.click(receive.findViewById(R.id.receive_order_tv));
        DriverOrderTest.click(shadowOf(MyApp.myApp).getLatestPopupWindow().getContentView().findViewById(R.id.tengxun));
        assertTrue(shadowOf(receive).getNextStartedActivity().getDataString().startsWith("qqmap://map/routeplan"));
    }

    /** The "upload photos" prompt after loading or unloading: its button opens the photo screen. */
    private static Intent sign(ReceiveActivity receive) {
        // Taps sign_tv in the most recent dialog and returns the Intent ReceiveActivity started,
        // without building that activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        DriverOrderTest.click(dialog.findViewById(R.id.sign_tv));
        return shadowOf(receive).getNextStartedActivity();
    }

    /** Taps the add tile, chooses the album, and returns the photo the way the picker does. */
    private void pick(Activity activity, RecyclerView list) {
        // measure and layout give the list real bounds, so the last child, the add tile, has a
        // position. The touch goes to its centre: a tile at left 0 with width 200 gives x 100.
        list.measure(0, 0);
        list.layout(0, 0, 900, 900);
        View plus = list.getChildAt(list.getChildCount() - 1);
        float x = plus.getLeft() + plus.getWidth() / 2f, y = plus.getTop() + plus.getHeight() / 2f;
        // A down and then an up at the same point, 10 ms apart, make a tap through the list's own
        // touch handling.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // tv_photo in the popup starts the picker. The test answers RESULT_OK with
        // EXTRA_SELECT_IMAGES holding only the setUp photo.
        DriverOrderTest.click(shadowOf(MyApp.myApp).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths));
        waitFor(() -> true);
    }

    /**
     * Returns the MyOrderFragment whose type argument matches and whose view exists. If none
     * matches, the test fails with "no tab" and the type.
     */
    private static Fragment tab(MyOrderActivity activity, int type) {
        waitFor(() -> true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no tab " + type);
    }
}
