/*
 * Shows the current user's saved contacts in a list and lets the caller pick one, or add or edit
 * entries in AddPeopleActivity. initData asks NextOrderPersenter for the list keyed by MyApp's
 * uid, and PeopleDataReturn refills the shared list so the adapter redraws. Picking a row puts its
 * phone and id on the launching intent and finishes with result code 300. Add and edit both use
 * request code 100, and any data they return triggers the same reload. The other callbacks of the
 * view contract are left empty here.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.OrderPeopleAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class OrderPeopleActivity extends BaseActivity implements NextOrderConstract.View {


    @BindView(R.id.people_back)
    TextView peopleBack;
    @BindView(R.id.people_title)
    TextView peopleTitle;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.people_ry)
    RecyclerView peopleRy;
    @BindView(R.id.people_tv)
    TextView peopleTv;
    /**
     * Backing list handed to the adapter by reference, so it is changed in place and never
     * replaced.
     */
    private ArrayList<PeopleBean.DataBean> list;
    private OrderPeopleAdapter orderPeopleAdapter;

    @Override
    protected void initView() {

        list = new ArrayList<>();
        peopleRy.setLayoutManager(new LinearLayoutManager(this));
        orderPeopleAdapter = new OrderPeopleAdapter(list, this);
        peopleRy.setAdapter(orderPeopleAdapter);
        // The adapter callbacks receive a row position, which indexes straight into list.
        orderPeopleAdapter.setCheck(new OrderPeopleAdapter.Check() {
            @Override
            public void edit(int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(OrderPeopleActivity.this, AddPeopleActivity.class);
                intent.putExtra("type", "edit");
                // The id travels as a string, so 42 becomes "42".
                intent.putExtra("id", id + "");
                startActivityForResult(intent, 100);
            }

            @Override
            public void selecter(int position) {
                String phone = list.get(position).getPhone();
                int phone_id = list.get(position).getId();
                // Reuses the intent that started this screen, so the caller gets its own extras
                // back plus phone and phone_id.
                Intent intent = getIntent();
                intent.putExtra("phone", phone);
                intent.putExtra("phone_id", phone_id + "");
                // 300 is the result code the caller has to check for; phone_id is again sent as a
                // string.
                setResult(300, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        ((NextOrderPersenter) persenter).getPepleData(MyApp.myApp.getUid() + "");
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_people;
    }

    @Override
    public void RequestDataReturn(RequestBean bean) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean bean) {

    }

    @Override
    public void OrderDataReturn(OrderBean bean) {

    }

    @Override
    public void demandPayZfbDataReturn(PayZfbBean bean) {

    }

    @Override
    public void demandPayWxDataReturn(PayBean bean) {

    }

    @Override
    public void demandPayOrderDataReturn(ResultBean bean) {

    }

    @Override
    public void PeopleDataReturn(PeopleBean bean) {
        // Only code 1 refreshes the list; any other code leaves the current rows on screen.
        if (bean.getCode() == 1) {
            List<PeopleBean.DataBean> data = bean.getData();
            // Clearing and then adding keeps the adapter's reference valid and avoids duplicate
            // rows when reloading after an add or edit.
            list.clear();
            list.addAll(data);
            orderPeopleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void AddPeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean bean) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean bean) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean bean) {

    }

    @Override
    public void PayOrderDataReturn(PayBean bean) {

    }

    @Override
    public void updateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void selectMoneyDataReturn(SelectMoneyBean bean) {

    }

    @Override
    public void rechargeZfbPayData(PayZfbBean bean) {

    }

    @Override
    public void rechargeWxPayData(PayBean bean) {

    }

    @OnClick({R.id.people_back, R.id.people_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.people_back:
                finish();
                break;
            case R.id.people_tv:
                Intent intent = new Intent(OrderPeopleActivity.this, AddPeopleActivity.class);
                intent.putExtra("type", "add");
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any intent returned from request 100 reloads the list,
        // while a back press that returns no data does not.
        if (requestCode == 100 && data != null) {
            ((NextOrderPersenter) persenter).getPepleData(MyApp.myApp.getUid() + "");
        }
    }
}
