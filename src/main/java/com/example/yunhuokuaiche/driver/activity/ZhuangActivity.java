/*
 * Lets a driver attach loading photos to an order and submit them, then advances the order's state
 * and closes with a result. initView reads the order ids and destination from the launching intent
 * and seeds list with a placeholder path. That placeholder is kept at the end while photos from
 * the camera or an image picker are inserted in front of it. Both photo sources are reached
 * through a bottom popup, after a runtime permission check. On submit, each photo is decoded,
 * stamped with the current time, JPEG-encoded to Base64 and comma-joined into one DriverPersenter
 * upload. A successful upload triggers UpdateStateData, and a successful status reply is the only
 * shown path that finishes the screen.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueAdapter;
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
import com.example.yunhuokuaiche.util.AppUtils;
import com.example.yunhuokuaiche.util.BitmapUtils;
import com.example.yunhuokuaiche.util.GlideLoader;
import com.example.yunhuokuaiche.util.OnRecyclerItemClickListener;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZhuangActivity extends BaseActivity implements DriverConstract.View, View.OnClickListener {

    @BindView(R.id.zhuang_back)
    TextView zhuangBack;
    @BindView(R.id.zhuang_ry)
    RecyclerView zhuangRy;
    @BindView(R.id.zhuang_tv)
    TextView zhuangTv;
    @BindView(R.id.zhuang_rl)
    RelativeLayout zhuangRl;
    private IssueAdapter issueAdapter;
    private String order_id;
    private String order_code;
    private int position;
    /**
     * Paths shown in the grid: chosen photos come first and plusPath sits at the end, so a size of
     * 1 means no photo has been added yet.
     */
    private ArrayList<String> list;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Built from a string resource prefix, the package name and the huoyuan_zhaopian mipmap id. It
     * is a placeholder entry, not a photo, and it is stripped out before upload.
     */
    private String plusPath;
    private String end_address;
    private String end_name;
    /**
     * Created when the upload starts and closed in ZhuangOrderDataReturn.
     */
    private Dialog loadingDialog;
    private String driver_id;
    private String order_address_id;
    private  PopupWindow photoPopu;
    /**
     * Request codes that let onActivityResult tell a picker result (100) from a camera result
     * (101).
     */
    private final int REQUEST_PHOTO_TYPE = 100;
    private final int REQUEST_CAMEAR_TYPE = 101;
    /**
     * Path the camera app is told to write to. The camera branch of onActivityResult reads this
     * field rather than the returned intent.
     */
    private String tempFile;
    /**
     * The last picker selection, passed back into the picker so earlier picks appear already
     * selected.
     */
    private ArrayList<String> images;
    /**
     * Requested together with code 123; onRequestPermissionsResult compares the number of results
     * against this array's length of three.
     */
    private static final String[] quanxian = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int getLayout() {
        return R.layout.activity_zhuang;
    }

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        order_code = getIntent().getStringExtra("order_code");
        position=getIntent().getIntExtra("position",1);
        end_address = getIntent().getStringExtra("end_address");
        end_name = getIntent().getStringExtra("end_name");
        driver_id = getIntent().getStringExtra("driver_id");
        order_address_id = getIntent().getStringExtra("order_address_id");
        Log.i("TAG", "initView: "+order_id+end_address+end_name);
        list = new ArrayList<>();
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageName(this) +
                "/mipmap/" + R.mipmap.huoyuan_zhaopian;
        list.add(plusPath);
        initAdapter();
    }

    public void initAdapter() {
        issueAdapter = new IssueAdapter(ZhuangActivity.this, list);
        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        zhuangRy.setLayoutManager(layoutManager);
        zhuangRy.setAdapter(issueAdapter);
        // The adapter's delete callback removes the entry at the given index from the same list
        // the grid renders, then refreshes the whole grid.
        issueAdapter.setCheck(new IssueAdapter.Check() {
            @Override
            public void delete(int i) {
                list.remove(i);
                issueAdapter.notifyDataSetChanged();
            }
        });
        zhuangRy.addOnItemTouchListener(new OnRecyclerItemClickListener(zhuangRy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Runtime permission checks apply only from Android M; on older versions the
                // chooser opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int cameraPermission = ContextCompat.checkSelfPermission(ZhuangActivity.this, Manifest.permission.CAMERA);
                    int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

                    List<String> permissions = new ArrayList<>();
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.CAMERA);
                    }
                    if (writePermission != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (readPermission != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    // If even one permission is missing, all three in quanxian are requested, not
                    // just the missing ones; the answer arrives in onRequestPermissionsResult.
                    if (!permissions.isEmpty()) {
                        ActivityCompat.requestPermissions(ZhuangActivity.this, quanxian, 123);
                    } else {
                        showModifyHeadDialog();
                    }
                } else {
                    showModifyHeadDialog();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
                // The last position holds the plusPath placeholder, so it is never handed to the
                // drag helper; other tiles start a drag only when itemTouchHelper is set.
                if (itemTouchHelper != null && holder.getLayoutPosition() != list.size() - 1) {
                    itemTouchHelper.startDrag(holder);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // With one result per requested permission, any denial shows a toast and stops,
            // otherwise the chooser opens. When the array length differs from quanxian, the
            // chooser opens without the entries being checked.
            if (grantResults.length == quanxian.length) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                showModifyHeadDialog();
            } else {
                showModifyHeadDialog();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }


    @OnClick({R.id.zhuang_back, R.id.zhuang_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhuang_back:
                UIUtils.showToast("请上传装货图片");
                break;
            case R.id.zhuang_tv:
                // Only the placeholder is present, so there is nothing to upload.
                if (list.size() == 1) {
                    UIUtils.showToast("请上传装货图片");
                } else {
                    // The placeholder is removed first so it is not decoded as a photo.
                    // ZhuangOrderDataReturn puts it back at the end if the upload fails.
                    list.remove(plusPath);
                    // The builder is a field reused across submits, so it is emptied before each
                    // join.
                    stringBuilder.setLength(0);
                    for (int i = 0; i < list.size(); i++) {
                        // Each photo is decoded against a 400 by 400 target. A path that yields no
                        // bitmap is skipped instead of failing the whole upload.
                        Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(list.get(i), 400, 400);
                        if (bitmap == null) {
                            continue;
                        }
                        String base64 = bitmapToBase64(AddTimeWatermark(bitmap));
                        // A comma goes only between successful encodings. For three paths where
                        // the second fails to decode, the result is "A,C" with no empty slot.
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(base64);
                        Log.i("tag", "onClick: "+list.size());
                    }

                    String str = stringBuilder.toString();
                    Log.i("tag", "onViewClicked: "+str+","+order_id);

                    // Stays up until ZhuangOrderDataReturn closes it.
                    loadingDialog = loadDialogUtils
                            .createLoadingDialog(ZhuangActivity.this, "请稍等...");

                    ((DriverPersenter) persenter).ZhuangOrderData(MyApp.myApp.getToken(), order_id, driver_id, 1
                            , str , "", order_address_id);

                    Log.i("TAG", "onViewClicked: "+order_id+driver_id+"1"+str);
                }

                break;
        }
    }

    /**
     * 给图片添加时间
     */
    private static Bitmap AddTimeWatermark(Bitmap src) {
        // Draws src onto a new ARGB_8888 bitmap of the same size and writes the current local time
        // on it in red 20 px text; src itself is not drawn on.
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        Paint paint = new Paint();
        String m_strTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
                .format(new Date(System.currentTimeMillis()));
        // 加入文字
        paint.setColor(Color.RED);
        paint.setTextSize(20);
        // Integer arithmetic puts the text's left edge a tenth of the way across and its baseline
        // fourteen fifteenths down. For a 400 by 300 bitmap that gives x=40 and y=280.
        int width = w * 1/10;
        int height = h * 14 / 15;
        cv.drawText(m_strTime, width, height, paint);
        cv.save();
        cv.restore();
        return newb;
    }

    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * bitmap转为base64
     */
    private static String bitmapToBase64(Bitmap bitmap) {

        // Stays null when bitmap is null or an IOException occurs. Otherwise it holds the
        // quality-100 JPEG bytes in Base64.DEFAULT form, which inserts newline characters into
        // long output.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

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

    private void showModifyHeadDialog() {
        // Inflates the three-choice chooser and shows it at full width along the bottom of
        // zhuangRl.
        final View popu = View.inflate(ZhuangActivity.this, R.layout.popu_photo, null);
        photoPopu = new PopupWindow(popu, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        photoPopu.setBackgroundDrawable(new BitmapDrawable());
        photoPopu.setOutsideTouchable(true);
        photoPopu.showAtLocation(zhuangRl, Gravity.BOTTOM,0,0);
        // Dims the window to half opacity while the popup is shown. The dismiss listener restores
        // full opacity however the popup closes.
        backgroundAlpha(0.5f);
        photoPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tv_photo = (TextView) popu.findViewById(R.id.tv_photo);
        TextView tv_creame = (TextView) popu.findViewById(R.id.tv_creame);
        LinearLayout ll_cannle = (LinearLayout) popu.findViewById(R.id.ll_cannle);

        // The activity itself handles the three choices in onClick.
        tv_photo.setOnClickListener(this);
        tv_creame.setOnClickListener(this);
        ll_cannle.setOnClickListener(this);
    }

    public void backgroundAlpha(float mbgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = mbgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Every branch falls through to the dismiss after the switch, so any choice closes the
        // popup and restores the window's opacity.
        switch (v.getId()) {
            case R.id.ll_cannle:
                //关闭
                photoPopu.dismiss();
                break;
            case R.id.tv_creame:
                //拍照
                File imgFile = new File(Environment.getExternalStorageDirectory(), "Pictures");
                if (!imgFile.exists()) {
                    imgFile.mkdir();
                }
                tempFile = imgFile.getAbsolutePath() + "/" + "IMG_" + System.currentTimeMillis() + ".jpg";
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri photoUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoUri = FileProvider.getUriForFile(this
                            , ImagePickerProvider.getFileProviderName(this)
                            , new File(tempFile));
                } else {
                    photoUri = Uri.fromFile(new File(tempFile));
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                this.startActivityForResult(cameraIntent, REQUEST_CAMEAR_TYPE);
                break;
            // Allows up to nine items and passes the previous selection back in; results return to
            // onActivityResult under REQUEST_PHOTO_TYPE as the selectItems extra.
            case R.id.tv_photo:
                // 完整的自定义配置
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(true)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(9)
                        .setImagePaths(images)//保存上一次选择图片的状态，如果不需要可以忽略
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(ZhuangActivity.this, REQUEST_PHOTO_TYPE);
                break;
        }
        photoPopu.dismiss();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PHOTO_TYPE:
                if (resultCode == RESULT_OK && data != null) {
                    // A picker result replaces every photo. list is reset to the placeholder, and
                    // each selected path is inserted at index 0, which reverses their order:
                    // picking a, b, c gives c, b, a, placeholder.
                    list.clear();
                    list.add(plusPath);
                    images = data.getStringArrayListExtra("selectItems");
                    Log.i("ttag", "image: " + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        list.add(0, images.get(i));
                        Log.i("tag", "onActivityResult: " + images.get(i));
                    }
                    Log.i("ttag", "list: " + list.size());
                    issueAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_CAMEAR_TYPE:
                // On success the file the camera wrote to tempFile goes in front, keeping the
                // placeholder last; a cancelled capture leaves list unchanged.
                if (resultCode == RESULT_OK) {
                    list.add(0, tempFile);
                    Log.i("tag", "onActivityResult: " + list.size());
                    issueAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {
        Log.i("Tag", "ZhuangOrderDataReturn: "+bean.getMsg());
        loadDialogUtils.closeDialog(loadingDialog);
        // Code 1 counts as success and moves on to the order state update with 6. Any other code
        // shows the server message and re-appends the placeholder removed before upload, so the
        // driver can add photos and submit again.
        if (bean.getCode() == 1) {
            UIUtils.showToast("上传成功");
            ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 6);
            Log.i("TAG", "ZhuangOrderDataReturn: "+order_id);
        } else {
            UIUtils.showToast(bean.getMsg());
            list.add(plusPath);
            issueAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {
        Log.i("TAG", "UpdateStateDataReturn: "+bean.getMsg());
        // Only code 1 ends the screen. The launching intent is reused to carry type 1 and the
        // destination address and name back to the caller with result code 200; any other code
        // leaves the driver here with no message.
        if (bean.getCode() == 1) {
            Intent intent = getIntent();
            intent.putExtra("type", 1);
            intent.putExtra("end", end_address);
            intent.putExtra("name", end_name);
            setResult(200, intent);
            finish();
        }
    }

    /**
     * Back is consumed without calling super, so the system back action never closes this screen;
     * it only reminds the driver to upload.
     */
    @Override
    public void onBackPressed() {
        UIUtils.showToast("请上传装货图片");
    }

    /**
     * This screen does not use the remaining DriverConstract.View callbacks, so they are left
     * empty.
     */
    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor bean) {

    }

    @Override
    public void commitpingjiaReturn(ResultBean bean) {

    }

    @Override
    public void pingjialistReturn(PingJiaListBean bean) {

    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean bean) {

    }

    @Override
    public void sumDistance(SumDistanceBean bean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }

    @Override
    public void addlocationReturn(ResultBean bean) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean bean) {

    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean bean) {

    }
}
