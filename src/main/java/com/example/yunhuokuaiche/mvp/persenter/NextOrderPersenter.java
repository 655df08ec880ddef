/*
 * Sends the order-screen requests and routes each reply to one matching view callback. The calls
 * cover creating an order, reading request options, reading, adding and updating contacts by
 * pepel_id, loading the driver for an order, paying by three routes, and the extra-payment and
 * recharge calls. Most calls use HttpManager.getMyApi(), but the state update and the money lookup
 * use getDriverApi(). The methods share no state apart from the inherited mView and what they pass
 * to addSubscribe, and none of them needs another to have run first. Error handling differs: the
 * earlier subscribers log and then call super, while the later ones only log.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelectMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

/**
 * Presenter for the order-placing and payment screen. Every method has one shape: build a call on
 * HttpManager's API, apply RxUtils.rxScheduler(), subscribe with a CommonSubscriber bound to
 * mView, and pass the subscription to addSubscribe. Only onNext calls the view directly, and each
 * response bean goes to it unchanged.
 */
public class NextOrderPersenter extends BasePersenter<NextOrderConstract.View> implements NextOrderConstract.Persenter{
    /**
     * All fourteen arguments go to OrderData by position, so their order must match the API
     * declaration. price_estimate is the only int and is passed without conversion.
     */
    @Override
    public void getOrderData(String start_address, String start_consignment_address, String start_consignment_phone, String start_consignment_map, String rece_address, String rece_consignment_address, String rece_consignment_phone, String rece_consignment_map, String time_type, String start_time, String end_time, String goods_pick, String truck_type, int price_estimate) {
        addSubscribe(
                HttpManager.getMyApi()
                        .OrderData(start_address,start_consignment_address,start_consignment_phone,
                                start_consignment_map,rece_address,rece_consignment_address,rece_consignment_phone,rece_consignment_map,time_type,start_time, end_time,goods_pick,truck_type,price_estimate)
                        .compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<OrderBean>(mView) {


                            @Override
                            public  void  onNext(OrderBean orderBean) {
                                // The bean reaches the view with no null or status check here, so
                                // any result code inside OrderBean has to be read by the view.
                                mView.OrderDataReturn(orderBean);
                            }

                    // A failed order is logged under "aginorder" and then passed on to
                    // CommonSubscriber's own error handling.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("aginorder","onError: "+e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * There are no arguments, so every call sends the identical request.
     * PinPersenter.getRequestData sends this same RequestData call to its own view.
     */
    @Override
    public void getRequestData() {
        addSubscribe(
                HttpManager.getMyApi()
                        .RequestData().compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<RequestBean>(mView) {

                            @Override
                            public void onNext(RequestBean requestBean) {
                                mView.RequestDataReturn(requestBean);
                            }
                        })
        );
    }

    /**
     * pepel_id selects the contact record. The same id is sent by getEditPepleData and
     * getUpdatePepleData, and getAddPepleData sends it together with a name and phone.
     */
    @Override
    public void getPepleData(String pepel_id) {
        addSubscribe(
                HttpManager.getMyApi()
                        .PeopleData(pepel_id).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<PeopleBean>(mView) {


                            @Override
                            public  void  onNext(PeopleBean peopleBean) {
                                mView.PeopleDataReturn(peopleBean);
                            }
                        })
        );
    }

    /**
     * This sends the same three fields that getUpdatePepleData sends, but to AddPeopleData.
     * Because it reports through AddPeopleDataReturn, the view can tell an add result from an
     * update result even though both are ResultBean.
     */
    @Override
    public void getAddPepleData(String pepel_id, String name, String phone) {
        addSubscribe(
                HttpManager.getMyApi()
                        .AddPeopleData(pepel_id,name,phone).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ResultBean>(mView) {

                            @Override
                            public  void  onNext(ResultBean resultBean) {
                                mView.AddPeopleDataReturn(resultBean);
                            }
                        })
        );
    }

    /**
     * The same pepel_id goes to EditPeopleData, and the reply type is EditPepopleBean rather than
     * the PeopleBean that getPepleData returns.
     */
    @Override
    public void getEditPepleData(String pepel_id) {
        addSubscribe(
                HttpManager.getMyApi()
                        .EditPeopleData(pepel_id).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<EditPepopleBean>(mView) {

                            @Override
                            public  void  onNext(EditPepopleBean peopleBean) {
                                mView.EditPeopleDataReturn(peopleBean);
                            }
                        })
        );
    }

    /**
     * This matches getAddPepleData argument for argument, differing only in the endpoint and in
     * the UpdatePeopleDataReturn callback.
     */
    @Override
    public void getUpdatePepleData(String pepel_id, String name, String phone) {
        addSubscribe(
                HttpManager.getMyApi()
                        .UpdatePeopleData(pepel_id,name,phone).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ResultBean>(mView) {

                            @Override
                            public  void  onNext(ResultBean resultBean) {
                                mView.UpdatePeopleDataReturn(resultBean);
                            }
                        })
        );
    }

    /**
     * The lookup is keyed by order_id, not by any driver id, and the driver details come back
     * inside MyDriverBean.
     */
    @Override
    public void getMydriverData(String order_id) {
        addSubscribe(
                HttpManager.getMyApi()
                        .MyDriverData(order_id).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<MyDriverBean>(mView) {

                            @Override
                            public  void  onNext(MyDriverBean mydriverBean) {
                                mView.MyDriverDataReturn(mydriverBean);
                            }
                        })
        );
    }

    /**
     * The three pay methods take the same five Strings in the same order. They differ only in
     * endpoint, reply type and callback: PayOrderData gives a PayBean, PayZfbOrderData a
     * PayZfbBean and PayYeOrderData a ResultBean. pay_fangshi is forwarded unchanged and is never
     * checked against the endpoint chosen.
     */
    @Override
    public void getPayOrderData(String pay_fangshi, String user_id, String order_amount, String order_id, String order_yu) {
        addSubscribe(
                HttpManager.getMyApi()
                        .PayOrderData(pay_fangshi,user_id,order_amount,order_id,order_yu).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<PayBean>(mView) {


                            @Override
                            public  void  onNext(PayBean payBean) {
                                mView.PayOrderDataReturn(payBean);
                            }
                        })
        );
    }

    /**
     * The argument list is the same as getPayOrderData. The reply is a PayZfbBean and goes to
     * PayZFbOrderDataReturn, whose spelling differs in case from the method name.
     */
    @Override
    public void getPayZfbOrderData(String pay_fangshi, String user_id, String order_amount, String order_id, String order_yu) {
        addSubscribe(
                HttpManager.getMyApi()
                        .PayZfbOrderData(pay_fangshi,user_id,order_amount,order_id,order_yu).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<PayZfbBean>(mView) {


                            @Override
                            public  void  onNext(PayZfbBean payBean) {
                                mView.PayZFbOrderDataReturn(payBean);
                            }
                        })
        );
    }

    /**
     * The same five arguments go to PayYeOrderData. The reply is a plain ResultBean rather than a
     * payment bean, and it reaches PayYeOrderDataReturn.
     */
    @Override
    public void getPayYeOrderData(String pay_fangshi, String user_id, String order_amount, String order_id, String order_yu) {
        addSubscribe(
                HttpManager.getMyApi()
                        .PayYeOrderData(pay_fangshi,user_id,order_amount,order_id,order_yu).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ResultBean>(mView) {


                            @Override
                            public  void  onNext(ResultBean payBean) {
                                mView.PayYeOrderDataReturn(payBean);
                            }

                            // A failed balance payment is logged and then passed on to
                            // CommonSubscriber's error handling.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("tag","onError: "+e.getMessage());
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * This uses getDriverApi(), whereas OrderPersenter.UpdateStateData sends the same three
     * arguments through getMyApi(). state1 is a String and state2 an int, forwarded by position.
     */
    @Override
    public void getUpdateSateData(String order_id, String state1, int state2) {
        addSubscribe(
                HttpManager.getDriverApi()
                        .UpdateStateData(order_id,state1,state2).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<OrderStatusBean>(mView) {


                            @Override
                            public  void  onNext(OrderStatusBean orderStatusBean) {
                                mView.updateStateDataReturn(orderStatusBean);
                            }

                            // A failed state update is logged and then passed on to the base handling.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("TAG", "onError: "+e.getMessage());
                                super.onError(e);
                            }
                        })
        );
    }


    /**
     * order_id is an int here, unlike the String order ids passed by the other order calls in this
     * presenter. The request goes through getDriverApi().
     */
    @Override
    public void getSelectMoneyData(int order_id) {
        addSubscribe(
                HttpManager.getDriverApi()
                        .selectMoneyData(order_id).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<SelectMoneyBean>(mView) {


                            @Override
                            public  void  onNext(SelectMoneyBean orderStatusBean) {
                                mView.selectMoneyDataReturn(orderStatusBean);
                            }

                            // This override does not call super, so CommonSubscriber's error
                            // handling is skipped for this request. Nothing in it reaches mView,
                            // and a failure only writes the log.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("selectmoney", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    /**
     * The argument types are mixed: user_id and order_amount are ints, while order_id, order_yu,
     * price and type are Strings. The two methods below take the same six arguments and differ
     * only in endpoint, reply type and view callback.
     */
    @Override
    public void demandPayOrderData(int user_id, String order_id, int order_amount, String order_yu, String price, String type) {
        addSubscribe(
                HttpManager.getMyApi()
                        .demandPayOrderData(user_id,order_id,order_amount,order_yu,price,type).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ResultBean>(mView) {


                            @Override
                            public  void  onNext(ResultBean bean) {
                                mView.demandPayOrderDataReturn(bean);
                            }

                            // Like each remaining onError override in this file, this one logs
                            // without calling super, so CommonSubscriber's handling does not run
                            // and the view is not told of the failure here.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("demandMoney", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    /**
     * Despite the Return suffix, this method sends the request. The reply arrives as a PayBean
     * through mView.demandPayWxDataReturn.
     */
    @Override
    public void demandPayWxDataReturn(int user_id, String order_id, int order_amount, String order_yu, String price, String type) {
        addSubscribe(
                HttpManager.getMyApi()
                        .demandPayWxData(user_id,order_id,order_amount,order_yu,price,type).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<PayBean>(mView) {


                            @Override
                            public  void  onNext(PayBean bean) {
                                mView.demandPayWxDataReturn(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("额外支付-微信", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    /**
     * The same six arguments go to demandPayZfbData. The reply is a PayZfbBean and reaches
     * mView.demandPayZfbDataReturn.
     */
    @Override
    public void demandPayZfbDataReturn(int user_id, String order_id, int order_amount, String order_yu, String price, String type) {
        addSubscribe(
                HttpManager.getMyApi()
                        .demandPayZfbData(user_id,order_id,order_amount,order_yu,price,type).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<PayZfbBean>(mView) {


                            @Override
                            public  void  onNext(PayZfbBean bean) {
                                mView.demandPayZfbDataReturn(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("额外支付-支付宝", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    /**
     * order, id and price go unchanged to rechargeWxPayData. Here the request method carries the
     * Return suffix and the view method, rechargeWxPayData, does not.
     */
    @Override
    public void rechargeWxPayDataReturn(int order, String id, int price) {
        addSubscribe(
                HttpManager.getMyApi()
                        .rechargeWxPayData(order,id,price).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<PayBean>(mView) {


                            @Override
                            public  void  onNext(PayBean bean) {
                                mView.rechargeWxPayData(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("充值-微信", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    /**
     * The same three arguments go to rechargeZfbPayData. The reply is a PayZfbBean rather than a
     * PayBean, and it reaches mView.rechargeZfbPayData.
     */
    @Override
    public void rechargeZfbPayDataReturn(int order, String id, int price) {
        addSubscribe(
                HttpManager.getMyApi()
                        .rechargeZfbPayData(order,id,price).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<PayZfbBean>(mView) {


                            @Override
                            public  void  onNext(PayZfbBean bean) {
                                mView.rechargeZfbPayData(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("充值-支付宝", "onError: "+e.getMessage());
                            }
                        })
        );
    }

}
