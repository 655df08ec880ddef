/*
 * Shows a list of goods-source entries fetched through MainPersenter and filtered by origin
 * (province), destination (end), the location captured at start (lnt, lat), a sort code (paixu)
 * and search text (sousuo). The text watcher, sort drawer, city pickers and refresh button each
 * trigger a fetch, and their results arrive in GoodsInforDataReturn, which refills the list shared
 * with IssueGoodsAdapter and closes the loading dialog. Tapping an entry or the publish button
 * calls send, which starts a fresh Flutter engine on a named route. send also pushes uid, product
 * id and coordinates to Dart over an event channel, and handles Dart's back, phone and agreement
 * requests on a method channel.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;
import com.example.yunhuokuaiche.util.loadDialogUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import io.flutter.adapter.IssueGoodsAdapter;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布货源
 */
public class IssueGoodsActivity extends BaseActivity implements MainConstract.View {

    /**
     * ButterKnife injects these views from R.layout.activity_issue_goods; initView dereferences
     * them directly, so binding has to be complete before it runs.
     */
    @BindView(R.id.iss_goods_back)
    TextView issGoodsBack;
    @BindView(R.id.iss_goods_search)
    EditText issGoodsSearch;
    @BindView(R.id.iss_goods_pai)
    TextView issGoodsPai;
    @BindView(R.id.iss_goods_issue)
    ImageView issGoodsIssue;
    @BindView(R.id.iss_goods_left)
    TextView issGoodsLeft;
    @BindView(R.id.iss_goods_update)
    ImageView issGoodsUpdate;
    @BindView(R.id.iss_goods_right)
    TextView issGoodsRight;
    @BindView(R.id.iss_goods_address)
    TextView issGoodsAddress;
    @BindView(R.id.iss_goods_shua)
    ImageView issGoodsShua;
    @BindView(R.id.iss_goods_address_ll)
    LinearLayout issGoodsAddressLl;
    @BindView(R.id.iss_goods_ry)
    RecyclerView issGoodsRy;
    @BindView(R.id.iss_goods_top)
    LinearLayout issGoodsTop;
    /**
     * The drawer holds the right-hand sort panel issGoodsRightCehua, which the sort button opens
     * and a sort choice closes.
     */
    @BindView(R.id.iss_goods_draw)
    DrawerLayout issGoodsDraw;
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;
    @BindView(R.id.rd3)
    RadioButton rd3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fa_rl)
    RelativeLayout faRl;
    @BindView(R.id.shou_rl)
    RelativeLayout shouRl;
    @BindView(R.id.invite_title)
    TextView inviteTitle;
    @BindView(R.id.iss_goods_right_cehua)
    LinearLayout issGoodsRightCehua;
    @BindView(R.id.sales_title)
    RelativeLayout salesTitle;
    /**
     * Tracks which swap icon is shown: 1 means huan1 is showing and the next swap loads huan2 and
     * sets 2, and the reverse.
     */
    private int type = 1;
    /**
     * Destination city sent with every filtered fetch. It starts as a single space, not empty, and
     * keeps that value until a destination is picked or the swap moves the origin here.
     */
    private String end = " ";
    /**
     * Current search text, written on every edit; the refresh button resends it, while sort and
     * city-pick fetches send "" instead.
     */
    private String sousuo = "";
    /**
     * Sort code 1, 2 or 3, set only from the radio labels; city-pick fetches pass 3 literally
     * without changing this field.
     */
    private int paixu = 1;
    private boolean back = false;
    /**
     * Filled once in initView and handed to all three city pickers.
     */
    private List<HotCity> hotCities = new ArrayList<>();
    /**
     * Shared with the adapter by reference; GoodsInforDataReturn mutates it in place, so
     * reassigning this field after the adapter is built would detach the adapter from new data.
     */
    private ArrayList<GoodsInofrListBean.DataBean> list;
    private IssueGoodsAdapter issueGoodsAdapter;
    /**
     * Holds the most recently created loading dialog, which GoodsInforDataReturn closes.
     */
    private Dialog loadingDialog;
    /**
     * Longitude and latitude are copied as strings from HomeActivity's statics once in initView
     * and are not refreshed afterwards; they go to every fetch and to Dart in send.
     */
    private String lnt;
    private String lat;
    /**
     * Origin sent with every filtered fetch; set from HomeActivity.province, then replaced by an
     * origin pick (name plus "市") or by the swap.
     */
    private String province;

    @Override
    protected void initView() {
        // Each hot city passes a name, a province and a code to the picker.
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));

        lnt=HomeActivity.longitude+"";
        lat=HomeActivity.latitude+"";
        province=HomeActivity.province;
        // The left label shows the origin; picks and swaps keep this label and province in step.
        issGoodsLeft.setText(province);

        list = new ArrayList<>();
        // sousuo is still "" here, so the adapter starts with no highlight text; later queries
        // reach it through setName.
        issueGoodsAdapter = new IssueGoodsAdapter(list, this, sousuo);
        issGoodsRy.setLayoutManager(new LinearLayoutManager(this));
        issGoodsRy.setAdapter(issueGoodsAdapter);
        // The adapter reports a row position, and the id of that row goes to the Flutter route
        // "huoyuandetail". For example, tapping row 0 whose id is 15 sends product_id "15".
        issueGoodsAdapter.setCheck(new IssueGoodsAdapter.Check() {
            @Override
            public void checkType(int contents) {
                int id = list.get(contents).getId();
                send("huoyuandetail", id + "");
            }
        });
        issGoodsSearch.clearFocus();
        issGoodsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs before every edit and clears the highlight first; the request goes out
                // in afterTextChanged with the new query.
                issueGoodsAdapter.setName("");
                // A dialog is created on every edit, so each keystroke opens one dialog and sends
                // one request.
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueGoodsActivity.this, "请稍等...");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box clears sousuo and refetches with the current destination and no
                // query, so later requests carry no query either.
                sousuo = s.toString();
                // Both branches send the same request with the new sousuo; only a non-empty query
                // updates the adapter's highlight name.
                if (!TextUtils.isEmpty(s.toString())) {
                    Log.i("tag", "afterTextChanged: " + sousuo);
                    issueGoodsAdapter.setName(sousuo);
                    ((MainPersenter) persenter).getGoodsInforData(province, end,
                            lnt, lat, paixu, sousuo);

                } else {
                    ((MainPersenter) persenter).getGoodsInforData(province, end,
                            lnt, lat, paixu, sousuo);
                }

            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is read back from the group, and the matching button's label
                // picks the sort code.
                int checkedRadioButtonId = rg.getCheckedRadioButtonId();
                RadioButton rb = findViewById(checkedRadioButtonId);
                Log.i("tag", "onCheckedChanged: " + rb.getText());
                // The mapping relies on these exact label strings. Picking "最近更新" sets paixu to 2;
                // a label matching none of the three keeps the previous code.
                if ("默认排序".equals((String) rb.getText())) {
                    paixu = 1;
                } else if ("最近更新".equals((String) rb.getText())) {
                    paixu = 2;
                } else if ("离我最近".equals((String) rb.getText())) {
                    paixu = 3;
                }
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueGoodsActivity.this, "请稍等...");

                // The drawer closes before the fetch, which sends an empty query rather than
                // sousuo.
                issGoodsDraw.closeDrawer(issGoodsRightCehua);
                ((MainPersenter) persenter).getGoodsInforData(province, end,
                        lnt, lat, paixu, "");
            }
        });

        // Asking for CALL_PHONE at start lets a later call request from Dart dial directly through
        // ACTION_CALL.
        quanxian();
    }

    //打电话权限
    private void quanxian() {
        // Request code 200 identifies this permission request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 200);
        } else {
            Log.i("TAG", "quanxian: 已授权打电话权限");
        }

    }

    @Override
    protected void initData() {
        // The first fetch sends empty strings for origin and destination, not province and end,
        // together with the default sort code 1.
        loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
        ((MainPersenter) persenter).getGoodsInforData("", "",
                lnt, lat, paixu, "");
    }

    @Override
    protected IPersenter initPersenter() {
        return new MainPersenter();
    }

    /**
     * A single handler dispatches all listed views by id.
     */
    @OnClick({R.id.fa_rl, R.id.iss_goods_back, R.id.iss_goods_pai,
            R.id.shou_rl, R.id.iss_goods_update, R.id.iss_goods_issue,
            R.id.iss_goods_address, R.id.iss_goods_shua, R.id.iss_goods_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fa_rl:
                // Origin picker: a pick relabels the left side and triggers a fetch.
                CityPicker.from(IssueGoodsActivity.this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                String name = data.getName();
                                // The picker's city name gets "市" appended, so picking 杭州 shows
                                // and sends "杭州市".
                                issGoodsLeft.setText(name + "市");
                                //发货时 拼接  省市
                                province=name+"市";
                                ((MainPersenter) persenter).getGoodsInforData(province, end,
                                        lnt, lat, 3, "");
                            }

                            @Override
                            public void onLocate() {
                                // After 3000 ms this reads HomeActivity's statics. If city is
                                // still null it returns without reporting, so the picker gets no
                                // located city. Otherwise "市" is stripped, so "杭州市" becomes "杭州".
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String locateProvince = HomeActivity.province;//省份
                                        if (HomeActivity.city == null) {
                                            return;
                                        }
                                        String locateCity = HomeActivity.city.replace("市", "");//城市
                                        CityPicker.from(IssueGoodsActivity.this)
                                                .locateComplete(new LocatedCity(locateCity, locateProvince, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
                break;
            case R.id.iss_goods_back:
                // Returns to HomeActivity with extra isDriver_fanzhuan set to 2. SINGLE_TOP reuses
                // HomeActivity only if it is on top, and this activity is not finished here.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("isDriver_fanzhuan", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.iss_goods_pai:
//                排序弹出侧滑
                if (!issGoodsDraw.isDrawerOpen(issGoodsRightCehua)) {
                    issGoodsDraw.openDrawer(issGoodsRightCehua);
                }
                break;
            case R.id.iss_goods_update:
                // The label texts are swapped together with province and end, which the requests
                // use.
                String s = issGoodsRight.getText().toString();
                String s3 = issGoodsLeft.getText().toString();
                issGoodsRight.setText(s3);
                issGoodsLeft.setText(s);
                String t = province;
                province = end;
                end = t;
                // The type flag alternates on every swap, so two swaps restore both the labels and
                // the icon.
                if (type == 1) {
                    Glide.with(IssueGoodsActivity.this).load(R.mipmap.huan2).into(issGoodsUpdate);
                    type = 2;
                } else {
                    Glide.with(IssueGoodsActivity.this).load(R.mipmap.huan1).into(issGoodsUpdate);
                    type = 1;
                }
                break;
            case R.id.shou_rl:
                // Destination picker: like the origin picker, but it writes end and the right
                // label.
                CityPicker.from(IssueGoodsActivity.this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                String name = data.getName();
                                issGoodsRight.setText(name + "市");
                                // "市" is appended here too, so origin and destination use the same
                                // format and the swap keeps it.
                                end = name + "市";
                                Log.i("tag", "onActivityResult: " + end + province);

                                ((MainPersenter) persenter).getGoodsInforData(province, end,
                                        lnt, lat, 3, "");
                            }

                            @Override
                            public void onLocate() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String locateProvince = HomeActivity.province;
                                        if (HomeActivity.city == null) {
                                            return;
                                        }
                                        String locateCity = HomeActivity.city.replace("市", "");
                                        CityPicker.from(IssueGoodsActivity.this)
                                                .locateComplete(new LocatedCity(locateCity, locateProvince, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
                break;
            case R.id.iss_goods_issue:
                // Opens the Flutter route "publishhuoyuan" with the fixed id "222", then finishes
                // this screen. The Flutter activity is already started by then.
                send("publishhuoyuan", "222");
                finish();
                break;
            case R.id.iss_goods_address:
                // Address picker: it only changes the address label, leaves province and end
                // untouched and sends no request.
                CityPicker.from(IssueGoodsActivity.this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                String name = data.getName();
                                issGoodsAddress.setText(name);
                            }

                            @Override
                            public void onLocate() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String locateProvince = HomeActivity.province;
                                        if (HomeActivity.city == null) {
                                            return;
                                        }
                                        String locateCity = HomeActivity.city.replace("市", "");
                                        CityPicker.from(IssueGoodsActivity.this)
                                                .locateComplete(new LocatedCity(locateCity, locateProvince, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
                break;
            case R.id.iss_goods_shua:
                // Repeats the last filters, including the current paixu and sousuo, which makes
                // this the only button that resends the search text.
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueGoodsActivity.this, "请稍等...");

                ((MainPersenter) persenter).getGoodsInforData(province, end,
                        lnt, lat, paixu, sousuo);
                break;

        }
    }

    /**
     * Of the MainConstract.View callbacks shown, only GoodsInforDataReturn acts; the rest are
     * empty.
     */
    @Override
    public void PriceDataReturn(PriceBean bean) {

    }

    @Override
    public void DurationDataReturn(DurationBean bean) {

    }

    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean bean) {

    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean bean) {
        // The dialog closes before the code check, so a reply with a code other than 1 still
        // dismisses it and leaves the current list as it was.
        loadDialogUtils.closeDialog(loadingDialog);
        if (bean.getCode() == 1) {
            // With code 1, data is dereferenced directly for its size, so a successful reply has
            // to carry a non-null list.
            List<GoodsInofrListBean.DataBean> data = bean.getData();
            Log.i("tag", "GoodsInforDataReturn: " + data.size());
            Log.i("aaaa", "GoodsInforDataReturn: " + data.size());
            // Clearing and refilling the same list instance, rather than assigning a new one,
            // keeps the adapter's reference valid before notifyDataSetChanged.
            list.clear();
            list.addAll(data);
            issueGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void CarInforDataReturn(CarInformationListBean bean) {

    }

    @Override
    public void WuliuInforDataReturn(WuliuBean bean) {

    }

    @Override
    public void yunInforDataReturn(YunInforBean bean) {

    }

    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean bean) {

    }

    @Override
    public void resetOrderDataReturn(ResetOrderBean bean) {

    }

    @Override
    public void jiduanReturn(DurationBean bean) {

    }

    @Override
    public void checkDemandDataReturn(ResultBean bean) {

    }


    /**
     * Only the superclass handling runs; none of this activity's picks or Flutter screens read
     * results here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_issue_goods;
    }

    /**
     * Holds the engine made by the latest send; each call replaces it.
     */
    private FlutterEngine sFlutterEngine;

    /**
     * Every call builds a new engine. The path is both the initial route and the
     * FlutterEngineCache key, so a second send with the same path replaces the cached engine under
     * that key. destroyEngineWithActivity(true) ties the engine's lifetime to the Flutter activity
     * started here.
     */
    public void send(String path, String id) {
        Log.i("Tag", "onListen: 发送");
        sFlutterEngine = new FlutterEngine(this);

        new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter")
                .setStreamHandler(
                        new EventChannel.StreamHandler() {
                            @Override
                            public void onListen(Object arguments, EventChannel.EventSink events) {
                                Log.i("Tag", "onListenXXX: 发送");
                                Map map = new HashMap();
                                map.put("uid", MyApp.myApp.getUid() + "");
                                map.put("product_id", id);//产品id
                                map.put("lng", lnt);
                                map.put("lat", lat);
                                events.success(map);
                            }

                            @Override
                            public void onCancel(Object arguments) {
                                Log.i("Tag", "onCancel: " + arguments);
                            }

                        }
                );

        // The initial route is set before the Dart entrypoint executes, because the route is read
        // when the app starts on that engine.
        sFlutterEngine.getNavigationChannel().setInitialRoute(path);
        sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // withCachedEngine(path) finds the engine by this key, so the put must happen before the
        // intent is built.
        FlutterEngineCache.getInstance().put(path, sFlutterEngine);
        startActivity(
                FlutterActivity.withCachedEngine(path).destroyEngineWithActivity(true).build(this)
        );
        // Registered on the same engine's executor, so calls on "com.flutterToNative" from the
        // screen just opened land here.
        new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative")
                .setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                        if (call.method.equals("back")) {//返回
                            Log.i("tag", "onMethodCall: 返回");
                            // "back" returns to this activity with its own intent, reusing it when
                            // still open. That matters after publish, where this screen was already finished.
                            Intent self = new Intent(getIntent());
                            // CLEAR_TOP with SINGLE_TOP brings an existing instance forward and
                            // drops activities above it, such as the Flutter screen.
                            self.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(self);
                        } else if (call.method.equals("huoyuancallPhone")) {

                            // The phone number comes from the call's "huoyuanphone" argument and
                            // may be absent, which gives null.
                            String huoyuanphone = call.argument("huoyuanphone");
                            Log.i("TAG", "onMethodCall: "+huoyuanphone);
                            // A null or empty number places no call. ACTION_CALL needs the
                            // CALL_PHONE permission, which quanxian requests; without it the number
                            // goes to the dialer.
                            if (!TextUtils.isEmpty(huoyuanphone)){
                                // The action is chosen at call time. With CALL_PHONE granted it is
                                // ACTION_CALL, which dials at once; otherwise ACTION_DIAL, which
                                // only fills the dialer.
                                Intent data = new Intent(ContextCompat.checkSelfPermission(IssueGoodsActivity.this, Manifest.permission.CALL_PHONE)
                                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                                data.setData(Uri.parse("tel:" + huoyuanphone));
                                startActivity(data);
                            }
                        } else if (call.method.equals("xieyi")) {
                            // Opens XieyiActivity with extra type 4.
                            Intent i = new Intent(IssueGoodsActivity.this, XieyiActivity.class);
                            i.putExtra("type", 4);
                            startActivity(i);
                        } else {
                            // Only unmatched method names get a reply, a success carrying this
                            // text; the three handled methods return nothing to Dart.
                            result.success("出错了~");
                        }
                    }
                });
    }

}
