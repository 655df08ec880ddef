package com.example.yunhuokuaiche.mvp.interfaces;

/**
 * MVP  Persenter
 * @param <V>
 */
public interface IPersenter <V extends IBaseView> {
    //presenter 和 view关联
    void attchView(V v);
    //presenter和View解绑
    void detachView();
}
