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

/**
 * End addresses of one order with the receiver's name and phone. For 北京市 the province is left
 * out, as in OrderEndAddressAdapter. The start point is kept for the caller's route.
 */
public class CompleteEndAddressAdapter extends RecyclerView.Adapter<CompleteEndAddressAdapter.ViewHolder> {
    List<MyOrderInfor.DataBean.EndAddressBean> list;
    private Context context;
    private String start_lat;
    private String start_lng;

    public CompleteEndAddressAdapter(List<MyOrderInfor.DataBean.EndAddressBean> list, Context context, String start_lat, String start_lng) {
        this.list = list;
        this.context = context;
        this.start_lat = start_lat;
        this.start_lng = start_lng;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.complete_end_address_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyOrderInfor.DataBean.EndAddressBean endAddressBean = list.get(position);
        if ("北京市".equals(endAddressBean.getProvince())) {
            holder.address.setText(endAddressBean.getCity() + endAddressBean.getArea() + endAddressBean.getSign() + endAddressBean.getDetailed());
        } else {
            holder.address.setText(endAddressBean.getProvince() + endAddressBean.getCity() + endAddressBean.getArea() + endAddressBean.getSign() + endAddressBean.getDetailed());
        }
        holder.name.setText(endAddressBean.getName() + "  " + endAddressBean.getPhone());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView address, name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.complete_end_address);
            name = itemView.findViewById(R.id.complete_end_name);
        }
    }
}
