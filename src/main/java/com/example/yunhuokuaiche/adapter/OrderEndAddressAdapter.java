/*
 * Lists the end addresses of one order, one text row per address, over a list held by reference.
 * Each row joins city, area, sign and detailed after a two-space lead, with the province put in
 * front unless it equals 北京市.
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
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;

import java.util.List;

public class OrderEndAddressAdapter extends RecyclerView.Adapter<OrderEndAddressAdapter.ViewHolder> {
    List<MyOrderInfor.DataBean.EndAddressBean> list;
    private Context context;

        public OrderEndAddressAdapter(List<MyOrderInfor.DataBean.EndAddressBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.end_address_adaper, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MyOrderInfor.DataBean.EndAddressBean endAddressBean = list.get(position);
        // getProvince must be non-null, because equals is called on it; an empty list simply
        // yields no rows.
        if (endAddressBean.getProvince().equals("北京市")) {

            holder.address.setText("  " +endAddressBean.getCity() + endAddressBean.getArea() + endAddressBean.getSign() + endAddressBean.getDetailed());

        } else {
            holder.address.setText("  " +endAddressBean.getProvince()+endAddressBean.getCity() + endAddressBean.getArea() + endAddressBean.getSign() + endAddressBean.getDetailed());

        }

    }



    @Override
    public int getItemCount() {
        // The list is shared with the caller, so the count follows any later change that the
        // caller reports to the adapter.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
     TextView address;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            address=itemView.findViewById(R.id.end_address);

        }
    }




}
