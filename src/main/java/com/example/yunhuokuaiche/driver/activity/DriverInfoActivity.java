/*
 * Shows a driver's stored verification details: name, ID number, phone, city, avatar, and the
 * front and back images of an ID card. initData asks the presenter for the driver's car info using
 * the app token. The presenter answers through drivercarInfoReturn, which fills the text views,
 * loads the three images with Glide, and separately downloads each image to keep a Base64 JPEG
 * copy. The next button and a successful driverinfoDataReturn both open CarInfoActivity and close
 * this screen. Two helper methods fetch a bitmap over HTTP while blocking their caller.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.DriverRenZhengConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.CarTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverRenZhengPersenter;
import com.example.yunhuokuaiche.util.BitmapUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Implementing the contract's View interface lets the presenter deliver results through the four
 * *Return callbacks below.
 */
public class DriverInfoActivity extends BaseActivity implements DriverRenZhengConstract.View {


    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.driver_head)
    ImageView driverHead;
    @BindView(R.id.driver_city)
    TextView driverCity;
    @BindView(R.id.driver_zm)
    ImageView driverZm;
    @BindView(R.id.driver_fm)
    ImageView driverFm;
    @BindView(R.id.driver_info_next)
    Button driverInfoNext;
    /**
     * Closed in driverinfoDataReturn whatever the result code is.
     */
    private Dialog loadingDialog;
    private String pathHead;
    private String headBase;
    private String zmBase;
    private String fmBase;
    private String driverZmBase;
    private String driverFmBase;
    private File zm;
    private File fm;
    private final int CAMREA_RESQUSET = 1;
    private final int CAMREA_RESQUSET2 = 2;
    private Uri uri;
    @BindView(R.id.driver_name)
    TextView driverName;
    @BindView(R.id.driver_id_num)
    TextView driverIdNum;
    @BindView(R.id.driver_phone)
    TextView driverPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_driver_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. The @BindView fields resolve only once the layout's
        // views exist.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The avatar path from the app-wide MyApp is appended to the host. If getAvatar returns
        // null, Java string concatenation produces a path ending in "null".
        pathHead = "http://server.example" + MyApp.myApp.getAvatar();
        Log.i("TAG", "initView:头像 http://server.example" + MyApp.myApp.getAvatar());
        driverCity.setText(HomeActivity.city);
    }

    /**
     * Sends the stored token. The reply arrives in drivercarInfoReturn. The cast is valid only
     * because initPersenter returns a DriverRenZhengPersenter.
     */
    @Override
    protected void initData() {
        ((DriverRenZhengPersenter) persenter).drivercarInfoData(MyApp.myApp.getToken());
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverRenZhengPersenter();
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.back_renzheng, R.id.driver_head, R.id.driver_zm, R.id.driver_info_next})
    public void onClick(View view) {
        // Only two of the four bound ids have a case. Clicks on the head and front-card images
        // match no case and do nothing.
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            case R.id.driver_info_next:
                startActivity(new Intent(this,CarInfoActivity.class));
                // Finishing after starting the next activity removes this screen from the back
                // stack.
                finish();
                break;
        }
    }

    Bitmap bitmap2;

    /**
     * Downloads on a new thread, but join makes the caller wait until the download ends. It costs
     * as much time as calling the network directly. An IOException leaves the result null.
     */
    public Bitmap returnBitMap(final String url) {

        // A one-element array lets the anonymous Runnable hand its bitmap back: captured locals
        // must be effectively final, but array elements may be written.
        final Bitmap[] result = new Bitmap[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL url2 = null;
                try {
                    url2 = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                try {
                    //1、获得HttpURLConnection连接对象，创建URL对象传入http图片地址
                    HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
                    //设置请求属性
                    conn.setDoInput(true);
                    //发送请求
                    conn.connect();
                    //2、得到图片的二进制数据，以二进制封装得到数据，通过IO流得到图片
                    InputStream is = conn.getInputStream();
                    result[0] = BitmapFactory.decodeStream(is);
                    is.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Re-asserts the interrupt flag and returns whatever the worker has stored so far,
            // possibly null.
            Thread.currentThread().interrupt();
        }
        bitmap2 = result[0];
        return bitmap2;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Encodes a bitmap as JPEG at quality 100 and returns its Base64 text. A null bitmap skips the
     * work and returns null. Base64.DEFAULT breaks the output into lines of 76 characters with a
     * trailing newline. Closing a ByteArrayOutputStream has no effect, so the second close in
     * finally and toByteArray after close are both harmless.
     */
    private static String bitmapToBase64(Bitmap bitmap) {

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

    @Override
    public void carinfoDataReturn(ResultBean data) {

    }

    @Override
    public void cartypeDataReturn(CarTypeBean data) {

    }

    @Override
    public void driverinfoDataReturn(ResultBean data) {
        // The dialog is closed before the code is checked, so it closes on success and on failure.
        loadDialogUtils.closeDialog(loadingDialog);
        // A code of 1 counts as success. Any other value shows the server's message in a toast.
        if (data.getCode() == 1) {
            UIUtils.showToast("提交成功");
            startActivity(new Intent(this, CarInfoActivity.class));
            finish();
        } else {
            Log.i("TAG", "driverinfoDataReturn: " + data.getMsg() + "失败");
            UIUtils.showToast("提交失败" + data.getMsg());
        }
    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean data) {
        if (data.getCode() == 1) {
            // When the code is 1, getData is assumed to hold user_info. A null there would throw
            // here.
            DriverCarInfoBean.DataBean.UserInfoBean userInfo = data.getData().getUser_info();

            // The avatar is shown cropped to a circle. The two card images below load uncropped.
            Glide.with(this).load("http://server.example"+userInfo.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(driverHead);

            String headUrl = "http://server.example"+userInfo.getAvatar();
            String zmUrl = "http://server.example"+userInfo.getCard_zheng();
            String fmUrl = "http://server.example"+userInfo.getCard_fan();

            // Each callback sets its field whenever its own download completes. The three Base64
            // fields fill in any order and stay null until then.
            BitmapUtils.decodeBitmapFromUrl(this, headUrl, 100, 100, bitmap -> headBase = bitmapToBase64(bitmap));
            BitmapUtils.decodeBitmapFromUrl(this, zmUrl, 100, 100, bitmap -> zmBase = bitmapToBase64(bitmap));
            BitmapUtils.decodeBitmapFromUrl(this, fmUrl, 100, 100, bitmap -> fmBase = bitmapToBase64(bitmap));

            // The text fields come from the same user_info object, while the images keep loading
            // asynchronously.
            driverName.setText(userInfo.getReal_name());
            driverIdNum.setText(userInfo.getId_card());
            driverPhone.setText(userInfo.getMobile());
            Glide.with(this).load("http://server.example"+userInfo.getCard_zheng()).into(driverZm);

            Glide.with(this).load("http://server.example"+userInfo.getCard_fan()).into(driverFm);

        }

    }


    /**
     * Fetches and decodes an image on the calling thread, returning null on any exception. Reading
     * the content length makes the connection connect, so the later connect call does nothing. A
     * positive length, such as 20480, sizes the buffer to the whole body. An unknown length (-1)
     * uses the default buffer size.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            HttpURLConnection httpConn = (HttpURLConnection) conn;
            int length = httpConn.getContentLength();
            conn.connect();
            // 获得图像的输入流
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            // Closing the buffered stream also closes the underlying stream it wraps.
            bis.close();
            is.close();// 关闭流
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }
}
