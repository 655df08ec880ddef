/*
 * Declares driver and order HTTP calls as a Retrofit service: each method posts to a path resolved
 * against the Retrofit base URL and yields a Flowable emitting the response parsed into the named
 * bean. With Retrofit's RxJava call adapter no request leaves until something subscribes, and each
 * subscription sends its own request. Most calls carry a token field; a few identify the caller by
 * uid or order code instead. Several paths are declared by two methods each.
 */
package com.example.yunhuokuaiche.mvp.model;

import com.example.yunhuokuaiche.mvp.interfaces.bean.EWaiFeiYongBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PingJiaListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelectMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SumDistanceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UserBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.CarTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DriverApi {
    @FormUrlEncoded
    @POST("Driver/car_type")
    Flowable<CarTypeBean> CarTypeData(
            @Field("token") String token
    );

    @POST("Order/pj_list")
    Flowable<PingJiaListBean> pingjialistData(
    );

    /**
     * Identifies the user by uid rather than token; the int pj_num is sent as its decimal text, as
     * Retrofit does for any non-String field value.
     */
    @FormUrlEncoded
    @POST("Order/pj_order")
    Flowable<ResultBean> commitpingjiaData(
            @Field("uid") int uid,
            @Field("order_code") String order_code,
            @Field("eval_id") String eval_id,
            @Field("pj_num") int pj_num
    );

    /**
     * Looked up by uid plus a String order_id, with no token.
     */
    @FormUrlEncoded
    @POST("Order/demandInfo")
    Flowable<EWaiFeiYongBean> eWaiFeiYongData(
            @Field("uid") int uid,
            @Field("order_id") String order_id
    );

    @FormUrlEncoded
    @POST("Order/selectMoney")
    Flowable<SelectMoneyBean> selectMoneyData(
            @Field("uid") int uid
    );

    /**
     * Sends fourteen fields, twelve Strings and two ints. Wire keys differ from parameter names,
     * so plateColor goes out as plate_color and employmentJust as Employment_just; renaming a
     * parameter changes nothing on the wire, while editing an annotation string does. Retrofit
     * leaves a null field out of the body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("Driver/car_info")
    Flowable<ResultBean> carInfoData(
            @Field("token") String token,
            @Field("plate_color") String plateColor,
            @Field("car_type") int car_type,
            @Field("plate_num") String plateNum,
            @Field("Employment_just") String employmentJust,
            @Field("Employment_vice") String employmentVice,
            @Field("operate_just") String operateJust,
            @Field("operate_vice") String operateVice,
            @Field("book_just") String bookJust,
            @Field("book_vice") String bookVice,
            @Field("car_img") String carImg,
            @Field("area_id") int area_id,
            @Field("driver_just") String driverJust,
            @Field("driver_vice") String driverVice
    );


    /**
     * Shares Driver/driver_info with UserInforData, which parses the same kind of response into
     * UserBean instead, so a change to that response affects both.
     */
    @FormUrlEncoded
    @POST("Driver/driver_info")
    Flowable<DriverCarInfoBean> drivercarInfoData(
            @Field("token") String token
    );

    /**
     * The key id_card is fed from idcard, and card_zheng and card_fan from cardZheng and cardFan;
     * the keys are what must match the server.
     */
    @FormUrlEncoded
    @POST("Driver/edit_user_info")
    Flowable<ResultBean> driverInfoData(
            @Field("token") String token,
            @Field("avatar") String avatar,
            @Field("real_name") String realName,
            @Field("id_card") String idcard,
            @Field("mobile") String mobile,
            @Field("area_id") int area_id,
            @Field("card_zheng") String cardZheng,
            @Field("card_fan") String cardFan
    );

    /**
     * Same path and fields as orderStatusData; the int passed as state is sent under the key
     * status.
     */
    @FormUrlEncoded
    @POST("Record/order_status")
    Flowable<OrderStatusBean> UpdateStateData(
            @Field("token") String token,
            @Field("order_id") String orderId,
            @Field("status") int state
    );

    @FormUrlEncoded
    @POST("Record/order_status")
    Flowable<OrderStatusBean> orderStatusData(
            @Field("token") String token,
            @Field("order_id") String orderId,
            @Field("status") int status
    );


    /**
     * All nine fields are Strings, including is_atonce and the coordinates, so callers format
     * numbers themselves; note that lng comes before lat.
     */
    @FormUrlEncoded
    @POST("Record/record")
    Flowable<OrderListBean> OrderListData(
            @Field("token") String token,
            @Field("type") String type,
            @Field("is_atonce") String is_atonce,
            @Field("log") String log,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("lng") String lng,
            @Field("lat") String lat
    );

    @FormUrlEncoded
    @POST("Record/orderInfo")
    Flowable<OnderInforBean> OrderInforData(
            @Field("token") String token,
            @Field("order_id") String order_id
    );

    /**
     * Accepting an order also posts a location, with sign, address parts and lng/lat in the same
     * order as UpdateAddressData and addlocationData.
     */
    @FormUrlEncoded
    @POST("Record/accept")
    Flowable<DriverResultBean> ReceiveOrderData(
            @Field("token") String token,
            @Field("order_id") String orderId,
            @Field("sign") String sign,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("detailed") String detailed,
            @Field("lng") String lng,
            @Field("lat") String lat
    );

    @FormUrlEncoded
    @POST("Record/work")
    Flowable<DriverResultBean> WorkData(
            @Field("token") String token,
            @Field("type") String type
    );

    /**
     * Identifies the order by order_code rather than the order_id used by Record/accept and
     * Record/orderInfo.
     */
    @FormUrlEncoded
    @POST("Record/order_cancel")
    Flowable<DriverResultBean> CancelOrderData(
            @Field("token") String token,
            @Field("order_code") String orderCode
    );

    /**
     * Same path and fields as addlocationData; this variant parses the reply into
     * DriverResultBean, the other into ResultBean.
     */
    @FormUrlEncoded
    @POST("Record/add_location")
    Flowable<DriverResultBean> UpdateAddressData(
            @Field("token") String token,
            @Field("sign") String sign,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("detailed") String detailed,
            @Field("lng") String lng,
            @Field("lat") String lat
    );

    /**
     * Sends only order_code, with no token or uid.
     */
    @FormUrlEncoded
    @POST("Order/finishOrder")
    Flowable<DriverResultBean> FinishiOrderData(
            @Field("order_code") String order_code
    );

    @FormUrlEncoded
    @POST("Driver/driver_info")
    Flowable<UserBean> UserInforData(
            @Field("token") String token
    );

    /**
     * Shares Record/add_goods with ZhuangOrderData but sends high_speed, parking, carry and wait
     * with a String type; the key driver_id is fed from the parameter diver_id.
     */
    @FormUrlEncoded
    @POST("Record/add_goods")
    Flowable<DriverResultBean> MyEwairData(
            @Field("token") String token,
            @Field("order_id") String orderId,
            @Field("driver_id") String diver_id,
            @Field("type") String type,
            @Field("high_speed") String high_speed,
            @Field("parking") String parking,
            @Field("carry") String carry,
            @Field("wait") String wait
    );


    /**
     * type is an int here, unlike the String type of OrderListData.
     */
    @FormUrlEncoded
    @POST("Myrecord/record")
    Flowable<MyOrderBean> MyorderData(
            @Field("token") String token,
            @Field("type") int type
    );

    /**
     * Looks up by order_code, whereas OrderInforData on Record/orderInfo uses order_id.
     */
    @FormUrlEncoded
    @POST("Myrecord/orderInfo")
    Flowable<MyOrderInfor> MyorderInforData(
            @Field("token") String token,
            @Field("order_code") String orderCode
    );


    /**
     * Same path as MyEwairData but with image1, image2, order_address_id and an int type, parsed
     * into ZhuangBean; fields that one variant omits are simply absent from its body.
     */
    @FormUrlEncoded
    @POST("Record/add_goods")
    Flowable<ZhuangBean> ZhuangOrderData(
            @Field("token") String token,
            @Field("order_id") String orderId,
            @Field("driver_id") String diver_id,
            @Field("type") int type,
            @Field("image1") String image1,
            @Field("image2") String image2,
            @Field("order_address_id") String order_address_id
    );

    @FormUrlEncoded
    @POST("Record/add_location")
    Flowable<ResultBean> addlocationData(
            @Field("token") String token,
            @Field("sign") String sign,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("detailed") String detailed,
            @Field("lng") String lng,
            @Field("lat") String lat
    );

    /**
     * Posts only the token; DriverLocationBean is also the reply type of driverlocation.
     */
    @FormUrlEncoded
    @POST("Record/location")
    Flowable<DriverLocationBean> driverlocationData(
            @Field("token") String token
    );

    /**
     * Same reply type as driverlocationData but addressed by uid with no token, at
     * Record/location_driver.
     */
    @FormUrlEncoded
    @POST("Record/location_driver")
    Flowable<DriverLocationBean> driverlocation(
            @Field("uid") int uid
    );


    /** 发送经纬度 */
    @FormUrlEncoded
    @POST("Record/sumDistance")
    Flowable<SumDistanceBean> sumDistance(@Field("token") String token,
                                          @Field("lng") String lng,
                                          @Field("lat") String lat,
                                          @Field("order_address_id") int order_address_id,
                                          @Field("type") int type);

}
