/*
 * Builds an order from values in the launching Intent plus choices made on this screen, submits
 * it, and moves on to payment. Screens for extra services, saved contacts and drivers are started
 * for a result with request codes 100, 200 and 300, and onActivityResult stores what they return
 * in fields that the submit branch of onViewClicked reads later. Submitting checks the phone field
 * and the agreement box, opens a loading dialog and calls NextOrderPersenter.getOrderData.
 * OrderDataReturn closes that dialog and either opens PayActivity with the order code and price or
 * shows the server message.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.example.yunhuokuaiche.util.SystemUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;

public class OrderActivity extends BaseActivity implements NextOrderConstract.View {

    @BindView(R.id.order_back)
    TextView orderBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.order_ewai)
    RelativeLayout orderEwai;
    @BindView(R.id.order_ewai_tv)
    TextView orderEwaiTv;
    @BindView(R.id.order_beizhu)
    EditText orderBeizhu;
    @BindView(R.id.order_data)
    RelativeLayout orderData;
    @BindView(R.id.order_people)
    RelativeLayout orderPeople;
    @BindView(R.id.order_switch)
    SwitchButton orderSwitch;
    @BindView(R.id.order_selecter)
    RelativeLayout orderSelecter;
    @BindView(R.id.order_siji)
    RelativeLayout orderSiji;
    @BindView(R.id.order_check)
    CheckBox orderCheck;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_price_ll)
    LinearLayout orderPriceLl;
    @BindView(R.id.order_next)
    TextView orderNext;
    @BindView(R.id.order_phone)
    EditText orderPhone;
    @BindView(R.id.order_siji_name)
    TextView orderSijiName;
    @BindView(R.id.order_time)
    TextView orderTime;
    /**
     * Service selection returned under request code 100; null until then, and passed both to
     * RequestActivity as extra "se" and to the server as is.
     */
    private String selecter;
    private String price;
    private String phone_id;
    /**
     * Set only by a request-code-300 result; it goes into the order only while orderSwitch is
     * checked at submit time.
     */
    private String driver_id;
    private String car_id;
    /**
     * type and is_atonce come from Intent ints that default to 0 when absent and are sent to the
     * server as decimal strings.
     */
    private int type;
    private int is_atonce;
    /**
     * May arrive null. A time is then generated each time the order is submitted.
     */
    private String yuyue_time;
    /**
     * fa_id, shou_id and space are copied from the Intent and passed to getOrderData unchanged;
     * each is null if its extra is missing.
     */
    private String fa_id;
    private String shou_id;
    private String space;
    /**
     * Defaults to 0 when the launching Intent has no "spot_num" extra; sent as the last
     * getOrderData argument.
     */
    private int spot_num;
    /**
     * Created right before getOrderData and closed in OrderDataReturn; each submit assigns a new
     * dialog here.
     */
    private Dialog loadingDialog;

    @Override
    protected void initView() {
        Log.i("TAG", "initView: " + MyApp.myApp.getPhone());
        // Prefills the phone field with the app's stored phone; a contact picked later overwrites
        // it.
        orderPhone.setText(MyApp.myApp.getPhone());
        Intent it = getIntent();
        price = it.getStringExtra("price");
        car_id = it.getStringExtra("car_id");
        type = it.getIntExtra("type", 0);
        is_atonce = it.getIntExtra("is_atonce", 0);
        yuyue_time = it.getStringExtra("yuyue_time");
        String time = it.getStringExtra("time");
        fa_id = it.getStringExtra("fa_id");
        shou_id = it.getStringExtra("shou_id");
        space = it.getStringExtra("space");
        spot_num = it.getIntExtra("spot_num", 0);
        // A non-null "time" extra is shown as given; otherwise the time from SystemUtils is
        // formatted as month, day, then hours:minutes:seconds. This label is for display only; the
        // submitted time comes from yuyue_time.
        if (time != null) {
            orderTime.setText(time);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日  HH:mm:ss");
            String s = format.format(SystemUtils.getSystemTime());
            orderTime.setText(s);
        }
        // The same price string is later forwarded to PayActivity as order_money, so this label
        // and the payment screen show the same value.
        orderPrice.setText(price);
        // The switch only shows or hides the driver row. Hiding it leaves driver_id as it was, but
        // it is only sent while the switch is on.
        orderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    orderSiji.setVisibility(View.VISIBLE);
                } else {
                    orderSiji.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    /**
     * order_people opens the saved contacts (request code 200). order_price_ll is handled with no
     * action.
     */
    @OnClick({R.id.order_back, R.id.order_xieyi, R.id.order_people, R.id.order_ewai, R.id.order_siji, R.id.order_price_ll, R.id.order_next, R.id.goods_shoufei})
    public void onViewClicked(View view) {
        // Every bound click arrives here and the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.order_xieyi:
                // The agreement page opens only with a network connection; this case and
                // goods_shoufei differ only in the type extra, 4 or 5, passed to XieyiActivity.
                if(isnetwork(OrderActivity.this)) {
                    Intent intent = new Intent(OrderActivity.this, XieyiActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }else{
                    UIUtils.showToast("未连接网络");
                }
                break;
            case R.id.order_ewai:
                // The current selecter goes along as "se" so RequestActivity receives the earlier
                // choice; its answer returns under request code 100.
                Intent it = new Intent(OrderActivity.this, RequestActivity.class);
                it.putExtra("se", selecter);
                startActivityForResult(it, 100);
                break;
            case R.id.order_people:
                startActivityForResult(new Intent(OrderActivity.this, OrderPeopleActivity.class), 200);
                break;
            case R.id.order_siji:
                // The chosen driver returns under request code 300.
                Intent it2 = new Intent(OrderActivity.this, MyDriverActivity.class);
                startActivityForResult(it2, 300);
                break;
            case R.id.order_price_ll:
                break;
            case R.id.goods_shoufei:
                if(isnetwork(OrderActivity.this)) {
                    Intent it1 = new Intent(OrderActivity.this, XieyiActivity.class);
                    it1.putExtra("type", 5);
                    startActivity(it1);
                }else{
                    UIUtils.showToast("未连接网络");
                }
                break;
            case R.id.order_next:
                // The phone check runs before the agreement check, and both return before the
                // loading dialog is created, so a failed check leaves nothing to close.
                String phone = orderPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToast("手机号不能为空");
                    return;
                }
                if(!orderCheck.isChecked()){
                    UIUtils.showToast("请先同意货物托运居间服务协议");
                    return;
                }
                String beizhu = orderBeizhu.getText().toString();
                //        发送请求，返回生成订单
                String sendTime = yuyue_time;
                if (yuyue_time == null) {
                    long currentTime = System.currentTimeMillis() / 1000;
                    long i = currentTime + 100;
                    sendTime = String.format("%010d", i);
                }
                // Arguments are the uid as a string, the fixed literal "0", the phone as typed,
                // type and is_atonce as strings, and driver_id only when the switch is on,
                // otherwise null.
                loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
                ((NextOrderPersenter) persenter).getOrderData(MyApp.myApp.getUid() + "", selecter, car_id, "0", phone, type + "", is_atonce + "", sendTime + "",
                        fa_id, shou_id, space, beizhu, orderSwitch.isChecked() ? driver_id : null, spot_num);

                // This log prints driver_id even when null was sent because the switch is off.
                Log.i("TAG", "orderagin: " + MyApp.myApp.getUid() + "   " + selecter + "   " + car_id + "    0   " + phone + "   " + type + "   " +
                        is_atonce + "   " + sendTime + "   " + fa_id + "   " + shou_id + "    " + space + "   " + beizhu + "    " + driver_id);
                break;
        }
    }

    //是否有网络
    public boolean isnetwork(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); //获取手机所有连接管理对象
        NetworkInfo info = connectivity.getActiveNetworkInfo(); //获取当前网络连接的信息
        if (info != null) {
            return info.isAvailable();//判断这些网络是否处于连接状态。
        }
        // No active network is treated as offline.
        return false;
    }

    /**
     * These payment, people, driver and money callbacks are empty here; this screen only reacts to
     * OrderDataReturn.
     */
    @Override
    public void PayOrderDataReturn(PayBean bean) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean bean) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean bean) {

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

    @Override
    public void RequestDataReturn(RequestBean bean) {

    }

    @Override
    public void OrderDataReturn(OrderBean bean) {
        // The dialog is closed first, so it is dismissed on both success and failure; code 1 means
        // success and getData() supplies the order code.
        loadDialogUtils.closeDialog(loadingDialog);
        if (bean.getCode() == 1) {//获取订单编号
            String orderCode = bean.getData().getOrder_code();
            // order_money is the price string from the launching Intent, not a value returned by
            // the server.
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("order_code", orderCode);
            intent.putExtra("order_money", price);
            startActivity(intent);
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void AddPeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean bean) {

    }

    @Override
    public void PeopleDataReturn(PeopleBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked, not resultCode, so any result that carries non-null data is
        // applied.
        switch (requestCode) {
            // Reads a picked contact: the first row gives the display name and _ID, then each
            // phone row for that _ID is visited and overwrites the field, so the last number wins.
            // Spaces are stripped, e.g. "138 0000 0000" becomes "13800000000".
            case 0: {
                if (data == null) {
                    return;
                }
                //处理返回的data,获取选择的联系人信息
                ContentResolver cr = getContentResolver();
                Cursor cursor = managedQuery(data.getData(), null, null, null, null);
                cursor.moveToFirst();
                try {
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    while (phone.moveToNext()) {
                        String number = phone.getString(phone.getColumnIndex("data1"));
                        orderPhone.setText(number.replaceAll(" ", ""));
                        phone_id = name;
                        Log.i("手机联系人-------", "onActivityResult: " + name + number);
                    }
                } catch (Exception e) {
                    orderPhone.setText("");
                    phone_id = "";
                    Log.i("没有联系人=====", "onActivityResult: 手机联系人返回为空");
                }
                break;
            }
            case 100:
                //获取选择的所需部门
                if (data != null) {
                    selecter = data.getStringExtra("selecter");
                    String name = data.getStringExtra("name");
                    // An empty or missing name restores the default prompt text instead of showing
                    // a blank label.
                    if (TextUtils.isEmpty(name)) {
                        orderEwaiTv.setText("是否需要搬运、返程等服务");
                    } else {
                        orderEwaiTv.setText(name);
                    }

                }
                break;
            case 200:
                //获取选择的联系人地址
                if (data != null) {
                    // Both values are taken as returned; a missing "phone" extra leaves the field
                    // empty.
                    String phone = data.getStringExtra("phone");
                    orderPhone.setText(phone);
                    phone_id = data.getStringExtra("phone_id");
                }
                break;
            case 300:
                //获取选择的司机
                if (data != null) {
                    // Replaces any earlier driver; the name is shown, while the id is kept for
                    // submission.
                    driver_id =  data.getStringExtra("driver_id");
                    String driver_name = data.getStringExtra("driver_name");
                    orderSijiName.setText(driver_name);
                }
                break;
        }
    }

    /**
     * 测试通讯录读取
     **/
    private String[] getPhoneContacts(Uri uri) {
        String[] contacts = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contacts[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId,
                    null, null);
            if (phone != null) {
                phone.moveToFirst();
                contacts[1] = phone.getString(phone.getColumnIndex("data1"));
            }
            phone.close();
            cursor.close();
        } else {
            return null;
        }
        return contacts;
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
    public void updateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void selectMoneyDataReturn(SelectMoneyBean bean) {

    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean bean) {

    }
}
