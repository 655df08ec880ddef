/*
 * Contract for the driver's side: orders, order status, cancellation, completion, extra fees,
 * ratings, distance, location uploads and vehicle data. Each void request on the presenter is
 * answered by one callback on the View given to attchView, and errors come back only through the
 * inherited showErrMsg. Several callbacks share a result type, so a View must tell answers apart
 * by which method was called, not by the bean it receives.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EWaiFeiYongBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PingJiaListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SumDistanceBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;

public interface DriverConstract {
    /**
     * Driver ids are Strings in most requests but ints in driverOrderData, eWaiFeiYongData and
     * commitpingjiaData, so a caller holding one form must convert for the others.
     * getOrderListData, ReceiveOrderData, ZhuangOrderData, MyEwaiData and addlocationData take
     * long runs of String parameters, and the compiler cannot catch two of them passed in the
     * wrong order. pingjialistData passes no identifying value at all. drivercarInfoData has the
     * same signature as DriverRenZhengConstract.Persenter.drivercarInfoData.
     */
    interface Persenter extends IPersenter<View> {
        //司机获取用户抢单模块接口
        void getOrderListData(String name, String phone, String quantity, String value, String address, String value2, String name2, String phone2, String address2);

        //司机提交抢单信息
        void ReceiveOrderData(String driverId, String orderId, String type, String startName, String startPhone, String startAddress, String endName, String endPhone, String endAddress);

        //司机提交拼车订单信息
        void getOrderListInforData(String driverId, String orderId);

        //司机提交零担专车订单信息
        void ZhuangOrderData(String driverId, String name, String phone, int driverType, String address, String address2, String type);

        //司机订单状态列表
        void OrderStatusData(String driverId, String orderId, int type);

        //司机订单列表
        void MyOrderData(String driverId, int type);

        //司机订单详情
        void MyOrderInforData(String driverId, String orderId);

        //取消订单
        void CancelOrderData(String driverId, String orderId);

        //申请额外费用
        void MyEwaiData(String orderId, String driverId, String cause, String name, String imgImg, String startTime, String endTime, String amount);

        //修改司机信息接口
        void driverOrderData(int driverId, String orderId);

        //修改零担专车状态接口
        void UpdateStateData(String driverId, String orderId, int operate);

        //司机额外费用
        void eWaiFeiYongData(int driverId, String orderId);

        //司机评价列表
        void pingjialistData();

        //司机提交评价
        void commitpingjiaData(int orderId, String x, String valueOf, int driverId);

        //公里数
        void sumDistance(String olongitude, String olatitude, String dlongitude, int dlatitude, int order_type);

        //定位上传(地理位置)
        void addlocationData(String township, String adcode, String address, String province, String city, String citycode, String latitude, String longitude);

        //司机定位上传接口
        void driverlocationData(String driverId);

        //司机完成订单
        void finishiOrderData(String orderId);

        //司机车辆供给接口
        void drivercarInfoData(String driverId);
    }

    /**
     * ReceiveOrderDataReturn, CancelOrderDataReturn, MyEwaiDataReturn and finishiOrderReturn all
     * receive DriverResultBean. OrderStatusDataReturn and UpdateStateDataReturn share
     * OrderStatusBean, and commitpingjiaReturn and addlocationReturn share ResultBean. This
     * sumDistance is the callback carrying SumDistanceBean and shares only its name with the
     * request. drivercarInfoReturn and driverlocationReturn match methods on other contracts'
     * views, so a class implementing several of those views handles answers from each presenter in
     * that one method.
     */
    interface View extends IBaseView {
        //司机获取用户抢单模块接口
        void OrderListDataReturn(OrderListBean orderListBean);

        //司机提交抢单信息
        void ReceiveOrderDataReturn(DriverResultBean driverResultBean);

        //司机提交拼车订单信息
        void OrderListInforDataReturn(OnderInforBean onderInforBean);

        //司机提交零担专车订单信息
        void ZhuangOrderDataReturn(ZhuangBean zhuangBean);

        //司机订单状态列表
        void OrderStatusDataReturn(OrderStatusBean orderStatusBean);

        //司机订单列表
        void MyOrderDataReturn(MyOrderBean myOrderBean);

        //司机订单详情
        void MyOrderInforDataReturn(MyOrderInfor myOrderInfor);

        //取消订单
        void CancelOrderDataReturn(DriverResultBean driverResultBean);

        //申请额外费用
        void MyEwaiDataReturn(DriverResultBean driverResultBean);

        //修改司机信息接口
        void driverOrderReturn(DriverDetaislBean driverDetaislBean);

        //修改零担专车状态接口
        void UpdateStateDataReturn(OrderStatusBean orderStatusBean);

        //司机额外费用
        void eWaiFeiYongDataReturn(EWaiFeiYongBean eWaiFeiYongBean);

        //司机评价列表
        void pingjialistReturn(PingJiaListBean pingJiaListBean);

        //司机提交评价
        void commitpingjiaReturn(ResultBean resultBean);

        //公里数
        void sumDistance(SumDistanceBean sumDistanceBean);

        //定位上传(地理位置)
        void addlocationReturn(ResultBean resultBean);

        //司机定位上传接口
        void driverlocationReturn(DriverLocationBean driverLocationBean);

        //司机完成订单
        void finishiOrderReturn(DriverResultBean driverResultBean);

        //司机车辆信息接口
        void drivercarInfoReturn(DriverCarInfoBean driverCarInfoBean);
    }
}
