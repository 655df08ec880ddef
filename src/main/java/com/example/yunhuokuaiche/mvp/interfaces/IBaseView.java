package com.example.yunhuokuaiche.mvp.interfaces;

/**
 * MVP 接口/契约
 */
public interface IBaseView {
    //展示错误信息
    void showErrMsg(String msg);
}
