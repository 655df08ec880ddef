/*
 * Screen where the company name is entered before the identity step. initView sets the title, and
 * onViewClicked handles the back link by finishing the activity. The next button trims the entered
 * name, shows a toast and stays on the screen if the name is empty, and otherwise opens
 * QiYeIdActivity with the name as an extra. bitmapToBase64 turns a bitmap into a Base64 text of
 * its full-quality JPEG bytes.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class QiYeInfoActivity extends BaseActivity {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.faren_iv)
    ImageView farenIv;
    @BindView(R.id.shouquanren_iv)
    ImageView shouquanrenIv;
    @BindView(R.id.qiye_next)
    Button qiyeNext;
    @BindView(R.id.qiye_name)
    EditText qiyeName;
    private Uri uri;
    private File farenFile;
    private Uri farenUri;
    private Bitmap btFaren;
    private final int CAMREA_RESQUSET=1;
    private final int CAMREA_RESQUSET2=2;

    private String farenBase;
    private String shouquanrenBase;
    private File shouquanrenFile;
    private Uri shouquanrenUri;
    private Bitmap btShouqunaren;
    private Uri farenPhotoUri;
    private Uri shouquanrenPhotoUri;
    private String farenPath;
    private String shouquanrenPath;

    @Override
    protected int getLayout() {
        return R.layout.activity_qiye_info;
    }

    @Override
    protected IPersenter initPersenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("信息编辑");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_renzheng, R.id.qiye_next,R.id.faren_iv,R.id.shouquanren_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;

            case R.id.qiye_next:
                // Trimming makes whitespace-only input count as empty; for example "  " becomes ""
                // and triggers the toast.
                String qiyename = qiyeName.getText().toString().trim();
                if (TextUtils.isEmpty(qiyename)){
                    UIUtils.showToast("没有填写企业名称");
                    // Returning here keeps the user on this screen without starting the next
                    // activity.
                    return;
                }
                    Intent intent = new Intent(QiYeInfoActivity.this, QiYeIdActivity.class);
                // The name travels under the key "qiyeName", and any screen that reads it must use
                // the same key.
                intent.putExtra("qiyeName", qiyename);

                    startActivity(intent);
                break;
        }
    }

    /**
     * bitmap转为base64
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        // Stays null when the bitmap is null or when writing the stream throws.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 gives the largest JPEG output; the bytes are written to memory only.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                // toByteArray still returns the written bytes after close, because closing a
                // ByteArrayOutputStream has no effect.
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into the output, so the result can contain
                // newline characters.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs on both the success path and the failure path, and the repeated close has
                // no effect.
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
