/*
 * Shows the car-source list for the owner side and lets the user filter it by keyword, sort mode
 * and picked city, with each filter calling MainPersenter.getCarInforData and CarInforDataReturn
 * refilling the shared list. The coordinates, search text and sort type are held in fields and
 * reused by every request. Tapping a row or the publish icon calls send, which starts a fresh
 * Flutter engine on a named route. That engine gets the uid, item id and coordinates over an event
 * channel. It calls back over a method channel to go back, place a phone call or open
 * XieyiActivity.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueCarAdapter;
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
 * List screen that acts as the MVP view; only CarInforDataReturn does work, and the other contract
 * callbacks are empty.
 */
public class IssueCarActivity extends BaseActivity implements MainConstract.View {
    private static final String TAG = "IssueCarActivity";
    @BindView(R.id.iss_car_back)
    TextView issCarBack;
    @BindView(R.id.iss_car_address)
    TextView issCarAddress;
    @BindView(R.id.sales_title)
    RelativeLayout salesTitle;
    @BindView(R.id.iss_car_pai)
    TextView issCarPai;
    @BindView(R.id.iss_car_search)
    EditText issCarSearch;
    @BindView(R.id.iss_car_ry)
    RecyclerView issCarRy;
    @BindView(R.id.iss_car_issue)
    ImageView issCarIssue;
    @BindView(R.id.iss_car_shua)
    ImageView issCarShua;
    @BindView(R.id.iss_car_top)
    LinearLayout issCarTop;
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;
    @BindView(R.id.rd3)
    RadioButton rd3;
    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.issue_car_coor)
    DrawerLayout issueCarCoor;
    @BindView(R.id.iss_car_right_cehua)
    LinearLayout issCarRightCehua;
    private IssueCarAdapter issueCarAdapter;
    /**
     * Last non-empty search text; it is still null when handed to the adapter in initView, so the
     * adapter starts without a highlight.
     */
    private String sousuo;
    /**
     * Longitude and latitude as strings, copied once from HomeActivity's static fields in
     * initView; later location updates there are not picked up here.
     */
    private String lnt;
    private String lat;
    /**
     * Sort mode sent with every request: 1, 2 or 3, set from the radio button labels, and 1 until
     * the user picks another.
     */
    private int type = 1;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private ArrayList<CarInformationListBean.DataBean> list;
    private android.app.Dialog loadingDialog;
    private List<HotCity> hotCities = new ArrayList<>();
    /**
     * Overwritten by each send call; it only holds the most recently created engine.
     */
    private FlutterEngine sFlutterEngine;
    @Override
    protected int getLayout() {
        return R.layout.activity_issue_car;
    }

    @Override
    protected void initView() {
        // Hot cities shown at the top of the city picker; the codes are passed to the picker
        // unchanged.
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        lnt = HomeActivity.longitude + "";
        lat = HomeActivity.latitude + "";
        list = new ArrayList<>();
        issueCarAdapter = new IssueCarAdapter(list, this, sousuo);
        issCarRy.setLayoutManager(new LinearLayoutManager(this));
        issCarRy.setAdapter(issueCarAdapter);
        // A row tap looks up the item at that position and opens the Flutter detail route with its
        // id as product_id.
        issueCarAdapter.setCheck(new IssueCarAdapter.Check() {
            @Override
            public void checkType(int position) {
                int id = list.get(position).getId();
                send("cheyuandetail", id + "");//车源详情
                Log.i("TAG", "checkType: " + id + lnt + lat);

            }
        });
        issCarSearch.clearFocus();

        issCarSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //在文本改变之前回调
                issueCarAdapter.setName("");
                // Before every edit, the highlight is reset. The unfiltered list is requested only
                // when the edit leaves the field empty.
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueCarActivity.this, "请稍等...");
                // s.length() - count + after is the length after the edit: deleting the one
                // character of "a" gives 1 - 1 + 0 = 0, so the full list is reloaded.
                if (s.length() - count + after == 0) {
                    ((MainPersenter) persenter).getCarInforData("", lnt, lat, type);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //在字符变化时回调
                if (!TextUtils.isEmpty(issCarSearch.getText().toString())) {
                    sousuo = issCarSearch.getText().toString();
                    Log.i("tag", "afterTextChanged: " + sousuo);
                    issueCarAdapter.setName(sousuo);
                    ((MainPersenter) persenter).getCarInforData(sousuo, lnt, lat, type);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //在字符改变之后回调，编辑的字符串就是s
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is read back from the group and mapped by the button's label
                // text; a label that matches none of the three keeps the previous type.
                int i = rg.getCheckedRadioButtonId();
                RadioButton bt = (RadioButton) findViewById(i);
                Log.i("tag", "onCheckedChanged: " + bt.getText());
                if ("默认排序".equals((String) bt.getText())) {
                    type = 1;
                } else if ("最近更新".equals((String) bt.getText())) {
                    type = 2;
                } else if ("离我最近".equals((String) bt.getText())) {
                    type = 3;
                }
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueCarActivity.this, "请稍等...");

                // The sort panel closes and the list reloads with whatever is in the search box,
                // so the keyword filter survives a sort change.
                issueCarCoor.closeDrawer(issCarRightCehua);
                ((MainPersenter) persenter).getCarInforData(issCarSearch.getText().toString(), lnt, lat, type);
            }
        });

        quanxian();
    }

    /**
     * Asks for CALL_PHONE with request code 200 if it is not yet granted; without it, the
     * callPhone handler in send falls back to the dialer.
     */
    private void quanxian() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请打电话权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 200);
        } else {
            Log.i(TAG, "quanxian: 已授权打电话权限");
        }
    }

    @Override
    protected void initData() {
        // First load: empty keyword and the current type, which is 1 unless changed; the dialog is
        // closed in CarInforDataReturn.
        loadingDialog = loadDialogUtils.createLoadingDialog(IssueCarActivity.this, "请稍等...");
        ((MainPersenter) persenter).getCarInforData("", lnt, lat, type);

    }

    @Override
    protected IPersenter initPersenter() {

        return new MainPersenter();
    }

    /**
     * Dispatches the bound clicks by view id; ids without a case fall through the switch and do
     * nothing.
     */
    @OnClick({R.id.iss_car_back, R.id.iss_car_address, R.id.iss_car_search, R.id.iss_car_pai, R.id.iss_car_issue, R.id.iss_car_shua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iss_car_back:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("isDriver_fanzhuan", 2);
                // With SINGLE_TOP, a HomeActivity already on top gets the intent with
                // isDriver_fanzhuan = 2 instead of a new instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.iss_car_address:// 切换城市
                // No located city is preset, so the picker's locate row waits for onLocate to
                // report one.
                CityPicker.from(this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // The picked city name is sent as the search keyword with lnt,
                                // lat and sort type 3. It ignores the current
                                // type.
                                String city = data.getName();
                                issCarAddress.setText(city);
                                ((MainPersenter) persenter).getCarInforData(city, lnt, lat, 3);

                            }

                            @Override
                            public void onLocate() {

                                //模拟定位
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        String province = HomeActivity.province;
                                        // The trailing "市" is removed from the city name. Before
                                        // the first fix there is no city and nothing is reported.
                                        if (HomeActivity.city == null) {
                                            return;
                                        }
                                        String cityName = HomeActivity.city.replace("市", "");
                                        CityPicker.from(IssueCarActivity.this)
                                                .locateComplete(new LocatedCity(cityName, province, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();

                break;
            case R.id.iss_car_pai:
                // Only opens the right-hand sort drawer; closing happens on drawer swipe or after
                // a sort choice.
                if (!issueCarCoor.isDrawerOpen(issCarRightCehua)) {
                    issueCarCoor.openDrawer(issCarRightCehua);
                }
                break;
            case R.id.iss_car_issue:
                send("publishcheyuan", "222");
                break;
        }
    }


    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean bean) {

    }

    /**
     * Answers every getCarInforData request. It closes the current dialog first, so a failed call
     * still stops the spinner. On code 1 it swaps the list contents in place and refreshes the
     * adapter. On any other code it keeps the old rows and logs the message.
     */
    @Override
    public void CarInforDataReturn(CarInformationListBean bean) {
        loadDialogUtils.closeDialog(loadingDialog);
        if (bean.getCode() == 1) {
            List<CarInformationListBean.DataBean> data = bean.getData();
            // Clear and addAll keep the adapter's reference valid; replacing the list object would
            // leave the adapter showing stale data.
            list.clear();
            list.addAll(data);
            issueCarAdapter.notifyDataSetChanged();
        } else {
            Log.i("TAG", "CarInforDataReturn: " + bean.getMsg());
        }
    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean bean) {

    }

    @Override
    public void WuliuInforDataReturn(WuliuBean bean) {

    }

    @Override
    public void checkDemandDataReturn(ResultBean bean) {

    }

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
    public void jiduanReturn(DurationBean bean) {

    }

    @Override
    public void yunInforDataReturn(YunInforBean bean) {

    }

    @Override
    public void resetOrderDataReturn(ResetOrderBean bean) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each call builds a new engine rather than reusing one. It registers the outgoing stream
     * before running Dart, then caches the engine under the route name and opens FlutterActivity
     * on it. Two calls for the same route replace the cached engine.
     */
    public void send(String route, String id) {
        /* 创建 Flutter 引擎, 设置初始路由并执行默认的 Dart 入口方法, 然后缓存引擎并打开 Flutter 页面 */
        Log.i("Tag", "onListen: 发送");
        sFlutterEngine = new FlutterEngine(this);


        // The channel name must match the Dart side; when Dart starts listening it receives one
        // map with uid, product_id, lng and lat, all as strings.
        EventChannel eventChannel = new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        eventChannel.setStreamHandler(
                new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink events) {
                        Log.i("Tag", "onListenXXX: 发送");
                        Map map = new HashMap();
                        map.put("uid", MyApp.myApp.getUid() + "");
                        map.put("product_id", id);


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


        // The initial route has to be set before executeDartEntrypoint, since Flutter reads it
        // only when the entrypoint starts.
        sFlutterEngine
                .getNavigationChannel()
                .setInitialRoute(route);


        sFlutterEngine
                .getDartExecutor()
                .executeDartEntrypoint(
                        DartExecutor.DartEntrypoint.createDefault()
                );

        // The cache key must equal the one passed to withCachedEngine below; with
        // destroyEngineWithActivity(true) the engine is destroyed when that page finishes.
        FlutterEngineCache
                .getInstance()
                .put(route, sFlutterEngine);

        startActivity(
                FlutterActivity
                        .withCachedEngine(route)
                        .destroyEngineWithActivity(true)
                        .build(this));


        // Handles calls from Dart on the same engine the page uses; "back", "callPhone" and
        // "xieyi" act natively, and any other method name is answered with an error string.
        final MethodChannel methodChannel=new MethodChannel(sFlutterEngine.getDartExecutor(),"com.flutterToNative");

        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                //获得flutter 传递过来的方法标识
                if (call.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    // "back" restarts this screen with its own original intent, closing the Flutter page above it.
                    startActivity(new Intent(getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else if (call.method.equals("callPhone")) {
                    String phone = call.argument("phone");
                    Log.i("phone", "onMethodCall: " + phone);
                    // An empty or missing phone argument launches nothing.
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    }
                    // ACTION_CALL dials straight away only when CALL_PHONE is granted; otherwise
                    // ACTION_DIAL just opens the dialer with the number filled in.
                    Intent intent = new Intent(ContextCompat.checkSelfPermission(IssueCarActivity.this, Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }else if (call.method.equals("xieyi")){
                    Intent intent = new Intent(IssueCarActivity.this, XieyiActivity.class);
                    // The type extra 4 is passed to XieyiActivity as is.
                    intent.putExtra("type", 4);
                    startActivity(intent);
                } else {
                    //返回result
                    result.success("出错了~");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
