/*
 * Handles the WeChat payment result and can also launch a Flutter screen that talks to native code
 * over two channels. onResp reads errCode. On 0 it starts SuccessActivity with the price, order
 * code and origin taken from PayActivity's static fields. On -1 or -2 it shows a failure or cancel
 * toast, and in all three cases it finishes. send builds a FlutterEngine, caches it under the
 * taskId route and opens it in a FlutterActivity. It then answers the Dart calls back, logout,
 * gopay and godetail by starting native activities.
 */
package com.example.yunhuokuaiche.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.SuccessActivity;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    public static final String ACTION="xyh.net.rrbus.weixin.wxapi.intent.action.WXPayEntryActivity";

	private IWXAPI api;
	/**
	 * Reassigned on each send call; the engine is also held in FlutterEngineCache under its
	 * taskId.
	 */
	private FlutterEngine sFlutterEngine;
    private String from;

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
			api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
			// onNewIntent reuses this api, so it must be created before any intent is redelivered.
			api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		int code=resp.errCode;
		Log.i("tag", "onResp: "+code);
		// Codes other than 0, -1 and -2 match no case, so no toast is shown and the activity stays
		// open.
		switch (code){
			case  0:  // 0成功展示成功页面
                UIUtils.showToast("支付成功");
				Intent intent = new Intent(WXPayEntryActivity.this, SuccessActivity.class);
				// These extras come from PayActivity's static fields, not from resp, so they carry
				// whatever the last PayActivity stored.
				intent.putExtra("price",PayActivity.price);
				intent.putExtra("order_code",PayActivity.order_code);
				intent.putExtra("from",PayActivity.from);
				UIUtils.showToast(PayActivity.from+"haha");
				startActivity(intent);
				finish();
				break;
			case  -1:  // -1 可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。
               UIUtils.showToast("支付失败");
                finish();
				break;
			case  -2:  // 用户取消
                UIUtils.showToast("您已取消支付");
               finish();
				break;
		}
	}





	/**
	 * Launches a Flutter screen whose initial route is taskId. The steps run in order: create the
	 * engine, register the event stream, set the route, run the default Dart entrypoint, then
	 * cache the engine under taskId. The route has to be set before the entrypoint runs, and the
	 * cache entry has to exist before FlutterActivity looks up the engine by that id.
	 */
	public void send(String taskId){

		Log.i("Tag", "onListen: "+taskId);
		sFlutterEngine = new FlutterEngine(this);
		//通道监听
		EventChannel eventChannel = new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(),"com.nativeToFlutter");
		// When Dart starts listening on com.nativeToFlutter, it receives one map holding uid
		// (converted to a string) and token from MyApp; no further events follow.
		eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
			@Override
			public void onListen(Object o, EventChannel.EventSink eventSink) {
				Log.i("Tag", "onListenXXX: "+"发送");

				Map<String, Object> maps = new HashMap<>();
				maps.put("uid",""+MyApp.myApp.getUid());
				maps.put("token",MyApp.myApp.getToken());
				eventSink.success(maps);
				Log.i("tag", "onListen: "+MyApp.myApp.getUid());
			}

			@Override
			public void onCancel(Object o) {
				Log.i("Tag", "onCancel: "+o);

			}
		});
		sFlutterEngine.getNavigationChannel().setInitialRoute(taskId);
		sFlutterEngine.getDartExecutor().executeDartEntrypoint(
				DartExecutor.DartEntrypoint.createDefault()
		);
		FlutterEngineCache.getInstance().put(taskId, sFlutterEngine);

		// destroyEngineWithActivity(true) ties the cached engine's lifetime to this
		// FlutterActivity.
		startActivity(FlutterActivity.withCachedEngine(taskId).destroyEngineWithActivity(true).build(this));

		MethodChannel methodChannel = new MethodChannel(sFlutterEngine.getDartExecutor(),"com.flutterToNative");
		methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
			@Override
			public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {

				// Method names other than the four below match no branch and do nothing.
				if(call.method.equals("back")){
					Log.i("tag", "onMethodCall: 返回");
					// Relaunches this activity from its current intent with CLEAR_TOP, which
					// closes the activities above it in the task, such as the FlutterActivity.
					startActivity(new Intent(getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				}
				else if(call.method.equals("logout")){
					// The isLogin flag is cleared before LoginActivity opens.
					MyApp.myApp.saveBoolean("isLogin",false);
					startActivity(new Intent(WXPayEntryActivity.this, LoginActivity.class));
				}
				else if(call.method.equals("gopay")){
					// A missing argument yields null, which is passed on as the extra; note that
					// the money value is forwarded under the key "order_money".
					String order_code = call.argument("order_code");
					String money = call.argument("money");
					Intent intent = new Intent(WXPayEntryActivity.this, PayActivity.class);
					intent.putExtra("order_code",order_code);
					intent.putExtra("order_money",money);
					startActivity(intent);

				}
				else if(call.method.equals("godetail")){
					String order_code = call.argument("order_code");
					Intent intent=new Intent(WXPayEntryActivity.this, ReceiveOrderActivity.class);
					intent.putExtra("order_code",order_code);
					startActivity(intent);
				}
			}
		});
	}
}
