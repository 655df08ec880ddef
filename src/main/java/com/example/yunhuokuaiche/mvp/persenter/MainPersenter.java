/*
 * Main-screen presenter: each method sends one request through HttpManager.getMyApi() and forwards
 * the parsed bean to one mView callback. All calls go through RxUtils.rxScheduler() and subscribe
 * with a CommonSubscriber bound to mView, and each subscription is registered with addSubscribe.
 * Only getCheckDemandDataReturn, getResetOrderDataReturn and jisuanData override onError, each
 * logging and then calling super.onError. The other methods keep CommonSubscriber's default error
 * handling.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

public class MainPersenter extends BasePersenter<MainConstract.View> implements MainConstract.Persenter {
    /**
     * Passes token, time, selectTer and selectGoods to yuninforData in that order and hands the
     * YunInforBean to mView.yunInforDataReturn.
     */
    @Override
    public void getYunInforData(String token,String time, int selectTer, String selectGoods) {
        addSubscribe(HttpManager.getMyApi().yuninforData(token,time,selectTer,selectGoods)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<YunInforBean>(mView) {
                    @Override
                    public void onNext(YunInforBean yunInforBean) {
                        Log.i("tag", "onNext: 55555");
                        mView.yunInforDataReturn(yunInforBean);
                    }
                })
        );
    }

    /**
     * Sends only the token and forwards the ZhuanInforBean to mView.ZhuanInforDataReturn. Errors
     * use the default handling.
     */
    @Override
    public void getZhuanInforData(String token) {
        addSubscribe(HttpManager.getMyApi().zhuaninforData(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ZhuanInforBean>(mView) {
                    @Override
                    public void onNext(ZhuanInforBean zhuanInforBean) {
                        Log.i("tag", "onNext: 55555");
                        mView.ZhuanInforDataReturn(zhuanInforBean);
                    }
                })
        );
    }

    /**
     * Passes the four arguments in order to carInformationListData and forwards the list bean to
     * mView.CarInforDataReturn.
     */
    @Override
    public void getCarInforData(String time, String tel, String mCarCenterId, int busType) {
        addSubscribe(HttpManager.getMyApi().carInformationListData(time,tel,mCarCenterId,busType)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CarInformationListBean>(mView) {
                    @Override
                    public void onNext(CarInformationListBean carInformationListBean) {
                        Log.i("tag", "onNext: 55555");
                        mView.CarInforDataReturn(carInformationListBean);
                    }
                })
        );
    }

    /**
     * Arguments go to goodsInformationListData in the given order, with choiceCarId as an int
     * before carWide. The result goes to mView.GoodsInforDataReturn.
     */
    @Override
    public void getGoodsInforData(String time, String mGoodsCenterId, String carLength, String carHeight, int choiceCarId, String carWide) {
        addSubscribe(HttpManager.getMyApi().goodsInformationListData(time,mGoodsCenterId,carLength,carHeight,choiceCarId,carWide)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GoodsInofrListBean>(mView) {
                    @Override
                    public void onNext(GoodsInofrListBean goodsInofrListBean) {
                        Log.i("tag", "onNext: 55555");
                        mView.GoodsInforDataReturn(goodsInofrListBean);
                    }
                })
        );
    }

    /**
     * Passes time, token, goodsId and remark unchanged and forwards the WuliuBean to
     * mView.WuliuInforDataReturn.
     */
    @Override
    public void getWuliuInforData(String time, String token, int goodsId, String remark) {
        addSubscribe(HttpManager.getMyApi().WuLiuListData(time,token,goodsId,remark)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<WuliuBean>(mView) {
                    @Override
                    public void onNext(WuliuBean wuliuBean) {
                        mView.WuliuInforDataReturn(wuliuBean);
                    }
                })
        );
    }

    /**
     * The distance is sent as a String, as received, with no numeric parsing here. The PriceBean
     * goes to mView.PriceDataReturn.
     */
    @Override
    public void getPriceData(String token, String distance, int logisticsId) {
        addSubscribe(HttpManager.getMyApi().PriceData(token,distance,logisticsId)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PriceBean>(mView) {
                    @Override
                    public void onNext(PriceBean priceBean) {
                        Log.i("tag", "onNext: 55555");
                        mView.PriceDataReturn(priceBean);
                    }
                })
        );
    }

    /**
     * Returns a DurationBean to mView.DurationDataReturn. jisuanData also yields a DurationBean
     * but delivers it to a different callback.
     */
    @Override
    public void getDurationData(String token, String startPlace, String endPlace,String timeStart) {
        addSubscribe(HttpManager.getMyApi().DurationData(token,startPlace,endPlace,timeStart)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DurationBean>(mView) {
                    @Override
                    public void onNext(DurationBean durationBean) {
                        Log.i("tag", "onNext: 55555");
                        mView.DurationDataReturn(durationBean);
                    }
                })
        );
    }

    /**
     * Sends an int id to checkDemandData and forwards the ResultBean to
     * mView.checkDemandDataReturn.
     */
    @Override
    public void getCheckDemandDataReturn(int token) {
        addSubscribe(HttpManager.getMyApi().checkDemandData(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        mView.checkDemandDataReturn(resultBean);
                    }

                    // Logs the error, then passes it on to super.onError.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("checkDemand", "onError: " + e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Sends id and token to resetOrderData and forwards the ResetOrderBean to
     * mView.resetOrderDataReturn.
     */
    @Override
    public void getResetOrderDataReturn(int id, String token) {
        addSubscribe(HttpManager.getMyApi().resetOrderData(id, token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResetOrderBean>(mView) {
                    @Override
                    public void onNext(ResetOrderBean resetOrderBean) {
                        mView.resetOrderDataReturn(resetOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log comes first and super.onError then keeps CommonSubscriber's
                        // error handling.
                        Log.i("resetorder", "onError: " + e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Same request and callback as HomePersenter.PersonalCenterData, including the default error
     * handling.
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
     * Passes three strings to JuliData and delivers the DurationBean to mView.jiduanReturn, not
     * DurationDataReturn.
     */
    @Override
    public void jisuanData(String qiHeadres, String daHeadres, String tokeaiText) {
        addSubscribe(HttpManager.getMyApi().JuliData(qiHeadres,daHeadres,tokeaiText)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DurationBean>(mView) {
                    @Override
                    public void onNext(DurationBean durationBean) {
                        mView.jiduanReturn(durationBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs, then hands the error to CommonSubscriber through super.onError.
                        Log.i("juli", "onError: "+e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }
}
