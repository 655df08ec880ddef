/*
 * Runs a freight-booking screen as an MVP view: the user picks a vehicle tab and a vehicle type, a
 * sending address, a main receiving address and optional extra stops, then gets a price and
 * submits an order. Address and vehicle changes lead into one step: once both ends have
 * coordinates, a one-leg route request, or JiSuan's multi-stop request when stops are picked, goes
 * to MainPersenter. Its distance callback asks for a price, and the price callback fills the money
 * fields. Submitting checks demand on the server, builds a comma-separated receiving-id list and
 * opens OrderActivity. An EventBus message can reload an existing order into the form, and send
 * opens a Flutter screen with two-way channels.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.app.Dialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.AddAddressAdapter;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.adapter.ZhuanTabAdapter;
import com.example.yunhuokuaiche.adapter.ZhuanTypeAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddShouAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EventBusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelecterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.OrderActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.PriceInforActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.math.BigDecimal;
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

public class ZhuanFragment extends BaseFragment implements MainConstract.View{

    private static final String TAG = "ZhuanFragment";
    @BindView(R.id.time_img)
    ImageView timeImg;
    @BindView(R.id.zhuan_time_rl)
    RelativeLayout zhuanTimeRl;
    @BindView(R.id.zhuan_ry_tab)
    RecyclerView zhuan_ry_tab;
    /**
     * Vehicle category tabs from the last ZhuanInforDataReturn; the list is cleared and refilled
     * on every reload, so the tab adapter always shows the newest server list.
     */
    private ArrayList<ZhuanInforBean.DataBean.CarListBean> title;
    private ZhuanTabAdapter zhuanTabAdapter;
    private MainVpAdapter mainVpAdapter;
    /**
     * Index of the tab tapped last; it is copied into tab so the more arrow continues from the
     * tapped tab.
     */
    private int mPosition=0;
    /**
     * Category id loaded by initData before any tab exists; later loads use the id of the tapped
     * tab.
     */
    private String id="15";
    /**
     * Vehicle types of the current category; type.get(type_position).getId() is the vehicle id
     * sent for pricing, price details and the order.
     */
    private ArrayList<ZhuanInforBean.DataBean.ThreeListBean> type;
    private  ZhuanTypeAdapter zhuanTypeAdapter;
    private int type_position=0;
    @BindView(R.id.zhuan_ry)
    RecyclerView zhuanRy;
    @BindView(R.id.zhuan_img)
    ImageView zhuanImg;
    @BindView(R.id.zhuan_tv1)
    TextView zhuanTv1;
    @BindView(R.id.zhuan_tv2)
    TextView zhuanTv2;
    @BindView(R.id.zhuan_tv3)
    TextView zhuanTv3;
    @BindView(R.id.zhuan_price)
    TextView zhuanPrice;
    @BindView(R.id.zhuan_fa_address_name)
    TextView zhuanFaAddressName;
    @BindView(R.id.zhuan_fa_address_infor)
    TextView zhuanFaAddressInfor;
    @BindView(R.id.zhuan_fa_rl)
    RelativeLayout zhuanFaRl;
    @BindView(R.id.zhuan_shou_address_name)
    TextView zhuanShouAddressName;
    @BindView(R.id.zhuan_shou_address_infor)
    TextView zhuanShouAddressInfor;
    @BindView(R.id.zhuan_shou_rl)
    RelativeLayout zhuanShouRl;
    @BindView(R.id.zhuan_shou_add)
    TextView zhuanShouAdd;
    @BindView(R.id.zhuan_liji_rl)
    RelativeLayout zhuanLijiRl;
    @BindView(R.id.zhuan_yuyue_rl)
    RelativeLayout zhuanYuyueRl;
    @BindView(R.id.zhuan_shou_add_ry)
    RecyclerView zhuanShouAddRy;
    @BindView(R.id.zhuan_submit)
    TextView zhuanSubmit;
    /**
     * Rows for extra receiving stops. A row added by the plus buttons is blank until the user
     * picks an address for it through request 300.
     */
    private ArrayList<AddShouAddressBean> add_list;
    private AddAddressAdapter addAddressAdapter;
    /**
     * time holds the picked booking time for display, and yuyue_time holds the same moment as
     * zero-padded epoch seconds for the order.
     */
    private String time;
    /**
     * 1 means use the vehicle now and 2 means book a time; it is sent to OrderActivity and decides
     * the tab styling after an order is reloaded.
     */
    private int is_atonce=1;
    private String yuyue_time;
    /**
     * fa_ fields describe the sending address and come from request 100 or a reloaded order;
     * fa_lat and fa_lng must both be non-empty before any price is requested.
     */
    private String fa_address_id;
    private String shou_address_id;
    private String fa_name;
    private String fa_phone;
    private String fa_deail;
    private String fa_sign;
    private String fa_lng;
    private String fa_lat;
    /**
     * shou_ fields describe the main receiving address, the first leg after the sending address,
     * from request 200 or a reloaded order.
     */
    private String shou_deail;
    private String shouname;
    private String shou_phone;
    private String shou_sign;
    private String shou_lng;
    private String shou_lat;
    /**
     * Distance, names and money amounts from the last price reply, rounded to two decimals; they
     * are passed on to the price-detail and order screens.
     */
    private double space;
    private String name;
    /**
     * Vehicle id sent with the order; it is set again from the selected type just before
     * OrderActivity opens.
     */
    private String car_id;
    private double total_money;
    private double start_money;
    private double fen_money;
    private double fen_space;
    /**
     * Row of add_list being edited in AddressSelecterActivity; -1 until a row is tapped, and
     * request 300 writes its result into this row.
     */
    private int add_position=-1;
    /**
     * Id and coordinates of each extra stop that has a picked address, in the order they were
     * picked. It decides whether pricing uses the multi-stop route and how many stops are charged.
     */
    private ArrayList<SelecterBean> selecter_list;
    @BindView(R.id.zhuan_fa_selecter_address)
    RelativeLayout zhuanFaSelecterAddress;
    @BindView(R.id.zhuan_shou_selecter_address)
    RelativeLayout zhuanShouSelecterAddress;
    @BindView(R.id.zhuan_fa_unselecter_address)
    RelativeLayout zhuanFaUnselecterAddress;
    @BindView(R.id.zhuan_shou_unselecter_address)
    RelativeLayout zhuanShouUnselecterAddress;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tab_more)
    ImageView tabMore;
    @BindView(R.id.zhuan_xiadan)
    TextView zhuanXiadan;
    @BindView(R.id.zhuan_price_rl)
    RelativeLayout zhuanPriceRl;
    @BindView(R.id.zhuan_price_infor)
    LinearLayout zhuanPriceInfor;
    @BindView(R.id.more_img)
    ImageView moreImg;
    @BindView(R.id.zhuan_shou_address)
    TextView zhuanShouAddress;
    @BindView(R.id.zhuan_fa_address)
    TextView zhuanFaAddress;
    @BindView(R.id.zhuan_shou_add2)
    TextView zhuanShouAdd2;
    @BindView(R.id.zhuan_fa_time_tv)
    TextView zhuanFaTimeTv;
    @BindView(R.id.zhuan_fa_time)
    TextView zhuanFaTime;
    private String juli;
    /**
     * Number of extra stops sent with the price request and the order: selecter_list.size() after
     * a route reply, or end-address count minus one after an order reload.
     */
    private int dianweifei_num;
    /**
     * 0 for use now and 2 for booking; only the value 2 makes submit require a picked time.
     */
    private int yongche_type=0;
    @BindView(R.id.rl_zhuan)
    RelativeLayout rlZhuan;
    private String shou_area;
    private String shou_city;
    private String shou_province;
    private String fa_area;
    private String fa_city;
    private String fa_province;
    /**
     * Loading dialog opened before a one-leg route request and closed when the price reply
     * arrives.
     */
    private Dialog loadingDialog;
    /**
     * Stop charge from the server, passed on unchanged to the price-detail screen.
     */
    private String dianweifei;
    /**
     * Comma-separated receiving address ids for the order, e.g. "7,9,12": main address first, then
     * each extra stop with an id.
     */
    StringBuilder adddress_id = new StringBuilder();
    /**
     * 1 makes submit rebuild adddress_id from the current form; 2 keeps the list built from a
     * reloaded order.
     */
    private int resetOrder=1;
    /**
     * Engine made by the last send call; each call replaces it with a new engine.
     */
    private FlutterEngine sFlutterEngine;



    @Override
    protected int getLayout() {
        return R.layout.fragment_zhuan;
    }

    /**
     * Sets up the three lists and their tap callbacks. The list fields are created here before any
     * server reply can arrive, because the reply handlers fill these same lists.
     */
    @Override
    protected void initView(View view) {
        // The isRegistered guard matters because EventBus throws when an object is registered
        // twice, and initView can run again for the same fragment; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title = new ArrayList<>();
        type = new ArrayList<>();
        add_list = new ArrayList<>();
        selecter_list = new ArrayList<>();

        //标题栏头部
        zhuan_ry_tab.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        zhuanTabAdapter = new ZhuanTabAdapter(title,getActivity());
        zhuan_ry_tab.setAdapter(zhuanTabAdapter);
        // A tab tap reloads category data for that tab's id; the reply replaces both lists and
        // resets the selected type to the first one.
        zhuanTabAdapter.setCheck(new ZhuanTabAdapter.Check() {
            @Override
            public void checkTab(int position) {
                Log.i("name", "checkTab: "+title.get(position).getNickname());
                mPosition=position;
                tab=mPosition;
                ((MainPersenter) persenter).getZhuanInforData(""+title.get(position).getId());
            }
        });

        //车辆类型
        zhuanRy.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        zhuanTypeAdapter = new ZhuanTypeAdapter(type,getActivity());
        zhuanRy.setAdapter(zhuanTypeAdapter);
        // A vehicle-type tap re-prices the current route with the new vehicle, but only when both
        // ends already have coordinates.
        zhuanTypeAdapter.setCheck(new ZhuanTypeAdapter.Check() {
            @Override
            public void checkNumber(int position) {
                Log.i("name", "chcecknumber: "+type.get(position).getNickname());
                // The index is stored and the price refreshed. Pricing and ordering read type.get(type_position)
                // later, so that index must stay valid after the type list is reloaded.
                type_position=position;
                // All four coordinates must be present. With picked extra stops the multi-stop
                // route in JiSuan is used; otherwise a one-leg route from sending to receiving
                // address is asked for.
                if((!TextUtils.isEmpty(fa_lat))&&(!TextUtils.isEmpty(fa_lng))&&(!TextUtils.isEmpty(shou_lat))&&(!TextUtils.isEmpty(shou_lng))){
                    if(selecter_list.size()>0){
                        JiSuan();
                    }else{
                        // The dialog stays open until PriceDataReturn closes it; the JiSuan path
                        // opens none.
                        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
                        ((MainPersenter) persenter).jisuanData(fa_lat+","+fa_lng,shou_lat+","+shou_lng,"YOUR_MAP_KEY");
                    }
                }
            }
        });

        // 收货地址
        zhuanShouAddRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Extra-stop list. Its callbacks keep add_list, which holds the visible rows, and
        // selecter_list, which holds the coordinates used for pricing, in step.
        addAddressAdapter = new AddAddressAdapter(add_list,getActivity());
        zhuanShouAddRy.setAdapter(addAddressAdapter);
        addAddressAdapter.setCheck(new AddAddressAdapter.Check() {
            // Removes a stop row and its coordinates, marks the receiving id list for rebuilding
            // and re-prices. When this was the last picked stop, pricing falls back to the one-leg
            // route.
            @Override
            public void delete(int position) {
                Log.i("tttag", "delete: "+selecter_list.size());
                // Matches by address id, so any coordinate entry with the same id as the row is
                // dropped.
                for (int i = 0; i < selecter_list.size(); i++){
                    if(selecter_list.get(i).getId().equals(add_list.get(position).getId())){
                        selecter_list.remove(i);
                    }
                }
                // The row is removed only after the id match, because the match reads
                // add_list.get(position).
                add_list.remove(position);
                resetOrder=1;
                Log.i("tttag", "delete: "+add_list.size());
                addAddressAdapter.notifyDataSetChanged();
                if((!TextUtils.isEmpty(fa_lat))&&(!TextUtils.isEmpty(fa_lng))&&(!TextUtils.isEmpty(shou_lat))&&(!TextUtils.isEmpty(shou_lng))){
                    if(selecter_list.size()>0){
                        JiSuan();
                    }else{
                        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
                        ((MainPersenter) persenter).jisuanData(fa_lat+","+fa_lng,shou_lat+","+shou_lng,"YOUR_MAP_KEY");
                    }
                }
            }

            // Opens the address picker for one stop row, pre-filled with that row's values; the
            // result comes back as request 300 and is written to add_position.
            @Override
            public void selecter(int position) {
                add_position=position;
                Intent intent = new Intent(getActivity(), AddressSelecterActivity.class);
                // The same receiving-address marker is used as for the main receiving address
                // (request 200).
                intent.putExtra("shouhuo","1");
                intent.putExtra("address_id", add_list.get(position).getId());
                intent.putExtra("name", add_list.get(position).getName());
                intent.putExtra("phone", add_list.get(position).getPhone());
                intent.putExtra("deail", add_list.get(position).getDeail());
                intent.putExtra("sign", add_list.get(position).getSign());
                intent.putExtra("add_province", add_list.get(position).getProvince());
                intent.putExtra("add_city", add_list.get(position).getCity());
                intent.putExtra("add_area", add_list.get(position).getArea());

                intent.putExtra("lng", add_list.get(position).getLng());
                intent.putExtra("lat", add_list.get(position).getLat());

                startActivityForResult(intent, 300);
            }
        });

    }

    /**
     * First load uses the default category id; ZhuanInforDataReturn then fills both lists.
     */
    @Override
    protected void initData() {
        ((MainPersenter) persenter).getZhuanInforData(id);
    }

    @Override
    protected IPersenter createPersenter() {
        return new MainPersenter();
    }

    /**
     * Index of the tab the more arrow has reached; shared with the tab tap callback through
     * mPosition.
     */
    private int tab=0;
    /**
     * Errors are only logged; no message is shown to the user.
     */
    @Override
    public void showErrMsg(String str) {
        Log.i("tag", "showErrMsg: "+str);
    }

    /**
     * Handles the screen's buttons. Address pickers and order placement require the isLogin flag;
     * without it a toast is shown and the login screen opens instead.
     */
    @OnClick({R.id.tab_more, R.id.zhuan_fa_rl, R.id.zhuan_shou_rl, R.id.zhuan_shou_add, R.id.zhuan_liji_rl, R.id.zhuan_yuyue_rl, R.id.zhuan_time_rl, R.id.zhuan_price_infor, R.id.zhuan_xiadan, R.id.zhuan_submit, R.id.zhuan_shou_add2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_more:
                // Each tap moves one tab to the right. Once tab passes the last index nothing
                // loads, e.g. with 4 tabs the fourth tap reaches index 4 and stops.
                tab++;
                if (tab<=title.size()-1){
                    ((MainPersenter) persenter).getZhuanInforData(""+title.get(tab).getId());
                    zhuan_ry_tab.scrollToPosition(tab);
                }
                break;
            case R.id.zhuan_fa_rl:  //发货地址
                if(MyApp.myApp.getBoolean("isLogin")){
                    Intent intent = new Intent(getActivity(), AddressSelecterActivity.class);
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
                    // Request code 100 marks the sending address in onActivityResult.
                    startActivityForResult(intent, 100);
                }else{
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.zhuan_shou_rl:    //收货地址
                if(MyApp.myApp.getBoolean("isLogin")){
                    Intent intent1 = new Intent(getActivity(), AddressSelecterActivity.class);
                    intent1.putExtra("shouhuo","1");
                    intent1.putExtra("address_id", shou_address_id);
                    intent1.putExtra("name", shouname);
                    intent1.putExtra("phone", shou_phone);
                    intent1.putExtra("deail", shou_deail);
                    intent1.putExtra("sign", shou_sign);
                    intent1.putExtra("lng", shou_lng);
                    intent1.putExtra("lat", shou_lat);
                    intent1.putExtra("add_province", shou_province);
                    intent1.putExtra("add_city", shou_city);
                    intent1.putExtra("add_area", shou_area);
                    // Request code 200 marks the main receiving address.
                    startActivityForResult(intent1, 200);
                }else{
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.zhuan_shou_add:   //添加地址
                // Adds a blank stop row. It has no coordinates yet, so the price does not change
                // until the row's address is picked.
                add_list.add(new AddShouAddressBean());
                Log.i("ttttag", "onViewClicked: "+add_list.size());
                addAddressAdapter.notifyDataSetChanged();
                break;
            case R.id.zhuan_shou_add2:   //添加地址
                add_list.add(new AddShouAddressBean());
                addAddressAdapter.notifyDataSetChanged();
                break;
            case R.id.zhuan_liji_rl:    //立即用车
                // Use-now mode hides the time row; is_atonce and yongche_type must change
                // together, since submit reads one and the order reads the other.
                yongche_type=0;
                zhuanTimeRl.setVisibility(View.GONE);
                zhuanLijiRl.setBackgroundResource(R.drawable.tab_selecter_back);
                zhuanYuyueRl.setBackgroundResource(R.drawable.tab_unselecter_back);
                is_atonce=1;
                break;
            case R.id.zhuan_yuyue_rl:   //预约用车
                // Booking mode shows the time row; submit then refuses to go on until a time is
                // picked.
                yongche_type=2;
                zhuanTimeRl.setVisibility(View.VISIBLE);
                zhuanYuyueRl.setBackgroundResource(R.drawable.tab_selecter_back);
                zhuanLijiRl.setBackgroundResource(R.drawable.tab_unselecter_back);
                is_atonce=2;
                break;
            case R.id.zhuan_time_rl:    //选择预约时间
                showDate();
                break;
            case R.id.zhuan_price_infor:    //费用详情
                Intent intent2 = new Intent(getActivity(), PriceInforActivity.class);
                intent2.putExtra("total_price",""+total_money);
                intent2.putExtra("start_price",""+start_money);
                intent2.putExtra("fen_price",""+fen_money);
                intent2.putExtra("fen_space",""+fen_space);
                intent2.putExtra("name",name);
                intent2.putExtra("total_space",""+space);
                intent2.putExtra("type",1);
                // Passes the selected vehicle id so the detail screen can show rates for it; the
                // amounts come from the last price reply.
                intent2.putExtra("id",""+type.get(type_position).getId());
                intent2.putExtra("dianweifei",dianweifei);
                startActivityForResult(intent2,500);
                break;
            case R.id.zhuan_xiadan: //下单
                if(MyApp.myApp.getBoolean("isLogin")){
                    Intent intent3 = new Intent(getActivity(), DingDanActivity.class);
                    startActivity(intent3);
                }else{
                    UIUtils.showToast("请先登录");
                    startActivity(new Intent(context,LoginActivity.class));
                }
                break;
            case R.id.zhuan_submit: //提交订单
                if (yongche_type==2){
                    // The time label still showing its prompt text means no booking time was
                    // picked, because showDate's callback replaces that text.
                    if(!zhuanFaTime.getText().toString().equals("请选择预约用车时间")){
                        ((MainPersenter) persenter).getCheckDemandDataReturn(MyApp.myApp.getUid());
                    }else{
                        UIUtils.showToast("请选择预约用车时间");
                    }
                }else{
                    ((MainPersenter) persenter).getCheckDemandDataReturn(MyApp.myApp.getUid());
                }
                break;
        }
    }

    @Override
    public void CarInforDataReturn(CarInformationListBean bean) {

    }

    @Override
    public void WuliuInforDataReturn(WuliuBean bean) {

    }

    /**
     * A code of 1 replaces tabs and vehicle types, shows the category's first image and specs, and
     * re-prices when both ends have a latitude.
     */
    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean bean) {
        if(bean.getCode()==1){
            ZhuanInforBean.DataBean data = bean.getData();
            if(data!=null){
                Log.i("tag", "ZhuanInforDataReturn: "+data.getCar_list().size());
                title.clear();
                type.clear();
                // Resetting to 0 keeps type.get(type_position) in range when the new type list is
                // shorter.
                type_position=0;
                title.addAll(data.getCar_list());
                type.addAll(data.getThree_list());
                zhuanTabAdapter.notifyDataSetChanged();
                zhuanTypeAdapter.notifyDataSetChanged();

                ZhuanInforBean.DataBean.InfoBean info = data.getInfo();

                // Only the first image of the category is shown, prefixed with the image host.
                Glide.with(getActivity()).load("http://img.example"+info.getImages().get(0)).into(zhuanImg);
                zhuanTv1.setText("载重："+info.getLoad());
                zhuanTv2.setText("长宽高："+info.getSize());
                zhuanTv3.setText("载货体积："+info.getVolume());
                // Only latitudes are checked here, unlike the vehicle-type tap, which checks all
                // four coordinates.
                if((TextUtils.isEmpty(fa_lat))||(TextUtils.isEmpty(shou_lat))){

                }else{
                    if(selecter_list.size()>0){
                        JiSuan();
                    }else{
                        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
                        ((MainPersenter) persenter).jisuanData(fa_lat+","+fa_lng,shou_lat+","+shou_lng,"YOUR_MAP_KEY");
                    }
                }
            }
        }
    }

    @Override
    public void yunInforDataReturn(YunInforBean bean) {

    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean bean) {

    }

    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the loading dialog whatever the reply code. On code 1 it shows the price panel in
     * place of the plain order button and stores the money values.
     */
    @Override
    public void PriceDataReturn(PriceBean bean) {
        loadDialogUtils.closeDialog(loadingDialog);
        if(bean.getCode()==1){
            zhuanPriceRl.setVisibility(View.VISIBLE);
            zhuanXiadan.setVisibility(View.GONE);
            // Each amount is rounded half up to two decimals, e.g. 123.456 becomes 123.46 and
            // 10.005 becomes 10.01 when given as text.
            fen_money = new BigDecimal(bean.getData().getFen_money()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            fen_space = new BigDecimal(bean.getData().getFen_space()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            name = bean.getData().getName();
            space = new BigDecimal(bean.getData().getSpace()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            start_money = new BigDecimal(bean.getData().getStart_money()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            total_money = new BigDecimal(bean.getData().getTotal_money()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            zhuanPrice.setText(""+total_money);
            // Stop charge is kept as given by the server, without rounding.
            dianweifei = bean.getData().getSpot_money();
        }
    }

    /**
     * Route reply for the multi-stop request. A status of 0 takes the first route's distance and
     * asks for a price for the selected vehicle.
     */
    @Override
    public void DurationDataReturn(DurationBean bean) {
        if(bean.getStatus()==0){
            int distance = bean.getResult().getRoutes().get(0).getDistance();
            Log.i("juli", "DurationDataReturn: "+distance);
            // Every picked stop is charged as a stop, e.g. two picked stops give 2.
            dianweifei_num = selecter_list.size();
            // The distance is divided by 1000 and rounded to a whole number, e.g. 12345 becomes
            // 12.345 and then 12, while 12500 becomes 12.5 and then 13.
            double km = distance / 100.0 / 10.0;
            long id = Math.round(km);
            ((MainPersenter) persenter).getPriceData(""+type.get(type_position).getId(),""+id,dianweifei_num);
        }
    }

    /**
     * Demand check result. Code 0 shows the server's message in a popup and places the order only
     * after the button is tapped; code 1 places it at once; other codes are only logged.
     */
    @Override
    public void checkDemandDataReturn(ResultBean bean) {
        if(bean.getCode()==0){
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_remind_renzheng, null);
            final PopupWindow popupWindowDigging = new PopupWindow(popView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final Button tvClose = popView.findViewById(R.id.i_see);
            TextView tv_pop = popView.findViewById(R.id.tv_pop);
            tv_pop.setText(bean.getMsg());
            // Dims the activity window while the popup is up; the dismiss listener sets it back to
            // fully opaque, however the popup closes.
            setBackGroundAlaph((float) 0.5);
            popupWindowDigging.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackGroundAlaph(1);
                    popupWindowDigging.dismiss();
                }
            });
            popupWindowDigging.showAtLocation(rlZhuan, Gravity.CENTER, 0, 0);
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the receiving id list only for a form built by hand, e.g. main id
                    // "7" with stop rows "9", blank and "12" gives "7,9,12". Blank rows have no id
                    // and are skipped.
                    if (resetOrder==1) {
                        adddress_id.setLength(0);
                        adddress_id.append(shou_address_id);
                        if (add_list.size()>0){
                            for (int i = 0; i < add_list.size(); i++) {
                               if (add_list.get(i).getId()!=null) {
                                   adddress_id.append(","+add_list.get(i).getId());
                               }
                            }
                        }
                    }
                    Log.i("tttag", "onClick: "+adddress_id);
                    popupWindowDigging.dismiss();
                    // car_id is read when the order is placed; picking a vehicle requests a
                    // new price.
                    car_id = "" + type.get(type_position).getId();
                    // Both the popup path and the direct path send the same extras to
                    // OrderActivity.
                    Intent intent4 = new Intent(getActivity(), OrderActivity.class);
                    intent4.putExtra("price", "" + total_money);
                    intent4.putExtra("car_id", car_id);
                    intent4.putExtra("type", 1);
                    intent4.putExtra("is_atonce", is_atonce);
                    intent4.putExtra("yuyue_time", yuyue_time);
                    intent4.putExtra("time", time);
                    intent4.putExtra("fa_id", fa_address_id);
                    intent4.putExtra("shou_id", adddress_id.toString());
                    intent4.putExtra("space", "" + space);
                    intent4.putExtra("spot_num", dianweifei_num);
                    startActivity(intent4);
                }
            });
        }else if (bean.getCode()==1){
            // Same id-list rebuild as the popup button; with resetOrder at 2, the list from the
            // reloaded order is sent unchanged.
            if (resetOrder==1) {
                adddress_id.setLength(0);
                adddress_id.append(shou_address_id);
                if (add_list.size()>0){
                    for (int i = 0; i < add_list.size(); i++) {
                        if (add_list.get(i).getId()!=null) {
                            adddress_id.append(","+add_list.get(i).getId());
                        }
                    }
                }
            }
            car_id = "" + type.get(type_position).getId();
            Intent intent4 = new Intent(getActivity(), OrderActivity.class);
            intent4.putExtra("price", "" + total_money);
            intent4.putExtra("car_id", car_id);
            intent4.putExtra("type", 1);
            intent4.putExtra("is_atonce", is_atonce);
            intent4.putExtra("yuyue_time", yuyue_time);
            intent4.putExtra("time", time);
            intent4.putExtra("fa_id", fa_address_id);
            intent4.putExtra("shou_id", adddress_id.toString());
            intent4.putExtra("space", "" + space);
            intent4.putExtra("spot_num", dianweifei_num);
            startActivity(intent4);
        }else{
            // Any code other than 0 or 1 leaves the screen as it is.
            Log.i("checkDemand", "checkDemandDataReturn: "+bean.getMsg());
        }
    }

    /**
     * Fills the form from an existing order. The first end address becomes the main receiving
     * address, the others become stop rows, and the stored prices are shown without a new price
     * request.
     */
    @Override
    public void resetOrderDataReturn(ResetOrderBean bean) {
        if(bean.getCode()==1){
            // is_atonce was set by onGetMessage before this request, so the tab styling matches
            // the order's mode.
            if(is_atonce==1){
                zhuanTimeRl.setVisibility(View.GONE);
                zhuanLijiRl.setBackgroundResource(R.drawable.tab_selecter_back);
                zhuanYuyueRl.setBackgroundResource(R.drawable.tab_unselecter_back);
            }else if(is_atonce==2){
                zhuanTimeRl.setVisibility(View.VISIBLE);
                zhuanYuyueRl.setBackgroundResource(R.drawable.tab_selecter_back);
                zhuanLijiRl.setBackgroundResource(R.drawable.tab_unselecter_back);
            }
            // Setting resetOrder to 2 tells checkDemandDataReturn not to append shou_address_id
            // and the add_list ids again. For a reloaded order, adddress_id is built below from
            // the server's end_address list instead, until the user changes a receiving address
            // or stop, which sets it back to 1.
            resetOrder=2;
            ResetOrderBean.DataBean.MoneyInfoBean money_info = bean.getData().getMoney_info();
            ResetOrderBean.DataBean.StartAddressBean start_address = bean.getData().getStart_address();
            List<ResetOrderBean.DataBean.EndAddressBean> end_address = bean.getData().getEnd_address();
            zhuanFaSelecterAddress.setVisibility(View.VISIBLE);
            zhuanShouSelecterAddress.setVisibility(View.VISIBLE);
            zhuanFaUnselecterAddress.setVisibility(View.GONE);
            zhuanShouUnselecterAddress.setVisibility(View.GONE);
            zhuanPriceRl.setVisibility(View.VISIBLE);
            zhuanXiadan.setVisibility(View.GONE);
            // Sets the sending address both on screen and in the fa_ fields, so a later picker or
            // price request starts from the reloaded values.
            zhuanFaAddress.setText(start_address.getSign());
            zhuanFaAddressInfor.setText(start_address.getDetailed());
            zhuanFaAddressName.setText(start_address.getName()+"  "+start_address.getPhone());
            fa_address_id = ""+start_address.getId();
            fa_name = start_address.getName();
            fa_phone = start_address.getPhone();
            fa_deail = start_address.getDetailed();
            fa_sign = start_address.getSign();
            fa_lng = start_address.getLng();
            fa_lat = start_address.getLat();
            fa_province = start_address.getProvince();
            fa_city = start_address.getCity();
            fa_area = start_address.getArea();
            zhuanShouAddress.setText(end_address.get(0).getSign());
            zhuanShouAddressInfor.setText(end_address.get(0).getDetailed());
            zhuanShouAddressName.setText(end_address.get(0).getName()+"  "+end_address.get(0).getPhone());
            shou_address_id= ""+end_address.get(0).getId();
            shouname = end_address.get(0).getName();
            shou_phone = end_address.get(0).getPhone();
            shou_deail = end_address.get(0).getDetailed();
            shou_sign = end_address.get(0).getSign();
            shou_lng = end_address.get(0).getLng();
            shou_lat = end_address.get(0).getLat();
            shou_province = end_address.get(0).getProvince();
            shou_city = end_address.get(0).getCity();
            shou_area = end_address.get(0).getArea();
            // The total is formatted to two decimals and parsed back, e.g. 88.5 becomes "88.50" on
            // screen and 88.5 in total_money.
            DecimalFormat df = new DecimalFormat("0.00");
            String format1 = df.format(money_info.getTotal_money());
            zhuanPrice.setText(format1);
            total_money = Double.valueOf(format1);
            start_money = Double.valueOf(money_info.getStart_money());
            fen_money = money_info.getFen_money();
            fen_space = money_info.getFen_space();
            name = money_info.getName();
            space = money_info.getSpace();
            dianweifei = money_info.getSpot_money();

            Log.i("ZhuanFragment", "resetOrderDataReturn: "+space);

            // This reassigns the ids set a few lines above from getId(). From here on, the order is
            // submitted with the start- and end-address ids.
            fa_address_id = ""+start_address.getStart_addressid();
            shou_address_id = ""+end_address.get(0).getEnd_addressid();
            adddress_id.setLength(0);
            // Joins all end-address ids with commas and no trailing comma, e.g. ids 7, 9 and 12
            // give "7,9,12".
            for (int i = 0; i < end_address.size(); i++) {
                // The id is turned into text before the empty check, so a non-null id is always
                // appended.
                if(!TextUtils.isEmpty(""+end_address.get(i).getEnd_addressid())){
                    adddress_id.append(end_address.get(i).getEnd_addressid());
                }
                if(i!=end_address.size()-1){
                    adddress_id.append(",");
                }
            }

            Log.i("ZhuanFragment", "收货地id: "+adddress_id);

            // One end address means no extra stops; n end addresses mean n-1 stops, e.g. 3 give 2.
            // An empty list leaves the count unchanged.
            int size = end_address.size();
            if(size==1){
                dianweifei_num=0;
            }else if(size>1){
                dianweifei_num=size-1;
            }

            // Stop rows are rebuilt from end addresses 1 onward. selecter_list stays empty, so
            // these rows carry no coordinates for pricing until one is picked again.
            add_list.clear();
            selecter_list.clear();
            for (int i = 1; i < end_address.size(); i++) {
                add_list.add(new AddShouAddressBean(end_address.get(i).getDetailed(),end_address.get(i).getName(),end_address.get(i).getPhone(),end_address.get(i).getSign(),
                        ""+end_address.get(i).getEnd_addressid(),end_address.get(i).getLat(),end_address.get(i).getLng(),end_address.get(i).getProvince(),end_address.get(i).getCity(),end_address.get(i).getArea()));
            }
            addAddressAdapter.notifyDataSetChanged();
            car_id = ""+money_info.getCar_typeid();
        }else{
            Log.i("TAG", "resetOrderDataReturn: "+bean.getMsg());
        }
    }

    /**
     * Route reply for the one-leg request; the distance is rounded to whole kilometres in the same
     * way as DurationDataReturn before the price request.
     */
    @Override
    public void jiduanReturn(DurationBean bean) {
        if(bean.getStatus()==0){
            int distance = bean.getResult().getRoutes().get(0).getDistance();
            Log.i("juli", "DurationDataReturn: "+distance);
            // With no picked stops this is normally 0, so no stop is charged.
            dianweifei_num = selecter_list.size();
            long km = Math.round(distance / 100.0 / 10.0);
            ((MainPersenter) persenter).getPriceData(""+type.get(type_position).getId(),""+km,dianweifei_num);
        }
    }

    /**
     * Runs on the main thread because it changes is_atonce, which the reload reply reads to style
     * the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusBean eventBusBean){
        Log.i("TAG", "onGetMessage: "+eventBusBean.getOrder_code());
        String order_code = eventBusBean.getOrder_code();
        // Type 1 reloads an order in use-now mode and type 2 in booking mode; any other type is
        // ignored.
        int type = eventBusBean.getType();
        if(type==1){    //立即用车
            is_atonce=1;
            ((MainPersenter) persenter).getResetOrderDataReturn(MyApp.myApp.getUid(),order_code);
        }else if(type==2){  //预约用车
            is_atonce=2;
            ((MainPersenter) persenter).getResetOrderDataReturn(MyApp.myApp.getUid(),order_code);
        }

    }

    /**
     * Sets the alpha of the whole activity window, where 0.5 dims the screen behind a popup and 1
     * restores it.
     */
    private void setBackGroundAlaph(float alph) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alph;
        window.setAttributes(layoutParams);
    }

    /**
     * resultCode is not checked; a request counts only when data is non-null. Codes 100, 200 and
     * 300 are handled, and any other code does nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if(data!=null){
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


                    zhuanFaSelecterAddress.setVisibility(View.VISIBLE);
                    zhuanFaUnselecterAddress.setVisibility(View.GONE);
                    zhuanFaAddress.setText(fa_sign);
                    zhuanFaAddressInfor.setText(fa_deail);
                    zhuanFaAddressName.setText(fa_name+"  "+fa_phone);

                    // After a new sending address, a price is asked for only when the receiving
                    // address already has coordinates.
                    if((TextUtils.isEmpty(shou_lat))||(TextUtils.isEmpty(shou_lng))){

                    }else{
                        if(selecter_list.size()>0){
                            JiSuan();
                        }else{
                            loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
                            ((MainPersenter) persenter).jisuanData(fa_lat+","+fa_lng,shou_lat+","+shou_lng,"YOUR_MAP_KEY");
                        }
                    }
                }
                break;
            case 200:
                if(data!=null){
                    // A changed main receiving address means the id list has to be rebuilt on
                    // submit.
                    resetOrder=1;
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
                    zhuanShouSelecterAddress.setVisibility(View.VISIBLE);
                    zhuanShouUnselecterAddress.setVisibility(View.GONE);
                    zhuanShouAddress.setText(shou_sign);
                    zhuanShouAddressInfor.setText(shou_deail);
                    zhuanShouAddressName.setText(shouname+"  "+shou_phone);

                    if((TextUtils.isEmpty(fa_lat))||(TextUtils.isEmpty(fa_lng))){

                    }else{
                        if(selecter_list.size()>0){
                            JiSuan();
                        }else{
                            loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
                            ((MainPersenter) persenter).jisuanData(fa_lat+","+fa_lng,shou_lat+","+shou_lng,"YOUR_MAP_KEY");
                        }
                    }
                }
                break;
            // Writes a picked stop into row add_position, replaces that row's old coordinates with
            // the new ones and re-prices over the multi-stop route.
            case 300:
                if(data!=null){
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    String deail = data.getStringExtra("deail");
                    String phone = data.getStringExtra("phone");
                    String sign = data.getStringExtra("sign");
                    String lng = data.getStringExtra("lng");
                    String lat = data.getStringExtra("lat");
                    String province = data.getStringExtra("add_province");
                    String city = data.getStringExtra("add_city");
                    String area = data.getStringExtra("add_area");
                    // Removes only the first coordinate entry whose id matches the row's previous
                    // id; a blank row has none to remove.
                    for (int i = 0; i < selecter_list.size(); i++){
                        if(selecter_list.get(i).getId().equals(add_list.get(add_position).getId())){
                            selecter_list.remove(i);
                            break;
                        }
                    }
                    add_list.set(add_position,new AddShouAddressBean(deail,name,phone,sign,id,lat,lng,province,city,area));
                    resetOrder=1;
                    addAddressAdapter.notifyDataSetChanged();
                    // The new coordinates go to the end, so stop order in the route follows the
                    // order of picking, not the row order.
                    selecter_list.add(new SelecterBean(id,lat,lng));
                    // Needs all four end coordinates; without them the stop is stored and priced
                    // later, when an end address is picked.
                    if((TextUtils.isEmpty(fa_lat))||TextUtils.isEmpty(fa_lng)||TextUtils.isEmpty(shou_lat)||TextUtils.isEmpty(shou_lng)){

                    }else{
                        if (selecter_list.size()>0){
                            JiSuan();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Opens a picker limited to today through 30 days ahead, showing only day, hour and minute.
     */
    private void showDate() {
        Date date = new Date(System.currentTimeMillis());
        // Year, month and day are read from formatted text; Double.parseDouble ignores the
        // trailing space.
        int year_count = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        int month_count = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int day_count = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        Calendar max = Calendar.getInstance();
        // Calendar is lenient, so a day past the month's end rolls over, e.g. day 20 plus 30 in a
        // 31-day month ends on day 19 of the next month. Both bounds keep the current time of day.
        max.set(year_count, month_count - 1, day_count + 30);
        Calendar min = Calendar.getInstance();
        min.set(year_count, month_count - 1, day_count);

        // The selection sets the display text and the epoch-seconds value together, so the order
        // always gets both.
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
               time = getTime(date);
               // Milliseconds become whole seconds padded to ten digits, e.g. 987654321000 ms
               // gives "0987654321".
               yuyue_time = String.format("%010d", (date.getTime() / 1000));
               zhuanFaTimeTv.setVisibility(View.VISIBLE);
               zhuanFaTime.setText(time);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setRangDate(min, max)
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }
    /**
     * Formats month, day, hour and minute for the time label. The log line prints the formatter
     * object, not the result.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日  HH:mm");
        Log.i("时间", "getTime: "+format);
        return format.format(date);
    }

    /**
     * Builds the multi-stop route request: origin is the sending address, the waypoint list starts
     * with the main receiving address, and each picked stop follows it.
     */
    public void JiSuan() {
        String s = fa_lat+","+ fa_lng;
        Log.i("tag", "list: "+add_list.size());
        StringBuilder stringBuilder = new StringBuilder();
        String destination = "";
        // Callers only run this with picked stops; with none, both the list and destination would
        // be empty strings.
        if (selecter_list.size() > 0) {
            stringBuilder.append(shou_lat+","+ shou_lng);
            for (int e = 0; e < selecter_list.size(); e++) {
                stringBuilder.append(";");
                // The destination is the last picked stop, and that stop is also the last entry of
                // the waypoint list. E.g. stops A and B give "R;A;B" with destination B, where R
                // is the main receiving address.
                if ((e == (selecter_list.size() - 1))) {
                    destination = selecter_list.get(e).getLat()+","+selecter_list.get(e).getLng();
                }
                stringBuilder.append(selecter_list.get(e).getLat()+","+selecter_list.get(e).getLng());
            }
        }
        Log.i("tttag", "onActivityResult: " + stringBuilder.toString());
        ((MainPersenter) persenter).getDurationData(s,stringBuilder.toString(),destination,"YOUR_MAP_KEY");
    }

    /**
     * 跳转到Flutter页面
     * @param initialRoute
     */
    public void send(String initialRoute) {
        // Starts a Flutter screen at initialRoute on a new engine, sends the user id and token to
        // Dart once it listens, and handles calls coming back from Dart.
        Log.i("Tag", "onListen: "+initialRoute);
        sFlutterEngine = new FlutterEngine(getActivity());
        EventChannel eventChannel = new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        // onListen sends one map with uid and token when the Dart side subscribes; nothing more is
        // sent on this stream.
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink eventSink) {
                Log.i("Tag", "onListenXXX: 发送");
                Map<String,String> params = new HashMap<>();
                params.put("uid",""+MyApp.myApp.getUid());
                params.put("token", MyApp.myApp.getToken());
                eventSink.success(params);
                Log.i("tag", "onListen: "+MyApp.myApp.getUid());
            }

            @Override
            public void onCancel(Object arguments) {
                Log.i("Tag", "onCancel: "+arguments);
            }
        });
        // The initial route only takes effect if set before the Dart entrypoint runs, so these two
        // calls must stay in this order.
        sFlutterEngine.getNavigationChannel().setInitialRoute(initialRoute);
        sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // The engine is cached under the route string, and FlutterActivity looks it up by that
        // key. destroyEngineWithActivity(true) lets the activity destroy it when it closes.
        FlutterEngineCache.getInstance().put(initialRoute,sFlutterEngine);
        Intent intent = FlutterActivity.withCachedEngine(initialRoute).destroyEngineWithActivity(true).build(getActivity());
        startActivity(intent);

        // The handler is set on the engine right after the activity start is requested; an
        // activity starts asynchronously, so the handler is in place before the Flutter screen
        // runs.
        MethodChannel methodChannel = new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative");
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // back restarts the host activity's intent with CLEAR_TOP, which brings that
                // activity to the front. Method names other than the four handled here get no
                // action.
                if(call.method.equals("back")){
                    Log.i("tag", "onMethodCall: 返回");
                    startActivity(new Intent(getActivity().getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }else if(call.method.equals("logout")){
                    // logout clears the login flag that the address and order buttons check, then
                    // opens the login screen.
                    MyApp.myApp.saveBoolean("isLogin",false);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else if(call.method.equals("gopay")){
                    // gopay passes the Dart arguments order_code and money to the payment screen,
                    // the second one as order_money.
                    String order_code = call.argument("order_code");
                    String money = call.argument("money");
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("order_code",order_code);
                    intent.putExtra("order_money",money);
                    startActivity(intent);
                }else if(call.method.equals("godetail")){
                    String order_code = call.argument("order_code");
                    Intent intent = new Intent(getActivity(), ReceiveOrderActivity.class);
                    intent.putExtra("order_code",order_code);
                    startActivity(intent);
                }

            }
        });

    }

}
