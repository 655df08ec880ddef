/*
 * Takes payment for an order, a bill or a balance top-up, using account balance, WeChat or Alipay,
 * and opens SuccessActivity when a balance, bill or Alipay payment reports success. initView reads
 * the intent extras and copies the order id, code and price into SpUtils; onViewClicked and the
 * password popup read these back whenever the matching field is null, and initData asks the
 * presenter for the user's balance. Tapping pay_go picks a presenter request from pay_type and
 * from whether chongzhi is 100 (top-up) or status is 10 (bill), and the presenter answers through
 * the matching DataReturn callback. WeChat callbacks build a PayReq from the returned JSON and
 * hand it to MyApp.mWxApi, Alipay callbacks run PayTask on a worker thread and post its result to
 * mHandler, and balance payment first asks for a password in a popup. send opens a Flutter page on
 * a new engine and handles that page's calls back into native code.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelectMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.persenter.NextOrderPersenter;
import com.example.yunhuokuaiche.util.OnPasswordInputFinish;
import com.example.yunhuokuaiche.util.PasswordView;
import com.example.yunhuokuaiche.util.PayResult;
import com.example.yunhuokuaiche.util.SpUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity implements NextOrderConstract.View {


    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, so code using
     * them must run after it.
     */
    @BindView(R.id.pay_wx)
    ImageView payWx;
    @BindView(R.id.pay_yue)
    ImageView payYue;
    @BindView(R.id.pay_zfb)
    ImageView payZfb;
    @BindView(R.id.pay_go)
    TextView payGo;
    @BindView(R.id.pay_rl)
    RelativeLayout payRl;

    @BindView(R.id.pay_close)
    TextView payClose;
    @BindView(R.id.pay_order)
    TextView payOrder;
    @BindView(R.id.pay_rl_ye)
    RelativeLayout payRlYe;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_chongzhi)
    TextView payChongzhi;
    @BindView(R.id.center)
    LinearLayout center;
    /**
     * Starts at balance, so tapping pay_go without picking a method opens the password popup,
     * except on a top-up, where balance is hidden.
     */
    private int pay_type = 1;
    /**
     * Static, so the values are shared by every PayActivity instance. A second PayActivity, such
     * as one opened by the Flutter gopay call, overwrites what the first one set. mHandler reads
     * price and order_code from here when Alipay finishes.
     */
    public static String price, order_code;

    private PopupWindow popupWindow;
    private PasswordView passView;
    /**
     * Passed on to SuccessActivity only by the Alipay success path in mHandler.
     */
    public static String from;
    private String order_id;
    private int status;
    private PayReq req;

    /**
     * Set from the chongzhi extra with a default of -1. Only the value 100 is tested, and it marks
     * a balance top-up, not an order payment.
     */
    private int chongzhi;

    /**
     * Tag used in msg.what to pair the Alipay worker threads' messages with the branch in
     * mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;
    private static final String TAG = "PayActivity";
    /**
     * Sent with every payment request; stays "1" unless the intent carries a non-empty source
     * extra.
     */
    private String source = "1";
    private FlutterEngine sFlutterEngine;


    /**
     * Built on the thread that creates the activity, so handleMessage runs on the main thread. The
     * Alipay worker threads post here so that the toast and the start of SuccessActivity happen on
     * the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult(); //同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i("tag", payResult.getMemo() + "______" + payResult.getResult() + "_____" + payResult.getResultStatus());
                    // Only the exact status "9000" counts as success. TextUtils.equals also copes
                    // with a null status, which, like any other value, falls to the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        UIUtils.showToast("支付成功");
                        // The same success screen is opened for order, bill and top-up Alipay
                        // payments, with the static price, order_code and from.
                        Intent intent = new Intent(PayActivity.this, SuccessActivity.class);
                        intent.putExtra("price", price);
                        intent.putExtra("order_code", order_code);
                        intent.putExtra("from", from);
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                        UIUtils.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Dismisses the password popup before the activity goes, so its window is not left
        // attached to a destroyed activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        // status defaults to 0; only 10 is tested later, and it selects the bill payment requests.
        status = getIntent().getIntExtra("status", 0);
        order_id = getIntent().getStringExtra("order_id");
        // Saved copies under "id", "code" and "pri" are the fallback read in onViewClicked and
        // inputFinish when the matching field is null at pay time.
        SpUtils.getInstance().setValue("id", order_id);
        order_code = getIntent().getStringExtra("order_code");
        SpUtils.getInstance().setValue("code", order_code);
        // An empty or missing source extra leaves the default "1" in place.
        String source1 = getIntent().getStringExtra("source");
        if (!TextUtils.isEmpty(source1)) {
            source = source1;
        }
        Log.i("tag", "initView: " + order_code + "orderid" + order_id + "status" + status + "source1" + source1 + "source" + source);

        price = getIntent().getStringExtra("order_money");//订单金额
        SpUtils.getInstance().setValue("pri", price);

        chongzhi = getIntent().getIntExtra("chongzhi", -1);

        from = getIntent().getStringExtra("from");
        // On a top-up the balance row is hidden. pay_type still starts at 1, so pay_go does
        // nothing until WeChat or Alipay is tapped.
        if (chongzhi == 100) {
            payRlYe.setVisibility(View.GONE);

        }

        payOrder.setText(price);

        Log.i("PayActivity", "待支付: " + price + "    " + source1);

    }

    @Override
    protected void initData() {
        //查询余额
        ((NextOrderPersenter) persenter).getSelectMoneyData(MyApp.myApp.getUid());

        Log.i("PayActivity", "initData: " + MyApp.myApp.getUid());
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    /**
     * 微信
     *
     * @param payBean
     */
    @Override
    public void PayOrderDataReturn(PayBean payBean) {

        // Code 1 is treated as success in every presenter callback here; any other code shows the
        // server's msg.
        if (payBean.getCode() == 1) {
            req = new PayReq();

            String data = payBean.getData();

            Log.i("tag", "PayOrderDataReturn: " + data);
            // A null data leaves req built but unsent, and no message is shown.
            if (data != null) {
                try {
                    // optString returns an empty string for a missing key, so an incomplete reply
                    // still sends a request. Malformed JSON throws into the catch below, and
                    // nothing is sent.
                    JSONObject jsonObject = new JSONObject(data);

                    req.appId = jsonObject.optString("appid");
                    req.partnerId = jsonObject.optString("partnerid");
                    //统一订单返回：预支付交易会话ID
                    req.prepayId = jsonObject.optString("prepayid");
                    //暂填写固定值Sign=WXPay
                    req.packageValue = "Sign=WXPay";
                    //随机字符串	nonce	是
                    req.nonceStr = jsonObject.optString("noncestr");
                    //时间戳，请见接口规则-参数规定	timestamp	是
                    req.timeStamp = jsonObject.optString("timestamp");
                    //签名，详见签名生成算法	sign	是
                    req.sign = jsonObject.optString("sign");
                    Log.i("tag", "PayOrderDataReturn: " + req.appId+req.partnerId);

                    // sendReq only reports whether the request was handed off. This activity never
                    // gets the payment outcome; it only logs this flag.
                    boolean sent = MyApp.mWxApi.sendReq(req);
                    Log.i("tag", "PayOrderDataReturn: " + sent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else UIUtils.showToast(payBean.getMsg());
    }

    /**
     * 支付宝
     *
     * @param payZfbBean
     */
    @Override
    public void PayZFbOrderDataReturn(PayZfbBean payZfbBean) {
        // A code other than 1, or a null order string, does nothing and shows no message.
        if (payZfbBean.getCode() == 1) {
            final String orderInfo = payZfbBean.getData();
            if (orderInfo != null) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the user leaves the Alipay screen, so it runs on its
                        // own thread, never on the UI thread.
                        PayTask alipay = new PayTask(PayActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result map goes to mHandler, which decides between the success
                        // screen and the failure toast.
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    /**
     * 余额支付
     *
     * @param resultBean
     */
    @Override
    public void PayYeOrderDataReturn(ResultBean resultBean) {
        if (resultBean.getCode() == 1) {
            // Unlike the Alipay path, the balance success screen gets no from extra.
            Intent intent = new Intent(PayActivity.this, SuccessActivity.class);
            intent.putExtra("price", price);
            intent.putExtra("order_code", order_code);
            startActivity(intent);
            finish();

        } else {
            UIUtils.showToast(resultBean.getMsg());
        }
    }

    @Override
    public void updateStateDataReturn(OrderStatusBean orderStatusBean) {
        //修改状态
        if (orderStatusBean.getCode() == 1) {
            Log.i("PayActivity", "updateStateDataReturn: " + orderStatusBean.getMsg());
        } else {
            Log.i("PayActivity", "updateStateDataReturn: " + orderStatusBean.getMsg());
        }
    }

    @Override
    public void selectMoneyDataReturn(SelectMoneyBean selectMoneyBean) {
        //余额
        if (selectMoneyBean.getCode() == 1) {
            payMoney.setText("可用余额" + selectMoneyBean.getData().getMoney() + "元");
            Log.i("PayActivity", "selectMoneyDataReturn: " + selectMoneyBean.getMsg());
            Log.i("PayActivity", "selectMoneyDataReturn: " + selectMoneyBean.getData().getMoney());
        } else {
            Log.i("PayActivity", "selectMoneyDataReturn: " + selectMoneyBean.getMsg());
        }
    }

    @Override
    public void demandPayOrderDataReturn(ResultBean resultBean) {
        if (resultBean.getCode() == 1) {
            // For a bill (status 10), the presenter is told to move the order to state 11 before
            // the success screen opens. Nothing waits for it, and its reply is only logged in
            // updateStateDataReturn.
            if (status == 10) {
                //修改状态
                ((NextOrderPersenter) persenter).getUpdateSateData(MyApp.myApp.getToken(), order_code, 11);
            }
            Log.i("PayActivity", "demandPayOrderDataReturn: " + resultBean.getMsg());
            Intent intent = new Intent(PayActivity.this, SuccessActivity.class);
            // Only this balance-bill path adds the pay_ewai extra.
            intent.putExtra("pay_ewai", "pay_ewai");
            intent.putExtra("price", price);
            intent.putExtra("order_code", order_code);
            startActivity(intent);
            finish();
        } else {
            Log.i("PayActivity", "demandPayOrderDataReturn: " + resultBean.getMsg());
            UIUtils.showToast(resultBean.getMsg());
        }
    }

    @Override
    public void demandPayZfbDataReturn(PayZfbBean payZfbBean) {
        if (payZfbBean.getCode() == 1) {
            // The move to state 11 is sent as soon as the server returns the order string, before
            // the user has paid in Alipay.
            if (status == 10) {
                //修改状态
                ((NextOrderPersenter) persenter).getUpdateSateData(MyApp.myApp.getToken(), order_code, 11);
            }
            final String orderInfo = payZfbBean.getData();
            if (orderInfo != null) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PayActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();

            }
        } else {
            UIUtils.showToast(payZfbBean.getMsg());
        }
    }

    /**
     * 微信支付
     *
     * @param payBean
     */
    @Override
    public void demandPayWxDataReturn(PayBean payBean) {
        if (payBean.getCode() == 1) {
            // As in the Alipay bill path, the move to state 11 is sent once the server replies,
            // before WeChat is opened.
            if (status == 10) {
                //修改状态
                ((NextOrderPersenter) persenter).getUpdateSateData(MyApp.myApp.getToken(), order_code, 11);
            }
            req = new PayReq();
            String data = payBean.getData();
            Log.i("tag", "PayOrderDataReturn: " + data);
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);

                    req.appId = jsonObject.optString("appid");
                    req.partnerId = jsonObject.optString("partnerid");
                    //统一订单返回：预支付交易会话ID
                    req.prepayId = jsonObject.optString("prepayid");
                    //暂填写固定值Sign=WXPay
                    req.packageValue = "Sign=WXPay";
                    //随机字符串	nonce	是
                    req.nonceStr = jsonObject.optString("noncestr");
                    //时间戳，请见接口规则-参数规定	timestamp	是
                    req.timeStamp = jsonObject.optString("timestamp");
                    //签名，详见签名生成算法	sign	是
                    req.sign = jsonObject.optString("sign");
                    Log.i("tag", "PayOrderDataReturn: " + req.appId+req.partnerId);

                    boolean sent = MyApp.mWxApi.sendReq(req);
                    Log.i("tag", "PayOrderDataReturn: " + sent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            UIUtils.showToast(payBean.getMsg());
        }
    }

    /**
     * 充值微信充值
     *
     * @param payBean
     */
    @Override
    public void rechargeWxPayData(PayBean payBean) {
        //微信充值
        if (payBean.getCode() == 1) {
            // finish() only schedules the activity's end, so the request below is still built and
            // sent in this call.
            finish();
            req = new PayReq();
            String data = payBean.getData();
            Log.i("tag", "PayOrderDataReturn: " + data);
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);

                    req.appId = jsonObject.optString("appid");
                    req.partnerId = jsonObject.optString("partnerid");
                    //统一订单返回：预支付交易会话ID
                    req.prepayId = jsonObject.optString("prepayid");
                    //暂填写固定值Sign=WXPay
                    req.packageValue = "Sign=WXPay";
                    //随机字符串	nonce	是
                    req.nonceStr = jsonObject.optString("noncestr");
                    //时间戳，请见接口规则-参数规定	timestamp	是
                    req.timeStamp = jsonObject.optString("timestamp");
                    //签名，详见签名生成算法	sign	是
                    req.sign = jsonObject.optString("sign");
                    Log.i("tag", "PayOrderDataReturn: " + req.appId+req.partnerId);

                    boolean sent = MyApp.mWxApi.sendReq(req);
                    Log.i("tag", "PayOrderDataReturn: " + sent);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            UIUtils.showToast(payBean.getMsg());
        }
    }

    /**
     * 充值支付宝充值
     *
     * @param payBean
     */
    @Override
    public void rechargeZfbPayData(PayZfbBean payBean) {
        // Top-up by Alipay shares mHandler with order payments, so a "9000" status also opens
        // SuccessActivity with the static price and order_code.
        if (payBean.getCode() == 1) {
            final String orderInfo = payBean.getData();
            if (orderInfo != null) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PayActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } else {
            UIUtils.showToast(payBean.getMsg());
        }
    }

    /**
     * The methods from here on are required by NextOrderConstract.View but get nothing to do on
     * this screen, so they are left empty.
     */
    @Override
    public void PeopleDataReturn(PeopleBean peopleBean) {

    }

    @Override
    public void AddPeopleDataReturn(ResultBean resultBean) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean editPepopleBean) {

    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean resultBean) {

    }

    @Override
    public void RequestDataReturn(RequestBean requestBean) {

    }

    @Override
    public void OrderDataReturn(OrderBean orderBean) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean myDriverBean) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Returning true stops the default behaviour, so this
        // activity is not finished. HomeActivity is opened instead, and SINGLE_TOP reuses it only
        // if it is already on top.
        if (keyCode == 4) {
            Intent intent = new Intent(PayActivity.this, HomeActivity.class);
            intent.putExtra("isDriver_fanzhuan", 2);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only pay_go starts a payment; the three row clicks just set pay_type and swap the pay_true
     * and pay_false icons.
     */
    @OnClick({R.id.pay_close, R.id.pay_go, R.id.pay_rl_wx, R.id.pay_chongzhi, R.id.pay_rl_ye, R.id.pay_rl_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_rl_wx:
                pay_type = 2;
                payWx.setBackgroundResource(R.mipmap.pay_true);
                payYue.setBackgroundResource(R.mipmap.pay_false);
                payZfb.setBackgroundResource(R.mipmap.pay_false);
                break;
            case R.id.pay_rl_ye:
                pay_type = 1;
                payWx.setBackgroundResource(R.mipmap.pay_false);
                payYue.setBackgroundResource(R.mipmap.pay_true);
                payZfb.setBackgroundResource(R.mipmap.pay_false);
                break;
            case R.id.pay_rl_zfb:
                pay_type = 3;
                payWx.setBackgroundResource(R.mipmap.pay_false);
                payYue.setBackgroundResource(R.mipmap.pay_false);
                payZfb.setBackgroundResource(R.mipmap.pay_true);
                break;
            case R.id.pay_go:
                // Example: with WeChat picked (pay_type 2), chongzhi -1 and status 10, the code
                // goes to the second WeChat branch and calls demandPayWxDataReturn with order_id.
                // With status 0 it calls getPayOrderData with order_code instead.
                if (pay_type == 3) {
                    //支付宝 支付
                    if (chongzhi == 100) {//充值支付
                        //支付宝充值
                        if (price == null) {
                            price = SpUtils.getInstance().getString("pri");
                        }
                        ((NextOrderPersenter) persenter).rechargeZfbPayDataReturn(MyApp.myApp.getUid(), price, pay_type);
                    } else if (status == 10) {//1.账单过来
                        if (price == null) {
                            price = SpUtils.getInstance().getString("pri");
                        }
                        if (order_id == null) {
                            order_id = SpUtils.getInstance().getString("id");
                        }
                        ((NextOrderPersenter) persenter).demandPayZfbDataReturn(MyApp.myApp.getUid(), price, pay_type, order_id, "", source);
                    } else {//常规下单支付
                        if (order_code == null) {
                            order_code = SpUtils.getInstance().getString("code");
                        }
                        ((NextOrderPersenter) persenter).getPayZfbOrderData("" + MyApp.myApp.getUid(), "" + pay_type, order_code, "", source);
                    }
                } else if (pay_type == 2) {
                    //微信 支付
                    if (chongzhi == 100) {//充值支付
                        //微信充值
                        if (price == null) {
                            price = SpUtils.getInstance().getString("pri");
                        }
                        ((NextOrderPersenter) persenter).rechargeWxPayDataReturn(MyApp.myApp.getUid(), price, this.pay_type);
                    } else if (status == 10) {//1.账单过来
                        if (price == null) {
                            price = SpUtils.getInstance().getString("pri");
                        }
                        if (order_id == null) {
                            order_id = SpUtils.getInstance().getString("id");
                        }
                        ((NextOrderPersenter) persenter).demandPayWxDataReturn(MyApp.myApp.getUid(), price, pay_type, order_id, "", source);
                    } else {//常规下单支付
                        if (order_code == null) {
                            order_code = SpUtils.getInstance().getString("code");
                        }
                        ((NextOrderPersenter) persenter).getPayOrderData("" + MyApp.myApp.getUid(), "" + pay_type, order_code, "", source);
                    }
                } else if (pay_type == 1 && chongzhi != 100) {
                    showPopuwindow();
                }
                break;
            case R.id.pay_close:
                // Does the same as the back key: brings up HomeActivity and leaves this activity
                // on the stack.
                Intent intent = new Intent(PayActivity.this, HomeActivity.class);
                intent.putExtra("isDriver_fanzhuan", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.pay_chongzhi:
                // Opens the top-up screen; this activity stays underneath.
                Intent intent1 = new Intent(PayActivity.this, ChongZhiActivity.class);
                intent1.putExtra("from", "订单充值");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Creates a new popup on every call; the earlier one is not reused, and is dismissed if showing.
     */
    private void showPopuwindow() {
        // Each call builds a new popup, so any one still showing is dismissed first and does not
        // stay on screen under the new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = View.inflate(PayActivity.this, R.layout.paymoney_dialog, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable is what lets taps outside the popup, allowed on the next
        // line, dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);//外部可以点击
        popupWindow.showAtLocation(payRl, Gravity.BOTTOM, 0, 0);
        // Dims the window to 0.5 while the popup shows. The dismiss listener sets it back to 1,
        // whatever the cause of the dismiss.
        backgroundAlpha(0.5f);//添加透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        passView = view.findViewById(R.id.password);
        Log.i("tag", "showPopuwindow: " + passView.getName().getText());
        // Shows the amount with a yuan sign, taken from the static price at the moment the popup
        // opens.
        passView.getMoney().setText("￥" + price);
        passView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // Called by PasswordView once the password has been fully entered. pay_type here
                // is 1, since only balance payment opens this popup.
                String strPassword = passView.getStrPassword();
                // Same choice as for WeChat and Alipay: a bill uses order_id and price, and a
                // normal order uses order_code. The password goes with the request.
                if (status == 10) {//1.账单过来
                    if (price == null) {
                        price = SpUtils.getInstance().getString("pri");
                    }
                    if (order_id == null) {
                        order_id = SpUtils.getInstance().getString("id");
                    }
                    ((NextOrderPersenter) persenter).demandPayOrderData(MyApp.myApp.getUid(), price, pay_type, order_id, strPassword, source);
                } else {//常规下单
                    if (order_code == null) {
                        order_code = SpUtils.getInstance().getString("code");
                    }
                    ((NextOrderPersenter) persenter).getPayYeOrderData("" + MyApp.myApp.getUid(), "" + pay_type, order_code, strPassword, source);
                }

                Log.i("PayActivity", "inputFinish: " + MyApp.myApp.getUid() + "," + pay_type + "," + order_code + "," + source);
            }

            @Override
            public void outfo() {
                // Dismissing here also fires the listener set above, which restores the window's
                // full brightness.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (clear) to 1 (opaque), to dim the screen
     * behind a popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a new FlutterEngine on each call. The event channel is registered and the initial
     * route is set before executeDartEntrypoint, so the Dart side starts on that route and can
     * listen at once. The engine is cached under the route so that
     * FlutterActivity.withCachedEngine can find it. destroyEngineWithActivity(true) ends the
     * engine when that Flutter screen closes. The method channel is attached after the start call,
     * on the same engine.
     */
    public void send(String route) {

        Log.i("Tag", "onListen: " + route);

        sFlutterEngine = new FlutterEngine(this);

        new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter").setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                Log.i("Tag", "onListenXXX: 发送");
                // Each time the Dart side listens, it gets one map with the current uid and token;
                // nothing further is pushed.
                Map<String, String> map = new HashMap<>();
                map.put("uid", MyApp.myApp.getUid() + "");
                map.put("token", MyApp.myApp.getToken());
                eventSink.success(map);
                Log.i("tag", "onListen: " + MyApp.myApp.getUid());
            }

            @Override
            public void onCancel(Object o) {

                Log.i("Tag", "onCancel: " + o);
            }
        });

        sFlutterEngine.getNavigationChannel().setInitialRoute(route);
        sFlutterEngine
                .getDartExecutor()
                .executeDartEntrypoint(
                        DartExecutor.DartEntrypoint.createDefault()
                );
        // Keyed by route, so a later send with the same route replaces the cached engine.
        FlutterEngineCache.getInstance().put(route, sFlutterEngine);
        startActivity(FlutterActivity.withCachedEngine(route).destroyEngineWithActivity(true).build(this));

//方法调用回调
        new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative").setMethodCallHandler(new MethodChannel.MethodCallHandler() {

            @Override
            public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                // Calls from the Dart side are matched by method name; an unknown name falls
                // through all branches and does nothing.
                if (methodCall.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    // Re-opens a PayActivity with this screen's original intent, in place of this one and the
                    // Flutter page above it.
                    startActivity(new Intent(getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else if (methodCall.method.equals("logout")) {
                    // Clears the stored login flag before opening LoginActivity, so a later check
                    // of isLogin sees the user as logged out.
                    MyApp.myApp.saveBoolean("isLogin", false);
                    startActivity(new Intent(PayActivity.this, LoginActivity.class));

                } else if (methodCall.method.equals("gopay")) {
                    String orderCode = methodCall.argument("order_code");
                    String money = methodCall.argument("money");
                    // The new PayActivity gets only order_code and order_money. Its status and
                    // chongzhi take their defaults of 0 and -1, so it pays as a normal order, and
                    // its initView overwrites the static price and order_code.
                    Intent intent = new Intent(PayActivity.this, PayActivity.class);
                    intent.putExtra("order_code", orderCode);
                    intent.putExtra("order_money", money);
                    startActivity(intent);
                } else if (methodCall.method.equals("godetail")) {
                    String orderCode = methodCall.argument("order_code");
                    // Opens the order detail screen for the order code the Flutter page passed in.
                    Intent intent = new Intent(PayActivity.this, ReceiveOrderActivity.class);
                    intent.putExtra("order_code", orderCode);

                    startActivity(intent);

                }
            }
        });


    }
}
