/*
 * Contract for submitting driver and vehicle details: cartypeData, driverinfoData, carinfoData and
 * drivercarInfoData each answer through the like-named Return callback on the View passed to
 * attchView.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.CarTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;

public interface DriverRenZhengConstract {
    /**
     * carinfoData mixes twelve String parameters with two ints, loadweight and authState; String
     * arguments in the wrong order still compile.
     */
    interface Persenter extends IPersenter<View> {
        //车船类型
        void cartypeData(String uid);

        //保存司机信息
        void driverinfoData(String name, String phone, String idcard, String img, String img2, int auth_state, String reason, String driverId);

        //保存司机车辆接口
        void carinfoData(String plateNumber, String model, int loadweight, String driverId, String img, String imgBack, String imgLeft, String imgRight, String imgLoad, String imgSlant, String imgInterior, int authState, String carType, String userId);

        //司机车辆信息接口
        void drivercarInfoData(String driverId);
    }

    /**
     * driverinfoDataReturn and carinfoDataReturn both receive ResultBean, so only the method
     * invoked tells the two answers apart.
     */
    interface View extends IBaseView {
        //车船类型
        void cartypeDataReturn(CarTypeBean carTypeData);

        //保存司机信息
        void driverinfoDataReturn(ResultBean driverInfoData);

        //保存司机车辆接口
        void carinfoDataReturn(ResultBean carInfoData);

        //司机车辆信息接口
        void drivercarInfoReturn(DriverCarInfoBean driverCarInfoBean);
    }
}
