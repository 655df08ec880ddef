/*
 * Shows the full details of one order and lets the user pay the extra fee or rate the order.
 * initView reads the order keys and status from the launching Intent and builds the adapters over
 * empty lists. initData then asks the presenter for the order details, extra fees, driver details
 * and rating tags. The DriverConstract.View callbacks fill the views and refill the shared lists
 * in place. A click either dials a phone, opens PayActivity or opens the rating popup, and a
 * successful rating submit relabels the entry and asks the presenter to set the order state to 12.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.BackListImgAdapter;
import com.example.yunhuokuaiche.adapter.CompleteEndAddressAdapter;
import com.example.yunhuokuaiche.adapter.OrderEndAddressAdapter;
import com.example.yunhuokuaiche.adapter.PingJiaListAdapter;
import com.example.yunhuokuaiche.adapter.XieListImgAdapter;
import com.example.yunhuokuaiche.adapter.ZhuangImgAdapter;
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
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import io.flutter.adapter.ImageAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements DriverConstract.View so that DriverPersenter, created in initPersenter, can hand its
 * results back through the ...Return methods below; only a few of them change the screen.
 */
public class CompleteActivity extends BaseActivity implements DriverConstract.View {

    private static final String TAG = "CompleteActivity";
    @BindView(R.id.order_list_song_rl)
    RelativeLayout orderListSongRl;
    @BindView(R.id.order_list_ll)
    LinearLayout orderListLl;
    @BindView(R.id.order_list_qu_rl)
    RelativeLayout orderListQuRl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.complete_back)
    TextView completeBack;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.go_evaluate)
    RelativeLayout goEvaluate;
    @BindView(R.id.go_pay_complte)
    TextView goPayComplte;
    @BindView(R.id.complete_driver_num)
    TextView completeDriverNum;
    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;
    @BindView(R.id.complete_driver_push)
    TextView completeDriverPush;
    @BindView(R.id.ll_push_driver)
    LinearLayout llPushDriver;
    @BindView(R.id.commplete_time)
    TextView commpleteTime;
    @BindView(R.id.complete_money)
    TextView completeMoney;
    @BindView(R.id.complete_xiaofei)
    TextView completeXiaofei;
    @BindView(R.id.complete_car)
    TextView completeCar;
    @BindView(R.id.complete_ry)
    RecyclerView completeRy;
    @BindView(R.id.call_fa_phone)
    LinearLayout callFaPhone;
    @BindView(R.id.complete_number)
    TextView completeNumber;
    @BindView(R.id.complete_name)
    TextView completeName;
    @BindView(R.id.call_complte_phone)
    LinearLayout callCompltePhone;
    @BindView(R.id.complete_driver_name)
    TextView completeDriverName;
    @BindView(R.id.complete_driver_phone)
    TextView completeDriverPhone;
    @BindView(R.id.complete_type)
    TextView completeType;
    @BindView(R.id.complete_fa)
    TextView completeFa;
    @BindView(R.id.complete_fa_address)
    TextView completeFaAddress;
    @BindView(R.id.complete_fa_deail)
    TextView completeFaDeail;
    @BindView(R.id.complete_fa_phone)
    TextView completeFaPhone;
    @BindView(R.id.complete_goods_name)
    TextView completeGoodsName;
    @BindView(R.id.complete_goods_type)
    TextView completeGoodsType;
    @BindView(R.id.complete_goods_number)
    TextView completeGoodsNumber;
    @BindView(R.id.complete_goods_weight)
    TextView completeGoodsWeight;
    @BindView(R.id.complete_goods_tiji)
    TextView completeGoodsTiji;
    @BindView(R.id.complete_goods_img_ry)
    RecyclerView completeGoodsImgRy;
    @BindView(R.id.complete_goods_beizhu)
    TextView completeGoodsBeizhu;
    @BindView(R.id.complete_goods_request)
    TextView completeGoodsRequest;
    @BindView(R.id.complete_beizhu)
    TextView completeBeizhu;
    @BindView(R.id.complete_request)
    TextView completeRequest;
    /**
     * Adapter for the end-address rows; it is built in initView over list and later receives the
     * start coordinates through setStart.
     */
    private CompleteEndAddressAdapter completeEndAddressAdapter;
    @BindView(R.id.ll_complte)
    LinearLayout llComplte;
    @BindView(R.id.commplete_ll_zhuan)
    LinearLayout commpleteLlZhuan;
    @BindView(R.id.commplete_ll_pin)
    LinearLayout commpleteLlPin;
    @BindView(R.id.ewai_feiyong)
    TextView ewaiFeiyong;
    @BindView(R.id.ewai_feiyong_rl)
    RelativeLayout ewaiFeiyongRl;
    @BindView(R.id.dianwiefei_feiyong)
    TextView dianwiefeiFeiyong;
    @BindView(R.id.zuikuan)
    TextView zuikuan;
    /**
     * Order status taken from the Intent (0 if absent): 10 shows the pay button, 11 or more shows
     * the rating entry, and above 10 also shows the loading, unloading and return image sections.
     */
    private int status;
    private String order_code;
    private String order_id;
    /**
     * When this Intent extra is non-empty, the total shows the order's money field; otherwise it
     * shows pay_money.
     */
    private String dingdan;
    /**
     * Star count 1 to 5 set by the popup's radio buttons. It stays 0 if no star is tapped and is
     * never reset, so a later popup without a tap resends the previous value.
     */
    private int pjNum = 0;
    private OrderEndAddressAdapter orderEndAddressAdapter;
    /**
     * Same instance is held by completeEndAddressAdapter, so it is cleared and refilled rather
     * than replaced, or the adapter would keep showing the old list.
     */
    private ArrayList<MyOrderInfor.DataBean.EndAddressBean> list;
    private ImageAdapter imageAdapter;
    private ArrayList<String> image_list;
    /**
     * Still null when initView builds the end-address adapter; the real values arrive with the
     * order details and are pushed in through setStart.
     */
    private String start_lat;
    private String start_lng;
    /**
     * Created at declaration so initView's adapter and pingjialistReturn share one list; the
     * isSelect flags on its items are what the submit button reads.
     */
    private ArrayList<PingJiaListBean.DataBean> pingjiaList = new ArrayList<>();
    private PingJiaListAdapter pingJiaListAdapter;
    private Dialog loadingDialog;
    @BindView(R.id.rv_zhuang_img)
    RecyclerView rvZhuangImg;
    @BindView(R.id.rv_back_img)
    RecyclerView rvBackImg;
    @BindView(R.id.rv_xie_img)
    RecyclerView rvXieImg;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_zhuang)
    LinearLayout llZhuang;
    @BindView(R.id.ll_xie)
    LinearLayout llXie;
    private ZhuangImgAdapter zhuangImgAdapter;
    private BackListImgAdapter backImgAdapter;
    private XieListImgAdapter xieImgAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // dingdan, order_code and order_id are read as strings and may be null if the caller did
        // not put them.
        dingdan = getIntent().getStringExtra("dingdan");
        order_code = getIntent().getStringExtra("order_code");
        order_id = getIntent().getStringExtra("order_id");
        Log.i("tag", "initView: "+order_code+"-----"+order_id);
        status = getIntent().getIntExtra("status", 0);
        // Example: status 10 shows only the pay button, 11 or 12 shows only the rating entry, and
        // 0 (extra missing) or anything below 10 shows neither.
        if (status == 10) {
            goPayComplte.setVisibility(View.VISIBLE);
        } else if (status >= 11) {
            goEvaluate.setVisibility(View.VISIBLE);
        }
        list = new ArrayList<>();
        image_list = new ArrayList<>();

        // Built now but attached to a RecyclerView only when the rating popup is shown, so tags
        // loaded before then are already in place.
        pingJiaListAdapter = new PingJiaListAdapter(CompleteActivity.this, pingjiaList);
        completeRy.setLayoutManager(new LinearLayoutManager(CompleteActivity.this));
        // start_lat and start_lng are null here; the adapter is given the real coordinates later
        // in MyOrderInforDataReturn.
        completeEndAddressAdapter = new CompleteEndAddressAdapter(list, CompleteActivity.this, start_lat, start_lng);
        completeRy.setAdapter(completeEndAddressAdapter);
        // Goods photos are laid out in a 3-column grid backed by image_list, which is refilled in
        // place.
        completeGoodsImgRy.setLayoutManager(new GridLayoutManager(CompleteActivity.this, 3));
        imageAdapter = new ImageAdapter(CompleteActivity.this, image_list);
        completeGoodsImgRy.setAdapter(imageAdapter);


    }

    @Override
    protected void initData() {
        ((DriverPersenter) persenter).MyOrderInforData(MyApp.myApp.getToken(), order_code);
        ((DriverPersenter) persenter).eWaiFeiYongData(MyApp.myApp.getUid(), order_id);
        ((DriverPersenter) persenter).driverOrderData(MyApp.myApp.getUid(), order_code);
        ((DriverPersenter) persenter).pingjialistData();

    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @OnClick({R.id.comlpte_call_jie, R.id.complete_back, R.id.go_pay_complte, R.id.tv_evaluate, R.id.call_complte_phone, R.id.call_fa_phone})
    public void onViewClicked(View view) {
        // The two phone cases differ only in which TextView supplies the number.
        switch (view.getId()) {
            case R.id.call_complte_phone:
                // Dials whatever completeName shows, which MyOrderInforDataReturn fills with the
                // order's phone; before that it holds the layout's own text.
                String phone1 = completeName.getText().toString();
                // ACTION_CALL dials right away and needs the CALL_PHONE permission; without it the
                // number goes to the dialer.
                Intent im1 = new Intent(ContextCompat.checkSelfPermission(CompleteActivity.this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                im1.setData(Uri.parse("tel:" + phone1));
                startActivity(im1);
                break;
            case R.id.call_fa_phone:
                String phone2 = completeFaPhone.getText().toString();
                Intent im2 = new Intent(ContextCompat.checkSelfPermission(CompleteActivity.this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                im2.setData(Uri.parse("tel:" + phone2));
                startActivity(im2);
                break;
            case R.id.comlpte_call_jie:
                break;
            case R.id.complete_back:
                finish();
                break;
            case R.id.go_pay_complte:
                // The amount sent to payment is the text of ewaiFeiyong, i.e. the order's
                // demand_money as last shown; PayActivity is told status 10 and started with
                // request code 800.
                String money = ewaiFeiyong.getText().toString();
                Intent intent = new Intent(CompleteActivity.this, PayActivity.class);
                intent.putExtra("status", 10);
                intent.putExtra("order_id", order_id);
                intent.putExtra("order_code", order_code);
                intent.putExtra("order_money", money);
                startActivityForResult(intent, 800);
                break;
            case R.id.tv_evaluate:
                // The popup opens only while the label equals "去评价" exactly. After a successful
                // rating the label becomes another text, so the popup cannot be reopened from
                // here.
                if (tvEvaluate.getText().toString().equals("去评价")) {
                    showPingJia();
                }
                break;
        }
    }

    private void showPingJia() {

        // A new popup view is inflated on every call, while the tag adapter and its selection
        // flags carry over between popups.
        View evaluate = LayoutInflater.from(CompleteActivity.this).inflate(R.layout.commit_evaluate, null);
        Button commit_evaluate = evaluate.findViewById(R.id.commit_evaluate);
        LinearLayout close_commit = evaluate.findViewById(R.id.close_commit);
        RecyclerView rv_pingjia = evaluate.findViewById(R.id.rv_pingjia);
        RadioButton radio1 = evaluate.findViewById(R.id.radio1);
        RadioButton radio2 = evaluate.findViewById(R.id.radio2);
        RadioButton radio3 = evaluate.findViewById(R.id.radio3);
        RadioButton radio4 = evaluate.findViewById(R.id.radio4);
        RadioButton radio5 = evaluate.findViewById(R.id.radio5);
        // Full width and only as tall as its content, shown anchored to the bottom of llComplte.
        PopupWindow popcommit = new PopupWindow(evaluate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rv_pingjia.setLayoutManager(new GridLayoutManager(CompleteActivity.this, 2));
        // Uses the shared pingJiaListAdapter, so tags chosen in an earlier popup are still
        // selected.
        rv_pingjia.setAdapter(pingJiaListAdapter);

        // 背景变暗
        setBackGroundAlaph(0.5f);

        // Fires on every dismissal, including the close and submit buttons, and restores full
        // window opacity.
        popcommit.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackGroundAlaph(1f);
                popcommit.dismiss();
            }
        });
        popcommit.showAtLocation(llComplte, Gravity.BOTTOM, 0, 0);
        // The five radios act as stars: tapping the nth checks radios 1 to n and unchecks the
        // rest. Example: tapping radio3 checks 1, 2 and 3, clears 4 and 5 and sets pjNum to 3.
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio1.setChecked(true);
                radio2.setChecked(false);
                radio3.setChecked(false);
                radio4.setChecked(false);
                radio5.setChecked(false);
                pjNum = 1;
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio1.setChecked(true);
                radio2.setChecked(true);
                radio3.setChecked(false);
                radio4.setChecked(false);
                radio5.setChecked(false);
                pjNum = 2;
            }
        });
        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio1.setChecked(true);
                radio2.setChecked(true);
                radio3.setChecked(true);
                radio4.setChecked(false);
                radio5.setChecked(false);
                pjNum = 3;
            }
        });
        radio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio1.setChecked(true);
                radio2.setChecked(true);
                radio3.setChecked(true);
                radio4.setChecked(true);
                radio5.setChecked(false);
                pjNum = 4;
            }
        });
        radio5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio1.setChecked(true);
                radio2.setChecked(true);
                radio3.setChecked(true);
                radio4.setChecked(true);
                radio5.setChecked(true);
                pjNum = 5;
            }
        });
        // 取消评价
        close_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popcommit.dismiss();
            }
        });
        // 提交评价
        commit_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, which restores opacity through the dismiss listener, then sends
                // the request.
                popcommit.dismiss();
                // Joins the ids of the selected tags with a trailing comma. Example: ids 3 and 7
                // selected give "3,7,", and no selection gives an empty string.
                StringBuilder pjid=new StringBuilder();
                for (int i=0;i<pingjiaList.size();i++){
                    if (pingjiaList.get(i).isSelect()){
                        pjid.append(pingjiaList.get(i).getId()+",");
                    }
                }
                String eval = pjid.toString();
                Log.i(TAG, "eval: "+eval);
                // The loading dialog stays up until commitpingjiaReturn closes it.
                loadingDialog = loadDialogUtils.createLoadingDialog(CompleteActivity.this, "请稍等...");
                ((DriverPersenter) persenter).commitpingjiaData(MyApp.myApp.getUid(),order_code,eval,pjNum);

            }
        });
    }

    /**
     * Dims or restores the whole activity window by setting its alpha; 0.5f is used while the
     * popup is open and 1f after.
     */
    private void setBackGroundAlaph(float v) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = v;
        window.setAttributes(attributes);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {
        // Code 1 is treated as success, and in that case the result is only logged.
        if (bean.getCode() == 1) {
            Log.i("CompleteActivity", "UpdateStateDataReturn: " + bean.getMsg());
        }
    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor bean) {
        // Code 1 fills the screen; any other code just shows the server message as a toast.
        if (bean.getCode() == 1) {

            // Only status 11 changes the title; other statuses keep the layout's title text.
            if (bean.getData().getStatus() == 11) {
                orderName.setText("已完成");
            }
            MyOrderInfor.DataBean data = bean.getData();
            String push_user_name = data.getPush_user_name();
            if (!TextUtils.isEmpty(push_user_name)) {
                llPushDriver.setVisibility(View.VISIBLE);
                completeDriverPush.setText(push_user_name);
            }
            String phone = data.getPhone();
            // substring(7) keeps the characters from index 7 onward, e.g. "12345678901" gives
            // "8901". It throws if the phone is null or shorter than 7 characters.
            String substring = data.getPhone().substring(7);
            Log.i("TAG", "MyOrderInforDataReturn: " + phone.substring(7));
            commpleteTime.setText("下单时间 :" + data.getTime());
            completeCar.setText(data.getType_text());
            completeType.setText(data.getCar_name());
            // 起点地址信息
            MyOrderInfor.DataBean.StartAddressBean start_address = data.getStart_address();
            // The start coordinates are stored and handed to the end-address adapter before the
            // end list is refilled below.
            start_lat = start_address.getLat();
            start_lng = start_address.getLng();
            completeEndAddressAdapter.setStart(start_lat, start_lng);
            completeFaAddress.setText(start_address.getName());
            completeFaPhone.setText(start_address.getPhone());
            // For province "北京市" the line shows only city and area; for any other province it
            // shows province, city and area joined without separators.
            if (start_address.getProvince().equals("北京市")) {
                completeFa.setText(start_address.getCity() + start_address.getArea());
                completeFaDeail.setText(start_address.getSign() + start_address.getDetailed());
            } else {
                completeFa.setText(start_address.getProvince() + start_address.getCity() + start_address.getArea());
                completeFaDeail.setText(start_address.getSign() + start_address.getDetailed());
            }
            List<MyOrderInfor.DataBean.EndAddressBean> end_address = data.getEnd_address();
            // 终点信息

            list.clear();
            list.addAll(end_address);
            completeEndAddressAdapter.notifyDataSetChanged();
            Log.i("CompleteActivity", "MyOrderInforDataReturn: endlist" + end_address.size());
            //订单信息
            MyOrderInfor.DataBean.OrderInfoBean order_info = data.getOrder_info();
            completeNumber.setText(data.getOrder_code());
            // The order's phone goes into completeName, which the call_complte_phone click later
            // dials.
            completeName.setText(data.getPhone());
            //司机信息
            MyOrderInfor.DataBean.DriverInfoBean driver_info = data.getDriver_info();
            if (driver_info != null) {
                llDriverInfo.setVisibility(View.VISIBLE);
                completeDriverName.setText(driver_info.getUsername());
                completeDriverPhone.setText(driver_info.getMobile());
                completeDriverNum.setText(driver_info.getPlate_num());
            }


            // 订单包裹商品信息
            MyOrderInfor.DataBean.PollInfoBean poll_info = data.getPoll_info();
            // With package info present the pin section is shown and the zhuan section hidden;
            // without it both keep their layout visibility and image_list is left as is.
            if (poll_info != null) {
                commpleteLlPin.setVisibility(View.VISIBLE);
                commpleteLlZhuan.setVisibility(View.GONE);
                completeGoodsName.setText(poll_info.getPro_name());
                completeGoodsType.setText(poll_info.getPack_name());
                // Units are appended to raw values, e.g. num 3 shows "3/件" and weight 20 shows
                // "20kg".
                completeGoodsNumber.setText(poll_info.getNum() + "/件");
                completeGoodsWeight.setText(poll_info.getProduct_weight() + "kg");
                completeGoodsTiji.setText(poll_info.getProduct_volume() + "m³");
                completeGoodsBeizhu.setText(data.getRemarks());
                completeGoodsRequest.setText(data.getDemand_name());
                List<String> images = poll_info.getImages();
                image_list.clear();
                image_list.addAll(images);
                imageAdapter.notifyDataSetChanged();

            }
            
            // This text is what the pay button later sends as order_money.
            ewaiFeiyong.setText(data.getDemand_money());
            dianwiefeiFeiyong.setText(data.getSpot_money());
            completeBeizhu.setText(data.getRemarks());
            completeRequest.setText(data.getDemand_name());

            // 订单金额
            if (!TextUtils.isEmpty(dingdan)) {
                Float total_money = Float.parseFloat(data.getMoney());
                String ss = "0.00";
                DecimalFormat decimalFormat = new DecimalFormat(ss);
                String form = decimalFormat.format(total_money);
                completeMoney.setText(form);
                Log.i("CompleteActivity", "MyOrderInforDataReturn:货主 " + total_money + "--" + form);
            } else {
                Float total_money = Float.parseFloat(data.getPay_money() + "");
                String ss = "0.00";
                DecimalFormat decimalFormat = new DecimalFormat(ss);
                String form = decimalFormat.format(total_money);
                completeMoney.setText(form);
                Log.i("CompleteActivity", "MyOrderInforDataReturn:司机 " + total_money + "---" + form);

            }

            //小费
            completeXiaofei.setText("含小费" + order_info.getTip_money());
            Log.i("CompleteActivity", "dingdan: 订单"+dingdan);
            List<String> zhuang_img = data.getZhuang_img();
            List<List<String>> xie_img = data.getXie_img();
            List<List<String>> return_img = data.getReturn_img();
            // Each image section appears only when its list is non-null and the Intent status is
            // above 10; a new adapter is created on every response.
            if (return_img != null&&status>10) {
                llBack.setVisibility(View.VISIBLE);
                rvBackImg.setLayoutManager(new LinearLayoutManager(CompleteActivity.this));
                backImgAdapter = new BackListImgAdapter(CompleteActivity.this, return_img);
                rvBackImg.setAdapter(backImgAdapter);
            }
            if (zhuang_img != null&&status>10) {
                llZhuang.setVisibility(View.VISIBLE);
                rvZhuangImg.setLayoutManager(new GridLayoutManager(CompleteActivity.this, 3));
                zhuangImgAdapter = new ZhuangImgAdapter(CompleteActivity.this, zhuang_img);
                rvZhuangImg.setAdapter(zhuangImgAdapter);
            }
            if (xie_img != null&&status>10) {
                llXie.setVisibility(View.VISIBLE);
                rvXieImg.setLayoutManager(new LinearLayoutManager(CompleteActivity.this));
                xieImgAdapter = new XieListImgAdapter(CompleteActivity.this, xie_img);
                rvXieImg.setAdapter(xieImgAdapter);
            }
            // Server text for the rating entry; the click handler compares it with "去评价" to decide
            // whether the popup opens.
            tvEvaluate.setText(data.getText());

        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void addlocationReturn(ResultBean bean) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean bean) {

    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean bean) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean bean) {

    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {
        // Only logs. The driver's mobile is logged only when dingdan is non-empty and driver info
        // is present.
        if (bean.getCode() == 1) {
            if (!TextUtils.isEmpty(dingdan) && bean.getData().getDriver_info() != null) {
                // 货主
                Log.i("TAG", "DriverDetailsReturn: " + bean.getData().getDriver_info().getMobile());
            }
            Log.i("CompleteActivity", "DriverDetailsReturn: " + bean.getCode() + bean.getMsg());
        } else {
            Log.i("CompleteActivity", "DriverDetailsReturn: " + bean.getCode() + bean.getMsg());
        }

    }

    @Override
    public void pingjialistReturn(PingJiaListBean bean) {
        // Rating tags are replaced in place so the shared adapter sees them; a failed response
        // keeps the previous tags.
        if (bean.getCode() == 1) {
            pingjiaList.clear();
            pingjiaList.addAll(bean.getData());
            pingJiaListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void commitpingjiaReturn(ResultBean bean) {
        // The loading dialog is closed whatever the result code.
        loadDialogUtils.closeDialog(loadingDialog);
        if (bean.getCode() == 1) {
            UIUtils.showToast(bean.getMsg());
            // Maps the stars to a label: 1 to 3 give "不满意" and 4 or 5 give "非常满意". pjNum 0 leaves
            // the label unchanged, so the popup can still be reopened.
            if (pjNum == 1) {
                tvEvaluate.setText("不满意");
            } else if (pjNum == 2) {
                tvEvaluate.setText("不满意");
            } else if (pjNum == 3) {
                tvEvaluate.setText("不满意");
            } else if (pjNum == 4) {
                tvEvaluate.setText("非常满意");
            } else if (pjNum == 5) {
                tvEvaluate.setText("非常满意");
            }
            ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 12);
        }
    }

    @Override
    public void sumDistance(SumDistanceBean bean) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }
}
