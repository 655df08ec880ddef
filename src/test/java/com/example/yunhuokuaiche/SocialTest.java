/*
 * Checks invites, messages, collected drivers and order contacts against the stub server, opening
 * screens from menu items or started intents and feeding their results back. Each test logs in
 * through the base class first. The API calls made here and the activities' own requests then act
 * for whoever logged in last. home grants location before building HomeActivity, and menu fires a
 * drawer item as if it were tapped. Steps whose work depends on the Flutter pages are driven by
 * calling the native MethodChannel handlers directly.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.owner.activity.AddPeopleActivity;
import com.example.yunhuokuaiche.owner.activity.MyDriverActivity;
import com.example.yunhuokuaiche.owner.activity.MyMessageActivity;
import com.example.yunhuokuaiche.owner.activity.OrderActivity;
import com.example.yunhuokuaiche.owner.activity.OrderPeopleActivity;
import com.example.yunhuokuaiche.owner.activity.YaoQingActivity;
import com.example.yunhuokuaiche.owner.activity.YaoQingFirendActivity;
import com.example.yunhuokuaiche.util.HttpManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;
import stubserver.Admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invites and their records, messages, my drivers, the order's contacts. */
public class SocialTest extends AppTestBase {

    @Test
    public void invitedFriendIsRecordedAndInviteCanBeShared() {
        // The inviter logs in to get its id. The second phone then registers through the raw API
        // with that id as the third login argument. Logging back in as the inviter makes the
        // records screen load the inviter's data.
        int inviter = login("13700001001").getUser_id();
        HttpManager.getMyApi().SendData("13700001002").blockingFirst();
        HttpManager.getMyApi().LoginData("13700001002", server.admin().smsCode("13700001002"), inviter).blockingFirst();
        login("13700001001");

        HomeActivity home = home();
        menu(home, R.id.menu_yaoqing);
        YaoQingActivity records = open(YaoQingActivity.class);
        // The expected friend name uses the phone's last four digits, matching how 用户0021 pairs
        // with 13800000021 in the login test.
        waitFor(() -> texts(records).contains("你已成功邀请1个好友") && texts(records).contains("用户1002"));

        click(records.findViewById(R.id.yaoqing_friend));
        YaoQingFirendActivity invite = open(YaoQingFirendActivity.class);
        // The share sheet is the latest popup window on the application shadow, and it must be
        // showing before one of its entries is tapped.
        click(invite.findViewById(R.id.share_yaoqing));
        PopupWindow share = shadowOf(MyApp.myApp).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // no WeChat installed: the real SDK sends nothing and the sheet closes
        click(share.getContentView().findViewById(R.id.share_friend));
        assertFalse(share.isShowing());
    }

    @Test
    public void messagesShowUnderTheirTab() {
        int uid = login("13700001003").getUser_id();
        // The first message goes to this user with type 1. The second uses 0 for both, and the
        // test expects it outside the type-1 tab.
        server.admin().sendMessage(uid, 1, "订单已送达", "您的订单已送达");
        server.admin().sendMessage(0, 0, "系统维护通知", "今晚维护");
        HomeActivity home = home();
        menu(home, R.id.menu_message);
        MyMessageActivity messages = open(MyMessageActivity.class);
        // Waiting for the broadcast title anywhere in the activity ensures the lists have loaded
        // before a tab is inspected.
        waitFor(() -> texts(messages).contains("系统维护通知"));
        RecyclerView orderTab = null;
        for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
            // Selects the fragment whose type argument is 1. A fragment without arguments would
            // fail the test here.
            if (f.getArguments().getInt("type") == 1) {
                orderTab = f.getView().findViewById(R.id.message_ry);
            }
        }
        // orderTab is reassigned in the loop, so it is not effectively final. This copy lets the
        // lambda below use it.
        RecyclerView tab = orderTab;
        waitFor(() -> texts(tab).contains("订单已送达") && !texts(tab).contains("系统维护通知"));
    }

    @Test
    public void orderPicksCollectedDriverAndSavedContact() {
        String driverPhone = "13700001005";
        int driver = login(driverPhone).getUser_id();
        // The driver submits a name and ID number, the admin approval must return null, and the
        // driver-info call with the current token must return code 1. All of this runs before the
        // owner logs in, because the calls act for the logged-in driver.
        HttpManager.getMyApi().GeRenData(driver, "李四", "110101199002021234", "", "").blockingFirst();
        assertNull(server.admin().approve(driver, Admin.REAL));
        assertEquals(1, HttpManager.getDriverApi().driverInfoData(MyApp.myApp.getToken(), "", "李四", "110101199002021234",
                driverPhone, 1, "", "").blockingFirst().getCode());
        int owner = login("13700001004").getUser_id();

        // the drawer's driver page (Flutter) collects the driver
        HomeActivity home = home();
        menu(home, R.id.menu_siji);
        Map<String, String> args = new HashMap<>();
        args.put("driverPhone", driverPhone);
        // Plays the Dart side of the cached mysiji engine by invoking driverCollection on the
        // com.flutterToNative channel. The wait then polls the owner's driver list, passing the id
        // as a string, until it is non-empty.
        new MethodChannel(FlutterEngineCache.getInstance().get("mysiji").getDartExecutor(), "com.flutterToNative")
                .invokeMethod("driverCollection", args);
        waitFor(() -> !HttpManager.getMyApi().MyDriverData(owner + "").blockingFirst().getData().getList().isEmpty());

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent(MyApp.myApp, OrderActivity.class).putExtra("price", "88.00")).setup().get();
        click(order.findViewById(R.id.order_siji));
        Intent pickDriver = started(MyDriverActivity.class);
        MyDriverActivity drivers = open(MyDriverActivity.class, pickDriver);
        waitFor(() -> texts(drivers).contains("李四"));
        click(((RecyclerView) drivers.findViewById(R.id.driver_ry)).getChildAt(0).findViewById(R.id.my_driver_ll));
        // The first row of the driver list is chosen, and its result goes back to the order with
        // result code 500. The name row must then show the driver.
        shadowOf(order).receiveResult(pickDriver, 500, shadowOf(drivers).getResultIntent());
        assertEquals("李四", ((TextView) order.findViewById(R.id.order_siji_name)).getText().toString());

        click(order.findViewById(R.id.order_people));
        Intent pickContact = started(OrderPeopleActivity.class);
        OrderPeopleActivity people = open(OrderPeopleActivity.class, pickContact);
        click(people.findViewById(R.id.people_tv));
        Intent add = started(AddPeopleActivity.class);
        AddPeopleActivity form = open(AddPeopleActivity.class, add);
        // The add form checks the name before the phone, so each empty submit shows one toast in
        // that order.
        click(form.findViewById(R.id.add_people_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.add_people_name)).setText("王五");
        click(form.findViewById(R.id.add_people_submit));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.add_people_phone)).setText("13700001006");
        click(form.findViewById(R.id.add_people_submit));
        waitFor(form::isFinishing);
        shadowOf(people).receiveResult(add, 200, shadowOf(form).getResultIntent());
        waitFor(() -> texts(people).contains("13700001006"));
        // Saving once must give exactly one row, so a contact added twice would fail this count.
        assertEquals(1, ((RecyclerView) people.findViewById(R.id.people_ry)).getChildCount());

        click(((RecyclerView) people.findViewById(R.id.people_ry)).getChildAt(0).findViewById(R.id.order_people_edit));
        Intent edit = started(AddPeopleActivity.class);
        AddPeopleActivity editor = open(AddPeopleActivity.class, edit);
        // Editing reuses AddPeopleActivity. The wait requires both the edit title and the
        // prefilled name before the phone is changed.
        waitFor(() -> texts(editor).contains("编辑下单人") && texts(editor).contains("王五"));
        ((EditText) editor.findViewById(R.id.add_people_phone)).setText("13700001007");
        click(editor.findViewById(R.id.add_people_submit));
        waitFor(editor::isFinishing);
        shadowOf(people).receiveResult(edit, 200, shadowOf(editor).getResultIntent());
        waitFor(() -> texts(people).contains("13700001007"));

        click(((RecyclerView) people.findViewById(R.id.people_ry)).getChildAt(0).findViewById(R.id.order_people_ll));
        // Tapping the row returns the contact to the order with result code 300, and the edited
        // phone must appear on the order screen.
        shadowOf(order).receiveResult(pickContact, 300, shadowOf(people).getResultIntent());
        assertTrue(texts(order).contains("13700001007"));
    }

    private static HomeActivity home() {
        // Location permission is granted before the activity is set up, so HomeActivity starts
        // with it already held.
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * performIdentifierAction runs the item's action as a tap would; the flags argument is 0.
     */
    private static void menu(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.home_nav)).getMenu().performIdentifierAction(item, 0);
    }

}
