/*
 * Runs the unloading step of an order: the driver gathers two sets of photos and submits them, and
 * the screen cannot be left by the back key. Each set lives in a path list shown as a three-column
 * grid, and each list ends in a plus tile. Tapping that tile in the top grid, or any tile in the
 * bottom grid, checks the runtime permissions and then opens a bottom popup offering the camera or
 * the gallery. The field type records which grid the returned paths go into. On submit, every
 * photo is decoded, time-stamped, JPEG-encoded to Base64 and joined with commas, then sent to the
 * presenter. A successful reply either returns result 1000 to the caller or, for the last stop,
 * updates the order state and opens BillActivity.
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
import android.text.TextUtils;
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
import com.example.yunhuokuaiche.adapter.IssueAdapter2;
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

//卸货界面
public class XieActivity extends BaseActivity implements DriverConstract.View, View.OnClickListener {
    @BindView(R.id.xie_back)
    TextView xieBack;
    @BindView(R.id.xie_ry1)
    RecyclerView xieRy1;
    @BindView(R.id.xie_ry2)
    RecyclerView xieRy2;
    @BindView(R.id.xie_tv)
    TextView xieTv;
    @BindView(R.id.xie_rl)
    RelativeLayout xieRl;
    /**
     * Paths for the top grid. The plus tile is kept as the last entry because new photos are
     * always inserted at index 0.
     */
    private ArrayList<String> list;
    /**
     * Paths for the bottom grid, under the same plus-tile-last rule as list.
     */
    private ArrayList<String> list2;;
    private String end;
    private PopupWindow photo_popu;
    /**
     * Absolute path the camera is told to write to. It is read back in onActivityResult when the
     * camera returns RESULT_OK.
     */
    private String tempFile;
    private ArrayList<String> images;
    private String order_code;
    private String order_id;
    private String money;
    private String zuihou;
    private int type = 0; // 图片添加到哪个列表 1上方列表 2下方列表
    /**
     * The full set of permissions, requested together whenever any one of them is missing.
     * onRequestPermissionsResult compares its length with the grant results.
     */
    private static final String[] quanxian = new String[]{android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request codes that let onActivityResult tell a camera return apart from a gallery-picker
     * return.
     */
    private final int REQUEST_CAMEAR_TYPE = 100;
    private final int REQUEST_PHOTO_TYPE = 101;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Marker path for the add tile in both lists. Tap handling finds it by its string-resource
     * prefix, and submit removes it so it is never encoded as a photo.
     */
    private String plusPath;
    private IssueAdapter issueAdapter;
    private IssueAdapter2 issueAdapter2;
    private Dialog loadingDialog;
    private String order_address_id;
    /**
     * Builders reused across submissions for the two comma-joined Base64 payloads, top and bottom.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private StringBuilder stringBuilder2 = new StringBuilder();
    private String driver_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_xie;
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Extras from the launching intent. Any of them is null if the caller did not put it, and
        // a null or empty zuihou means this is not the last unloading stop.
        end = getIntent().getStringExtra("end");
        order_code = getIntent().getStringExtra("order_code");
        order_id = getIntent().getStringExtra("order_id");
        money = getIntent().getStringExtra("money");
        zuihou = getIntent().getStringExtra("zuihou");
        order_address_id = getIntent().getStringExtra("order_address_id");
        driver_id = getIntent().getStringExtra("driver_id");

        list = new ArrayList();
        list2 = new ArrayList();
        // The add-tile path joins a string resource, the package name, "/mipmap/" and the integer
        // resource id of the photo icon.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageName(XieActivity.this) + "/mipmap/" + R.mipmap.huoyuan_zhaopian;
        // Each list starts with only the plus tile, so a size of 1 means no photo has been added
        // yet, which the submit check relies on.
        list.add(plusPath);
        list2.add(plusPath);
        initAdapter();
        initAdapter2();
    }

    //上面的适配器
    public void initAdapter() {
        // The adapter is handed this same list, so every change to list must be followed by a
        // notify call on issueAdapter.
        issueAdapter = new IssueAdapter(XieActivity.this, list);
        xieRy1.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
        xieRy1.setAdapter(issueAdapter);

        // A delete request from a tile removes that position from the shared list and redraws the
        // whole grid.
        issueAdapter.setCheck(new IssueAdapter.Check() {
            @Override
            public void delete(int position) {
                list.remove(position);
                issueAdapter.notifyDataSetChanged();
            }
        });

        xieRy1.addOnItemTouchListener(new OnRecyclerItemClickListener(xieRy1) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only the tile whose path contains the plus-icon prefix reacts in the top grid.
                // Tapping a photo tile here does nothing.
                String s = list.get(vh.getAdapterPosition());
                if (s.contains(getString(R.string.glide_plus_icon_string))) {
                    // type is set before any permission dialog, so the photos land in the top list
                    // even when the popup only opens after the permission result arrives.
                    type = 1;
                    // Runtime permission checks apply only on API 23 and above. On lower versions
                    // the popup opens straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int access_cameral = ContextCompat.checkSelfPermission(XieActivity.this, Manifest.permission.CAMERA);
                        int access_write = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int access_read = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                        List<String> permission = new ArrayList<>();
                        if (access_cameral != PackageManager.PERMISSION_GRANTED) permission.add(Manifest.permission.CAMERA);
                        if (access_write != PackageManager.PERMISSION_GRANTED) permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (access_read != PackageManager.PERMISSION_GRANTED) permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        // If even one permission is missing, all three are requested, and the
                        // popup is deferred to onRequestPermissionsResult under request code 123.
                        if (!permission.isEmpty()) {
                            ActivityCompat.requestPermissions(XieActivity.this, quanxian, 123);
                        } else {
                            showModifyHeadDialog();
                        }
                    } else {
                        showModifyHeadDialog();
                    }
                }
            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // A long press starts a drag only on a tile that is not the last one, that is, not
                // the plus tile, and only when an ItemTouchHelper is set.
                int positon = vh.getLayoutPosition();
                if (positon != list.size() - 1 && itemTouchHelper != null) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
    }

    //下面的适配器
    public void initAdapter2() {
        issueAdapter2 = new IssueAdapter2(XieActivity.this, list2);
        xieRy2.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
        xieRy2.setAdapter(issueAdapter2);

        issueAdapter2.setCheck(new IssueAdapter2.Check() {
            @Override
            public void delete(int position) {
                list2.remove(position);
                issueAdapter2.notifyDataSetChanged();
            }
        });
        xieRy2.addOnItemTouchListener(new OnRecyclerItemClickListener(xieRy2) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Unlike the top grid, any tile in the bottom grid opens the picker, photo tiles
                // included, and the chosen paths go to list2.
                type = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int access_cameral = ContextCompat.checkSelfPermission(XieActivity.this, Manifest.permission.CAMERA);
                    int access_write = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int access_read = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    List<String> permission = new ArrayList<>();
                    if (access_cameral != PackageManager.PERMISSION_GRANTED) permission.add(Manifest.permission.CAMERA);
                    if (access_write != PackageManager.PERMISSION_GRANTED) permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (access_read != PackageManager.PERMISSION_GRANTED) permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (!permission.isEmpty()) ActivityCompat.requestPermissions(XieActivity.this, quanxian, 123);
                    else showModifyHeadDialog();
                } else showModifyHeadDialog();
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                int positon = vh.getLayoutPosition();
                // Same drag rule as the top grid: the last position, the plus tile, is never
                // dragged.
                if (positon != list2.size() - 1 && itemTouchHelper != null) itemTouchHelper.startDrag(vh);
            }
        });
    }

    //点击后是否同意
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // The popup opens only when the result count matches the three requested permissions
            // and all of them are granted. For example, {GRANTED, DENIED, GRANTED} shows the
            // refusal toast and stops.
            if (grantResults.length == quanxian.length) {
                for (int per : grantResults) {
                    if (per != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                showModifyHeadDialog();
            }
        }
    }

    @OnClick({R.id.xie_back, R.id.xie_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title back button only repeats the upload reminder and does not close the
            // screen, which matches onBackPressed.
            case R.id.xie_back:
                UIUtils.showToast("请上传卸货图片");
                break;
            case R.id.xie_tv:
                // Only the top grid must hold at least one photo. The bottom grid may hold nothing
                // but its plus tile and the submit still goes ahead.
                if (list.size() == 1) {
                    UIUtils.showToast("请上传卸货图片");
                } else {
                    // The plus entry is removed before encoding so it is never decoded as a photo.
                    // It is put back once the strings are built.
                    list.remove(plusPath);
                    // remove(Object) takes out the first matching entry, which is the single plus
                    // tile in each list.
                    list2.remove(plusPath);
                    // 重新提交时不保留上次拼接的内容
                    stringBuilder1.setLength(0);
                    stringBuilder2.setLength(0);
                    for (int i = 0; i < list.size(); i++) {
                        String path = list.get(i);
                        // Each path goes through BitmapUtils with the arguments 400 and 400, is
                        // stamped, and is JPEG-encoded. A failure at any stage yields null and
                        // that photo is skipped.
                        String s = bitmapToBase64(addTimeWatermark(BitmapUtils.decodeBitmapFromFilePath(path, 400, 400)));
                        if (s == null) continue;
                        // A comma goes only between entries that were kept, so skipped photos
                        // leave no empty fields. With three paths where the second fails, the
                        // result is "A,C".
                        if (stringBuilder1.length() > 0) stringBuilder1.append(",");
                        stringBuilder1.append(s);
                        Log.i("tag", "onClick: " + list.size());
                    }

                    for (int i = 0; i < list2.size(); i++) {
                        String path = list2.get(i);
                        String s = bitmapToBase64(addTimeWatermark(BitmapUtils.decodeBitmapFromFilePath(path, 400, 400)));
                        if (s == null) continue;
                        if (stringBuilder2.length() > 0) stringBuilder2.append(",");
                        stringBuilder2.append(s);
                        Log.i("tag", "onClick: " + list2.size());
                    }

                    String content1 = stringBuilder1.toString();
                    String content2 = stringBuilder2.toString();
                    // The plus tile is put back at the end, so both grids keep their add tile even
                    // if the request later fails.
                    list.add(plusPath);
                    list2.add(plusPath);
                    // The loading dialog is closed in ZhuangOrderDataReturn. The request sends the
                    // token, order and driver ids, the fixed value 2, the two payloads and
                    // order_address_id.
                    loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
                    ((DriverPersenter) persenter).ZhuangOrderData(MyApp.myApp.getToken(), order_id, driver_id, 2, content1, content2,order_address_id);
                }
                break;
        }

    }

    // 添加时间水印
    private static Bitmap addTimeWatermark(Bitmap src) {
        // A null bitmap from a failed decode returns null here, and bitmapToBase64 then also
        // returns null. Otherwise the source is copied onto a new ARGB_8888 bitmap of the same
        // size and the source is left unchanged.
        Bitmap dstBmp = null;
        if (src == null) return null;
        int width = src.getWidth();
        int height = src.getHeight();
        dstBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBmp);
        canvas.drawBitmap(src, 0, 0, null);
        Paint paint = new Paint();
        // The stamp is the device time at the moment of encoding, in a year-month-day
        // hour:minute:second pattern with Chinese unit labels. It is not the time the photo was
        // taken.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String strDate = formatter.format(date);
        paint.setColor(Color.RED);
        paint.setTextSize(20);
        // The text baseline sits at one tenth of the width and fourteen fifteenths of the height,
        // using integer math. A 400x300 bitmap puts it at x=40, y=280.
        canvas.drawText(strDate, width * 1 / 10, height * 14 / 15, paint);
        canvas.save();
        canvas.restore();
        return dstBmp;
    }

    // 将Bitmap转换成base64
    private static String bitmapToBase64(Bitmap bitmap) {
        // Returns null when the bitmap is null or an IOException occurs. Otherwise it returns the
        // Base64 of a quality-100 JPEG.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into long output. The Base64 alphabet has no
                // comma, so the comma-joined payload can still be split cleanly.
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

    /**
     * The view contract requires every callback. On this screen only ZhuangOrderDataReturn and
     * UpdateStateDataReturn do any work.
     */
    @Override
    public void CancelOrderDataReturn(DriverResultBean cancelData) {

    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean data) {

    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean orderStatusData) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean data) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean zhuangData) {
        // The dialog is closed before the code check, so it also closes on failure. Any code other
        // than 1 leaves the screen as it is with no message.
        loadDialogUtils.closeDialog(loadingDialog);
        if (zhuangData.getCode() == 1) {
            Log.i("TAG", "ZhuangOrderDataReturn: 是否为最后一个" + zuihou);
            // Not the last stop: result 1000 is sent back with the launching intent and the screen
            // finishes. Last stop: the order state is updated with 9 and navigation continues in
            // UpdateStateDataReturn.
            if (TextUtils.isEmpty(zuihou)) {
                Log.i("TAG", "ZhuangOrderDataReturn: 222222不是最后一个卸货地");
                setResult(1000, getIntent());
                finish();
            } else {
                Log.i("TAG", "ZhuangOrderDataReturn: 11111是最后一个卸货地");
                ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 9);
            }
            Log.i("TAG", "ZhuangOrderDataReturn: "+MyApp.myApp.getToken()+"   "+order_id);
        }
    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean orderStatusData) {
        // On success the bill screen gets the order code, id and money, and this screen finishes
        // so it is not on the back stack.
        if (orderStatusData.getCode() == 1) {
            Intent xie = new Intent(XieActivity.this, BillActivity.class);
            xie.putExtra("order_code", order_code);
            xie.putExtra("order_id", order_id);
            xie.putExtra("money", money);
            startActivity(xie);
            finish();
        }
    }

    private void showModifyHeadDialog() {
        // A new popup is built on each call. The window is dimmed to 0.5 while it shows, and the
        // dismiss listener restores full opacity.
        View contentView = View.inflate(XieActivity.this, R.layout.popu_photo, null);
        photo_popu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that setOutsideTouchable can dismiss the popup when the
        // user touches outside it.
        photo_popu.setBackgroundDrawable(new BitmapDrawable());
        photo_popu.setOutsideTouchable(true);
        photo_popu.showAtLocation(xieRl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        photo_popu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // All three options route to this activity's onClick, which tells them apart by view id.
        TextView tv_photo = contentView.findViewById(R.id.tv_photo);
        TextView tv_creame = contentView.findViewById(R.id.tv_creame);
        LinearLayout ll_cannle = contentView.findViewById(R.id.ll_cannle);
        tv_photo.setOnClickListener(this);
        tv_creame.setOnClickListener(this);
        ll_cannle.setOnClickListener(this);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha in the window attributes fades the whole activity window. Values run from
        // 0.0 to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cannle:
                photo_popu.dismiss();
                break;
            case R.id.tv_creame:
                // Photos go to a Pictures folder under the external storage root. mkdir creates
                // only that one folder level.
                File path = new File(Environment.getExternalStorageDirectory(), "Pictures");
                if (!path.exists()) path.mkdir();
                tempFile = path.getAbsolutePath() + "/" + "IMG_" + System.currentTimeMillis() + ".jpg";
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From API 24 on, a file URI passed in an intent throws FileUriExposedException,
                // so a FileProvider content URI is used instead, with the authority taken from
                // ImagePickerProvider.
                camera.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(tempFile)) : Uri.fromFile(new File(tempFile)));
                startActivityForResult(camera, REQUEST_CAMEAR_TYPE);
                break;
            case R.id.tv_photo:
                // Opens the library picker for up to 9 items. Its chosen paths come back under the
                // "selectItems" extra with REQUEST_PHOTO_TYPE.
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(true)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(9)//设置最大选择图片数目
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(XieActivity.this, REQUEST_PHOTO_TYPE);
                break;
        }
        // The popup is dismissed after every choice, which fires the listener that restores the
        // window alpha.
        photo_popu.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMEAR_TYPE://单独相机返回的拍摄的照片
                if (resultCode == RESULT_OK) {
                    // The photo is inserted at index 0 so the plus tile stays last. type 1 means
                    // the top grid, and any other value the bottom one.
                    if (type == 1) {
                        list.add(0, tempFile);
                        issueAdapter.notifyDataSetChanged();
                    } else {
                        list2.add(0, tempFile);
                        issueAdapter2.notifyDataSetChanged();
                    }
                }
                break;
            case REQUEST_PHOTO_TYPE:
                if (resultCode == RESULT_OK && data != null) {
                    images = data.getStringArrayListExtra("selectItems");
                    Log.i("ttag", "image: " + images.size());
                    // Each path is inserted at index 0 in turn, so the order is reversed. Picking
                    // A, B, C gives C, B, A, then the plus tile.
                    for (int i = 0; i < images.size(); i++) {
                        if (type == 1) {
                            list.add(0, images.get(i));
                        } else {
                            list2.add(0, images.get(i));
                        }
                        Log.i("tag", "onActivityResult: " + images.get(i));
                    }
                    Log.i("ttag", "list: " + list.size());
                    if (type == 1) {
                        issueAdapter.notifyDataSetChanged();
                    } else {
                        issueAdapter2.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen. It is left only after a
        // successful submit.
        UIUtils.showToast("请上传卸货图片");
    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean acceptdata) {

    }

    @Override
    public void driverOrderReturn(DriverDetaislBean driverDetails) {

    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean data) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean myewaidata) {

    }

    @Override
    public void addlocationReturn(ResultBean driverAdddata) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean driverLocationData) {

    }

    @Override
    public void sumDistance(SumDistanceBean sumDistanceData) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean myOrderData) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean ondertInforData) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor myOrderInforData) {

    }

    @Override
    public void commitpingjiaReturn(ResultBean commitpingjiaData) {

    }

    @Override
    public void pingjialistReturn(PingJiaListBean pingJiaListData) {

    }

    @Override
    public void finishiOrderReturn(DriverResultBean finishiOrderData) {

    }
}
