/*
 * Contract for submitting, paying for and updating an order. The presenter's void requests cover
 * order submission, contacts, payment, coupon selection, state changes and recharges, and every
 * answer comes back on the View passed to attchView. The payment requests come in parallel
 * variants that differ mainly in result type: Wx variants answer with PayBean, Zfb variants with
 * PayZfbBean, and getPayYeOrderData and demandPayOrderData with ResultBean.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelectMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;

public interface NextOrderConstract {
    /**
     * getOrderData takes thirteen Strings and one int orderType, so prices and distance travel as
     * Strings and a swapped pair still compiles. The contact requests answer through People-named
     * callbacks; for example, getPepleData answers via PeopleDataReturn and getMydriverData via
     * MyDriverDataReturn. The recharge requests take price as an int and, despite their suffix,
     * answer via rechargeWxPayData and rechargeZfbPayData. The three demandPay requests share one
     * parameter list, so calling the wrong one still compiles.
     */
    interface Persenter extends IPersenter<View> {
        //发送对应的接口验证详情
        void getOrderData(String startName, String startCardId, String startAddress,
                          String startPhone, String endName, String endCardId, String endAddress,
                          String endPhone, String price, String content, String paymoney, String couponId, String distance, int orderType);

        //添加常用联系人
        void getAddPepleData(String token, String type, String data);

        //编辑联系人
        void getEditPepleData(String uid);

        //联系人
        void getPepleData(String phone);

        //修改常用联系人
        void getUpdatePepleData(String uid, String state, String id);

        //常用联系人
        void getMydriverData(String token);

        //订单支付显示信息
        void getRequestData();

        //余额的修改
        void getPayYeOrderData(String id, String pay_type, String rangeContent, String rangeReason, String pass);

        //微信支付订单
        void getPayOrderData(String pay_type, String order_number, String id, String amount2, String order_type);

        //支付宝支付订单
        void getPayZfbOrderData(String id, String order_type, String pay_type, String order_number, String amount2);

        //选择优惠
        void getSelectMoneyData(int id);

        //更改状态
        void getUpdateSateData(String orderId, String name, int sate);

        //微信充值
        void rechargeWxPayDataReturn(int price, String userId, int type);

        //支付宝充值
        void rechargeZfbPayDataReturn(int price, String userId, int type);

        //零担支付
        void demandPayOrderData(int orderId, String carId, int payType, String orderType, String passwrod, String couponId);

        //支付宝零担
        void demandPayZfbDataReturn(int orderId, String carId, int payType, String orderType, String passwrod, String couponId);

        //微信零担
        void demandPayWxDataReturn(int orderId, String carId, int payType, String orderType, String passwrod, String couponId);

    }

    /**
     * demandPayZfbDataReturn and demandPayWxDataReturn are declared here and on Persenter with
     * different parameters, so a class implementing both interfaces holds them as overloads.
     * updateStateDataReturn receives OrderStatusBean, as OrderConstract.View.UpdateStateDataReturn
     * does for a request of the same shape.
     */
    interface View extends IBaseView {
        //发送对应的接口验证详情
        void OrderDataReturn(OrderBean orderBean);

        //订单支付显示信息
        void RequestDataReturn(RequestBean requestBean);

        //余额的修改
        void PayYeOrderDataReturn(ResultBean resultBean);

        //微信支付订单
        void PayOrderDataReturn(PayBean payBean);

        //支付宝支付订单
        void PayZFbOrderDataReturn(PayZfbBean payZfbBean);

        //常用联系人
        void PeopleDataReturn(PeopleBean peopleBean);

        //添加常用联系人
        void AddPeopleDataReturn(ResultBean result);

        //编辑联系人
        void EditPeopleDataReturn(EditPepopleBean editPepopleBean);

        //修改常用联系人
        void UpdatePeopleDataReturn(ResultBean bean);

        //常用联系人
        void MyDriverDataReturn(MyDriverBean myDriverBean);

        //选择优惠
        void selectMoneyDataReturn(SelectMoneyBean selectMoneyBean);

        //更改状态
        void updateStateDataReturn(OrderStatusBean orderStatusBean);

        //微信支付
        void rechargeWxPayData(PayBean payBean);

        //支付宝支付
        void rechargeZfbPayData(PayZfbBean payZfbBean);

        //零担支付
        void demandPayOrderDataReturn(ResultBean resultBean);

        //支付宝零担
        void demandPayZfbDataReturn(PayZfbBean payZfbBean);

        //微信零担
        void demandPayWxDataReturn(PayBean payBean);
    }


}
