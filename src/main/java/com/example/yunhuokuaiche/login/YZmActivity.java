/*
 * Runs the verification code screen, which LoginActivity opens with the phone number, the sent
 * code and the invite digits as extras. A 60-second countdown on yzmTv starts on entry and again
 * after each successful resend. Typing four characters into yzmEd asks the presenter to log in
 * with the phone, those characters and the parsed invite number. A successful login stores the
 * login flag, user id, token and mobile in MyApp and opens HomeActivity. The timer and
 * subscription are shared fields, stopped before each restart and in onDestroy.
 */
package com.example.yunhuokuaiche.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.example.yunhuokuaiche.util.PwdEditText;
import com.example.yunhuokuaiche.util.UIUtils;

import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YZmActivity extends BaseActivity implements LoginConstract.View {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.yzm_ed)
    PwdEditText yzmEd;
    @BindView(R.id.yzm_tv)
    TextView yzmTv;

    private String phone;
    private String code;
    private Timer mTimer;
    private String user_num;
    private int num;


    @Override
    protected int getLayout() {
        return R.layout.activity_y_zm;
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        user_num = getIntent().getStringExtra("user_num");
        // A missing or empty invite extra becomes 0.
        if (TextUtils.isEmpty(user_num)) {
            num = 0;
        } else {
            // parseInt throws NumberFormatException on text that is not a valid int, such as a
            // digit string above the int range like "99999999999".
            num = Integer.parseInt(user_num);
        }
        Log.i("邀请码", "initView: " + user_num);
        // The countdown starts at once, since a code has just been sent before this screen opened.
        changeSendCodeBtn();
        //密码输入框回调
        yzmEd.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {

            @Override
            public void onTextChange(String password) {

                // Login starts only when exactly four characters are entered; the code extra is
                // not compared here, and the typed text goes straight to getLoginData.
                if (password.length() == 4) {
                    Log.i("tag", "onTextChange: " + password + phone + user_num + num);
                    ((LoginPersenter) persenter).getLoginData(phone, password, num);

                }
            }
        });
    }

    @Override
    protected IPersenter initPersenter() {
        return new LoginPersenter();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.yzm_tv)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // A resend goes through the presenter; the countdown restarts only when SendDataReturn
            // sees code 1.
            case R.id.yzm_tv:
                ((LoginPersenter) persenter).getSendData(phone);

                break;
        }
    }

    private Subscription mSubscription;
    int time;

    private void changeSendCodeBtn() {
        // stop the previous countdown so two timers never share the counter
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
            // The counter is reset to 60 on every subscribe, and it is a field shared with the
            // TimerTask.
            time = 60;
            Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The first tick comes with no delay and emits 59; the 60th emits 0, and the
                    // 61st emits -1, then cancels the timer and completes, so the label counts
                    // from 59s down to 0s before it switches.
                    subscriber.onNext(--time);
                    if (time < 0) {
                        timer.cancel();
                        subscriber.onCompleted();
                    }
                }
            };
            mTimer = timer;
            // Ticks run once per second, starting at once.
            mTimer.schedule(timerTask, 0, 1000);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Any count of 0 or more keeps the button disabled and shows the seconds; -1
                    // enables it again with the retry label.
                    if (integer >= 0) {
                        yzmTv.setEnabled(false);
                        yzmTv.setTextColor(Color.parseColor("#253DA2"));
                        yzmTv.setText(String.valueOf(integer) + "s");
                    } else {
                        yzmTv.setEnabled(true);
                        yzmTv.setTextColor(Color.parseColor("#CCCCCC"));

                        yzmTv.setText("重新获取");
                    }

                }, throwable -> {
                    Log.i("tag", "changeSendCodeBtn: " + throwable.getLocalizedMessage());
                });

    }

    @Override
    protected void onDestroy() {
        // Both the timer and the subscription are stopped, so no tick touches yzmTv after the
        // activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void SendDataReturn(SendBean sendBean) {
        int code1 = sendBean.getCode();
        // Only code 1 restarts the countdown; any other reply is ignored without a message.
        if (code1 == 1) {
            changeSendCodeBtn();


        }

    }

    @Override
    public void LoginDataReturn(LoginBean loginBean) {
        int code1 = loginBean.getCode();
        if (code1 == 1) {
            LoginBean.DataBean.UserinfoBean userinfo = loginBean.getData().getUserinfo();
            // The login state goes into MyApp before HomeActivity starts, so the next screen can
            // read it.
            MyApp.myApp.saveBoolean("isLogin",true);
            MyApp.myApp.setUid(userinfo.getUser_id());
            MyApp.myApp.setToken(userinfo.getToken());
            MyApp.myApp.setPhone(userinfo.getMobile());

            Log.i("tag", "LoginDataReturn: " + MyApp.myApp.getUid());

            Intent intent = new Intent(YZmActivity.this, HomeActivity.class);
            // With CLEAR_TOP, an instance of HomeActivity already in the task is brought forward
            // and the activities above it are removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            UIUtils.showToast(loginBean.getMsg());
        }

    }
}
