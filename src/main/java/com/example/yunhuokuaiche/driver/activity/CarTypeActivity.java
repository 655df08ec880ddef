/*
 * Shows a selectable list of car types and returns the chosen one to the screen that started it.
 * initData passes the app's token to the presenter, which answers through cartypeDataReturn. On a
 * code of 1, that callback refills the list handed to the adapter and redraws it. Tapping an item
 * puts its name and id on the intent, sets result code 200 and closes the screen. The back button
 * closes the screen without setting any result.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.CarTypeAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.DriverRenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.CarTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverRenZhengPersenter;

import java.util.ArrayList;

public class CarTypeActivity extends BaseActivity implements DriverRenZhengConstract.View {
    //获取控件
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.car_type_rv)
    RecyclerView carTypeRv;
    //创建集合
    private ArrayList<CarTypeBean.DataBean> carTypeList = new ArrayList<>();
    //创建适配器
    private CarTypeAdapter carTypeAdapter;

    @Override
    protected void initView() {
        //设置布局管理器
        carTypeRv.setLayoutManager(new LinearLayoutManager(this));
        //实例化适配器
        carTypeAdapter = new CarTypeAdapter(this, carTypeList);
        //给RecycleView添加适配器
        carTypeRv.setAdapter(carTypeAdapter);
        // The callback index is used directly on carTypeList, so it must be a valid position in
        // that list.
        carTypeAdapter.setOnItemClick(new CarTypeAdapter.onItemClick() {
            @Override
            public void onCLick(int i) {
                String carType = carTypeList.get(i).getName();
                int carId = carTypeList.get(i).getId();
                // Reuses the launching intent as the result. For example, tapping the item at
                // position 0 with id 3 sends carId 3 together with that item's name.
                Intent intent = getIntent();
                intent.putExtra("carType", carType);
                intent.putExtra("carId", carId);
                setResult(200,intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        //给P层传值
        ((DriverRenZhengPersenter) persenter).cartypeData(MyApp.myApp.getToken());
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverRenZhengPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_type;
    }

    @Override
    public void cartypeDataReturn(CarTypeBean carTypeBean) {
        // Only code 1 replaces the list. An empty data list empties the screen, while any other
        // code only logs the message and keeps the current items.
        if (carTypeBean.getCode() == 1){
            Log.i("车辆类型成功", "cartypeDataReturn: "+carTypeBean.getData().size());
            carTypeList.clear();
            carTypeList.addAll(carTypeBean.getData());
            carTypeAdapter.notifyDataSetChanged();
        }else {
            Log.i("车辆类型", "cartypeDataReturn: "+carTypeBean.getMsg());
        }
    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean driverCarInfoBean) {
    }

    @Override
    public void carinfoDataReturn(ResultBean resultBean) {

    }

    @Override
    public void driverinfoDataReturn(ResultBean resultBean) {

    }

    @OnClick({R.id.back_renzheng})
    public void onClick(View view) {
        // Only the back button is handled; finishing without setResult leaves the caller with the
        // default cancelled result.
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
        }
    }
}
