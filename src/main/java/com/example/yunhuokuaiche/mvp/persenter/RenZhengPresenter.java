/*
 * Sends six kinds of API request for a RenZhengConstract view and routes each reply back to that
 * view. Every public method builds the same chain: it calls the matching HttpManager.getMyApi()
 * endpoint with its arguments unchanged and in the same order, composes RxUtils.rxScheduler(),
 * subscribes a CommonSubscriber built with mView, and passes the result to addSubscribe from
 * BasePersenter. Each onNext forwards the decoded bean to one view callback, so a caller starts a
 * request here and gets the answer through the paired view method. Three of the methods also log
 * failures after the base CommonSubscriber error handling runs.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.RenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingJiLuBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

/**
 * Holds no fields of its own; the view and the subscription handling both come from BasePersenter.
 */
public class RenZhengPresenter extends BasePersenter<RenZhengConstract.View> implements RenZhengConstract.Persenter {
    @Override
    public void gerenData(int uid, String urlA, String urlB, String handleUrl, String realname ) {
        // Forwards the five arguments to GeRenData; the ResultBean reply goes to gerenDataReturn.
        addSubscribe(HttpManager.getMyApi()
                .GeRenData(uid, urlA, urlB, handleUrl, realname)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so CommonSubscriber still does its own error
                        // handling; the log line only adds the message under its tag.
                        super.onError(e);
                        Log.i("TAG个人认证", "onError: "+e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        mView.gerenDataReturn(resultBean);
                    }
                }));
    }

    @Override
    public void qiyeData(int uid, String urlA, String urlB, String handleUrl, String companyName, String realname) {
        // Same chain as gerenData with companyName placed before realname; with no onError
        // override, failures get only CommonSubscriber's handling.
        addSubscribe(HttpManager.getMyApi()
                .QiYeData(uid, urlA, urlB, handleUrl, companyName, realname)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        mView.qiyeDataReturn(resultBean);
                    }
                }));
    }

    @Override
    public void wuliushangjiaData(int uid, int urlA, String urlB, String settlement, String businessUrl, String realname, String company_name, int state, int type, String mb_agent, String mg_agent, String Agent, String phone, String code, String auth_code) {
        // All fifteen arguments go to WuLiuShangJiaData by position. urlA is an int here, unlike
        // in the other two upload methods, and most of the rest are Strings, so swapping two of
        // them still compiles but sends them in the wrong slots.
        addSubscribe(HttpManager.getMyApi()
                .WuLiuShangJiaData(uid, urlA, urlB, settlement, businessUrl, realname, company_name, state, type, mb_agent, mg_agent, Agent, phone, code, auth_code)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("wuliu", "onError: "+e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        mView.wuliushangjiaReturn(resultBean);
                    }
                }));
    }

    @Override
    public void yaoqingData(String phone) {
        // Queries by phone, and the reply is a YaoQingBean rather than a ResultBean.
        addSubscribe(HttpManager
                .getMyApi()
                .YaoQingData(phone)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<YaoQingBean>(mView) {
                    @Override
                    public void onNext(YaoQingBean yaoQingBean) {
                        mView.yaoqingDataReturn(yaoQingBean);
                    }
                }));
    }

    @Override
    public void yaoqingjiluData(int uid) {
        // Queries by uid; the YaoQingJiLuBean reply goes to yaoqingjiluDataReturn.
        addSubscribe(HttpManager.getMyApi()
                .YaoQingJiLuData(uid)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<YaoQingJiLuBean>(mView) {
                    @Override
                    public void onNext(YaoQingJiLuBean yaoQingJiLuBean) {
                        mView.yaoqingjiluDataReturn(yaoQingJiLuBean);
                    }
                }));
    }

    @Override
    public void personalcenterData(int uid) {
        addSubscribe(HttpManager.getMyApi()
                .PersonalCenterData(uid)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PersonalCenterBean>(mView) {
                    @Override
                    public void onNext(PersonalCenterBean personalCenterBean) {
                        mView.personalcenterReturn(personalCenterBean);
                    }

                    // Declaring onError after onNext changes nothing: the base handling still runs
                    // first, then the message is logged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("renzheng-center", "onError: "+e.getMessage());
                    }
                }));
    }
}
