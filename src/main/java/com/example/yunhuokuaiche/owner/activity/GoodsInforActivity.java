/*
 * Collects the goods details for an order and hands them back to the caller as result extras. The
 * details are a name and a packaging type picked from server lists, a count, weight, volume and
 * phone, a remark, and pictures. initView pre-fills the fields from the launching intent and seeds
 * the picture list with a plus-icon path. Taps on the name or type rows ask PinPersenter for data,
 * and its replies open grid popups that write the chosen label and id back. The picture list
 * `list` is shared by the grid adapter, the picker and camera results, and submit. Submit
 * validates, strips the plus entry, Base64-encodes the first picture and finishes with result code
 * 500.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.GoodsImgAdapter;
import com.example.yunhuokuaiche.adapter.IssueAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.PinConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.persenter.PinPersenter;
import com.example.yunhuokuaiche.util.AppUtils;
import com.example.yunhuokuaiche.util.GlideLoader;
import com.example.yunhuokuaiche.util.ImageFactory;
import com.example.yunhuokuaiche.util.SystemUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;

import io.flutter.adapter.GoodsNameAdapter;
import io.flutter.adapter.GoodsTypeAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements PinConstract.View so the presenter built in initPersenter can deliver its replies
 * here. It also implements View.OnClickListener, which receives clicks from the album/camera
 * popup.
 */
public class GoodsInforActivity extends BaseActivity implements PinConstract.View, View.OnClickListener {


    @BindView(R.id.goods_back)
    TextView goodsBack;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_type)
    TextView goodsType;
    @BindView(R.id.goods_weight)
    EditText goodsWeight;
    @BindView(R.id.goods_tii)
    EditText goodsTii;
    @BindView(R.id.goods_number)
    EditText goodsNumber;
    @BindView(R.id.goods_time)
    TextView goodsTime;
    @BindView(R.id.goods_phone)
    EditText goodsPhone;
    @BindView(R.id.goods_beizhu)
    EditText goodsBeizhu;
    @BindView(R.id.goods_ry)
    RecyclerView goodsRy;
    @BindView(R.id.goods_submit)
    TextView goodsSubmit;
    @BindView(R.id.goods_time_rl)
    RelativeLayout goodsTimeRl;
    @BindView(R.id.goods_phone_rl)
    RelativeLayout goodsPhoneRl;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.goods_ll)
    RelativeLayout goodsLl;
    /**
     * Agreement box; submit refuses to finish while it is unchecked.
     */
    @BindView(R.id.order_check)
    CheckBox orderCheck;


    /**
     * Name-selection popup; a new instance replaces this on every successful name reply.
     */
    private PopupWindow popupWindow;
    /**
     * Packaging-type popup, replaced the same way on every successful type reply.
     */
    private PopupWindow popu_type;


    /**
     * Permissions requested together under request code 123. onRequestPermissionsResult expects
     * exactly this many results back.
     */
    private static final String[] quanxian = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写权限
            Manifest.permission.READ_EXTERNAL_STORAGE,//读权限
    };
    //相册
    private static final int REQUEST_PHOTO_TYPE = 1001;
    //拍照
    private static final int REQUEST_CAMEAR_TYPE = 1002;

    private String goodsPicBase;
    /**
     * Receives the Base64 text of the compressed first picture. Its whole content becomes the
     * images extra, and it stays empty when there is no picture or compression fails.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * Identifier of the add-picture tile. Click handling recognises it by the
     * glide_plus_icon_string prefix, and submit removes it before sending the list.
     */
    private String plusPath;
    /**
     * Camera output path, set just before the capture intent starts and appended to the list when
     * that capture returns RESULT_OK.
     */
    private String tempFile;
    private PopupWindow photo_popu;
    //名称id
    private String name_id = "0";
    //类型id
    private String type_id = "0";
    //选择的名称代表position
    private int name_position = -1;
    //选择的类型代表position
    private int type_position = -1;


    /**
     * Weight and volume accept at most this many digits after the decimal point.
     */
    private static final int DECIMAL_DIGITS = 1;
    private ItemTouchHelper itemTouchHelper;
    private GoodsImgAdapter goodsImgAdapter;
    /**
     * Last picker selection, handed back to setImagePaths so the picker reopens with it. It is
     * null until the first pick.
     */
    private ArrayList<String> images;


    private boolean yasuo = false;
    private ArrayList<String> orList;
    /**
     * Picture paths shown in the grid, including the plusPath sentinel. Picked paths are inserted
     * at index 0.
     */
    private ArrayList<String> list;
    /**
     * Sent as people_id. It is set from a picked contact's display name or from results 100/200,
     * and stays null if none of these arrive.
     */
    private String phone_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * getStringExtra yields null for absent keys, so name_id and type_id become null when the
     * caller passes no ids.
     */
    @Override
    protected void initView() {
        //名称id
        name_id = getIntent().getStringExtra("name_id");
        //类型id
        type_id = getIntent().getStringExtra("type_id");
        String number = getIntent().getStringExtra("number");
        String weight = getIntent().getStringExtra("weight");
        String tiji = getIntent().getStringExtra("tiji");
        String phone = getIntent().getStringExtra("phone");
        String remak = getIntent().getStringExtra("remak");
        String name = getIntent().getStringExtra("name");
        String type = getIntent().getStringExtra("type");
        ArrayList<String> arrayList = getIntent().getStringArrayListExtra("list");


        // Name and type are only overwritten when supplied, so the layout's placeholder text
        // stays. Submit detects "nothing chosen" by comparing against that placeholder.
        if (name != null) {
            goodsName.setText(name);
        }
        if (type != null) {
            goodsType.setText(type);
        }

        goodsNumber.setText(number);
        goodsTii.setText(tiji);
        goodsWeight.setText(weight);
        goodsPhone.setText(phone);
        goodsBeizhu.setText(remak);


        // Restricts weight to one decimal and no leading zeros. Calling setText inside
        // onTextChanged re-enters this watcher, but each corrected text passes all checks, so it
        // settles after one extra pass.
        goodsWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncates extra decimals: for "12.34" the dot is at index 2, and 5-1-2=2 exceeds
                // 1, so the text becomes subSequence(0, 2+1+1) = "12.3" with the cursor at the
                // end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        goodsWeight.setText(s);
                        goodsWeight.setSelection(s.length());
                    }
                }
                // Matches only a lone ".", which becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    goodsWeight.setText(s);
                    goodsWeight.setSelection(2);
                }

                // For "05" the second character is not a dot, so the text collapses to "0". Input
                // like "0.5" is left as it is.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        goodsWeight.setText(s.subSequence(0, 1));
                        goodsWeight.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Volume gets the same rules as weight: one decimal place, "." becomes "0.", and leading
        // zeros collapse.
        goodsTii.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        goodsTii.setText(s);
                        goodsTii.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    goodsTii.setText(s);
                    goodsTii.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        goodsTii.setText(s.subSequence(0, 1));
                        goodsTii.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Shows the current time from SystemUtils as month, day and 24-hour time with seconds.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日  HH:mm:ss");
        goodsTime.setText(format.format(new Date(SystemUtils.getSystemTime())));

        list = new ArrayList<>();
        orList = new ArrayList<>();


        // Built from a prefix string, the package name and the mipmap resource id of the add icon.
        // The adapter loads the icon from this string, and click handling tests for the prefix.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageName(this) + "/mipmap/" + R.mipmap.huoyuan_zhaopian;
        // Added first so that the paths inserted at index 0 afterwards all land before it.
        list.add(plusPath);

        goodsImgAdapter = new GoodsImgAdapter(this, list);

        // Each restored path goes to index 0, which reverses the order: [a, b] from the intent
        // becomes [b, a, plus].
        if (arrayList != null) {
            Log.i("tag", "initView: 进来了");
            for (int i = 0; i < arrayList.size(); i++) {
                list.add(0, arrayList.get(i));
            }
            goodsImgAdapter.setImgPosition("yes");
        }

        // Runs after the list is filled so the grid shows restored pictures immediately.
        initAdapter();

        //下单人手机号
        String phone1 = MyApp.myApp.getPhone();
        Log.i("TAG", "initView: " + MyApp.myApp.getPhone() + phone1);
        // Falls back to the signed-in account's phone from MyApp only when the caller passed none.
        if (TextUtils.isEmpty(phone)) {
            goodsPhone.setText(phone1);
        }
    }

    @Override
    protected IPersenter initPersenter() {
        // The persenter field is cast back to PinPersenter in the name and type click handlers.
        return new PinPersenter();
    }

    /**
     * The empty callbacks below belong to PinConstract.View; this screen ignores those replies.
     */
    @Override
    public void RequestDataReturn(RequestBean requestBean) {

    }

    @Override
    public void checkDemandData(ResultBean resultBean) {

    }


    @Override
    public void OrderDataReturn(OrderBean orderBean) {

    }

    @Override
    public void PriceDataReturn(PinMoneyBean pinMoneyBean) {

    }

    /**
     * Only code 1 opens the popup; any other code gives the user no popup and no message.
     */
    @Override
    public void ShoopingNameDataReturn(GoodsNameBean goodsNameBean) {

        if (goodsNameBean.getCode() == 1) {
            List<GoodsNameBean.DataBean> data = goodsNameBean.getData();
            showNamePopu(data);
        }

    }

    @Override
    public void packetDataReturn(GoodsTypeBean goodsTypeBean) {
        // Same rule as for names: only code 1 shows the type popup.
        if (goodsTypeBean.getCode() == 1) {
            List<GoodsTypeBean.DataBean> data = goodsTypeBean.getData();
            showTypePopu(data);
        }

    }

    @OnClick({R.id.goods_back, R.id.goods_shoufei, R.id.pin_xieyi, R.id.goods_submit, R.id.goods_type_rl, R.id.goods_name_rl, R.id.goods_phone_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_back:
                // Returns the same result code 500 as submit, carrying the launching intent
                // unchanged, so the caller gets back the values it passed in.
                setResult(500, getIntent());
                finish();
                break;
            case R.id.goods_shoufei:
                // The page opens only with an available network; otherwise a toast appears. The
                // int extra type selects XieyiActivity's content: 5 here, 4 for the agreement
                // link.
                if (isnetwork(this) == true) {
                    Intent intent = new Intent(this, XieyiActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    UIUtils.showToast("未连接网络");
                }

                break;
            case R.id.pin_xieyi:
                if (isnetwork(this) == true) {
                    Intent intent = new Intent(this, XieyiActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                } else {
                    UIUtils.showToast("未连接网络");
                }

                break;
            case R.id.goods_name_rl:
                //获取货物名称名称
                ((PinPersenter) persenter).getNameData();
                break;
            case R.id.goods_type_rl:
                //获取货物包装类型
                ((PinPersenter) persenter).getPackData();
                break;
            case R.id.goods_submit:
                String number = goodsNumber.getText().toString();
                String weight = goodsWeight.getText().toString();
                String tiji = goodsTii.getText().toString();
                String phone = goodsPhone.getText().toString();
                String remak = goodsBeizhu.getText().toString();
                String name = goodsName.getText().toString();
                String type = goodsType.getText().toString();

                // Relies on the layout's default label matching this literal exactly after
                // trimming; any chosen name differs.
                if (goodsName.getText().toString().trim().equals("请选择货物名称")) {
                    UIUtils.showToast("请选择货物名称");
                    return;
                }

                if (goodsType.getText().toString().trim().equals("请选择包装方式")) {
                    UIUtils.showToast("请选择包装方式");
                    return;
                }


                // Only emptiness is checked, so values such as "0" pass.
                if (TextUtils.isEmpty(number)) {
                    UIUtils.showToast("请填写数量");
                    return;
                }

                if (TextUtils.isEmpty(weight)) {
                    UIUtils.showToast("请填写总重量");
                    return;
                }

                if (TextUtils.isEmpty(tiji)) {
                    UIUtils.showToast("请填写总体积");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToast("请填写下单人手机号");
                    return;
                }

                if (!orderCheck.isChecked()) {
                    UIUtils.showToast("请先同意货物托运居间服务协议");
                    return;
                }

                Log.i("tag", "onViewClicked: " + list.size());
                // remove(Object) drops the plus entry so only real picture paths are sent. The
                // activity finishes right after, so the grid never needs the entry again.
                list.remove(plusPath);

                // Only the first image is compressed and Base64 encoded for the "images" extra.
                // Any further entries travel only as paths in "list".
                // When the compressed copy can't be written, the goods go without a picture and the
                // user is told so.
                if (list.size() > 0) {
                    File file = ImageFactory.compressImage(ImageFactory.getBitmap(list.get(0)));
                    if (file == null) {
                        UIUtils.showToast("图片保存失败");
                    } else {
                        String s = imageToBase64(file.getAbsolutePath());
                        stringBuilder.append(s);
                    }
                }


                // Reuses the launching intent, so caller extras not overwritten below also travel
                // back in the result.
                Intent intent = getIntent();
                intent.putExtra("name_id", name_id);
                intent.putExtra("name", name);

                intent.putExtra("type_id", type_id);
                intent.putExtra("type", type);

                intent.putExtra("number", number);
                intent.putExtra("weight", weight);
                intent.putExtra("tiji", tiji);
                // Empty string when no picture was attached or compression failed.
                intent.putExtra("images", stringBuilder.toString());

                intent.putExtra("people_id", phone_id);
                intent.putExtra("phone", phone);
                intent.putExtra("remak", remak);

                // Same key initView reads with getStringArrayListExtra, so passing these extras
                // back in restores the pictures.
                intent.putExtra("list", list);

                setResult(500, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false when there is no active network. Otherwise the result is whether that network
     * reports itself available.
     */
    public boolean isnetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            return activeNetwork.isAvailable();
        }
        return false;
    }

    /**
     * 货物名称popu
     */
    public void showNamePopu(List<GoodsNameBean.DataBean> list) {
        View view = View.inflate(this, R.layout.popu_goods, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //加下面两句代码点击外侧或者返回键就popu消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(goodsLl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        //弹窗上的控件区域
        ImageView goods_popu_close = view.findViewById(R.id.goods_popu_close);
        RecyclerView goods_popu_ry = view.findViewById(R.id.goods_popu_ry);
        TextView goods_popu_tv = view.findViewById(R.id.goods_popu_tv);
        // Three columns of name choices.
        goods_popu_ry.setLayoutManager(new GridLayoutManager(this, 3));
        GoodsNameAdapter goodsNameAdapter = new GoodsNameAdapter(list, this);
        goods_popu_ry.setAdapter(goodsNameAdapter);

        // name_position is a field, so it keeps the last tapped position after the popup closes,
        // and the confirm button reads it.
        goodsNameAdapter.setCheck(new GoodsNameAdapter.Check() {
            @Override
            public void selecter(int position) {
                name_position = position;
            }
        });

        goods_popu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 means nothing was tapped yet; a toast then asks for a choice and the popup
                // stays open.
                if (name_position != -1) {
                    goodsName.setText(list.get(name_position).getName());
                    // The numeric id becomes a string by concatenation, so id 7 is stored as "7"
                    // and sent as the name_id extra.
                    name_id = "" + list.get(name_position).getId();
                    popupWindow.dismiss();
                } else {
                    UIUtils.showToast("请选择");
                }

            }
        });

        goods_popu_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Same shape as the name popup, but it writes type_position, goodsType and type_id.
     */
    public void showTypePopu(List<GoodsTypeBean.DataBean> list) {
        View view = View.inflate(this, R.layout.popu_goods, null);
        popu_type = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //加下面两句代码点击外侧或者返回键就popu消失
        popu_type.setBackgroundDrawable(new BitmapDrawable());
        // Lets the popup window resize when the soft keyboard appears.
        popu_type.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popu_type.setFocusable(true);
        popu_type.setOutsideTouchable(true);
        popu_type.showAtLocation(goodsLl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popu_type.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        //弹窗上的控件区域
        ImageView goods_popu_close = view.findViewById(R.id.goods_popu_close);
        RecyclerView goods_popu_ry = view.findViewById(R.id.goods_popu_ry);
        TextView goods_popu_tv = view.findViewById(R.id.goods_popu_tv);
        goods_popu_ry.setLayoutManager(new GridLayoutManager(this, 3));
        GoodsTypeAdapter goodsTypeAdapter = new GoodsTypeAdapter(list, this);
        goods_popu_ry.setAdapter(goodsTypeAdapter);

        goodsTypeAdapter.setCheck(new GoodsTypeAdapter.Check() {
            @Override
            public void selecter(int position) {
                type_position = position;
            }
        });


        goods_popu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // -1 means no packaging type was tapped yet.
                if (type_position != -1) {
                    goodsType.setText(list.get(type_position).getName());
                    type_id = "" + list.get(type_position).getId();
                    popu_type.dismiss();
                } else {
                    UIUtils.showToast("请选择");
                }

            }
        });
        goods_popu_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popu_type.dismiss();
            }
        });

    }

    /**
     * Picture grid in three vertical staggered columns, backed by the shared list.
     */
    public void initAdapter() {
        goodsRy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        goodsRy.setAdapter(goodsImgAdapter);
        // Delete removes the path at the reported position and resets the adapter flag to ""
        // before redrawing.
        goodsImgAdapter.setCheck(new IssueAdapter.Check() {
            @Override
            public void delete(int position) {
                list.remove(position);
                goodsImgAdapter.setImgPosition("");
                goodsImgAdapter.notifyDataSetChanged();
            }
        });
        goodsImgAdapter.setOnClickListener(new GoodsImgAdapter.OnClickListener() {
            @Override
            public void onclick(int position) {
                // An entry containing the plus prefix is the add tile; any other entry is a
                // picture.
                String s = list.get(position);
                if (s.contains(getString(R.string.glide_plus_icon_string))) {
                    // From API 23, permissions are checked at runtime, and only the missing ones
                    // are collected to decide whether to ask.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int cameraSelfPermission = ContextCompat.checkSelfPermission(GoodsInforActivity.this, Manifest.permission.CAMERA);
                        int storageSelfPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                        List<String> requestPermissions = new ArrayList<>();
                        if (cameraSelfPermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions.add(Manifest.permission.CAMERA);
                        }
                        if (storageSelfPermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (readPermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }

                        // With every permission granted, the picker opens for one image, with
                        // camera shown and videos hidden. The result comes back under
                        // REQUEST_PHOTO_TYPE.
                        if (requestPermissions.isEmpty()) {
                            //说明权限都已经通过，可以做你想做的事情去
                            ImagePicker.getInstance()
                                    .setTitle("标题")//设置标题
                                    .showCamera(true)//设置是否显示拍照按钮
                                    .showImage(true)//设置是否展示图片
                                    .showVideo(false)//设置是否展示视频
                                    .setSingleType(true)
                                    .setMaxCount(1)//设置最大选择图片数目
                                    .setImagePaths(images)//保存上一次选择图片的状态，如果不需要可以忽略
                                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                    .start(GoodsInforActivity.this, REQUEST_PHOTO_TYPE);
                            //有权限没有通过，需要申请
                        } else {
                            // Asks for all three permissions in quanxian under code 123, not just
                            // the missing ones. The picker then opens from
                            // onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(GoodsInforActivity.this, quanxian, 123);
                        }
                    } else {
                        // Below API 23, permissions are granted at install, so the picker opens
                        // directly.
                        ImagePicker.getInstance()
                                .setTitle("标题")//设置标题
                                .showCamera(true)//设置是否显示拍照按钮
                                .showImage(true)//设置是否展示图片
                                .showVideo(false)//设置是否展示视频
                                .setSingleType(true)
                                .setMaxCount(1)//设置最大选择图片数目
                                .setImagePaths(images)//保存上一次选择图片的状态，如果不需要可以忽略
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(GoodsInforActivity.this, REQUEST_PHOTO_TYPE);
                    }
                } else {
                    // Tapping a picture tile opens OtherActivity with a path under the url extra.
                    Intent intent = new Intent(GoodsInforActivity.this, OtherActivity.class);
                    intent.putExtra("url", list.get(0));
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void resetOrderDataReturn(ResetOrderBean resetOrderBean) {

    }

    @Override
    public void juliReturn(DurationBean durationBean) {

    }


    @Override
    protected int getLayout() {
        // Layout whose view ids the @BindView and @OnClick annotations refer to.
        return R.layout.activity_goods_infor;
    }

    @Override
    protected void initData() {

    }


    //拍照的时候点击允许之后就弹出拍照咔嚓的弹栏
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 判断权限回调，根据实际情况实现逻辑
        if (requestCode == 123) {
            // All three results must be present and granted. Any denial shows a toast and stops,
            // so the picker opens only with full permission.
            if (grantResults.length == quanxian.length) {
                // 申请到权限
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(GoodsInforActivity.this, "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImagePaths(images)//保存上一次选择图片的状态，如果不需要可以忽略
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(GoodsInforActivity.this, REQUEST_PHOTO_TYPE);
                // Confirms the grant after the picker has been launched.
                Toast.makeText(this, "已授权", Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * 选择相册或者相机的popup
     */
    private void showModifyHeadDialog() {
        View view = View.inflate(this, R.layout.popu_photo, null);
        photo_popu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //加下面两句代码点击外侧或者返回键就popu消失
        photo_popu.setBackgroundDrawable(new BitmapDrawable());
        photo_popu.setOutsideTouchable(true);
        photo_popu.showAtLocation(goodsLl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        photo_popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        //弹窗上的控件区域
        TextView tv_photo = view.findViewById(R.id.tv_photo);
        TextView tv_creame = view.findViewById(R.id.tv_creame);
        LinearLayout ll_cannle = view.findViewById(R.id.ll_cannle);

        // Handled by onClick(View), which also dismisses this popup in every branch.
        tv_photo.setOnClickListener(this);
        tv_creame.setOnClickListener(this);
        ll_cannle.setOnClickListener(this);


    }

    /**
     * Sets the whole window's alpha: 0.5 while a popup shows and 1 when it is dismissed.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }


    /**
     * Receives clicks only from the album/camera popup's views.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cannle:
                photo_popu.dismiss();
                photo_popu.dismiss();
                break;
            case R.id.tv_creame:
                // Pictures folder under the external storage root; mkdir creates just this one
                // level.
                File muluFile = new File(Environment.getExternalStorageDirectory(), "Pictures");
                //判断该目录对象是否存在，不存在的话则创建该目录
                if (!muluFile.exists()) {
                    //创建指定路径的目录
                    muluFile.mkdir();
                }
                //定义图片的名字和后缀，
                tempFile = muluFile.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";
                // Asks a camera app to write the photo to tempFile.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(
                                this, ImagePickerProvider.getFileProviderName(this), new File(tempFile)) : Uri.fromFile(new File(tempFile))
                );
                // The result is matched as REQUEST_CAMEAR_TYPE in onActivityResult.
                startActivityForResult(intent, REQUEST_CAMEAR_TYPE);
                photo_popu.dismiss();
                break;
            case R.id.tv_photo:
                // Opens the picker with the same one-image configuration as the add tile.
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImagePaths(images)//保存上一次选择图片的状态，如果不需要可以忽略
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(GoodsInforActivity.this, REQUEST_PHOTO_TYPE);
                photo_popu.dismiss();
                break;
            default:
                photo_popu.dismiss();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PHOTO_TYPE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // A picker result replaces every picture. The list is cleared and plusPath
                        // re-added, then each selected path is inserted at index 0, so [a, b]
                        // becomes [b, a, plus].
                        list.clear();
                        list.add(plusPath);
                        // Kept so the next picker launch preselects these paths.
                        images = data.getStringArrayListExtra("selectItems");
                        Log.i("ttag", "image: " + images.size());
                        for (int i = 0; i < images.size(); i++) {
                            list.add(0, images.get(i));
                            Log.i("tag", "onActivityResult: " + images.get(i));
                        }
                        Log.i("ttag", "list: " + list.size());
                        goodsImgAdapter.setImgPosition("yes");
                        goodsImgAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case REQUEST_CAMEAR_TYPE:
                if (resultCode == RESULT_OK) {
                    // The camera path is appended after the existing entries: [plus] becomes
                    // [plus, .../IMG_<millis>.jpg].
                    list.add(tempFile);
                    Log.i("tag", "onActivityResult: " + list.size());
                    goodsImgAdapter.notifyDataSetChanged();
                }
                break;
            // Contact-pick result: data.getData() is the chosen contact's Uri. Its first row gives
            // the display name and _ID, which then select that contact's phone rows.
            case 0:
                if (data == null) {
                    return;
                } else {
                    ContentResolver reContentResolverol = getContentResolver();
                    // 获取 联系人Uri
                    Uri contactData = data.getData();
                    // 查询联系人数据
                    Cursor cursor = managedQuery(contactData, null, null, null, null);
                    cursor.moveToFirst();

                    // 获取联系人电话号码
                    Cursor contactPhone = null;
                    try {
                        // 获取联系人姓名
                        String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        // 获取联系人ID
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        // 获取联系人手机号
                        contactPhone = reContentResolverol.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "
                                        + contactId, null, null);

                        // Each phone row overwrites the field, so the last number wins. Spaces are
                        // stripped, so "123 456" becomes "123456".
                        while (contactPhone.moveToNext()) {
                            // 获取电话号码
                            String phoneNumber = contactPhone.getString(contactPhone.getColumnIndex("data1"));
                            //去掉电话字符串中的空格
                            String s = phoneNumber.replaceAll(" ", "");
                            goodsPhone.setText(s);
                            // The contact's display name is what submit sends as people_id.
                            phone_id = username;
                            Log.i("手机联系人-------", "onActivityResult: " + username + phoneNumber);
                        }
                    } catch (Exception e) {
                        goodsPhone.setText("");
                        phone_id = "";
                        Log.i("没有联系人=====", "onActivityResult: 手机联系人返回为空");
                    } finally {
                        if (contactPhone != null) {
                            contactPhone.close();
                        }
                    }
                }
                break;
            // Results 100 and 200 are handled alike. Missing extras set the phone field empty and
            // phone_id to null.
            case 100:
                if (data != null) {
                    String phone = data.getStringExtra("phone");
                    goodsPhone.setText(phone);
                    phone_id = data.getStringExtra("phone_id");
                }
                break;
            case 200:
                if (data != null) {
                    String phone2 = data.getStringExtra("phone");
                    goodsPhone.setText(phone2);
                    phone_id = data.getStringExtra("phone_id");
                }
                break;
        }


    }


    /**
     * Returns null for an empty path or when any exception occurs while reading.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字节数组
            data = new byte[is.available()];//设置一个，文件大小的数组
            is.read(data);//读取数据
            // NO_WRAP produces one line with no newline characters, which suits a single string
            // extra.
            result = Base64.encodeToString(data, Base64.NO_WRAP);//Base64编码，得到result
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
