/*
 * Lists the drivers belonging to the current user and hands the one the user taps back to the
 * screen that started it. initView creates the list and adapter, initData asks NextOrderPersenter
 * for the data, and the presenter's MyDriverDataReturn callback refills the list. The tap callback
 * puts the driver's id and name into the launching intent and finishes with result code 500. Of
 * the NextOrderConstract.View callbacks, only MyDriverDataReturn changes this screen.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelectMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.persenter.NextOrderPersenter;

import io.flutter.adapter.MyDriverAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyDriverActivity extends BaseActivity implements NextOrderConstract.View {


    @BindView(R.id.driver_ry)
    RecyclerView driverRy;
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private ArrayList<MyDriverBean.DataBean.ListBean> list;
    private MyDriverAdapter myDriverAdapter;

    @Override
    protected void initView() {
        list = new ArrayList<>();
        driverRy.setLayoutManager(new LinearLayoutManager(this));
        myDriverAdapter = new MyDriverAdapter(list, this);
        driverRy.setAdapter(myDriverAdapter);
        myDriverAdapter.setCheck(new MyDriverAdapter.Check() {
            @Override
            public void selecter(int pos) {
                // The id travels as a string: an id of 42 arrives in the caller as the extra "42".
                int id = list.get(pos).getId();
                Intent intent = getIntent();
                intent.putExtra("driver_id", id + "");
                intent.putExtra("driver_name", list.get(pos).getUsername());
                // The caller has to check for result code 500 to read driver_id and driver_name.
                setResult(500, intent);
                finish();
            }
        });


    }

    @Override
    protected void initData() {
        ((NextOrderPersenter) persenter).getMydriverData(MyApp.myApp.getUid() + "");
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @OnClick(R.id.driver_back)
    public void onViewClicked(View view) {
        // Only the back control is routed here, so other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.driver_back:
                finish();
                break;
        }
    }

    @BindView(R.id.driver_back)
    TextView driverBack;


    @Override
    public void OrderDataReturn(OrderBean bean) {

    }

    @Override
    public void PeopleDataReturn(PeopleBean bean) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean bean) {

    }

    @Override
    public void AddPeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean bean) {
        // Only a code of 1 updates the list; any other response leaves the current rows on screen.
        if (bean.getCode() == 1) {
            List<MyDriverBean.DataBean.ListBean> list1 = bean.getData().getList();
            Log.i("tag", "MyDriverDataReturn: " + list1.size());
            // Clearing before addAll stops rows from a previous response being repeated; an empty
            // response list leaves the screen empty.
            list.clear();
            list.addAll(list1);
            myDriverAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void RequestDataReturn(RequestBean bean) {

    }

    @Override
    public void PayOrderDataReturn(PayBean bean) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean bean) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean bean) {

    }

    @Override
    public void demandPayOrderDataReturn(ResultBean bean) {

    }

    @Override
    public void demandPayZfbDataReturn(PayZfbBean bean) {

    }

    @Override
    public void demandPayWxDataReturn(PayBean bean) {

    }

    @Override
    public void rechargeWxPayData(PayBean bean) {

    }

    @Override
    public void rechargeZfbPayData(PayZfbBean bean) {

    }

    @Override
    public void updateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_driver;
    }

    @Override
    public void selectMoneyDataReturn(SelectMoneyBean bean) {

    }
}
