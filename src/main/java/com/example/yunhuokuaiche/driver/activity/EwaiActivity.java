/*
 * Collects extra order charges from a driver and moves the order's state through the presenter.
 * initView reads the order identifiers and a type from the launching Intent. Type 1 shows four fee
 * inputs, and text watchers keep their sum in the money view; any other type hides them and offers
 * only the confirm button. On confirm, type 1 uploads the four fees with MyEwaiData and, when
 * MyEwaiDataReturn reports code 1, requests state 10; other types request state 11 directly. A
 * successful UpdateStateDataReturn then calls finishiOrderData and hands order_code to
 * CompleteActivity before this screen closes.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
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
import com.example.yunhuokuaiche.util.SpUtils;
import com.example.yunhuokuaiche.util.UIUtils;

public class EwaiActivity extends BaseActivity implements DriverConstract.View {

    /**
     * ButterKnife fills these views through EwaiActivity_ViewBinding when bind runs in onCreate.
     * They are null before that, and the binding's unbind sets them back to null.
     */
    @BindView(R.id.ewai_back)
    TextView ewaiBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ewai_type)
    TextView ewaiType;
    @BindView(R.id.ewai_gaosu_ed)
    EditText ewaiGaosuEd;
    @BindView(R.id.ewai_ting_ed)
    EditText ewaiTingEd;
    @BindView(R.id.ewai_ban_ed)
    EditText ewaiBanEd;
    @BindView(R.id.ewai_deng_ed)
    EditText ewaiDengEd;
    @BindView(R.id.ewai_tv)
    TextView ewaiTv;
    @BindView(R.id.ewai_ll)
    LinearLayout ewaiLl;
    @BindView(R.id.ewai2_tv)
    TextView ewai2Tv;
    /**
     * Order code from the Intent; it is passed to finishiOrderData and forwarded to
     * CompleteActivity after a successful state change.
     */
    private String order_code;
    /**
     * Order id from the Intent, sent with the fee upload and with every state update.
     */
    private String order_id;
    /**
     * A value of 1 selects the fee-entry flow. It is -1 when the Intent carries no type, which,
     * like any other value, selects the confirm-only flow.
     */
    private int type;
    /**
     * Read from SpUtils at click time, not from the Intent.
     */
    private String driver_id;
    private String money2;


    @Override
    protected int getLayout() {
        return R.layout.activity_ewai;
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates EwaiActivity_ViewBinding, which looks up the annotated views and routes both
        // clickable views to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        order_code = getIntent().getStringExtra("order_code");
        order_id = getIntent().getStringExtra("order_id");
        type =  getIntent().getIntExtra("type", -1);
        money2 = getIntent().getStringExtra("money");
        Log.i("TAG", "initView: "+order_id+order_code);
        if (type==1){
            //如果是第一次进入额外选择费用
            ewaiLl.setVisibility(View.VISIBLE);
        }else {
            //如果是第二次进入额外选择费用 只有确认完成
            ewaiLl.setVisibility(View.GONE);
            ewaiTv.setText("确认完成");
        }
        //如果用户填写了高速或者桥洞
        ewaiGaosuEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sets the money total to the sum of the four fee fields. parseInt throws
                // NumberFormatException on non-digit text or on a value beyond int range.
                updateFeeTotal();
            }
        });
        //如果用户填写了扶梯
        ewaiDengEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher recomputes from all four fields, so the order in which they are
                // edited does not change the total.
                updateFeeTotal();
            }
        });
        // Same rule as the watcher above: sets the money total to the sum of the four fee fields.
        ewaiTingEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateFeeTotal();
            }
        });
        // Same rule as the watcher above: sets the money total to the sum of the four fee fields.
        ewaiBanEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateFeeTotal();
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Reads one fee field as a whole number and treats an empty field as 0, so "" gives 0 and "15"
     * gives 15.
     */
    private int feeOf(EditText editText) {
        String s = editText.getText().toString();
        return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
    }

    /**
     * Rebuilds the total from scratch on every edit. With 20 in ewaiGaosuEd, 5 and 3 in two others
     * and the fourth empty, money shows 28.
     */
    private void updateFeeTotal() {
        int total = feeOf(ewaiGaosuEd) + feeOf(ewaiDengEd) + feeOf(ewaiTingEd) + feeOf(ewaiBanEd);
        money.setText(String.valueOf(total));
    }

    /**
     * ButterKnife calls this for the back and confirm views. Back just closes the screen, and what
     * confirm does depends on type.
     */
    @OnClick({R.id.ewai_back, R.id.ewai_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ewai_back:
              finish();
                break;
            //确认调用的接口不同
            case R.id.ewai_tv:
                // Type 1 uploads the fees first and changes state only after MyEwaiDataReturn
                // reports success; other types change state straight away.
                if (type == 1) {
                    // Compares the displayed total as text, so submission is refused whenever the
                    // fields sum to 0, e.g. all fields cleared after typing or "0" entered in
                    // each.
                    if (money.getText().toString().trim().equals("0")) {
                        UIUtils.showToast("请填写额外费用");
                    } else {
                        //将用户填写的费用上传然后提交
                        String toString = ewaiGaosuEd.getText().toString();//高速
                        String toString1 = ewaiDengEd.getText().toString();
                        String toString2 = ewaiTingEd.getText().toString();
                        String toString3 = ewaiBanEd.getText().toString();
                        // Empty fields are sent as "0" so that each fee parameter carries a
                        // number. The total check above already guarantees at least one non-zero
                        // field.
                        if (TextUtils.isEmpty(toString))
                        {
                            toString="0";
                        }
                        if (TextUtils.isEmpty(toString1))
                        {
                            toString1="0";
                        }
                        if (TextUtils.isEmpty(toString2))
                        {
                            toString2="0";
                        }
                        if (TextUtils.isEmpty(toString3))
                        {
                            toString3="0";
                        }
                        // MyEwaiData receives the fees in the order ewaiGaosuEd, ewaiTingEd,
                        // ewaiBanEd, ewaiDengEd, which differs from the order they are read above.
                        // The constant "3" comes before them.
                        driver_id = SpUtils.getInstance().getString("driver_id");
                        ((DriverPersenter) persenter).MyEwaiData(MyApp.myApp.getToken(),order_id,driver_id,"3",toString,toString2,toString3,toString1);
                        Log.i("TAG", "onViewClicked: "+order_id+"    "+driver_id+"    "+toString+"    "+toString2+"    "+toString3+"    "+toString1);
                    }
                } else {
                    String toString = ewaiGaosuEd.getText().toString();//高速
                    String toString1 = ewaiDengEd.getText().toString();
                    String toString2 = ewaiTingEd.getText().toString();
                    String toString3 = ewaiBanEd.getText().toString();
                    if (TextUtils.isEmpty(toString))
                    {
                        toString="0";
                    }
                    else if (TextUtils.isEmpty(toString1))
                    {
                        toString1="0";
                    }
                    else if (TextUtils.isEmpty(toString2))
                    {
                        toString2="0";
                    }
                    else if (TextUtils.isEmpty(toString3))
                    {
                        toString3="0";
                    }
                    // Requests state 11 for order_id without uploading any fees; the reply arrives
                    // in UpdateStateDataReturn.
                    driver_id = SpUtils.getInstance().getString("driver_id");
                    ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(),order_id,11);
                    Log.i("TAG", "onViewClicked: "+order_id+"    "+driver_id+"    "+toString+"    "+toString2+"    "+toString3+"    "+toString1);
                }
                break;
        }
    }

    /**
     * DriverConstract.View declares a callback for every presenter request. Only
     * UpdateStateDataReturn and MyEwaiDataReturn act in this screen, and the rest are empty.
     */
    @Override
    public void drivercarInfoReturn(DriverCarInfoBean driverCarInfoBean) {

    }

    @Override
    public void driverOrderReturn(DriverDetaislBean driverDetaislBean) {

    }

    @Override
    public void sumDistance(SumDistanceBean sumDistanceBean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean driverLocationBean) {

    }

    @Override
    public void addlocationReturn(ResultBean resultBean) {

    }

    @Override
    public void commitpingjiaReturn(ResultBean resultBean) {

    }

    @Override
    public void pingjialistReturn(PingJiaListBean pingJiaListBean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor myOrderInfor) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean driverResultBean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean onderInforBean) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean orderListBean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean driverResultBean) {

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean updataStateBean) {
        // Code 1 means the state change succeeded: the order is finished with finishiOrderData,
        // and CompleteActivity opens with the same order_code. This screen closes without waiting
        // for finishiOrderReturn, which is empty here.
        if (updataStateBean.getCode()==1){
            ((DriverPersenter) persenter).finishiOrderData(order_code);
            Intent intent = new Intent(EwaiActivity.this, CompleteActivity.class);
            intent.putExtra("order_code",order_code);
            startActivity(intent);
            finish();

        }
    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean zhuangBean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean myOrderBean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean myEwaiBean) {
        // On code 1 the follow-up state is 10 for type 1 and 11 otherwise. The server message is
        // shown as a toast whether or not the upload succeeded.
        if (myEwaiBean.getCode() == 1) {
            //上传费用成功后调用确认完成接口

            if (type == 1) {
                ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 10);
            } else {
                ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 11);
            }
            UIUtils.showToast(myEwaiBean.getMsg());

        }else {
            UIUtils.showToast(myEwaiBean.getMsg());
        }
    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean eWaiFeiYongBean) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean driverResultBean) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean orderStatusBean) {

    }
}
