/*
 * Home-screen presenter: each method sends one request through HttpManager's driver or general API
 * and hands the parsed bean to a matching mView callback. Every call runs through
 * RxUtils.rxScheduler() and subscribes with a CommonSubscriber bound to mView. The resulting
 * subscription is registered with addSubscribe from BasePersenter. The error handling differs per
 * method: PersonalCenterData keeps CommonSubscriber's default, isDriverData and WorkData log and
 * then call super.onError, and the rest only log.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.HomeConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CompanyDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.IsDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.JoinUsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ShopDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UpdateVersionBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UserBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

public class HomePersenter extends BasePersenter<HomeConstract.View> implements HomeConstract.Persenter {

    @Override
    public void UserInforData(String token) {
        // Fetches user info through the driver API with the token and passes the UserBean to
        // mView.UserInforDataReturn.
        addSubscribe(HttpManager.getDriverApi().UserInforData(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                    @Override
                    public void onNext(UserBean userBean) {
                        Log.i("order", "onNext: 55555");
                        mView.UserInforDataReturn(userBean);
                    }

                    // Only logs the message. CommonSubscriber's own onError is not called, so no
                    // error reaches the view from here.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("order11111", "onError: " + e.getMessage());
                    }
                })
        );
    }

    /**
     * Queries the general API with an int id and passes the result to
     * mView.PersonalCenterDataReturn. With no onError override, failures go to CommonSubscriber's
     * default handling.
     */
    @Override
    public void PersonalCenterData(int token) {
        addSubscribe(HttpManager.getMyApi().PersonalCenterData(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PersonalCenterBean>(mView) {
                    @Override
                    public void onNext(PersonalCenterBean personalCenterBean) {
                        mView.PersonalCenterDataReturn(personalCenterBean);
                    }
                })
        );
    }

    /**
     * Requests car info through the driver API with the token and hands the DriverCarInfoBean to
     * mView.DriverCenterDataReturn. Errors are only logged.
     */
    @Override
    public void DriverCenterDataReturn(String token) {
        addSubscribe(HttpManager.getDriverApi().drivercarInfoData(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DriverCarInfoBean>(mView) {
                    @Override
                    public void onNext(DriverCarInfoBean driverCarInfoBean) {
                        mView.DriverCenterDataReturn(driverCarInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("showdriver", "onError: " + e.getMessage());
                    }
                })
        );
    }

    /**
     * Loads company details by qiYeId and forwards them to mView.QiYeDetailsReturn. Errors are
     * only logged, with no super call.
     */
    @Override
    public void QiYeDetialsDataReturn(int qiYeId) {
        addSubscribe(HttpManager.getMyApi().QiYeDetailsData(qiYeId)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CompanyDetailsBean>(mView) {
                    @Override
                    public void onNext(CompanyDetailsBean bean) {
                        mView.QiYeDetailsReturn(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("qiye", "onError: " + e.getMessage());
                    }
                })
        );
    }

    /**
     * Passes both ints to DingDanData unchanged and in the same order, then forwards the
     * DingDanBean to mView.dingdanReturn. Errors are only logged.
     */
    @Override
    public void dingdanData(int i, int pagenum) {
        addSubscribe(HttpManager.getMyApi().DingDanData(i, pagenum)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DingDanBean>(mView) {
                    @Override
                    public void onNext(DingDanBean dingDanBean) {
                        mView.dingdanReturn(dingDanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("home-dingdan", "onError: " + e.getMessage());
                    }
                })
        );
    }

    /**
     * Sends versionId to updateversionData and hands the UpdateVersionBean to
     * mView.updateversionReturn. A failure is only logged.
     */
    @Override
    public void updateversionData(String versionId) {
        addSubscribe(HttpManager.getMyApi().updateversionData(versionId)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UpdateVersionBean>(mView) {
                    @Override
                    public void onNext(UpdateVersionBean updateVersionBean) {
                        mView.updateversionReturn(updateVersionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("updateversion", "onError: " + e.getMessage());
                    }
                })
        );
    }

    /**
     * Sends id and token in that order and passes the ResultBean to mView.driverCollectionReturn.
     * Errors are only logged.
     */
    @Override
    public void driverCollectionData(int id, String token) {
        addSubscribe(HttpManager.getMyApi().driverCollectionData(id, token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        mView.driverCollectionReturn(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("driverCollection", "onError: " + e.getMessage());
                    }
                })
        );
    }

    /**
     * Loads shop details by id and forwards them to mView.ShopDetailsReturn. Errors are only
     * logged.
     */
    @Override
    public void shopDetailsData(int id) {
        addSubscribe(HttpManager.getMyApi().shopDetailsData(id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ShopDetailsBean>(mView) {
                    @Override
                    public void onNext(ShopDetailsBean shopDetailsBean) {
                        mView.ShopDetailsReturn(shopDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("shopdetails", "onError: " + e.getMessage());
                    }
                })
        );
    }

    /**
     * Loads data by id through joinusData and forwards the JoinUsBean to mView.joinUsReturn.
     * Errors are only logged.
     */
    @Override
    public void joinUsData(int id) {
        addSubscribe(HttpManager.getMyApi().joinusData(id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JoinUsBean>(mView) {
                    @Override
                    public void onNext(JoinUsBean joinUsBean) {
                        mView.joinUsReturn(joinUsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("joinus", "onError: " + e.getMessage());
                    }
                })
        );
    }

    @Override
    public void isDriverData(String token) {
        addSubscribe(HttpManager.getMyApi().isDriverData(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<IsDriverBean>(mView) {
                    @Override
                    public void onNext(IsDriverBean isDriverBean) {
                        mView.isDriverReturn(isDriverBean);
                    }

                    // Logs first, then calls super.onError so CommonSubscriber's error handling
                    // still runs for this request.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("isDriver", "onError: " + e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }


    /**
     * Uses the driver API with the token and a workStatus string, and hands the DriverResultBean
     * to mView.WorkDataReturn.
     */
    @Override
    public void WorkData(String token, String workStatus) {
        addSubscribe(HttpManager.getDriverApi().WorkData(token, workStatus)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DriverResultBean>(mView) {
                    @Override
                    public void onNext(DriverResultBean resultBean) {
                        Log.i("order", "onNext: 55555");
                        mView.WorkDataReturn(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("order", "onError: " + e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * All eight strings go to UpdateAddressData in this exact order, so the argument order here
     * must match that API method's parameter order.
     */
    @Override
    public void UpdateAddrssData(String driverId, String province, String City, String area,
                                 String detailsAddress, String latitude, String longitude, String driverStatus) {
        addSubscribe(HttpManager.getDriverApi().UpdateAddressData(driverId, province, City, area,
                detailsAddress, latitude, longitude, driverStatus)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DriverResultBean>(mView) {
                    @Override
                    public void onNext(DriverResultBean resultBean) {
                        Log.i("order", "onNext: 55555");
                        mView.UpdateAddressReturn(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs, so a failed address update is not reported to the view
                        // through CommonSubscriber.
                        Log.i("order", "onError: " + e.getMessage());
                    }
                })
        );
    }

}
