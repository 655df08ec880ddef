/*
 * Shows the owner's order list in a pull-to-refresh RecyclerView and sends a tapped order to a
 * screen chosen by its numeric status. The list is loaded through DingDanPersenter with the user
 * id and type + 1: on first load, on a swipe, and when an activity started with request code 100
 * returns. DingDanDataReturn refills the shared list and redraws it. A second adapter callback
 * handles reordering: it maps the order's type and is_atonce to a car_type, finishes the host
 * activity and posts a sticky EventBus event carrying the car type and order code.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.DingDanAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.mvp.interfaces.DingDanConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EventBusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinDetialBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanDetailsBean;
import com.example.yunhuokuaiche.mvp.persenter.DingDanPersenter;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.WaitOrderActivity;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DingDanFragment extends BaseFragment implements DingDanConstract.View {
    private static final String TAG = "DingDanFragment";
    @BindView(R.id.order_ry)
    RecyclerView orderRy;
    @BindView(R.id.order_swipe)
    SwipeRefreshLayout orderSwipe;
    private DingDanAdapter dingDanAdapter;
    /**
     * Car type last computed by the reorder callback; because it is a field, a type/is_atonce pair
     * matched by no branch reuses the previous value, which is 0 before any match.
     */
    int car_type;
    private Dialog loadingDialog;
    /**
     * Driver info is appended here on each ZhuanDetailsReturn response with code 1; pinList below
     * works the same way for PinDetailsReturn.
     */
    private ArrayList<ZhuanDetailsBean.DataBean.DriverInfoBean> zhuanList = new ArrayList<>();
    private ArrayList<PinDetialBean.DataBean.DriverInfoBean> pinList = new ArrayList<>();
    /**
     * The list handed to the adapter; DingDanDataReturn refills this same object in place, so the
     * positions passed to the click callbacks index it directly.
     */
    private ArrayList<DingDanBean.DataBean> list = new ArrayList<>();
    /**
     * Tab index taken from the "type" argument, 0 when absent; requests send type + 1, so index 0
     * asks for order type 1.
     */
    private int type;

    @Override
    protected void initView(View view) {
        type = getArguments().getInt("type", 0);
        orderRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        dingDanAdapter = new DingDanAdapter(getActivity(), list);
        orderRy.setAdapter(dingDanAdapter);
        dingDanAdapter.setOnclick(new DingDanAdapter.onclick() {
            @Override
            public void onClick(int position) {
                // The branches are checked in order, so any status of 10 or more goes to
                // CompleteActivity before the single-value checks; a negative status matches no
                // branch and the tap does nothing.
                int status = list.get(position).getStatus();
                Log.i(TAG, "onClick: "+status);
                if (status>=10) {
                    Intent intent = new Intent(getActivity(), CompleteActivity.class);
                    intent.putExtra("dingdan","dingdan");
                    intent.putExtra("order_code", list.get(position).getOrder_code());
                    intent.putExtra("order_id", list.get(position).getId() + "");
                    intent.putExtra("status",status);
                    // Request code 100 makes onActivityResult reload the list when this screen
                    // returns.
                    startActivityForResult(intent, 100);
                } else  if (status ==0){
                    Log.i(TAG, "待支付: "+list.get(position).getTotal_money());
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("order_code",list.get(position).getOrder_code());
                    intent.putExtra("order_money",list.get(position).getTotal_money());
                    // Here order_id is passed as the raw getId() value rather than a string, and
                    // PayActivity is started without a result, so returning from payment does not
                    // reload the list.
                    intent.putExtra("order_id",list.get(position).getId());
                    intent.putExtra("source","2");
                    startActivity(intent);
                }else if (status == 1) {
                    Intent intent = new Intent(getActivity(), WaitOrderActivity.class);
                    intent.putExtra("dingdan","dingdan");
                    intent.putExtra("order_code",list.get(position).getOrder_code());
                    intent.putExtra("order_id",list.get(position).getId()+"");
                    startActivityForResult(intent, 100);
                } else if (status == 2 || status == 3||status==6||status==7||status==8||status==9) {
                    Intent intent = new Intent(getActivity(), ReceiveOrderActivity.class);
                    intent.putExtra("status_text",list.get(position).getStatus_text());
                    intent.putExtra("dingdan","dingdan");
                    intent.putExtra("status",status+"");
                    intent.putExtra("order_code",list.get(position).getOrder_code());
                    intent.putExtra("driver_id",list.get(position).getDriver_id());
                    startActivityForResult(intent,100);
                } else if (status == 4 || status ==5) {
                    // Statuses 4 and 5 only show a toast saying the order was cancelled and asking
                    // the user to order again.
                    UIUtils.showToast("订单已取消，请重新下单");
                }
            }
        });
        dingDanAdapter.setOnItemAginClick(new DingDanAdapter.onItemAginClick() {
            @Override
            public void onItemAginClick(int position) {
                String order_code = list.get(position).getOrder_code();
                // This local type shadows the fragment's type field inside the callback.
                int type = list.get(position).getType();
                int is_atonce = list.get(position).getIs_atonce();
                if (type == 1) {
                    if (is_atonce == 1) {
                        car_type = 1;
                    } else if (is_atonce == 2) {
                        car_type = 2;
                    }
                } else if (type == 2) {
                    if (is_atonce == 1) {
                        car_type = 3;
                    } else if (is_atonce == 2) {
                        car_type = 4;
                    }
                }
                // The host activity is finished before posting; postSticky keeps the latest event
                // of that class, so a subscriber that registers later still receives it.
                getActivity().finish();
                EventBus.getDefault().postSticky(new EventBusBean(car_type, order_code));
            }
        });
        setSwipe();
    }

    /**
     * A pull sends the same request as initData; the spinner is stopped in DingDanDataReturn
     * through SwipeIsFinish.
     */
    private void setSwipe() {
        orderSwipe.setColorSchemeResources(R.color.swipeColor1, R.color.swipeColor2, R.color.swipeColor3, R.color.swipeColor4, R.color.swipeColor5);
        orderSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((DingDanPersenter) persenter).DingDanData(MyApp.myApp.getUid(), type + 1);
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is created before the request is sent so that DingDanDataReturn has one to
        // close.
        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
        ((DingDanPersenter) persenter).DingDanData(MyApp.myApp.getUid(), type + 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected IPersenter createPersenter() {
        return new DingDanPersenter();
    }

    /**
     * Clears the spinner only while a pull is in progress, so the first load, which started
     * without a pull, is left alone.
     */
    public void SwipeIsFinish() {
        if (orderSwipe.isRefreshing()) {
            orderSwipe.setRefreshing(false);
        }
    }

    @Override
    public void DingDanDataReturn(DingDanBean bean) {
        // The dialog and spinner are cleared before the code check, so they also end on a failed
        // response.
        loadDialogUtils.closeDialog(loadingDialog);
        SwipeIsFinish();
        if (bean.getCode() == 1) {
            List<DingDanBean.DataBean> data = bean.getData();
            // Clear-then-add replaces the old orders; an empty data list leaves the screen empty,
            // while a code other than 1 keeps the previous orders shown.
            list.clear();
            list.addAll(data);
            dingDanAdapter.notifyDataSetChanged();
        } else {
            Log.i("TAG", "DingDanDataReturn: "+bean.getMsg());
        }
    }

    @Override
    public void ZhuanDetailsReturn(ZhuanDetailsBean bean) {
        if (bean.getCode() == 1) {
            zhuanList.add(bean.getData().getDriver_info());
        }
    }

    @Override
    public void PinDetailsReturn(PinDetialBean bean) {
        if (bean.getCode() == 1) {
            pinList.add(bean.getData().getDriver_info());
        }
    }

    @Override
    public void DriverDetailsReturn(DriverDetaislBean bean) {
    }

    @Override
    public void showErrMsg(String msg) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so returning with any result code, including a cancel,
        // triggers a reload.
        if (requestCode == 100) {
            ((DingDanPersenter) persenter).DingDanData(MyApp.myApp.getUid(), type + 1);
        }
    }
}
