/*
 * Pairs four requests with four View callbacks. Each request takes an int type plus a page value,
 * which is an int for DingDanData but a String for the other three, so callers must convert.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinDetialBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanDetailsBean;

public interface DingDanConstract {
    interface Persenter extends IPersenter<View> {
        //轮播订单满载
        void DingDanData(int type, int page);

        //轮播零担专车详情信息
        void ZhuanDetailsData(int type, String page);

        //轮播拼车信息
        void PinDetialsData(int type, String pagl);

        //司机信息
        void DriverDetailsData(int type, String pagl);
    }

    /**
     * DriverDetailsReturn takes the same DriverDetaislBean type as
     * DriverConstract.View.driverOrderReturn.
     */
    interface View extends IBaseView {
        //轮播订单满载
        void DingDanDataReturn(DingDanBean dingDanBean);

        //轮播零担专车详情信息
        void ZhuanDetailsReturn(ZhuanDetailsBean zhuanDetailsBean);

        //轮播拼车信息
        void PinDetailsReturn(PinDetialBean pinDetialBean);

        //司机信息
        void DriverDetailsReturn(DriverDetaislBean driverDetaislBean);
    }

}
