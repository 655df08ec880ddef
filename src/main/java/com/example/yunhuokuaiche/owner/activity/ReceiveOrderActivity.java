/*
 * Shows the driver assigned to an order on a Tencent map and lets the user call that driver, open
 * order details or start a cancellation. initView reads the order code, status, driver id and
 * title text from the launching Intent and registers an "update" broadcast. initData sends three
 * presenter requests, and the OrderConstract.View methods below handle the response beans.
 * locationDriver centres the map on the driver and places the car marker, MyOrderInforDataReturn
 * fills the driver card and phone number, and OrderInforDataReturn chains into the receive-order
 * request. Each "update" broadcast repeats the receive-order and my-order requests until onDestroy
 * unregisters it.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceiveOrderActivity extends BaseActivity implements OrderConstract.View, View.OnClickListener {


    @BindView(R.id.receive_order_back)
    TextView receiveOrderBack;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.receive_order_more)
    TextView receiveOrderMore;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.siji_img)
    CircleImageView sijiImg;
    @BindView(R.id.siji_pai)
    TextView sijiPai;
    @BindView(R.id.siji_type)
    TextView sijiType;
    @BindView(R.id.siji_guige)
    TextView sijiGuige;
    @BindView(R.id.siji_name)
    TextView sijiName;
    @BindView(R.id.siji_fen)
    TextView sijiFen;
    @BindView(R.id.siji_dan)
    TextView sijiDan;
    @BindView(R.id.siji_phone)
    TextView sijiPhone;
    @BindView(R.id.order_siji_rl)
    RelativeLayout orderSijiRl;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.wit_rl)
    RelativeLayout witRl;
    private MapView receiveOrderMap;
    private TencentMap mTencentMap;
    /**
     * One-slot array holding the driver's last position; only ReceiveDataReturn writes slot 0, and
     * it stores a copy of the parsed point.
     */
    private LatLng[] mCarLatLngArray = new LatLng[1];
    private PopupWindow popupWindow;
    private Marker car_marker;
    private MarkerTranslateAnimator mAnimator;
    private String order_code;
    /**
     * Order status text from the Intent; cancelling parses it with Integer.valueOf, so it must
     * hold a decimal integer by the time cancel is tapped.
     */
    private String status;
    private String driverPhone;
    /**
     * Starts at -1 and rises by one on each successful ReceiveDataReturn, so it reads 0 after the
     * first success.
     */
    private int number = -1;

    private CustomDialog cancel_dialog;
    /**
     * Defaults to -1 when the Intent has no "driver_id", and is passed as is to
     * locationDriverData.
     */
    private int driver_id;
    private LatLng end;
    /**
     * Order-type id taken from the receive-order response; stays 0 until one succeeds.
     */
    private int order_id;

    @Override
    protected void initView() {
        receiveOrderMap = findViewById(R.id.receive_order_map);
        order_code = getIntent().getStringExtra("order_code");
        status = getIntent().getStringExtra("status");
        driver_id = getIntent().getIntExtra("driver_id", -1);
        String status_text = getIntent().getStringExtra("status_text");
        Log.i("TAG", "driver_id: "+driver_id);
        mTencentMap = receiveOrderMap.getMap();
        registerBR();
        // With an empty or missing status_text the title keeps the text from the layout.
        if (!TextUtils.isEmpty(status_text)) {
            orderTitle.setText(status_text);
        }
    }

    /**
     * The receiver reads order_code when a broadcast arrives, not when it is registered. The uid
     * is joined with "" because the presenter takes it as a String, and onDestroy removes the
     * receiver under the same "update" key.
     */
    public void registerBR() {
        BroadcastManager.getInstance(this).register("update", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ((OrderPersenter) persenter).getReceiveOrderData(MyApp.myApp.getUid() + "", order_code);
                ((OrderPersenter) persenter).MyOrderInforData(MyApp.myApp.getToken(), order_code);
            }
        });
    }

    @Override
    protected void initData() {
        ((OrderPersenter) persenter).MyOrderInforData(MyApp.myApp.getToken(), order_code);
        ((OrderPersenter) persenter).getOrderInforData(MyApp.myApp.getUid() + "", order_code);
        ((OrderPersenter) persenter).locationDriverData(driver_id);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receive_order;
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    public void WaitOrderDataReturn(WaitOrderBean bean) {
    }

    @Override
    public void ReceiveDataReturn(ReceiveOrderBean bean) {
        // Only code 1 counts as success; any other code leaves the position, counter and order_id
        // untouched.
        if (bean.getCode() == 1) {
            Log.i("tag", "ReceiveDataReturn: hahahahhaa");
            number++;
            ReceiveOrderBean.DataBean.DriverInfoBean driver_info = bean.getData().getDriver_info();
            // The coordinates arrive as strings; a value that is not numeric makes Double.valueOf
            // throw NumberFormatException.
            double lat = Double.valueOf(driver_info.getLat());
            double lng = Double.valueOf(driver_info.getLng());
            LatLng start = new LatLng(lat, lng);
            mCarLatLngArray[0] = new LatLng(start);
            order_id = bean.getData().getOrder_type().getId();
        }
    }

    @Override
    public void CancelOrderDataReturn(ResultBean bean) {
        // Other result codes leave the screen open with no message.
        if (bean.getCode() == 1) {
            UIUtils.showToast("取消成功");
            Intent intent = new Intent(ReceiveOrderActivity.this, HomeActivity.class);
            // CLEAR_TOP closes every activity above an existing HomeActivity in the task, and
            // finish() closes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean bean) {

    }

    @Override
    public void ChangerDataReturn(ResultBean bean) {

    }

    @Override
    public void OrderInforDataReturn(OrderInforBean bean) {
        if (bean.getCode() == 1) {
            OrderInforBean.DataBean.DriverInfoBean driver_info = bean.getData().getDriver_info();
            Log.i("order", "OrderInforDataReturn: " + driver_info.getLat());
            // Both coordinates are parsed before the follow-up request is sent, so a non-numeric
            // lat or lng throws and the receive-order request never goes out.
            double lat = Double.valueOf(driver_info.getLat());
            double lng = Double.valueOf(driver_info.getLng());
            LatLng start = new LatLng(lat, lng);
            ((OrderPersenter) persenter).getReceiveOrderData(MyApp.myApp.getUid() + "", order_code);
        }
    }


    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }

    /**
     * Parses the driver's coordinates, moves the camera there without animation and draws the car
     * icon at that point.
     */
    @Override
    public void locationDriver(DriverLocationBean bean) {
        if (bean.getCode() == 1) {
            String lat = bean.getData().getLat();
            String lng = bean.getData().getLng();
            double start_lat = Double.parseDouble(lat);
            double start_lng = Double.parseDouble(lng);
            LatLng start = new LatLng(start_lat, start_lng);
            Log.i("TAG", "driverlocationReturn: " + lat + "   " + lng + "   " + start_lat + "    " + start_lng);
            // Camera target is the driver, at zoom 16, with tilt and bearing of 45 each, in the
            // CameraPosition constructor's order.
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(start_lat, start_lng), 16, 45, 45));
            mTencentMap.moveCamera(update);
            // Removing the previous marker first keeps at most one car marker on the map when this
            // callback runs again.
            if (car_marker != null) {
                car_marker.remove();
            }
            car_marker = mTencentMap.addMarker(new MarkerOptions(start)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_img)));
        }
    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor infor) {
        if (infor.getCode() == 1) {
            MyOrderInfor.DataBean.DriverInfoBean driver_info = infor.getData().getDriver_info();
            if (driver_info != null) {
                // The avatar field is a path that is joined to a fixed host to form the full image
                // URL.
                Glide.with(this).load("http://host.example" + driver_info.getAvatar()).into(sijiImg);
                sijiName.setText(driver_info.getUsername());
                sijiPai.setText(driver_info.getPlate_num());
                // Concatenating "" turns these getter values into text, so setText never receives
                // a bare int that TextView would take as a string resource id.
                sijiDan.setText(driver_info.getCount_info() + "");
                sijiType.setText(driver_info.getCar_size() + "");
                sijiGuige.setText(infor.getData().getCar_name());
                // driverPhone is only set here. quanxian dials it at tap time once it is set.
                driverPhone = driver_info.getMobile();
            }
        }
    }

    /**
     * Handles the three views that the binding class wires to this method.
     */
    @OnClick({R.id.receive_order_back, R.id.receive_order_more, R.id.siji_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_order_back:
                finish();
                break;
            case R.id.receive_order_more:
                showPopu();
                break;
            case R.id.siji_phone:
                quanxian();
                break;
        }
    }

    /**
     * When CALL_PHONE is not granted, this only asks for it with request code 200 and does not
     * dial. A later tap, once the permission is granted, places the call. An empty or null
     * driverPhone makes the tap do nothing.
     */
    private void quanxian() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 200);
        } else if (!TextUtils.isEmpty(driverPhone)) {
            // ACTION_CALL dials at once without showing the dialer, which is why the CALL_PHONE
            // permission is checked first.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + driverPhone));
            startActivity(intent);
            Log.i("联系人", "onViewClicked: " + driverPhone);
        }
    }

    /**
     * Builds a new popup on each call and stores it in popupWindow, which onClick dismisses. Every
     * item's clicks go to this activity's onClick(View).
     */
    public void showPopu() {
        View contentView = View.inflate(this, R.layout.wait_popu, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with setFocusable(true), lets a tap outside or the back
        // key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Anchors the popup under the top bar, shifted 20 px right and 50 px down.
        popupWindow.showAsDropDown(top, 20, 50, Gravity.BOTTOM);

        TextView popu_close = contentView.findViewById(R.id.popu_close);
        TextView popu_cui = contentView.findViewById(R.id.popu_cui);
        TextView popu_kefu = contentView.findViewById(R.id.popu_kefu);
        TextView popu_cancel = contentView.findViewById(R.id.popu_cancel);
        TextView popu_infor = contentView.findViewById(R.id.popu_infor);
        popu_close.setOnClickListener(this);
        popu_kefu.setOnClickListener(this);
        popu_cancel.setOnClickListener(this);
        popu_infor.setOnClickListener(this);
        popu_cui.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        receiveOrderMap.onResume();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed along with the activity, then the car marker is removed and
        // the broadcast receiver is unregistered, so later "update" broadcasts no longer reach
        // this screen.
        super.onDestroy();
        receiveOrderMap.onDestroy();
        if (car_marker != null) {
            car_marker.remove();
        }
        unregisterBR();
    }

    public void unregisterBR() {
        BroadcastManager.getInstance(this).unregister("update");//注销广播
    }

    @Override
    protected void onPause() {
        super.onPause();
        receiveOrderMap.onPause();
    }

    /**
     * Handles taps on the popup items that showPopu registered.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popu_close:
                popupWindow.dismiss();
                break;
            case R.id.popu_cui:
                break;
            case R.id.popu_kefu:
                break;
            case R.id.popu_cancel:
                // Status 2 or lower may still be cancelled: "2" opens the confirm dialog, while
                // "3" only shows a toast. The popup closes in both cases.
                if (Integer.valueOf(status) <= 2) {
                    showCommentDialog(1);
                } else {
                    UIUtils.showToast("订单已无法取消");
                }
                popupWindow.dismiss();
                break;
            case R.id.popu_infor:
                // Opens the order details screen, passing the "dingdan" marker extra and the order
                // code.
                Intent intent = new Intent(ReceiveOrderActivity.this, CompleteActivity.class);
                intent.putExtra("dingdan", "dingdan");
                intent.putExtra("order_code", order_code);
                startActivity(intent);
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Type 1 asks to confirm cancelling the order and type 2 asks to confirm changing the driver.
     * With any other type the prompt keeps its layout text and the right button only closes the
     * dialog.
     */
    public void showCommentDialog(int type) {
        View contentView = View.inflate(this, R.layout.comment_dialog, null);
        cancel_dialog = new CustomDialog(this, contentView, R.style.MyDialog, 1);
        // Back and outside taps are disabled, so only the left or right button can close the
        // dialog.
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();

        TextView comment_left = contentView.findViewById(R.id.comment_left);
        TextView comment_right = contentView.findViewById(R.id.comment_right);
        TextView comment_tv = contentView.findViewById(R.id.comment_tv);

        if (type == 1) {
            comment_tv.setText("是否确认取消订单");
        } else if (type == 2) {
            comment_tv.setText("是否确认更换司机");
        }

        comment_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel_dialog.dismiss();
            }
        });
        // Confirming type 2 sends the change-driver request, with its reply going to
        // ChangerDataReturn. Confirming type 1 opens CancelOrderActivity with the order code. The
        // dialog closes in both cases.
        comment_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    ((OrderPersenter) persenter).getChangerOrderData(MyApp.myApp.getUid() + "", order_code);
                } else if (type == 1) {
                    Intent intent = new Intent(ReceiveOrderActivity.this, CancelOrderActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                }
                cancel_dialog.dismiss();
            }
        });
    }

}
