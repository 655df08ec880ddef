/*
 * Lists records of YaoQingJiLuBean, each row showing a username and an avatar loaded from the
 * fixed host prefix plus the avatar path. Rows inflate jilu_adapter and ButterKnife binds the
 * three views. onBindViewHolder either starts a Glide load or clears the image, so recycled rows
 * never keep an old picture. The constructor takes the list before the Context, the reverse of the
 * order the other adapters in this package use.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YaoQingJiLuBean;

import java.util.ArrayList;

public class YaoQingJiLuAdapter extends RecyclerView.Adapter<YaoQingJiLuAdapter.ViewHolder> {

    ArrayList<YaoQingJiLuBean.DataBean.ListBean> list;
    private Context context;

    public YaoQingJiLuAdapter(ArrayList<YaoQingJiLuBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YaoQingJiLuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.jilu_adapter, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return  viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull YaoQingJiLuAdapter.ViewHolder holder, int position) {
        // The bean is read once and reused for the name and the avatar checks.
        final YaoQingJiLuBean.DataBean.ListBean listBean = list.get(position);
        holder.nameJilu.setText(listBean.getUsername());

        // TextUtils.isEmpty is true for both null and "", so either case takes the clearing branch
        // and no request is made for the bare host.
        if (!TextUtils.isEmpty(listBean.getAvatar())) {

            Glide.with(context).load("http://server.example"+listBean.getAvatar()).into(holder.headJilu);

        } else {
            // This cancels any Glide request still in flight for this recycled ImageView, so an
            // earlier row's avatar cannot arrive after the row has changed.
            Glide.with(context).clear(holder.headJilu);
            // The image is blanked explicitly so the view does not keep the last avatar it showed.
            holder.headJilu.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_jilu)
        ImageView headJilu;
        @BindView(R.id.name_jilu)
        TextView nameJilu;
        @BindView(R.id.time_jilu)
        TextView timeJilu;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
