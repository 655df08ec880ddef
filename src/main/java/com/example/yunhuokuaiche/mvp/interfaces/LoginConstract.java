/*
 * Login contract: getSendData answers through SendDataReturn and getLoginData through
 * LoginDataReturn, both on the View passed to attchView; failures arrive through showErrMsg.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SendBean;

public interface LoginConstract {
    interface Persenter extends IPersenter<View> {
        //登陆验证码
        void getSendData(String phone);
        //登陆
        void getLoginData(String phone, String code, int type);
    }

    interface View extends IBaseView {
        //登陆验证码返回数据
        void SendDataReturn(SendBean sendBean);

        //登陆返回数据
        void LoginDataReturn(LoginBean loginBean);

    }
}
