/*
 * Shows a price breakdown handed in through the launching intent and, on request, opens a Flutter
 * screen. initView reads the extras and fills the labels in one of two layouts, chosen by the
 * "type" extra. A click on back returns result code 200 with the original intent. A click on the
 * fee label calls send, which starts a new Flutter engine, caches it under the route name and
 * launches a Flutter activity on it. send also sets up two channels: an event channel that pushes
 * the car type id to Dart when Dart listens, and a method channel where a "back" call brings this
 * activity to the front again.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.AddressPersenter;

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

public class PriceInforActivity extends BaseActivity {

    @BindView(R.id.price_shoufei)
    TextView priceShoufei;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_car_type)
    TextView priceCarType;
    @BindView(R.id.price_qibujia)
    TextView priceQibujia;
    @BindView(R.id.price_car_licheng)
    TextView priceCarLicheng;
    @BindView(R.id.price_chao)
    TextView priceChao;
    @BindView(R.id.total_space)
    TextView totalSpace;
    @BindView(R.id.price_dianweifei)
    TextView priceDianweifei;
    @BindView(R.id.dianweifei_rl)
    RelativeLayout dianweifeiRl;
    /**
     * Taken from the "id" extra and sent to Flutter under the key "cartypeid". It stays null if
     * the extra is missing.
     */
    private String id;
    /**
     * 1 selects the start-price and over-mileage layout. Any other value, including the -1 default
     * when the extra is absent, selects the coefficient layout.
     */
    private int type;

    @Override
    protected void initView() {
        Intent i = getIntent();
        id = getIntent().getStringExtra("id");
        Log.i("tag", "initView: " + id);
        type = getIntent().getIntExtra("type", -1);
        String total_price = i.getStringExtra("total_price");
        String start_price = i.getStringExtra("start_price");
        String fen_price = i.getStringExtra("fen_price");
        String fen_space = i.getStringExtra("fen_space");
        String name = i.getStringExtra("name");
        String total_space = i.getStringExtra("total_space");
        String dianweifei = i.getStringExtra("dianweifei");
        // A missing or empty dianweifei extra is shown as "0" instead of a blank label.
        if (TextUtils.isEmpty(dianweifei)) {
            dianweifei = "0";
        }
        // Example with type 1, name "A" and start_price "30": the labels read "起步价 （A )" and
        // "￥30". The dianweifei row is made visible with the raw extra and no currency sign.
        if (type == 1) {
            priceCarType.setText("起步价 （" + name + " )");
            priceQibujia.setText("￥" + start_price);
            priceCarLicheng.setText("超里程 (" + fen_space + "公里 )");
            priceChao.setText("￥" + fen_price);
            dianweifeiRl.setVisibility(View.VISIBLE);
            priceDianweifei.setText(dianweifei);
        } else {
            dianweifeiRl.setVisibility(View.GONE);
            priceCarType.setText("体积系数");
            priceQibujia.setText(fen_price);
            priceCarLicheng.setText("重量系数");
            priceChao.setText(fen_space);
        }
        // Shown in both layouts. A missing total_space extra is concatenated as the text "null".
        totalSpace.setText("（预计里程 " + total_space + "公里）");
        priceTv.setText(total_price);
    }

    @Override
    protected IPersenter initPersenter() {
        return new AddressPersenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_price_infor;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.price_infor_back, R.id.price_shoufei})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.price_infor_back:
                // Hands the unchanged launching intent back with code 200, so the caller gets its
                // own extras back.
                setResult(200,getIntent());
                this.finish();
                break;
            case R.id.price_shoufei:
                send("zhuncheshoufei");
                break;
        }
    }

    /**
     * Overwritten on every send, so each tap on the fee label builds a fresh engine.
     */
    private FlutterEngine sFlutterEngine;

    public void send(String initialRoute) {
        Log.i("Tag", "onListen: " + initialRoute);
        // A new engine is built per call. FlutterEngineCache.put under the same route replaces any
        // earlier entry.
        sFlutterEngine = new FlutterEngine(this);
        //拿到messenger
        BinaryMessenger messenger = sFlutterEngine.getDartExecutor().getBinaryMessenger();

        // 建立通道
        EventChannel chargingEventChannel = new EventChannel(messenger, "com.nativeToFlutter");
        // 设置流的处理器以响应流的通道事件。
        chargingEventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                Log.i("Tag", "onListenXXX: " + "发送");

                // The only payload sent to Dart is this single-key map. Its value is null when no
                // "id" extra was given.
                Map map = new HashMap<String,String>();
                map.put("cartypeid",id);
                events.success(map);
                Log.i("tag", "onListen: "+MyApp.myApp.getUid());
            }

            @Override
            public void onCancel(Object arguments) {
                Log.i("Tag", "onCancel: " + arguments);
            }
        });

        //初始化路由，传入 flutter 页面的路由地址
        sFlutterEngine.getNavigationChannel().setInitialRoute(initialRoute);
        //开始执行 dart 代码来 `预热` FlutterEngine
        sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // 使用 FlutterEngineCache 缓存 FlutterEngine
        FlutterEngineCache.getInstance().put(initialRoute, sFlutterEngine);
        // With destroyEngineWithActivity(true), the cached engine is destroyed when the Flutter
        // activity finishes, so a later send must build a new one.
        FlutterActivity.NewCachedEngineIntentBuilder s = FlutterActivity.withCachedEngine(initialRoute).destroyEngineWithActivity(true);

        //跳转
        startActivity(s.build(this));
        //设置flutter监听
        MethodChannel sMethodChannel = new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative");
        // Only the "back" method is handled. Any other method name is left without a result.
        sMethodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals("back")){
                    Log.i("tag", "onMethodCall: 返回");
                    // Copies this activity's intent and adds CLEAR_TOP together with SINGLE_TOP.
                    // This finishes the Flutter activity above it and delivers the intent to the
                    // existing instance instead of creating a second one.
                    Intent backIntent = new Intent(getIntent());
                    backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(backIntent);//刷新
                    // Replies to Dart with a null result once the navigation has been started.
                    result.success(null);
                }
            }
        });
    }

}
