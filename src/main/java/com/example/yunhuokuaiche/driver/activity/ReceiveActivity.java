/*
 * Runs the driver's screen for one order in progress. It loads the order, guides the driver from
 * the pickup address through one or more drop-off addresses, and opens an outside navigation app
 * for the current leg. DriverPersenter requests go out from initData and from button handlers, and
 * their answers come back through the DriverConstract.View callbacks, which move the map, title,
 * phone line and step buttons. The static fields type and end_num hold the current stage and
 * drop-off, and the click handlers, the callbacks and the static navigation launchers all share
 * them. Loading and unloading are handed to ZhuangActivity and XieActivity, and onActivityResult
 * moves the stage on when those return.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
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
import com.example.yunhuokuaiche.owner.activity.CancelOrderActivity;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.SpUtils;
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

import java.util.List;

/**
 * Clicks arrive by two routes: ButterKnife sends the fixed screen buttons to onViewClicked, and
 * the items of the popup menu built in showNamePopu are sent to onClick because that method passes
 * this activity as their listener.
 */
public class ReceiveActivity extends BaseActivity implements DriverConstract.View,View.OnClickListener {


    @BindView(R.id.driver_receive_back)
    TextView driverReceiveBack;
    @BindView(R.id.receive_zhuang_ok)
    TextView receiveZhuangOk;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_licheng)
    TextView tvLicheng;
    @BindView(R.id.menu_daohang)
    RelativeLayout menuDaohang;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.address_info)
    TextView addressInfo;
    @BindView(R.id.ll_daohang)
    LinearLayout llDaohang;
    @BindView(R.id.order_top)
    RelativeLayout orderTop;
    @BindView(R.id.wit_rl)
    RelativeLayout witRl;
    @BindView(R.id.receive_order_phone)
    TextView receiveOrderPhone;
    @BindView(R.id.receive_order_phone_img)
    ImageView receiveOrderPhoneImg;
    @BindView(R.id.receive_helper)
    TextView receiveHelper;
    @BindView(R.id.driver_receive_more)
    TextView driverReceiveMore;
    @BindView(R.id.receive_order_tv)
    TextView receiveOrderTv;
    /**
     * Looked up by hand in initView rather than bound, and forwarded every lifecycle call in
     * onStart, onResume, onPause and onDestroy as the MapView needs.
     */
    private MapView map;
    private TencentMap tencentMap;
    private String phone;
    private Marker marker;
    private PopupWindow popupWindow;
    private static final String TAG = "ReceiveActivity";
    /**
     * Set from the "dingdan" intent extra; when non-empty the screen switches to a view-only mode
     * through is_who and shows the driver's phone instead of a stop contact.
     */
    private String dingdan;
    /**
     * Server order status from MyOrderInforDataReturn; 6 or 7 means the pickup is done and the
     * screen resumes at a drop-off, and only values up to 2 allow cancelling from the popup menu.
     */
    private int status;
    private String fahuorenPhone;
    private String shouhuorenPhone;
    /**
     * Shared by showDistanceTip and showCancelDialog, so whichever opened last is the one the
     * field points to.
     */
    private CustomDialog cancel_dialog;
    private String order_code;
    /**
     * 1 for the driving flow and 2 when a dingdan extra is present; with 2, MyOrderInforDataReturn
     * skips the code that resumes at a drop-off.
     */
    private int is_who = 1;
    private Marker car_marker;
    private String driverPhone;
    private CustomDialog dialog;
    /**
     * Holds "lat,lng" of the first drop-off after the order loads, and is replaced by the "end"
     * extra when ZhuangActivity returns; it is passed on to ZhuangActivity.
     */
    private String end_address;
    private String order_id;
    private String money;
    /**
     * Static because the static invoke*Map launchers read it, and static methods can reach only
     * static fields.
     */
    private static String end_name;
    private static String endAddress;
    /**
     * Stage of the trip, shared by all handlers: 1 not yet started, 2 driving to pickup, 3 loading
     * done, 4 driving to the first drop-off, 5 driving to the drop-off at position end_num. Being
     * static, it outlives this activity, so it is set back to 1 before the final finish.
     */
    private static int type = 1;
    private String end_province;
    private String end_city;
    private String end_area;
    private String end_details;
    /**
     * Built as "lat,lng" from the pickup address in MyOrderInforDataReturn.
     */
    private String start_address;
    private String start_province;
    private String start_city;
    private String start_area;
    private String start_details;
    private int start_id;
    private int end_id;
    /**
     * All drop-off addresses in order, from the order detail reply; index 0 is the first stop, and
     * end_num - 1 is the index of the stop now being driven to.
     */
    private static List<MyOrderInfor.DataBean.EndAddressBean> end_address_infor;
    /**
     * Stored as strings straight from the server and pasted into map URIs and distance requests
     * without being parsed.
     */
    private static String start_lat;
    private static String start_lng;
    private static String end_lat;
    private static String end_lng;
    /**
     * Number of drop-offs; when it equals end_num the current stop is the last, which decides
     * whether unloading sends state 8 and whether the flow finishes.
     */
    private int end_infor_size;
    /**
     * 1-based position of the current drop-off. For example end_num 3 means the driver is heading
     * to index 2 and the previous leg starts at index 1. It is static, so it is reset to 1 when
     * the last stop is finished.
     */
    private static int end_num = 1;
    private int driver_id;
    private int order_status = 1;//1是取货地，2是收货地，3是司机，4是当前卸货地，默认是1
    private static String start_name;

    @Override
    protected int getLayout() {
        // Handed to BaseActivity, which inflates this layout for the screen.
        return R.layout.activity_receive;
    }

    @Override
    protected IPersenter initPersenter() {
        // The presenter whose replies arrive through the DriverConstract.View methods below; each
        // call site casts the base field back to DriverPersenter.
        return new DriverPersenter();
    }

    @Override
    protected void initView() {
        // Map handle is read once here; driverlocationReturn later moves its camera and the car
        // marker on it.
        map = (MapView) findViewById(R.id.driver_receive_map);
        tencentMap = map.getMap();

        Intent intent = getIntent();
        // Besides the "dingdan" extra, the order code read next is the key for every order request
        // sent in initData.
        dingdan = intent.getStringExtra("dingdan");


        String status1 = intent.getStringExtra("status");
        order_code = intent.getStringExtra("order_code");
        endAddress = getIntent().getStringExtra("order_end_address");
        Log.i("TAG", "initView:11 " + order_code + "  " + MyApp.myApp.getUid());
        Log.i("导航界面", "initView: " + endAddress);

        // View-only mode hides the navigation and arrival controls, so none of the stage-changing
        // handlers can be reached from the screen.
        if (!TextUtils.isEmpty(dingdan)) {
            is_who = 2;
            receiveOrderTv.setVisibility(View.GONE);
            receiveHelper.setVisibility(View.GONE);
            menuDaohang.setVisibility(View.GONE);
        }
        // Only sets the title and the visible controls from the status passed in; type is not
        // touched, so the flow still starts from whatever value the static field holds.
        if (!TextUtils.isEmpty(status1)) {
            switch (status1) {
                //前往装货
                case "2":
                    orderTitle.setText("前往装货地");
                    receiveHelper.setVisibility(View.GONE);
                    menuDaohang.setVisibility(View.GONE);
                    break;
                //到达装货
                case "3":
                    orderTitle.setText("到达装货地");
                    break;
                //装货完成
                case "6":
                    orderTitle.setText("装货完成");
                    break;
                //前往卸货
                case "7":
                    orderTitle.setText("前往卸货地");
                    receiveHelper.setVisibility(View.GONE);
                    menuDaohang.setVisibility(View.GONE);
                    break;
                //到达卸货
                case "8":
                    orderTitle.setText("到达卸货地");
                    break;
                //卸货完成
                case "9":
                    orderTitle.setText("卸货完成");
                    break;
            }
        }
        Log.i("Tag", "initView: " + start_name + "      " + HomeActivity.sign);
        // Arrival button: asks the server for the distance of the current leg with the last
        // argument 2, and the answer in sumDistance decides (codes 100 and 200) whether to confirm
        // or go straight to loading or unloading.
        receiveHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //到达装货地
                if (type == 2) {
                    menuDaohang.setVisibility(View.GONE);
                    ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), HomeActivity.longitude + "", HomeActivity.latitude + "", start_id, 2);

                }
                // Stage 4 measures from the pickup point to the first drop-off id; arguments go
                // longitude first, then latitude.
                if (type == 4) { //到达卸货地
                    menuDaohang.setVisibility(View.GONE);
                    ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id, 2);
                }
                if (type == 5) {
                    menuDaohang.setVisibility(View.GONE);
                    // Previous stop and current stop as list indexes; for end_num 2 this measures
                    // from index 0 to index 1.
                    int i = end_num - 1 - 1;
                    int end = end_num - 1;
                    ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), end_address_infor.get(i).getLng(), end_address_infor.get(i).getLat(), end_address_infor.get(end).getId(), 2);
                }
            }
        });
    }

    /**
     * Shown when the arrival check answers code 100. The left button closes it and keeps the
     * en-route labels, and the right button switches to the same loading or unloading step that
     * sumDistance sets up for code 200.
     */
    public void showDistanceTip() {
        View view = View.inflate(this, R.layout.distance_tip, null);
        cancel_dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();
        TextView left = view.findViewById(R.id.distance_left);
        TextView right = view.findViewById(R.id.distance_right);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first; the branches after it only restore the en-route title and
                // button texts for the current type.
                cancel_dialog.dismiss();
                //装货
                if (type == 2) {
                    menuDaohang.setVisibility(View.VISIBLE);
                    orderTitle.setText("前往装货地");
                    receiveHelper.setText("到达装货地");
                }//卸货
                else if (type == 4) {
                    menuDaohang.setVisibility(View.VISIBLE);
                    orderTitle.setText("前往卸货地");
                    receiveHelper.setText("到达卸货地");
                } else if (type == 5) {
                    menuDaohang.setVisibility(View.VISIBLE);
                    orderTitle.setText("前往卸货地");
                    receiveHelper.setText("到达卸货地");
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //装货
                if (type == 2) {
                    menuDaohang.setVisibility(View.GONE);
                    orderTitle.setText("装货中");
                    receiveZhuangOk.setText("开始装货");
                    receiveZhuangOk.setVisibility(View.VISIBLE);
                    receiveZhuangOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 3);
                            //更改地址信息接口
                            ((DriverPersenter) persenter).addlocationData(MyApp.myApp.getToken(), start_name, start_province, start_city, start_area, start_details, start_lng, start_lat);
                            Log.i(TAG, "onReleased: " + start_lng + "   " + start_lat);
                            //查询当前位置
                            ((DriverPersenter) persenter).driverlocationData(MyApp.myApp.getToken());
                            showCommentDialog(1);
                        }
                    });
                }//卸货
                else if (type == 4) {
                    menuDaohang.setVisibility(View.GONE);
                    orderTitle.setText("卸货中");
                    receiveZhuangOk.setText("开始卸货");
                    receiveZhuangOk.setVisibility(View.VISIBLE);
                    receiveZhuangOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // State 8, the code initView titles as arrived at unloading, goes out
                            // only at the last stop; with three drop-offs it is sent when end_num
                            // is 3 and not at stops 1 or 2.
                            if (end_infor_size == end_num) {
                                ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 8);
                            }
                            //更改地址信息接口
                            ((DriverPersenter) persenter).addlocationData(MyApp.myApp.getToken(), end_name, end_province, end_city, end_area, end_details, end_lng, end_lat);
                            Log.i(TAG, "onReleased: " + end_lng + "   " + end_lat);
                            //查询当前位置
                            ((DriverPersenter) persenter).driverlocationData(MyApp.myApp.getToken());
                            showCommentDialog(2);
                        }
                    });
                } else if (type == 5) {
                    menuDaohang.setVisibility(View.GONE);
                    orderTitle.setText("卸货中");
                    receiveZhuangOk.setText("开始卸货");
                    receiveZhuangOk.setVisibility(View.VISIBLE);
                    receiveZhuangOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (end_infor_size == end_num) {
                                ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 8);
                            }
                            //更改地址信息接口
                            ((DriverPersenter) persenter).addlocationData(MyApp.myApp.getToken(), end_name, end_province, end_city, end_area, end_details, end_lng, end_lat);
                            Log.i(TAG, "onReleased: " + end_lng + "   " + end_lat);
                            //查询当前位置
                            ((DriverPersenter) persenter).driverlocationData(MyApp.myApp.getToken());
                            showCommentDialog(2);
                        }
                    });
                }
                cancel_dialog.dismiss();
            }
        });
    }

    /**
     * Photo prompt after starting to load (1) or unload (any other value). The parameter hides the
     * static field type inside this method, so its checks use the argument and not the trip stage.
     */
    public void showCommentDialog(int type) {
        View view = View.inflate(this, R.layout.sign_dialog, null);
        dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv = view.findViewById(R.id.sign_tv);
        TextView text = view.findViewById(R.id.sign_text);
        if (type == 1) {
            text.setText("请上传装货完成照片");
        } else {
            text.setText("请上传卸货完成照片，电子回单");
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading goes to ZhuangActivity with request code 100; onActivityResult handles
                // its return and moves the stage to 3.
                if (type == 1) {
                    dialog.dismiss();
                    Intent intent = new Intent(ReceiveActivity.this, ZhuangActivity.class);
                    intent.putExtra("driver_id", driver_id + "");
                    intent.putExtra("order_code", order_code);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("end_address", end_address);
                    intent.putExtra("end_name", end_name);
                    intent.putExtra("order_address_id", start_id + "");
                    startActivityForResult(intent, 100);
                } else {

                    // Last drop-off: the statics are reset so the next order opens at stage 1 and
                    // stop 1, and this screen finishes instead of waiting for a result.
                    if (end_infor_size == end_num) {
                        //完成订单
                        //全局变量
                        ReceiveActivity.type = 1;
                        // The index is taken before end_num is reset; reading it afterwards would
                        // always give index 0 instead of the last stop.
                        int end = end_num - 1;
                        end_num = 1;
                        Intent intent = new Intent(ReceiveActivity.this, XieActivity.class);
                        //司机ID
                        intent.putExtra("driver_id", driver_id + "");
                        //订单code
                        intent.putExtra("order_code", order_code);
                        //订单Id
                        intent.putExtra("order_id", order_id);
                        //订单金额
                        intent.putExtra("money", money);
                        // Marks the last stop for XieActivity; the earlier-stop branch below
                        // leaves this extra out.
                        intent.putExtra("zuihou", "yes");
                        //地址ID
                        intent.putExtra("order_address_id", end_address_infor.get(end).getId() + "");
                        startActivity(intent);
                        finish();

                    } else {
                        int end = end_num - 1;
                        Intent intent = new Intent(ReceiveActivity.this, XieActivity.class);
                        //司机ID
                        intent.putExtra("driver_id", driver_id + "");
                        //订单code
                        intent.putExtra("order_code", order_code);
                        //订单Id
                        intent.putExtra("order_id", order_id);
                        //订单金额
                        intent.putExtra("money", money);
                        //地址ID
                        intent.putExtra("order_address_id", end_address_infor.get(end).getId() + "");
                        // An earlier stop waits for XieActivity to return with request code 900,
                        // where onActivityResult moves on to the next drop-off.
                        startActivityForResult(intent, 900);
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        ((DriverPersenter) persenter).MyOrderInforData(MyApp.myApp.getToken(), order_code);
        ((DriverPersenter) persenter).driverOrderData(MyApp.myApp.getUid(), order_code);
        ((DriverPersenter) persenter).driverlocationData(MyApp.myApp.getToken());

    }


    /**
     * Both the navigation menu entry and receive_order_tv open the same chooser of navigation
     * apps.
     */
    @OnClick({R.id.driver_receive_back, R.id.driver_receive_more, R.id.ll_daohang, R.id.receive_order_phone_img,R.id.receive_order_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.driver_receive_back:
                finish();
                break;
            case R.id.ll_daohang:
                showDaoHang();
                break;
            case R.id.driver_receive_more:
                showNamePopu();
                break;
            case R.id.receive_order_phone_img:
                // end_num is saved before the call starts and read back when the request-400
                // result returns in onActivityResult.
                SpUtils.getInstance().setValue("end_num", end_num);
                quanxian();
                break;
            case R.id.receive_order_tv:
                showDaoHang();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for CALL_PHONE if it is missing, using request code 200; this activity does not handle
     * that permission reply, so the driver has to tap again after granting. Once granted, it dials
     * the contact that order_status selects.
     */
    private void quanxian() {
        if (ContextCompat.checkSelfPermission(ReceiveActivity.this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ReceiveActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 200);
        } else {
            // Contact choice: 3 the driver, 1 the pickup contact, 2 the first drop-off contact, 4
            // the contact of the drop-off at end_num - 1. Any other value places no call.
            if (order_status == 3) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri parse = Uri.parse("tel:" + driverPhone);
                intent.setData(parse);
                startActivityForResult(intent, 400);
                Log.i("联系人", "onViewClicked: " + driverPhone);
            } else if (order_status == 1) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri parse = Uri.parse("tel:" + fahuorenPhone);
                intent.setData(parse);
                startActivityForResult(intent, 400);
                Log.i("联系人", "onViewClicked: " + fahuorenPhone);
            } else if (order_status == 2) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri parse = Uri.parse("tel:" + shouhuorenPhone);
                intent.setData(parse);
                startActivityForResult(intent, 400);
                Log.i("联系人", "onViewClicked: " + shouhuorenPhone);
            } else if (order_status == 4) {
                // For end_num 2 this dials the phone stored at index 1 of the drop-off list.
                int end = end_num - 1;
                String phone = end_address_infor.get(end).getPhone();
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri parse = Uri.parse("tel:" + phone);
                intent.setData(parse);
                startActivityForResult(intent, 400);
                Log.i("联系人", "onViewClicked: " + phone);
            }
        }
    }

    /**
     * Opens the Baidu Maps app through its scheme URI with the target's coordinates marked gcj02.
     * Types 1 and 2 target the pickup, types 3 and 4 the first drop-off, and type 5 the entry at
     * end_num - 1; a failed launch is caught and only logged.
     */
    private static void invokeBaiDuMap(Context context) {
        if (type == 1 || type == 2) {
            // Setting the package makes the intent go only to the Baidu app; if the app cannot
            // handle it, startActivity throws and the catch logs it.
            try {
                Uri uri = Uri.parse("baidumap://map/geocoder?location=" + start_lat + "," + start_lng + "&name=" + start_name + "&coord_type=gcj02");
                Intent intent = new Intent();
                intent.setPackage("com.baidu.BaiduMap");
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeBaiDuMap: " + e.getMessage());
            }

        }
        if (type == 3 || type == 4) {
            try {
                Uri uri = Uri.parse("baidumap://map/geocoder?location=" + end_lat + "," + end_lng + "&name=" + end_name + "&coord_type=gcj02");
                Intent intent = new Intent();
                intent.setPackage("com.baidu.BaiduMap");
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeBaiDuMap: " + e.getMessage());
            }
        }
        if (type == 5) {
            int end = end_num - 1;
            try {
                Uri uri = Uri.parse("baidumap://map/geocoder?location=" + end_address_infor.get(end).getLat() + "," + end_address_infor.get(end).getLng() + "&name=" + end_address_infor.get(end).getSign() + "&coord_type=gcj02");
                Intent intent = new Intent();
                intent.setPackage("com.baidu.BaiduMap");
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeBaiDuMap: " + e.getMessage());
            }
        }

    }

    /**
     * Opens the Amap app route screen with an ACTION_VIEW intent on its scheme URI, giving the
     * destination as dlat, dlon and dname. The target is chosen by type as in invokeBaiDuMap.
     */
    private static void invokeAuToNaveMap(Context context) {
        if (type == 1 || type == 2) {
            try {
                Uri uri = Uri.parse("androidamap://route?sourceApplication={com.example.yunhuokuaiche}&dlat=" + start_lat + "&dlon=" + start_lng +
                        "&dname=" + start_name + "&dev=0&m=0&t=0");// 连接地址
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeAuToNaveMap: " + e.getMessage());
            }
        }
        if (type == 3 || type == 4) {
            try {
                Uri uri = Uri.parse("androidamap://route?sourceApplication={com.example.yunhuokuaiche}&dlat=" + end_lat + "&dlon=" + end_lng +
                        "&dname=" + end_name + "&dev=0&m=0&t=0");// 连接地址
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeAuToNaveMap: " + e.getMessage());
            }
        }
        if (type == 5) {
            int end = end_num - 1;
            try {
                Uri uri = Uri.parse("androidamap://route?sourceApplication={com.example.yunhuokuaiche}&dlat=" + end_address_infor.get(end).getLat() + "&dlon=" + end_address_infor.get(end).getLng() +
                        "&dname=" + end_address_infor.get(end).getSign() + "&dev=0&m=0&t=0");// 连接地址
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeAuToNaveMap: " + e.getMessage());
            }
        }
    }

    /**
     * Opens a driving route plan in the Tencent Maps app; the destination name goes in "to" and
     * the coordinates in "tocoord" as lat,lng. The target is chosen by type the same way as in the
     * other two launchers.
     */
    private static void invokeQQMap(Context context) {

        if (type == 1 || type == 2) {
            try {
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&" + "to=" + start_name + "&" +
                        "tocoord=" + start_lat + "," + start_lng + "&referer={com.example.yunhuokuaiche}");
                Intent intent = new Intent();
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeQQMap: " + e.getMessage());
            }
        }
        if (type == 3 || type == 4) {
            try {
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&" + "to=" + end_name + "&" +
                        "tocoord=" + end_lat + "," + end_lng + "&referer={com.example.yunhuokuaiche}");
                Intent intent = new Intent();
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeQQMap: " + e.getMessage());
            }
        }
        if (type == 5) {
            int end = end_num - 1;
            try {
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&" + "to=" + end_address_infor.get(end).getSign() + "&" +
                        "tocoord=" + end_address_infor.get(end).getLat() + "," + end_address_infor.get(end).getLng() + "&referer={com.example.yunhuokuaiche}");
                Intent intent = new Intent();
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeQQMap: " + e.getMessage());
            }
        }
    }


    @Override
    public void MyOrderInforDataReturn(MyOrderInfor bean) {
        // Only code 1 is handled; any other reply leaves all order fields unset, so later handlers
        // that read them depend on this reply having succeeded.
        if (bean.getCode() == 1) {
            driver_id = bean.getData().getOrder_info().getDriver_id();
            phone = bean.getData().getPhone();
            fahuorenPhone = bean.getData().getStart_address().getPhone();
            // The drop-off contact phone is always taken from the first drop-off, even for orders
            // with several stops.
            shouhuorenPhone = bean.getData().getEnd_address().get(0).getPhone();
            order_id = bean.getData().getOrder_info().getId() + "";
            end_address_infor = bean.getData().getEnd_address();
            MyOrderInfor.DataBean.StartAddressBean start_address = bean.getData().getStart_address();

            start_id = start_address.getId();
            start_name = start_address.getSign();
            start_province = start_address.getProvince();
            start_city = start_address.getCity();
            start_area = start_address.getArea();
            start_details = start_address.getDetails();
            Log.i(TAG, "MyOrderInforDataReturn: " + start_address.getSign());

            this.start_address = start_address.getLat() + "," + start_address.getLng();
            start_lat = start_address.getLat();
            start_lng = start_address.getLng();

            money = bean.getData().getPay_money() + "";
            //结束地的总数
            end_infor_size = end_address_infor.size();
            end_name = end_address_infor.get(0).getSign();
            end_address = end_address_infor.get(0).getLat() + "," + end_address_infor.get(0).getLng();
            end_id = end_address_infor.get(0).getId();
            end_lat = end_address_infor.get(0).getLat();
            end_lng = end_address_infor.get(0).getLng();
            end_province = end_address_infor.get(0).getProvince();
            end_city = end_address_infor.get(0).getCity();
            end_area = end_address_infor.get(0).getArea();
            end_details = end_address_infor.get(0).getDetails();


            // Count of drop-offs the server reports as already reached; it picks where to resume
            // when the order is already past loading (status 6 or 7).
            int end_count = bean.getData().getEnd_count();
            status = bean.getData().getStatus();

            if (is_who != 2) {
                if (status == 6 || status == 7) {
                    // None reached yet: the leg runs from the pickup to the first drop-off at
                    // stage 4, and the phone line shows the first drop-off contact.
                    if (end_count == 0) {
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id, 1);
                        menuDaohang.setVisibility(View.GONE);
                        receiveOrderTv.setVisibility(View.VISIBLE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 4;
                        order_status = 2;
                    }
                    //一个地址卸货
                    if (end_count == 1) {
                        // One stop reached: end_num becomes 2, so the leg runs from index 0 to
                        // index 1 at stage 5 and the phone line uses index 1.
                        end_num = end_count + 1;
                        int i = end_num - 1 - 1;
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), end_address_infor.get(i).getLng(), end_address_infor.get(i).getLat(), end_address_infor.get(end_num - 1).getId(), 1);
                        menuDaohang.setVisibility(View.GONE);
                        receiveOrderTv.setVisibility(View.VISIBLE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 5;
                        order_status = 4;
                    }
                    if (end_count > 1) {
                        // With end_count = 2 this gives end_num = 3, so the leg is from index 1 to
                        // index 2 and the list needs at least 3 entries.
                        end_num = end_count + 1;
                        int i = end_num - 1 - 1;
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), end_address_infor.get(i).getLng(), end_address_infor.get(i).getLat(), end_address_infor.get(end_num - 1).getId(), 1);
                        menuDaohang.setVisibility(View.GONE);
                        receiveOrderTv.setVisibility(View.VISIBLE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 5;
                        order_status = 4;
                    }
                }
            }
            // The number shows from its eighth character on, so an 11-digit phone such as
            // 13812345678 shows as 5678. For stage 4 the phone comes from the current drop-off at
            // end_num - 1 instead of the shared consignee field.
            if (order_status == 1) {
                receiveOrderPhone.setText("取货地联系方式：尾号" + fahuorenPhone.substring(7));
            } else if (order_status == 2) {
                receiveOrderPhone.setText("收货地联系方式：尾号" + shouhuorenPhone.substring(7));
            } //获取结束地名次不止一个
            else if (order_status == 4) {
                int end = end_num - 1;
                String phone = end_address_infor.get(end).getPhone();
                receiveOrderPhone.setText("收货地联系方式：尾号" + phone.substring(7));
            }
            Log.i(TAG, "MyOrderInforDataReturn经纬度: " + start_lng + "    " + start_lat + "   " + end_lng + "    " + end_lat);
        }
    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {
        // On success the "update" broadcast goes out through BroadcastManager; nothing here
        // changes the screen, since each caller has already moved it on.
        if (bean.getCode() == 1) {
            Log.i("Tag", "UpdateStateDataReturn: 更改成功");
            // 广播订单状态已更新
            BroadcastManager.getInstance(this).sendBroadcast("update");

        }
    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity to the front and closes the
        // activities above it, and this one is finished explicitly too.
        if (bean.getCode() == 1) {
            UIUtils.showToast("取消成功");
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Order menu shown at the bottom of the screen with the window dimmed to half alpha; the
     * dismiss listener sets the alpha back to 1.
     */
    public void showNamePopu() {
        View view2 = View.inflate(this, R.layout.order_popu, null);
        popupWindow = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //一定一定要记得给popuwindow设置为了空值，一定要设置为了空值
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        TextView info = view2.findViewById(R.id.popu_infor);
        TextView yijian = view2.findViewById(R.id.popu_yijian);
        TextView cancel = view2.findViewById(R.id.popu_cancel);
        TextView cancel1 = view2.findViewById(R.id.cancel);
        TextView jubao = view2.findViewById(R.id.popu_jubao);
        jubao.setOnClickListener(this);
        yijian.setOnClickListener(this);
        cancel.setOnClickListener(this);
        cancel1.setOnClickListener(this);
        info.setOnClickListener(this);

    }

    /**
     * Changes the alpha of the whole activity window, which is why it must be set back to 1 when
     * the popup closes; setBackGroundAlaph does the same thing.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void pingjialistReturn(PingJiaListBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean bean) {

    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean bean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void commitpingjiaReturn(ResultBean bean) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean bean) {

    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {
        // Used only in view-only mode: a non-empty dingdan and driver details switch the phone
        // line to the driver, and order_status 3 makes the call button dial driverPhone.
        if (bean.getCode() == 1) {

            if (!TextUtils.isEmpty(dingdan) && bean.getData().getDriver_info() != null) {
                order_status = 3;
                driverPhone = bean.getData().getDriver_info().getMobile();
                Log.i("TAG", "DriverDetailsReturn: " + driverPhone);
                receiveOrderPhone.setText("司机联系电话：尾号" + driverPhone.substring(7));
            }
            Log.i("ReceiveActivity", "DriverDetailsReturn: " + bean.getCode() + bean.getMsg());
        } else {
            Log.i("ReceiveActivity", "DriverDetailsReturn: " + bean.getCode() + bean.getMsg());
        }
    }

    @Override
    public void addlocationReturn(ResultBean bean) {
        // Both outcomes show the server message, so the driver sees whether recording the location
        // succeeded.
        if (bean.getCode() == 1) {
            UIUtils.showToast(bean.getMsg());
            Log.i(TAG, "addlocationReturn: " + bean.getMsg());
        } else {

            UIUtils.showToast(bean.getMsg());
            Log.i(TAG, "addlocationReturn: " + bean.getMsg());
        }
    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {
        if (bean.getCode() == 1) {
            // The server sends coordinates as strings; Double.parseDouble throws on a non-numeric
            // value, and that exception is not caught here.
            String lat = bean.getData().getLat();
            String lng = bean.getData().getLng();
            double d1 = Double.parseDouble(lat);
            double d2 = Double.parseDouble(lng);
            LatLng latLng = new LatLng(d1, d2);
            Log.i(TAG, "driverlocationReturn: " + lat + "   " + lng + "   " + d1 + "    " + d2);
            // 动态更新
            CameraUpdate update = CameraUpdateFactory.
                    newCameraPosition(new CameraPosition(
                            new LatLng(d1, d2), 16f,
                            45f, 45f));

            tencentMap.moveCamera(update);
            // The old car marker is removed before a new one is added, so only one car marker is
            // ever on the map.
            if (marker != null) {
                marker.remove();
                marker = tencentMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_img)));
            } else {
                marker = tencentMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_img)));
            }
        }
    }

    @Override
    public void sumDistance(SumDistanceBean bean) {
        // Code 1 fills the distance and address lines, 100 asks the driver to confirm arrival, and
        // 200 goes straight to loading or unloading for the current stage; other codes are only
        // logged.
        if (bean.getCode() == 1) {
            Log.i(TAG, "sumDistance: " + bean.getMsg());
            Log.i(TAG, "sumDistance: " + bean.getData());
            SumDistanceBean.DataBean data = bean.getData();
            //距离
            if (!TextUtils.isEmpty(data.getDistance())) {
                tvLicheng.setText("剩余需要：" + data.getDistance() + "公里");
            }

            //地址
            if (data.getProvince().equals("北京市")) {
                addressInfo.setText("地址信息：" + data.getCity() + data.getArea() + data.getSign() + data.getDetailed());
            } else {
                addressInfo.setText("地址信息：" + data.getProvince() + data.getCity() + data.getArea() + data.getSign() + data.getDetailed());
            }


        } else if (bean.getCode() == 100) {
            showDistanceTip();
        } else if (bean.getCode() == 200) {

            // Stage 2: the loading button does the same steps as the confirmation path in
            // showDistanceTip, that is state 3, the pickup recorded as location, a position
            // refresh and the photo prompt.
            if (type == 2) {
                menuDaohang.setVisibility(View.GONE);
                orderTitle.setText("装货中");

                receiveZhuangOk.setText("开始装货");
                receiveZhuangOk.setVisibility(View.VISIBLE);
                receiveZhuangOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 3);
                        //更改地址信息接口
                        ((DriverPersenter) persenter).addlocationData(MyApp.myApp.getToken(), start_name, start_province, start_city, start_area, start_details, start_lng, start_lat);
                        Log.i(TAG, "onReleased: " + start_lng + "   " + start_lat);
                        //查询当前位置
                        ((DriverPersenter) persenter).driverlocationData(MyApp.myApp.getToken());
                        showCommentDialog(1);
                    }
                });
            }
            if (type == 4) {
                menuDaohang.setVisibility(View.GONE);
                orderTitle.setText("卸货中");
                receiveZhuangOk.setText("开始卸货");
                receiveZhuangOk.setVisibility(View.VISIBLE);
                receiveZhuangOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // State 8 goes out only when the current stop is the last one.
                        if (end_infor_size == end_num) {
                            ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 8);
                        }
                        //更改地址信息接口
                        ((DriverPersenter) persenter).addlocationData(MyApp.myApp.getToken(), end_name, end_province, end_city, end_area, end_details, end_lng, end_lat);
                        Log.i(TAG, "onReleased: " + end_lng + "   " + end_lat);
                        //查询当前位置
                        ((DriverPersenter) persenter).driverlocationData(MyApp.myApp.getToken());
                        showCommentDialog(2);
                    }
                });
            }
            if (type == 5) {
                menuDaohang.setVisibility(View.GONE);
                orderTitle.setText("卸货中");
                receiveZhuangOk.setText("开始卸货");
                receiveZhuangOk.setVisibility(View.VISIBLE);

                receiveZhuangOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (end_infor_size == end_num) {
                            ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 8);
                        }
                        //更改地址信息接口
                        int end = end_num - 1;
                        ((DriverPersenter) persenter).addlocationData(MyApp.myApp.getToken(), end_address_infor.get(end).getSign(), end_address_infor.get(end).getProvince(), end_address_infor.get(end).getCity(), end_address_infor.get(end).getArea(), end_address_infor.get(end).getDetails(), end_address_infor.get(end).getLng(), end_address_infor.get(end).getLat());
                        Log.i(TAG, "onReleased: " + end_lng + "   " + end_lat);
                        //查询当前位置
                        ((DriverPersenter) persenter).driverlocationData(MyApp.myApp.getToken());
                        showCommentDialog(2);
                    }
                });
            }
        } else {
            Log.i(TAG, "sumDistance: " + bean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popu_yijian:
                // The report page opens with type 2 here and type 1 for popu_jubao below; each
                // menu action also closes the popup.
                Intent intent = new Intent(this, JubaoActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                popupWindow.dismiss();
                break;
            case R.id.popu_infor:

                Intent intent2 = new Intent(this, CompleteActivity.class);
                if (!TextUtils.isEmpty(dingdan)) {
                    intent2.putExtra("dingdan", "dingdan");
                }
                intent2.putExtra("order_code", order_code);
                startActivity(intent2);
                popupWindow.dismiss();
                break;
            case R.id.popu_cancel:
                // Cancel is offered only while the order status is at most 2; status 3 or higher
                // gives a toast instead.
                if (status <= 2) {
                    showCancelDialog();
                } else {
                    UIUtils.showToast("订单已无法取消");
                }
                popupWindow.dismiss();
                break;
            case R.id.cancel:
                popupWindow.dismiss();
                break;
            case R.id.popu_jubao:
                Intent intent1 = new Intent(this, JubaoActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Confirm dialog before cancelling. The right button only opens CancelOrderActivity with the
     * order code; the cancel itself and CancelOrderDataReturn are not triggered from here.
     */
    public void showCancelDialog() {
        View view = View.inflate(this, R.layout.comment_dialog, null);
        cancel_dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();
        TextView cancel = view.findViewById(R.id.comment_left);
        TextView ok = view.findViewById(R.id.comment_right);
        TextView text = view.findViewById(R.id.comment_tv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceiveActivity.this, CancelOrderActivity.class);
                intent.putExtra("order_code", order_code);
                startActivity(intent);
                Log.i("TAG", "onClick: " + order_code);
                cancel_dialog.dismiss();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The MapView must get each activity lifecycle call, or its rendering and resources are
        // not started, paused or released with the screen.
        map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    //拨打电话、装货和卸货页面返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400) {
            Log.i(TAG, "onActivityResult: callcallcallcall");
            // Request 400 is the phone call, and end_num is read back from the value saved just
            // before dialing.
            end_num = SpUtils.getInstance().getInt("end_num");
        } else if (requestCode == 100) {
            // Back from ZhuangActivity after loading. It expects the extras "end" and "name",
            // which replace end_address and end_name, while end_lat and end_lng still point at the
            // first drop-off. Without them (left with back) loading is not done, and the screen
            // stays at the loading stage.
            if (data == null) {
                return;
            }
            // From now on the call button and phone line target the first drop-off contact.
            order_status = 2;
            receiveOrderPhone.setText("收货地联系人：尾号" + shouhuorenPhone.substring(7));
            end_address = data.getStringExtra("end");
            end_name = data.getStringExtra("name");
            orderTitle.setText("卸货地");
            receiveZhuangOk.setVisibility(View.GONE);
            menuDaohang.setVisibility(View.GONE);
            receiveOrderTv.setVisibility(View.VISIBLE);
            // Stage 3: choosing a navigation app next sends state 7 and moves to stage 4.
            type = 3;
            Log.i("ddddd", "onActivityResult: 回来");
        } else if (requestCode == 900) {

            // Returning from an earlier stop's unloading: the next leg runs from index end_num - 1
            // to index end_num before the counter moves on. For example end_num 1 measures from
            // index 0 to index 1, and end_num then becomes 2.
            int i = end_num;
            ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), end_address_infor.get(i - 1).getLng(), end_address_infor.get(i - 1).getLat(), end_address_infor.get(i).getId(), 1);
            receiveOrderTv.setVisibility(View.VISIBLE);
            orderTitle.setText("卸货地");
            receiveZhuangOk.setVisibility(View.GONE);
            menuDaohang.setVisibility(View.GONE);
            end_num++;
            type = 5;
            order_status = 4;

            // order_status was just set to 4, so only the last branch runs and shows the phone of
            // the new current stop at end_num - 1.
            if (order_status == 1) {
                receiveOrderPhone.setText("取货地联系方式：尾号" + fahuorenPhone.substring(7));
            } else if (order_status == 2) {
                receiveOrderPhone.setText("收货地联系方式：尾号" + shouhuorenPhone.substring(7));
            } //获取结束地名次不止一个
            else if (order_status == 4) {
                int end = end_num - 1;
                String phone = end_address_infor.get(end).getPhone();
                receiveOrderPhone.setText("收货地联系方式：尾号" + phone.substring(7));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base class has created the screen.
        ButterKnife.bind(this);
    }

    /**
     * Chooser of navigation apps. Each button checks that its app is installed, launches it for
     * the current type, and then moves the trip to its en-route stage on the server and on screen.
     */
    private void showDaoHang() {
        View view = LayoutInflater.from(this).inflate(R.layout.show_daohang, null);
        TextView gaode = view.findViewById(R.id.gaode);
        TextView tengxun = view.findViewById(R.id.tengxun);
        TextView baidu = view.findViewById(R.id.baidu);
        TextView cacel = view.findViewById(R.id.cacel_daohang);
        final PopupWindow popupWindowDigging = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        setBackGroundAlaph(0.5f);
        popupWindowDigging.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackGroundAlaph(1f);
                popupWindowDigging.dismiss();
            }
        });
        popupWindowDigging.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);
        cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
            }
        });
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch happens before type changes, so stage 1 opens navigation to the
                // pickup and stage 3 to the first drop-off, using the old value.
                popupWindowDigging.dismiss();
                if (isAppInstanlled(ReceiveActivity.this, AUTONAVI_PACKAGENAME)) {
                    invokeAuToNaveMap(ReceiveActivity.this);
                    // At most one of the three blocks runs: stage 1 or 2 becomes 2, which the
                    // later checks for 3, 4 or 5 skip, and 3 or 4 becomes 4, which the check for 5
                    // skips.
                    if (type == 1 || type == 2) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 2);
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), HomeActivity.longitude + "", HomeActivity.latitude + "", start_id, 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往装货地");
                        receiveHelper.setText("到达装货地");
                        type = 2;
                    }
                    if (type == 3 || type == 4) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 7);
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id, 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 4;
                    }
                    if (type == 5) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 7);
                        // For end_num 3 this measures from index 1 to index 2.
                        int i = end_num - 1 - 1;
                        int end = end_num - 1;
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), end_address_infor.get(i).getLng(), end_address_infor.get(i).getLat(), end_address_infor.get(end).getId(), 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 5;
                    }
                } else {
                    UIUtils.showToast("你还有没有下载高德地图，无法导航");
                }
            }
        });
        tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
                // Same flow as the Amap button, with Tencent Maps and its package name checked
                // first.
                if (isAppInstanlled(ReceiveActivity.this, QQMAP_PACKAGENAME)) {
                    invokeQQMap(ReceiveActivity.this);
                    if (type == 1 || type == 2) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 2);
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), HomeActivity.longitude + "", HomeActivity.latitude + "", start_id, 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往装货地");
                        receiveHelper.setText("到达装货地");
                        type = 2;
                    }
                    if (type == 3 || type == 4) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 7);
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id, 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 4;
                    }
                    if (type == 5) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 7);
                        int i = end_num - 1 - 1;
                        int end = end_num - 1;
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), end_address_infor.get(i).getLng(), end_address_infor.get(i).getLat(), end_address_infor.get(end).getId(), 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 5;
                    }
                } else {

                    UIUtils.showToast("你还有没有下载腾讯地图，无法导航");
                }
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
                // Same flow as the Amap button, with Baidu Maps and its package name checked
                // first.
                if (isAppInstanlled(ReceiveActivity.this, BAIDUMAP_PACKAGENAME)) {
                    invokeBaiDuMap(ReceiveActivity.this);
                    if (type == 1 || type == 2) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 2);
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), HomeActivity.longitude + "", HomeActivity.latitude + "", start_id, 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往装货地");
                        receiveHelper.setText("到达装货地");
                        type = 2;
                    }
                    if (type == 3 || type == 4) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 7);
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id, 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 4;
                    }
                    if (type == 5) {
                        ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 7);
                        int i = end_num - 1 - 1;
                        int end = end_num - 1;
                        ((DriverPersenter) persenter).sumDistance(MyApp.myApp.getToken(), end_address_infor.get(i).getLng(), end_address_infor.get(i).getLat(), end_address_infor.get(end).getId(), 1);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHelper.setText("到达卸货地");
                        type = 5;
                    }
                } else {
                    UIUtils.showToast("你还有没有下载百度地图，无法导航");
                }
            }
        });
    }

    /**
     * 判断应用程序是否存在
     */
    private boolean isAppInstanlled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException when no package has that name, which is
        // turned into false here.
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    private void setBackGroundAlaph(float alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }

    /**
     * Package names checked by isAppInstanlled before each launcher is called.
     */
    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";
    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";
    public static final String QQMAP_PACKAGENAME = "com.tencent.map";

}
