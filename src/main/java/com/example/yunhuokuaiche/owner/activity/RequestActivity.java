/*
 * Lets the user pick entries from a two-level list fetched from the server and hands the picked
 * ids and names back to the screen that opened it. initView reads the earlier choice from the "se"
 * extra and wires the RecyclerView to RequestAdapter over the list field. initData then asks
 * NextOrderPersenter for the data, which comes back through RequestDataReturn. That callback
 * refills the list and gives the entries named in the earlier choice status 2. Pressing the
 * confirm button or the back key walks parents and children, joins the ids and names of status-2
 * entries into comma-separated strings, and returns them with result code 200.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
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

import io.flutter.adapter.RequestAdapter;

import java.util.ArrayList;
import java.util.List;

public class RequestActivity extends BaseActivity implements NextOrderConstract.View {

    @BindView(R.id.order_back)
    TextView orderBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.request_ry1)
    RecyclerView requestRy1;
    @BindView(R.id.query_request)
    Button queryRequest;
    /**
     * Object handed to RequestAdapter in initView; RequestDataReturn refills it in place with
     * clear and addAll rather than assigning a new list, and both return paths read status values
     * from it.
     */
    private ArrayList<RequestBean.DataBean.ListBean> list;
    private RequestAdapter requestAdapter;
    /**
     * Comma-separated ids (selecter) and names (name) built when the screen closes; a separator is
     * added only once the string already holds an entry, so the result never starts with a comma.
     */
    private String selecter = "";
    private String name = "";
    /**
     * Earlier choice as a comma-separated id string from the "se" extra; null when the extra is
     * absent, in which case nothing is pre-ticked.
     */
    private String sel;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        sel = intent.getStringExtra("se");
        Log.i("tag", "initView: "+sel);
        list = new ArrayList<>();
        requestRy1.setLayoutManager(new LinearLayoutManager(RequestActivity.this));
        requestAdapter = new RequestAdapter(list, RequestActivity.this);
        requestRy1.setAdapter(requestAdapter);
    }

    /**
     * Casts the presenter created by initPersenter to reach getRequestData; the reply arrives in
     * RequestDataReturn.
     */
    @Override
    protected void initData() {

        ((NextOrderPersenter) persenter).getRequestData();
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler through
        // RequestActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_request;
    }

    @OnClick({R.id.order_back, R.id.query_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.query_request:
                // Parents and children are checked independently, so a ticked child is included
                // even when its parent is not, and vice versa; e.g. parent 3 ticked with children
                // 5 ticked and 7 not gives selecter "3,5" with the matching names.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getStatus() == 2) {
                        if (selecter.length() > 0) {
                            selecter += "," + list.get(i).getId();
                            name += "," + list.get(i).getName();
                        } else {
                            selecter += list.get(i).getId();
                            name += list.get(i).getName();
                        }
                    }
                    List<RequestBean.DataBean.ListBean.ChildrenBean> children = list.get(i).getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        if (children.get(j).getStatus() == 2) {
                            if (selecter.length() > 0) {
                                selecter += "," + children.get(j).getId();
                                name += "," + children.get(j).getName();
                            } else {
                                selecter += children.get(j).getId();
                                name += children.get(j).getName();
                            }
                        }
                    }
                }
                // Reuses the launching intent to carry the result, so its original extras such as
                // "se" travel back along with selecter and name; the caller has to check for
                // result code 200.
                Intent intent = getIntent();
                intent.putExtra("selecter", selecter);
                intent.putExtra("name", name);
                setResult(200, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the current picks the same way as the confirm button, and returning
        // true stops the default back handling so only this result is set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStatus() == 2) {
                    if (selecter.length() > 0) {
                        selecter += "," + list.get(i).getId();
                        name += "," + list.get(i).getName();
                    } else {
                        selecter += list.get(i).getId();
                        name += list.get(i).getName();
                    }
                }
                List<RequestBean.DataBean.ListBean.ChildrenBean> children = list.get(i).getChildren();
                for (int j = 0; j < children.size(); j++) {
                    if (children.get(j).getStatus() == 2) {
                        if (selecter.length() > 0) {
                            selecter += "," + children.get(j).getId();
                            name += "," + children.get(j).getName();
                        } else {
                            selecter += children.get(j).getId();
                            name += children.get(j).getName();
                        }
                    }
                }
            }
            Intent intent = getIntent();
            intent.putExtra("selecter", selecter);
            intent.putExtra("name", name);
            setResult(200, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void RequestDataReturn(RequestBean requestBean) {
        // Only code 1 counts as success; other codes and an empty or null list leave the rows
        // already shown untouched.
        if (requestBean.getCode() == 1) {
            List<RequestBean.DataBean.ListBean> datalist = requestBean.getData().getList();
            Log.i("tag", "RequestDataReturn: "+(datalist == null ? 0 : datalist.size()));
            if (datalist != null && datalist.size()>0) {
                list.clear();
                list.addAll(datalist);
                // Ticks every parent and child whose id is one of the entries in sel, so the list opens
                // showing the earlier choice.
                if (sel!=null){
                    for (int i = 0; i < list.size(); i++) {
                        List<RequestBean.DataBean.ListBean.ChildrenBean> children = list.get(i).getChildren();
                        // Wrapping both sel and the id in commas makes the match whole-entry: with
                        // sel "13,5", ",13,5," does not contain ",3," so id 3 stays unticked while
                        // 13 and 5 are ticked.
                        if (("," + sel + ",").contains("," + list.get(i).getId() + ",")){
                            list.get(i).setStatus(2);
                        }
                        for (int j = 0; j < children.size(); j++) {
                            if (("," + sel + ",").contains("," + children.get(j).getId() + ",")){
                                children.get(j).setStatus(2);
                            }
                        }
                    }
                }
                // Redraws every row after the refill and pre-ticking.
                requestAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The remaining NextOrderConstract.View callbacks have empty bodies; this screen reacts only
     * to RequestDataReturn.
     */
    @Override
    public void updateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void selectMoneyDataReturn(SelectMoneyBean bean) {

    }

    @Override
    public void demandPayWxDataReturn(PayBean bean) {

    }

    @Override
    public void demandPayZfbDataReturn(PayZfbBean bean) {

    }

    @Override
    public void demandPayOrderDataReturn(ResultBean bean) {

    }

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
    public void UpdatePeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean bean) {

    }

    @Override
    public void rechargeWxPayData(PayBean bean) {

    }

    @Override
    public void rechargeZfbPayData(PayZfbBean bean) {

    }

    @Override
    public void PayOrderDataReturn(PayBean bean) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean bean) {

    }

    @Override
    public void AddPeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean bean) {

    }

}
