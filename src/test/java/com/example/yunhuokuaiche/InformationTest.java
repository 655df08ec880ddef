/*
 * Robolectric tests drive the information tab of HomeActivity through its three publish pages
 * (logistics shop, goods, cars) and the Flutter pages they open, checking lists, searches, detail
 * navigation and verification gates against a stub server. The Flutter pages themselves are not
 * run. dart() fetches the cached engine for a route, listen() reads what the native side pushes on
 * the event channel, and call() plays the Dart side's method calls. Server state is arranged
 * through the API and server.admin(), and verified() adds both approvals that shop publishing
 * requires.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.owner.activity.CommitSuccessActivity;
import com.example.yunhuokuaiche.owner.activity.GoodsInforActivity;
import com.example.yunhuokuaiche.owner.activity.IssueCarActivity;
import com.example.yunhuokuaiche.owner.activity.IssueGoodsActivity;
import com.example.yunhuokuaiche.owner.activity.IssueWuActivity;
import com.example.yunhuokuaiche.owner.activity.LocateActivity;
import com.example.yunhuokuaiche.owner.activity.RenZhengActivity;
import com.example.yunhuokuaiche.owner.activity.ShowShopInfoActivity;
import com.example.yunhuokuaiche.owner.fragment.InforDataFragment;
import com.example.yunhuokuaiche.owner.fragment.InformationFragment;
import com.example.yunhuokuaiche.owner.fragment.PinCarFragment;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.SpUtils;
import com.google.android.material.navigation.NavigationView;
import com.lcw.library.imagepicker.ImagePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import stubserver.Admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The information tab, its lists, publishing goods, cars and a logistics shop. */
public class InformationTest extends AppTestBase {

    /**
     * Takes one shop from publishing through review to the list, its detail and map, and then the
     * verification screen. The order matters: the listing is looked for only after the admin
     * approval, and the shop info is read only after shop_status 2 is stored.
     */
    @Test
    public void settledShopShowsInListDetailsAndMap() {
        int uid = verified("13900000801");
        HomeActivity home = home();
        IssueWuActivity wu = open(IssueWuActivity.class, issue(home, 1));
        // the publish button opens the Flutter form once the personal centre says both verified
        FlutterEngine before = FlutterEngineCache.getInstance().get("publishshangjia");
        // The click sits inside the waited condition, so it is repeated until the cached engine
        // differs from the one held before. An engine already in the cache therefore can't pass
        // the check.
        waitFor(() -> {
            click(wu.findViewById(R.id.iss_wuliu_issue));
            return FlutterEngineCache.getInstance().get("publishshangjia") != before;
        });
        FlutterEngine form = dart("publishshangjia");
        // The user id arrives as a string, so the int from verified() is compared through
        // String.valueOf.
        assertEquals(String.valueOf(uid), listen(form).get("uid"));
        // The form's submission is made straight through the shop API for the same user; code 1
        // means the server accepted it.
        ResultBean sent = HttpManager.getMyApi().WuLiuShangJiaData(uid, 0, "顺达物流", "", "北京市朝阳区", "13900000801",
                "06月01日 10:00", 0, 0, "", "", "专线运输", "[{\"start_province\":\"北京市\",\"end_province\":\"上海市\"}]",
                "116.40", "39.90").blockingFirst();
        assertEquals(1, sent.getCode());
        // Answering success as the Dart page would must start CommitSuccessActivity and finish the
        // publish page.
        call(form, "success", null);
        started(CommitSuccessActivity.class);
        assertTrue(wu.isFinishing());

        // under review: not listed, and publishing again is refused
        IssueWuActivity pending = open(IssueWuActivity.class, issue(home, 1));
        waitFor(() -> {
            click(pending.findViewById(R.id.iss_wuliu_issue));
            return "正在审核中，请稍等".equals(ShadowToast.getTextOfLatestToast());
        });
        assertFalse(texts(pending).contains("顺达物流"));

        // Approval is what puts the shop in the list, and the admin call is expected to return
        // null. A new page is opened so the list loads again.
        assertNull(server.admin().approve(uid, Admin.SHOP));
        IssueWuActivity listed = open(IssueWuActivity.class, issue(home, 1));
        waitFor(() -> texts(listed).contains("顺达物流"));
        // a search that finds nothing, then the box cleared: the shop is listed again
        EditText shopSearch = listed.findViewById(R.id.iss_wuliu_search);
        // The search text matches no shop name, so the row must drop out, and clearing the box
        // must bring it back.
        shopSearch.setText("快运");
        waitFor(() -> !texts(listed).contains("顺达物流"));
        shopSearch.setText("");
        waitFor(() -> texts(listed).contains("顺达物流"));
        RecyclerView rows = listed.findViewById(R.id.iss_wuliu_ry);
        click(rows.getChildAt(0).findViewById(R.id.wuliu_adapter_ingfor));
        FlutterEngine detail = dart("shangjiadetail");
        Map<String, String> at = new HashMap<>();
        at.put("lng", "116.40");
        at.put("lat", "39.90");
        // callMapNavigator with the shop's longitude and latitude as strings must open
        // LocateActivity showing the company position label.
        call(detail, "callMapNavigator", at);
        LocateActivity map = open(LocateActivity.class);
        assertTrue(texts(map).contains("公司位置"));
        // back from the detail page returns to the list instead of stacking another
        call(detail, "back", null);
        // CLEAR_TOP is tested bitwise because the same intent may carry other flags.
        assertTrue((started(IssueWuActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // the settled shop from the verification screen
        HomeActivity again = home();
        // Opening the personal centre is followed by a wait until the stored shop status is 2, and
        // only then is the verification menu used.
        click(again.findViewById(R.id.main_gomy));
        waitFor(() -> SpUtils.getInstance().getInt("shop_status") == 2);
        ((NavigationView) again.findViewById(R.id.home_nav)).getMenu().performIdentifierAction(R.id.menu_renzheng, 0);
        RenZhengActivity renZheng = open(RenZhengActivity.class);
        click(renZheng.findViewById(R.id.wuliu_rl));
        ShowShopInfoActivity shop = open(ShowShopInfoActivity.class);
        waitFor(() -> texts(shop).contains("顺达物流") && texts(shop).contains("公司地址：北京市朝阳区"));
    }

    /**
     * Publishes goods and a car through the admin API while their Flutter forms are open. It then
     * checks both lists, the goods search and refresh, back navigation from the detail page and
     * the tab's count.
     */
    @Test
    public void publishedGoodsAndCarsShowInTheirLists() {
        int uid = verified("13900000802");
        HomeActivity home = home();
        IssueGoodsActivity goods = open(IssueGoodsActivity.class, issue(home, 2));
        click(goods.findViewById(R.id.iss_goods_issue));
        assertTrue(goods.isFinishing());
        FlutterEngine goodsForm = dart("publishhuoyuan");
        Map<String, String> g = new HashMap<>();
        g.put("start_province", "北京市");
        g.put("end_province", "天津市");
        g.put("name", "钢材");
        g.put("weight", "12");
        g.put("lng", "116.41");
        g.put("lat", "39.91");
        // These goods go from Beijing, so they count toward the tab total checked at the end.
        // Weight 12 is expected in the list as 12 吨.
        assertNull(server.admin().publishGoodsSource(uid, g));
        call(goodsForm, "back", null);
        IssueGoodsActivity goodsAgain = open(IssueGoodsActivity.class);
        waitFor(() -> texts(goodsAgain).contains("钢材") && texts(goodsAgain).contains("12 吨"));
        // a search that finds nothing, then the box cleared: all goods again, also on refresh
        EditText goodsSearch = goodsAgain.findViewById(R.id.iss_goods_search);
        goodsSearch.setText("木材");
        waitFor(() -> !texts(goodsAgain).contains("钢材"));
        goodsSearch.setText("");
        waitFor(() -> texts(goodsAgain).contains("钢材"));
        // Refresh with an empty search box must keep the row; settle() runs before the plain
        // assertion because nothing is waited for.
        click(goodsAgain.findViewById(R.id.iss_goods_shua));
        settle();
        assertTrue(texts(goodsAgain).contains("钢材"));
        // back from the detail page returns to the list instead of stacking another
        click(((RecyclerView) goodsAgain.findViewById(R.id.iss_goods_ry)).getChildAt(0).findViewById(R.id.issue_goods_ll));
        call(dart("huoyuandetail"), "back", null);
        assertTrue((started(IssueGoodsActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Cars follow the same path. Back from the car form yields an intent with CLEAR_TOP, and
        // that intent is reused to open the list again.
        IssueCarActivity cars = open(IssueCarActivity.class, issue(home, 3));
        click(cars.findViewById(R.id.iss_car_issue));
        FlutterEngine carForm = dart("publishcheyuan");
        Map<String, String> c = new HashMap<>();
        c.put("address", "北京市海淀区");
        c.put("car_type", "4.2米厢式");
        c.put("lng", "116.30");
        c.put("lat", "39.95");
        assertNull(server.admin().publishCarSource(uid, c));
        call(carForm, "back", null);
        Intent carsBack = started(IssueCarActivity.class);
        assertTrue((carsBack.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        IssueCarActivity carsAgain = open(IssueCarActivity.class, carsBack);
        waitFor(() -> texts(carsAgain).contains("4.2米厢式"));

        // the tab's count follows what is published
        HomeActivity fresh = home();
        // Page 1 must count exactly one goods source, the Beijing goods published above.
        waitFor(() -> texts(page(fresh, 1).getView()).contains("您周围有1家货源正在等待车辆"));
    }

    /** A search keeps to the sending and receiving cities picked on the goods list. */
    @Test
    public void goodsSearchKeepsThePickedCities() {
        // Both goods share one name and differ only by destination, so the search alone would
        // match two rows. The picked cities must keep the result at one.
        int uid = verified("13900000804");
        // from Shanghai, so the tab's count of goods around Beijing stays as it is
        for (String to : new String[]{"北京市", "天津市"}) {
            Map<String, String> g = new HashMap<>();
            g.put("start_province", "上海市");
            g.put("end_province", to);
            g.put("name", "钢管");
            g.put("weight", "5");
            assertNull(server.admin().publishGoodsSource(uid, g));
        }
        IssueGoodsActivity goods = open(IssueGoodsActivity.class, issue(home(), 2));
        RecyclerView rows = goods.findViewById(R.id.iss_goods_ry);
        // The city pickers are answered by clicking items 2 and 1 of the latest dialog. The wait
        // for a single row confirms the filter is applied before the search starts.
        click(goods.findViewById(R.id.fa_rl));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        click(goods.findViewById(R.id.shou_rl));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        ((EditText) goods.findViewById(R.id.iss_goods_search)).setText("钢管");
        // The row count is read only after the loading dialog has closed, so the search request
        // has finished by then.
        waitFor(() -> !dialogTexts().contains("请稍等..."));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(goods).contains("上海市 → 北京市"));
    }

    /** A goods picture whose compressed copy can't be saved: the user is told, and no picture goes. */
    @Test
    public void goodsPictureThatCannotBeSaved() throws Exception {
        // Runs the PinCar tab's goods form up to the picture step; camera and storage permissions
        // are granted first.
        login("13900000805");
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = home();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PinCarFragment) {
                click(f.getView().findViewById(R.id.pin_huo_ll));
            }
        }
        GoodsInforActivity goods = open(GoodsInforActivity.class);
        // PinOrderTest.pick answers the name and type selectors with their first entries.
        PinOrderTest.pick(goods, R.id.goods_name_rl, 0);
        PinOrderTest.pick(goods, R.id.goods_type_rl, 0);
        ((EditText) goods.findViewById(R.id.goods_number)).setText("3");
        ((EditText) goods.findViewById(R.id.goods_weight)).setText("120");
        ((EditText) goods.findViewById(R.id.goods_tii)).setText("0.5");
        click(goods.findViewById(R.id.order_check));

        // a photo, answered as the image picker answers
        File photo = new File(goods.getCacheDir(), "goods.jpg");
        // A real 40 by 30 JPEG is written to the cache, so the picked path points to a decodable
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RecyclerView tiles = goods.findViewById(R.id.goods_ry);
        // The first tile opens the picker. Its request is answered with RESULT_OK and a one-path
        // list under the picker's extra.
        click(tiles.getChildAt(0).findViewById(R.id.issue_adapter_immg));
        ShadowActivity.IntentForResult request = shadowOf(goods).getNextStartedActivityForResult();
        shadowOf(goods).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, new ArrayList<>(Collections.singletonList(photo.getPath()))));

        // external storage that can't be written: its directory lies under a regular file
        File blocker = File.createTempFile("storage", ".txt");
        blocker.deleteOnExit();
        Path storage = Environment.getExternalStorageDirectory().toPath();
        // The new storage path lies below a regular temp file, so no directory can be created
        // there. The original path is restored in finally so later tests get working storage.
        ShadowEnvironment.setExternalStorageDirectory(blocker.toPath().resolve("sdcard"));
        try {
            click(goods.findViewById(R.id.goods_submit));
        } finally {
            ShadowEnvironment.setExternalStorageDirectory(storage);
        }
        // Submitting still finishes the form, but with an empty images extra and the save-failed
        // toast.
        assertTrue(goods.isFinishing());
        assertEquals("", shadowOf(goods).getResultIntent().getStringExtra("images"));
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishingAShopNeedsBothVerifications() {
        login("13900000803");
        HomeActivity home = home();
        IssueWuActivity wu = open(IssueWuActivity.class, issue(home, 1));
        click(wu.findViewById(R.id.iss_wuliu_issue));
        assertEquals("请先进行个人认证和企业认证", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in and gets personal and company verification approved. */
    private static int verified(String phone) {
        // Personal and company data must each answer code 1. The REAL and COMPANY approvals
        // follow, and each admin call is expected to return null.
        int uid = login(phone).getUser_id();
        assertEquals(1, HttpManager.getMyApi().GeRenData(uid, "张三", "110101199001011234", "", "").blockingFirst().getCode());
        assertEquals(1, HttpManager.getMyApi().QiYeData(uid, "顺达物流有限公司", "", "", "", "").blockingFirst().getCode());
        assertNull(server.admin().approve(uid, Admin.REAL));
        assertNull(server.admin().approve(uid, Admin.COMPANY));
        return uid;
    }

    private static HomeActivity home() {
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The information tab's page at a position (1 shops, 2 goods, 3 cars). */
    private static InforDataFragment page(HomeActivity home, int position) {
        // Looks through the InformationFragment's child fragments for the one whose position
        // argument matches; if none matches, the test fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (p.getArguments().getInt("position") == position) {
                        return (InforDataFragment) p;
                    }
                }
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** Clicks a page's publish button and returns the intent it starts. */
    private static Intent issue(HomeActivity home, int position) {
        click(page(home, position).getView().findViewById(R.id.infor_issue));
        // Position 1 expects the shop page, 2 the goods page, and any other value the car page.
        return started(position == 1 ? IssueWuActivity.class : position == 2 ? IssueGoodsActivity.class : IssueCarActivity.class);
    }


    private static FlutterEngine dart(String route) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(route);
        assertTrue(engine != null);
        return engine;
    }

    /** What the native side sends when the Dart page starts listening. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> listen(FlutterEngine engine) {
        // The sink copies every map event into the returned map. Error and end-of-stream callbacks
        // are ignored.
        Map<String, String> got = new HashMap<>();
        new EventChannel(engine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter")
                .receiveBroadcastStream(null, new EventChannel.EventSink() {
                    @Override
                    public void success(Object event) {
                        got.putAll((Map<String, String>) event);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                    }

                    @Override
                    public void endOfStream() {
                    }
                });
        return got;
    }

    private static void call(FlutterEngine engine, String method, Object args) {
        // Sends the named method on the channel the Dart page uses to call native code, so the
        // activity handles it as a call from Flutter.
        new MethodChannel(engine.getDartExecutor(), "com.flutterToNative").invokeMethod(method, args);
    }
}
