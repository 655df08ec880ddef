/*
 * Renders the strings in the given list as image tiles in a RecyclerView. The first tile is loaded
 * through Glide, with its delete icon hidden and no tap action. Each other tile is built from
 * ImageFactory.getBitmap and passed through AddTimeWatermark, which draws the current time in red;
 * tapping it opens OtherActivity with the extras "time" and "url". The delete icon reports its row
 * position to the Check set by setCheck, so that callback must be registered before the list is
 * shown.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.owner.activity.OtherActivity;
import com.example.yunhuokuaiche.util.ImageFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class IssueAdapter2 extends RecyclerView.Adapter<IssueAdapter2.MyViewHolder>{
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<String> mDatas;
    public Check check;

    public IssueAdapter2(Context mContext, List<String> datas) {
        mDatas =datas;
        this.mContext = mContext;
        mLayoutInflater=LayoutInflater.from(mContext);
    }


    @Override
    public IssueAdapter2.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.issue_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(final IssueAdapter2.MyViewHolder holder, final int position) {
        // Tiles from position 6 on are hidden, leaving positions 0 to 5 as the visible range.
        if (position >=6) {
            holder.imageView.setVisibility(View.GONE);
        }else{
            holder.imageView.setVisibility(View.VISIBLE);
        }
        if (position == mDatas.size()){
            holder.clean.setVisibility(View.GONE);
        }else {
            holder.clean.setVisibility(View.VISIBLE);
        }
        // Position 0 overrides the earlier visibility choice and hides the delete icon. Its click
        // listener is cleared so a recycled holder does not keep the OtherActivity launcher of
        // another row.
        if (position == 0){
            holder.clean.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(null);
            Glide.with(mContext).load(mDatas.get(position)).into(holder.imageView);
        }else {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext, OtherActivity.class);
                    i.putExtra("time","time");
                    i.putExtra("url", mDatas.get(position));
                    mContext.startActivity(i);
                }
            });

            // A new watermarked bitmap is made on every bind, carrying the time of that bind.
            Bitmap bitmap = ImageFactory.getBitmap(mDatas.get(position));
            Bitmap bitmap1 = AddTimeWatermark(bitmap);
            holder.imageView.setImageBitmap(bitmap1);
           }

        holder.clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check.delete(position);
            }
        });

    }

    //为图片添加时间水印
    private static Bitmap AddTimeWatermark(Bitmap bm){
        // The result is a new ARGB_8888 bitmap the size of bm: bm is copied at (0, 0) and the time
        // is drawn in red at text size 20. The baseline uses integer math, so for a 1080 by 1920
        // image it sits at x = 108 and y = 1920*14/15 = 1792.
        int w = bm.getWidth();
        int h = bm.getHeight();
        Bitmap icon = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888); //建立一个空的BItMap
        Canvas canvas = new Canvas(icon);//初始化画布绘制的图像到icon上

        canvas.drawBitmap(bm, 0, 0, null);//drawBitmap(bitmap, float left, float top, Paint paint) 将bitmap绘制到
        //左下角
        Paint photoPaint = new Paint(); //建立画笔
        // SimpleDateFormat here follows the device's default locale and time zone.
        String time=new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
        photoPaint.setColor(Color.RED);//设置时间的颜色
        photoPaint.setTextSize(20);//设置文字大小
        canvas.drawText(time,w*1/10, h*14/15, photoPaint);//绘制当前的时间
        canvas.save();//保存canvas的状态
        canvas.restore();//当restore被调用以后，save时保持的状态才能被重新获取
        return icon;
    }


    @Override
    public int getItemCount() {
        Log.i("tag", "getItemCount: "+(mDatas == null?0: mDatas.size()));
        // A null list yields zero items, so onBindViewHolder is never reached.
        return mDatas == null?0: mDatas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView,clean;
        public MyViewHolder(View itemView) {
            super(itemView);
            imageView= itemView.findViewById(R.id.issue_adapter_immg);
            clean = itemView.findViewById(R.id.issue_adapter_delete);
        }
    }
    public interface Check{
        void delete(int position);
    }

    public void setCheck(Check check) {
        this.check = check;

    }
}
