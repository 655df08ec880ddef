/*
 * Defines the contract between one screen and its presenter: the nested Persenter declares
 * requests, and the nested View declares callbacks that each receive one result bean. Every
 * Persenter method returns void, so a result can reach the screen only through a View method.
 * Persenter is parameterised with this View type, which ties implementations of the two together.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;

public interface PinConstract {
    interface View extends IBaseView{
        void RequestDataReturn(RequestBean bean);
        void ShoopingNameDataReturn(GoodsNameBean bean);
        void OrderDataReturn(OrderBean orderBean);
        void PriceDataReturn(PinMoneyBean pinMoneyBean);
        void packetDataReturn(GoodsTypeBean bean);
        void juliReturn(DurationBean bean);
        void resetOrderDataReturn(ResetOrderBean bean);
        void checkDemandData(ResultBean resultBean);
    }

    interface Persenter extends IPersenter<PinConstract.View>{
        void getRequestData();
        void getNameData();
        /**
         * Every order value, including weights, dimensions and distance, is a String in one
         * positional list of eighteen, so two swapped arguments still compile and are sent under
         * the wrong meaning.
         */
        void getOrderData(String goods_name, String goods_type, String weights, String volume, String length, String width, String height, String start_province, String start_city, String start_county, String start_address, String end_province, String end_city, String end_county, String end_address, String remark, String phone_id, String distance);
        void getPriceData(String type, String height, String high_speed);
        void getPackData();
        void juliData(String start_longitude, String start_latitude, String transType);
        void getCheckDemandData(int orderId);
        /**
         * Takes the order id as an int plus a String log, in that order.
         */
        void getResetOrderDataReturn(int orderId,String log);
    }
}
