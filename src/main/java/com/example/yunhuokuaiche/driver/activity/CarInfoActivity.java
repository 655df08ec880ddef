/*
 * Collects a driver's vehicle details (plate colour, plate number, vehicle type and up to nine
 * photos) and sends them through DriverRenZhengPersenter as Base64 strings. initData asks the
 * presenter for stored car info, and drivercarInfoReturn echoes it into the views and Base64
 * fields. Each photo tap stores a code in `type`, passes through quanxian and takePhoto, and
 * onActivityResult reads that code to pick which ImageView and Base64 field get the picture.
 * initNext checks the text placeholders and which views hold a drawable, opens a loading dialog
 * and submits. carinfoDataReturn closes the dialog and moves on or shows the server message.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.DriverRenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.CarTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverRenZhengPersenter;
import com.example.yunhuokuaiche.owner.activity.CommitSuccessActivity;
import com.example.yunhuokuaiche.util.BitmapUtils;
import com.example.yunhuokuaiche.util.GlideLoader;
import com.example.yunhuokuaiche.util.ImageFactory;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks. All presenter calls go through the `persenter` field
 * cast to DriverRenZhengPersenter, which works because initPersenter returns that class.
 */
public class CarInfoActivity extends BaseActivity implements DriverRenZhengConstract.View {

    private static final String TAG = "CarInfoActivity";
    /**
     * The views below are filled by ButterKnife.bind in onCreate. For each photo view, initNext
     * treats a null drawable as "no photo yet", so showing an image in a view is what marks that
     * photo as present.
     */
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.car_color_rl)
    RelativeLayout carColorRl;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.car_num)
    EditText carNum;
    @BindView(R.id.car_type_rl)
    RelativeLayout carTypeRl;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_jiashi)
    TextView tvJiashi;
    @BindView(R.id.jiashi_zb)
    ImageView jiashiZb;
    @BindView(R.id.jiashi_fb)
    ImageView jiashiFb;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.congye_zb)
    ImageView congyeZb;
    @BindView(R.id.congye_fb)
    ImageView congyeFb;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.tv_yunying)
    TextView tvYunying;
    @BindView(R.id.yunying_zb)
    ImageView yunyingZb;
    @BindView(R.id.yunying_fb)
    ImageView yunyingFb;
    @BindView(R.id.ll_yunying)
    LinearLayout llYunying;
    @BindView(R.id.xingshi_zb)
    ImageView xingshiZb;
    @BindView(R.id.xingshi_fb)
    ImageView xingshiFb;
    @BindView(R.id.car_cemian)
    ImageView carCemian;
    @BindView(R.id.carinfo_next)
    Button carInfoNext;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;

    /**
     * Holds "1", "2" or "3" once a plate colour is chosen or echoed. The starting "0" is not "1",
     * so initNext takes the blue/green branch until a colour is set.
     */
    private String carColorType = "0";
    /**
     * Vehicle type id sent with the submission. It comes from CarTypeActivity's result or from the
     * echoed car_type, and stays 0 if neither arrives.
     */
    private int carId;
    //状态：1:从业证正面  2:从业证反面  3:行驶证正面  4:行驶证反面  5：运营证正面 6:运营证反面  7:车辆实景拍摄  8:驾驶证正面  9:驾驶证反面
    private int type;
    /**
     * Has the same value, 100, as the request code used for CarTypeActivity. onActivityResult
     * tells them apart by result code: 200 means a car type came back, and RESULT_OK (-1) means
     * the picker returned.
     */
    private final int REQUEST_PHOTO_TYPE = 100;
    /**
     * Each field is null until a photo is picked or echoed, and "" when the echoed path is empty
     * or initNext finds the optional view empty. All nine are passed to carinfoData as they are.
     */
    private String congyeZbBase, congyeFbBase, yunyingZbBase, yunyingFbBase, xingshiZbBase, xingshiFbBase,
            cemianBase, jiashiZbBase, jiashiFbBase;
    /**
     * Created in initNext just before the submit call and closed in carinfoDataReturn. That is the
     * only callback that closes it.
     */
    private Dialog loadingDialog;

    /**
     * Requests the stored vehicle info for the current token. The answer comes back in
     * drivercarInfoReturn.
     */
    @Override
    protected void initData() {
      ((DriverRenZhengPersenter)persenter).drivercarInfoData(MyApp.myApp.getToken());
    }

    @Override
    protected IPersenter initPersenter() {
        // Every cast to DriverRenZhengPersenter in this class depends on this return type.
        return new DriverRenZhengPersenter();
    }

    /**
     * A single handler for every clickable view. Photo views set `type` before quanxian because
     * the picked image is routed by `type` only after the picker returns, possibly after a
     * permission prompt.
     */
    @OnClick({R.id.back_renzheng, R.id.car_color_rl, R.id.car_type_rl, R.id.jiashi_zb, R.id.jiashi_fb,
            R.id.congye_zb, R.id.congye_fb, R.id.yunying_zb, R.id.yunying_fb, R.id.xingshi_zb,
            R.id.xingshi_fb, R.id.car_cemian, R.id.carinfo_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            case R.id.car_color_rl:
                showPopColor();
                break;
            case R.id.car_type_rl:
                //启动车辆类型
                Intent intent = new Intent(CarInfoActivity.this, CarTypeActivity.class);
                // Request code 100 with result code 200 is the car-type path in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            // Tapping xingshi_fb, for example, sets type 4, so onActivityResult later puts the
            // picked image into xingshiFb and xingshiFbBase.
            case R.id.jiashi_zb:
                type = 8;
                quanxian();
                break;
            case R.id.jiashi_fb:
                type = 9;
                quanxian();
                break;
            case R.id.congye_zb:
                type = 1;
                quanxian();
                break;
            case R.id.congye_fb:
                type = 2;
                quanxian();
                break;
            case R.id.yunying_zb:
                type = 5;
                quanxian();
                break;
            case R.id.yunying_fb:
                type = 6;
                quanxian();
                break;
            case R.id.xingshi_zb:
                type = 3;
                quanxian();
                break;
            case R.id.xingshi_fb:
                type = 4;
                quanxian();
                break;
            case R.id.car_cemian:
                type = 7;
                quanxian();
                break;
            // Validation and submission, with no photo work.
            case R.id.carinfo_next:
                initNext();
                break;
        }
    }

    //权限
    private static final String[] quanxian = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Before API 23, permissions are granted at install time, so the picker opens at once. On
     * newer versions, the three permissions are checked one by one and the picker opens directly
     * only when none is missing.
     */
    private void quanxian() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // Calls Activity.checkSelfPermission directly, which exists only from API 23. The SDK
            // check above guards this call.
            int checkWritePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkReadPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> permissionList = new ArrayList<>();
            if (checkCameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (checkWritePermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkReadPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // The whole quanxian array is requested, not just permissionList, so already granted
            // permissions are asked again. On this path takePhoto() is called from
            // onRequestPermissionsResult once the camera permission is granted.
            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(this, quanxian, 123);
            } else {
                takePhoto();
            }
        } else {
            takePhoto();
        }
    }

    /**
     * Uses neither permissions nor grantResults. It re-checks only the camera, so the picker opens
     * whenever the camera is granted, even if a storage permission was refused. If the camera is
     * refused, nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    /**
     * Opens a single-select image picker with the camera button shown and videos hidden. The
     * chosen paths come back in onActivityResult under REQUEST_PHOTO_TYPE as the "selectItems"
     * list.
     */
    private void takePhoto() {
        ImagePicker.getInstance()
                // 设置标题
                .setTitle("标题")
                // 设置是否显示拍照按钮
                .showCamera(true)
                // 设置是否展示图片
                .showImage(true)
                // 设置是否展示视频
                .showVideo(false)
                // 设置单选
                .setSingleType(true)
                // 设置图片加载器
                .setImageLoader(new GlideLoader())
                // 打开选择器
                .start(this, REQUEST_PHOTO_TYPE);
    }

    /**
     * Both plate branches run the same checks on the same five required views and the same
     * clearing of the four optional fields. They differ only in the toast shown when photos are
     * missing.
     */
    private void initNext() {
        // The plate number is trimmed, so input made only of spaces counts as empty.
        String shuxingCar = carNum.getText().toString().trim();
        String shuxingColor = tvCarColor.getText().toString();
        String shuxingCarType = tvCarType.getText().toString();

        // "1" comes from the yellow choice in showPopColor or from plate_color 1 in
        // drivercarInfoReturn.
        if (carColorType.equals("1")) {
            //黄牌
            if (TextUtils.isEmpty(shuxingCar) || shuxingColor.equals("请选择车辆颜色") || shuxingCarType.equals("请选择车辆类型")) {
                UIUtils.showToast("请填写信息");
            } else {
                // This checks what the views show, not the Base64 fields. A view can hold an image
                // while its field is still null.
                if (xingshiZb.getDrawable() == null || xingshiFb.getDrawable() == null || jiashiZb.getDrawable() == null || jiashiFb.getDrawable() == null
                        || carCemian.getDrawable() == null) {
                    UIUtils.showToast("请上传照片");
                } else {
                    // The four optional photos are blanked only when their view is empty. A view
                    // that shows an image keeps whatever its field already holds.
                    if (congyeZb.getDrawable() == null) {
                        congyeZbBase = "";
                    }
                    if (congyeFb.getDrawable() == null) {
                        congyeFbBase = "";
                    }
                    if (yunyingZb.getDrawable() == null) {
                        yunyingZbBase = "";
                    }
                    if (yunyingFb.getDrawable() == null) {
                        yunyingFbBase = "";
                    }
                    // The dialog is opened before the call so carinfoDataReturn has something to
                    // close.
                    loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
                    ((DriverRenZhengPersenter) persenter).carinfoData(MyApp.myApp.getToken(), carColorType, carId,
                            shuxingCar, congyeZbBase, congyeFbBase, yunyingZbBase, yunyingFbBase, xingshiZbBase, xingshiFbBase,
                            cemianBase, 2, jiashiZbBase, jiashiFbBase);
                }
            }
        } else {
            //蓝牌，绿牌
            if (TextUtils.isEmpty(shuxingCar) || shuxingColor.equals("请选择车辆颜色") || shuxingCarType.equals("请选择车辆类型")) {
                UIUtils.showToast("请填写信息");
            } else {
                // Same five required views as the yellow branch.
                if (jiashiZb.getDrawable() == null || jiashiFb.getDrawable() == null || xingshiZb.getDrawable() == null || xingshiFb.getDrawable() == null
                        || carCemian.getDrawable() == null) {
                    UIUtils.showToast("请上传驾驶证、行驶证正副照片；车辆45度照片");
                } else {
                    if (congyeZb.getDrawable() == null) {
                        congyeZbBase = "";
                    }
                    if (congyeFb.getDrawable() == null) {
                        congyeFbBase = "";
                    }
                    if (yunyingZb.getDrawable() == null) {
                        yunyingZbBase = "";
                    }
                    if (yunyingFb.getDrawable() == null) {
                        yunyingFbBase = "";
                    }
                    // Same submission as the yellow branch, with the same arguments.
                    loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
                    ((DriverRenZhengPersenter) persenter).carinfoData(MyApp.myApp.getToken(), carColorType, carId,
                            shuxingCar, congyeZbBase, congyeFbBase, yunyingZbBase, yunyingFbBase, xingshiZbBase, xingshiFbBase,
                            cemianBase, 2, jiashiZbBase, jiashiFbBase);
                }

            }
        }
    }

    /**
     * 车牌颜色
     */
    private void showPopColor() {
        // Builds a bottom popup from pop_car_color, anchored to llCarInfo. Each colour choice
        // closes it, sets the label and carColorType, and shows or hides the extra sections.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_car_color, null);
        LinearLayout close_carcolor_pop = inflate.findViewById(R.id.close_carcolor_pop);
        ImageView car_color_yellow = inflate.findViewById(R.id.car_color_yellow);
        ImageView car_color_blue = inflate.findViewById(R.id.car_color_blue);
        ImageView car_color_green = inflate.findViewById(R.id.car_color_green);
        PopupWindow popupWindowDigging = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is dimmed before the popup shows. The dismiss listener restores it, so the
        // close button and all three colour choices undim the screen because each one calls
        // dismiss.
        setBackGroundAlaph(0.5f);
        /* 关闭时恢复背景亮度 */
        popupWindowDigging.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackGroundAlaph(1f);
                popupWindowDigging.dismiss();
            }
        });

        // The offsets of 0, 0 with Gravity.BOTTOM place the full-width popup along the bottom edge
        // of the window.
        popupWindowDigging.showAtLocation(llCarInfo, Gravity.BOTTOM, 0, 0);
        close_carcolor_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
            }
        });
        // Yellow (carColorType "1") is the only choice that shows the two extra photo sections.
        car_color_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
                tvCarColor.setText("黄牌");
                carColorType = "1";
                //改变其样式
                tvCongye.setVisibility(View.VISIBLE);
                llCongye.setVisibility(View.VISIBLE);
                tvYunying.setVisibility(View.VISIBLE);
                llYunying.setVisibility(View.VISIBLE);
            }
        });
        // Blue ("2") hides the extra sections. Hiding them leaves any photo already shown there in
        // place, so initNext still sends its Base64.
        car_color_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
                tvCarColor.setText("蓝牌");
                carColorType = "2";
                tvCongye.setVisibility(View.GONE);
                llCongye.setVisibility(View.GONE);
                tvYunying.setVisibility(View.GONE);
                llYunying.setVisibility(View.GONE);

            }
        });
        // Green ("3") behaves like blue.
        car_color_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDigging.dismiss();
                tvCarColor.setText("绿牌");
                carColorType = "3";
                tvCongye.setVisibility(View.GONE);
                llCongye.setVisibility(View.GONE);
                tvYunying.setVisibility(View.GONE);
                llYunying.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Changes the alpha of the activity's own window. 0.5f makes it half transparent behind the
     * popup, and 1f makes it fully opaque again.
     */
    private void setBackGroundAlaph(float aLpha) {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = aLpha;
        window.setAttributes(layoutParams);
    }

    //车辆资料返回
    @Override
    public void carinfoDataReturn(ResultBean response) {
        // The dialog from initNext is closed before the code is checked, so it goes away on both
        // success and failure.
        loadDialogUtils.closeDialog(loadingDialog);
        // Code 1 opens CommitSuccessActivity and finishes this screen, so Back does not return to
        // the form. Any other code shows the server's message.
        if (response.getCode() == 1) {
            Log.i("TAG", "carinfoDataReturn: " + response.getMsg());
            Intent intent = new Intent(CarInfoActivity.this, CommitSuccessActivity.class);
            startActivity(intent);
            finish();
        } else {
            Log.i("TAG", "carinfoDataReturn: " + response.getMsg());
            UIUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void cartypeDataReturn(CarTypeBean response) {
        if (response.getCode() == 1) {
            Log.i("TAG", "carinfoDataReturn: " + response.getMsg());
            Intent intent = new Intent(CarInfoActivity.this, CommitSuccessActivity.class);
            startActivity(intent);
            finish();
        } else {
            Log.i("TAG", "carinfoDataReturn: " + response.getMsg());
            UIUtils.showToast(response.getMsg());
        }
    }

    //回显
    @Override
    public void drivercarInfoReturn(DriverCarInfoBean response) {
        if (response.getCode() == 1) {
            DriverCarInfoBean.DataBean.CarInfoBean carinfo = response.getData().getCar_info();
            if (carinfo != null) {
                carNum.setText(carinfo.getPlate_num());
                // Only plate_color 1, 2 or 3 is handled. Any other value leaves the colour label
                // and carColorType unchanged. Colour 1 leaves the extra sections' visibility as it
                // is.
                int plate_color = carinfo.getPlate_color();
                if (plate_color == 1) {
                    //黄牌
                    tvCarColor.setText("黄牌");
                    carColorType = "1";
                } else if (plate_color == 2) {
                    //蓝牌
                    tvCarColor.setText("蓝牌");
                    carColorType = "2";
                    tvCongye.setVisibility(View.GONE);
                    llCongye.setVisibility(View.GONE);
                    tvYunying.setVisibility(View.GONE);
                    llYunying.setVisibility(View.GONE);

                } else if (plate_color == 3) {
                    //绿牌
                    tvCarColor.setText("绿牌");
                    carColorType = "3";
                    tvCongye.setVisibility(View.GONE);
                    llCongye.setVisibility(View.GONE);
                    tvYunying.setVisibility(View.GONE);
                    llYunying.setVisibility(View.GONE);
                }
                // The echoed car_type becomes carId, so a resubmission without picking a type
                // again sends the stored one.
                carId = carinfo.getCar_type();
                tvCarType.setText(carinfo.getName());
                // The same pattern repeats for all nine paths. A non-empty path is shown in its
                // view and also decoded at 400 by 400 into its Base64 field through a callback. An
                // empty path sets the field to "" and leaves the view untouched.
                if (!TextUtils.isEmpty(carinfo.getEmployment_just())) {
                    // Glide loads the view asynchronously, so the drawable checked in initNext may
                    // not be there yet right after this returns. The Base64 copy is fetched the
                    // same way and stays null until it arrives.
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getEmployment_just())
                            .into(congyeZb);
                    // The background is removed so only the loaded image shows. The picker path in
                    // onActivityResult does the same.
                    congyeZb.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getEmployment_just(), 400, 400,
                            bitmap -> congyeZbBase = bitmapToBase64(bitmap));
                } else {
                    // An empty stored path becomes "", so an optional photo the server never had
                    // is sent back blank, not as null.
                    congyeZbBase = "";
                }
                if (!TextUtils.isEmpty(carinfo.getEmployment_vice())) {
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getEmployment_vice())
                            .into(congyeFb);
                    congyeFb.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getEmployment_vice(), 400, 400,
                            bitmap -> congyeFbBase = bitmapToBase64(bitmap));
                } else {
                    congyeFbBase = "";
                }
                if (!TextUtils.isEmpty(carinfo.getOperate_just())) {
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getOperate_just())
                            .into(yunyingZb);
                    yunyingZb.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getOperate_just(), 400, 400,
                            bitmap -> yunyingZbBase = bitmapToBase64(bitmap));
                } else {
                    yunyingZbBase = "";
                }
                if (!TextUtils.isEmpty(carinfo.getOperate_vice())) {
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getOperate_vice())
                            .into(yunyingFb);
                    yunyingFb.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getOperate_vice(), 400, 400,
                            bitmap -> yunyingFbBase = bitmapToBase64(bitmap));
                } else {
                    yunyingFbBase = "";
                }
                if (!TextUtils.isEmpty(carinfo.getBook_just())) {
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getBook_just())
                            .into(xingshiZb);
                    xingshiZb.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getBook_just(), 400, 400,
                            bitmap -> xingshiZbBase = bitmapToBase64(bitmap));
                } else {
                    xingshiZbBase = "";
                }
                if (!TextUtils.isEmpty(carinfo.getBook_vice())) {
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getBook_vice())
                            .into(xingshiFb);
                    xingshiFb.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getBook_vice(), 400, 400,
                            bitmap -> xingshiFbBase = bitmapToBase64(bitmap));
                } else {
                    xingshiFbBase = "";
                }
                // The vehicle photo is one of the five views initNext requires, so it must show an
                // image before submitting works.
                if (!TextUtils.isEmpty(carinfo.getCar_img())) {
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getCar_img())
                            .into(carCemian);
                    carCemian.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getCar_img(), 400, 400,
                            bitmap -> cemianBase = bitmapToBase64(bitmap));
                } else {
                    cemianBase = "";
                }
                if (!TextUtils.isEmpty(carinfo.getDriver_just())) {
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getDriver_just())
                            .into(jiashiZb);
                    jiashiZb.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getDriver_just(), 400, 400,
                            bitmap -> jiashiZbBase = bitmapToBase64(bitmap));
                } else {
                    jiashiZbBase = "";
                }
                if (!TextUtils.isEmpty(carinfo.getDriver_vice())) {
                    Glide.with(CarInfoActivity.this)
                            .load("http://images.example" + carinfo.getDriver_vice())
                            .into(jiashiFb);
                    jiashiFb.setBackground(null);
                    BitmapUtils.decodeBitmapFromUrl(this, "http://images.example" + carinfo.getDriver_vice(), 400, 400,
                            bitmap -> jiashiFbBase = bitmapToBase64(bitmap));
                } else {
                    jiashiFbBase = "";
                }
                // Logs the nine stored paths in the same order they were applied above.
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getEmployment_just());
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getEmployment_vice());
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getOperate_just());
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getOperate_vice());
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getBook_just());
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getBook_vice());
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getCar_img());
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getDriver_just());
                Log.i("CarInfoActivity", "drivercarInfoReturn: " + carinfo.getDriver_vice());
            }

        }
    }

    /**
     * Handles both the car-type screen and the image picker, told apart by request and result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CarTypeActivity answers with result code 200. A missing "carId" extra sets carId to 0.
        if (requestCode == 100 && resultCode == 200) {
            String carType = data.getStringExtra("carType");
            carId = data.getIntExtra("carId", 0);
            tvCarType.setText(carType);
            Log.i("TAG", "汽车类型activity回传值: " + carType + carId);
        }
        // Only the first selected path is used. Because the picker is single-select, that is the
        // one chosen image.
        if (requestCode == REQUEST_PHOTO_TYPE && resultCode == RESULT_OK) {
            List<String> images = data.getStringArrayListExtra("selectItems");
            if (images != null) {
                // Each branch shows one bitmap from ImageFactory and stores a second copy decoded
                // by BitmapUtils with 400 by 400 limits as Base64. The uploaded data therefore
                // comes from a different decode than the one shown.
                if (type == 1) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    congyeZb.setImageBitmap(bmp);
                    congyeZb.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    congyeZbBase = bitmapToBase64(bitmap);
                } else if (type == 2) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    congyeFb.setImageBitmap(bmp);
                    congyeFb.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    congyeFbBase = bitmapToBase64(bitmap);
                } else if (type == 3) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    xingshiZb.setImageBitmap(bmp);
                    xingshiZb.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    xingshiZbBase = bitmapToBase64(bitmap);
                } else if (type == 4) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    xingshiFb.setImageBitmap(bmp);
                    xingshiFb.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    xingshiFbBase = bitmapToBase64(bitmap);
                } else if (type == 5) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    yunyingZb.setImageBitmap(bmp);
                    yunyingZb.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    yunyingZbBase = bitmapToBase64(bitmap);
                } else if (type == 6) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    yunyingFb.setImageBitmap(bmp);
                    yunyingFb.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    yunyingFbBase = bitmapToBase64(bitmap);

                } else if (type == 7) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    carCemian.setImageBitmap(bmp);
                    carCemian.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    cemianBase = bitmapToBase64(bitmap);
                } else if (type == 8) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    jiashiZb.setImageBitmap(bmp);
                    jiashiZb.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    jiashiZbBase = bitmapToBase64(bitmap);
                } else if (type == 9) {
                    Bitmap bmp = ImageFactory.getBitmap(images.get(0));
                    jiashiFb.setImageBitmap(bmp);
                    jiashiFb.setBackground(null);
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(images.get(0), 400, 400);
                    jiashiFbBase = bitmapToBase64(bitmap);
                }
            }

        }
    }

    /**
     * bitmap转为base64
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // The result of compress is not checked. If it fails, the stream may be empty and
                // the result is then an empty string.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                // Reading after close() still works, because closing a ByteArrayOutputStream has
                // no effect on its buffer.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void driverinfoDataReturn(ResultBean response) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_info;
    }

    @Override
    protected void initView() {

    }
}
