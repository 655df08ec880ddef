/*
 * Shows the result screen after a payment or recharge, reading price, order_code, pay_ewai and
 * from from the launching Intent. The from extra decides which buttons stay visible and where
 * su_return leads. su_back and the hardware back key both open HomeActivity with isDriver_fanzhuan
 * 2, and su_order opens CompleteActivity or WaitOrderActivity depending on pay_ewai. send() starts
 * a new Flutter engine on a route, pushes the user's uid, token, city and role over an event
 * channel, and handles a "back" call from Dart. Among the DriverConstract.View callbacks, only
 * UpdateStateDataReturn has a body, and it only logs.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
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
import com.example.yunhuokuaiche.mvp.persenter.NextOrderPersenter;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class SuccessActivity extends BaseActivity implements DriverConstract.View {

    @BindView(R.id.pay_order)
    TextView payOrder;
    @BindView(R.id.su_back)
    TextView suBack;
    @BindView(R.id.su_order)
    TextView suOrder;
    @BindView(R.id.ll_fanhui)
    LinearLayout llFanhui;
    /**
     * These fields are copied from the Intent extras in initView. A missing extra leaves its field
     * null.
     */
    private String pay_ewai;
    private String order_code;
    private String price;
    @BindView(R.id.su_return)
    TextView suReturn;
    private String from;
    private static final String TAG = "SuccessActivity";
    @Override
    protected int getLayout() {
        return R.layout.activity_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @Override
    protected void initView() {
        pay_ewai = getIntent().getStringExtra("pay_ewai");
        price = getIntent().getStringExtra("price");
        order_code = getIntent().getStringExtra("order_code");
        payOrder.setText(price);

        from = getIntent().getStringExtra("from");
        // An empty or missing from hides su_return, so its click handler cannot be triggered on
        // that path. Either of the two listed values hides ll_fanhui. Any other non-empty value
        // keeps both visible, and su_return then does nothing when clicked.
        if (!TextUtils.isEmpty(from)){
            //钱包和支付 支付必须要回到首页
            if (from.equals("钱包充值")){
                //我的钱包
                llFanhui.setVisibility(View.GONE);
            }else if (from.equals("订单充值")){
                //送单充值
                //充值之后只有完成按钮
                llFanhui.setVisibility(View.GONE);

            }
        }else {
            //如果为空 只有完成 返回到首页去了
            suReturn.setVisibility(View.GONE);

        }

        //返回
        suReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only while su_return is visible, which initView allows only for a non-empty
                // from. The first value opens the Flutter route "huozhuqianbao" through send. The
                // second finishes this screen back to its caller.
                if (from.equals("钱包充值")){
                    send("huozhuqianbao");

                }else if (from.equals("订单充值")){
                    finish();
                }

            }
        });

    }


    @Override
    protected void initData() {

    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {

    }

    @Override
    public void addlocationReturn(ResultBean bean) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean bean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {
        // Both branches do the same thing: they log the message, whatever the code.
        if(bean.getCode() == 1){
            Log.i("TAG", "UpdateStateDataReturn: "+bean.getMsg());
        }else {
            Log.i("TAG", "UpdateStateDataReturn: "+bean.getMsg());
        }
    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor bean) {

    }

    @Override
    public void pingjialistReturn(PingJiaListBean bean) {

    }

    @Override
    public void commitpingjiaReturn(ResultBean bean) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void sumDistance(SumDistanceBean bean) {

    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean bean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }

    /**
     * Bound to su_back and su_order by SuccessActivity_ViewBinding, and told apart by view id.
     */
    @OnClick({R.id.su_back, R.id.su_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.su_back:
                Intent intent = new Intent(this, HomeActivity.class);
                // Opens HomeActivity with FLAG_ACTIVITY_CLEAR_TASK and isDriver_fanzhuan set to 2.
                // This screen is then finished so that it is not left behind the home page.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //点击返回首页
                intent.putExtra("isDriver_fanzhuan", 2);
                startActivity(intent);
                finish();
                break;
            case R.id.su_order:

                //订单号判断   跳转二次跟单
                if (!TextUtils.isEmpty(pay_ewai)) {//如果有额外费用直接跳到二次跟单页面
                    Intent intent1 = new Intent(this, CompleteActivity.class);
                    intent1.putExtra("dingdan", "dingdan");
                    intent1.putExtra("order_code", order_code);
                    startActivity(intent1);
                    finish();
                } else {//如果没有额外费用直接跳到正在进行订单
                    Intent intent1 = new Intent(this, WaitOrderActivity.class);
                    intent1.putExtra("dingdan", "dingdan");
                    intent1.putExtra("order_code", order_code);
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats su_back's navigation and returns true, so the default back handling
        // does not also run. Every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //手机点击自带的返回键
                Intent intent = new Intent(this, HomeActivity.class);
                //点击返回首页
                intent.putExtra("isDriver_fanzhuan", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;

        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * Holds the engine created by the most recent send call. Each call replaces it with a new
     * engine.
     */
    public FlutterEngine sFlutterEngine;
    public void send(String pageName) {
        Log.i("Tag", "onListen: "+pageName);
        // A new engine is created on every call rather than reused, so calling send twice starts
        // two separate engines.
        sFlutterEngine = new FlutterEngine(this);
        //向flutter端发送用户信息
        BinaryMessenger messenger = sFlutterEngine.getDartExecutor().getBinaryMessenger();
        // The handler sends one map each time the Dart side starts listening on
        // "com.nativeToFlutter". Nothing is sent before that.
        EventChannel eventChannel = new EventChannel(messenger, "com.nativeToFlutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                Log.i("Tag", "onListenXXX: 发送");
                Map<String, String> map = new HashMap<>();
                map.put("uid", "" + MyApp.myApp.getUid());
                map.put("token", MyApp.myApp.getToken());
                // HomeActivity.city is read when Dart starts listening, not when send is called.
                map.put("currentcity", HomeActivity.city);

                //登录角色
                map.put("juese","huozhu");


                // Delivers the map as a single event for this listen. No further events are pushed
                // until Dart listens again.
                events.success(map);
                Log.i("tag", "onListen: " + MyApp.myApp.getUid());

            }

            @Override
            public void onCancel(Object arguments) {
                Log.i("Tag", "onCancel: " + String.valueOf(arguments));
            }
        });

        // The initial route must be set before executeDartEntrypoint, because the route is read
        // when the Dart code starts running.
        sFlutterEngine.getNavigationChannel().setInitialRoute(pageName);
        sFlutterEngine.getDartExecutor().
                executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());


        // Caching the engine under pageName lets FlutterActivity.withCachedEngine find it by that
        // id. destroyEngineWithActivity(true) has the Flutter activity destroy the engine when
        // that activity is destroyed.
        FlutterEngineCache.getInstance().put(pageName, sFlutterEngine);
        Intent intent = FlutterActivity.withCachedEngine(pageName).destroyEngineWithActivity(true).build(this);
        startActivity(intent);


        // Attached after startActivity. It reacts only to the "back" method, opening HomeActivity
        // with FLAG_ACTIVITY_SINGLE_TOP and isDriver_fanzhuan 2, and ignores every other method
        // name.
        new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative").
                setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                        if (call.method.equals("back")) {
                            Log.i("tag", "onMethodCall: 返回");

                            //返回个人中心
                            Intent intent = new Intent(SuccessActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("isDriver_fanzhuan", 2);

                            startActivity(intent);
                            Log.i("tag", "onMethodCall: 返回1111");

                        }
                    }
                });



    }
}
