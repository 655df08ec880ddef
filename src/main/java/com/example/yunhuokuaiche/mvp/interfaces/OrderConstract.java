/*
 * Contract for an order in progress: requests for order details, waiting, accepting, cancelling,
 * ending and driver location each get one callback on the attached View. Requests and callbacks
 * match by name, not by declaration order.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;

public interface OrderConstract {
    /**
     * locationDriverData takes an int user id and driverlocationData a String one; both answer
     * with a DriverLocationBean but through different callbacks, locationDriver and
     * driverlocationReturn. getReceiveOrderData answers via ReceiveDataReturn, and
     * getChangerOrderData via ChangerDataReturn. getCancelOrderListData takes no arguments.
     */
    interface Persenter extends IPersenter<View> {
        //进行订单
        void getOrderInforData(String id, String name);

        //等待接单详情
        void getWaitOrderData(String order, String token);

        //接单
        void getReceiveOrderData(String orderId, String driverId);

        //取消订单
        void getCancelOrderData(String orderId, String cancelFrom, String reason, String cancelTo);

        //取消订单的信息查询
        void getCancelOrderListData();

        //结束订单
        void getChangerOrderData(String id, String orderId);

        //司机订单信息
        void MyOrderInforData(String userId, String driverId);

        //是否接单
        void UpdateStateData(String orderId, String name, int sate);

        //司机的定位(用户订单模块)
        void locationDriverData(int userId);

        //司机的定位(司机订单模块)
        void driverlocationData(String userId);

    }

    /**
     * CancelOrderDataReturn and ChangerDataReturn both receive ResultBean. driverlocationReturn
     * has the same signature as in DriverConstract.View, so a class implementing both views
     * handles answers from either presenter in that one method.
     */
    interface View extends IBaseView {
        //进行订单
        void OrderInforDataReturn(OrderInforBean orderInforBean);

        //接单
        void ReceiveDataReturn(ReceiveOrderBean receiveOrderBean);

        //等待接单详情
        void WaitOrderDataReturn(WaitOrderBean waitOrderBean);

        //取消订单
        void CancelOrderDataReturn(ResultBean resultBean);

        //取消订单的信息查询
        void CancelOrderListDataReturn(CancelOrderLisstBean cancelOrderListBean);

        //结束订单
        void ChangerDataReturn(ResultBean resultBean);

        //司机订单信息
        void MyOrderInforDataReturn(MyOrderInfor myOrderInfor);

        //是否接单
        void UpdateStateDataReturn(OrderStatusBean orderStatusBean);

        //司机的定位（用户订单模块）
        void locationDriver(DriverLocationBean driverLocationBean);

        //司机的定位（司机订单模块）
        void driverlocationReturn(DriverLocationBean driverLocationBean);
    }
}
