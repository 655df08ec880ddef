/*
 * Shows the user's invitation QR code and shares a snapshot of the share area as an image through
 * the messaging SDK. initView sets the title, looks up ll_share and registers the SDK client.
 * initData requests invitation data with the user token, and yaoqingDataReturn loads the returned
 * QR path into yaoqingEwm. The share button opens a bottom popup that dims the window. Each popup
 * option captures llshare's drawing cache, sends it through sharePicture with scene 0 or 1, frees
 * the cache and closes the popup. getImage is a separate static helper that downloads a bitmap
 * from a URL.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class YaoQingFirendActivity extends BaseActivity implements RenZhengConstract.View {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.yaoqing_ewm)
    ImageView yaoqingEwm;
    @BindView(R.id.share_yaoqing)
    Button shareYaoqing;
    @BindView(R.id.cl_share)
    ConstraintLayout clShare;
    private String url;
    private IWXAPI wxapi;
    /**
     * Side length, in pixels, of the square thumbnail sent with each shared image.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Static so that the static capture method can reach it; it is assigned in initView, so
     * capture only works after initView has run.
     */
    private static LinearLayout llshare;


    @Override
    protected void initView() {
        titleRenzheng.setText("邀请");
        llshare = findViewById(R.id.ll_share);
        // The same app id string goes to createWXAPI and registerApp; registration happens here,
        // before sharePicture sends any request.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initData() {
        Log.i("邀请", "initView");
        ((RenZhengPresenter) persenter).yaoqingData(MyApp.myApp.getToken());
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
        return R.layout.activity_yaoqing_firend;
    }

    @Override
    public void gerenDataReturn(ResultBean bean) {

    }

    @Override
    public void qiyeDataReturn(ResultBean bean) {

    }

    @Override
    public void wuliushangjiaReturn(ResultBean bean) {

    }

    @Override
    public void yaoqingDataReturn(YaoQingBean bean) {
        // Code 1 means success: the returned qrcode is a path appended to the fixed host and
        // loaded into yaoqingEwm. Any other code shows the server message as a toast and leaves
        // the image as it was.
        if (bean.getCode() == 1) {
            Log.i("TAG", "yaoqingDataReturn: " + bean.getData().getQrcode());
            String qrcode = bean.getData().getQrcode();
            url = "http://freight.example" + qrcode;
            Glide.with(this).load("http://freight.example" + qrcode).into(yaoqingEwm);
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    /**
     * 根据网络url获取网络图片资源
     *
     * @param url 图片网址
     * @return Bitmap 返回位图
     * @throws Exception 抛异常
     */
    public static Bitmap getImage(String url) throws Exception {
        try {
            Bitmap bitmap;
            URL picurl = new URL(url);
            // 获取连接
            URLConnection conn = picurl.openConnection();
            // A first connection only checks the status line: getHeaderField(0) returns a line
            // such as "HTTP/1.1 200 OK", which passes, while "HTTP/1.1 404 Not Found" throws with
            // that line in the message.
            try {
                // 如果后面的相应码是404，括号后面的语句便不被执行，如果是200则会执行
                String headerField = conn.getHeaderField(0);
                if (headerField.indexOf("200") < 0) {
                    throw new Exception("图片文件不存在或路径错误，错误代码：" + headerField);
                }
            } finally {
                // The finally block disconnects the probing connection whether or not the check
                // threw.
                if (conn instanceof HttpURLConnection) {
                    ((HttpURLConnection) conn).disconnect();
                }
            }
            //使用 BitmapFactory工厂，把流解析成bitmap对象
            try (InputStream in = picurl.openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            return bitmap;
        } catch (IOException e) {
            // An IOException is rethrown as a plain Exception carrying only its message.
            throw new Exception(e.getMessage());
        }
    }

    @OnClick({R.id.back_renzheng, R.id.share_yaoqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            case R.id.share_yaoqing:
                showAgreePop();
                break;
            default:
                break;
        }
    }

    @Override
    public void personalcenterReturn(PersonalCenterBean bean) {

    }

    @Override
    public void yaoqingjiluDataReturn(YaoQingJiLuBean bean) {

    }

    public void showAgreePop() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_agree, null);
        TextView sharePop_friend = contentView.findViewById(R.id.share_friend);
        TextView sharePop_friend_circle = contentView.findViewById(R.id.share_friend_circle);
        // The popup spans the full width and takes the height of its content.
        final PopupWindow popupWindowDigging = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //允许点击外部消失
        popupWindowDigging.setFocusable(true);
        //设置背景
        popupWindowDigging.setBackgroundDrawable(new ColorDrawable());
        //点击外面消失
        popupWindowDigging.setOutsideTouchable(true);

        //进场的时候背景变暗
        setBackGroundAlaph(0.5f);
        //当popupWindowDigging消失的时候背景变常规
        popupWindowDigging.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackGroundAlaph(1f);
                popupWindowDigging.dismiss();
            }
        });

        popupWindowDigging.showAtLocation(clShare, Gravity.BOTTOM, 0, 0);

        sharePop_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scene 0 and 1 match the SDK's chat-session and timeline scene values.
                sharePicture(capture(YaoQingFirendActivity.this), 0);
                // Destroying the cache after sharing makes the next capture rebuild it from
                // llshare's current content.
                llshare.destroyDrawingCache();
                popupWindowDigging.dismiss();
            }
        });

        sharePop_friend_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePicture(capture(YaoQingFirendActivity.this), 1);
                llshare.destroyDrawingCache();
                popupWindowDigging.dismiss();
            }
        });
    }

    //分享
    private void sharePicture(Bitmap bitmap, int type) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The 150×150 filtered thumbnail is made before recycle, because a recycled bitmap can no
        // longer be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        // The scene comes from the caller, 0 or 1 from the popup options.
        req.scene = type;
        wxapi.sendReq(req);
    }
    //将分享的图片转换成byte数组

    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    private String buildTransaction(final String type) {
        // Appending the current milliseconds gives each request its own transaction string, for
        // example "imgshareappdata" followed by the time; a null type yields the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Enabling and building the drawing cache before reading it returns a bitmap of llshare as
     * currently drawn; the callers destroy the cache afterwards.
     */
    public static Bitmap capture(Activity act) {
        llshare.setDrawingCacheEnabled(true);
        llshare.buildDrawingCache();
        return llshare.getDrawingCache();
    }

    /**
     * Window alpha 0.5 dims the whole activity behind the popup, and 1 restores full opacity.
     */
    private void setBackGroundAlaph(float alaph) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alaph;
        window.setAttributes(layoutParams);
    }
}
