/*
 * Driver screen that takes an order's code, id and money from the Intent that launched it. It
 * offers two choices, and each opens EwaiActivity with those three values plus a type of 1 or 2.
 * The screen then closes itself. BaseActivity supplies the layout and presenter through getLayout
 * and initPersenter, and ButterKnife binds the views and the click handler.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;

public class BillActivity extends BaseActivity {


    private String order_code;
        private String order_id;
    @BindView(R.id.bill_back)
    TextView billBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.bill_money)
    TextView billMoney;
    @BindView(R.id.bill_type)
    TextView billType;
    @BindView(R.id.bill_ewai)
    TextView billEwai;
    @BindView(R.id.bill_wu)
    TextView billWu;
    private String money;

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // All three values are read as strings; any that were not supplied arrive as null and are
        // passed on unchanged.
        order_code = getIntent().getStringExtra("order_code");
        order_id = getIntent().getStringExtra("order_id");
        money = getIntent().getStringExtra("money");
        Log.i("TAG", "initView: "+order_id+order_code);
    }


    @OnClick({R.id.bill_back, R.id.bill_ewai, R.id.bill_wu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bill_back:
                finish();
                break;
            case R.id.bill_ewai:
                    // bill_ewai sends type 1. Calling finish after startActivity removes this
                    // screen, so Back from EwaiActivity does not return here.
                    Intent intent=new Intent(this,EwaiActivity.class);
                    intent.putExtra("order_code",order_code);
                    intent.putExtra("order_id",order_id);
                    intent.putExtra("type",1);
                    intent.putExtra("money",money);
                    startActivity(intent);
                    finish();
                break;
            case R.id.bill_wu:
                // bill_wu sends the same extras but type 2, which lets EwaiActivity tell the two
                // choices apart.
                Intent intent2=new Intent(this,EwaiActivity.class);
                intent2.putExtra("order_code",order_code);
                intent2.putExtra("order_id",order_id);
                intent2.putExtra("type",2);
                intent2.putExtra("money",money);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
