/*
 * Hosts the app's main screen: two stacked panels (homeRl and home2Rl), each with its own tab
 * strip and pager, swapped by a Y-axis flip animation, plus a side drawer that this code opens
 * only from the two profile buttons. Network work goes through HomePersenter, and its answers come
 * back through the HomeConstract.View callbacks. Those callbacks write shared state into MyApp,
 * SpUtils and this class's public static fields such as city, latitude and is_real. The version
 * check at the end of initData either shows an update dialog or starts the location permission
 * request, the order query and Tencent location updates. Several drawer entries open Flutter
 * screens through send, which builds a fresh engine per route, streams login and city data to Dart
 * and maps Dart method calls back onto native activities.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.adapter.MainVpAdapter2;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.DriverInfoActivity;
import com.example.yunhuokuaiche.driver.activity.ShowDriverInfoActivity;
import com.example.yunhuokuaiche.driver.activity.TingActivity;
import com.example.yunhuokuaiche.driver.fragment.OrderFragment;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.HomeConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CompanyDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EventBusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.IsDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.JoinUsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ShopDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UpdateVersionBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UserBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.persenter.HomePersenter;
import com.example.yunhuokuaiche.owner.activity.ChongZhiActivity;
import com.example.yunhuokuaiche.owner.activity.CommitSuccessActivity;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.MyMessageActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.RenZhengActivity;
import com.example.yunhuokuaiche.owner.activity.ShowJoinUsActivity;
import com.example.yunhuokuaiche.owner.activity.YaoQingActivity;
import com.example.yunhuokuaiche.owner.activity.YaoQingFirendActivity;
import com.example.yunhuokuaiche.owner.fragment.InformationFragment;
import com.example.yunhuokuaiche.owner.fragment.PinCarFragment;
import com.example.yunhuokuaiche.owner.fragment.ZhuanFragment;
import com.example.yunhuokuaiche.util.ActivityManager;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.example.yunhuokuaiche.util.SpUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.UpdateManager;
import com.example.yunhuokuaiche.util.YinSiUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.navigation.NavigationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements TencentLocationListener so the activity itself receives location results; the
 * HomeConstract.View methods are the callbacks HomePersenter invokes with each server response.
 */
public class HomeActivity extends BaseActivity implements HomeConstract.View, TencentLocationListener {

    @BindView(R.id.main_gomy)
    ImageView mainGomy;
    @BindView(R.id.main_address_selecter)
    TextView mainAddressSelecter;
    @BindView(R.id.main_tab)
    SlidingTabLayout mainTab;
    @BindView(R.id.main_vp)
    MainViewPager mainVp;
    @BindView(R.id.order_switch)
    SwitchButton orderSwitch;
    @BindView(R.id.home_draw)
    DrawerLayout homeDraw;
    @BindView(R.id.home_rl)
    RelativeLayout homeRl;
    @BindView(R.id.home2_rl)
    RelativeLayout home2Rl;
    @BindView(R.id.main2_tab)
    SlidingTabLayout main2Tab;
    @BindView(R.id.main2_vp)
    MainViewPager main2Vp;
    @BindView(R.id.main2_gomy)
    ImageView main2Gomy;
    @BindView(R.id.main2_address_selecter)
    TextView main2AddressSelecter;
    @BindView(R.id.main_role)
    TextView mainRole;
    @BindView(R.id.main2_role)
    TextView main2Role;
    private ImageView head_img;
    private TextView head_phone;
    @BindView(R.id.home_nav)
    NavigationView homeNav;
    @BindView(R.id.main2_image)
    ImageView main2Image;
    private MainVpAdapter mainVpAdapter;
    private MainVpAdapter2 mainVpAdapter2;
    /**
     * Becomes true after the first successful location result, so mainVpAdapter is refreshed once
     * rather than on every 60-second update.
     */
    private boolean address = false;
    /**
     * Set together with each flipAnimation call: 1 goes with the homeRl panel and 2 with home2Rl.
     * It also picks the wallet route, the certification path, the juese value sent to Flutter and
     * whether location results are uploaded.
     */
    private int type = 1;//1代表货主
    /**
     * Drawer entries whose visibility depends on which panel's button opened the drawer; see the
     * two gomy click cases.
     */
    private MenuItem menu_car, menu_order, menu_siji;
    //双击退出计时
    private long mExitTime;
    /**
     * Last value sent with WorkData. WorkDataReturn reads it to decide what to store in isWork,
     * and DriverCenterDataReturn offers its popup only while it is "0".
     */
    private String work = "0";// 0 下班、 1 上班
    /**
     * The what code that the handler turns into a download-failure toast.
     */
    private final int DOWN_ERROR = 100;
    /**
     * Fixed list handed to both city pickers; it is filled in initData.
     */
    private List<HotCity> hotCities = new ArrayList<>();

    //腾讯定位
    private TencentLocationManager mLocationManager;
    /**
     * Kept so onDestroy can unregister exactly the receiver this instance registered.
     */
    private BroadcastReceiver firstReceiver;
    /**
     * Public static fields are shared by every HomeActivity instance and can be read from other
     * classes. They are overwritten by the latest location result or server response, and they
     * stay null or zero until then.
     */
    public static int is_real;
    public static String sign;
    public static String province;
    public static String area;
    public static String city;
    public static double latitude, longitude;
    public static int is_atonce;
    public static int range;
    /**
     * Set to 2 when this instance was started by the Flutter "back" call. initData then skips the
     * isDriver query, so the panel restored from the type extra is not flipped a second time.
     */
    private int isDriver_fanzhuan = 1;//判断是否返货跳转过来
    private Boolean isFirst;
    public static String car_status;
    private String juese;
    /**
     * Rejection reason from the last driver-center response; the certification menu shows it when
     * type_status is "2".
     */
    private String driverReason;
    /**
     * Holds only the engine from the most recent send call; each call replaces it.
     */
    public FlutterEngine sFlutterEngine;

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected IPersenter initPersenter() {
        return new HomePersenter();
    }

    /**
     * Only messages whose what equals DOWN_ERROR show a toast, and any other message is ignored.
     * The no-argument Handler binds to the looper of the thread constructing the activity, so
     * handleMessage runs on the main thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == DOWN_ERROR) {
                //下载apk失败
                UIUtils.showToast("下载新版本失败");
            }
        }
    };

    /**
     * Wires listeners and reads launch extras. Values read from SpUtils and MyApp decide the
     * first-run dialog, the switch state and the tingdan default.
     */
    @Override
    protected void initView() {
        // The guard is needed because EventBus throws if the same subscriber registers twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //第一次登陆弹窗
        isFirst = SpUtils.getInstance().getBoolean("isFirst");
        // The dialog appears whenever the stored isFirst flag reads false.
        if (!isFirst) {
            Log.i("TAG", "initView: isFirst" + isFirst);
            YinSiUtils.showCompleteDialog(this);
        }
        // Both extras default to -1, so a plain launch keeps isDriver_fanzhuan at 1 and type at 1.
        if (getIntent().getIntExtra("isDriver_fanzhuan", -1) == 2) {
            isDriver_fanzhuan = 2;
        }
        // Starting with type 2 flips straight to home2Rl, the same way the main_role button does.
        if (getIntent().getIntExtra("type", -1) == 2) {
            type = 2;
            flipAnimation();
        }
        Log.i("TAG", "initView111111");
        //从上一个界面的接收值
        String back = getIntent().getStringExtra("back");
        Log.i("tag", "initView: " + back);
        if (back != null) {
            Log.i("tag", "initView: kkkakak");
            mainVpAdapter2.notifyDataSetChanged();
        }
        //判断是否可以听单
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("tingdan"))) {
            // The default is written only when the key is empty or missing, so a stored choice
            // survives restarts.
            SpUtils.getInstance().setValue("tingdan", "yes");
        }

        // The initial checked state is applied before the listener below is attached, so restoring
        // it never sends a WorkData request.
        if (!MyApp.myApp.getBoolean("isWork")) {//如果不是走行状态下，其他状态都显示已下班
            orderSwitch.setChecked(false);
        } else {
            orderSwitch.setChecked(true);
        }
        //上下班供货主使用
        orderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //先判断是否登录
                if (MyApp.myApp.getBoolean("isLogin")) {
                    // work is stored before the request, so WorkDataReturn knows which state the
                    // server confirmed.
                    if (isChecked) {//1走行 0正常
                        work = "1";
                        ((HomePersenter) persenter).WorkData(MyApp.myApp.getToken(), work);
                    } else {
                        work = "0";
                        ((HomePersenter) persenter).WorkData(MyApp.myApp.getToken(), work);
                    }
                } else {
                    UIUtils.showToast("请先登录");
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                }
            }
        });
        // Parks the second panel edge-on at -90 degrees, the angle flipAnimation starts the
        // incoming panel from. The drawer lock below disables swipe gestures, so only the
        // openDrawer calls in the gomy cases open it.
        home2Rl.setRotationY(-90);
        //禁止DrawerLayout手势滑动
        homeDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //找到headView去设置一些东西
        View headerView = homeNav.getHeaderView(0);
        head_img = (ImageView) headerView.findViewById(R.id.head_img);
        head_phone = (TextView) headerView.findViewById(R.id.head_phone);
        //找到menu
        Menu menu = homeNav.getMenu();
        // Kept as fields so onViewClicked can show or hide them per panel before opening the
        // drawer.
        menu_car = menu.findItem(R.id.menu_car);
        menu_order = menu.findItem(R.id.menu_order);
        menu_siji = menu.findItem(R.id.menu_siji);
        //进入个人信息界面
        head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send("personinfo");
                homeDraw.closeDrawer(homeNav);
            }
        });
        //侧滑菜单点击监听
        homeNav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Each case closes the drawer after acting. The Flutter routes go through send,
                // and the rest open native activities.
                switch (menuItem.getItemId()) {
                    case R.id.menu_qita://其他
                        send("myqita");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_setting://设置
                        send("set");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_siji://我的司机
                        send("mysiji");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_car://我的车辆
                        send("mycar");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_yeji://业绩
                        send("myyeji");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_yaoqing:
                        startActivity(new Intent(HomeActivity.this, YaoQingActivity.class));
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_order://历史订单
                        startActivity(new Intent(HomeActivity.this, DingDanActivity.class));
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_kefu://客服
                        // ACTION_CALL needs the CALL_PHONE permission, so without it the dialer is
                        // opened with the number filled in instead.
                        Intent intent = new Intent(ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:000-00000000"));
                        startActivity(intent);
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_renzheng://认证
                        // type 1 always goes to RenZhengActivity. type 2 branches on getReal: 2
                        // checks the driver record, 1 shows a pending toast, and any other value
                        // shows popup 1.
                        if (type == 1) {
                            startActivity(new Intent(HomeActivity.this, RenZhengActivity.class));
                        } else {
                            int real = MyApp.myApp.getReal();
                            if (real == 2) {
                                //个人认证通过
                                if(!MyApp.myApp.getDriver().equals("1")){
                                    // Any driver value other than "1" opens DriverInfoActivity;
                                    // "1" falls through to the saved type_status.
                                    startActivity(new Intent(HomeActivity.this, DriverInfoActivity.class));
                                }else{
                                    //2审核不通过 0审核中
                                    String types = SpUtils.getInstance().getString("type_status");
                                    // type_status is written by DriverCenterDataReturn; a value
                                    // other than "0", "1" or "2" does nothing here.
                                    if(types.equals("1")){//成功
                                        startActivity(new Intent(HomeActivity.this, ShowDriverInfoActivity.class));
                                    }else if(types.equals("2")){//失败
                                        YinSiUtils.showBoHui(HomeActivity.this,2,driverReason);
                                    }else if(types.equals("0")){//中
                                        UIUtils.showToast("正在审核中");
                                    }
                                }
                            } else if (real == 1) {
                                UIUtils.showToast("个人认证正在认证中");
                            } else {
                                YinSiUtils.showPopWindow(HomeActivity.this, 1);
                            }
                        }
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_message://消息
                        startActivity(new Intent(HomeActivity.this, MyMessageActivity.class));
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_money://钱包
                        // The wallet route is chosen by the current panel's type.
                        if (type == 1) {
                            send("huozhuqianbao");
                        } else {
                            send("sijiqianbao");
                        }
                        homeDraw.closeDrawer(homeNav);
                        break;


                }
                // Returning true marks the tapped item as selected in the NavigationView.
                return true;
            }
        });
        // Location startup is triggered either by this broadcast or by updateversionReturn.
        registerBR();
    }

    /**
     * 定位
     */
    public void registerBR() {
        // Every "first" broadcast re-runs quanxian, which either asks for permission or starts
        // location updates directly.
        BroadcastManager.getInstance(this).register("first", firstReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                quanxian();
            }
        });
    }

    /**
     * The isDriver query may end in isDriverReturn flipping to type 2. The version check at the
     * end decides whether location and order data are requested.
     */
    @Override
    protected void initData() {
        if (isDriver_fanzhuan == 1) {
            //请求是否为司机
            ((HomePersenter) persenter).isDriverData(MyApp.myApp.getToken());
        }
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        // titles_1 labels the first pager and titles_2 the second; both hold three entries.
        ArrayList<String> titles_1 = new ArrayList<>();
        titles_1.add("云货信息");
        titles_1.add("专车");
        titles_1.add("拼车");
        ArrayList<String> titles_2 = new ArrayList<>();
        titles_2.add("全部");
        titles_2.add("专车");
        titles_2.add("拼车");
        InformationFragment informationFragment = new InformationFragment();
        PinCarFragment pinCarFragment = new PinCarFragment();
        ZhuanFragment zhuanFragment = new ZhuanFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(informationFragment);
        // Fragment order must match titles_1: InformationFragment at 0, ZhuanFragment at 1,
        // PinCarFragment at 2.
        fragments.add(zhuanFragment);
        fragments.add(pinCarFragment);
        ArrayList<Fragment> fragments_2 = new ArrayList<>();
        // Creates one OrderFragment per tab, each told its index (0, 1 or 2) through the "type"
        // argument. The loop bound uses titles_1, which has the same length as titles_2.
        for (int i = 0; i < titles_1.size(); i++) {
            //创建fragment
            OrderFragment orderFragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            orderFragment.setArguments(bundle);
            //向链表添加fragment布局
            fragments_2.add(orderFragment);
        }
        mainVpAdapter = new MainVpAdapter(getSupportFragmentManager(), fragments, titles_1);
        mainVp.setAdapter(mainVpAdapter);
        // A limit of 3 with three pages keeps every fragment alive when switching tabs.
        mainVp.setOffscreenPageLimit(3);//设置预加载页数
        mainTab.setViewPager(mainVp);
        // The first pager opens on its middle tab, index 1, while the second opens on index 0.
        mainTab.setCurrentTab(1);
        mainVpAdapter2 = new MainVpAdapter2(getSupportFragmentManager(), fragments_2, titles_2);
        main2Vp.setAdapter(mainVpAdapter2);
        main2Vp.setOffscreenPageLimit(3);//设置预加载页数
        main2Tab.setViewPager(main2Vp);
        main2Tab.setCurrentTab(0);
        // Both tab callbacks are empty; selecting a tab only moves the pager through setViewPager.
        main2Tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ((HomePersenter) persenter).updateversionData("android");
    }

    /**
     * 请求定位权限
     */
    public void quanxian() {
        //判读是否开启定位
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //没有授权，编写申请权限代码
            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            // In quanxian, an already granted fine-location permission goes straight here.
            // Otherwise the answer arrives in onRequestPermissionsResult with request code 200.
            initLocation();
        }
    }

    /**
     * 定位设置信息
     */
    public void initLocation() {
        //创建定位管理器
        mLocationManager = TencentLocationManager.getInstance(this);
        //创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();
        //对定位参数进行设置
        //设置更新时间
        request.setInterval(60000);
        // Results arrive in onLocationChanged at the 60000 ms interval set above, until onDestroy
        // calls removeUpdates.
        request.setRequestLevel(3);
        //允许使用GPS
        request.setAllowGPS(true);
        //允许获取方向
        request.setAllowDirection(true);
        //开启室内定位
        request.setIndoorLocationMode(true);
        //请求定位
        mLocationManager.requestLocationUpdates(request, this);
    }

    /**
     * Runs on every return to this screen, so the drawer header and the static is_real and
     * car_status are refreshed each time while logged in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //用户信息请求数据
        if (MyApp.myApp.getBoolean("isLogin")) {
            Log.i("tag", "onResume");
            ((HomePersenter) persenter).UserInforData(MyApp.myApp.getToken());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On RESULT_OK with non-null data, the label is reset to the static city from the last
            // location result, not to anything read from data.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        mainAddressSelecter.setText(city);
                        mainVpAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // This is TingActivity, started from main2_image with code 200. Activity-result codes
            // are separate from the 200 used for the permission request, so the two do not clash.
            case 200://听单跳转回来的
                if (data != null) {
                    // Missing extras leave -1 in the shared static is_atonce and range; the second
                    // pager is refreshed afterwards.
                    is_atonce = data.getIntExtra("is_atonce", -1);
                    range = data.getIntExtra("jili", -1);
                    Log.i("tag", "onActivityResult: " + is_atonce);
                    mainVpAdapter2.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 定位回调
     *
     * @param tencentLocation
     * @param i
     * @param s
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Non-OK error codes only log, and the static fields keep the values from the previous
        // result.
        if (i == TencentLocation.ERROR_OK) {
            //获取纬度
            latitude = tencentLocation.getLatitude();
            //获取经度
            longitude = tencentLocation.getLongitude();
            //省份
            province = tencentLocation.getProvince();
            //获取城市信息
            city = tencentLocation.getCity();
            //获取区域属性
            area = tencentLocation.getDistrict();
            // Stores province, city and district concatenated with no separator, and the city
            // alone under "city".
            SpUtils.getInstance().setValue("location", province + city + area);
            SpUtils.getInstance().setValue("city", city);
            //详细描述
            sign = tencentLocation.getAddress();
            Log.i("TAG", "onLocationChanged: sign" + sign + "area" + area);
            // Only the type 2 panel uploads each result. Coordinates are sent as decimal strings,
            // and an empty string fills the sixth argument.
            if (type == 2) {
                //上传司机位置
                ((HomePersenter) persenter).UpdateAddrssData(MyApp.myApp.getToken(), sign, province, city, area, "", longitude + "", latitude + "");
            }
            // On the first result only, refresh the first pager, then set address so later results
            // skip this.
            if (!address) {
                //刷新
                mainVpAdapter.notifyDataSetChanged();
                address = true;
            }
            Log.i("tag", "onLocationChanged: " + latitude + longitude + province);
        } else {
            Log.i("tag", "onLocationChanged: 定位失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //回调权限
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 200 is handled. An empty grantResults, which Android reports when the request
        // is interrupted, does nothing.
        if (requestCode == 200) {
            //判断是否是授权申请成功回调
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                } else {
                    UIUtils.showToast("未开启定位权限,请手动到设置去开启权限");
                }
            }
        }
    }

    /**
     * One handler for the header buttons of both panels, dispatched on view id.
     */
    @OnClick({R.id.main_gomy, R.id.main_address_selecter, R.id.home_join, R.id.home_join2, R.id.main_role, R.id.main2_role, R.id.main2_image, R.id.main2_address_selecter, R.id.main2_gomy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening from the first panel hides menu_car and shows the order and siji entries.
            // The button toggles the drawer, then refreshes personal-center data.
            case R.id.main_gomy:
                if (MyApp.myApp.getBoolean("isLogin")) {
                    menu_car.setVisible(false);
                    menu_order.setVisible(true);
                    menu_siji.setVisible(true);
                    if (homeDraw.isDrawerOpen(homeNav)) {
                        homeDraw.closeDrawer(homeNav);
                    } else {
                        homeDraw.openDrawer(homeNav);
                    }
                    ((HomePersenter) persenter).PersonalCenterData(MyApp.myApp.getUid());
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // setLocatedCity(null) leaves the picker's located entry empty until onLocate is
            // answered below.
            case R.id.main_address_selecter:
                CityPicker.from(HomeActivity.this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                mainAddressSelecter.setText(data.getName());
                                mainVpAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onLocate() {
                                //开始定位，这里模拟一下定位

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // city is null before the first successful location
                                        // result, so in that case the picker is never told a
                                        // located city.
                                        if (city == null) {
                                            return;
                                        }
                                        // replace removes every 市 character from the name;
                                        // province comes from the same location result.
                                        String cityName = city.replace("市", "");
                                        CityPicker.from(HomeActivity.this).locateComplete(new LocatedCity(cityName, province, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
            // Switching to type 2 flips the panels and requests both personal and driver-center
            // data, whose callbacks refresh MyApp state and may show popup 2.
            case R.id.main_role:
                if (MyApp.myApp.getBoolean("isLogin")) {
                    type = 2;
                    flipAnimation();
                    ((HomePersenter) persenter).PersonalCenterData(MyApp.myApp.getUid());
                    ((HomePersenter) persenter).DriverCenterDataReturn(MyApp.myApp.getToken());
                } else {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // Switching back to type 1 only flips; no data is requested.
            case R.id.main2_role:
                if (MyApp.myApp.getBoolean("isLogin")) {
                    type = 1;
                    flipAnimation();
                } else {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.main2_image:
                // The result comes back in onActivityResult under code 200.
                startActivityForResult(new Intent(this, TingActivity.class), 200);
                break;
            case R.id.main2_address_selecter:
                CityPicker.from(HomeActivity.this)
                        .enableAnimation(true)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                main2AddressSelecter.setText(data.getName());
                                mainVpAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onLocate() {
                                //开始定位，这里模拟一下定位

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (city == null) {
                                            return;
                                        }
                                        String cityName = city.replace("市", "");
                                        CityPicker.from(HomeActivity.this).locateComplete(new LocatedCity(cityName, province, "130100"), LocateState.SUCCESS);
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
            // Mirror of main_gomy: shows menu_car, hides the order and siji entries, and requests
            // driver-center data instead.
            case R.id.main2_gomy://进入个人界面
                if (MyApp.myApp.getBoolean("isLogin")) {
                    menu_car.setVisible(true);
                    menu_order.setVisible(false);
                    menu_siji.setVisible(false);
                    if (homeDraw.isDrawerOpen(homeNav)) {
                        homeDraw.closeDrawer(homeNav);
                    } else {
                        homeDraw.openDrawer(homeNav);
                    }
                    //请求司机个人中心数据
                    ((HomePersenter) persenter).DriverCenterDataReturn(MyApp.myApp.getToken());
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // Both join buttons query the join status, and joinUsReturn picks the screen to open.
            case R.id.home_join://加盟
                ((HomePersenter) persenter).joinUsData(MyApp.myApp.getUid());
                break;
            case R.id.home_join2://加盟
                ((HomePersenter) persenter).joinUsData(MyApp.myApp.getUid());
                break;
        }
    }

    /**
     * Toggles whichever panel is showing. The visible one turns from 0 to 90 degrees while
     * accelerating and is hidden at the end. Only then does the other turn from -90 to 0 while
     * decelerating, and it is made VISIBLE. Each half takes 500 ms, so a full flip takes 1000 ms.
     * The method never reads type, so callers set it themselves.
     */
    private void flipAnimation() {
        int rotationY = 0;
        //当前布局已经隐藏

        final RelativeLayout visible;
        final RelativeLayout invisible;
        // homeRl being GONE means home2Rl is showing, so the two roles swap.
        if (homeRl.getVisibility() == View.GONE) {
            visible = home2Rl;
            invisible = homeRl;
        } else {
            visible = homeRl;
            invisible = home2Rl;
        }
        // The turn ends at 90 degrees, edge-on, so hiding the view at that moment cannot be seen.
        ObjectAnimator animator = ObjectAnimator.ofFloat(visible, "rotationY", rotationY, rotationY + 90);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator invisToVis = ObjectAnimator.ofFloat(invisible, "rotationY", rotationY - 90, rotationY);
        invisToVis.setDuration(500);
        // invisToVis is started by this animator's end listener, which makes the halves run one
        // after the other; starting both here would run them at once.
        animator.start();
        invisToVis.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //第一张翻转完了
                visible.clearAnimation();
                // Setting GONE also makes the next flipAnimation call treat the other panel as the
                // visible one.
                visible.setVisibility(View.GONE);
                //让第二张开始翻转
                invisToVis.start();
            }
        });
        invisToVis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                invisible.clearAnimation();
                invisible.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this);
        // A HomeActivity started in this one's place may already have registered its own.
        BroadcastManager.getInstance(this).unregister("first", firstReceiver);
        // initLocation runs only once the location permission is granted.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * Only code 1 commits work into isWork and broadcasts it under "work"; other codes do nothing.
     */
    @Override
    public void WorkDataReturn(DriverResultBean bean) {
        if (bean.getCode() == 1) {
            if (work.equals("1")) {//走行状态
                MyApp.myApp.saveBoolean("isWork", true);
            } else {
                MyApp.myApp.saveBoolean("isWork", false);//除走行状态外
            }
            //广播接受 当前是否在工作状态
            BroadcastManager.getInstance(this).sendBroadcast("work", work);
        }
    }

    /**
     * Errors reported by the presenter are ignored on this screen.
     */
    @Override
    public void showErrMsg(String msg) {

    }


    /**
     * On success fills the drawer header and the shared fields; otherwise the server message is
     * shown as a toast.
     */
    @Override
    public void UserInforDataReturn(UserBean bean) {
        if (bean.getCode() == 1) {
            UserBean.DataBean.UserInfoBean user_info = bean.getData().getUser_info();
            // The avatar field is a path appended to a fixed image host prefix.
            Glide.with(HomeActivity.this).load("http://images.example" + user_info.getAvatar()).into(head_img);
            head_phone.setText(user_info.getUsername());
            UserBean.DataBean.CarInfoBean car_info = bean.getData().getCar_info();
            is_real = user_info.getIs_real();
            // car_status keeps its previous value when the response has no car_info.
            if (car_info != null) {
                car_status = bean.getData().getCar_info().getType_status();
            }
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void UpdateAddressReturn(DriverResultBean bean) {
    }

    /**
     * Copies certification, company, avatar and phone into MyApp, where the certification menu
     * reads getReal. The reason and shop_status go into SpUtils.
     */
    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean bean) {
        if (bean.getCode() == 1) {
            MyApp.myApp.setReal(bean.getData().getIs_real());
            MyApp.myApp.setCompany(bean.getData().getIs_company());
            MyApp.myApp.setAvatar(bean.getData().getAvatar());
            MyApp.myApp.setPhone(bean.getData().getMobile());
            SpUtils.getInstance().setValue("personalReason", bean.getData().getReason());//失败原因
            SpUtils.getInstance().setValue("shop_status", bean.getData().getShop_status());//商户状态
            Log.i("TAG", "PersonalCenterDataReturn:保存得值 " + MyApp.myApp.getReal() + MyApp.myApp.getComPany());
            Log.i("TAG", "PersonalCenterDataReturn: 个人中心数据成功" + bean.getData().getIs_real() + bean.getData().getIs_company());
        } else {
            Log.i("TAG", "PersonalCenterDataReturn:个人中心数据失败 " + bean.getMsg());
        }
    }

    @Override
    public void DriverCenterDataReturn(DriverCarInfoBean bean) {
        if (bean.getCode() == 1) {
            MyApp.myApp.setReal(bean.getData().getUser_info().getIs_real());
            MyApp.myApp.setDriver(bean.getData().getUser_info().getDriver());
            DriverCarInfoBean.DataBean data = bean.getData();
            // type_status and reason are saved only for driver "1" with car_info present.
            // Otherwise the previously saved values and driverReason stay as they were.
            if(data.getUser_info().getDriver().equals("1")&&data.getCar_info()!=null){
                SpUtils.getInstance().setValue("type_status",""+bean.getData().getCar_info().getType_status());//审核状态
                SpUtils.getInstance().setValue("reason",bean.getData().getCar_info().getReason());//失败原因
                driverReason = bean.getData().getCar_info().getReason();
            }
            int is_real = bean.getData().getUser_info().getIs_real();
            String driver = bean.getData().getUser_info().getDriver();
            // Popup 2 appears only when work is "0", is_real is 2 and driver is "0"; every other
            // combination just logs.
            if (work.equals("0") && is_real == 2 && driver.equals("0")) {
                YinSiUtils.showPopWindow(HomeActivity.this, 2);
            }else {
                Log.i("driver222", "DriverCenterDataReturn: "+bean.getMsg());
            }
        } else {
            Log.i("TAG", "PersonalCenterDataReturn:司机个人中心数据失败 " + bean.getMsg());
        }
    }

    @Override
    public void dingdanReturn(DingDanBean bean) {
        if (bean.getCode() == 1) {
            List<DingDanBean.DataBean> data = bean.getData();
            // Shows at most one dialog: the loop stops at the first order with is_pay_demand above
            // zero, and an empty list shows nothing.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIs_pay_demand() > 0) {
                    YinSiUtils.showEWai(HomeActivity.this);
                    break;
                }
            }
        } else {
            Log.i("TAG", "dingdanReturn: " + bean.getMsg());
        }
    }

    //版本更新
    @Override
    public void updateversionReturn(UpdateVersionBean bean) {
        // Any response code other than 1 only logs, and neither location nor the order query is
        // started.
        if (bean.getCode() == 1) {
            UpdateVersionBean.DataBean data = bean.getData();
            //获取新旧版本号
            int newCode = toCode(data.getVersionName());
            // toCode collapses all digits into one int, e.g. "2.1.3" becomes 213. These values go
            // to the dialog, while the update decision uses compareVersion.
            int oldCode = toCode(getAppVersionName());
            Log.i("版本号=====", data.getVersionName() + "-------" + getAppVersionName());
            Log.i("TAG", "updateversionReturn: " + data.getDownloadurl());
            // Segments are compared one by one: server "1.10" against installed "1.9" gives 10 >
            // 9, so the update dialog shows.
            if (compareVersion(data.getVersionName(), getAppVersionName()) > 0) {
                UpdateManager updateManager = new UpdateManager(this, data.getDownloadurl());
                updateManager.showNoticeDialog(newCode, oldCode, this);
            } else {
                // With no update, location is started (permission request or updates) and orders
                // are queried with the uid and the argument 1.
                quanxian();
                //请求订单数据
                ((HomePersenter) persenter).dingdanData(MyApp.myApp.getUid(), 1);
            }
        } else {
            Log.i("updateversion", "updateversionReturn: " + bean.getMsg());
        }
    }

    @Override
    public void driverCollectionReturn(ResultBean bean) {
        // Either result code shows the server message.
        if (bean.getCode() == 1) {
            UIUtils.showToast(bean.getMsg());
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    /**
     * Status 0 shows a toast, 1 opens ShowJoinUsActivity, and 2 or a missing info object opens the
     * Flutter joinus route; any other status does nothing.
     */
    @Override
    public void joinUsReturn(JoinUsBean bean) {
        //0 审核中 1审核通过 2审核不通过
        if (bean.getCode() == 1) {
            JoinUsBean.DataBean.InfoBean info = bean.getData().getInfo();
            if (info != null) {
                int status = info.getStatus();
                if (status == 0) {
                    UIUtils.showToast("审核中");
                } else if (status == 1) {
                    startActivity(new Intent(this, ShowJoinUsActivity.class));
                } else if (status == 2) {
                    send("joinus");
                }
            } else {
                send("joinus");
            }
        } else {
            Log.i("TAG", "joinUsReturn: " + bean.getMsg());
        }
    }


    @Override
    public void QiYeDetailsReturn(CompanyDetailsBean bean) {

    }

    @Override
    public void ShopDetailsReturn(ShopDetailsBean bean) {

    }

    /**
     * On code 1 with is_driver 1, switches to type 2 and requests both center data sets, as the
     * main_role button does.
     */
    @Override
    public void isDriverReturn(IsDriverBean bean) {
        if (bean.getCode() == 1) {
            if (bean.getData().getIs_driver() == 1) {
                type = 2;
                flipAnimation();
                ((HomePersenter) persenter).PersonalCenterData(MyApp.myApp.getUid());
                ((HomePersenter) persenter).DriverCenterDataReturn(MyApp.myApp.getToken());
            }
        }
    }


    /**
     * 获取当前的版本号
     *
     * @return 当前应用的版本号
     */

    public String getAppVersionName() {
        PackageManager pm = this.getPackageManager();
        String versionName;
        try {
            versionName = pm.getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to an empty string, which toCode and compareVersion treat as version 0.
            versionName = "";
        }
        return versionName;
    }

    /**
     * Keeps only the digits and parses them: "v1.2.3" gives 123. null, no digits, or a value
     * beyond int range (NumberFormatException) gives 0.
     */
    private int toCode(String version) {
        String digits = version == null ? "" : version.replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns 1, -1 or 0. Missing segments count as 0, so "1.2" equals "1.2.0". Both arguments
     * must be non-null because split is called on them.
     */
    private int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Each segment goes through toCode, so "3-beta" counts as 3.
            int p = i < x.length ? toCode(x[i]) : 0;
            int q = i < y.length ? toCode(y[i]) : 0;
            // The first differing segment decides, and later segments are not looked at.
            if (p != q) {
                return p > q ? 1 : -1;
            }
        }
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first press always just shows the toast. For example,
            // presses at 10000 and 11500 ms differ by 1500, which is within 2000, so the second
            // press closes every activity.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                //关闭所有的Activity
                ActivityManager.closeAll();
            }
            // Back is always consumed here, so the default back handling never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each call builds and starts a new engine for route and caches it under route, replacing any
     * engine stored under that key. It then opens a FlutterActivity that destroys the engine when
     * it closes.
     */
    public void send(final String route) {
        Log.i("Tag", "onListen: " + route);
        sFlutterEngine = new FlutterEngine(HomeActivity.this);
        // When Dart subscribes on com.nativeToFlutter, onListen pushes one map holding uid, token,
        // currentcity and juese.
        EventChannel eventChannel = new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                Log.i("Tag", "onListenXXX: 发送");
                // juese keeps its previous value if type is neither 1 nor 2; currentcity is null
                // until the first location result.
                if (type == 1) {
                    juese = "huozhu";
                } else if (type == 2) {
                    juese = "siji";
                }
                Map<String, String> map = new HashMap<>();
                map.put("uid", MyApp.myApp.getUid() + "");
                map.put("token", MyApp.myApp.getToken());
                map.put("currentcity", city);
                map.put("juese", juese);
                eventSink.success(map);
                Log.i("tag", "onListen: " + MyApp.myApp.getUid());
            }

            @Override
            public void onCancel(Object o) {
                Log.i("Tag", "onCancel: " + o);
            }
        });
        // The initial route has to be set before executeDartEntrypoint, because it is read when
        // the Dart entrypoint starts.
        sFlutterEngine.getNavigationChannel().setInitialRoute(route);
        sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // withCachedEngine looks the engine up by this same key, so the put must come before
        // build.
        FlutterEngineCache.getInstance().put(route, sFlutterEngine);
        startActivity(FlutterActivity.withCachedEngine(route).destroyEngineWithActivity(true).build(this));
        // Calls from Dart on com.flutterToNative are dispatched by method name, and names not
        // listed below are ignored.
        MethodChannel methodChannel = new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative");
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {

                //方法名叫back时, 回到原生的主页
                if (call.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    // A new HomeActivity carries the current type and isDriver_fanzhuan 2, so
                    // initView restores the same panel and initData skips the isDriver query.
                    Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("isDriver_fanzhuan", 2);
                    intent.putExtra("type", type);
                    startActivity(intent);
                    Log.i("tag", "onMethodCall: 返回1111");
                } else if (call.method.equals("logout")) {//跳转到native登录界面
                    // Logout here only sets isLogin to false before opening LoginActivity.
                    MyApp.myApp.saveBoolean("isLogin", false);
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                } else if (call.method.equals("gopay")) {//去支付
                    // Arguments are read as strings, and a missing one becomes a null extra.
                    String order_code = call.argument("order_code");
                    String order_money = call.argument("money");

                    Intent intent = new Intent(HomeActivity.this, PayActivity.class);
                    intent.putExtra("order_code", order_code);
                    intent.putExtra("order_money", order_money);
                    startActivity(intent);
                } else if (call.method.equals("godetail")) {//去订单详情
                    String order_code = call.argument("order_code");

                    Intent intent = new Intent(HomeActivity.this, ReceiveOrderActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                } else if (call.method.equals("yaoqing")) {//去邀请好友界面
                    startActivity(new Intent(HomeActivity.this, YaoQingFirendActivity.class));
                } else if (call.method.equals("driverCollection")) {//司机收藏
                    String driverPhone = call.argument("driverPhone");
                    Log.i("driverPhone", "onMethodCall: " + driverPhone);
                    // An empty or missing phone sends no request.
                    if(!TextUtils.isEmpty(driverPhone)){
                        ((HomePersenter) persenter).driverCollectionData(MyApp.myApp.getUid(),driverPhone);
                    }
                }else if(call.method.equals("join_success")){//加盟
                    startActivity(new Intent(HomeActivity.this,CommitSuccessActivity.class));
                    // join_success and chongzhi also finish this HomeActivity after starting their
                    // screen.
                    finish();
                }else if(call.method.equals("chongzhi")){
                    Intent intent = new Intent(HomeActivity.this, ChongZhiActivity.class);
                    intent.putExtra("from","钱包充值");
                    startActivity(intent);
                    finish();
                }

            }
        });
    }


    //根据事件类型切换首页标签
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusBean event) {
        Log.i("TAG", "onGetMessage: " + event.getOrder_code());
        // This local type is the event's type and shadows the role field. 1 or 2 selects tab 1, 3
        // or 4 selects tab 2, and anything else leaves the tab unchanged.
        int type = event.getType();
        // The single | on booleans evaluates both sides but gives the same result as ||.
        if (type == 1 | type == 2) {
            mainTab.setCurrentTab(1);
        } else if (type == 3 || type == 4) {
            mainTab.setCurrentTab(2);
        }
    }
}
