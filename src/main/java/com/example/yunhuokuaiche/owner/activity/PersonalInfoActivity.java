/*
 * First step of personal verification: the user types a name and ID number, and after basic checks
 * the values are passed as the extras "name" and "idCard" to PersonalIdActivity, which handles the
 * photos and the submission. This screen then closes itself.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.RegularUtils;
import com.example.yunhuokuaiche.util.UIUtils;

public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.renzheng_next)
    Button renzhengNext;
    @BindView(R.id.name_person_info)
    EditText namePersonInfo;
    @BindView(R.id.id_person_info)
    EditText idPersonInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("信息编辑");
    }

    @Override
    protected void initData() {

    }

    /**
     * No presenter is created because this screen only validates input and starts the next one.
     */
    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @OnClick({R.id.back_renzheng, R.id.renzheng_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            case R.id.renzheng_next:
                String name = namePersonInfo.getText().toString().trim();
                String idcard = idPersonInfo.getText().toString().trim();
                // Empty input is rejected first, then an ID number in the wrong format; each
                // failure shows a toast and keeps the user here.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard)) {
                    UIUtils.showToast("请填写信息");
                    return;
                }
                boolean idCardNum = RegularUtils.isIdCardNum(idcard);
                if (!idCardNum) {
                    UIUtils.showToast("身份证格式不对");
                    return;
                }
                Intent intent = new Intent(this, PersonalIdActivity.class);
                // These keys match the extras PersonalIdActivity reads in initView.
                intent.putExtra("name", name);
                intent.putExtra("idCard", idcard);
                startActivity(intent);
                // Finishing here means that pressing back on the next screen does not return to
                // this form.
                finish();
                break;
        }
    }
}
