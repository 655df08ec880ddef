/*
 * Declares the app's HTTP calls as a Retrofit interface, and Retrofit builds the implementation at
 * runtime. Each method returns an RxJava Flowable that holds one parsed response bean, so the
 * request is only sent when the Flowable is subscribed. Most methods are form-encoded POSTs whose
 * relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface. Fields passed as null are left out of the body, and int fields are sent as decimal
 * text. The GET methods give absolute map-service URLs, which override that base URL, and they
 * pass the service key as a query parameter.
 */
package com.example.yunhuokuaiche.mvp.model;

import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CompanyDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.IsDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.JoinUsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinDetialBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SendBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ShopDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UpdateVersionBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.XieyiBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingJiLuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several endpoints appear more than once, with identical parameters but different response beans.
 * Order/payOrder, Order/demandPayOrder and Personal/recharge each have a variant for each payment
 * method, and the directions URL has three variants. The caller must pick the method whose bean
 * matches the body the server returns for the chosen pay_type, pmethod or query, because the
 * converter parses the response into that bean only. The no-argument POSTs carry no FormUrlEncoded
 * annotation because Retrofit rejects a form-encoded method that has no Field parameter.
 */
public interface MyApi {

    //更换司机
    @FormUrlEncoded
    @POST("Order/change_driver")
    Flowable<ResultBean> ChangerOrderData(@Field("uid") String uid,
                                          @Field("order_code") String order_code);

    //发送验证码
    @FormUrlEncoded
    @POST("Sms/send")
    Flowable<SendBean> SendData(@Field("mobile")String mobile);

    //登录
    @FormUrlEncoded
    @POST("User/mobilelogin")
    Flowable<LoginBean> LoginData(@Field("phone") String phone,
                               @Field("code") String code,
                               @Field("user_num") int user_num);

    //个人中心
    @FormUrlEncoded
    @POST("Personal/personalInfo")
    Flowable<PersonalCenterBean> PersonalCenterData(@Field("uid") int uid);

    //实名认证
    @FormUrlEncoded
    @POST("Personal/user_real")
    Flowable<ResultBean> GeRenData(@Field("uid") int uid,
                             @Field("real_name") String real_name,
                             @Field("id_card") String id_card,
                             @Field("card_zheng") String card_zheng,
                             @Field("card_fan") String card_fan);
    //企业认证
    @FormUrlEncoded
    @POST("Personal/company_audit")
    Flowable<ResultBean> QiYeData(@Field("uid") int uid,
                               @Field("name") String name,
                               @Field("chuanfa_pic") String chuanfa_pic,
                               @Field("shouquan_pic") String shouquan_pic,
                               @Field("yingye_pic") String yingye_pic,
                               @Field("road_pic") String road_pic);


    //企业信息
    @FormUrlEncoded
    @POST("Personal/companyDetails")
    Flowable<CompanyDetailsBean> QiYeDetailsData(@Field("uid") int uid);

    //订单
    @FormUrlEncoded
    @POST("Order/orderList")
    Flowable<DingDanBean> DingDanData(@Field("uid") int uid, @Field("type") int type);

    //专车信息
    @FormUrlEncoded
    @POST("Specar/carIndex")
    Flowable<ZhuanInforBean> zhuaninforData(@Field("two_cateid") String two_cateid);

    //支付宝支付
    @FormUrlEncoded
    @POST("Order/payOrder")
    Flowable<PayZfbBean> PayZfbOrderData(@Field("uid") String uid,
                                         @Field("pay_type") String pay_type,
                                         @Field("order_code") String order_code,
                                         @Field("password") String password,
                                         @Field("source") String source);
    //微信支付
    @FormUrlEncoded
    @POST("Order/payOrder")
    Flowable<PayBean> PayOrderData(@Field("uid") String uid,
                           @Field("pay_type") String pay_type,
                           @Field("order_code") String order_code,
                           @Field("password") String password,
                           @Field("source") String source);

    //余额支付
    @FormUrlEncoded
    @POST("Order/payOrder")
    Flowable<ResultBean> PayYeOrderData(@Field("uid") String uid,
                               @Field("pay_type") String pay_type,
                               @Field("order_code") String order_code,
                               @Field("password") String password,
                               @Field("source") String source);

    //下单
    @FormUrlEncoded
    @POST("Specar/speOrderSure")
    Flowable<OrderBean> OrderData(@Field("uid") String uid,
                                        @Field("demand") String demand,
                                        @Field("car_typeid") String car_typeid,
                                        @Field("contact_id") String contact_id,
                                        @Field("phone") String phone,
                                        @Field("type") String type,
                                        @Field("is_atonce") String is_atonce,
                                        @Field("off_time") String off_time,
                                        @Field("start_addressid") String start_addressid,
                                        @Field("end_addressid") String end_addressid,
                                        @Field("mileage") String mileage,
                                        @Field("remarks") String remarks,
                                        @Field("push_driver_id") String push_driver_id,
                                        @Field("spot_num") int spot_num);

    //获取价格
    @FormUrlEncoded
    @POST("Specar/sumPrice")
    Flowable<PriceBean> PriceData(@Field("car_typeid") String car_typeid,
                                  @Field("mileage") String mileage,
                                  @Field("spot_num") int spot_num);

    //添加地址
    @FormUrlEncoded
    @POST("Specar/addAddress")
    Flowable<AddAddressBean> AddAddressData(@Field("uid") String uid,
                                   @Field("sign") String sign,
                                   @Field("province") String province,
                                   @Field("city") String city,
                                   @Field("area") String area,
                                   @Field("detailed") String detailed,
                                   @Field("name") String name,
                                   @Field("phone") String phone,
                                   @Field("lng") String lng,
                                   @Field("lat") String lat,
                                   @Field("address_id") String address_id);

    //获取常用地址
    @FormUrlEncoded
    @POST("Specar/addressList")
    Flowable<AddressBean> AddressListData(@Field("uid") String uid,
                                          @Field("type") int type);

    //上报订单状态
    @FormUrlEncoded
    @POST("Record/order_status")
    Flowable<OrderStatusBean> UpdateStateData(@Field("token") String token,
                                   @Field("order_id") String order_id,
                                   @Field("status") int status);

    //是否为司机
    @FormUrlEncoded
    @POST("Driver/isDriver")
    Flowable<IsDriverBean> isDriverData(@Field("token") String token);

    //我的司机
    @FormUrlEncoded
    @POST("Personal/myDriver")
    Flowable<MyDriverBean> MyDriverData(@Field("uid") String uid);

    //客户轮询请求
    @FormUrlEncoded
    @POST("Order/order_dispatch")
    Flowable<WaitOrderBean> WaitOrderData(@Field("uid") String uid,
                                          @Field("order_code") String order_code);

    //接单信息
    @FormUrlEncoded
    @POST("Order/receiveOrder")
    Flowable<ReceiveOrderBean> ReceiveOrderData(@Field("uid") String uid,
                                          @Field("order_code") String order_code);

    //需求列表
    @POST("Specar/demand")
    Flowable<RequestBean> RequestData();

    //司机详情
    @FormUrlEncoded
    @POST("Order/receiveOrder")
    Flowable<DriverDetaislBean> driverOrderData(@Field("uid") int uid,
                                                @Field("order_code") String order_code);

    //导航距离
    @GET("https://apis.map.qq.com/ws/direction/v1/driving")
    Flowable<DurationBean> JuliData(@Query("from") String from,
                                    @Query("to") String to,
                                    @Query("key")String key );
    //导航距离（含途经点）
    @GET("https://apis.map.qq.com/ws/direction/v1/driving")
    Flowable<DurationBean> DurationData(@Query("from") String from,
                                        @Query("waypoints") String waypoints,
                                        @Query("to") String to,
                                        @Query("key") String key);

    //导航线路
    @GET("https://apis.map.qq.com/ws/direction/v1/driving")
    Flowable<PathPlanBean>pathplan(@Query("from") String from,
                                   @Query("to") String to,
                                   @Query("key")String key);

    //订单详情
    @FormUrlEncoded
    @POST("Order/orderInfo")
    Flowable<OrderInforBean> OrderInforData(@Field("uid") String uid,
                                            @Field("order_code") String order_code);

    //专车订单详情
    @FormUrlEncoded
    @POST("Order/orderInfo")
    Flowable<ZhuanDetailsBean> ZhuanDetailsData(@Field("uid") int uid,
                                                @Field("order_code") String order_code);

    //收藏地址
    @FormUrlEncoded
    @POST("Specar/addressCollection")
    Flowable<ResultBean> LikeAddressData(@Field("uid") String uid,
                                         @Field("address_id") String address_id);

    //删除地址
    @FormUrlEncoded
    @POST("Specar/delAddress")
    Flowable<ResultBean> DeleteAddressData(@Field("address_id") String address_id);

    //取消订单
    @FormUrlEncoded
    @POST("Order/cancel_order")
    Flowable<ResultBean> CancelOrderData(@Field("uid") String uid,
                                         @Field("order_code") String order_code,
                                         @Field("cancel_id") String cancel_id,
                                         @Field("cancel_content") String cancel_content);

    //系统消息
    @FormUrlEncoded
    @POST("Set/news")
    Flowable<MessageBean> messageData(@Field("mold") int mold,
                                      @Field("uid") int uid);

    //系统消息详情
    @FormUrlEncoded
    @POST("Set/news_info")
    Flowable<MessageDetailsBean> messageDetailsData(@Field("id") String id);

    //获取待修改的联系人
    @FormUrlEncoded
    @POST("Shop/editContact")
    Flowable<EditPepopleBean> EditPeopleData(@Field("id") String id);

    //修改联系人
    @FormUrlEncoded
    @POST("Shop/updateContact")
    Flowable<ResultBean> UpdatePeopleData(@Field("id") String id,
                                       @Field("name")String name,
                                       @Field("phone")String phone);

    //添加联系人
    @FormUrlEncoded
    @POST("Shop/addContact")
    Flowable<ResultBean> AddPeopleData(@Field("uid") String uid,
                                         @Field("name") String name,
                                            @Field("phone") String phone);

    //拼车下单
    @FormUrlEncoded
    @POST("Pincar/pollProductOrder")
    Flowable<OrderBean> PinOrderData(@Field("uid") String uid,
                                           @Field("product_id") String product_id,
                                           @Field("pack_id") String pack_id,
                                           @Field("num") String num,
                                           @Field("product_weight") String product_weight,
                                           @Field("product_volume") String product_volume,
                                           @Field("images") String images,
                                           @Field("type") String type,
                                           @Field("is_atonce") String is_atonce,
                                           @Field("remarks") String remarks,
                                           @Field("off_time") String off_time,
                                           @Field("service_time") String service_time,
                                           @Field("start_addressid") String start_addressid,
                                           @Field("end_addressid") String end_addressid,
                                           @Field("mileage") String mileage,
                                           @Field("contact_id") String contact_id,
                                           @Field("phone") String phone,
                                           @Field("demand") String demand);

    //拼车价格
    @FormUrlEncoded
    @POST("Pincar/pollSumPrice")
    Flowable<PinMoneyBean> MoneyPriceData(@Field("mileage") String mileage,
                                          @Field("product_weight") String product_weight,
                                          @Field("product_volume") String product_volume);

    //包装类型列表
    @POST("Pincar/packList")
    Flowable<GoodsTypeBean> PackData();

    //货物名称列表
    @POST("Shop/productList")
    Flowable<GoodsNameBean> ShoopingNameData();

    //联系人列表
    @FormUrlEncoded
    @POST("Shop/contactList")
    Flowable<PeopleBean> PeopleData(@Field("uid") String uid);

    //取消原因列表
    @POST("api/Order/cancelList")
    Flowable<CancelOrderLisstBean> CancelOrderListData();

    //拼车订单详情
    @FormUrlEncoded
    @POST("Order/pollOrderInfo")
    Flowable<PinDetialBean> PinDetailsData(@Field("uid") int uid,
                                           @Field("order_code") String order_code);

    //重新下单
    @FormUrlEncoded
    @POST("Order/resetOrder")
    Flowable<ResetOrderBean> resetOrderData(@Field("uid") int uid,
                                            @Field("order_code") String order_code);

    //小费支付
    @FormUrlEncoded
    @POST("Order/tipsPayOrder")
    Flowable<PayBean> WaitOrderPayData(@Field("uid") String uid,
                                       @Field("pay_type") String pay_type,
                                       @Field("order_code") String order_code,
                                       @Field("password") String password);

    //邀请记录
    @FormUrlEncoded
    @POST("Index/shareShow")
    Flowable<YaoQingJiLuBean> YaoQingJiLuData(@Field("uid") int uid);

    //车源信息列表
    @FormUrlEncoded
    @POST("Shop/carSourceList")
    Flowable<CarInformationListBean> carInformationListData(@Field("search") String search,
                                             @Field("lng") String lng,
                                             @Field("lat") String lat,
                                             @Field("type")int type);

    //货源信息列表
    @FormUrlEncoded
    @POST("Shop/productSourceList")
    Flowable<GoodsInofrListBean> goodsInformationListData(@Field("start_province") String start_province,
                                               @Field("end_province") String end_province,
                                               @Field("lng") String lng,
                                               @Field("lat") String lat,
                                               @Field("type")int type,
                                               @Field("search") String search);

    //附近商家
    @FormUrlEncoded
    @POST("Shop/shopNearby")
    Flowable<YunInforBean> yuninforData(@Field("lng") String lng,
                                        @Field("lat") String lat,
                                        @Field("type") int type,
                                        @Field("province") String province);

    //物流列表
    @FormUrlEncoded
    @POST("Shop/shopList")
    Flowable<WuliuBean> WuLiuListData(@Field("start_province") String start_province,
                                      @Field("end_province") String end_province,
                                       @Field("type") int type,
                                       @Field("search") String search);

    //商家详情
    @FormUrlEncoded
    @POST("Shop/shopDetails")
    Flowable<ShopDetailsBean> shopDetailsData(@Field("uid") int uid);

    //物流商家入驻
    @FormUrlEncoded
    @POST("Shop/addShop")
    Flowable<ResultBean> WuLiuShangJiaData(@Field("uid") int uid,
                                         @Field("shop_id") int shop_id,
                                         @Field("name") String name,
                                         @Field("pic") String pic,
                                         @Field("address") String address,
                                         @Field("phone") String phone,
                                         @Field("release_time") String release_time,
                                         @Field("contact_id") int contact_id,
                                         @Field("is_brand") int is_brand,
                                         @Field("brand_id") String brand_id,
                                         @Field("imgs") String imgs,
                                         @Field("content") String content,
                                         @Field("address_data") String address_data,
                                         @Field("lng") String lng,
                                         @Field("lat") String lat);

    //加入我们
    @FormUrlEncoded
    @POST("Personal/join_us")
    Flowable<JoinUsBean> joinusData(@Field("uid") int uid);

    //邀请二维码
    @FormUrlEncoded
    @POST("Personal/app_qrcode")
    Flowable<YaoQingBean> YaoQingData(@Field("token") String token);

    //充值（微信支付）
    @FormUrlEncoded
    @POST("Personal/recharge")
    Flowable<PayBean> rechargeWxPayData(@Field("uid") int uid,
                                        @Field("money") String money,
                                        @Field("pmethod") int pmethod);
    //充值（支付宝支付）
    @FormUrlEncoded
    @POST("Personal/recharge")
    Flowable<PayZfbBean> rechargeZfbPayData(@Field("uid") int uid,
                                            @Field("money") String money,
                                            @Field("pmethod") int pmethod);

    //收藏司机
    @FormUrlEncoded
    @POST("Personal/driverCollection")
    Flowable<ResultBean> driverCollectionData(@Field("uid") int uid,@Field("phone") String phone);

    //协议
    @FormUrlEncoded
    @POST("Set/agreement")
    Flowable<XieyiBean> XieyiData(@Field("type") int type);

    //APP版本
    @FormUrlEncoded
    @POST("Set/edition")
    Flowable<UpdateVersionBean> updateversionData(@Field("sysname") String sysname);

    //需求支付（微信支付）
    @FormUrlEncoded
    @POST("Order/demandPayOrder")
    Flowable<PayBean> demandPayWxData(@Field("uid") int uid,
                                      @Field("money") String money,
                                      @Field("pay_type") int pay_type,
                                      @Field("order_id") String order_id,
                                      @Field("password") String password,
                                      @Field("source") String source);

    //需求支付（支付宝支付）
    @FormUrlEncoded
    @POST("Order/demandPayOrder")
    Flowable<PayZfbBean> demandPayZfbData(@Field("uid") int uid,
                                          @Field("money") String money,
                                          @Field("pay_type") int pay_type,
                                          @Field("order_id") String order_id,
                                          @Field("password") String password,
                                          @Field("source") String source);

    //需求支付（余额支付）
    @FormUrlEncoded
    @POST("Order/demandPayOrder")
    Flowable<ResultBean> demandPayOrderData(@Field("uid") int uid,
                                            @Field("money") String money,
                                            @Field("pay_type") int pay_type,
                                            @Field("order_id") String order_id,
                                            @Field("password") String password,
                                            @Field("source") String source);

    //检查需求
    @FormUrlEncoded
    @POST("Pincar/checkDemand")
    Flowable<ResultBean> checkDemandData(@Field("uid") int uid);

    //逆地址解析
    @GET("https://apis.map.qq.com/ws/geocoder/v1")
    Flowable<NiJIeXiLocationBean> nijiexi(@Query("location") String location,
                                          @Query("key") String key);

}
