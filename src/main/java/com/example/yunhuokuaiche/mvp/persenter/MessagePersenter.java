/*
 * Message presenter: loads a page of messages and the details of one message through
 * HttpManager.getMyApi(). Both requests are switched with RxUtils.rxScheduler(), subscribed with a
 * CommonSubscriber bound to mView and registered through addSubscribe from BasePersenter. Results
 * go to mView.messageReturn and mView.messageDetails respectively. Both error handlers log and
 * then defer to super.onError.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.util.Log;

import com.example.yunhuokuaiche.mvp.interfaces.MessageConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageDetailsBean;
import com.example.yunhuokuaiche.util.CommonSubscriber;
import com.example.yunhuokuaiche.util.HttpManager;
import com.example.yunhuokuaiche.util.RxUtils;

public class MessagePersenter extends BasePersenter<MessageConstract.View> implements MessageConstract.Persenter {
    /**
     * Both ints are passed to messageData unchanged and in the same order. The MessageBean is
     * forwarded as a whole, with no paging logic in this class.
     */
    @Override
    public void messageData(int msagePage, int pageNum) {
        addSubscribe(HttpManager.getMyApi().messageData(msagePage, pageNum)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MessageBean>(mView) {
                    @Override
                    public void onNext(MessageBean messageBean) {
                        mView.messageReturn(messageBean);
                    }

                    // Logs, then calls super.onError so the view gets the error
                    // callback.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("message", "onError: " + e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * The message id is sent as a String, as received, and the MessageDetailsBean is handed to
     * mView.messageDetails.
     */
    @Override
    public void messageDetailsData(String id) {
        addSubscribe(HttpManager.getMyApi().messageDetailsData(id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MessageDetailsBean>(mView) {
                    @Override
                    public void onNext(MessageDetailsBean messageDetailsBean) {
                        mView.messageDetails(messageDetailsBean);
                    }

                    // Logs, then lets the base handler tell the view that the detail request failed.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("messageDetails", "onError: " + e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }
}
