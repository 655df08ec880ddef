/*
 * Confirmation screen shown after a cancellation. It loads nothing and handles two taps: one
 * closes it, the other returns to HomeActivity.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;

public class CancelSuccessActivity extends BaseActivity {
    @BindView(R.id.cancel_success_back)
    TextView cancelSuccessBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.cancel_success_shouye)
    TextView cancelSuccessShouye;

    @Override
    protected int getLayout() {
        return R.layout.activity_cancel_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.cancel_success_back, R.id.cancel_success_shouye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes only this screen, since CancelOrderActivity already finished itself before
            // opening it.
            case R.id.cancel_success_back:
                finish();
                break;
            case R.id.cancel_success_shouye:
                Intent intent = new Intent(this,HomeActivity.class);
                // CLEAR_TOP closes any activities above an existing HomeActivity in the task
                // instead of stacking another HomeActivity on top of them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
