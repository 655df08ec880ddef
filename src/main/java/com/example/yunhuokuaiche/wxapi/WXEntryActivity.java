/*
 * Receives results that the WeChat client sends back through the OpenSDK. onCreate and onNewIntent
 * both pass the current intent to IWXAPI.handleIntent, which calls back onReq or onResp on this
 * activity. onResp shows a toast for share results and finishes. For a successful login it stores
 * the returned auth code in the WX_SP preferences and broadcasts "authlogin", so the login screen
 * can read the code from there.
 */
package com.example.yunhuokuaiche.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/***
 * 此类必须放在 包名.wxapi 包内
 *
 * */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "MicroMsg.WXEntryActivity";
    private IWXAPI api;//微信接口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取微信的API接口
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        //注册APP到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The api must be created before handleIntent is called here, and onNewIntent reuses this
        // same instance.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest launch when the existing activity is
        // reused instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    //当WXEntryActivity被打开时，在onReq接口中会收到消息，可读取微信应用传递过来的消息，也可以传消息给应用程序。具体的参数说明可参考BaseReq类内的说明
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are only printed; nothing is sent back to WeChat.
        System.out.println("-----onReq:" + baseReq.toString());
    }

    /**
     * 使用微信客户端分享，微信客户端作出响应后，会调用本Activity的onResp()方法
     * 当微信应用处理完成需要将处理结果返回时，微信会将处理结果返回到WXEntryActivity，调用onResp接口。
     * 程序可通过onResp接口里传来的内容分析请求结果
     *
     * @param baseResp 微信终端向第三方程序返回的Response
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Only share and login responses are handled. Any other type calls neither branch's
        // finish, so the activity stays open.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://微信分享
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        Log.i(TAG, "onResp: " + "");
                        Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Toast.makeText(this, "发送取消", Toast.LENGTH_LONG).show();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        Toast.makeText(this, "发送被拒绝", Toast.LENGTH_LONG).show();
                        finish();
                        break;
                    default:
                        // Every other share error code still shows a toast and closes the
                        // activity.
                        Toast.makeText(this, "发送返回", Toast.LENGTH_LONG).show();
                        finish();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_SENDAUTH://微信登录
                switch(baseResp.errCode){
                    case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权登录，之后继续提示取消
                        Toast.makeText(this, "拒绝微信登录", Toast.LENGTH_LONG).show();
                    // Login error codes other than these three show no toast but still reach the
                    // finish below.
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Toast.makeText(this, "取消微信登录", Toast.LENGTH_LONG).show();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        //保存微信返回的code并通知登录页
                        SendAuth.Resp authResp = (SendAuth.Resp)baseResp;
                        String code = authResp.code;
                        SharedPreferences.Editor et = getApplicationContext().getSharedPreferences("WX_SP", MODE_PRIVATE).edit();
                        et.putString("code", code);
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so a receiver in this process that reads WX_SP after the
                        // broadcast sees the code.
                        et.apply();
                        Intent intent = new Intent();
                        // The broadcast carries no extras: receivers get only the action and must
                        // read the code from WX_SP.
                        intent.setAction("authlogin");
                        sendBroadcast(intent);
                        break;
                }
                finish();
                break;
        }
    }
}
