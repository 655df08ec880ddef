/*
 * Shows one image full screen, taken from the "url" extra, and closes with a transition when
 * tapped. When a non-empty "time" extra is present, the image is decoded through ImageFactory and
 * stamped in red with the current date and time before display. Otherwise Glide loads the url
 * directly. No presenter is used.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.ImageFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OtherActivity extends BaseActivity {


    @BindView(R.id.iv_fangda_img)
    ImageView ivFangdaImg;


    @Override
    protected void initView() {

        String stringExtra = getIntent().getStringExtra("time");
        String stringExtra1 = getIntent().getStringExtra("url");
        Log.i("url", "initView: "+stringExtra1);
        // The "time" value only selects the branch; the stamp drawn below uses the clock at this
        // moment, not that value.
        if (!TextUtils.isEmpty(stringExtra)){
            Bitmap ad_time_bitmap = AddTimeWatermark(ImageFactory.getBitmap(stringExtra1));
            ivFangdaImg.setImageBitmap(ad_time_bitmap);
        }else {
            Glide.with(this).load(stringExtra1).into(ivFangdaImg);
        }
        ivFangdaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.finishAfterTransition(OtherActivity.this);
            }
        });
    }


    /**
     * Copies src into a new ARGB_8888 bitmap of the same size and draws the timestamp on the copy,
     * leaving src unchanged.
     */
    private static Bitmap AddTimeWatermark(Bitmap src) {
        //拿到图片的宽和高
        int w = src.getWidth();
        int h = src.getHeight();
        // Integer arithmetic: for a 1000x1500 image the text starts at x = 100 and its baseline
        // sits at y = 1400, near the bottom left.
        int myWidth = w * 1 / 10;
        int myHeight = h * 14 / 15;
        SimpleDateFormat f_origin = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String currTime;
        currTime = f_origin.format(new Date(System.currentTimeMillis()));
        //初始化画笔
        Paint mPaint = new Paint();

        //开始创建
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(newb);
        canvasTemp.drawBitmap(src, 0, 0, null);
        mPaint.setColor(Color.RED);
        // The size is in pixels, so the text takes up a smaller share of larger images.
        mPaint.setTextSize(80);
        //这一行是时间，这里的y要注意对齐
        canvasTemp.drawText(currTime, myWidth, myHeight, mPaint);
        canvasTemp.save();
        canvasTemp.restore();
        return newb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ivFangdaImg from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        // Returning null means this screen has no presenter.
        return null;
    }
}
