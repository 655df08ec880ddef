/*
 * Shows the logged-in driver's vehicle record. On startup it asks a HomePersenter for the driver's
 * data, passing the token from MyApp, and the presenter answers through DriverCenterDataReturn on
 * this view. That callback fills in the plate number, plate colour and vehicle type text. For
 * plate colours 2 and 3 it hides two certificate sections. It then loads nine certificate and
 * vehicle photos with Glide, from URLs built by putting a host prefix in front of the paths in the
 * response. The other HomeConstract.View callbacks are required by the interface and do nothing
 * here.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.HomeConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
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
import com.example.yunhuokuaiche.mvp.persenter.HomePersenter;

/**
 * 显示车辆信息
 * mvp
 */
public class ShowDriverInfoActivity extends BaseActivity implements HomeConstract.View {
    /**
     * Log tag for the messages written in DriverCenterDataReturn.
     */
    private static final String TAG = "ShowDriverInfoActivity";
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;

    /**
     * Plate number text, filled from getPlate_num.
     */
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.car_color)
    TextView carColor;
    @BindView(R.id.car_color_rl)
    RelativeLayout carColorRl;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.car_type_rl)
    RelativeLayout carTypeRl;

    /**
     * The image views below show the front and back of each certificate, plus one vehicle photo,
     * each loaded from its own path in the response.
     */
    @BindView(R.id.congye_zb)
    ImageView congyeZb;
    @BindView(R.id.congye_fb)
    ImageView congyeFb;
    @BindView(R.id.xingshi_zb)
    ImageView xingshiZb;
    @BindView(R.id.xingshi_fb)
    ImageView xingshiFb;
    @BindView(R.id.yunying_zb)
    ImageView yunyingZb;
    @BindView(R.id.yunying_fb)
    ImageView yunyingFb;
    @BindView(R.id.car_cemian)
    ImageView carCemian;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;

    @BindView(R.id.jiashi_zb)
    ImageView jiashiZb;
    @BindView(R.id.jiashi_fb)
    ImageView jiashiFb;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    /**
     * The tvCongye/llCongye and tvYunying/llYunying pairs are the title and image row of two
     * sections that are hidden for plate colours 2 and 3.
     */
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.tv_yunying)
    TextView tvYunying;
    @BindView(R.id.ll_yunying)
    LinearLayout llYunying;

    /**
     * Layout resource handed to BaseActivity; it must contain every id bound above, because the
     * binding class requires each one.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_show_driver_info;
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("车辆信息");
        // The back control only closes this screen; it returns no result.
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The cast relies on initPersenter returning a HomePersenter; the reply comes back through
     * DriverCenterDataReturn.
     */
    @Override
    protected void initData() {
        ((HomePersenter)persenter).DriverCenterDataReturn(MyApp.myApp.getToken());
    }

    @Override
    protected IPersenter initPersenter() {
        return new HomePersenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from the window's views; the fields are null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void DriverCenterDataReturn(DriverCarInfoBean driverCarInfoBean) {
        // A code of 1 is the only branch that updates the views; any other code just logs the
        // server message, and the layout keeps its defaults.
        if(driverCarInfoBean.getCode()==1){
            Log.i(TAG, "DriverCenterDataReturn: "+driverCarInfoBean.getMsg());
            // getData and getCar_info are used without null checks, so a success response without
            // car info would throw a NullPointerException here.
            DriverCarInfoBean.DataBean.CarInfoBean carInfo = driverCarInfoBean.getData().getCar_info();
            carNum.setText(carInfo.getPlate_num());
            // Plate colour 1 is shown as yellow, 2 as blue and 3 as green; any other value leaves
            // carColor's text and both sections as the layout set them.
            if (carInfo.getPlate_color()==1){
                carColor.setText("黄牌");
            }else if (carInfo.getPlate_color()==2){
                carColor.setText("蓝牌");
                // GONE removes the sections from the layout so they take no space, not just makes
                // them invisible.
                tvCongye.setVisibility(View.GONE);
                llCongye.setVisibility(View.GONE);
                tvYunying.setVisibility(View.GONE);
                llYunying.setVisibility(View.GONE);
            }else if (carInfo.getPlate_color()==3){
                carColor.setText("绿牌");
                tvCongye.setVisibility(View.GONE);
                llCongye.setVisibility(View.GONE);
                tvYunying.setVisibility(View.GONE);
                llYunying.setVisibility(View.GONE);
            }
            carType.setText(carInfo.getName());

            //拼接地址

            String jiashizheng="http://img.example"+carInfo.getDriver_just();
            String jiashifuzheng="http://img.example"+carInfo.getDriver_vice();
            String congyezheng="http://img.example"+carInfo.getEmployment_just();
            String congyefuzheng="http://img.example"+carInfo.getEmployment_vice();
            String yunyingzheng="http://img.example"+carInfo.getOperate_just();
            String yingying_fuzheng="http://img.example"+carInfo.getOperate_vice();
            String xingshizheng="http://img.example"+carInfo.getBook_just();
            String xingshifuzheng="http://img.example"+carInfo.getBook_vice();
            String cheliangzhengmian="http://img.example"+carInfo.getCar_img();

            // Glide.with(this) ties each load to this activity's lifecycle; the photos for hidden
            // sections are still requested.
            Glide.with(this).load(jiashizheng).into(jiashiZb);
            Glide.with(this).load(jiashifuzheng).into(jiashiFb);
            Glide.with(this).load(congyezheng).into(congyeZb);
            Glide.with(this).load(congyefuzheng).into(congyeFb);
            Glide.with(this).load(yunyingzheng).into(yunyingZb);
            Glide.with(this).load(yingying_fuzheng).into(yunyingFb);
            Glide.with(this).load(xingshizheng).into(xingshiZb);
            Glide.with(this).load(xingshifuzheng).into(xingshiFb);
            Glide.with(this).load(cheliangzhengmian).into(carCemian);

            // Logs the raw relative paths, not the full URLs.
            Log.i(TAG, "DriverCenterDataReturn: "+carInfo.getEmployment_just());
            Log.i(TAG, "DriverCenterDataReturn: "+carInfo.getEmployment_vice());
            Log.i(TAG, "DriverCenterDataReturn: "+carInfo.getOperate_just());
            Log.i(TAG, "DriverCenterDataReturn: "+carInfo.getOperate_vice());
            Log.i(TAG, "DriverCenterDataReturn: "+carInfo.getBook_just());
            Log.i(TAG, "DriverCenterDataReturn: "+carInfo.getBook_vice());
            Log.i(TAG, "DriverCenterDataReturn: "+carInfo.getCar_img());

        }else {
            Log.i(TAG, "DriverCenterDataReturn: "+driverCarInfoBean.getMsg());
        }

    }

    /**
     * Callbacks from here on exist only to satisfy HomeConstract.View and ignore their argument.
     */
    @Override
    public void isDriverReturn(IsDriverBean isDriverBean) {

    }

    @Override
    public void UpdateAddressReturn(DriverResultBean driverResultBean) {

    }

    @Override
    public void WorkDataReturn(DriverResultBean driverResultBean) {

    }

    @Override
    public void dingdanReturn(DingDanBean dingDanBean) {

    }

    @Override
    public void updateversionReturn(UpdateVersionBean updateVersionBean) {

    }

    @Override
    public void joinUsReturn(JoinUsBean joinUsBean) {

    }

    @Override
    public void ShopDetailsReturn(ShopDetailsBean shopDetailsBean) {

    }

    @Override
    public void QiYeDetailsReturn(CompanyDetailsBean companyDetailsBean) {

    }

    @Override
    public void UserInforDataReturn(UserBean userBean) {

    }

    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean personalCenterBean) {

    }

    @Override
    public void driverCollectionReturn(ResultBean resultBean) {

    }
}
