/*
 * Handles an order form that adds a ship stop between the start and receive points. It submits the
 * three-point order, loads request options, goods names and package types, and prices and measures
 * the three addresses. It also runs the check and reset calls keyed by an int order_id. Every
 * request goes through HttpManager.getMyApi() and reports its bean unchanged to one view callback.
 * The methods share only mView and none needs another to run first. getPriceData and juliData take
 * the same address triple but answer separately, so each must be called again when an address
 * changes.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.PinConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

public class PinPersenter extends BasePersenter<PinConstract.View> implements PinConstract.Persenter {
    /**
     * Eighteen Strings go to PinOrderData by position. The first twelve are four fields for each
     * of the start, ship and receive points, followed by time_type, start_time, end_time,
     * goods_type, goods_weight and goods_size.
     */
    @Override
    public void getOrderData(String start_address, String start_consignment_address, String start_consignment_phone, String start_consignment_map, String ship_address, String ship_consignment_address, String ship_consignment_phone, String ship_consignment_map, String rece_address, String rece_consignment_address, String rece_consignment_phone, String rece_consignment_map, String time_type, String start_time, String end_time, String goods_type, String goods_weight, String goods_size) {
        addSubscribe(
                HttpManager.getMyApi()
                        .PinOrderData(start_address,start_consignment_address,start_consignment_phone,
                                start_consignment_map,ship_address,ship_consignment_address,ship_consignment_phone,ship_consignment_map,
                                rece_address,rece_consignment_address,rece_consignment_phone,rece_consignment_map,time_type,start_time,end_time,goods_type,goods_weight,goods_size).
                                compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<OrderBean>(mView) {


                            @Override
                            public  void  onNext(OrderBean orderBean) {
                                mView.OrderDataReturn(orderBean);
                            }

                            // super runs before the log here, the reverse of
                            // NextOrderPersenter.getOrderData. Both still reach CommonSubscriber's
                            // handling.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.i("tag", "onError: "+e.getMessage());
                            }
                        })
        );
    }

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

    @Override
    public void getNameData() {
        addSubscribe(
                HttpManager.getMyApi()
                        .ShoopingNameData().compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<GoodsNameBean>(mView) {

                            @Override
                            public  void  onNext(GoodsNameBean goodsNameBean) {
                                mView.ShoopingNameDataReturn(goodsNameBean);
                            }
                        })
        );
    }

    @Override
    public void getPackData() {
        addSubscribe(
                HttpManager.getMyApi()
                        .PackData().compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<GoodsTypeBean>(mView) {


                            @Override
                            public  void  onNext(GoodsTypeBean goodsTypeBean) {
                                mView.packetDataReturn(goodsTypeBean);
                            }
                        })
        );
    }

    /**
     * The three addresses are sent in start, ship, receive order, and juliData sends the same
     * triple to JuliData for a DurationBean.
     */
    @Override
    public void getPriceData(String start_address, String ship_address, String rece_address) {
        addSubscribe(
                HttpManager.getMyApi()
                        .MoneyPriceData(start_address,ship_address,rece_address).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<PinMoneyBean>(mView) {

                            @Override
                            public  void  onNext(PinMoneyBean pinMoneyBean) {
                                mView.PriceDataReturn(pinMoneyBean);
                            }
                        })
        );
    }

    /**
     * order_id is an int and is the only argument, and the reply is a bare ResultBean sent to
     * checkDemandData.
     */
    @Override
    public void getCheckDemandData(int order_id) {
        addSubscribe(
                HttpManager.getMyApi()
                        .checkDemandData(order_id).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ResultBean>(mView) {


                            @Override
                            public  void  onNext(ResultBean resultBean) {
                                mView.checkDemandData(resultBean);
                            }

                            // This override calls super first, so CommonSubscriber's error
                            // handling still runs before the log line. The juliData override
                            // skips it.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.i("checkDemand", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    /**
     * Despite the Return suffix, this method sends the request: order_id and a String price go to
     * resetOrderData. The reply arrives through mView.resetOrderDataReturn.
     */
    @Override
    public void getResetOrderDataReturn(int order_id, String price) {
        addSubscribe(
                HttpManager.getMyApi()
                        .resetOrderData(order_id,price).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<ResetOrderBean>(mView) {



                            @Override
                            public  void  onNext(ResetOrderBean resetOrderBean) {
                                mView.resetOrderDataReturn(resetOrderBean);
                            }

                            // This calls super before logging, in the same order as the
                            // checkDemand override.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.i("resetorder", "onError: "+e.getMessage());
                            }
                        })
        );
    }

    @Override
    public void juliData(String start_address,String ship_address,String rece_address) {
        addSubscribe(
                HttpManager.getMyApi()
                        .JuliData(start_address,ship_address,rece_address).compose(RxUtils.rxScheduler())
                        .subscribeWith(new CommonSubscriber<DurationBean>(mView) {

                            @Override
                            public  void  onNext(DurationBean durationBean) {
                                mView.juliReturn(durationBean);
                            }

                            // Without super, nothing in this override reaches mView, so a failed
                            // JuliData request is seen only in the log.
                            @Override
                            public void onError(Throwable e) {
                                Log.i("pinjuli", "onError: "+e.getMessage());
                            }
                        })
        );
    }
}
