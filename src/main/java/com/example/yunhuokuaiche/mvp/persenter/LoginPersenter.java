/*
 * Login-screen presenter with two requests, both sent through HttpManager.getMyApi(), switched
 * with RxUtils.rxScheduler() and registered with addSubscribe. getSendData sends a phone number
 * and returns the SendBean to mView.SendDataReturn. getLoginData sends phone, code and checkbox
 * value and returns the LoginBean to mView.LoginDataReturn.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.LoginConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SendBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

public class LoginPersenter extends BasePersenter<LoginConstract.View> implements LoginConstract.Persenter {


    /**
     * No onError override, so a failed send goes to CommonSubscriber's default handling.
     */
    @Override
    public void getSendData(String number) {
        addSubscribe(HttpManager.getMyApi().SendData(number)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SendBean>(mView) {
                    @Override
                    public void onNext(SendBean sendBean) {
                        Log.i("tag", "onNext: 55555");
                        mView.SendDataReturn(sendBean);
                    }
                })
        );
    }

    @Override
    public void getLoginData(String phone, String yanzhengma, int checkBox) {
        // The int checkBox is passed through as given, with no check on its value here.
        addSubscribe(HttpManager.getMyApi().LoginData(phone, yanzhengma, checkBox)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        Log.i("tag", "onNext: 55555");
                        mView.LoginDataReturn(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the log line, so CommonSubscriber's handling
                        // happens even if logging is removed.
                        super.onError(e);
                        Log.i("TAG3333", "onError: " + e.getMessage());
                    }
                })
        );
    }

}
