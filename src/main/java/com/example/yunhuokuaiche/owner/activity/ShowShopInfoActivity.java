/*
 * Shows a logistics shop's profile screen. On start it asks HomePersenter for the current user's
 * personal-centre data and shop details, both keyed by MyApp's uid, but only the shop-details
 * reply is acted on. initView wires three vertical RecyclerViews to adapters that hold the
 * activity's own lists. ShopDetailsReturn therefore refreshes them by clearing and refilling those
 * lists in place, then notifying each adapter. The logo, name and brand-name line are set directly
 * from the same reply, and every other HomeConstract.View callback has an empty body.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.ShopAddressAdapter;
import com.example.yunhuokuaiche.adapter.ShopAddressDataAdapter;
import com.example.yunhuokuaiche.adapter.ShopImgsAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class ShowShopInfoActivity extends BaseActivity implements HomeConstract.View {
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.logo_shop)
    ImageView logoShop;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.tv_wuliu_name)
    TextView wuLiuName; //取名字
    @BindView(R.id.rv_address)
    RecyclerView rvAddress; //地址
    @BindView(R.id.rv_company_img)
    RecyclerView rvCompanyImg;
    @BindView(R.id.rv_chanpin)
    RecyclerView rvChanpin;
    /**
     * Backing list given to shopAddressAdapter in initView. It must stay the same object, because
     * ShopDetailsReturn refills it in place instead of handing the adapter a new list.
     */
    private ArrayList<ShopDetailsBean.DataBean.AddressListBean> addressListBeans = new ArrayList<>(); //地址
    private ShopAddressAdapter shopAddressAdapter;
    /**
     * Backing list for shopImgsAdapter, filled from the reply's getImgs(). The same in-place rule
     * applies as for addressListBeans.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private ShopImgsAdapter shopImgsAdapter;
    /**
     * Backing list for shopAddressDataAdapter, shown in rvChanpin. It is refilled in place from
     * getAddress_data().
     */
    private ArrayList<ShopDetailsBean.DataBean.AddressDataBean> addressDataBeans = new ArrayList<>();   //服务产品
    private ShopAddressDataAdapter shopAddressDataAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_shop_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ShowShopInfoActivity_ViewBinding. That binding looks
        // views up in the window's decor view, so the layout must already be set by this point or
        // the lookup throws.
        ButterKnife.bind(this);
    }

    @Override
    protected IPersenter initPersenter() {
        return new HomePersenter();
    }

    @Override
    protected void initView() {
        //返回
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleRenzheng.setText("物流商家信息");

        // Each adapter receives the list object itself. This is why ShopDetailsReturn can update
        // the screen with only notifyDataSetChanged and no new adapter.
        shopAddressAdapter = new ShopAddressAdapter(this,addressListBeans);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(shopAddressAdapter);

        shopImgsAdapter = new ShopImgsAdapter(this,imgs);
        rvCompanyImg.setLayoutManager(new LinearLayoutManager(this));
        rvCompanyImg.setAdapter(shopImgsAdapter);

        shopAddressDataAdapter = new ShopAddressDataAdapter(this,addressDataBeans);
        rvChanpin.setLayoutManager(new LinearLayoutManager(this));
        rvChanpin.setAdapter(shopAddressDataAdapter);


    }

    /**
     * Sends two requests for the same uid, whose replies arrive through the View callbacks below.
     * PersonalCenterDataReturn has an empty body, so only the shop-details reply changes the
     * screen.
     */
    @Override
    protected void initData() {
        //个人的数据请求
        ((HomePersenter)persenter).PersonalCenterData(MyApp.myApp.getUid());

        ((HomePersenter)persenter).shopDetailsData(MyApp.myApp.getUid());



    }

    @Override
    public void updateversionReturn(UpdateVersionBean bean) {

    }

    @Override
    public void UserInforDataReturn(UserBean bean) {

    }

    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean bean) {

    }

    @Override
    public void QiYeDetailsReturn(CompanyDetailsBean bean) {

    }

    @Override
    public void dingdanReturn(DingDanBean bean) {

    }

    @Override
    public void driverCollectionReturn(ResultBean bean) {

    }

    @Override
    public void joinUsReturn(JoinUsBean bean) {

    }

    @Override
    public void isDriverReturn(IsDriverBean bean) {

    }

    @Override
    public void DriverCenterDataReturn(DriverCarInfoBean bean) {

    }

    @Override
    public void UpdateAddressReturn(DriverResultBean bean) {

    }

    @Override
    public void WorkDataReturn(DriverResultBean bean) {

    }

    /**
     * A code of 1 is treated as success. Any other code only logs the message and leaves every
     * view and list as it was.
     */
    @Override
    public void ShopDetailsReturn(ShopDetailsBean bean) {
        if(bean.getCode()==1){
            Log.i("TAG", "ShopDetailsReturn: "+MyApp.myApp.getUid());
            Log.i("TAG", "ShopDetailsReturn: "+bean.getMsg());

            // The rest of the success branch reads from this DataBean. The logo URL is built by
            // prefixing getPic() with a fixed host string, and Glide crops the image to a circle.
            ShopDetailsBean.DataBean dataBean = bean.getData();


            //商家图像
            Glide.with(this)
                    .load("http://api.example"+bean.getData().getPic())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logoShop);

            //名称
            shopName.setText(dataBean.getName());
            //物流介绍
            Log.i("TAG", "ShopDetailsReturn:介绍 "+dataBean.getContent());
            //名称名字
            List<ShopDetailsBean.DataBean.BrandInfoBean> brand_info = dataBean.getBrand_info();
            // Appends a comma after every brand name, so names A and B give "A,B,". An empty brand
            // list leaves wuLiuName empty.
            StringBuilder str = new StringBuilder();
            for (int i = 0;i<brand_info.size();i++){
                str.append(brand_info.get(i).getName()+",");
                Log.i("TAG", "ShopDetailsReturn:产品 "+str+brand_info.size());
            }
            wuLiuName.setText(str.toString());

            //物流地址
            addressListBeans.clear();
            // Clearing before addAll replaces the rows rather than appending to them, so a
            // repeated reply does not duplicate addresses.
            addressListBeans.addAll(dataBean.getAddress_list());
            shopAddressAdapter.notifyDataSetChanged();
            Log.i("TAG", "ShopDetailsReturn:addresslist "+dataBean.getAddress_list().size());
            //图片

                 imgs.clear();
                 // Same clear-then-add pattern as the address list. The image list shows exactly
                 // the latest reply's entries.
                 imgs.addAll(dataBean.getImgs());
                 shopImgsAdapter.notifyDataSetChanged();
            Log.i("TAG", "ShopDetailsReturn:imgs "+dataBean.getImgs().size());

            //服务
            addressDataBeans.clear();
            // Same clear-then-add pattern for the service data shown in rvChanpin.
            addressDataBeans.addAll(dataBean.getAddress_data());
            shopAddressDataAdapter.notifyDataSetChanged();
            Log.i("TAG", "ShopDetailsReturn:getAddress_data "+dataBean.getAddress_data().size());
        }else {
            // Failure path: only the server message is logged, and no view is reset.
            Log.i("TAG", "ShopDetailsReturn: "+bean.getMsg());
        }

    }
}
