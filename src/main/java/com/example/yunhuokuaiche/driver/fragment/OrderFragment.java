/*
 * Shows one tab's list of open orders and reloads it from the server through DriverPersenter on
 * three occasions: when the view is created, on a pull to refresh, and on return from the order
 * screen. Each load sends the token, this tab's type, and the listening settings and position read
 * from HomeActivity's static fields at call time, so changes there take effect on the next load.
 * OrderListDataReturn replaces the whole list on success; the fragment only calls
 * getOrderListData, and the other DriverConstract callbacks are empty.
 */
package com.example.yunhuokuaiche.driver.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.OrderListAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.OrderInforActivity;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EWaiFeiYongBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PingJiaListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SumDistanceBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;

import java.util.ArrayList;

/**
 * Open orders on the driver home, one list a tab. The "type" argument is sent as the order type
 * (0 all, 1 special car, 2 shared car), with the listening choice (is_atonce, range) and the
 * driver's place kept by HomeActivity. A tap opens the order in OrderInforActivity.
 */
public class OrderFragment extends BaseFragment implements DriverConstract.View {
    /**
     * Found with findViewById in initView rather than bound by annotation.
     */
    RecyclerView orderRy;
    SwipeRefreshLayout orderSwipe;
    /**
     * The tab's order type from the "type" argument; 0 when the argument is missing.
     */
    private int type;
    /**
     * The same list object the adapter holds, so clearing and refilling it in place is what the
     * adapter sees.
     */
    private ArrayList<OrderListBean.DataBean> list = new ArrayList<>();
    private OrderListAdapter orderListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected IPersenter createPersenter() {
        return new DriverPersenter();
    }

    @Override
    protected void initView(View view) {
        // The arguments bundle must be set by whoever creates the fragment; getInt then falls back
        // to 0 when the key is absent.
        type = getArguments().getInt("type", 0);
        orderRy = view.findViewById(R.id.order_ry);
        orderSwipe = view.findViewById(R.id.order_swipe);
        orderRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderListAdapter = new OrderListAdapter(list, getActivity());
        orderRy.setAdapter(orderListAdapter);
        orderListAdapter.setCheck(new OrderListAdapter.Check() {
            @Override
            public void selecter(int id) {
                Intent intent = new Intent(getActivity(), OrderInforActivity.class);
                // id is the tapped index into list; the order's numeric id becomes a string by
                // appending "", so 57 becomes "57".
                intent.putExtra("order_id", list.get(id).getId() + "");
                intent.putExtra("order_code", list.get(id).getOrder_code());
                // Request code 100 is what onActivityResult checks in order to reload after the
                // order screen closes.
                startActivityForResult(intent, 100);
            }
        });
        orderSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses initData, and the spinner is stopped later in
                // OrderListDataReturn or showErrMsg.
                initData();
            }
        });
    }

    /**
     * Numbers become strings by appending "", so type 2 goes out as "2"; province, city and area
     * are passed as they are.
     */
    @Override
    protected void initData() {
        ((DriverPersenter) persenter).getOrderListData(MyApp.myApp.getToken(), type + "", HomeActivity.is_atonce + "",
                HomeActivity.range + "", HomeActivity.province, HomeActivity.city, HomeActivity.area,
                HomeActivity.longitude + "", HomeActivity.latitude + "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers a reload, including a cancel, since only the request code is
        // checked.
        if (requestCode == 100) {
            initData();
        }
    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {
        // The spinner is stopped before the code is checked, so it also stops on a failure reply.
        if (orderSwipe.isRefreshing()) {
            orderSwipe.setRefreshing(false);
        }
        // Code 1 counts as success; any other code only logs msg and leaves the current rows
        // shown.
        if (bean.getCode() == 1) {
            // Clear followed by addAll replaces the rows in place rather than appending, so a
            // refresh does not duplicate orders.
            list.clear();
            list.addAll(bean.getData());
            orderListAdapter.notifyDataSetChanged();
        } else {
            Log.i("TAG", "OrderListDataReturn: " + bean.getMsg());
        }
    }

    @Override
    public void showErrMsg(String msg) {
        // The null and getActivity checks let this run even when the view or the host activity is
        // absent.
        if (orderSwipe != null && orderSwipe.isRefreshing()) {
            orderSwipe.setRefreshing(false);
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Empty, like each callback below: this fragment only requests the order list, so it handles
     * no other reply.
     */
    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor bean) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean bean) {

    }

    @Override
    public void pingjialistReturn(PingJiaListBean bean) {

    }

    @Override
    public void commitpingjiaReturn(ResultBean bean) {

    }

    @Override
    public void sumDistance(SumDistanceBean bean) {

    }

    @Override
    public void addlocationReturn(ResultBean bean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean bean) {

    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean bean) {

    }
}
