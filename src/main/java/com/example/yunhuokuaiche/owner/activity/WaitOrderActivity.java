/*
 * Runs the waiting-for-driver screen for one order. It reads the order identifiers from the
 * launching intent, starts an elapsed-time counter and builds a clustered map, then asks the
 * presenter for the wait data. When WaitOrderDataReturn reports code 1, nearby cars are clustered
 * on the map and a labelled start marker is placed and centred. The "more" popup leads to calling
 * support, cancelling through a confirm dialog and CancelOrderActivity, or opening order details
 * in CompleteActivity. initData needs order_code, which initView reads from the intent, so
 * initView must run first.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MarkerClusterItem;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter results arrive through the OrderConstract.View callbacks, and only WaitOrderDataReturn
 * and ChangerDataReturn act on them. The activity is also the click listener for the items in the
 * "more" popup.
 */
public class WaitOrderActivity extends BaseActivity implements OrderConstract.View, View.OnClickListener {

    @BindView(R.id.wait_order_back)
    TextView waitOrderBack;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.wait_order_more)
    TextView waitOrderMore;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.jishi_img)
    ImageView jishiImg;
    @BindView(R.id.wait_order_time)
    Chronometer waitOrderTime;
    @BindView(R.id.order_statu)
    TextView orderStatu;
    @BindView(R.id.order_top)
    RelativeLayout orderTop;
    /**
     * Reassigned on every showPopu call, so popu_close in onClick dismisses only the most recently
     * shown popup.
     */
    private PopupWindow popupWindow;
    /**
     * Only tested for emptiness before the order details screen is opened.
     */
    private String dingdan;
    private Marker mCustomMarker;
    private TencentMap mTencentMap;
    private MapView waitOrderMap;
    private ClusterManager<MarkerClusterItem> mClusterManager;
    /**
     * Holds one MarkerClusterItem per car from the wait-data response and is handed to the cluster
     * manager as a whole.
     */
    private List<MarkerClusterItem> list;
    private CustomDialog customDialog;
    private String order_id;
    private CustomDialog cancel_dialog;
    private String order_code;
    /**
     * Set by the radio choice in showMoneyPopu to "5", "10" or "20", and null until a matching
     * choice is made.
     */
    private String money;
    private PopupWindow money_popu;
    @BindView(R.id.wit_rl)
    RelativeLayout witRl;
    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_order;
    }

    @Override
    protected void initView() {
        // getStringExtra yields null for an absent extra, so each of these fields can be null.
        dingdan = getIntent().getStringExtra("dingdan");
        order_id = getIntent().getStringExtra("order_id");
        Log.i("tag", "initView: "+order_code+"----"+order_id);
        // Using the current elapsed time as the base makes the counter start at zero when the
        // screen opens, so after 90 seconds it reads 01:30.
        waitOrderTime.setBase(SystemClock.elapsedRealtime());
        waitOrderTime.start();
        waitOrderMap = findViewById(R.id.wait_order_map);
        order_code = getIntent().getStringExtra("order_code");
        list = new ArrayList();
        // The map must exist before the cluster manager and the renderer are built, because both
        // take it as an argument.
        mTencentMap = waitOrderMap.getMap();
        mClusterManager = new ClusterManager<>(this, mTencentMap);
        NonHierarchicalDistanceBasedAlgorithm algorithm = new NonHierarchicalDistanceBasedAlgorithm<MarkerClusterItem>(this);
        algorithm.setMaxDistanceAtZoom(35);
        mClusterManager.setAlgorithm(algorithm);
        DefaultClusterRenderer<MarkerClusterItem> renderer =
                new DefaultClusterRenderer<MarkerClusterItem>(this, mTencentMap, mClusterManager);
        // 聚合结果中需要显示的最小点数，小于配置点的结果将只展示点
        renderer.setMinClusterSize(2);
        // 设置聚合结果的显示样式
        renderer.setBuckets(new int[]{5, 10, 20, 50});
        // 将渲染器设置到Manager
        mClusterManager.setRenderer(renderer);
        // 地图移动或缩放后重新聚合
        mTencentMap.setOnCameraChangeListener(mClusterManager);
    }

    @Override
    protected void initData() {
        ((OrderPersenter) persenter).getWaitOrderData("" + MyApp.myApp.getUid(), order_code);
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    public void WaitOrderDataReturn(WaitOrderBean bean) {
        // Code 1 is the success case. Any other code only shows the server message, and the map
        // stays empty.
        if (bean.getCode() == 1) {
            WaitOrderBean.DataBean dataBean = bean.getData();
            List<WaitOrderBean.DataBean.CarListBean> dataBeanCarList = dataBean.getCar_list();
            for (int i = 0; i < dataBeanCarList.size(); i++) {
                Double lat = Double.valueOf(dataBeanCarList.get(i).getLat());
                Double lng = Double.valueOf(dataBeanCarList.get(i).getLng());
                list.add(new MarkerClusterItem(lat, lng));
            }
            // Items are added after the loop, so one call to the manager covers all cars of this
            // response. They show on the map only once cluster() runs.
            mClusterManager.addItems(list);
            mClusterManager.cluster();
            // The order's start address gives the marker position, and the camera later jumps to
            // it without animation.
            double lat = Double.valueOf(dataBean.getStart_address().getLat());
            double lng = Double.valueOf(dataBean.getStart_address().getLng());
            Log.i("tag", "WaitOrderDataReturn: " + lat + "," + lng);
            LatLng startLatLng = new LatLng(lat, lng);
            BitmapDescriptor startMarker = BitmapDescriptorFactory.fromResource(R.mipmap.start);
            // Setting infoWindowEnable(true) is what lets showInfoWindow display the title.
            // flat(true) lays the icon on the map plane, and alpha 0.7 makes it partly
            // see-through.
            mCustomMarker = mTencentMap.addMarker(new MarkerOptions(startLatLng).icon(startMarker)
                    .alpha(0.7f)
                    .flat(true)
                    .title("正在为您全力找司机")
                    .infoWindowEnable(true)
                    .clockwise(false)
            );
            mCustomMarker.showInfoWindow();//显示文字
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(startLatLng));
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void OrderInforDataReturn(OrderInforBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void ReceiveDataReturn(ReceiveOrderBean bean) {

    }

    @Override
    public void ChangerDataReturn(ResultBean bean) {
        // Reply to getChangerOrderData from the type 2 confirm dialog. Only success changes the
        // status text, and a failure is ignored without feedback.
        if (bean.getCode() == 1) {
            orderStatu.setText("正在为您重新指派司机");
        }
    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }

    @Override
    public void CancelOrderDataReturn(ResultBean bean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor bean) {

    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean bean) {

    }

    @Override
    public void locationDriver(DriverLocationBean bean) {

    }


    /**
     * The wait_order_time branch does nothing, so a tap on the counter has no effect.
     */
    @OnClick({R.id.wait_order_back, R.id.wait_order_more, R.id.wait_order_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wait_order_back:
                finish();
                break;
            case R.id.wait_order_more:
                showPopu();
                break;
            case R.id.wait_order_time:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback is forwarded to the MapView so that the map starts, pauses and
        // is released together with the screen.
        waitOrderMap.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        waitOrderMap.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        waitOrderMap.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        waitOrderMap.onPause();
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing HomeActivity in the
        // task, and finish() then drops this screen.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void showPopu() {
        View view = View.inflate(this, R.layout.wait_popu, null);
        // The popup is full width and as tall as its content.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the popup close on outside touch or back press on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置显示，参1.View,参2.x轴,参3.y轴
        popupWindow.showAsDropDown(top, 20, 50, Gravity.BOTTOM);
        TextView close = view.findViewById(R.id.popu_close);
        TextView cui = view.findViewById(R.id.popu_cui);
        TextView kefu = view.findViewById(R.id.popu_kefu);
        TextView cancel = view.findViewById(R.id.popu_cancel);
        TextView infor = view.findViewById(R.id.popu_infor);
        // All five items are routed to this activity's onClick, which tells them apart by view id.
        close.setOnClickListener(this);
        kefu.setOnClickListener(this);
        cancel.setOnClickListener(this);
        infor.setOnClickListener(this);
        cui.setOnClickListener(this);
    }

    public void showMoneyPopu() {
        View view = View.inflate(this, R.layout.money_popu, null);
        money_popu = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        money_popu.setBackgroundDrawable(new BitmapDrawable());
        money_popu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is shown at the bottom of the window, and witRl only supplies the window to
        // attach to.
        money_popu.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);
        EditText ed = view.findViewById(R.id.money_ed);
        TextView money1 = view.findViewById(R.id.money_type1);
        TextView money2 = view.findViewById(R.id.money_type2);
        TextView money3 = view.findViewById(R.id.money_type3);
        RadioGroup gr = view.findViewById(R.id.money_gr);
        TextView close = view.findViewById(R.id.money_close);
        TextView pay = view.findViewById(R.id.money_pay);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money_popu.dismiss();
            }
        });
        gr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Matches the label text of the checked button. For example, checking "￥10" sets
                // money to "10", while any label other than the three shown leaves money
                // unchanged.
                int radioButtonId = group.getCheckedRadioButtonId();
                // the radio buttons live in the popup, not in the activity layout
                RadioButton rb = (RadioButton) group.findViewById(radioButtonId);
                Log.i("tag", "onCheckedChanged: " + rb.getText());
                if ("￥5".equals((String) rb.getText())) {
                    money = "5";
                } else if ("￥10".equals((String) rb.getText())) {
                    money = "10";
                } else if ("￥20".equals((String) rb.getText())) {
                    money = "20";
                }
            }
        });
        // The pay handler is empty, so tapping it neither reads money nor closes the popup.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popu_close:
                popupWindow.dismiss();
                break;
            case R.id.popu_kefu:
                // ACTION_CALL places the call directly, with no dialer screen in between as with
                // ACTION_DIAL, which is used while CALL_PHONE is not granted.
                Intent intent = new Intent(ContextCompat.checkSelfPermission(WaitOrderActivity.this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);//会直接拨出电话
                // Builds a tel: URI so the dial or call intent opens with the number already
                // filled in.
                Uri data = Uri.parse("tel:" + "010-55550100");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.popu_cui:
                break;
            case R.id.popu_cancel:
                showCommentDialog(1);
                break;
            case R.id.popu_infor:
                Intent intent1 = new Intent(this, CompleteActivity.class);
                // Only the presence of this extra carries meaning: its value is the literal
                // "dingdan", not the field's content.
                if (!TextUtils.isEmpty(dingdan)) {
                    intent1.putExtra("dingdan", "dingdan");
                }
                intent1.putExtra("order_code", order_code);
                intent1.putExtra("order_id", order_id);
                startActivity(intent1);
                break;
        }
    }

    public void showCommentDialog(int type) {
        View view = View.inflate(this, R.layout.comment_dialog, null);
        // The dialog cannot be cancelled by back press or outside touch, so it closes only through
        // the left or right button.
        cancel_dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();
        TextView left = view.findViewById(R.id.comment_left);
        TextView right = view.findViewById(R.id.comment_right);
        TextView tv = view.findViewById(R.id.comment_tv);
        // Type 1 asks to confirm cancelling and type 2 asks to confirm changing driver. Any other
        // type keeps the layout's default text.
        if (type == 1) {
            tv.setText("是否确认取消订单");
        } else if (type == 2) {
            tv.setText("是否确认更换司机");
        }
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_dialog.dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the type 2 branch the dialog stays open, and the result returns through
                // ChangerDataReturn.
                if (type == 2) {
                    ((OrderPersenter) persenter).getChangerOrderData("" + MyApp.myApp.getUid(), order_code);
                } else if (type == 1) {
                    // Request code 100 ties this launch to the check in onActivityResult.
                    Intent intent=new Intent(WaitOrderActivity.this,CancelOrderActivity.class);
                    intent.putExtra("order_code",order_code);
                    startActivityForResult(intent,100);
                    Log.i("TAG", "onClick: "+order_code);
                    cancel_dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen closes only when CancelOrderActivity returns result code 200 for request
        // 100. Any other outcome, such as backing out, keeps it open.
        if(requestCode==100&&resultCode==200){
            finish();
        }
    }
}
