/*
 * Shows one order to a driver and lets the driver accept it. initView reads order_id and
 * order_code from the launching intent and sets up the image grid, map and bottom sheet. initData
 * then asks the presenter for the order details and the driver's car info. The replies arrive in
 * MyOrderInforDataReturn, which fills the views and stores coordinates, and in
 * drivercarInfoReturn, which stores type_status. The accept button combines login state, getReal()
 * and type_status, and a successful accept opens ReceiveActivity. The map view follows the
 * activity lifecycle, and closing or pressing back returns result 200.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.CompleteEndAddressAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EWaiFeiYongBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PingJiaListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SumDistanceBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.owner.activity.PathPlanActivity;
import com.example.yunhuokuaiche.util.DateUtil;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.YinSiUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import io.flutter.adapter.ImageAdapter;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the many DriverConstract.View callbacks, only ReceiveOrderDataReturn, MyOrderInforDataReturn
 * and drivercarInfoReturn have bodies here; the rest ignore their replies.
 */
public class OrderInforActivity extends BaseActivity implements DriverConstract.View {

    private static final String TAG = "OrderInforActivity";
    @BindView(R.id.order_infor_ry)
    RecyclerView orderInforRy;
    /**
     * Sent with the accept request, while order_code is used for the detail request and passed on
     * to ReceiveActivity.
     */
    private String order_id;
    @BindView(R.id.order_infor_tv)
    TextView orderInforTv;
    @BindView(R.id.order_infor_car)
    TextView orderInforCar;
    @BindView(R.id.order_infor_close)
    ImageView orderInforClose;
    @BindView(R.id.order_infor_huadong)
    ImageView orderInforHuadong;
    @BindView(R.id.order_list_ll)
    LinearLayout orderListLl;
    @BindView(R.id.order_infor_fa_name)
    TextView orderInforFaName;
    @BindView(R.id.order_infor_fa_address)
    TextView orderInforFaAddress;
    @BindView(R.id.order_list_qu_rl)
    RelativeLayout orderListQuRl;
    @BindView(R.id.order_infor_fa_deail)
    TextView orderInforFaDeail;
    @BindView(R.id.order_list_song_rl)
    RelativeLayout orderListSongRl;
    @BindView(R.id.order_infor_name)
    TextView orderInforName;
    @BindView(R.id.order_infor_xiaofei)
    TextView orderInforXiaofei;
    @BindView(R.id.order_infor_request)
    TextView orderInforRequest;
    @BindView(R.id.order_infor_beizhu)
    TextView orderInforBeizhu;
    @BindView(R.id.order_infor_img_ll)
    LinearLayout order_infor_img_ll ;
    @BindView(R.id.order_infor_time)
    TextView orderInforTime;
    @BindView(R.id.order_infor_money)
    TextView orderInforMoney;
    @BindView(R.id.order_infor_number)
    TextView orderInforNumber;
    @BindView(R.id.order_infor_type)
    TextView orderInforType;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    private BottomSheetBehavior<RelativeLayout> behavior;
    @BindView(R.id.order_infor_map)
    MapView orderInforMap;
    private TencentMap map;
    /**
     * The same map view as orderInforMap, looked up again by id in initView; the lifecycle
     * overrides below forward to it.
     */
    private MapView order_map;
    private String order_code;
    private FlutterEngine sFlutterEngine;
    private String start;
    /**
     * Null until a successful car-info reply, "" when that reply has no car info, and otherwise
     * the server's value; onViewClicked branches on it.
     */
    private String type_status;
    private String car_status;
    /**
     * start_lat and start_lng stay null until the order details arrive, and path_plan sends them
     * as the route start.
     */
    private String start_lat;
    private String start_lng;
    private String end;
    private String sign1;
    private String sign;
    private String total_money;
    /**
     * Details of the first destination only, handed to ReceiveActivity after a successful accept.
     */
    private String details;
    private int is_real;
    @BindView(R.id.order_infor_ll_pin)
    LinearLayout orderInforLlPin;
    @BindView(R.id.pin_goods_request)
    TextView pinGoodsRequest;
    @BindView(R.id.pin_goods_beizhu)
    TextView pinGoodsBeizhu;
    @BindView(R.id.pin_goods_img_ry)
    RecyclerView pinGoodsImgRy;
    /**
     * The same list instance the ImageAdapter reads, so items added here show once
     * notifyDataSetChanged runs.
     */
    private ArrayList<String> image_list;
    private ImageAdapter imageAdapter;
    @BindView(R.id.pin_goods_name)
    TextView pinGoodsName;
    @BindView(R.id.pin_goods_type)
    TextView pinGoodsType;
    @BindView(R.id.pin_goods_number)
    TextView pinGoodsNumber;
    @BindView(R.id.pin_goods_weight)
    TextView pinGoodsWeight;
    @BindView(R.id.pin_goods_tiji)
    TextView pinGoodsTiji;
    @BindView(R.id.zhuan_ll)
    LinearLayout zhuanLl;
    @BindView(R.id.path_plan)
    LinearLayout pathPlan;
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_infor;
    }

    @Override
    protected void initView() {
        // Copies HomeActivity's static values once at creation, so later changes there are not
        // seen by this screen.
        is_real = HomeActivity.is_real;
        car_status = HomeActivity.car_status;
        image_list = new ArrayList<>();
        // Four images per row in the shared-order image grid.
        pinGoodsImgRy.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new ImageAdapter(this, image_list);
        pinGoodsImgRy.setAdapter(imageAdapter);
        order_map = (MapView) findViewById(R.id.order_infor_map);
        map = order_map.getMap();
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        order_code = getIntent().getStringExtra("order_code");
        Log.i("tag", "initView: " + order_id + "----" + order_code);
        // BottomSheetBehavior.from throws if bottomSheet's layout params carry no
        // BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The slide hint shows when collapsed and hides while dragging; the other states
                // leave it as it was, so it stays hidden after an expand until the sheet collapses
                // again.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        orderInforHuadong.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        orderInforHuadong.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:

                        break;
                    case BottomSheetBehavior.STATE_SETTLING:

                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        Log.i("TAG", "initView: " + MyApp.myApp.getToken());

    }

    @Override
    protected void initData() {
        ((DriverPersenter) persenter).MyOrderInforData(MyApp.myApp.getToken(), order_code);
        Log.i("TAG", "MyOrderInforDataReturn: 走了请求");
        ((DriverPersenter) persenter).drivercarInfoData(MyApp.myApp.getToken());
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean zhuangOrderData) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean orderStatusBean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean receiveOrderData) {
        // Code 1 means the accept succeeded; any other code shows the server's message and stays
        // on this screen.
        if (receiveOrderData.getCode() == 1) {
            Intent intent = new Intent(OrderInforActivity.this, ReceiveActivity.class);
            intent.putExtra("order_code", order_code);
            // Null if the order details have not arrived, since MyOrderInforDataReturn sets it.
            intent.putExtra("order_end_address", details);
            Log.i("接单详情", "ReceiveOrderDataReturn: " + details);
            startActivity(intent);
        } else {
            UIUtils.showToast(receiveOrderData.getMsg());
        }
    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean updateState) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean finishOrder) {

    }

    @Override
    public void addlocationReturn(ResultBean addlocationBean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean myEwaiData) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean cancelOrderBean) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean orderListBean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean myOrderBean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor myOrderBean) {
        // Code 1 fills the screen, code 0 hides the accept button and shows an error toast, and
        // any other code is only logged.
        if (myOrderBean.getCode() == 1) {
            MyOrderInfor.DataBean data = myOrderBean.getData();
            MyOrderInfor.DataBean.OrderInfoBean orderInfo = data.getOrder_info();
            phone = orderInfo.getPhone();
            MyOrderInfor.DataBean.PollInfoBean pollInfo = data.getPoll_info();

            // A non-null poll_info selects the shared-goods layout and fills it from poll_info;
            // otherwise the dedicated layout zhuanLl is shown with only demand and remarks.
            if (pollInfo != null) {
                orderInforLlPin.setVisibility(View.VISIBLE);
                pinGoodsRequest.setText(data.getDemand_name());
                pinGoodsBeizhu.setText(data.getRemarks() + "");
                pinGoodsName.setText(pollInfo.getPro_name());
                pinGoodsType.setText(pollInfo.getPack_name());
                pinGoodsWeight.setText(pollInfo.getProduct_weight() + " kg");
                pinGoodsTiji.setText(pollInfo.getProduct_volume() + " m³");
                pinGoodsNumber.setText(pollInfo.getNum() + " /件");
                List<String> images = pollInfo.getImages();
                // The image row is made visible only when there is at least one image.
                if (images != null && images.size() > 0) {
                    order_infor_img_ll.setVisibility(View.VISIBLE);
                    image_list.addAll(images);
                    imageAdapter.notifyDataSetChanged();

                }
            } else {
                zhuanLl.setVisibility(View.VISIBLE);
                orderInforRequest.setText(data.getDemand_name());
                orderInforBeizhu.setText("备注 ：" + data.getRemarks());
            }
            // is_atonce 1 gives the first background and a bare time; any other value gives the
            // second background and the appointment-time prefix.
            if (orderInfo.getIs_atonce() == 1) {
                orderInforCar.setBackgroundResource(R.drawable.order_background1);
                orderInforTime.setText(DateUtil.timedate(orderInfo.getOff_time()));
            } else {
                orderInforCar.setBackgroundResource(R.drawable.order_background2);
                orderInforTime.setText("预约时间： " + DateUtil.timedate(orderInfo.getOff_time()));
            }

            MyOrderInfor.DataBean.StartAddressBean start_address = data.getStart_address();
            // Builds a "lat,lng" string; lat "39.9" and lng "116.4" give "39.9,116.4".
            start = start_address.getLat() + "," + start_address.getLng();
            sign = start_address.getSign();
            start_lat = start_address.getLat();
            start_lng = start_address.getLng();

            // When the province is the literal 北京市 (Beijing), it is left out and only city and
            // area are shown.
            if (start_address.getProvince().equals("北京市")) {
                orderInforFaAddress.setText(start_address.getCity() + start_address.getArea());
            } else {
                orderInforFaAddress.setText(start_address.getProvince() + start_address.getCity() + start_address.getArea());
            }

            orderInforFaDeail.setText(start_address.getSign() + start_address.getDetailed());
            orderInforFaName.setText(start_address.getName());
            List<MyOrderInfor.DataBean.EndAddressBean> end_address = data.getEnd_address();
            // end_address must hold at least one entry, because get(0) fails on an empty list.
            // Only the first entry feeds sign1, end, details and the name line, while the whole
            // list goes to the adapter with the start coordinates.
            sign1 = end_address.get(0).getSign();
            end = end_address.get(0).getLat() + "," + end_address.get(0).getLng();
            details = end_address.get(0).getDetails();
            orderInforRy.setLayoutManager(new LinearLayoutManager(this));
            CompleteEndAddressAdapter completeEndAddressAdapter = new CompleteEndAddressAdapter(end_address, this, start_lat, start_lng);
            orderInforRy.setAdapter(completeEndAddressAdapter);
            orderInforName.setText(end_address.get(0).getName() + "  " + end_address.get(0).getPhone());

            orderInforXiaofei.setText("含小费" + orderInfo.getTip_money());
            double a = data.getPay_money();
            // Always two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
            String filesize = df.format(a);//返回的是String类型的
            orderInforMoney.setText("￥" + filesize);
            total_money = orderInfo.getTotal_money();
            orderInforCar.setText(data.getType_text());
            orderInforNumber.setText(data.getOrder_code());
            orderInforType.setText(data.getCar_name());
            Log.i("TAG", "MyOrderInforDataReturn: " + myOrderBean.getMsg() + myOrderBean.getData().getPay_money());
        } else if (myOrderBean.getCode() == 0) {
            // Hides the accept button so an order the server rejects cannot be accepted.
            orderInforTv.setVisibility(View.GONE);
            UIUtils.showToast("订单异常");
        } else {
            Log.i("TAG", "MyOrderInforDataReturn: " + myOrderBean.getMsg());
        }

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean onderInforBean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean driverLocationBean) {

    }

    @Override
    public void commitpingjiaReturn(ResultBean resultBean) {

    }

    @Override
    public void pingjialistReturn(PingJiaListBean pingJiaListBean) {

    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean eWaiFeiYongBean) {

    }

    @Override
    public void sumDistance(SumDistanceBean sumDistanceBean) {

    }

    /**
     * Clicks on a listed id that no case below matches do nothing.
     */
    @OnClick({R.id.order_infor_close, R.id.order_infor_tv, R.id.path_plan, 2131230847})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_infor_close:
                // Returns result code 200 with the launching intent so the caller can react to the
                // close.
                setResult(200, getIntent());
                finish();
                break;
            case R.id.order_infor_tv:
                // Without login the user is sent to LoginActivity, and the return skips the
                // verification checks.
                if (!MyApp.myApp.getBoolean("isLogin")) {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // getReal() of 1 only shows the pending message, and any value other than 1 or 2
                // opens popup type 1.
                int code = MyApp.myApp.getReal();
                Log.i("1111", "onViewClicked: " + code + type_status);
                // With getReal() equal to 2, type_status decides the outcome. "1" sends the accept
                // request, "0" shows the pending message, "2" does nothing, and anything else
                // opens popup type 2. Until the car info has arrived it is asked for again.
                if (code == 2) {
                    Log.i(TAG, "111111111111111111111111111122: " + type_status);
                    if (type_status == null) {
                        ((DriverPersenter) persenter).drivercarInfoData(MyApp.myApp.getToken());
                    } else if ("1".equals(type_status)) {
                        ((DriverPersenter) persenter).ReceiveOrderData(MyApp.myApp.getToken(), order_id, "", HomeActivity.province, HomeActivity.city, HomeActivity.area, "",
                                HomeActivity.longitude + "", HomeActivity.latitude + "");
                    } else if("0".equals(type_status)){
                        UIUtils.showToast("认证中，请稍等");
                    }else if("2".equals(type_status)){
                    }else {
                        YinSiUtils.showPopWindow(this,2);
                    }

                } else
                if (code == 1) {
                    UIUtils.showToast("认证中，请稍等");
                } else {
                    YinSiUtils.showPopWindow(this,1);
                }
                break;
            case R.id.path_plan://路径规划
                // Uses the start coordinates and the texts already on screen, so before the
                // details arrive the coordinates are null and the texts are whatever the layout
                // holds.
                Intent intent = new Intent(this, PathPlanActivity.class);
                intent.putExtra("lng", start_lng);
                intent.putExtra("lat", start_lat);//起点
                // Appends sign to the displayed province/city/area text to form the start address.
                intent.putExtra("address", orderInforFaAddress.getText().toString() + sign);
                intent.putExtra("sta_details", orderInforFaDeail.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets the whole window's alpha through its layout params; 1 is opaque and 0.5 lets what is
     * behind show through at half strength.
     */
    private void setBackGroundAlaph(float bgAlpha) {
        //设置背景透明度
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = bgAlpha;
        window.setAttributes(layoutParams);
    }

    //返回键的点击事件
    @Override
    public void onBackPressed() {
        // Back behaves the same as the close button: result 200, then finish.
        setResult(200, getIntent());
        finish();
    }

    /**
     * True only when the package manager finds the package; NameNotFoundException is logged and
     * yields false.
     */
    private boolean isAppInstanlled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * Each lifecycle override calls the matching map view method right after super, keeping the
     * map in step with the activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        order_map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        order_map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        order_map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        order_map.onPause();
    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean driverCarInfoBean) {
        // On success the car info's type_status is stored, and a missing car_info stores "". With
        // getReal() 2, "" matches none of "1", "0" or "2", so the next accept click opens popup
        // type 2.
        if (driverCarInfoBean.getCode() == 1) {
            Log.i(TAG, "1111111111111111111111111111成功: " + driverCarInfoBean.getMsg());
            if (driverCarInfoBean.getData().getCar_info() != null) {
                Log.i("TAG", "drivercarInfoReturn: " + driverCarInfoBean.getData().getCar_info().getType_status());
                type_status =driverCarInfoBean.getData().getCar_info().getType_status();
            } else {
                type_status = "";
            }
            Log.i(TAG, "1111111111111111111111111111: " + type_status);

        } else {
            Log.i(TAG, "1111111111111111111111111111失败: " + driverCarInfoBean.getMsg());
        }
    }

    /**
     * Each call creates a new Flutter engine, sets its initial route to ordercode, starts its
     * default Dart entry point, caches it under ordercode and opens a FlutterActivity on it. That
     * activity destroys the engine when it closes.
     */
    public void send(final String ordercode) {
        Log.i("Tag", "onListen: 发送");
        sFlutterEngine = new FlutterEngine(this);
        // When the Dart side listens, one map with uid, token and the current city is pushed to
        // it.
        final EventChannel eventChannel = new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                Log.i("Tag", "onListenXXX: 发送");
                Map map = new HashMap();
                map.put("uid", "" + MyApp.myApp.getUid());
                map.put("token", MyApp.myApp.getToken());
                map.put("currentcity", HomeActivity.city);
                eventSink.success(map);
            }

            @Override
            public void onCancel(Object o) {
                Log.i("Tag", "onCancel: " + o);
            }
        });
        // The initial route is set before the entry point runs, because Flutter reads it at
        // startup.
        sFlutterEngine.getNavigationChannel().setInitialRoute(ordercode);
        sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // The cache key must match the id passed to withCachedEngine below, or the activity finds
        // no engine.
        FlutterEngineCache.getInstance().put(ordercode, sFlutterEngine);
        startActivity(FlutterActivity.withCachedEngine(ordercode).destroyEngineWithActivity(true).build(this));

        // A "back" call relaunches this activity's own intent with FLAG_ACTIVITY_CLEAR_TOP, so an
        // existing instance in the task is brought forward and the activities above it, including
        // the Flutter screen, are closed. Any other method name gets a success reply carrying the
        // error text "出错了~" (something went wrong).
        MethodChannel methodChannel2 = new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative");
        methodChannel2.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    startActivity(new Intent(OrderInforActivity.this.getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    result.success("出错了~");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }
}
