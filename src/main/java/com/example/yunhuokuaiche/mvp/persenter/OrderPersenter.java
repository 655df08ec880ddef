/*
 * Loads and changes a user's orders and reports each reply to the order view. The calls cover the
 * paged waiting and received lists, a truck_type change, the cancel list and cancellation, order
 * detail, state update, driver position by order or by user, and a paged list from the driver API.
 * Each method builds a request on HttpManager.getMyApi() or getDriverApi() and applies
 * RxUtils.rxScheduler(). It then subscribes a CommonSubscriber bound to mView whose onNext hands
 * the bean straight to one view callback, and passes that subscription to addSubscribe. The calls
 * are independent and share only the inherited mView, so page numbers and refresh order are
 * tracked by the caller.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

public class OrderPersenter extends BasePersenter<OrderConstract.View> implements OrderConstract.Persenter {
    /**
     * page is a String passed through unparsed, and this method does no range or format check on
     * it or on user_id.
     */
    @Override
    public void getWaitOrderData(String user_id, String page) {
        addSubscribe(
                HttpManager.getMyApi()
                        .WaitOrderData(user_id,page)
                        .compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<WaitOrderBean>(mView) {


                            @Override
                            public  void  onNext(WaitOrderBean waitOrderBean) {
                                mView.WaitOrderDataReturn(waitOrderBean);
                            }
                        })
        );
    }

    /**
     * This sends the same user_id and page pair as getWaitOrderData, to ReceiveOrderData, and
     * answers through ReceiveDataReturn rather than a Wait callback.
     */
    @Override
    public void getReceiveOrderData(String user_id, String page) {
        addSubscribe(
                HttpManager.getMyApi()
                        .ReceiveOrderData(user_id,page).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ReceiveOrderBean>(mView) {


                            @Override
                            public  void  onNext(ReceiveOrderBean receiveOrderBean) {
                                mView.ReceiveDataReturn(receiveOrderBean);
                            }
                        })
        );
    }

    /**
     * order_id and truck_type go to ChangerOrderData by position, and the reply is a bare
     * ResultBean with no order data.
     */
    @Override
    public void getChangerOrderData(String order_id, String truck_type) {
        addSubscribe(
                HttpManager.getMyApi()
                        .ChangerOrderData(order_id,truck_type).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ResultBean>(mView) {


                            @Override
                            public  void  onNext(ResultBean resultBean) {
                                mView.ChangerDataReturn(resultBean);
                            }
                        })
        );
    }

    /**
     * Nothing identifies a user or order, so every call sends the identical request.
     */
    @Override
    public void getCancelOrderListData() {
        addSubscribe(
                HttpManager.getMyApi()
                        .CancelOrderListData( ).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<CancelOrderLisstBean>(mView) {


                            @Override
                            public  void  onNext(CancelOrderLisstBean cancelOrderLisstBean) {
                                mView.CancelOrderListDataReturn(cancelOrderLisstBean);
                            }
                        })
        );
    }

    /**
     * All four arguments are Strings and are forwarded by position. A failed cancel is logged and
     * then passed on to CommonSubscriber's default handling.
     */
    @Override
    public void getCancelOrderData(String order_id, String cancel_type, String user_id, String order_price) {
        addSubscribe(
                HttpManager.getMyApi()
                        .CancelOrderData(order_id,cancel_type,user_id,order_price).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ResultBean>(mView) {



                            @Override
                            public  void  onNext(ResultBean cancelOrderBean) {
                                mView.CancelOrderDataReturn(cancelOrderBean);
                            }

            @Override
            public void onError(Throwable e) {
                Log.i("cancelOrder","onError: "+e.getMessage());
                super.onError(e);
            }
        })
        );
    }

    /**
     * The detail lookup needs both ids, with user_id first, and returns an OrderInforBean.
     */
    @Override
    public void getOrderInforData(String user_id, String order_id) {
        addSubscribe(
                HttpManager.getMyApi()
                        .OrderInforData(user_id,order_id).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<OrderInforBean>(mView) {

                            @Override
                            public  void  onNext(OrderInforBean orderInforBean) {
                                mView.OrderInforDataReturn(orderInforBean);
                            }


                        })
        );
    }

    /**
     * This uses getMyApi() with the same three arguments that NextOrderPersenter.getUpdateSateData
     * sends through getDriverApi(). The reply is an OrderStatusBean.
     */
    @Override
    public void UpdateStateData(String order_id, String state1, int state2) {
        addSubscribe(
                HttpManager.getMyApi()
                        .UpdateStateData(order_id,state1,state2).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<OrderStatusBean>(mView) {

                            @Override
                            public  void  onNext(OrderStatusBean orderStatusBean) {
                                mView.UpdateStateDataReturn(orderStatusBean);

                            }

                            // The log comes first, then super, so CommonSubscriber's error
                            // handling still runs for a failed state change.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("orderstatus", "onError: "+e.getMessage());
                                super.onError(e);
                            }
                        })
        );

    }

    /**
     * The position is requested by order_id as a String. locationDriverData asks by user_id as an
     * int instead, and both reply with a DriverLocationBean through getDriverApi().
     */
    @Override
    public void driverlocationData(String order_id) {
        addSubscribe(
                HttpManager.getDriverApi()
                        .driverlocationData(order_id).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<DriverLocationBean>(mView) {

                            @Override
                            public  void  onNext(DriverLocationBean driverLocationBean) {
                                mView.driverlocationReturn(driverLocationBean);
                            }

                            // There is no super call, so a failed lookup only writes the log and
                            // nothing in this override reaches mView.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("driverlocation", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    /**
     * The position lookup is keyed by user. Its reply goes to locationDriver rather than
     * driverlocationReturn, so the view can tell which lookup answered.
     */
    @Override
    public void locationDriverData(int user_id) {
        addSubscribe(
                HttpManager.getDriverApi()
                        .driverlocation(user_id).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<DriverLocationBean>(mView) {

                            @Override
                            public  void  onNext(DriverLocationBean driverLocationBean) {
                                mView.locationDriver(driverLocationBean);
                            }

                            // This also skips super, so CommonSubscriber's error handling does not
                            // run for this request.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("locationDriver", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    /**
     * This is paged by user_id and page like the wait and received lists, but it goes through
     * getDriverApi() and returns a MyOrderInfor.
     */
    @Override
    public void MyOrderInforData(String user_id, String page) {
        addSubscribe(
                HttpManager.getDriverApi()
                        .MyorderInforData(user_id,page).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<MyOrderInfor>(mView) {

                            @Override
                            public  void  onNext(MyOrderInfor orderInforBean) {
                                Log.i("order", "onNext: 55555");
                                mView.MyOrderInforDataReturn(orderInforBean);
                            }

                            // The log line is the only reaction to a failure, because super is not
                            // called.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("order", "onError: "+e.getMessage());
                            }
                        })
        );
    }
}
