/*
 * Drives a form for registering a logistics merchant, a company name, introduction, address rows,
 * company photos and a logo, under a RenZhengPresenter whose callbacks here do nothing. initView
 * fills the header from the clock, MyApp and SpUtils, and sets up two lists. addressPhoneBeans
 * feeds AddressPhoneAdapter, and companyPhotoList feeds IssueAdapter as a grid whose last entry is
 * a plus tile. Tapping the plus tile opens a popup that starts either the gallery picker or the
 * camera, and onActivityResult inserts the returned paths in front of the plus tile. The logo is
 * captured by a separate camera request (code 1) into a cache file, then decoded, shown and
 * Base64-encoded into logoBase; tempFile and logoUri survive recreation through instance state so
 * results can still be matched.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.AddressPhoneAdapter;
import com.example.yunhuokuaiche.adapter.IssueAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.RenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressPhoneBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PersonalCenterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingJiLuBean;
import com.example.yunhuokuaiche.mvp.persenter.RenZhengPresenter;
import com.example.yunhuokuaiche.util.AppUtils;
import com.example.yunhuokuaiche.util.GlideLoader;
import com.example.yunhuokuaiche.util.OnRecyclerItemClickListener;
import com.example.yunhuokuaiche.util.SpUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WuLiuShangJiaActivity extends BaseActivity implements RenZhengConstract.View {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.wuliu_shangjia_check)
    CheckBox wuliuShangjiaCheck;
    @BindView(R.id.wuliu_shangjia_xieyi)
    TextView wuliuShangjiaXieyi;
    @BindView(R.id.confirm_commit)
    Button confirmCommit;
    @BindView(R.id.add_address_phone)
    Button addAddressPhone;
    @BindView(R.id.address_phone_rv)
    RecyclerView addressPhoneRv;
    @BindView(R.id.company_photo_rv)
    RecyclerView companyPhotoRv;
    @BindView(R.id.ll_wuliu_shangjia)
    LinearLayout llWuliuShangjia;
    @BindView(R.id.tv_time_wuliu)
    TextView tvTimeWuliu;
    @BindView(R.id.add_join_switch)
    SwitchButton addJoinSwitch;
    @BindView(R.id.tv_phone_wuliu)
    TextView tvPhoneWuliu;
    @BindView(R.id.tv_location_wuliu)
    TextView tvLocationWuliu;
    @BindView(R.id.company_logo)
    ImageView companyLogo;
    @BindView(R.id.company_name_et)
    EditText companyNameEt;
    @BindView(R.id.company_introduction)
    EditText companyIntroduction;
    @BindView(R.id.specific_address_et)
    EditText specificAddressEt;
    private AddressPhoneAdapter addressPhoneAdapter;
    /**
     * Backing list shared with AddressPhoneAdapter; it is changed in place and the adapter is told
     * with notifyDataSetChanged, so the two must never be replaced separately.
     */
    private ArrayList<AddressPhoneBean> addressPhoneBeans = new ArrayList<>();
    /**
     * Image paths for the photo grid. New items are always inserted at index 0, which keeps the
     * plus-tile path (added in initView) at the end.
     */
    private ArrayList<String> companyPhotoList = new ArrayList<>();
    private PopupWindow photo_popu;
    private IssueAdapter issueAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Request code for the camera launched from the photo popup; the gallery picker uses 101 and
     * the logo capture uses the literal 1, so all three stay distinct in onActivityResult.
     */
    private final int REQUEST_CAMEAR_TYPE = 100;
    private final int REQUEST_PHOTO_TYPE = 101;
    private ArrayList<String> images;
    /**
     * Set just before the camera is launched and read back in onActivityResult. It is saved to
     * instance state and restored in onCreate.
     */
    private String tempFile;
    /**
     * Output location for the logo capture; onActivityResult decodes from it, so it must still be
     * set when request code 1 returns, hence it is saved in instance state.
     */
    private Uri logoUri;
    /**
     * Path string for the plus tile, built in initView; the grid recognises it by its prefix, not
     * by equality.
     */
    private String plusPath;
    /**
     * 1 while the join switch is on, 0 otherwise; starts at 0 to match an unchecked switch.
     */
    private int isAddJoin = 0;
    /**
     * Base64 JPEG of the last captured logo; stays null until a capture succeeds.
     */
    private String logoBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below or in initView touches them.
        ButterKnife.bind(this);
        // Restores the pending camera targets when the activity was destroyed while the camera app
        // was in front; without this the result handlers would read null.
        if (savedInstanceState != null) {
            tempFile = savedInstanceState.getString("tempFile");
            logoUri = savedInstanceState.getParcelable("logoUri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempFile", tempFile);
        outState.putParcelable("logoUri", logoUri);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wuliu_shangjia;
    }

    @Override
    protected void initView() {
        //当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = new Date(System.currentTimeMillis());
        tvTimeWuliu.setText(sdf.format(date));

        //电话
        tvPhoneWuliu.setText(MyApp.myApp.getPhone());
        tvLocationWuliu.setText(SpUtils.getInstance().getString("location"));


        // The list starts with one placeholder row so the form always shows at least one
        // address/phone entry.
        addressPhoneBeans.add(new AddressPhoneBean("公司地址","联系电话"));
        addressPhoneRv.setLayoutManager(new LinearLayoutManager(this));
        addressPhoneAdapter = new AddressPhoneAdapter(this, addressPhoneBeans);
        addressPhoneRv.setAdapter(addressPhoneAdapter);
        addressPhoneRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        addressPhoneAdapter.setOnItemLongClick(new AddressPhoneAdapter.onItemLongClick() {
            @Override
            public void setLongClick(int position) {
                // Long-press removes the row at that position; a full refresh is used because
                // every later position shifts down by one.
                addressPhoneBeans.remove(position);
                addressPhoneAdapter.notifyDataSetChanged();
            }
        });
        // Prefix string resource, package name, "/mipmap/" and the drawable's resource id; item
        // clicks test only for the prefix, so any path not containing it is treated as a real
        // photo.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageName(this) + "/mipmap/" + R.mipmap.huoyuan_zhaopian;
        // Added first so that every later insert at index 0 lands ahead of it, keeping the plus
        // tile last.
        companyPhotoList.add(0, plusPath);
        initAdapter();

        addJoinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isAddJoin = 1;
                }else {
                    isAddJoin = 0;
                }
            }
        });
    }

    private void initAdapter() {
        issueAdapter = new IssueAdapter(this, companyPhotoList);
        // Three columns, vertical scrolling.
        companyPhotoRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        companyPhotoRv.setAdapter(issueAdapter);

        issueAdapter.setCheck(new IssueAdapter.Check() {
            @Override
            public void delete(int position) {
                companyPhotoList.remove(position);
                issueAdapter.notifyDataSetChanged();
            }
        });
        companyPhotoRv.addOnItemTouchListener(new OnRecyclerItemClickListener(companyPhotoRv) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only the plus tile reacts to a tap; taps on real photos do nothing here, and
                // deletion goes through the adapter's delete callback.
                if(companyPhotoList.get(vh.getAdapterPosition()).contains(getString(R.string.glide_plus_icon_string))) {
                    showModifyHeadDialog();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //最后一项不执行拖拽
                int position = vh.getLayoutPosition();//得到当前拖拽viewHolder的position
                // The last position is the plus tile and is never dragged; dragging also needs
                // itemTouchHelper to be non-null.
                if (position != (companyPhotoList.size() - 1) && itemTouchHelper != null) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
    }

    @Override
    protected IPersenter initPersenter() {
        return new RenZhengPresenter();
    }


    @Override
    public void wuliushangjiaReturn(ResultBean resultBean) {

    }

    @Override
    public void gerenDataReturn(ResultBean resultBean) {

    }

    @Override
    public void qiyeDataReturn(ResultBean resultBean) {

    }

    @Override
    public void personalcenterReturn(PersonalCenterBean bean) {

    }

    @Override
    public void yaoqingDataReturn(YaoQingBean bean) {

    }

    @Override
    public void yaoqingjiluDataReturn(YaoQingJiLuBean bean) {

    }

    @OnClick({R.id.confirm_commit, R.id.add_address_phone, R.id.wuliu_shangjia_xieyi,R.id.back_renzheng,R.id.company_logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            case R.id.confirm_commit:
                // Submitting is blocked until the agreement box is ticked; nothing else is read
                // before this check.
                if(!wuliuShangjiaCheck.isChecked()){
                    UIUtils.showToast("请先同意货物托运居间服务协议");
                    return;
                }
                String name = companyNameEt.getText().toString().trim();//公司简称
                String introduce = companyIntroduction.getText().toString().trim();
                String time = tvTimeWuliu.getText().toString();
                String address = tvLocationWuliu.getText().toString();
                String specificAddress = specificAddressEt.getText().toString().trim(); //具体地址

                //联系方式
                StringBuffer phoneBuffer = new StringBuffer();
                for (int i = 0; i < addressPhoneBeans.size(); i++) {
                    phoneBuffer.append(addressPhoneBeans.get(i).getAddress());
                }
                addressPhoneAdapter.notifyDataSetChanged();
                Log.i("TAG", "onClick: "+ phoneBuffer);

                UIUtils.showToast(phoneBuffer.toString());

                break;
            case R.id.add_address_phone:
                // Appends another placeholder row with the same default texts as the first.
                addressPhoneBeans.add(new AddressPhoneBean("公司地址","联系电话"));
                addressPhoneAdapter.notifyDataSetChanged();
                break;
            case R.id.wuliu_shangjia_xieyi:
                Intent intent = new Intent(this,XieyiActivity.class);
                // XieyiActivity receives type 4 to pick which agreement to show.
                intent.putExtra("type",4);
                startActivity(intent);
                break;
            case R.id.company_logo:
                // Same fixed name each time in the app's external cache; it is deleted and
                // recreated so the camera writes into an empty file and the decode step never
                // shows a previous logo.
                File file = new File(getExternalCacheDir(),"logo_image.jpg");
                try {
                    if(file.exists()){
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (Build.VERSION.SDK_INT >=24){
                    logoUri = FileProvider.getUriForFile(this,"com.example.yunhuokuaiche.fileProvider",file);
                }else {
                    logoUri = Uri.fromFile(file);
                }
                //打开照相机拍照
                Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //指定照片的所在路径，能够返回完整图片
                it.putExtra(MediaStore.EXTRA_OUTPUT,logoUri);
                // Handled by case 1 in onActivityResult, which decodes from logoUri.
                this.startActivityForResult(it,1);

                break;
        }
    }

    private void showModifyHeadDialog() {
        View root = View.inflate(this, R.layout.popu_photo, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving a full-width sheet
        // anchored to the bottom.
        photo_popu = new PopupWindow(root, -1, -2);
        // On older platform versions setOutsideTouchable only dismisses on outside taps when a
        // background is set, so an empty drawable is supplied.
        photo_popu.setBackgroundDrawable(new BitmapDrawable());
        photo_popu.setOutsideTouchable(true);
        photo_popu.showAtLocation(llWuliuShangjia, Gravity.BOTTOM, 0, 0);
        // Dims the window while the popup is up; the dismiss listener restores full opacity, so
        // every way of closing it undoes the dim.
        backgroundAlpha(0.5f);
        photo_popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);

            }
        });
        TextView tv_photo = (TextView) root.findViewById(R.id.tv_photo);//相册
        TextView tv_creame = (TextView) root.findViewById(R.id.tv_creame);//拍照
        LinearLayout llCannle = (LinearLayout) root.findViewById(R.id.ll_cannle);

        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery picker limited to 9 images and no videos; the chosen paths come back
                // under the "selectItems" extra with request code 101.
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(9)//设置最大选择图片数目
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(WuLiuShangJiaActivity.this,REQUEST_PHOTO_TYPE);
                photo_popu.dismiss();
            }
        });
        tv_creame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture target is IMG_<current millis>.jpg under external Pictures; the path is
                // stored in tempFile because the camera result carries no path.
                File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                tempFile = dir.getAbsolutePath() + "/" + "IMG_" + System.currentTimeMillis() + ".jpg";
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uriForFile;
                //compat 24
                if (Build.VERSION.SDK_INT >= 24) {
                    // Uses the picker library's provider authority, unlike the logo capture, which
                    // names its own.
                    uriForFile = FileProvider.getUriForFile(WuLiuShangJiaActivity.this, ImagePickerProvider.getFileProviderName(WuLiuShangJiaActivity.this), new File(tempFile));
                } else {
                    uriForFile = Uri.fromFile(new File(tempFile));
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                startActivityForResult(intent, REQUEST_CAMEAR_TYPE);
                photo_popu.dismiss();
            }
        });
        llCannle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_popu.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMEAR_TYPE:
                if (resultCode == RESULT_OK) {
                    // Inserted at 0 so the plus tile stays last; a cancelled capture adds nothing.
                    companyPhotoList.add(0, tempFile);
                    issueAdapter.notifyDataSetChanged();

                }
                break;
            case REQUEST_PHOTO_TYPE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        images = data.getStringArrayListExtra("selectItems");
                        Log.i("ttag", "image: " + images.size());
                        // Each path goes to index 0 in turn, which reverses selection order, e.g.
                        // [a, b] becomes [b, a, plus].
                        for (int i = 0; i < images.size(); i++) {
                            companyPhotoList.add(0, images.get(i));
                            Log.i("tag", "onActivityResult: " + images.get(i));
                        }
                        Log.i("ttag", "list: " + companyPhotoList.size());
                        issueAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    //显示图片
                    Bitmap bit = null;
                    try {
                        // Reads the captured file back through logoUri; the inner finally closes
                        // the stream even if decoding throws.
                        InputStream in = getContentResolver().openInputStream(logoUri);
                        try {
                            // decodeStream returns null for an unreadable file, in which case the
                            // view is cleared and logoBase becomes null.
                            bit = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        companyLogo.setImageBitmap(bit);
                        // Removes the placeholder background so only the captured image is shown.
                        companyLogo.setBackground(null);
                        logoBase = bitmapToBase64(bit);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }


    /*
     *弹出popupWindow背景设置
     * */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 dims it behind the popup and 1.0
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Bitmap转String
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        // Returns null when the bitmap is null or compression fails.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100; the bytes are read after close, which ByteArrayOutputStream
                // allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps output with line breaks, so the string contains newlines.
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

}
