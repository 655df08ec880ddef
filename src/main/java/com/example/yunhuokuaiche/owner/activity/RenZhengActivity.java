/*
 * Shows the user's personal, company and merchant verification states and routes each row tap by
 * state. initView reads the three status codes (0 to 3) once into fields and sets the row labels.
 * onViewClicked later branches on those same fields, so a status change made elsewhere is seen
 * only after the view is built again. For the merchant row, once personal and company are both
 * approved and the merchant is neither pending nor approved, it calls send. send starts a Flutter
 * engine on a named route, pushes uid, id and coordinates through an event channel, and listens on
 * a method channel for the Flutter page to report back or success.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.HomeConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CompanyDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.IsDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.JoinUsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ShopDetailsBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UpdateVersionBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UserBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.util.SpUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.YinSiUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class RenZhengActivity extends BaseActivity implements HomeConstract.View {


    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.personal_rl)
    RelativeLayout personalRl;
    @BindView(R.id.qiye_rl)
    RelativeLayout qiyeRl;
    @BindView(R.id.wuliu_rl)
    RelativeLayout wuliuRl;
    @BindView(R.id.ll_renzheng)
    LinearLayout llRenzheng;
    @BindView(R.id.is_renzheng_person)
    TextView isRenzhengPerson;
    @BindView(R.id.is_renzheng_qiye)
    TextView isRenzhengQiye;
    @BindView(R.id.is_renzheng_shangjia)
    TextView isRenzhengShangjia;
    /**
     * Reason text for a rejected personal check. It is read from SpUtils under "personalReason"
     * only when the personal row is tapped at status 3, then handed to YinSiUtils.showBoHui.
     */
    private String renzhengBohui;
    /**
     * Status codes as the labels in initView show them: 0 unverified, 1 pending, 2 approved, 3
     * rejected. For personal and company, a value outside 0 to 3 leaves the layout's label
     * untouched and matches no click branch.
     */
    private int real;
    private int company;
    /**
     * Merchant status from SpUtils key "shop_status". Once personal and company are approved, any
     * value other than 1 or 2, including one outside 0 to 3, leads the merchant row into send.
     */
    private int shop_status;
    /**
     * Replaced by a new engine on each send call, and the cache entry under the route name is
     * overwritten the same way.
     */
    private FlutterEngine sFlutterEngine;
    /**
     * Longitude and latitude as text, taken from HomeActivity's static fields when the view is
     * built. send reuses these snapshots rather than reading a newer position.
     */
    private String lnt;
    private String lat;

    @Override
    protected int getLayout() {
        return R.layout.activity_renzheng;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Concatenating with an empty string turns the numeric coordinates into text, and the
        // values at this moment are what the Flutter page later receives.
        lnt = HomeActivity.longitude + "";
        lat = HomeActivity.latitude + "";
        titleRenzheng.setText("用户认证");
        Log.i("TAG", "onViewClicked: " + MyApp.myApp.getUid() + "个人认证" + MyApp.myApp.getReal() + "企业认证" + MyApp.myApp.getComPany());
        Log.i("TAG", "initView: " + HomeActivity.longitude + "    " + HomeActivity.latitude);
        real = MyApp.myApp.getReal();
        company = MyApp.myApp.getComPany();
        shop_status = SpUtils.getInstance().getInt("shop_status");
        // Only the personal label turns gray, for pending (1) and approved (2). The company and
        // merchant labels keep their layout color at every status.
        if (real == 0) {
            isRenzhengPerson.setText("未认证");
        } else if (real == 1) {
            isRenzhengPerson.setText("认证中");
            isRenzhengPerson.setTextColor(Color.GRAY);
        } else if (real == 2) {
            isRenzhengPerson.setText("认证通过");
            isRenzhengPerson.setTextColor(Color.GRAY);
        } else if (real == 3) {
            isRenzhengPerson.setText("认证驳回");
        }

        if (company == 0) {
            isRenzhengQiye.setText("未认证");
        } else if (company == 1) {
            isRenzhengQiye.setText("认证中");
        } else if (company == 2) {
            isRenzhengQiye.setText("认证通过");
        } else if (company == 3) {
            isRenzhengQiye.setText("认证驳回");
        }
        if (shop_status == 0) {
            isRenzhengShangjia.setText("未认证");
        } else if (shop_status == 1) {
            isRenzhengShangjia.setText("认证中");
        } else if (shop_status == 2) {
            isRenzhengShangjia.setText("认证通过");
        } else if (shop_status == 3) {
            isRenzhengShangjia.setText("认证驳回");
        }
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }


    @Override
    public void PersonalCenterDataReturn(PersonalCenterBean dataBeans) {
        // Only a response with code 1 is examined, and even then a non-empty reason is just
        // logged. The labels and the stored status fields stay as they were.
        if (dataBeans.getCode() == 1) {
            PersonalCenterBean.DataBean data = dataBeans.getData();

            if (!TextUtils.isEmpty(data.getReason())) {
                Log.i("TAG", "PersonalCenterDataReturn11111: " + data.getReason());

            }


        }
    }

    @Override
    public void DriverCenterDataReturn(DriverCarInfoBean dataBeans) {

    }

    @Override
    public void UserInforDataReturn(UserBean dataBeans) {

    }

    @Override
    public void UpdateAddressReturn(DriverResultBean dataBeans) {

    }

    @Override
    public void WorkDataReturn(DriverResultBean dataBeans) {

    }

    @Override
    public void dingdanReturn(DingDanBean dataBeans) {

    }

    @Override
    public void driverCollectionReturn(ResultBean dataBeans) {

    }

    @Override
    public void updateversionReturn(UpdateVersionBean dataBeans) {

    }

    @Override
    public void isDriverReturn(IsDriverBean dataBeans) {

    }

    @Override
    public void ShopDetailsReturn(ShopDetailsBean dataBeans) {

    }


    @Override
    public void  QiYeDetailsReturn(CompanyDetailsBean dataBeans) {

    }
    //提示不符合发布条件的弹窗
    private void showPopWindow() {

        // Inflated with a null parent, so the popup's size comes from the WRAP_CONTENT values
        // below rather than from layout params on the root.
        View popView = LayoutInflater.from(RenZhengActivity.this).inflate(R.layout.pop_remind_renzheng, null);

        Button i_see = popView.findViewById(R.id.i_see);

        final PopupWindow popupWindowDigging = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景半透明
        setBackGroundAlaph(0.5f);
        // The dim set just above is undone here, so the window returns to full opacity whichever
        // way the popup closes, through the button or any other dismiss.
        popupWindowDigging.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                setBackGroundAlaph(1.0f);
                popupWindowDigging.dismiss();
            }
        });

        // llRenzheng only supplies the window token. The popup sits at the center of the screen
        // with no offset.
        popupWindowDigging.showAtLocation(llRenzheng, Gravity.CENTER, 0, 0);

        i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
            }
        });
    }

    @OnClick({R.id.back_renzheng, R.id.personal_rl, R.id.qiye_rl, R.id.wuliu_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                // SINGLE_TOP reuses HomeActivity when it is already on top of its task instead of
                // stacking a new copy. This activity is not finished here.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.personal_rl:
                if (real == 1) {
                    //审核中
                    UIUtils.showToast("正在审核中，请稍等");
                } else if (real == 2) {
                    //认证通过
                    startActivity(new Intent(this, ShowPersonInfoActivity.class));

                } else if (real == 3) {
                    //驳回
                    renzhengBohui = SpUtils.getInstance().getString("personalReason");
                    YinSiUtils.showBoHui(this, 1, renzhengBohui);
                } else if (real == 0) {
                    //未认证认证
                    startActivity(new Intent(this, PersonalIdActivity.class));
                }

                break;
            case R.id.qiye_rl:
                // A rejected company check (3) is handled like an unverified one (0): both reopen
                // the company form. A rejected personal check shows the reason dialog instead.
                if (company == 0 || company == 3) {
                    //未认证或驳回，重新认证
                    startActivity(new Intent(this, QiYeIdActivity.class));
                } else if (company == 1) {
                    //审核中
                    UIUtils.showToast("正在审核中，请稍等");

                } else if (company == 2) {
                    //认证通过
                    startActivity(new Intent(this, ShowQiYeInfoActivity.class));
                }
                break;
            case R.id.wuliu_rl:
                // Publishing needs personal and company status both at 2. Merchant status 1 only
                // shows a toast, 2 shows the settled shop; 0 and 3 open the Flutter flow.
                if (real == 2 && company == 2) {

                    // With both prerequisites at 2, shop_status 0 goes to send with route
                    // "publishshangjia" and id "222", while shop_status 1 only shows a toast.
                    if (shop_status == 1) {
                        //审核中
                        UIUtils.showToast("正在审核中，请稍等");

                    } else if (shop_status == 2) {
                        //认证通过
                        startActivity(new Intent(this, ShowShopInfoActivity.class));
                    } else {
                        //发布物流产品
                        send("publishshangjia", "222");


                    }
                } else {
                    //不符合发布物流产品条件
                    showPopWindow();
                }

                break;
        }
    }

    @Override
    public void joinUsReturn(JoinUsBean dataBeans) {

    }


    /**
     * Each call builds a fresh engine. The route both selects the Dart initial page and names the
     * cache entry that FlutterActivity looks up, so the two must stay the same string.
     */
    public void send(String router, String id) {
        Log.i("Tag", "onListen: " + "发送");
        sFlutterEngine = new FlutterEngine(this);
        // The stream handler answers the Dart side's listen by emitting one map. Nothing is sent
        // until Dart subscribes on "com.nativeToFlutter".
        EventChannel eventChannel = new EventChannel(sFlutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                Log.i("Tag", "onListenXXX: " + "发送");
                Map<String, String> eventMap = new HashMap<>();
                // Every value in the map is a string. uid is concatenated from MyApp, and the
                // caller's id is passed as product_id.
                eventMap.put("uid", MyApp.myApp.getUid() + "");
                eventMap.put("product_id", id);
                eventMap.put("lng", lnt);
                eventMap.put("lat", lat);
                events.success(eventMap);
            }

            @Override
            public void onCancel(Object arguments) {
                Log.i("Tag", "onCancel: " + arguments);

            }
        });
        // The initial route has to be set before executeDartEntrypoint starts Dart; otherwise
        // Flutter opens its default route instead.
        sFlutterEngine.getNavigationChannel().setInitialRoute(router);
        sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // Caching under router is what lets withCachedEngine(router) find this engine.
        // destroyEngineWithActivity(true) ties the engine's life to the Flutter activity, so the
        // engine ends when that page closes.
        FlutterEngineCache.getInstance().put(router, sFlutterEngine);
        startActivity(FlutterActivity.withCachedEngine(router).destroyEngineWithActivity(true).build(this));
        // Handles calls that Dart makes on "com.flutterToNative". Only "back" and "success" are
        // recognised; any other method name gets a success reply carrying an error text.
        MethodChannel methodChannels = new MethodChannel(sFlutterEngine.getDartExecutor(), "com.flutterToNative");
        methodChannels.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals("back")) {
                    Log.i("tag", "onMethodCall: " + "返回");
                    // "back" restarts this activity with the intent it was opened with, closing the Flutter page
                    // above it.
                    startActivity(new Intent(getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else if (call.method.equals("success")) {
                    //发布成功
                    startActivity(new Intent(RenZhengActivity.this, CommitSuccessActivity.class));
                    // Finishing after opening CommitSuccessActivity removes the verification list,
                    // so leaving the success page does not land back on it.
                    finish();
                } else {
                    result.success("出错了~");
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackGroundAlaph(float bgAlpha) {
        // Setting alpha on the window attributes fades the whole activity window. That is how the
        // backdrop appears dimmed at 0.5 while the popup shows and returns to normal at 1.0.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }
}
