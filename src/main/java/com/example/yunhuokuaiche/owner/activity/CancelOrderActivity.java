/*
 * Shows the reasons an order can be cancelled and submits the cancellation. On load it asks
 * OrderPersenter for the reason list and shows it through CancelOrderAdapter, which shares the
 * activity's own list. Submit maps the typed reason to a code and sends it with the user id and
 * the intent's order code. A success reply sets the order's state, opens CancelSuccessActivity and
 * closes this screen; a failure is only logged.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.CancelOrderAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderActivity extends BaseActivity implements OrderConstract.View {
    /**
     * CancelOrderActivity_ViewBinding fills these five fields and routes clicks on back, tv and
     * kaolu to onViewClicked.
     */
    @BindView(R.id.cancel_order_back)
    TextView cancelOrderBack;
    @BindView(R.id.cancel_order_ry)
    RecyclerView cancelOrderRy;
    @BindView(R.id.cancel_order_ed)
    EditText cancelOrderEd;
    @BindView(R.id.cancel_order_tv)
    TextView cancelOrderTv;
    @BindView(R.id.cancel_order_kaolu)
    TextView cancelOrderKaolu;
    /**
     * Stays 0 until the adapter reports a tapped row through its Check callback.
     */
    private int mPosition = 0;
    /**
     * Read from the launching intent's "order_code" extra and sent unchanged with both the cancel
     * request and the later state update.
     */
    private String order_code;
    private CancelOrderAdapter cancelOrderAdapter;
    /**
     * This is the same instance the adapter was built with, so refilling it and calling
     * notifyDataSetChanged redraws the rows.
     */
    private ArrayList<CancelOrderLisstBean.DataBean> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_cancel_order;
    }

    /**
     * The reply arrives in CancelOrderListDataReturn.
     */
    @Override
    protected void initData() {
        ((OrderPersenter) persenter).getCancelOrderListData();
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    protected void initView() {
        order_code =getIntent().getStringExtra("order_code");
        Log.i("TAG", "initView: "+order_code);
        // The list must exist before the adapter is created, because the adapter is handed this
        // instance.
        list = new ArrayList<>();
        cancelOrderRy.setLayoutManager(new LinearLayoutManager(this));
        cancelOrderAdapter = new CancelOrderAdapter(list, this);
        cancelOrderRy.setAdapter(cancelOrderAdapter);
        cancelOrderAdapter.setCheck(new CancelOrderAdapter.Check() {
            @Override
            public void checkType(int position) {

                mPosition = position;
            }
        });

    }

    @OnClick({R.id.cancel_order_back, R.id.cancel_order_kaolu, R.id.cancel_order_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and kaolu both close the screen without sending anything.
            case R.id.cancel_order_back:
            case R.id.cancel_order_kaolu:
                finish();
                break;
            case R.id.cancel_order_tv:
                String s = cancelOrderEd.getText().toString();
                // An empty field stops here with a toast asking for a cancel reason, and no
                // request goes out.
                if (TextUtils.isEmpty(s)){
                    UIUtils.showToast("请填写取消订单理由");
                    return;
                }
                // The text must match one of three reasons exactly. An address-information error
                // gives "1", no longer wanting to order gives "2", and a wrong transport plan
                // gives "3". Any other text, even with an extra space, leaves the code as "", but
                // the text itself is still sent as the reason.
                String ss = "";
                if (s.equals("地址信息有误")){
                    ss = "1";
                }else if(s.equals("不想下单了")){
                    ss = "2";
                }else if(s.equals("运输计划有误")){
                    ss = "3";
                }

                ((OrderPersenter) persenter).getCancelOrderData(MyApp.myApp.getUid()+"",order_code,ss,s);
                Log.i("TAG", "cancelOrder: "+MyApp.myApp.getUid()+order_code+"  "+ss+s);
                break;
        }
    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean cancelOrderLisstBean) {
        // Only code 1 replaces the rows; any other code keeps the current list.
        if (cancelOrderLisstBean.getCode()==1){
           List<CancelOrderLisstBean.DataBean> data = cancelOrderLisstBean.getData();
           list.clear();
           list.addAll(data);
           cancelOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void CancelOrderDataReturn(ResultBean resultBean) {
        // On code 1, state 5 is requested for the same order_code before the success screen opens
        // and this one finishes. The reply to that request goes to UpdateStateDataReturn, which is
        // empty.
        if (resultBean.getCode()==1){
            Log.i("TAG", "CancelOrderDataReturn: "+resultBean.getMsg());
            ((OrderPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(),order_code,5);
            Intent intent = new Intent(CancelOrderActivity.this, CancelSuccessActivity.class);
            startActivity(intent);
            finish();
        }else {
            Log.i("TAG", "CancelOrderDataReturn: "+resultBean.getMsg());
        }
    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean orderStatusBean) {

    }

    /**
     * This and the callbacks below are required by OrderConstract.View and do nothing here.
     */
    @Override
    public void ReceiveDataReturn(ReceiveOrderBean receiveOrderBean) {

    }

    @Override
    public void ChangerDataReturn(ResultBean resultBean) {

    }

    @Override
    public void OrderInforDataReturn(OrderInforBean orderInforBean) {

    }

    @Override
    public void WaitOrderDataReturn(WaitOrderBean waitOrderBean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor orderInforBean) {

    }

    @Override
    public void locationDriver(DriverLocationBean driverLocationBean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean driverLocationBean) {

    }
}
