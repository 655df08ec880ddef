/*
 * Declares a presenter contract whose Persenter takes form values and ids, and whose View receives
 * ResultBean, YaoQingBean, YaoQingJiLuBean or PersonalCenterBean. Persenter methods return void,
 * so every outcome reaches the screen only through a View callback.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingJiLuBean;

public interface RenZhengConstract {
    interface View extends IBaseView{
        void qiyeDataReturn(ResultBean bean);
        void wuliushangjiaReturn(ResultBean bean);
        void gerenDataReturn(ResultBean bean);
        void yaoqingDataReturn(YaoQingBean bean);
        void yaoqingjiluDataReturn(YaoQingJiLuBean bean);
        void personalcenterReturn(PersonalCenterBean bean);
    }

    interface Persenter extends IPersenter<RenZhengConstract.View>{
        void qiyeData(int type, String company_name, String license_number, String name, String phone, String location);
        /**
         * Ints and Strings are interleaved by position, and coordinates and image references
         * travel as Strings, so the argument order must be kept exactly.
         */
        void wuliushangjiaData(int type, int area_id, String company_name, String license_number, String name, String phone, String location, int vehicle_count, int driver_count, String longitude, String latitude, String img_id, String img_back, String img_zhi, String description);
        void gerenData(int type, String real_name, String id_card, String img_id, String phone);
        void yaoqingData(String invite_id);
        void yaoqingjiluData(int pages);
        void personalcenterData(int uid);
    }
}
