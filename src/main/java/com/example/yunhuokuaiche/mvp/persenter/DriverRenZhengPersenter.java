/*
 * Submits a driver's personal details and vehicle details, and fetches the vehicle type choices
 * and the driver's stored vehicle data, all through getDriverApi. Each method builds its call,
 * applies RxUtils.rxScheduler, subscribes a CommonSubscriber made with mView, registers it with
 * addSubscribe and passes the parsed reply to one view callback. No state is kept between calls.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.DriverRenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.CarTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

/**
 * Presenter for submitting driver and vehicle details. Its onError overrides log and then
 * defer to the inherited error handling, which cartypeData uses directly.
 */
public class DriverRenZhengPersenter extends BasePersenter<DriverRenZhengConstract.View> implements DriverRenZhengConstract.Persenter {
    @Override
    public void driverinfoData(String token, String name, String gender, String phone, String address, int driveAge, String imageA, String imageB) {
        // driveAge is the only int; the two images travel as the strings imageA and imageB, and
        // nothing here reads or uploads files.
        addSubscribe(HttpManager.getDriverApi().driverInfoData(token,name,gender,phone,address,driveAge,imageA,imageB).compose(RxUtils.<ResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<ResultBean>(mView) {
            @Override
            public void onNext(ResultBean bean) {
                DriverRenZhengPersenter.this.mView.driverinfoDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("driverinfo", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

    @Override
    public void carinfoData(String token, String carType, int from, String plateNumber, String cartype, String licenseCity, String changLing, String chromotionDate,String engineNum,String vin,String name,int seats,String imageA,String imageB) {
        // carType and cartype are separate arguments that differ only in case; both are forwarded
        // in this order, along with the ints from and seats, so a swap would go unnoticed here.
        addSubscribe(HttpManager.getDriverApi().carInfoData(token,carType,from,plateNumber,cartype,licenseCity,changLing,chromotionDate,engineNum,vin,name,seats,imageA,imageB).compose(RxUtils.<ResultBean>rxScheduler()).subscribeWith(new CommonSubscriber<ResultBean>(mView) {
            @Override
            public void onNext(ResultBean bean) {
                DriverRenZhengPersenter.this.mView.carinfoDataReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("carinfo", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

    /**
     * Only onNext is overridden, so errors go straight to CommonSubscriber's inherited onError,
     * without the logging the other requests in this class add.
     */
    @Override
    public void cartypeData(String token) {
        // Only the token is sent; the CarTypeBean reply goes to cartypeDataReturn.
        addSubscribe(HttpManager.getDriverApi().CarTypeData(token).compose(RxUtils.<CarTypeBean>rxScheduler()).subscribeWith(new CommonSubscriber<CarTypeBean>(mView) {
            @Override
            public void onNext(CarTypeBean bean) {
                DriverRenZhengPersenter.this.mView.cartypeDataReturn(bean);
            }
        }));
    }

    @Override
    public void drivercarInfoData(String token) {
        // Same request as DriverPersenter.drivercarInfoData, but here a failure is logged and then
        // also passed to super.onError.
        addSubscribe(HttpManager.getDriverApi().drivercarInfoData(token).compose(RxUtils.<DriverCarInfoBean>rxScheduler()).subscribeWith(new CommonSubscriber<DriverCarInfoBean>(mView) {
            @Override
            public void onNext(DriverCarInfoBean bean) {
                DriverRenZhengPersenter.this.mView.drivercarInfoReturn(bean);
            }

            @Override
            public void onError(Throwable t) {
                Log.i("drivercarinfo", "onError: "+t.getMessage());
                super.onError(t);
            }
        }));
    }

}
