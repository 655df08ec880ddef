/*
 * Lists the destination addresses of an order as a vertical timeline, one row per EndAddressBean.
 * getItemViewType marks position 0 as the top item and every later position as normal.
 * onBindViewHolder uses that type to hide the connecting line above the first row. Each row shows
 * the sign plus the detailed address, and a region line built from province, city and area.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;

import java.util.List;

public class EndAddressAdapter extends RecyclerView.Adapter<EndAddressAdapter.ViewHolder> {

    private static final int TYPE_TOP = 1;
    private static final int TYPE_NORMAL = 2;
    List<OrderListBean.DataBean.CarInfoBean.EndAddressBean> list;
    private Context context;
    public EndAddressAdapter(List<OrderListBean.DataBean.CarInfoBean.EndAddressBean> list, Context context) {
        this.list=list;
        this.context=context;
    }
    @NonNull
    @Override
    public EndAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the inflater ignores the root's layout_* attributes, so the row gets
        // default layout parameters from the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.end_address_adaper,null);
        return new EndAddressAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull EndAddressAdapter.ViewHolder holder, int position) {
        OrderListBean.DataBean.CarInfoBean.EndAddressBean endAddressBean = list.get(position);
        // INVISIBLE keeps the line's space, so the first row stays aligned with the others. The
        // else branch restores the line on recycled holders.
        if (getItemViewType(position) == TYPE_TOP) {
            //第一行头的竖线不显示
            holder.tvTopLine.setVisibility(View.INVISIBLE);
        }else {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        }
        // A province of "北京市" is left out of the region line, so city "A" and area "B" give "AB";
        // any other province is put in front. getProvince must not return null here.
        if (endAddressBean.getProvince().equals("北京市")){
            holder.details.setText(endAddressBean.getSign()+endAddressBean.getDetailed());
            holder.address.setText(endAddressBean.getCity()+endAddressBean.getArea());
        }else {
            holder.details.setText(endAddressBean.getSign()+endAddressBean.getDetailed());
            holder.address.setText(endAddressBean.getProvince()+endAddressBean.getCity()+endAddressBean.getArea());

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets TYPE_TOP, and an empty list never asks for a type.
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_NORMAL;
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView details,address,tvTopLine;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.end_address);
            details=itemView.findViewById(R.id.end_details);
            tvTopLine = itemView.findViewById(R.id.tvTopLine);

        }
    }
}
