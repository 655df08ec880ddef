/*
 * Drives a shared-car order end to end on Robolectric. The PinCarFragment tab on the home screen
 * starts the goods and address screens. Each screen is built from the intent it was started with,
 * filled in, and its result intent is fed back to HomeActivity. The tab then prices the trip and
 * starts PayActivity. The pick and address helpers cover the popup and address-screen steps, and
 * each step consumes the intent it started before the next click.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;
import com.example.yunhuokuaiche.owner.activity.GoodsInforActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.fragment.PinCarFragment;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared-car order from the home screen's 拼车 tab. */
public class PinOrderTest extends AppTestBase {

    @Test
    public void sharedCarOrder() {
        // Location permission is granted before HomeActivity is built. The wait on the static
        // latitude makes sure a position exists, because the sender address below is taken from
        // it.
        login("13900000501");
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> HomeActivity.latitude != 0);
        // Keeps the last PinCarFragment among the attached fragments. If none is found, pin stays
        // null and getView fails the test.
        PinCarFragment pin = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PinCarFragment) {
                pin = (PinCarFragment) f;
            }
        }
        View tab = pin.getView();

        // goods: the screen's own checks, then a name and a packing from the server's lists
        click(tab.findViewById(R.id.pin_huo_ll));
        // getNextStartedActivity takes the intent off the queue. The same intent is later passed
        // to receiveResult so the result is matched to this request.
        Intent toGoods = shadowOf(home).getNextStartedActivity();
        GoodsInforActivity goods = Robolectric.buildActivity(GoodsInforActivity.class, toGoods).setup().get();
        // Submitting with fields missing checks the screen's own validation order: name, then
        // volume, then the agreement checkbox. Each failed submit leaves a toast for the first
        // missing item.
        click(goods.findViewById(R.id.goods_submit));
        assertEquals("请选择货物名称", ShadowToast.getTextOfLatestToast());
        // Position 1 is the second entry of the name list and 0 is the first entry of the packing
        // list.
        pick(goods, R.id.goods_name_rl, 1);
        pick(goods, R.id.goods_type_rl, 0);
        ((EditText) goods.findViewById(R.id.goods_number)).setText("3");
        ((EditText) goods.findViewById(R.id.goods_weight)).setText("120");
        click(goods.findViewById(R.id.goods_submit));
        assertEquals("请填写总体积", ShadowToast.getTextOfLatestToast());
        ((EditText) goods.findViewById(R.id.goods_tii)).setText("0.5");
        click(goods.findViewById(R.id.goods_submit));
        assertEquals("请先同意货物托运居间服务协议", ShadowToast.getTextOfLatestToast());
        click(goods.findViewById(R.id.order_check));
        click(goods.findViewById(R.id.goods_submit));
        // Submit finishes the screen only once the checkbox is on. Its result intent is then
        // handed to the home activity with result code 500.
        assertTrue(goods.isFinishing());
        shadowOf(home).receiveResult(toGoods, 500, shadowOf(goods).getResultIntent());

        // addresses: the sender where the phone is, the receiver where the map is moved to
        address(home, tab.findViewById(R.id.pin_fa_rl), null);
        // A null argument keeps the located position for the sender. The receiver's map is moved
        // to these coordinates so the two ends differ.
        address(home, tab.findViewById(R.id.pin_shou_rl), new LatLng(39.99, 116.48));
        // The price text is read only after its row turns visible, so it isn't checked before the
        // tab fills it.
        waitFor(() -> tab.findViewById(R.id.pin_price_rl).getVisibility() == View.VISIBLE);
        assertEquals("50.50", ((TextView) tab.findViewById(R.id.pin_price)).getText().toString());

        click(tab.findViewById(R.id.pin_next));
        assertEquals("请选择最晚送达时间", ShadowToast.getTextOfLatestToast());
        click(tab.findViewById(R.id.pin_time_after_rl));
        // The second lookup returns whatever dialog is newest after the first confirm, so two
        // dialogs are confirmed in turn.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // a booked order needs its start time too
        click(tab.findViewById(R.id.pin_yuyue_rl));
        click(tab.findViewById(R.id.pin_next));
        // settle runs first so the toast and the empty start queue are read after the click has
        // been handled. Booking mode without a start time must start nothing.
        settle();
        assertEquals("请选择预约用车时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).peekNextStartedActivity());
        click(tab.findViewById(R.id.pin_liji_rl));
        click(tab.findViewById(R.id.pin_next));
        // Peeking doesn't consume the intent, so the wait ends only when the next queued intent
        // targets PayActivity.
        waitFor(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(PayActivity.class.getName());
        });
        Intent toPay = shadowOf(home).getNextStartedActivity();
        assertEquals("50.50", toPay.getStringExtra("order_money"));
        // The payment intent carries the amount the tab showed. The stub server's admin must
        // report status 0 for the order code in that intent.
        assertEquals(0, server.admin().orderStatus(toPay.getStringExtra("order_code")));
    }

    /** Opens a goods popup and confirms its entry at the given position. */
    static void pick(GoodsInforActivity goods, int row, int position) {
        goods.findViewById(row).performClick();
        waitFor(() -> shadowOf(MyApp.myApp).getLatestPopupWindow() != null
                && shadowOf(MyApp.myApp).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(MyApp.myApp).getLatestPopupWindow();
        View content = popup.getContentView();
        // The content is measured at an exact 1080 width and at most 1920 height, then laid out at
        // its measured height. A RecyclerView that was never laid out has no bound view holders,
        // and findViewHolderForAdapterPosition would return null.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        RecyclerView list = content.findViewById(R.id.goods_popu_ry);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.goods_popu_adapter_tv));
        // After the entry is selected, the popup's confirm view is clicked.
        click(content.findViewById(R.id.goods_popu_tv));
    }

    /** Opens the address screen from a row of the tab, saves the address there, hands it back. */
    private static void address(HomeActivity home, View row, LatLng moveTo) {
        click(row);
        Intent toAddress = shadowOf(home).getNextStartedActivity();
        AddressSelecterActivity screen = Robolectric.buildActivity(AddressSelecterActivity.class, toAddress).setup().get();
        // Waits until the screen has filled in a first address. When a move is requested, that
        // text is captured so the wait below ends only once the camera move has produced a
        // different address.
        waitFor(() -> !((TextView) screen.findViewById(R.id.dialog_address)).getText().toString().isEmpty());
        if (moveTo != null) {
            MapView map = screen.findViewById(R.id.address_map);
            String before = ((TextView) screen.findViewById(R.id.dialog_address)).getText().toString();
            map.getMap().moveCamera(CameraUpdateFactory.newLatLng(moveTo));
            waitFor(() -> !((TextView) screen.findViewById(R.id.dialog_address)).getText().toString().equals(before));
        }
        ((EditText) screen.findViewById(R.id.dialog_people)).setText("张三");
        ((EditText) screen.findViewById(R.id.dialog_phone)).setText("13900000599");
        click(screen.findViewById(R.id.dialog_tv));
        // The screen finishes asynchronously, so the wait must come before its result intent is
        // read and returned with result code 300.
        waitFor(screen::isFinishing);
        shadowOf(home).receiveResult(toAddress, 300, shadowOf(screen).getResultIntent());
    }
}
