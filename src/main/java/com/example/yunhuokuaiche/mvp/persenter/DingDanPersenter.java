/*
 * Loads the order list and three kinds of order detail, each as a separate request through
 * getMyApi whose result goes to one view callback. Each method builds the call, applies
 * RxUtils.rxScheduler, subscribes a CommonSubscriber tied to mView and registers it through
 * addSubscribe. The methods keep no state of their own beyond mView, so they can be called in any
 * order.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.DingDanConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinDetialBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanDetailsBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

/**
 * Presenter for the order list and the order detail requests. All four override onError with
 * logging and then pass the error on to the inherited error handling, which informs the view.
 */
public class DingDanPersenter extends BasePersenter<DingDanConstract.View> implements DingDanConstract.Persenter {
    @Override
    public void DingDanData(int page, int pageSize) {
        // Paging takes both page and pageSize and sends no token, unlike the three detail requests
        // below.
        addSubscribe(HttpManager.getMyApi().DingDanData(page, pageSize).compose(RxUtils.<DingDanBean>rxScheduler()).subscribeWith(new CommonSubscriber<DingDanBean>(mView) {
            @Override
            public void onNext(DingDanBean bean) {
                DingDanPersenter.this.mView.DingDanDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("order_list", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

    @Override
    public void ZhuanDetailsData(int orderId, String token) {
        // orderId is an int here, while DriverPersenter passes order ids as strings for most of
        // its calls.
        addSubscribe(HttpManager.getMyApi().ZhuanDetailsData(orderId, token).compose(RxUtils.<ZhuanDetailsBean>rxScheduler()).subscribeWith(new CommonSubscriber<ZhuanDetailsBean>(mView) {
            @Override
            public void onNext(ZhuanDetailsBean bean) {
                DingDanPersenter.this.mView.ZhuanDetailsReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("zhuandetaisl", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

    @Override
    public void PinDetialsData(int orderId, String token) {
        // Same request shape as ZhuanDetailsData, but it calls PinDetailsData and returns a
        // PinDetialBean.
        addSubscribe(HttpManager.getMyApi().PinDetailsData(orderId, token).compose(RxUtils.<PinDetialBean>rxScheduler()).subscribeWith(new CommonSubscriber<PinDetialBean>(mView) {
            @Override
            public void onNext(PinDetialBean bean) {
                DingDanPersenter.this.mView.PinDetailsReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("pindetaisl", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

    @Override
    public void DriverDetailsData(int orderId, String token) {
        // Uses the same driverOrderData endpoint and bean as DriverPersenter.driverOrderData. Here
        // a failure also goes to super.onError, whereas the driver presenter only logs it.
        addSubscribe(HttpManager.getMyApi().driverOrderData(orderId, token).compose(RxUtils.<DriverDetaislBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverDetaislBean>(mView) {
            @Override
            public void onNext(DriverDetaislBean bean) {
                DingDanPersenter.this.mView.DriverDetailsReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                // Each onError in this class logs under its own tag so failures can be told apart;
                // this one uses the generic tag TAG.
                Log.i("TAG", "onError: "+t.getMessage());
                super.onError(t);

            }
        }));
    }
}
