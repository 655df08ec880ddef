/*
 * Declares how the address screens pair requests with answers. Each presenter request is a void
 * call, and its answer comes back through a matching callback on the View passed to attchView.
 * Nothing is returned from the request methods themselves. Failures can reach the view only
 * through the inherited showErrMsg.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;

public interface AddressConstract {
    /**
     * getAddAddressData takes eleven String arguments in a fixed order, so swapping two of them
     * still compiles; check the argument order at each call site.
     */
    interface Persenter extends IPersenter<View> {

        //添加地址
        void getAddAddressData(String uid,String name,String phone,String provinceName,String cityName,String quName,String detail,String value1,String value2,String sta,String type);

        //地址列表
        void getAddressData(String uid,int type);

        //地址收藏
        void getLikeAddressData(String id,String status);

        //搜索地址
        void getSearchAddressData(String keywords,String region,String uid);

        //删除地址
        void getDeleteAddressData(String id);

        //逆解析数据
        void nijiexiData(String keywords,String uid);

        //起点和结点 返回指定的id
        void pathPlaningData(String origin,String county_id,String baidu);

    }

    /**
     * LikeaddressDataReturn and DeleteaddressDataReturn both receive a ResultBean, so only the
     * callback that is invoked tells which request answered.
     */
    interface View extends IBaseView{
        //地址列表返回数据
        void AddressDataReturn(AddressBean addressBean);

        //添加地址的返回
        void AddaddressDataReturn(AddAddressBean bean);

        //地址收藏返回
        void LikeaddressDataReturn(ResultBean result);

        //搜索地址返回
        void SearchaddressDataReturn(SearchAddressBean bean);

        //删除地址返回
        void DeleteaddressDataReturn(ResultBean bean);

        //逆解析返回
        void nijiexiReturn(NiJIeXiLocationBean bean);

        //两个地点返回的指定的id
        void pathPlaning(PathPlanBean planBean);

    }
}
