/*
 * Turns address-screen actions into network requests and passes each parsed reply to one matching
 * callback on the attached view. Every method follows one path. It gets an API from HttpManager,
 * calls the endpoint and passes the stream through RxUtils.rxScheduler. It then subscribes a
 * CommonSubscriber built with the current mView and registers that subscriber through addSubscribe
 * from BasePersenter. All requests use getMyApi except the keyword search, which uses getTestApi.
 * Only nijiexiData and pathPlaningData add their own error logging; the other requests leave
 * failures wholly to CommonSubscriber.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

public class AddressPersenter extends BasePersenter<AddressConstract.View> implements AddressConstract.Persenter {
    @Override
    public void getAddressData(String token, int page) {
        // page is passed to AddressListData as given, with no bounds check, so the caller owns the
        // paging. subscribeWith returns the subscriber it was handed, so addSubscribe receives the
        // CommonSubscriber itself.
        addSubscribe(HttpManager.getMyApi().AddressListData(token, page).compose(RxUtils.<AddressBean>rxScheduler()).subscribeWith(new CommonSubscriber<AddressBean>(mView) {
            @Override
            public void onNext(AddressBean bean) {
                Log.i("tag", "onNext: 55555");
                // The view is read through the presenter's own field when the reply arrives, not
                // when the request was made; the fixed log text only marks that onNext ran and
                // carries none of the bean.
                AddressPersenter.this.mView.AddressDataReturn(bean);

            }
        }));
    }

    @Override
    public void getLikeAddressData(String token, String addressId) {
        // The reply is a plain ResultBean handed to LikeaddressDataReturn without inspection, so
        // any success check is left to the view.
        addSubscribe(HttpManager.getMyApi().LikeAddressData(token, addressId).compose(RxUtils.<ResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<ResultBean>(mView) {
            @Override
            public void onNext(ResultBean bean) {
                Log.i("tag", "onNext: 55555");
                AddressPersenter.this.mView.LikeaddressDataReturn(bean);

            }
        }));
    }

    @Override
    public void getDeleteAddressData(String addressId) {
        // Unlike the other address calls, delete sends only the address id and no token.
        addSubscribe(HttpManager.getMyApi().DeleteAddressData(addressId).compose(RxUtils.<ResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<ResultBean>(mView) {
            @Override
            public void onNext(ResultBean bean) {
                Log.i("tag", "onNext: 55555");
                AddressPersenter.this.mView.DeleteaddressDataReturn(bean);

            }
        }));
    }

    @Override
    public void getAddAddressData(String token, String contact, String phone, String province, String city, String district, String street, String detail, String latitude, String longitude, String tag) {
        // All eleven strings go to AddAddressData by position, so their order here must match the
        // API method's parameters. Latitude and longitude travel as strings with no parsing or
        // range check.
        addSubscribe(HttpManager.getMyApi().AddAddressData(token, contact, phone, province, city, district, street, detail, latitude, longitude, tag).compose(RxUtils.<AddAddressBean>rxScheduler()).subscribeWith(new CommonSubscriber<AddAddressBean>(mView) {
            @Override
            public void onNext(AddAddressBean bean) {
                Log.i("tag", "onNext: 55555");
                AddressPersenter.this.mView.AddaddressDataReturn(bean);
            }
        }));
    }



    @Override
    public void getSearchAddressData(String keyword, String city,   String token) {
        // This search goes to getTestApi rather than getMyApi and takes the token last, after
        // keyword and city.
        addSubscribe(HttpManager.getTestApi().SearchAddressData(keyword,city,  token).compose(RxUtils.<SearchAddressBean>rxScheduler()).subscribeWith(new CommonSubscriber<SearchAddressBean>(mView) {
            @Override
            public void onNext(SearchAddressBean bean) {
                Log.i("tag", "onNext: 55555");
                AddressPersenter.this.mView.SearchaddressDataReturn(bean);

            }
        }));
    }

    @Override
    public void nijiexiData(String origin, String destination) {
        // Only origin and destination are sent, with no token.
        addSubscribe(HttpManager.getMyApi().nijiexi( origin,  destination).compose(RxUtils.<NiJIeXiLocationBean>rxScheduler()).subscribeWith(new CommonSubscriber<NiJIeXiLocationBean>(mView) {
            @Override
            public void onNext(NiJIeXiLocationBean bean) {
                AddressPersenter.this.mView.nijiexiReturn(bean);
            }

            // The error is logged and then passed to the inherited error handling, which reports
            // it to the view.
            @Override
            public void onError(Throwable t) {
                Log.i("nijiexi", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

    @Override
    public void pathPlaningData(String origin, String destination, String token) {
        // Same shape as nijiexiData, but it also sends a token and delivers a PathPlanBean to
        // pathPlaning.
        addSubscribe(HttpManager.getMyApi().pathplan( origin,  destination,  token).compose(RxUtils.<PathPlanBean>rxScheduler()).subscribeWith(new CommonSubscriber<PathPlanBean>(mView) {
            @Override
            public void onNext(PathPlanBean bean) {
                AddressPersenter.this.mView.pathPlaning(bean);
            }

            // As above: a failed route request is logged and then passed to the inherited handling.
            @Override
            public void onError(Throwable t) {
                Log.i("pathplaning", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

}
