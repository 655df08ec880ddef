/*
 * Contract for the order-entry flow. The presenter's void requests fetch vehicle, goods, duration,
 * price and cost data and place orders, and each answer comes back through one callback on the
 * attached View.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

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

public interface MainConstract {
    /**
     * getResetOrderDataReturn and getCheckDemandDataReturn are requests despite the suffix; they
     * answer via resetOrderDataReturn and checkDemandDataReturn. jisuanData answers through
     * jiduanReturn, not a like-named method. getWuliuInforData takes cube as an int, so a
     * fractional volume cannot pass through it, while jisuanData takes volume as a String.
     */
    interface Persenter extends IPersenter<View> {
        //个人中心的数据  ok
        void PersonalCenterData(int type);

        //运输方式选择 ok
        void getYunInforData(String phone, String lat, int id, String type);

        //专车汽车信息获取Ok
        void getZhuanInforData(String value1);

        //专车时间选择  本地 有调试  ok
        void getDurationData(String time, String type, String des, String source);

        //零担汽车信息获取Ok
        void getCarInforData(String phone, String lat, String carType, int onOff);

        //拼车货物信息获取,包括所有货物信息  ok
        void getGoodsInforData(String name, String phone, String youphone, String address, int num, String accountId);

        //物流信息填写 ok
        void getWuliuInforData(String goods_name,String goods_weight,int cube,String description);

        //拼车查询价格
        void getPriceData(String origin, String destination, int type);

        //物流计算总费用 ok
        void jisuanData(String weight,String volume,String dainumber);


        //专车下单
        void getResetOrderDataReturn(int assign_type, String ordermax);
        //零担-专车需求提交
        void getCheckDemandDataReturn(int userId);
    }

    /**
     * DurationDataReturn and jiduanReturn both receive DurationBean, so code handling that bean
     * must know which request it answers. PersonalCenterDataReturn has the same signature as in
     * HomeConstract.View, so a class implementing both views handles both answers in one method.
     */
    interface View extends IBaseView{
        //个人中心的数据
        void PersonalCenterDataReturn(PersonalCenterBean personalCenterBean);

        //运输方式选择 ok
        void yunInforDataReturn(YunInforBean yunInforBean);

        //专车汽车信息获取  ok
        void ZhuanInforDataReturn(ZhuanInforBean zhuanInforBean);

        //专车时间选择
        void DurationDataReturn(DurationBean durationBean);

        //零担汽车信息获取  ok
        void CarInforDataReturn(CarInformationListBean carInforBean);

        //拼车货物信息获取,包括所有货物信息 ok
        void GoodsInforDataReturn(GoodsInofrListBean goodsInforBean);

        //物流信息填写 ok
        void WuliuInforDataReturn(WuliuBean wuliuBean);

        //拼车查询价格
        void PriceDataReturn(PriceBean  priceBean);

        //物流总费用
        void jiduanReturn(DurationBean mbean);

        //专车下单
        void resetOrderDataReturn(ResetOrderBean resetOrderBean);
        //零担-专车需求提交
        void checkDemandDataReturn(ResultBean resultBean);
    }
}
