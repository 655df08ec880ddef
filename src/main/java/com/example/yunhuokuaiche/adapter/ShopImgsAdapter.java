/*
 * Shows a row of shop images from a list of relative paths. Each row inflates shop_imgs, binds its
 * ImageView through ButterKnife, and has Glide load the fixed host prefix joined with the path for
 * that position. Glide is tied to the adapter's Context, so loads follow that Context's lifecycle.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;

import java.util.ArrayList;

public class ShopImgsAdapter extends RecyclerView.Adapter<ShopImgsAdapter.ViewHolder>{

    Context context;
    ArrayList<String> imgs;

    public ShopImgsAdapter(Context context, ArrayList<String> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @NonNull
    @Override
    public ShopImgsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_imgs, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopImgsAdapter.ViewHolder holder, int position) {

        Glide.with(context).load("http://server.example" + imgs.get(position)).into(holder.shopImg);

    }

    @Override
    public int getItemCount() {
        // There is one row per path string, so duplicate paths give duplicate rows.
        return imgs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shop_img)
        ImageView shopImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
