/*
 * Shows the driver's own orders of one category in a list, and opens the screen that matches an
 * order's status when its row is tapped. initView reads the category from the fragment arguments
 * and wires the RecyclerView to an adapter built over the list field. initData asks
 * DriverPersenter for the orders, using the saved token and that category. The presenter answers
 * through MyOrderDataReturn, which refills the shared list, or through showErrMsg; both close the
 * loading dialog, which only category 4 creates. The other DriverConstract.View callbacks do
 * nothing here.
 */
package com.example.yunhuokuaiche.driver.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MyOrderAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.BillActivity;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.driver.activity.XieActivity;
import com.example.yunhuokuaiche.driver.activity.ZhuangActivity;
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
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment implements DriverConstract.View {

    /**
     * Filled by MyOrderFragment_ViewBinding from R.id.my_order_ry, and set back to null by its
     * unbind.
     */
    @BindView(R.id.my_order_ry)
    RecyclerView myOrderRy;
    /**
     * Order category from the "type" argument, 0 if absent; it is sent unchanged with the
     * MyOrderData request and decides whether a loading dialog is shown.
     */
    private int type;
    /**
     * Passed to MyOrderAdapter and read by position in the click handler; MyOrderDataReturn clears
     * and refills this same object rather than replacing it.
     */
    private ArrayList<MyOrderBean.DataBean> list;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Created only when type is 4; for other categories it is still null when handed to
     * closeDialog.
     */
    private Dialog loadingDialog;

    @Override
    protected void initView(View view) {
        // The fragment must be created with an arguments Bundle; if getArguments returns null, the
        // next line throws.
        Bundle arguments = getArguments();
        type = arguments.getInt("type", 0);
        list = new ArrayList<>();
        myOrderRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        myOrderAdapter = new MyOrderAdapter(list, getActivity());
        myOrderRy.setAdapter(myOrderAdapter);
        // The tapped row index picks the order, and its status code chooses the target screen;
        // each branch passes the order code plus the extras that screen reads. Codes not listed
        // here, such as 1 or negative values, open nothing.
        myOrderAdapter.setCheck(new MyOrderAdapter.Check() {
            @Override
            public void selecter(int positon) {

                int status = list.get(positon).getStatus();
                Log.i("tttag", "selecter: " + status);
                // Any status from 10 upward, as well as 4 or 5, goes to CompleteActivity; for
                // example, status 12 opens it with only the order code.
                if (status >= 10 || status == 4 || status == 5) {
                    Intent intent = new Intent(getActivity(), CompleteActivity.class);
                    intent.putExtra("order_code", list.get(positon).getOrder_code());
                    startActivity(intent);
                    Log.i("TAG", "selecter: " + list.get(positon).getOrder_code());
                } else if (status == 0) {
                    Intent ro = new Intent(getActivity(), PayActivity.class);
                    ro.putExtra("order_code", list.get(positon).getOrder_code());
                    ro.putExtra("order_money", list.get(positon).getPay_money());
                    startActivity(ro);
                } else if (status == 2 || status == 6 || status == 7) {
                    Intent ji = new Intent(getActivity(), ReceiveActivity.class);
                    ji.putExtra("order_code", list.get(positon).getOrder_code());
                    startActivity(ji);
                } else if (status == 3) {
                    Intent zhuang = new Intent(getActivity(), ZhuangActivity.class);
                    // Only the first end address is used, so the order's car info must hold at
                    // least one; an empty list throws at get(0).
                    List<MyOrderBean.DataBean.CarInfoBean.EndAddressBean> end_address1 = list.get(positon).getCar_info().getEnd_address();
                    zhuang.putExtra("order_code", list.get(positon).getOrder_code());
                    // The numeric id is sent as a string; for example, id 57 becomes "57".
                    zhuang.putExtra("order_id", list.get(positon).getId() + "");
                    zhuang.putExtra("position", positon);
                    Log.i("TAG", "selecter: " + list.get(positon).getId());
                    // The coordinates are joined into one "lat,lng" string; for example, lat 30.1
                    // and lng 120.2 give "30.1,120.2".
                    zhuang.putExtra("end_address", end_address1.get(0).getLat() + "," + end_address1.get(0).getLng());
                    zhuang.putExtra("end_name", end_address1.get(0).getSign());
                    startActivity(zhuang);
                } else if (status == 8) {
                    Intent xie = new Intent(getActivity(), XieActivity.class);
                    xie.putExtra("order_code", list.get(positon).getOrder_code());
                    xie.putExtra("order_id", list.get(positon).getId() + "");
                    xie.putExtra("money", list.get(positon).getPay_money());
                    startActivity(xie);
                } else if (status == 9) {
                    Intent bill = new Intent(getActivity(), BillActivity.class);
                    bill.putExtra("order_code", list.get(positon).getOrder_code());
                    bill.putExtra("order_id", list.get(positon).getId() + "");
                    bill.putExtra("money", list.get(positon).getPay_money());
                    startActivity(bill);

                }

            }
        });
    }

    @Override
    protected void initData() {
        ((DriverPersenter) persenter).MyOrderData(MyApp.myApp.getToken(), type);
        // Only category 4 shows a wait dialog; other categories load without one.
        if (type==4){
            loadingDialog =loadDialogUtils.createLoadingDialog(getActivity(),"请稍等...");
        }
    }


    @Override
    protected IPersenter createPersenter() {
        return new DriverPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pin;
    }

    /**
     * This and the following result callbacks are required by DriverConstract.View but do nothing
     * on this screen.
     */
    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {
        // Closed first, so the dialog goes away whatever the response code is.
        loadDialogUtils.closeDialog(loadingDialog);
        // Code 1 means success; any other code leaves the current rows as they are and shows the
        // server's message.
        if (bean.getCode() == 1) {
            List<MyOrderBean.DataBean> data = bean.getData();
            Log.i("Tag", "MyOrderDataReturn: " + data.size());
            // Clearing and refilling keeps the list object the adapter and click handler use, so
            // notifyDataSetChanged redraws the new rows; an empty data list empties the screen.
            list.clear();
            list.addAll(data);
            myOrderAdapter.notifyDataSetChanged();
        } else {

            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void sumDistance(SumDistanceBean bean) {

    }

    @Override
    public void pingjialistReturn(PingJiaListBean bean) {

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
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }

    @Override
    public void addlocationReturn(ResultBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean bean) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void commitpingjiaReturn(ResultBean bean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {

    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean bean) {

    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean bean) {

    }

    @Override
    public void showErrMsg(String s) {
        // Same cleanup as a failed response: the dialog is closed, the error text is shown, and
        // the list keeps what it had.
        loadDialogUtils.closeDialog(loadingDialog);
        UIUtils.showToast(s);
    }
}
