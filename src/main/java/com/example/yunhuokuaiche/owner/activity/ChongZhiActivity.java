/*
 * Recharge screen where the user types an amount and confirms. Confirming hands the amount as text
 * to PayActivity, with a "chongzhi" extra of 100 and the "from" value this screen was started
 * with, then closes. It has no presenter and makes no requests.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

public class ChongZhiActivity extends BaseActivity {
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.chongzhi_money)
    EditText chongzhiMoney;
    @BindView(R.id.chongzhi_confirm)
    Button chongzhiConfirm;

    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        // A missing or empty "from" extra becomes "", so PayActivity is always given a non-null
        // string.
        if (TextUtils.isEmpty(from)) from="";

        titleRenzheng.setText("充值");
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        chongzhiConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed only: "  " counts as empty and gets the toast. Any other
                // text, such as "50", reaches PayActivity as the string "50".
                String money = chongzhiMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(money)) {
                    Intent intent = new Intent(ChongZhiActivity.this, PayActivity.class);
                    intent.putExtra("order_money", money);
                    intent.putExtra("chongzhi",100);
                    intent.putExtra("from",from);
                    startActivity(intent);
                    // Finishing here means going back from PayActivity skips this screen.
                    finish();
                } else {
                    UIUtils.showToast("请输入充值金额");
                }
            }
        });
    }
}
