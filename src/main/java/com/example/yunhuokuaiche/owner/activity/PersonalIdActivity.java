/*
 * Identity-verification screen where the user enters a real name and ID number and supplies front
 * and back ID photos. initData asks the presenter for the stored profile, and personalcenterReturn
 * prefills the fields and photos and their Base64 text. Tapping a photo slot records the slot in
 * type, checks camera and storage permissions and opens an image picker. onActivityResult then
 * shows the chosen image and stores its Base64 in zmBase or fmBase. Commit validates the input,
 * shows a loading dialog and sends everything through gerenData, and gerenDataReturn closes the
 * dialog and leaves the screen.
 */
package com.example.yunhuokuaiche.owner.activity;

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

import com.bumptech.glide.Glide;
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
import com.example.yunhuokuaiche.util.RegularUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Of the presenter callbacks implemented here, only gerenDataReturn and personalcenterReturn act;
 * the other three do nothing on this screen.
 */
public class PersonalIdActivity extends BaseActivity implements RenZhengConstract.View {
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.zm_id)
    ImageView zmId;
    @BindView(R.id.fm_id)
    ImageView fmId;
    @BindView(R.id.renzheng_commit)
    Button renzhengCommit;
    @BindView(R.id.name_person_info)
    EditText namePersonInfo;
    @BindView(R.id.id_person_info)
    EditText idPersonInfo;
    /**
     * The request code passed to the image picker and matched in onActivityResult to recognise its
     * result.
     */
    private final int REQUEST_PHOTO_TYPE = 100;
    /**
     * The photo slot that the next picker result belongs to: 1 for the front, set by tapping
     * zm_id, and 2 for the back, set by fm_id. onActivityResult treats any value other than 1 as
     * the back.
     */
    private int type;
    /**
     * Base64 JPEG text of the front photo, sent by gerenData; filled either from a picked file or
     * from the stored image loaded in personalcenterReturn.
     */
    private String zmBase;
    /**
     * The back-photo counterpart of zmBase, filled the same way.
     */
    private String fmBase;
    /**
     * Shown while a submission is in flight and closed in gerenDataReturn.
     */
    private Dialog loadingDialog;
    private String idCard;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up every @BindView field in this activity's window and attaches onViewClicked to
        // the four @OnClick ids; those fields stay null until this runs.
        ButterKnife. bind (this);
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("信息编辑");
        // Extras put by PersonalInfoActivity; each is null when the screen is started without
        // them.
        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
    }

    /**
     * The reply arrives in personalcenterReturn, which prefills the form.
     */
    @Override
    protected void initData() {
        ((RenZhengPresenter)persenter).personalcenterData(MyApp.myApp.getUid());
    }

    @Override
    protected IPersenter initPersenter() {
        // The casts in initData and onViewClicked depend on this being a RenZhengPresenter.
        return new RenZhengPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_person_id;
    }

    @OnClick({R.id.back_renzheng, R.id.zm_id, R.id.fm_id, R.id.renzheng_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            case R.id.zm_id:
                // The slot is recorded before the picker opens because the result comes back later
                // through onActivityResult, which reads type to know which image to replace.
                type=1;
                quanxian();
                break;
            case R.id.fm_id:
                type=2;
                quanxian();
                break;
            case R.id.renzheng_commit:
                // This local name hides the field of the same name; only the typed text is
                // submitted.
                String name =namePersonInfo.getText().toString().trim();
                String id =idPersonInfo.getText().toString().trim();
                // Checks run in order: both fields filled, then the ID number format, then both
                // photos. The first failure shows a toast and stops the submission.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id)){
                    UIUtils.showToast("请填写信息");
                    return;
                }
                boolean idCardNum = RegularUtils.isIdCardNum(id);
                if (!idCardNum){
                    UIUtils.showToast("身份证格式不对");
                    return;
                }
                // A slot counts as filled once its ImageView has a drawable, which either a picker
                // result or the stored-image load in personalcenterReturn sets.
                if (zmId.getDrawable() == null || fmId.getDrawable() ==null){
                    UIUtils.showToast("请上传照片");
                    return;
                }
                // The dialog stays up until gerenDataReturn closes it.
                loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
                ((RenZhengPresenter)persenter).gerenData(MyApp.myApp.getUid(),name,id,zmBase,fmBase);
                break;
        }
    }
    // Storage Permissions
    private static final String[] quanxian ={Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Opens the single-image picker once camera and storage access are granted. For example, if
     * only CAMERA is missing, permissions holds one entry, yet all three in the quanxian array are
     * requested with code 123, and the picker is not started on this tap.
     */
    private void quanxian(){
        // Below API 23 permissions are granted at install, so the picker starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);
            int hasWriteContactsPermissionw = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasWriteContactsPermissionr = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> permissions = new ArrayList<>();
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (hasWriteContactsPermissionw != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (hasWriteContactsPermissionr != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!permissions.isEmpty()) {
                ActivityCompat.requestPermissions( this,quanxian,123);
            } else {
                // The picker shows a camera button, lists images, hides videos and allows a single
                // selection, with thumbnails loaded through GlideLoader; its result returns to
                // onActivityResult under REQUEST_PHOTO_TYPE.
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, REQUEST_PHOTO_TYPE);
            }
        } else {
            ImagePicker.getInstance()
                    .setTitle("标题")//设置标题
                    .showCamera(true)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(false)//设置是否展示视频
                    .setSingleType(true)
                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                    .start(this, REQUEST_PHOTO_TYPE);
        }
    }
    /**
     * Compresses the bitmap as JPEG at quality 100 and returns the Base64 text, which
     * Base64.DEFAULT splits into lines. A null bitmap or an IOException yields null.
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns all
                // the data afterwards, and the second close in the finally block changes nothing.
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a different result code and leaves both slots unchanged.
        if (requestCode == REQUEST_PHOTO_TYPE && resultCode == RESULT_OK) {
            // These are the picker's chosen paths; with single selection, only the first entry is
            // used.
            ArrayList<String> path = data.getStringArrayListExtra("selectItems");
            if(path !=null) {
                if (type==1) {
                    // The file is decoded twice: the copy decoded with the 400 by 400 arguments
                    // becomes the upload text, while the ImageFactory copy is what the user sees.
                    Bitmap bitMap = BitmapUtils.decodeBitmapFromFilePath(path.get(0), 400, 400);
                    Bitmap bitmap = ImageFactory.getBitmap(path.get(0));
                    zmId.setImageBitmap(bitmap);
                    // Clearing the background removes the placeholder shown behind an empty slot.
                    zmId.setBackground(null);
                    zmBase=bitmapToBase64(bitMap);
                }else {
                    Bitmap bitMap = BitmapUtils.decodeBitmapFromFilePath(path.get(0), 400, 400);
                    Bitmap bitmap = ImageFactory.getBitmap(path.get(0));
                    fmId.setImageBitmap(bitmap);
                    fmId.setBackground(null);
                    fmBase=bitmapToBase64(bitMap);
                }
            }
        }
    }

    @Override
    public void gerenDataReturn(ResultBean bean) {
        // The dialog is closed before the code is checked, so it goes away on success and failure
        // alike.
        loadDialogUtils.closeDialog(loadingDialog);
        // Code 1 means the submission was accepted and the user moves on to CommitSuccessActivity;
        // otherwise a toast reports failure. The screen closes either way.
        if (bean.getCode() == 1){
            Log.i("个人认证提交", "gerenDataReturn: " +bean.getMsg());
            startActivity(new Intent(this,CommitSuccessActivity.class));
            finish();
        }else {
            UIUtils.showToast("提交失败");
            Log.i("TAG", "gerenDataReturn: "+bean.getMsg());
            finish();
        }
    }

    /**
     * Required by the view interface; it does nothing on this screen, like the other empty
     * callbacks below.
     */
    @Override
    public void wuliushangjiaReturn(ResultBean bean) {

    }

    @Override
    public void qiyeDataReturn(ResultBean bean) {

    }

    @Override
    public void personalcenterReturn(PersonalCenterBean bean) {
        // Only a reply with code 1 fills the form; any other code leaves the fields as they were.
        if (bean.getCode() == 1){
            namePersonInfo.setText(bean.getData().getReal_name());
            idPersonInfo.setText(bean.getData().getId_card());
            // For each side with a stored path, Glide shows the server image, and a 100 by 100
            // decode of it is turned into Base64 inside the callback. That way the stored photo is
            // resubmitted unless the user picks a new one. The field is set only when that
            // callback runs.
            if (!TextUtils.isEmpty(bean.getData().getCard_zheng())){
                Glide.with(this).load("http://cargo-server.example"+bean.getData().getCard_zheng()).into(zmId);
                zmId.setBackground(null);
                BitmapUtils.decodeBitmapFromUrl(this,"http://cargo-server.example"+bean.getData().getCard_zheng(),100,100,
                        bitmap -> zmBase=bitmapToBase64(bitmap));
            }else {
                // With no stored front image the text is set to empty, and the drawable check in
                // onViewClicked still requires the user to pick a photo.
                zmBase="";
            }
            if (!TextUtils.isEmpty(bean.getData().getCard_fan())){
                Glide.with(this).load("http://cargo-server.example"+bean.getData().getCard_fan()).into(fmId);
                fmId.setBackground(null);
                BitmapUtils.decodeBitmapFromUrl(this,"http://cargo-server.example"+bean.getData().getCard_fan(),100,100,
                        bitmap -> fmBase=bitmapToBase64(bitmap));
            }else {
                // The back slot follows the same rule as the front.
                fmBase="";
            }
        }
    }

    @Override
    public void yaoqingjiluDataReturn(YaoQingJiLuBean bean) {

    }

    @Override
    public void yaoqingDataReturn(YaoQingBean bean) {

    }
}
