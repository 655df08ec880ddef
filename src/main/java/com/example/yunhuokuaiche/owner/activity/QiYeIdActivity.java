/*
 * Collects an enterprise name and up to four document photos, turns each picked photo into a
 * Base64 JPEG string, and submits them through RenZhengPresenter. Tapping a photo slot records the
 * slot in type, checks permissions and opens the image picker. onActivityResult shows the picked
 * image in that slot and stores its encoded form in the matching field. Submitting checks the name
 * and the yingye photo, sends empty strings for the other empty slots, shows a loading dialog and
 * calls qiyeData. qiyeDataReturn closes the dialog and finishes the screen on both success and
 * failure.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.RenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingJiLuBean;
import com.example.yunhuokuaiche.mvp.persenter.RenZhengPresenter;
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

public class QiYeIdActivity extends BaseActivity implements RenZhengConstract.View {
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.qiye_name)
    EditText qiyeName;
    @BindView(R.id.faren_iv)
    ImageView farenIv;
    @BindView(R.id.shouquanren_iv)
    ImageView shouquanrenIv;
    @BindView(R.id.yingye_id)
    ImageView yingyeId;
    @BindView(R.id.yunshu_id)
    ImageView yunshuId;
    @BindView(R.id.qiye_commit)
    Button qiyeCommit;
    /**
     * Passed to the picker and matched in onActivityResult, so only picker results are handled.
     */
    private final int REQUEST_PHOTO_TYPE = 100;
    private Uri uri;
    /**
     * Written on each slot tap and read when the picker returns, so the most recent tap decides
     * which slot receives the image.
     */
    private int type; //当前选择的图片对应哪一项（1法人 2授权人 3营业执照 4运输证）
    /**
     * Base64 of the picked image for its slot. It is null until a photo is picked, and set to ""
     * at submit when the slot shows no image.
     */
    private String farenBase;
    private String shouquanBase;
    private String yingyeBase;
    private String yunshuBase;
    /**
     * Created on submit and closed in qiyeDataReturn.
     */
    private Dialog loadingDialog;

    @Override
    protected void initView() {
        titleRenzheng.setText("信息编辑");
    }

    @Override
    protected IPersenter initPersenter() {
        return new RenZhengPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qiye_id;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_renzheng, R.id.faren_iv, R.id.shouquanren_iv, R.id.yingye_id, R.id.yunshu_id, R.id.qiye_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                this.finish();
                break;
            case R.id.faren_iv:
                type = 1;
                quanxian();
                break;
            case R.id.shouquanren_iv:
                type = 2;
                quanxian();
                break;
            case R.id.yingye_id:
                type = 3;
                quanxian();
                break;
            case R.id.yunshu_id:
                type = 4;
                quanxian();
                break;
            case R.id.qiye_commit:
                //判断信息填写是否完整

                String name = qiyeName.getText().toString();
                // TextUtils.isEmpty only rejects null or "", so a name made only of spaces passes.
                if (TextUtils.isEmpty(name)) {
                    UIUtils.showToast("请填写公司名称");
                    break;
                }
                // The yingye photo is required, and it is checked by whether the ImageView holds a
                // drawable.
                if (yingyeId.getDrawable()==null) {
                    UIUtils.showToast("请上传营业执照");
                    break;
                }
                // The other three photos are optional: an empty slot is sent as "" rather than
                // null.
                if (farenIv.getDrawable()==null) {
                    farenBase="";
                }

                if (shouquanrenIv.getDrawable()==null) {
                     shouquanBase="";
                }

                if (yunshuId.getDrawable()==null) {
                     yunshuBase="";
                }
                //提交后台
                loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
                ((RenZhengPresenter) persenter).qiyeData(MyApp.myApp.getUid(), name, farenBase,
                                   shouquanBase,  yingyeBase,yunshuBase);

                break;
        }
    }

    /**
     * The full permission set is always requested together, even when only some of these are
     * missing.
     */
    private static final String[] quanxian = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Opens the picker only when camera and storage permissions are all granted. Otherwise it
     * requests them with code 123 and does not open the picker, so the user taps the slot again
     * after granting.
     */
    private void quanxian() {
        // Below Android M permissions are granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int permissionWrite = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionRead = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            // This local list is used only to decide whether any permission is missing. The
            // request passes the static array instead.
            List<String> quanxian = new ArrayList<>();
            if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
                quanxian.add(Manifest.permission.CAMERA);
            }
            if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
                quanxian.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionRead != PackageManager.PERMISSION_GRANTED) {
                quanxian.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (!quanxian.isEmpty()) {
                ActivityCompat.requestPermissions(this, QiYeIdActivity.quanxian, 123);
            } else {
                // Started with REQUEST_PHOTO_TYPE so that the chosen paths come back through
                // onActivityResult.
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, REQUEST_PHOTO_TYPE);
            }
        } else {
            ImagePicker.getInstance()
                    .setTitle("标题")//设置标题
                    .showCamera(true)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(false)//设置是否展示视频
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                    .start(this, REQUEST_PHOTO_TYPE);
        }
    }


    //结果接收
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PHOTO_TYPE:
                if (resultCode == RESULT_OK) {
                    // The picker returns paths under "selectItems", and only the first path is
                    // used for the slot.
                    ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
                    if (imagePaths != null) {
                        if (type == 1) {
                            // Each image is decoded twice. One bitmap is for display. The upload
                            // string comes from a second decode of the same file with 400, 400
                            // arguments, not from the displayed bitmap.
                            Bitmap bitmap = ImageFactory.getBitmap(imagePaths.get(0));
                            farenIv.setImageBitmap(bitmap);
                            // Clears the slot's background so that only the picked image is
                            // visible.
                            farenIv.setBackground(null);
                            Bitmap farenToBase = BitmapUtils.decodeBitmapFromFilePath(imagePaths.get(0), 400, 400);
                            farenBase = bitmapToBase64(farenToBase);
                        } else if (type == 2) {
                            Bitmap bitmap = ImageFactory.getBitmap(imagePaths.get(0));
                            shouquanrenIv.setImageBitmap(bitmap);
                            shouquanrenIv.setBackground(null);
                            Bitmap shouquanToBase = BitmapUtils.decodeBitmapFromFilePath(imagePaths.get(0), 400, 400);
                            shouquanBase = bitmapToBase64(shouquanToBase);
                        } else if (type == 3) {
                            Bitmap bitmap = ImageFactory.getBitmap(imagePaths.get(0));
                            yingyeId.setImageBitmap(bitmap);
                            yingyeId.setBackground(null);
                            Bitmap yingyeToBase = BitmapUtils.decodeBitmapFromFilePath(imagePaths.get(0), 400, 400);
                            yingyeBase = bitmapToBase64(yingyeToBase);
                        } else if (type == 4) {
                            Bitmap bitmap = ImageFactory.getBitmap(imagePaths.get(0));
                            yunshuId.setImageBitmap(bitmap);
                            yunshuId.setBackground(null);
                            Bitmap yunshuToBase = BitmapUtils.decodeBitmapFromFilePath(imagePaths.get(0), 400, 400);
                            yunshuBase = bitmapToBase64(yunshuToBase);
                        }

                    }
                }
                break;

        }

    }


    /**
     * bitmap转为base64
     */
    private static String bitmapToBase64(Bitmap bitmap) {

        // Returns null when the bitmap is null or an IOException occurs, so a failed decode leaves
        // that slot's string null.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 JPEG. Base64.DEFAULT then wraps the output with line breaks every 76
                // characters.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // ByteArrayOutputStream's close has no effect, so toByteArray still returns the
                // written bytes after it. The second close in finally is harmless for the same
                // reason.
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


    /**
     * These view callbacks for other RenZheng requests are empty, because this screen calls only
     * qiyeData.
     */
    @Override
    public void gerenDataReturn(ResultBean resultBean) {

    }

    @Override
    public void qiyeDataReturn(ResultBean resultBean) {
        //取消弹窗
        loadDialogUtils.closeDialog(loadingDialog);
        // Code 1 counts as success and leads to the success screen. Any other code shows a toast.
        if (resultBean.getCode() == 1) {
            Log.i("企业认证提交", "gerenDataReturn: " + resultBean.getMsg());
            Intent intent = new Intent(QiYeIdActivity.this, CommitSuccessActivity.class);
            startActivity(intent);
            QiYeIdActivity.this.finish();
        } else {
            UIUtils.showToast("提交失败");
            // The screen closes on failure too, so the user has to reopen it and pick the photos
            // again to retry.
            QiYeIdActivity.this.finish();
        }
    }

    @Override
    public void wuliushangjiaReturn(ResultBean resultBean) {

    }

    @Override
    public void yaoqingDataReturn(YaoQingBean json) {

    }

    @Override
    public void yaoqingjiluDataReturn(YaoQingJiLuBean json) {

    }

    @Override
    public void personalcenterReturn(PersonalCenterBean personalCenterBean) {

    }
}
