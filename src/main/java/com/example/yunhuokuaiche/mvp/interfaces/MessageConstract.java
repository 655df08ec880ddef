/*
 * Message contract: messageData pages by an int page number and answers via messageReturn, while
 * messageDetailsData takes an order id and answers via messageDetails, which has no Return suffix.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageDetailsBean;

public interface MessageConstract {
    interface Persenter extends IPersenter<View> {
        //消息列表
        void messageData(int userId, int page);

        //消息列表详情
        void messageDetailsData(String orderId);
    }

    interface View extends IBaseView {
        //消息列表
        void messageReturn(MessageBean messageBean);

        //消息列表详情
        void messageDetails(MessageDetailsBean messageDetailsBean);
    }
}
