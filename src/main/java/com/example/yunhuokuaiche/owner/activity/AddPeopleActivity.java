/*
 * Screen that creates or edits an entry holding a name and a phone number. The intent's "type"
 * extra picks the mode: "edit" shows the edit title and sends an update on submit, while any other
 * value creates an entry under the current uid. If an "id" extra is present, the existing entry is
 * loaded into the fields first. Only the add, edit-load and update callbacks of
 * NextOrderConstract.View have bodies. After a successful add or update, the screen returns result
 * code 200 with its own intent and closes.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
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
import com.example.yunhuokuaiche.util.UIUtils;

public class AddPeopleActivity extends BaseActivity implements NextOrderConstract.View {


    @BindView(R.id.add_people_back)
    TextView addPeopleBack;
    @BindView(R.id.add_people_title)
    TextView addPeopleTitle;
    @BindView(R.id.add_people_name)
    EditText addPeopleName;
    @BindView(R.id.add_people_phone)
    EditText addPeoplePhone;
    @BindView(R.id.add_people_submit)
    TextView addPeopleSubmit;
    /**
     * Mode read from the intent. initView and submit call equals on it, so a missing extra throws
     * NullPointerException.
     */
    private String type;
    /**
     * Entry id from the intent. It is null when none was passed, and initData then skips the load.
     */
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_people;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Only the exact string "edit" selects the edit title; every other value gets the create
        // title.
        if (type.equals("edit")) {
            addPeopleTitle.setText("编辑下单人");
        } else {
            addPeopleTitle.setText("新建下单人");
        }
    }

    @Override
    protected void initData() {
        // The load depends on id alone, not on type.
        if (id != null) {
            ((NextOrderPersenter) persenter).getEditPepleData(id);
        }
    }

    @Override
    protected IPersenter initPersenter() {
        // The casts to NextOrderPersenter in initData and onViewClicked work because this returns
        // that class.
        return new NextOrderPersenter();
    }

    /**
     * This callback and the other empty ones down to demandPayWxDataReturn exist only to satisfy
     * NextOrderConstract.View; this screen starts only the add, edit-load and update requests.
     */
    @Override
    public void OrderDataReturn(OrderBean bean) {

    }

    @Override
    public void updateStateDataReturn(OrderStatusBean statusBean) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean bean) {

    }

    @Override
    public void PeopleDataReturn(PeopleBean bean) {

    }

    @Override
    public void RequestDataReturn(RequestBean bean) {

    }

    @Override
    public void AddPeopleDataReturn(ResultBean resultBean) {
        // Only code 1 counts as success; any other code leaves the screen open with no message.
        if (resultBean.getCode() == 1) {
            // Hands back result code 200 together with the launching intent, which still carries
            // the id and type extras.
            setResult(200, getIntent());
            finish();
        }
    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean bean) {
        // The fields are filled only on code 1, and getData() is read without a null check, so a
        // code-1 reply must contain data.
        if (bean.getCode() == 1) {
            addPeopleName.setText(bean.getData().getName());
            addPeoplePhone.setText(bean.getData().getPhone());
        }
    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean resultBean) {
        // Same success rule as adding: code 1 sets result 200 and closes; any other code does
        // nothing.
        if (resultBean.getCode() == 1) {
            setResult(200, getIntent());
            finish();
        }
    }

    @Override
    public void PayOrderDataReturn(PayBean bean) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean bean) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean resultBean) {

    }

    @Override
    public void selectMoneyDataReturn(SelectMoneyBean bean) {

    }

    @Override
    public void rechargeWxPayData(PayBean bean) {

    }

    @Override
    public void rechargeZfbPayData(PayZfbBean bean) {

    }

    @Override
    public void demandPayOrderDataReturn(ResultBean bean) {

    }

    @Override
    public void demandPayZfbDataReturn(PayZfbBean bean) {

    }

    @Override
    public void demandPayWxDataReturn(PayBean bean) {

    }

    @OnClick({R.id.add_people_back, R.id.add_people_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_people_back:
                finish();
                break;
            case R.id.add_people_submit:
                String name = addPeopleName.getText().toString();
                String phone = addPeoplePhone.getText().toString();
                // Name is checked before phone, so if both are empty only the name prompt shows.
                // Each break leaves the switch without sending a request.
                if (TextUtils.isEmpty(name)) {
                    UIUtils.showToast("请输入姓名");
                    break;
                }
                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToast("请输入手机号");
                    break;
                }
                // Edit sends the stored id with the new values. Create sends the uid instead,
                // turned into a string by concatenation (uid 42 becomes "42").
                if (type.equals("edit")) {
                    ((NextOrderPersenter) persenter).getUpdatePepleData(id, name, phone);
                } else {
                    ((NextOrderPersenter) persenter).getAddPepleData("" + MyApp.myApp.getUid(), name, phone);
                }
                break;
        }
    }
}
