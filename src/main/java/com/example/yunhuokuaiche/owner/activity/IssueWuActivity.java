/*
 * Shows a list of logistics entries and lets the user filter it, search it and open detail or
 * publish pages built in Flutter. List requests go to MainPersenter with four filters: origin
 * (province), destination (end), sort mode (paixu) and search text (sousuo). The reply arrives in
 * WuliuInforDataReturn, which refills the list that the adapter shares. initView sets up the list,
 * search box, sort group and call permission. initData sends the first list request and the
 * personal-center request, whose reply fills the verification fields checked before publishing.
 * send starts a Flutter page on a new engine, pushes the user and position data to it, and handles
 * calls coming back from Dart.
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

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueWuAdapter;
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
import com.example.yunhuokuaiche.util.UIUtils;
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
 * Of the MainConstract.View callbacks, only WuliuInforDataReturn and PersonalCenterDataReturn do
 * any work; the others have empty bodies because the interface requires them.
 */
public class IssueWuActivity extends BaseActivity implements MainConstract.View{
    @BindView(R.id.iss_wuliu_back)
    TextView issWuliuBack;
    @BindView(R.id.iss_wuliu_issue)
    ImageView issWuliuIssue;
    @BindView(R.id.iss_wuliu_left)
    TextView issWuliuLeft;
    @BindView(R.id.iss_wuliu_address)
    TextView issWuliuAddress;
    @BindView(R.id.iss_wuliu_shua)
    ImageView issWuliuShua;
    @BindView(R.id.iss_wuliu_pai)
    TextView issWuliuPai;
    @BindView(R.id.iss_wuliu_top)
    LinearLayout issWuliuTop;
    @BindView(R.id.sales_title)
    RelativeLayout salesTitle;
    @BindView(R.id.iss_wuliu_ry)
    RecyclerView issWuliuRy;
    /**
     * The same list object is handed to the adapter, so it is only cleared and refilled in place,
     * never replaced, or the adapter would keep showing the old entries.
     */
    private ArrayList<WuliuBean.DataBean> list;
    private IssueWuAdapter issueWuAdapter;
    @BindView(R.id.iss_wuliu_update)
    ImageView issWuliuUpdate;
    @BindView(R.id.iss_wuliu_search)
    EditText issWuliuSearch;
    @BindView(R.id.iss_wuliu_draw)
    DrawerLayout issWuliuDraw;
    /**
     * lnt and lat are read only in send, where they are passed to Flutter as "lng" and "lat".
     */
    private String lnt;              //经纬度
    private String lat;
    private Dialog loadingDialog;                          //加载框
    /**
     * paixu is sent as it is with every list request made from the sort group, the search box and
     * refresh; picking a city sends 3 instead and leaves this field unchanged.
     */
    private int paixu=1;                                   // 排序   1默认 2最近更新 3离我最近
    /**
     * end starts as a single space and is sent as the destination filter until a destination city
     * is picked.
     */
    private String end=" ";                                   //目的地
    private String province;                                 //省市
    private String sousuo="";                                 //搜索值
    /**
     * is_real, is_company and shop_status stay 0 until PersonalCenterDataReturn succeeds, so
     * publishing is refused before that reply arrives.
     */
    private int is_real;                               //个人认证
    private int is_company;                             //企业认证
    private int shop_status;                             //物流认证状态
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;
    @BindView(R.id.rd3)
    RadioButton rd3;
    @BindView(R.id.rg)
    RadioGroup rg;
    //FLutter
    private FlutterEngine sFlutterEngine;
    //城市选择
    private List<HotCity>hotCities=new ArrayList<>();
    @BindView(R.id.iss_wuliu_right)
    TextView issWuliuRight;
    @BindView(R.id.iss_wuliu_right_cehua)
    LinearLayout issWuliuRightCehua;
    @BindView(R.id.fa_rl)
    RelativeLayout faRl;
    @BindView(R.id.shou_rl)
    RelativeLayout shouRl;
    @BindView(R.id.invite_title)
    TextView inviteTitle;
    @BindView(R.id.iss_wuliu_address_ll)
    LinearLayout issWuliuAddressLl;
    /**
     * Builds the hot-city list shared by all three city pickers and copies the position and
     * province from HomeActivity's static fields. It then binds the adapter to the list, registers
     * the search and sort listeners, and finally asks for the call permission.
     */
    @Override
    protected void initView() {
        //加入热门城市
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        //初始化经纬度
        lnt=""+HomeActivity.longitude;
        // Concatenating with "" stores the coordinates as strings, ready to be sent to Flutter
        // without conversion.
        lat=""+HomeActivity.latitude;
        //定位当前城市
        province = HomeActivity.province;
        // province is both the label shown and the origin filter for later requests, although
        // initData's first request sends "" as the origin.
        issWuliuLeft.setText(province);
        //初始化空值
        list=new ArrayList<>();
        //初始化布局提及绑定数据
        issWuliuRy.setLayoutManager(new LinearLayoutManager(IssueWuActivity.this));
        // The adapter also receives the current search text, starting as "", and setName updates
        // it later as the user types.
        issueWuAdapter=new IssueWuAdapter(list,this,sousuo);
        issWuliuRy.setAdapter(issueWuAdapter);
        //点击效果
        issueWuAdapter.setCheck(new IssueWuAdapter.Check() {
            @Override
            public void checkType(int i) {
                // i is the tapped adapter position, and the entry's id becomes the product_id that
                // send pushes to the Flutter "shangjiadetail" page.
                int id= list.get(i).getId();
                send("shangjiadetail",""+id);
            }
        });
        //搜索框
        issWuliuSearch.addTextChangedListener(new TextWatcher() {
            // beforeTextChanged only clears the shown text and opens a loading dialog; the request
            // goes out in afterTextChanged with the new search value. Every keystroke therefore
            // sends a request and opens a loading dialog.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //显示文本为空
                issueWuAdapter.setName("");
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueWuActivity.this, "请稍等...");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears sousuo and reloads the list without a search term.
                if (!TextUtils.isEmpty(editable.toString())){
                    // sousuo is kept in the field, so later sort changes repeat the same search
                    // term.
                    sousuo=editable.toString();
                    Log.i("tag", "afterTextChanged: "+sousuo);
                    //显示搜索的文本
                    issueWuAdapter.setName(sousuo);
                    //联网请求搜索后的内容
                    ((MainPersenter)persenter).getWuliuInforData(province,end,paixu,sousuo);
                }else{
                    sousuo="";
                    //  判断显示全部
                    ((MainPersenter)persenter).getWuliuInforData(province,end,paixu,sousuo);
                }
            }
        });
        //单点监听
        issWuliuDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer is locked closed just above, so swiping cannot open it. Only iss_wuliu_pai
        // opens it, through openDrawer, and choosing a sort here closes it again.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                //根据id获得哪个radiobutton选中
                int radioButtonId = rg.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(radioButtonId);
                Log.i("tag", "onCheckedChanged: "+radioButton.getText());
                // The checked button's label picks the mode: tapping "最近更新" sets paixu to 2. A
                // label that matches none of the three leaves paixu as it was.
                if ("默认排序".equals((String) radioButton.getText())){
                    paixu=1;
                }else if ("最近更新".equals((String) radioButton.getText())){
                    paixu=2;
                }else if ("离我最近".equals((String) radioButton.getText())){
                    paixu=3;
                }
                // The new request keeps the current origin, destination and search term, so only
                // the order changes.
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueWuActivity.this, "请稍等...");
                issWuliuDraw.closeDrawer(issWuliuRightCehua);
                ((MainPersenter)persenter).getWuliuInforData(province,end,paixu,sousuo);
            }
        });
        //加载权限
        quanxian();
    }
    /**
     * Asks for CALL_PHONE with request code 200 only when it is not yet granted. The callPhone
     * handler in send checks the permission again at call time, so a refusal here still leaves
     * dialing possible.
     */
    private void quanxian() {
        // 判断需要动态申请的权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 不具有获取权限，需要进行权限申请
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    200);
        }else {
            // 具有权限
            Log.i("TAG", "quanxian: 已授权打电话权限");
        }
    }
    //绑定数据
    @Override
    protected void initData() {
        // The first request sends "" as the origin rather than province, so the first list is not
        // filtered by the province shown in the label.
        loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
        ((MainPersenter)persenter).getWuliuInforData("",end,paixu,sousuo);
        ((MainPersenter)persenter).PersonalCenterData(MyApp.myApp.getUid());
    }

    //数据返回
    @Override
    public void WuliuInforDataReturn(WuliuBean bean) {
        // The dialog is closed before the code is checked, so a failed reply also dismisses it.
        // With a code other than 1, the list stays as it was.
        loadDialogUtils.closeDialog(loadingDialog);
        if (bean.getCode()==1){
            List<WuliuBean.DataBean> data = bean.getData();
            list.clear();
            list.addAll(data);
            issueWuAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean bean) {
        // The fields change only when the code is 1; otherwise they keep their earlier values, 0
        // at first.
        if (bean.getCode()==1){
            is_real=bean.getData().getIs_real();                  //个人认证 2已经认证
            is_company=bean.getData().getIs_company();            //企业认证 2已经认证
            shop_status=bean.getData().getShop_status();            // 物流认证状态
        }
    }
    @Override
    public void CarInforDataReturn(CarInformationListBean bean) {}
    @Override
    public void yunInforDataReturn(YunInforBean bean) {}
    @Override
    public void DurationDataReturn(DurationBean bean) {}
    @Override
    public void PriceDataReturn(PriceBean bean) {}
    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean bean) {}
    @Override
    public void resetOrderDataReturn(ResetOrderBean bean) {}
    @Override
    public void checkDemandDataReturn(ResultBean bean) {}
    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean bean) {}
    @Override
    public void jiduanReturn(DurationBean bean) {}
    //请求框架
    @Override
    protected IPersenter initPersenter() {
        return new MainPersenter();
    }
    //返回布局
    @Override
    protected int getLayout() {
        return R.layout.activity_issue_wu;
    }

    //布局监听点击事件
    @OnClick({R.id.iss_wuliu_issue, R.id.iss_wuliu_address, R.id.iss_wuliu_shua, R.id.shou_rl, R.id.fa_rl, R.id.iss_wuliu_pai, R.id.iss_wuliu_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iss_wuliu_back:                       //返回
                // SINGLE_TOP means that if HomeActivity is already on top, it gets this intent,
                // with isDriver_fanzhuan set to 2, instead of a new instance being created. This
                // activity is not finished here.
                Intent intent = new Intent(IssueWuActivity.this, HomeActivity.class);
                intent.putExtra("isDriver_fanzhuan",2);
                intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.iss_wuliu_issue:                      //发布  判断是否认证 并请求接口 跳转
                // Both verifications must equal 2; for example, is_real 2 with is_company 1 only
                // shows the toast. When both pass, shop_status 1 means the review is still
                // running. Any other value, such as 0 or 2, opens the Flutter "publishshangjia"
                // route with id "222".
                if (is_real==2&&is_company==2){
                    if(shop_status==1){
                        //正在审核
                        UIUtils.showToast("正在审核中，请稍等");
                    }else{
                        //跳转flutter界面
                        send("publishshangjia","222");
                    }
                }else{
                    UIUtils.showToast("请先进行个人认证和企业认证");
                }
                break;
            case R.id.iss_wuliu_address:                    // 本地
                // This picker only changes the text of issWuliuAddress. It sends no request and
                // leaves province and end untouched.
                CityPicker.from(this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                String name = data.getName();
                                issWuliuAddress.setText(name);
                            }
                            @Override
                            public void onLocate() {
                                // After a 3-second delay, it reports HomeActivity's current city
                                // to the picker with "市" removed, so "杭州市" becomes "杭州", together
                                // with a fixed code string.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //定位到当前城市
                                        String province = HomeActivity.province;
                                        // If no city is known yet, the method returns without
                                        // calling locateComplete, so the picker is never told the
                                        // location finished.
                                        if (HomeActivity.city == null) {
                                            return;
                                        }
                                        String city = HomeActivity.city.replace("市", "");
                                        CityPicker.from(IssueWuActivity.this).locateComplete(new LocatedCity(city, province, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000L);
                            }
                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
            case R.id.iss_wuliu_shua:                       //刷新
                // Refresh sends "" as the search term, but sousuo and the text in the search box
                // keep their values, so the next sort change brings the old search term back.
                loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
                ((MainPersenter)persenter).getWuliuInforData(province,end,paixu,"");
                break;
            case R.id.iss_wuliu_pai:                       //筛选
                // Opening only when the drawer is closed avoids opening an already open drawer
                // again.
                if (!issWuliuDraw.isDrawerOpen(issWuliuRightCehua)) {
                    issWuliuDraw.openDrawer(issWuliuRightCehua);
                }
                break;
            case R.id.fa_rl:                                  //出发地
                CityPicker.from(this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                String name = data.getName();
                                // The picker gives the name without "市", so choosing "杭州" stores
                                // "杭州市" in both the label and province. The request then uses sort
                                // 3 and no search term, while the paixu field stays the same.
                                issWuliuLeft.setText(name + "市");
                                province = name + "市";
                                ((MainPersenter)persenter).getWuliuInforData(province,end,3,"");
                            }

                            @Override
                            public void onLocate() {
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        //定位到当前城市
                                        String province = HomeActivity.province;
                                        if (HomeActivity.city == null) {
                                            return;
                                        }
                                        String city = HomeActivity.city.replace("市", "");
                                        CityPicker.from(IssueWuActivity.this).locateComplete(new LocatedCity(city, province, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
            case R.id.shou_rl:                              //目的地
                CityPicker.from(this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                String name = data.getName();
                                issWuliuRight.setText(name + "市");
                                // The destination gets the same "市" suffix and is saved in end;
                                // the origin sent is the current province field.
                                end = name+"市";
                                Log.i("tag", "onActivityResult: "+end+province);
                                ((MainPersenter)persenter).getWuliuInforData(province,end,3,"");
                            }

                            @Override
                            public void onLocate() {
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        //定位到当前城市
                                        String province = HomeActivity.province;
                                        if (HomeActivity.city == null) {
                                            return;
                                        }
                                        String city = HomeActivity.city.replace("市", "");
                                        CityPicker.from(IssueWuActivity.this).locateComplete(new LocatedCity(city, province, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only passes the result on to the superclass; this activity adds no handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }
    //跳转flutter
    public void send(String route,String id){
        //发送参数
        Log.i("Tag", "onListen: "+"发送");
        sFlutterEngine = new FlutterEngine(this);
        // The channel name must match the one the Dart side listens on, or onListen never runs and
        // no data reaches Flutter.
        EventChannel eventChannel = new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                Log.i("Tag", "onListenXXX: "+"发送");
                Map<String,String> map = new HashMap();
                map.put("uid", MyApp.myApp.getUid() + "");
                map.put("product_id", id);
                map.put("lng",lnt);
                map.put("lat",lat);
                events.success(map);
            }
            @Override
            public void onCancel(Object arguments) {
                Log.i("Tag", "onCancel: "+arguments);
            }
        });
        // 设置Flutter主页
        sFlutterEngine.getNavigationChannel().setInitialRoute(route);
        // The initial route is set before the Dart entrypoint runs, so Dart starts on that route
        // and not on its default page.
        sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // 设置缓存的引擎ID
        FlutterEngineCache.getInstance().put(route, sFlutterEngine);
        // 打开FlutterActivity
        startActivity(FlutterActivity.withCachedEngine(route).destroyEngineWithActivity(true).build(this));
        //注册方法
        MethodChannel channel = new MethodChannel(sFlutterEngine.getDartExecutor(),"com.flutterToNative");
        // The handler is registered on the same engine that was just cached, so calls made by that
        // Flutter page arrive here.
        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                //返回上一页
                if (call.method.equals("back")){
                    Log.i("tag", "onMethodCall: 返回");
                    // "back" restarts this activity with the intent it was opened with, closing the Flutter page
                    // above it.
                    startActivity(new Intent(getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }else if (call.method.equals("success")){             //成功
                    // After a successful submit, the success screen opens and this activity is
                    // finished, so going back from there does not return to the list.
                    startActivity(new Intent(IssueWuActivity.this,CommitSuccessActivity.class));
                    finish();
                }else if (call.method.equals("callPhone")){
                    //打电话，拨打电话回调
                    String phone = call.argument("phone");
                    Log.i("phone", "onMethodCall: "+phone);
                    // An empty phone number returns without answering result, so the Dart call
                    // gets no reply.
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    } else {
                        Intent intent = new Intent(ContextCompat.checkSelfPermission(IssueWuActivity.this, Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                        // ACTION_CALL dials straight away and needs the CALL_PHONE permission
                        // requested in quanxian; without it the number goes to the dialer.
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                }else if (call.method.equals("callMapNavigator")){
                    //地图 调取手机地图
                    String lng = call.argument("lng");
                    // The coordinates arrive from Dart as strings and are passed to LocateActivity
                    // as they are, under the same "lat" and "lng" keys.
                    String lat = call.argument("lat");
                    Log.i("TAG", "onMethodCall: "+lng+"---------"+lat);
                    Intent intent = new Intent(IssueWuActivity.this, LocateActivity.class);
                    intent.putExtra("lat",lat);
                    intent.putExtra("lng",lng);
                    startActivity(intent);
                }else {
                    // Any other method name is answered with success and a message string, not
                    // with notImplemented, so Dart sees a normal result.
                    result.success("出错了~");
                }
            }
        });
    }
}
