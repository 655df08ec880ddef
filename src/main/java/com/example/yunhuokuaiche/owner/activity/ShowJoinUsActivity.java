/*
 * Displays the join application that the current user has submitted. initView wires the back area
 * to finish and sets the title, and initData asks HomePersenter for the record of the user id held
 * by MyApp. The reply comes through joinUsReturn, which, on code 1 with non-null data, loads the
 * avatar as a circle and fills the area, company, contact, ID card, phone and industry text views.
 * The other HomeConstract.View callbacks have empty bodies.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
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

public class ShowJoinUsActivity extends BaseActivity implements HomeConstract.View {
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.head_join)
    ImageView headJoin;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.area_join)
    TextView areaJoin;
    @BindView(R.id.company_name_join)
    TextView companyNameJoin;
    @BindView(R.id.lianxiren_join)
    TextView lianxirenJoin;
    @BindView(R.id.idcard_join)
    TextView idcardJoin;
    @BindView(R.id.phone_join)
    TextView phoneJoin;
    @BindView(R.id.hangye_join)
    TextView hangyeJoin;

    @Override
    protected void initView() {
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleRenzheng.setText("申请加入信息");
    }


    /**
     * The request is keyed on the uid held by MyApp.myApp, and the result arrives in joinUsReturn.
     */
    @Override
    protected void initData() {
        ((HomePersenter) persenter).joinUsData(MyApp.myApp.getUid());
    }


    @Override
    protected IPersenter initPersenter() {
        return new HomePersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_show_join_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields that initView and joinUsReturn write to.
        ButterKnife.bind(this);
    }

    @Override
    public void joinUsReturn(JoinUsBean joinUsBean) {
        // Only code 1 fills the screen; other codes and a null data object leave the views as laid
        // out.
        if (joinUsBean.getCode() == 1) {
            JoinUsBean.DataBean data = joinUsBean.getData();
            if (data != null) {
                JoinUsBean.DataBean.InfoBean info = data.getInfo();
                // The stored picture path is appended to a fixed address prefix and shown through
                // Glide, cropped to a circle.
                Glide.with(this)
                        .load("http://api.example"+info.getPic())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(headJoin);
                // Province, city and area are joined with no separator, e.g. "A", "B" and "C" show
                // as "ABC".
                areaJoin.setText(info.getProvince() + info.getCity() + info.getArea());
                companyNameJoin.setText(info.getName());
                lianxirenJoin.setText(info.getContacts());
                idcardJoin.setText(info.getId_card());
                // The phone number comes from the outer data object, not from info like the other
                // fields.
                phoneJoin.setText(data.getPhone());
                hangyeJoin.setText(info.getIndustry());
            }
        }
    }

    /**
     * Callbacks from the shared HomeConstract.View contract that this screen takes no action on.
     */
    @Override
    public void WorkDataReturn(DriverResultBean driverResultBean) {

    }

    @Override
    public void UserInforDataReturn(UserBean userBean) {

    }

    @Override
    public void DriverCenterDataReturn(DriverCarInfoBean driverCarInfoBean) {

    }

    @Override
    public void UpdateAddressReturn(DriverResultBean driverResultBean) {

    }


    @Override
    public void QiYeDetailsReturn(CompanyDetailsBean companyDetailsBean) {

    }

    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean personalCenterBean) {

    }

    @Override
    public void isDriverReturn(IsDriverBean isDriverBean) {

    }

    @Override
    public void driverCollectionReturn(ResultBean resultBean) {

    }

    @Override
    public void dingdanReturn(DingDanBean dingDanBean) {

    }

    @Override
    public void ShopDetailsReturn(ShopDetailsBean shopDetailsBean) {

    }

    @Override
    public void updateversionReturn(UpdateVersionBean updateVersionBean) {

    }
}
