/*
 * Walks a driver registration through the screens. A verified user switches home to the driver
 * face and opens verification from the drawer. They fill driver info, then car info (a colour
 * popup, a plate, a car type chosen on a result screen, and five photos), and submit. The server's
 * CAR review then decides what the same drawer item does. A second test covers a rejected car: the
 * reason shows in a dialog, the car form comes back filled from the server, an empty plate is
 * refused, and an API resubmission that sends null photos keeps the earlier ones.
 */
package com.example.yunhuokuaiche;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CarInfoActivity;
import com.example.yunhuokuaiche.driver.activity.CarTypeActivity;
import com.example.yunhuokuaiche.driver.activity.DriverInfoActivity;
import com.example.yunhuokuaiche.driver.activity.ShowDriverInfoActivity;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.owner.activity.CommitSuccessActivity;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Admin;

import static com.example.yunhuokuaiche.VerifyTest.build;
import static com.example.yunhuokuaiche.VerifyTest.pick;
import static com.example.yunhuokuaiche.VerifyTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driver registration from the driver face's verification item, and what the review leads to. */
public class DriverRegisterTest extends AppTestBase {

    @Test
    public void driverRegistersCarAndHomeFollowsTheReview() throws Exception {
        // The verified name is what the driver info screen is expected to show later.
        int uid = verifiedUser("13900001101", "王五");
        HomeActivity home = startHome();
        VerifyTest.click(home, R.id.main_role);
        // The drawer fetch has to store driver status "0" before the item is tapped, so the item
        // starts registration.
        openVerification(home, () -> "0".equals(MyApp.myApp.getDriver()));
        DriverInfoActivity driver = build(DriverInfoActivity.class, VerifyTest.started(home, DriverInfoActivity.class));
        waitFor(() -> texts(driver).contains("王五"));
        VerifyTest.click(driver, R.id.driver_info_next);

        CarInfoActivity car = build(CarInfoActivity.class, VerifyTest.started(driver, CarInfoActivity.class));
        VerifyTest.click(car, R.id.car_color_rl);
        shadowOf(MyApp.myApp).getLatestPopupWindow().getContentView().findViewById(R.id.car_color_blue).performClick();
        ((EditText) car.findViewById(R.id.car_num)).setText("京A12345");
        VerifyTest.click(car, R.id.car_type_rl);
        ShadowActivity.IntentForResult request = shadowOf(car).getNextStartedActivityForResult();
        CarTypeActivity types = build(CarTypeActivity.class, request.intent);
        RecyclerView list = types.findViewById(R.id.car_type_rv);
        // Car types come from the server, and four rows are expected. Only the row labelled 小货车 is
        // clicked.
        waitFor(() -> list.getChildCount() == 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.car_type_adapter_tv)).getText().toString().equals("小货车")) {
                row.performClick();
            }
        }
        // The chosen type reaches the car form only when the result is handed back by hand.
        shadowOf(car).receiveResult(request.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // Each slot gets a picked image through VerifyTest.pick. These are the five photos the
        // submission needs.
        for (int slot : new int[]{R.id.jiashi_zb, R.id.jiashi_fb, R.id.xingshi_zb, R.id.xingshi_fb, R.id.car_cemian}) {
            pick(car, slot);
        }
        VerifyTest.click(car, R.id.carinfo_next);
        VerifyTest.started(car, CommitSuccessActivity.class);

        // While the car is under review, type_status is "0" and the item only shows a toast. After
        // approval it is "1", and the item opens ShowDriverInfoActivity.
        openVerification(home, () -> "0".equals(SpUtils.getInstance().getString("type_status")));
        assertEquals("正在审核中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.admin().approve(uid, Admin.CAR));
        openVerification(home, () -> "1".equals(SpUtils.getInstance().getString("type_status")));
        Activity show = build(ShowDriverInfoActivity.class, VerifyTest.started(home, ShowDriverInfoActivity.class));
        waitFor(() -> texts(show).contains("京A12345"));
        // The blue colour chosen in the popup appears as 蓝牌 and the type as 小货车.
        assertTrue(texts(show).containsAll(java.util.Arrays.asList("蓝牌", "小货车")));
    }

    @Test
    public void refusedCarShowsTheReasonAndTheFormComesBackFilled() throws Exception {
        int uid = verifiedUser("13900001102", "赵六");
        String token = MyApp.myApp.getToken();
        // The car is sent straight through the API and then rejected with a reason, so the UI
        // starts from a refused review.
        assertEquals(1, HttpManager.getDriverApi().carInfoData(token, "1", 3, "沪C54321", "", "", "", "", "b1", "b2", "c1", 2,
                "d1", "d2").blockingFirst().getCode());
        server.admin().reject(uid, Admin.CAR, "车牌照片不清晰");
        HomeActivity home = startHome();
        VerifyTest.click(home, R.id.main_role);
        // After the rejection type_status is "2". The item shows a dialog with the reason, and its
        // button leads back to driver info.
        openVerification(home, () -> "2".equals(SpUtils.getInstance().getString("type_status")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("车牌照片不清晰"));
        dialog.findViewById(R.id.driver_renzheng).performClick();
        DriverInfoActivity driver = build(DriverInfoActivity.class, VerifyTest.started(home, DriverInfoActivity.class));
        VerifyTest.click(driver, R.id.driver_info_next);

        // The form comes back with what was sent, its photos loaded from the server; a plate is needed.
        CarInfoActivity car = build(CarInfoActivity.class, VerifyTest.started(driver, CarInfoActivity.class));
        EditText plate = car.findViewById(R.id.car_num);
        waitFor(() -> plate.getText().toString().equals("沪C54321"));
        assertTrue(texts(car).containsAll(java.util.Arrays.asList("黄牌", "小货车")));
        ImageView side = car.findViewById(R.id.car_cemian);
        // The photo slot gets a drawable only once the image has been fetched from the server.
        waitFor(() -> side.getDrawable() != null);
        // With an empty plate the form refuses to submit and shows 请填写信息.
        plate.setText("");
        VerifyTest.click(car, R.id.carinfo_next);
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());

        // resubmitted with only a new side photo (a photo the form couldn't decode is left out): the others stay
        DriverCarInfoBean.DataBean.CarInfoBean before = HttpManager.getDriverApi().drivercarInfoData(token).blockingFirst()
                .getData().getCar_info();
        // The photo fields that are null are expected to keep their stored values, and only the
        // side photo, c2, changes. This is checked through book_just plus driver_vice staying
        // equal while car_img differs.
        assertEquals(1, HttpManager.getDriverApi().carInfoData(token, "1", 3, "沪C54321", "", "", "", "", null, null, "c2", 2,
                null, null).blockingFirst().getCode());
        DriverCarInfoBean.DataBean.CarInfoBean after = HttpManager.getDriverApi().drivercarInfoData(token).blockingFirst()
                .getData().getCar_info();
        assertEquals(before.getBook_just() + before.getDriver_vice(), after.getBook_just() + after.getDriver_vice());
        assertTrue(!before.getCar_img().equals(after.getCar_img()));
    }

    /** A logged-in user whose personal verification the staff approved. */
    private static int verifiedUser(String phone, String name) {
        // login stores the user in the app. Personal verification is then sent and approved as
        // REAL.
        int uid = login(phone).getUser_id();
        HttpManager.getMyApi().GeRenData(uid, name, "110101198801011234", "zm", "fm").blockingFirst();
        assertEquals(null, server.admin().approve(uid, Admin.REAL));
        return uid;
    }

    /** Opens the driver face's drawer (which fetches Driver/driver_info) and taps its verification item. */
    private static void openVerification(HomeActivity home, java.util.function.BooleanSupplier loaded) {
        // Opening the drawer fetches the status fresh. The menu item is tapped only after the
        // loaded condition holds, so it acts on that status.
        VerifyTest.click(home, R.id.main2_gomy);
        waitFor(loaded);
        home.homeNav.getMenu().performIdentifierAction(R.id.menu_renzheng, 0);
    }
}
