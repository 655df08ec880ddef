/*
 * Shows the company verification record: the company name and four photos. initData asks
 * HomePersenter for company details by the app's user id. The reply comes back in
 * QiYeDetailsReturn, which sets the name and passes each photo path through showImg. The other
 * HomeConstract callbacks do nothing here, since only that request is made.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * The verified company information (Personal/companyDetails): company name and the four photos
 * sent with the company review.
 */
public class ShowQiYeInfoActivity extends BaseActivity implements HomeConstract.View {
    LinearLayout backRenzheng;
    TextView titleRenzheng;
    TextView showQiyeName;
    ImageView showQiyeChuanfa;
    ImageView showQiyeShouquan;
    ImageView showQiyeYingye;
    ImageView showQiyeRoad;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_qiye_info;
    }

    @Override
    protected IPersenter initPersenter() {
        // initData casts persenter to HomePersenter, so the two must stay in step.
        return new HomePersenter();
    }

    @Override
    protected void initView() {
        backRenzheng = findViewById(R.id.back_renzheng);
        titleRenzheng = findViewById(R.id.title_renzheng);
        showQiyeName = findViewById(R.id.show_qiye_name);
        showQiyeChuanfa = findViewById(R.id.show_qiye_chuanfa);
        showQiyeShouquan = findViewById(R.id.show_qiye_shouquan);
        showQiyeYingye = findViewById(R.id.show_qiye_yingye);
        showQiyeRoad = findViewById(R.id.show_qiye_road);
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleRenzheng.setText("企业认证信息");
    }

    /**
     * The request method's name differs from the callback's; the answer arrives in
     * QiYeDetailsReturn.
     */
    @Override
    protected void initData() {
        ((HomePersenter) persenter).QiYeDetialsDataReturn(MyApp.myApp.getUid());
    }

    /**
     * Loads a path relative to the server host into the view, so a path "/x.jpg" loads from the
     * host followed by "/x.jpg". Null or empty paths are skipped, so a missing photo leaves the
     * layout's image in place.
     */
    private void showImg(String path, ImageView imageView) {
        if (!TextUtils.isEmpty(path)) {
            // Glide.with(this) binds the load to this activity's lifecycle, cancelling it when the
            // activity is destroyed.
            Glide.with(this).load("http://cargo-server.example" + path).into(imageView);
        }
    }

    @Override
    public void QiYeDetailsReturn(CompanyDetailsBean bean) {
        // Code 1 is success; any other code is logged with its message and the views stay
        // unchanged.
        if (bean.getCode() == 1) {
            CompanyDetailsBean.DataBean data = bean.getData();
            showQiyeName.setText(data.getName());
            // Each photo is loaded on its own, so one empty path does not stop the others.
            showImg(data.getChuanfa_pic(), showQiyeChuanfa);
            showImg(data.getShouquan_pic(), showQiyeShouquan);
            showImg(data.getYingye_pic(), showQiyeYingye);
            showImg(data.getRoad_pic(), showQiyeRoad);
        } else {
            // The message goes to logcat under "TAG"; the user sees nothing.
            Log.i("TAG", "QiYeDetailsReturn: " + bean.getMsg());
        }
    }

    /**
     * The callbacks below belong to HomeConstract.View; this screen requests none of them, so they
     * stay empty.
     */
    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean bean) {

    }

    @Override
    public void UpdateAddressReturn(DriverResultBean bean) {

    }

    @Override
    public void UserInforDataReturn(UserBean bean) {

    }

    @Override
    public void DriverCenterDataReturn(DriverCarInfoBean bean) {

    }

    @Override
    public void ShopDetailsReturn(ShopDetailsBean bean) {

    }

    @Override
    public void dingdanReturn(DingDanBean bean) {

    }

    @Override
    public void isDriverReturn(IsDriverBean bean) {

    }

    @Override
    public void joinUsReturn(JoinUsBean bean) {

    }

    @Override
    public void driverCollectionReturn(ResultBean bean) {

    }

    @Override
    public void updateversionReturn(UpdateVersionBean bean) {

    }

    @Override
    public void WorkDataReturn(DriverResultBean bean) {

    }
}
