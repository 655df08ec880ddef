/*
 * Wraps each driver-side endpoint in one method that forwards the caller's arguments unchanged and
 * passes the parsed bean to one callback on the attached view. Each method builds the call, passes
 * it through RxUtils.rxScheduler, subscribes a CommonSubscriber constructed with mView and
 * registers that subscriber with addSubscribe. Nothing is cached, converted or validated between
 * request and callback, so argument checks rest with the caller. The class holds no state of its
 * own, so it imposes no order between calls. Several requests can be pending at once, and each
 * reports back on its own.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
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
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

/**
 * Presenter for the driver side. Most calls go through getDriverApi, but driverOrderData uses
 * getMyApi. Apart from getOrderListData and MyOrderData, every onError here only logs and does
 * not call super, so the inherited handling is skipped and a failed request never reaches a view
 * callback.
 */
public class DriverPersenter extends BasePersenter<DriverConstract.View> implements DriverConstract.Persenter {
    @Override
    public void getOrderListData(String token, String orderType, String startDate, String days, String minPrice, String maxPrice, String payment, String innsert, String offline) {
        // The nine filter values are all strings and go to OrderListData unparsed and in this
        // exact order; this method neither drops empty filters nor checks price or date ranges.
        addSubscribe(HttpManager.getDriverApi().OrderListData(token,orderType,startDate,days,minPrice,maxPrice,payment,innsert,offline).compose(RxUtils.<OrderListBean>rxScheduler()).subscribeWith(new CommonSubscriber<OrderListBean>(mView) {
            @Override
            public void onNext(OrderListBean bean) {
                // The fixed log text only marks that a reply arrived and carries none of the bean.
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.OrderListDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

    @Override
    public void getOrderListInforData(String orderId,String token) {
        // Mind the argument order: orderId comes before token here, while MyOrderInforData takes
        // token first.
        addSubscribe(HttpManager.getDriverApi().OrderInforData(orderId,token).compose(RxUtils.<OnderInforBean>rxScheduler()).subscribeWith(new CommonSubscriber<OnderInforBean>(mView) {
            @Override
            public void onNext(OnderInforBean bean) {
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.OrderListInforDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void ReceiveOrderData(String token, String orderId, String driverId, String receiverName, String receiverPhone, String  receiverLocation, String latitude, String longitude, String remark) {
        // Receiving an order sends the order and driver ids with the receiver's name, phone,
        // location text, coordinates and remark, all as strings and by position, so the order must
        // match ReceiveOrderData's parameters.
        addSubscribe(HttpManager.getDriverApi().ReceiveOrderData(token,orderId,driverId, receiverName,  receiverPhone, receiverLocation,latitude,longitude,remark).compose(RxUtils.<DriverResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverResultBean>(mView) {
            @Override
            public void onNext(DriverResultBean bean) {
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.ReceiveOrderDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {

                Log.i("order", "onError: "+t.getMessage());
            }
        }));
    }
    @Override
    public void ZhuangOrderData(String token, String orderId, String driverId, int status, String tremark, String addressId, String images) {
        // status is the only int among these arguments; tremark, addressId and images are
        // forwarded as strings in whatever form the caller built them.
        addSubscribe(HttpManager.getDriverApi().ZhuangOrderData(token,orderId,driverId,status,tremark, addressId, images).compose(RxUtils.<ZhuangBean>rxScheduler()).subscribeWith(new CommonSubscriber<ZhuangBean>(mView) {
            @Override
            public void onNext(ZhuangBean bean) {
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.ZhuangOrderDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order", "onError: "+t.getMessage());
            }
        }));
    }


    @Override
    public void MyOrderData(String token, int page) {
        // page is forwarded as given with no range check, like the address list paging.
        addSubscribe(HttpManager.getDriverApi().MyorderData(token, page).compose(RxUtils.<MyOrderBean>rxScheduler()).subscribeWith(new CommonSubscriber<MyOrderBean>(mView) {
            @Override
            public void onNext(MyOrderBean bean) {
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.MyOrderDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

    @Override
    public void MyOrderInforData( String token,String orderId) {
        // Token comes first here, the reverse of getOrderListInforData, so swapping the two would
        // send the id as the token.
        addSubscribe(HttpManager.getDriverApi().MyorderInforData(token, orderId).compose(RxUtils.<MyOrderInfor>rxScheduler()).subscribeWith(new CommonSubscriber<MyOrderInfor>(mView) {
            @Override
            public void onNext(MyOrderInfor infor) {
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.MyOrderInforDataReturn(infor);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void MyEwaiData(String token, String orderId, String fee, String remark, String demo, String images,String placeOrderLatitude,String placeOrderLongitude) {
        // fee is a string and is neither parsed nor checked here; the two place-order coordinates
        // ride in the last two positions as strings.
        addSubscribe(HttpManager.getDriverApi().MyEwairData(token, orderId,fee,remark, demo, images,placeOrderLatitude,placeOrderLongitude).compose(RxUtils.<DriverResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverResultBean>(mView) {
            @Override
            public void onNext(DriverResultBean bean) {
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.MyEwaiDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order222", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void UpdateStateData(String token, String orderId, int newStatus) {
        // newStatus is sent as a raw int with no check here that it is a known status.
        addSubscribe(HttpManager.getDriverApi().UpdateStateData(token, orderId,newStatus).compose(RxUtils.<OrderStatusBean>rxScheduler()).subscribeWith(new CommonSubscriber<OrderStatusBean>(mView) {
            @Override
            public void onNext(OrderStatusBean bean) {
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.UpdateStateDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order1111", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void CancelOrderData(String token, String orderId) {
        // Cancel shares DriverResultBean with receive, extra fee and finish, so the view tells
        // these replies apart only by which callback fires.
        addSubscribe(HttpManager.getDriverApi().CancelOrderData(token, orderId).compose(RxUtils.<DriverResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverResultBean>(mView) {
            @Override
            public void onNext(DriverResultBean bean) {
                Log.i("order", "onNext: 55555");
                DriverPersenter.this.mView.CancelOrderDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order", "onError: "+t.getMessage());

            }
        }));
    }

    @Override
    public void OrderStatusData(String token, String orderId, int status) {
        // Takes the same arguments and returns the same OrderStatusBean as UpdateStateData, but
        // calls orderStatusData and reports through OrderStatusDataReturn instead.
        addSubscribe(HttpManager.getDriverApi().orderStatusData(token, orderId,status).compose(RxUtils.<OrderStatusBean>rxScheduler()).subscribeWith(new CommonSubscriber<OrderStatusBean>(mView) {
            @Override
            public void onNext(OrderStatusBean bean) {
                DriverPersenter.this.mView.OrderStatusDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("orderstatus", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void eWaiFeiYongData(int orderId, String token) {
        // orderId is an int here, unlike most calls in this class, which take it as a string.
        addSubscribe(HttpManager.getDriverApi().eWaiFeiYongData(orderId,token).compose(RxUtils.<EWaiFeiYongBean>rxScheduler()).subscribeWith(new CommonSubscriber<EWaiFeiYongBean>(mView) {
            @Override
            public void onNext(EWaiFeiYongBean bean) {
                DriverPersenter.this.mView.eWaiFeiYongDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("ewaifeiyong", "onError: "+t.getMessage());

            }
        }));
    }

    @Override
    public void driverOrderData(int orderId, String token) {
        // Shares its endpoint and DriverDetaislBean with DingDanPersenter.DriverDetailsData. The
        // two differ only in the view callback and in this one not calling super.onError.
        addSubscribe(HttpManager.getMyApi().driverOrderData(orderId, token).compose(RxUtils.<DriverDetaislBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverDetaislBean>(mView) {
            @Override
            public void onNext(DriverDetaislBean bean) {
                DriverPersenter.this.mView.driverOrderReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("TAGdriverorder", "onError: "+t.getMessage());
            }
        }));
    }


    @Override
    public void finishiOrderData(String orderId) {
        // Finishing sends only the order id, with no token.
        addSubscribe(HttpManager.getDriverApi().FinishiOrderData(orderId).compose(RxUtils.<DriverResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverResultBean>(mView) {
            @Override
            public void onNext(DriverResultBean bean) {
                DriverPersenter.this.mView.finishiOrderReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("finishiorder", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void drivercarInfoData(String token) {
        // Same endpoint as DriverRenZhengPersenter.drivercarInfoData, but here a failure is only
        // logged instead of also going to super.onError.
        addSubscribe(HttpManager.getDriverApi().drivercarInfoData(token).compose(RxUtils.<DriverCarInfoBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverCarInfoBean>(mView) {
            @Override
            public void onNext(DriverCarInfoBean bean) {
                DriverPersenter.this.mView.drivercarInfoReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("111111111111111\u8bf7\u6c4211111", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void pingjialistData() {
        // Takes no arguments and sends no token.
        addSubscribe(HttpManager.getDriverApi().pingjialistData().compose(RxUtils.<PingJiaListBean>rxScheduler()).subscribeWith(new CommonSubscriber<PingJiaListBean>(mView) {
            @Override
            public void onNext(PingJiaListBean bean) {
                DriverPersenter.this.mView.pingjialistReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("pingjialist", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void commitpingjiaData(int orderId, String token, String remark, int rating) {
        // orderId and rating are ints; rating is sent as given, with no range check here.
        addSubscribe(HttpManager.getDriverApi().commitpingjiaData(orderId, token,remark,rating).compose(RxUtils.<ResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<ResultBean>(mView) {
            @Override
            public void onNext(ResultBean bean) {
                DriverPersenter.this.mView.commitpingjiaReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("commitpingjia", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void addlocationData(String token, String orderId, String latitude, String longitude, String recordAddress,String recordProvince,String recordCity,String recordCiity) {
        // The eight strings go to addlocationData by position; the last four describe the recorded
        // place and must stay in the order the API expects.
        addSubscribe(HttpManager.getDriverApi().addlocationData(token, orderId, latitude, longitude, recordAddress, recordProvince, recordCity, recordCiity).compose(RxUtils.<ResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<ResultBean>(mView) {
            @Override
            public void onNext(ResultBean bean) {
                DriverPersenter.this.mView.commitpingjiaReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("addlocation", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void driverlocationData(String token) {
        // Only the token is sent; the reply goes to driverlocationReturn.
        addSubscribe(HttpManager.getDriverApi().driverlocationData(token).compose(RxUtils.<DriverLocationBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverLocationBean>(mView) {
            @Override
            public void onNext(DriverLocationBean bean) {
                DriverPersenter.this.mView.driverlocationReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("driverlocation", "onError: "+t.getMessage());
            }
        }));
    }

    @Override
    public void sumDistance(String token, String startTime, String endTime, int year, int month) {
        // Both a start and end time string and a year and month are sent; nothing here checks that
        // the two describe the same period.
        addSubscribe(HttpManager.getDriverApi().sumDistance(token, startTime, endTime, year, month).compose(RxUtils.<SumDistanceBean>rxScheduler()).subscribeWith(new CommonSubscriber<SumDistanceBean>(mView) {
            @Override
            public void onNext(SumDistanceBean bean) {
                DriverPersenter.this.mView.sumDistance(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("sumDistance", "onError: "+t.getMessage());
            }
        }));
    }
}
