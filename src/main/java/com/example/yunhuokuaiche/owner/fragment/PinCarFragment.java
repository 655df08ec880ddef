/*
 * Collects a shared-ride freight order and submits it: goods, pickup address, delivery address and
 * extra requirements each come from a child activity started for result, and the replies are
 * stored in the fragment's string fields. Once both coordinates plus weight and volume are known,
 * the presenter is asked for the route distance, and its reply triggers a price request whose
 * reply fills the price row. Tapping next checks the user's demand status, then places the order
 * and opens payment with the stored total. EventBus messages of type 3 or 4 reload an existing
 * order into the same fields. A separate method starts a Flutter screen on a new cached engine and
 * wires two channels between the screens.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.PinConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EventBusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.persenter.PinPersenter;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.GoodsInforActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.PriceInforActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.RequestActivity;
import com.example.yunhuokuaiche.util.SystemUtils;
import com.example.yunhuokuaiche.util.UIUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼车
 */

public class PinCarFragment extends BaseFragment implements PinConstract.View {

    /**
     * Views injected by ButterKnife from the ids in each annotation; a subset of them is also
     * routed to onViewClicked through the OnClick list.
     */
    @BindView(R.id.pin_ewai_ll)
    LinearLayout pinEwaiLl;
    @BindView(R.id.pin_huo_ll)
    LinearLayout pinHuoLl;
    @BindView(R.id.pin_fa_rl)
    RelativeLayout pinFaRl;
    @BindView(R.id.pin_shou_rl)
    RelativeLayout pinShouRl;
    @BindView(R.id.time_img)
    ImageView timeImg;
    @BindView(R.id.more_img)
    ImageView moreImg;
    @BindView(R.id.time_img2)
    ImageView timeImg2;
    @BindView(R.id.more_img2)
    ImageView moreImg2;
    /**
     * Hidden until a price reply succeeds, when PriceDataReturn shows it and hides pinXiadan.
     */
    @BindView(R.id.pin_price_rl)
    RelativeLayout pinPriceRl;
    @BindView(R.id.pin_xiadan)
    TextView pinXiadan;
    @BindView(R.id.pin_time_rl)
    RelativeLayout pinTimeRl;
    /**
     * Label made visible by showDate once a booking time is picked; pinFaTime next to it receives
     * the formatted time.
     */
    @BindView(R.id.pin_fa_time_tv)
    TextView pinFaTimeTv;
    @BindView(R.id.pin_fa_time)
    TextView pinFaTime;
    /**
     * Each side has a selected and an unselected layout; a returned or reloaded address shows the
     * selected one and hides the other.
     */
    @BindView(R.id.pin_fa_selecter_address)
    RelativeLayout pinFaSelecterAddress;
    @BindView(R.id.pin_fa_unselecter_address)
    RelativeLayout pinFaUnselecterAddress;
    @BindView(R.id.pin_shou_selecter_address)
    RelativeLayout pinShouSelecterAddress;
    @BindView(R.id.pin_shou_unselecter_address)
    RelativeLayout pinShouUnselecterAddress;
    @BindView(R.id.pin_fa_address)
    TextView pinFaAddress;
    @BindView(R.id.pin_fa_address_infor)
    TextView pinFaAddressInfor;
    @BindView(R.id.pin_fa_address_name)
    TextView pinFaAddressName;
    @BindView(R.id.pin_shou_address)
    TextView pinShouAddress;
    @BindView(R.id.pin_shou_address_infor)
    TextView pinShouAddressInfor;
    @BindView(R.id.pin_shou_address_name)
    TextView pinShouAddressName;
    @BindView(R.id.pin_price)
    TextView pinPrice;
    @BindView(R.id.pin_price_infor)
    LinearLayout pinPriceInfor;
    @BindView(R.id.pin_next)
    TextView pinNext;
    /**
     * Root layout used as the anchor when the demand-check popup is shown centred.
     */
    @BindView(R.id.rl_pin_car)
    LinearLayout rlPinCar;
    @BindView(R.id.pin_liji_rl)
    RelativeLayout pinLijiRl;
    @BindView(R.id.pin_yuyue_rl)
    RelativeLayout pinYuyueRl;
    /**
     * Row for the latest delivery time; its text is compared with the prompt text on next to see
     * whether a time was chosen.
     */
    @BindView(R.id.pin_time_after_rl)
    RelativeLayout pinTimeAfterRl;
    @BindView(R.id.pin_fa_time_after_tv)
    TextView pinFaTimeAfterTv;
    @BindView(R.id.pin_fa_after_time)
    TextView pinFaAfterTime;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;

    /**
     * Goods fields written from the GoodsInforActivity result and sent back to it on the next
     * launch so it can show the earlier input; they are also order arguments.
     */
    private String name_id;
    private String type_id;
    private String number;
    /**
     * weight and tiji must both be non-empty before any distance request, and are passed on to the
     * price request.
     */
    private String weight;
    private String tiji;
    private String phone_id;
    private String phone;
    private String remak;
    private ArrayList<String> images_list;
    private String images;
    private String name;
    private String type;
    /**
     * "1" means immediate and "2" means booked; set by the two tabs and by EventBus types 3 and 4,
     * and read on next to decide how yuyue is produced.
     */
    private String is_atonce = "1";
    /**
     * Start time as a zero-padded seconds string, built on next and sent with the order.
     */
    private String yuyue;
    /**
     * Latest delivery time in seconds, copied from after_time on next.
     */
    private String after;
    /**
     * Off-screen TextViews that only hold the seconds string written by showDate; the visible rows
     * show the formatted time instead.
     */
    private TextView yuyue_time;
    private TextView after_time;
    /**
     * Address ids sent with the order; filled from the address picker results or from a reloaded
     * order.
     */
    private String fa_address_id;
    private String shou_address_id;
    /**
     * Total price text from the price reply or a reloaded order; passed to PayActivity and
     * PriceInforActivity.
     */
    private String total_money;
    private String fa_name;
    private String fa_deail;
    private String fa_phone;
    private String fa_sign;
    private String fa_lng;
    private String fa_lat;
    private String shou_phone;
    private String shou_deail;
    private String shou_sign;
    private String shou_lng;
    private String shou_lat;
    private String shouname;
    private String dis_base_num;//分段价格
    private String wei_base_num;//分段重量价格
    /**
     * Space value from the price reply, formatted to two decimals before being sent with the
     * order.
     */
    private String space;//面积
    /**
     * Extra-requirement selection returned by RequestActivity; passed back to it as "se" and sent
     * as the last order argument.
     */
    private String selecter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_pin_car;
    }

    @Override
    protected IPersenter createPersenter() {
        return new PinPersenter();
    }

    private String fa_province;
    private String fa_city;
    private String fa_area;
    private String shou_province;
    private String shou_city;
    private String shou_area;


    @Override
    protected void initView(View view) {

        // Created with the activity as context and never added to a layout; showDate and the next
        // button dereference them, so initView must run before either.
        yuyue_time = new TextView(getActivity());
        after_time = new TextView(getActivity());

        //初始化EventBus
        if (!EventBus.getDefault().isRegistered(this)) {// 加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.pin_ewai_ll, R.id.pin_huo_ll, R.id.pin_fa_rl, R.id.pin_shou_rl, R.id.pin_liji_rl, R.id.pin_yuyue_rl,
            R.id.pin_time_rl, R.id.pin_xiadan, R.id.pin_time_after_rl, R.id.pin_price_infor, R.id.pin_next})
    public void onViewClicked(View view) {
        Intent intent;
        // Request codes used here: 100 pickup address, 200 delivery address, 300 goods, 400 extra
        // requirements, 500 price details; onActivityResult matches them.
        switch (view.getId()) {
            case R.id.pin_ewai_ll:
                intent = new Intent(getActivity(), RequestActivity.class);
                intent.putExtra("se", selecter);
                startActivityForResult(intent, 400);
                break;
            case R.id.pin_huo_ll:
                //判断登录状态
                if (!MyApp.myApp.getBoolean("isLogin")) {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                intent = new Intent(getActivity(), GoodsInforActivity.class);
                intent.putExtra("name_id", name_id);
                intent.putExtra("type_id", type_id);
                intent.putExtra("number", number);
                intent.putExtra("weight", weight);
                intent.putExtra("tiji", tiji);
                // The contact id travels under the key "people_id", the same key the result is
                // read from.
                intent.putExtra("people_id", phone_id);
                intent.putExtra("phone", phone);
                intent.putExtra("images", images);
                intent.putExtra("remak", remak);
                intent.putExtra("name", name);
                intent.putExtra("type", type);
                intent.putExtra("list", images_list);
                startActivityForResult(intent, 300);
                break;
            case R.id.pin_fa_rl:
                //判断登录状态
                if (!MyApp.myApp.getBoolean("isLogin")) {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                intent = new Intent(getActivity(), AddressSelecterActivity.class);
                // Current pickup values go in so the picker can start from the last choice; all
                // are null before the first pick.
                intent.putExtra("address_id", fa_address_id);
                intent.putExtra("name", fa_name);
                intent.putExtra("phone", fa_phone);
                intent.putExtra("deail", fa_deail);
                intent.putExtra("sign", fa_sign);
                intent.putExtra("lng", fa_lng);
                intent.putExtra("lat", fa_lat);
                intent.putExtra("add_province", fa_province);
                intent.putExtra("add_city", fa_city);
                intent.putExtra("add_area", fa_area);
                startActivityForResult(intent, 100);
                break;
            case R.id.pin_shou_rl:
                //判断登录状态
                if (!MyApp.myApp.getBoolean("isLogin")) {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                intent = new Intent(getActivity(), AddressSelecterActivity.class);
                // The extra "shouhuo" set to "1" is what separates a delivery pick from a pickup
                // pick, which omits it.
                intent.putExtra("shouhuo", "1");
                intent.putExtra("address_id", shou_address_id);
                intent.putExtra("name", shouname);
                intent.putExtra("phone", shou_phone);
                intent.putExtra("deail", shou_deail);
                intent.putExtra("sign", shou_sign);
                intent.putExtra("lng", shou_lng);
                intent.putExtra("lat", shou_lat);
                intent.putExtra("add_province", shou_province);
                intent.putExtra("add_city", shou_city);
                intent.putExtra("add_area", shou_area);
                startActivityForResult(intent, 200);
                break;
            case R.id.pin_liji_rl:
                // Immediate mode hides the booking time row; the saved booking time stays in
                // yuyue_time but is not used while is_atonce is "1".
                is_atonce = "1";
                pinTimeRl.setVisibility(View.GONE);
                pinLijiRl.setBackgroundResource(R.drawable.tab_selecter_back);
                pinYuyueRl.setBackgroundResource(R.drawable.tab_unselecter_back);
                break;
            case R.id.pin_yuyue_rl:
                is_atonce = "2";
                pinTimeRl.setVisibility(View.VISIBLE);
                pinYuyueRl.setBackgroundResource(R.drawable.tab_selecter_back);
                pinLijiRl.setBackgroundResource(R.drawable.tab_unselecter_back);
                break;
            case R.id.pin_time_rl:
                // Writes the chosen booking time into the pinFaTimeTv, pinFaTime and yuyue_time
                // trio.
                showDate(pinFaTimeTv, pinFaTime, yuyue_time);
                break;
            case R.id.pin_xiadan:
                //判断登录状态
                if (!MyApp.myApp.getBoolean("isLogin")) {
                    UIUtils.showToast("请先登录");
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), DingDanActivity.class));
                break;
            case R.id.pin_time_after_rl:
                showDate(pinFaTimeAfterTv, pinFaAfterTime, after_time);
                break;
            case R.id.pin_price_infor:
                intent = new Intent(getActivity(), PriceInforActivity.class);
                // If no price has arrived yet, the concatenation yields the text "null" rather
                // than an empty value.
                intent.putExtra("total_price", "" + total_money);
                intent.putExtra("type", 2);
                intent.putExtra("fen_price", dis_base_num);
                intent.putExtra("fen_space", wei_base_num);
                intent.putExtra("name", name);
                intent.putExtra("total_space", "" + space);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 500);
                break;
            case R.id.pin_next:
                // The latest delivery time is required in both modes; the check relies on the row
                // still showing its prompt text.
                if (pinFaAfterTime.getText().toString().equals("请选择最晚送达时间")) {
                    UIUtils.showToast("请选择最晚送达时间");
                    return;
                }
                after = after_time.getText().toString();
                if (is_atonce.equals("1")) {
                    // Immediate orders take SystemUtils.getSystemTime divided by 1000 plus 100,
                    // padded with %010d to at least ten digits.
                    yuyue = String.format("%010d", SystemUtils.getSystemTime() / 1000 + 100);
                } else {
                    yuyue = yuyue_time.getText().toString();
                    // Booked mode needs a picked time; an empty holder means the picker was never
                    // confirmed.
                    if (TextUtils.isEmpty(yuyue)) {
                        UIUtils.showToast("请选择预约用车时间");
                        return;
                    }
                }
                Log.i("tag", "onViewClicked: " + yuyue + after);
                ((PinPersenter) persenter).getCheckDemandData(MyApp.myApp.getUid());
                break;
        }
    }


    /**
     * 选取时间
     */
    private void showDate(TextView status, TextView tv, TextView time) {

        // Allows picking a time from now to 30 days ahead and writes both a display string and a
        // seconds timestamp into the three given views.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy ");
        SimpleDateFormat sdf = new SimpleDateFormat("MM ");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd ");

        String s = sdf2.format(date);

        // The format patterns end with a space; Double.parseDouble trims whitespace, so "2024
        // "-style text still parses to an int.
        int i_time = (int) Double.parseDouble(s);
        String time_s = sdf.format(date);

        int i_time2 = (int) Double.parseDouble(time_s);

        String time_s2 = sdf1.format(date);

        int i_time3 = (int) Double.parseDouble(time_s2);

        // Calendar.getInstance keeps the current time of day, and set(year, month, day) only moves
        // the date, so the range starts at the present moment.
        Calendar endDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the parsed month is lowered by one.
        startDate.set(i_time, i_time2 - 1, i_time3);
        //结束时间
        endDate.set(i_time, i_time2 - 1, i_time3 + 30);

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Shows the label, puts the readable text in tv and the seconds value in time, so
                // the hidden holder always matches what the user sees.
                String timeStr = getTime(date);
                //转换成时间戳，向后台传递
                long time_now = date.getTime();
                // Milliseconds divided by 1000 give seconds, padded with %010d so shorter values
                // still have ten digits.
                String date_time = String.format("%010d", time_now / 1000);
                status.setVisibility(View.VISIBLE);
                tv.setText(timeStr);
                time.setText(date_time);
            }
        })
                .setType(new boolean[]{false, false, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    //时间格式化
    private String getTime(Date date) {
        // Produces month, day, then 24-hour hour and minute for display only; the order uses the
        // seconds value.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm");
        return sdf.format(date);
    }

    @Override
    public void showErrMsg(String error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return carrying a non-null data intent overwrites the
        // stored values.
        switch (requestCode) {
            case 100:
                if (data != null) {
                    fa_address_id = data.getStringExtra("id");
                    fa_name = data.getStringExtra("name");
                    fa_deail = data.getStringExtra("deail");
                    fa_phone = data.getStringExtra("phone");
                    fa_sign = data.getStringExtra("sign");
                    fa_lng = data.getStringExtra("lng");
                    fa_lat = data.getStringExtra("lat");
                    fa_province = data.getStringExtra("add_province");
                    fa_city = data.getStringExtra("add_city");
                    fa_area = data.getStringExtra("add_area");


                    pinFaSelecterAddress.setVisibility(View.VISIBLE);
                    pinFaUnselecterAddress.setVisibility(View.GONE);
                    pinFaAddress.setText(fa_sign);
                    pinFaAddressInfor.setText(fa_deail);
                    pinFaAddressName.setText(fa_name + "  " + fa_phone);
                    Log.i("tag", "fa: " + fa_address_id);


                    // Each result branch checks the fields it did not just set, so whichever of
                    // pickup, delivery or goods arrives last fires the distance request; points
                    // are sent as "lat,lng".
                    if (!TextUtils.isEmpty(shou_lat) && !TextUtils.isEmpty(shou_lng)
                            && !TextUtils.isEmpty(weight) && !TextUtils.isEmpty(tiji)) {
                        //计算距离接口
                        ((PinPersenter) persenter).juliData(fa_lat + "," + fa_lng, shou_lat + "," + shou_lng
                                , "YOUR_MAP_KEY");
                    }
                }
                break;
            case 200:
                if (data != null) {
                    shou_address_id = data.getStringExtra("id");
                    shouname = data.getStringExtra("name");
                    shou_deail = data.getStringExtra("deail");
                    shou_phone = data.getStringExtra("phone");
                    shou_sign = data.getStringExtra("sign");
                    shou_lng = data.getStringExtra("lng");
                    shou_lat = data.getStringExtra("lat");
                    shou_province = data.getStringExtra("add_province");
                    shou_city = data.getStringExtra("add_city");
                    shou_area = data.getStringExtra("add_area");
                    pinShouSelecterAddress.setVisibility(View.VISIBLE);
                    pinShouUnselecterAddress.setVisibility(View.GONE);
                    pinShouAddress.setText(shou_sign);
                    pinShouAddressInfor.setText(shou_deail);
                    pinShouAddressName.setText(shouname + "  " + shou_phone);
                    Log.i("tag", "shou: " + shou_address_id);

                    if (!TextUtils.isEmpty(fa_lat) && !TextUtils.isEmpty(fa_lng)
                            && !TextUtils.isEmpty(weight) && !TextUtils.isEmpty(tiji)) {
                        //计算距离接口
                        ((PinPersenter) persenter).juliData(fa_lat + "," + fa_lng, shou_lat + "," + shou_lng
                                , "YOUR_MAP_KEY");
                    }

                }
                break;
            case 300:
                if (data != null) {

                    name_id = data.getStringExtra("name_id");
                    type_id = data.getStringExtra("type_id");
                    number = data.getStringExtra("number");
                    weight = data.getStringExtra("weight");
                    tiji = data.getStringExtra("tiji");
                    phone_id = data.getStringExtra("people_id");
                    phone = data.getStringExtra("phone");
                    images = data.getStringExtra("images");
                    remak = data.getStringExtra("remak");
                    name = data.getStringExtra("name");
                    type = data.getStringExtra("type");
                    images_list = data.getStringArrayListExtra("list");

                    Log.i("tag", "onActivityResult:" + tiji + weight);

                    // Goods arriving last can also trigger the distance request when both
                    // addresses already have coordinates.
                    if (!TextUtils.isEmpty(fa_lat) && !TextUtils.isEmpty(fa_lng)
                            && !TextUtils.isEmpty(shou_lat) && !TextUtils.isEmpty(shou_lng)) {
                        //计算距离接口
                        ((PinPersenter) persenter).juliData(fa_lat + "," + fa_lng, shou_lat + "," + shou_lng
                                , "YOUR_MAP_KEY");
                    }
                }
                break;
            case 400:
                if (data != null) {
                    selecter = data.getStringExtra("selecter");
                }
                break;
        }
    }

    @Override
    public void juliReturn(DurationBean bean) {

        // Status 0 is treated as success; only the first route is read, so an empty route list
        // would throw.
        if (bean.getStatus() == 0) {
            int distance_ = bean.getResult().getRoutes().get(0).getDistance();
            ((PinPersenter) persenter).getPriceData("" + Math.round(((double) distance_ / 100.00) / 10.00), weight, tiji);
        }
    }

    @Override
    public void RequestDataReturn(RequestBean bean) {

    }

    @Override
    public void ShoopingNameDataReturn(GoodsNameBean bean) {

    }

    @Override
    public void packetDataReturn(GoodsTypeBean bean) {

    }

    @Override
    public void OrderDataReturn(OrderBean bean) {
        // Code 1 carries the new order code; payment is opened with the locally stored total_money
        // rather than an amount from this reply.
        if (bean.getCode() == 1) {
            String order_code = bean.getData().getOrder_code();
            Intent intent = new Intent(getActivity(), PayActivity.class);
            intent.putExtra("order_code", order_code);
            intent.putExtra("order_money", total_money);
            startActivity(intent);
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void PriceDataReturn(PinMoneyBean bean) {
        // On success the price row replaces pinXiadan and the breakdown values are kept for
        // PriceInforActivity.
        if (bean.getCode() == 1) {
            Log.i("tag", "PriceDataReturn: 成功");
            pinPriceRl.setVisibility(View.VISIBLE);
            pinXiadan.setVisibility(View.GONE);

            total_money = bean.getData().getTotal_money();
            dis_base_num = bean.getData().getDis_base_num();
            wei_base_num = bean.getData().getWei_base_num();

            // Double.parseDouble throws if the space is missing or not numeric; 2.5 is formatted
            // as "2.50".
            Double s_ = Double.parseDouble(bean.getData().getSpace());
            DecimalFormat df = new DecimalFormat("0.00");
            // 保留两位小数
            space = df.format(s_);
            pinPrice.setText(total_money);
            Log.i("weight","PriceDataReturn: "+dis_base_num+wei_base_num);

            Log.i("TAG", "pin2: " + total_money);
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void checkDemandData(ResultBean bean) {
        // Code 0 shows the server message in a popup and orders only after the button is tapped;
        // code 1 orders at once; any other code just shows the message.
        if (bean.getCode() == 0) {

            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_remind_renzheng, null);//填充布局

            Button i_see = inflate.findViewById(R.id.i_see);
            TextView textView = inflate.findViewById(R.id.tv_pop);

            textView.setText(bean.getMsg());

            PopupWindow popupWindowDigging = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dims the whole window behind the popup; the dismiss listener sets alpha back to 1.0
            // however the popup closes.
            this.setBackGroundAlaph(0.5f);

            popupWindowDigging.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackGroundAlaph(1.0f);
                    popupWindowDigging.dismiss();
                }
            });
            popupWindowDigging.showAtLocation(rlPinCar, Gravity.CENTER, 0, 0);

            i_see.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindowDigging.dismiss();
                    ((PinPersenter) persenter).getOrderData("" + MyApp.myApp.getUid(), name_id, type_id, number
                            , weight, tiji, images, "2", is_atonce, remak, yuyue, after
                            , fa_address_id, shou_address_id, space, "0", phone,selecter);
                }
            });
        } else if (bean.getCode() == 1) {
            ((PinPersenter) persenter).getOrderData("" + MyApp.myApp.getUid(), name_id, type_id, number
                    , weight, tiji, images, "2", is_atonce, remak, yuyue, after, fa_address_id
                    , shou_address_id, space, "0", phone,selecter);
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void resetOrderDataReturn(ResetOrderBean bean) {

        // is_atonce was already set by onGetMessage, so the tab highlight and booking row are
        // restored to match the reloaded order.
        if (bean.getCode() == 1) {
            Log.i("TAG", "onGetMessage: " + bean.getMsg());
            if (is_atonce.equals("1")) {
                pinTimeRl.setVisibility(View.GONE);
                pinLijiRl.setBackgroundResource(R.drawable.tab_selecter_back);
                pinYuyueRl.setBackgroundResource(R.drawable.tab_unselecter_back);
            } else if (is_atonce.equals("2")) {
                pinTimeRl.setVisibility(View.VISIBLE);
                pinYuyueRl.setBackgroundResource(R.drawable.tab_selecter_back);
                pinLijiRl.setBackgroundResource(R.drawable.tab_unselecter_back);
            }
            ResetOrderBean.DataBean.MoneyInfoBean money_info = bean.getData().getMoney_info();
            ResetOrderBean.DataBean.StartAddressBean start_address = bean.getData().getStart_address();
            // Only the first end address is used; an empty list would throw when it is read.
            List<ResetOrderBean.DataBean.EndAddressBean> end_address = bean.getData().getEnd_address();
            ///是否选择
            pinFaSelecterAddress.setVisibility(View.VISIBLE);
            pinFaUnselecterAddress.setVisibility(View.GONE);
            pinShouSelecterAddress.setVisibility(View.VISIBLE);
            pinShouUnselecterAddress.setVisibility(View.GONE);
            //发货地址信息
            pinFaAddress.setText(start_address.getSign());
            pinFaAddressInfor.setText(start_address.getDetailed());
            pinFaAddressName.setText(start_address.getName() + "  " + start_address.getPhone());
            //向后台提交需要信息
            fa_address_id = "" + start_address.getId();
            fa_name = start_address.getName();
            fa_phone = start_address.getPhone();
            fa_deail = start_address.getDetailed();
            fa_sign = start_address.getSign();
            fa_lng = start_address.getLng();
            fa_lat = start_address.getLat();
            fa_province = start_address.getProvince();
            fa_city = start_address.getCity();
            fa_area = start_address.getArea();

            //收货地址信息
            pinShouAddress.setText(end_address.get(0).getSign());
            pinShouAddressInfor.setText(end_address.get(0).getDetailed());
            pinShouAddressName.setText(end_address.get(0).getName() + "  " + end_address.get(0).getPhone());
            //需要提交的收货地址信息
            shou_address_id = "" + end_address.get(0).getId();
            shouname = end_address.get(0).getName();
            shou_phone = end_address.get(0).getPhone();
            shou_deail = end_address.get(0).getDetailed();
            shou_sign = end_address.get(0).getSign();
            shou_lng = end_address.get(0).getLng();
            shou_lat = end_address.get(0).getLat();
            shou_province = end_address.get(0).getProvince();
            shou_city = end_address.get(0).getCity();
            shou_area = end_address.get(0).getArea();

            //价格信息
            total_money = "" + money_info.getTotal_money();
            dis_base_num = "" + money_info.getFen_money();
            wei_base_num = "" + money_info.getFen_space();
            name = money_info.getName();
            space = "" + money_info.getSpace();

            fa_address_id = "" + start_address.getId();
            shou_address_id = "" + end_address.get(0).getId();

            fa_lat = start_address.getLat();
            fa_lng = start_address.getLng();

            shou_lat = end_address.get(0).getLat();
            shou_lng = end_address.get(0).getLng();

        } else {
            Log.i("TAG", "onGetMessage: " + bean.getMsg());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusBean bean) {
        Log.i("TAG", "pin: " + bean.getOrder_code() + bean.getType());
        String order_code = bean.getOrder_code();
        int type_ = bean.getType();
        // is_atonce must be set before the reload request because resetOrderDataReturn reads it to
        // restore the tabs.
        if (type_ == 3) {
            is_atonce = "1";
            Log.i("TAG", "pin: " + bean.getType());
            ((PinPersenter) persenter).getResetOrderDataReturn(MyApp.myApp.getUid(), order_code);
        } else if (type_ == 4) {
            is_atonce = "2";
            Log.i("TAG", "pin: " + bean.getType());
            ((PinPersenter) persenter).getResetOrderDataReturn(MyApp.myApp.getUid(), order_code);
        }
    }

    /**
     * 设置屏幕背景透明效果
     */
    private void setBackGroundAlaph(float alaph) {
        // Changes the host activity window's alpha, which affects everything behind the popup.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alaph;
        window.setAttributes(layoutParams);
    }

    /**
     * 以下为Flutter代码拼车目的地
     */

    private FlutterEngine sFlutterEngine;

    /**
     * Creates a new engine on each call, keyed in the cache by the route name, so a second call
     * with the same route replaces the cache entry.
     */
    public void send(final String initialRoute) {
        Log.i("Tag", "onListen: " + initialRoute);
        /**
         * 原生向Flutter发送数据
         */
        sFlutterEngine = new FlutterEngine(getActivity());
        // When the Flutter side starts listening, it receives one map holding the user id and
        // token and nothing more.
        new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter")
                .setStreamHandler(
                        new EventChannel.StreamHandler() {
                            // This method returns and passes the emitted events to Flutter.
                            @Override
                            public void onListen(
                                    Object arguments, EventChannel.EventSink eventSink) {
                                Log.i("Tag", "onListenXXX: " + "发送");
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("uid", "" + MyApp.myApp.getUid());
                                params.put("token", MyApp.myApp.getToken());
                                eventSink.success(params);
                                Log.i("tag", "onListen: " + MyApp.myApp.getUid());
                            }

                            // This method cancels a previous event stream registration.
                            @Override
                            public void onCancel(Object arguments) {
                                Log.i("Tag", "onCancel: " + arguments);
                            }
                        });


        // The initial route has to be set before the Dart entrypoint runs, since the app reads it
        // at startup.
        sFlutterEngine.getNavigationChannel().setInitialRoute(initialRoute);
        sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // withCachedEngine looks the engine up by this key, so the put must happen before
        // startActivity; destroyEngineWithActivity(true) ends the engine when that screen
        // finishes.
        FlutterEngineCache.getInstance().put(initialRoute, sFlutterEngine);

        startActivity(FlutterActivity.withCachedEngine(initialRoute).destroyEngineWithActivity(true).build(getActivity()));

        /**
         * Flutter向原生返回数据
         */
        MethodChannel methodChannel = new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative");
        // The handler is attached after the activity launch, on the same engine; method names
        // other than the four below are ignored.
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {

            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals("back")) {

                    Log.i("tag", "onMethodCall: 返回");
                    // Relaunches the host activity's own intent with FLAG_ACTIVITY_CLEAR_TOP so
                    // the stack above it is cleared.
                    startActivity(new Intent(getActivity().getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else if (call.method.equals("logout")) {

                    // Clears the stored login flag that every login check in this fragment reads,
                    // then opens the login screen.
                    MyApp.myApp.saveBoolean("isLogin", false);//设置用户是否登录状态
                    startActivity(new Intent(getActivity(), LoginActivity.class));//跳转到登录注册界面
                } else if (call.method.equals("gopay")) {
                    // Order code and amount come from the call arguments, unlike OrderDataReturn,
                    // which uses the stored total.
                    String dingdan = call.argument("order_code");
                    String money = call.argument("money");
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("order_code", dingdan);
                    intent.putExtra("order_money", money);
                    startActivity(intent);
                } else if (call.method.equals("godetail")) {
                    String dingdan = call.argument("order_code");
                    Intent intent = new Intent(getActivity(), ReceiveOrderActivity.class);
                    intent.putExtra("order_code", dingdan);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so EventBus no longer calls onGetMessage on a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
