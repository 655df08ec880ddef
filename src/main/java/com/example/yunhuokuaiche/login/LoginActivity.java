/*
 * Runs the login screen: a phone number entry that asks the presenter for an SMS code, a WeChat
 * authorization button, and links to the agreement pages. On the SMS path the presenter answers
 * through SendDataReturn, which opens YZmActivity with the returned code, the phone and the invite
 * digits taken from OpenInstall install data. On the WeChat path weChatAuth sends an auth request;
 * when an "authlogin" broadcast arrives, getAccessToken reads the auth code saved under WX_SP,
 * exchanges it over HTTP, stores the tokens and opens HomeActivity. Two back presses within two
 * seconds close every activity through ActivityManager.
 */
package com.example.yunhuokuaiche.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.LoginConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SendBean;
import com.example.yunhuokuaiche.mvp.persenter.LoginPersenter;
import com.example.yunhuokuaiche.owner.activity.XieyiActivity;
import com.example.yunhuokuaiche.util.ActivityManager;
import com.example.yunhuokuaiche.util.HttpCallBackListener;
import com.example.yunhuokuaiche.util.HttpUtil;
import com.example.yunhuokuaiche.util.UIUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginConstract.View {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.login_ed)
    EditText loginEd;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.login_join)
    ImageView loginJoin;
    @BindView(R.id.xieyi_rb)
    RadioButton xieyiRb;

    /**
     * Time of the last back press; it starts at 0, so the first press always gives a gap far above
     * 2000 ms and only shows the toast.
     */
    private long mExitTime;
    /**
     * Digits-only form of the OpenInstall install data, set in onInstall and sent to YZmActivity
     * as user_num; it stays null until onInstall has run.
     */
    private String code;
    private String bindData;
    /**
     * openInstall  wakeUp的监听
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        // Only the log line has an effect here; the channel and data are read into locals, and
        // this bindData shadows the field without changing it.
        @Override
        public void onWakeUp(AppData appData) {
            //获取渠道数据
            String channelCode = appData.getChannel();
            //获取绑定数据
            String bindData = appData.getData();
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        // The WeChat API object must exist before weChatAuth runs, and it is only set here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Reads wake-up data from the launching intent; onNewIntent repeats this for intents that
        // reach the already running activity.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道数据
                String channelCode = appData.getChannel();
                //获取渠道保存的绑定数据
                bindData = appData.getData();

                // TextUtils.isEmpty also covers null, so missing install data leaves code as ""
                // rather than null.
                if (!TextUtils.isEmpty(bindData)) {
                    // Strips every non-digit and joins what is left: for example "uid=1234&x=5"
                    // becomes "12345".
                    code = bindData.replaceAll("[^0-9]", "");
                } else {
                    code = "";
                }
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                Log.i("TAG", "onInstall: "+bindData+code);
            }
        });
        // The agreement button starts checked, so the agreement test in login_tv passes by
        // default.
        xieyiRb.setChecked(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    protected IPersenter initPersenter() {
        return new LoginPersenter();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.login_tv, R.id.login_join, R.id.xieyi_user, R.id.xieyi_yinsi})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.login_tv:

                String phone = loginEd.getText().toString();
                // Only the length is tested, so any text of exactly 11 characters goes on to the
                // presenter.
                if (phone.length() != 11) {
                    UIUtils.showToast("手机号格式有误");
                    return;
                }
                if (!xieyiRb.isChecked()) {
                    UIUtils.showToast("请阅读并同意协议");
                    return;
                }
                ((LoginPersenter) persenter).getSendData(phone);
                break;
            case R.id.login_join:
                weChatAuth();
                break;

            case R.id.xieyi_user:
                // Both agreement links open XieyiActivity only while isnetwork reports a
                // connection; the type extra picks the page, 3 for the login agreement and 1 for
                // the privacy policy.
                if (isnetwork(this)) {
                    intent = new Intent(this, XieyiActivity.class);
                    //3登录协议
                    intent.putExtra("type",3);
                    startActivity(intent);
                } else {
                    UIUtils.showToast("未连接网络");
                }
                break;
            case R.id.xieyi_yinsi:
                if (isnetwork(this)) {
                    intent = new Intent(this, XieyiActivity.class);
                    //1隐私政策
                    intent.putExtra("type",1);
                    startActivity(intent);
                } else {
                    UIUtils.showToast("未连接网络");
                }

                break;
        }
    }

    /**
     * 判断是否有网络连接
     *
     * @param context
     * @return
     */
    public boolean isnetwork(Context context) {

        // Returns false when there is no active network; otherwise it returns what isAvailable
        // reports for the active one.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {

            return info.isAvailable();
        }
        return false;
    }


    /**
     * The auth result does not come back to this method; the code is later read from WX_SP when an
     * "authlogin" broadcast reaches ReceiveBroadCast.
     */
    private void weChatAuth() {
        //判断微信客户端是否存在
        boolean isInstall = api.isWXAppInstalled();
        // Without the WeChat client installed, no request is sent and only a toast is shown.
        if (!isInstall) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login_duzun";
        api.sendReq(req);
    }

    /**
     * sms(短信接口)
     *
     * @param sendBean
     */
    @Override
    public void SendDataReturn(SendBean sendBean) {
        // A code of 1 counts as success; any other value only shows the message from the reply.
        int code2 = sendBean.getCode();
        if (code2 == 1) {
            Intent intent = new Intent(LoginActivity.this, YZmActivity.class);
            intent.putExtra("code", sendBean.getData().getCode());
            intent.putExtra("phone", sendBean.getData().getPhone());
            // This is the digits field from onInstall; if install data has not arrived yet, it is
            // null and YZmActivity then uses 0.
            intent.putExtra("user_num", code);
            Log.i("tagg", "SendDataReturn: " + sendBean.getData().getCode() + sendBean.getData().getPhone()+code);
            startActivity(intent);
        } else {
            UIUtils.showToast(sendBean.getMsg());
        }
    }

    @Override
    public void LoginDataReturn(LoginBean loginBean) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写此方法，监听返回键点击
        // 连续点击两次退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //System.currentTimeMillis()无论何时调用，肯定大于2000
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                //将系统当前的时间赋值给exitTime
                mExitTime = System.currentTimeMillis();
            } else {
                // Example: with mExitTime at 4000 ms and a press at 5000 ms, the gap of 1000 is
                // not over 2000, so this screen finishes and every activity is closed.
                finish();
                ActivityManager.closeAll();
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Set in initView and used by weChatAuth.
     */
    private IWXAPI api;
    private ReceiveBroadCast receiveBroadCast;

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps repeated onResume calls from registering a second receiver; the one
        // receiver stays registered through pauses until onDestroy.
        if (receiveBroadCast == null) {
            receiveBroadCast = new ReceiveBroadCast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("authlogin");//此广播的intent-filter
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
            ContextCompat.registerReceiver(this, receiveBroadCast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
        wakeUpAdapter=null;
    }

    class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("登录界面", "onReceive: 走了广播");
            // Each "authlogin" broadcast starts a new token exchange.
            getAccessToken();//获取
        }
    }

    public void getAccessToken() {
        //通过code获取access_token
        SharedPreferences sp = getApplicationContext().getSharedPreferences("WX_SP", MODE_PRIVATE);
        // This local code is the WeChat auth code and shadows the invite digits field; it is ""
        // when nothing was saved.
        String code = sp.getString("code", "");
        final SharedPreferences.Editor WxSpEditor = sp.edit();
        Log.d("TAG", "-----获取到的code----" + code);
        String address = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        Log.d("LOGIN", "--------即将获取到的access_token的地址--------");
        HttpUtil.sendHttpRequest(address, new HttpCallBackListener() {
            @Override
            public void onFinish(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("TAG", "-----获取到的json数据1-----");
                    // getString throws JSONException when a key is absent, so a reply without
                    // access_token, openid or refresh_token stores nothing, opens nothing and only
                    // prints the stack trace.
                    String access_token = jsonObject.getString("access_token");//获取Token
                    Log.d("TAG", "--------获取到的access_token的地址--------");
                    String openId = jsonObject.getString("openid");
                    String refresh_token = jsonObject.getString("refresh_token");
                    // Each value is saved only when it is not empty; apply writes the preferences
                    // without waiting for the disk.
                    if (!access_token.equals("")) {
                        WxSpEditor.putString("access_token", access_token);
                        WxSpEditor.apply();//提交
                    }
                    if (!refresh_token.equals("")) {
                        WxSpEditor.putString("refresh_token", refresh_token);
                        WxSpEditor.apply();
                    }
                    if (!openId.equals("")) {
                        WxSpEditor.putString("wxopenid", openId);
                        WxSpEditor.apply();
                        // User info is requested only when an openid came back.
                        getPersonMessage(access_token, openId);
                    }
                    // The login flag and the jump to HomeActivity depend only on the access token.
                    if (!access_token.equals("")) {
                        MyApp.myApp.saveBoolean("isLogin",true);
                        Intent intent2 = new Intent(LoginActivity.this, HomeActivity.class);
                        startActivity(intent2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(LoginActivity.this, "通过code获取数据没有成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getPersonMessage(String token, String openId) {
        // The user info reply is only logged, with a success toast; nothing from it is stored.
        String address = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openId;
        HttpUtil.sendHttpRequest(address, new HttpCallBackListener() {
            @Override
            public void onFinish(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("TAG", "------获取到的个人信息------" + jsonObject.toString());
                    Toast.makeText(LoginActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(LoginActivity.this, "通过openid获取数据没有成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
