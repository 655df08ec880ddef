/*
 * Contract for the home, profile and driver-center screens. Each void request on the presenter is
 * answered by one callback on the View given to attchView.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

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

public interface HomeConstract {
    /**
     * Despite their suffix, DriverCenterDataReturn and QiYeDetialsDataReturn here are requests
     * taking an id; their answers arrive in View.DriverCenterDataReturn and
     * View.QiYeDetailsReturn. UpdateAddrssData takes eight positional Strings whose order the
     * compiler cannot check. dingdanData has the same int type and page shape as
     * DingDanConstract.Persenter.DingDanData and is answered with the same DingDanBean.
     * PersonalCenterData matches MainConstract.Persenter.PersonalCenterData.
     */
    interface Persenter extends IPersenter<View> {

        //个人中心;
        //个人中心的数据  ok
        void PersonalCenterData(int type);

        //更新头像
        void UpdateAddrssData(String type, String aadresss, String phone, String lati, String longi, String tag, String userId, String cid);

        //个人信息
        void UserInforData(String userId);

        //司机中心信息
        void DriverCenterDataReturn(String userId);

        //首页
        //店铺详情
        void shopDetailsData(int id);

        //企业详情
        void QiYeDetialsDataReturn(int id);

        //轮播订单
        void dingdanData(int type, int page);

        //是否为司机
        void isDriverData(String userId);

        //加入我们
        void joinUsData(int id);

        //司机收藏
        void driverCollectionData(int id, String code);

        //更新版本
        void updateversionData(String version);

        //修改上班状态
        void WorkData(String phone, String work);
    }

    /**
     * UpdateAddressReturn and WorkDataReturn both receive DriverResultBean, so a View must rely on
     * which method is called to tell them apart. View.DriverCenterDataReturn shares its name with
     * the request but takes a DriverCarInfoBean.
     */
    interface View extends IBaseView {
        //个人中心;
        //个人中心的数据  ok
        void PersonalCenterDataReturn(PersonalCenterBean personalCenterBean);

        //更新头像
        void UpdateAddressReturn(DriverResultBean driverResultBean);

        //个人信息
        void UserInforDataReturn(UserBean userBean);

        //司机中心
        void DriverCenterDataReturn(DriverCarInfoBean driverCarInfoBean);

        //首页
        //店铺详情
        void ShopDetailsReturn(ShopDetailsBean shopDetailsBean);

        //企业详情
        void QiYeDetailsReturn(CompanyDetailsBean companyDetailsBean);

        //轮播订单
        void dingdanReturn(DingDanBean dingDanBean);

        //是否为司机
        void isDriverReturn(IsDriverBean bean);

        //加入我们
        void joinUsReturn(JoinUsBean joinUsBean);

        //司机收藏
        void driverCollectionReturn(ResultBean resultBean);

        //更新版本
        void updateversionReturn(UpdateVersionBean updateVersionBean);

        //修改上班状态
        void WorkDataReturn(DriverResultBean driverResultBean);
    }
}
