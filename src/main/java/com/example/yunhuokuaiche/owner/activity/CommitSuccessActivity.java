/*
 * Confirmation screen titled "submission succeeded". It has no presenter and no data, and its two
 * taps either open HomeActivity or close the screen.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

public class CommitSuccessActivity extends BaseActivity  {
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.back_home)
    Button backHome;

    @Override
    protected int getLayout() {
        return R.layout.activity_commit_success;
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("提交成功");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_home, R.id.back_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_home:
                // HomeActivity starts with no flags before this screen finishes, so activities
                // below it in the task are left as they are.
                Intent intent = new Intent(this ,HomeActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.back_renzheng:
                // The title bar's back area only closes this screen.
                finish();
                break;
        }
    }
}
