/*
 * Pairs a View callback receiving XieyiBean with a presenter request selected by an int type.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.XieyiBean;

public interface XieyiConstract {
    interface View extends IBaseView{
        void xieyiDataReturn(XieyiBean bean);
    }
    interface Persenter extends IPersenter<XieyiConstract.View>{
        void xieyiData(int type);
    }
}
