/*
 * Shows the signed-in user's verified name, ID number and the front and back ID photos. initView
 * finds the views and sets the title. initData asks RenZhengPresenter for personal-center data by
 * the app's user id, and the reply arrives in personalcenterReturn, which fills the fields. Of the
 * contract's callbacks, only that one acts here.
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
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.RenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingJiLuBean;
import com.example.yunhuokuaiche.mvp.persenter.RenZhengPresenter;

/**
 * The verified personal information (Personal/personalInfo): name, ID number and both ID photos.
 */
public class ShowPersonInfoActivity extends BaseActivity implements RenZhengConstract.View {
    LinearLayout backRenzheng;
    TextView titleRenzheng;
    TextView showPersonName;
    TextView showPersonIdcard;
    ImageView showPersonZheng;
    ImageView showPersonFan;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_person_info;
    }

    @Override
    protected IPersenter initPersenter() {
        // initData casts persenter back to RenZhengPresenter, so this must stay that class.
        return new RenZhengPresenter();
    }

    @Override
    protected void initView() {
        backRenzheng = findViewById(R.id.back_renzheng);
        titleRenzheng = findViewById(R.id.title_renzheng);
        showPersonName = findViewById(R.id.show_person_name);
        showPersonIdcard = findViewById(R.id.show_person_idcard);
        showPersonZheng = findViewById(R.id.show_person_zheng);
        showPersonFan = findViewById(R.id.show_person_fan);
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleRenzheng.setText("个人认证信息");
    }

    /**
     * Requests by MyApp's uid; the answer comes back through personalcenterReturn.
     */
    @Override
    protected void initData() {
        ((RenZhengPresenter) persenter).personalcenterData(MyApp.myApp.getUid());
    }

    @Override
    public void personalcenterReturn(PersonalCenterBean bean) {
        // Code 1 counts as success; anything else is only logged, leaving the views as the layout
        // drew them.
        if (bean.getCode() == 1) {
            PersonalCenterBean.DataBean data = bean.getData();
            showPersonName.setText(data.getReal_name());
            showPersonIdcard.setText(data.getId_card());
            // Image paths come back relative and are prefixed with the server host. An empty or
            // null path skips loading, so that view keeps its layout image.
            if (!TextUtils.isEmpty(data.getCard_zheng())) {
                // Glide.with(this) ties the load to this activity, so it stops when the activity
                // is destroyed.
                Glide.with(this).load("http://cargo-server.example" + data.getCard_zheng()).into(showPersonZheng);
            }
            if (!TextUtils.isEmpty(data.getCard_fan())) {
                Glide.with(this).load("http://cargo-server.example" + data.getCard_fan()).into(showPersonFan);
            }
        } else {
            Log.i("TAG", "personalcenterReturn: " + bean.getMsg());
        }
    }

    /**
     * Only personal-center data is requested here, so this and the other contract callbacks have
     * nothing to do.
     */
    @Override
    public void qiyeDataReturn(ResultBean bean) {

    }

    @Override
    public void wuliushangjiaReturn(ResultBean bean) {

    }

    @Override
    public void gerenDataReturn(ResultBean bean) {

    }

    @Override
    public void yaoqingDataReturn(YaoQingBean bean) {

    }

    @Override
    public void yaoqingjiluDataReturn(YaoQingJiLuBean bean) {

    }
}
