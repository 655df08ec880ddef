/*
 * Requests one XieyiBean by integer id and passes it to the XieyiConstract view. It uses the same
 * chain as the other presenters: HttpManager endpoint, RxUtils.rxScheduler(), a CommonSubscriber
 * built with mView, then addSubscribe.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.XieyiConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.XieyiBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

public class XieyiPersenter extends BasePersenter<XieyiConstract.View> implements XieyiConstract.Persenter {

    @Override
    public void xieyiData(int id) {
        addSubscribe(HttpManager.getMyApi().XieyiData(id).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<XieyiBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Here the message is logged before super.onError, so the log line is
                        // written even if the base handling throws.
                        Log.i("tag", "onError: "+e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onNext(XieyiBean xieyiBean) {
                        mView.xieyiDataReturn(xieyiBean);
                    }
                }));
    }
}
