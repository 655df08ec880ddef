/*
 * Renders the route entries of ShopDetailsBean, one row per AddressDataBean, with start province,
 * end province and involved cities as plain text. onCreateViewHolder inflates the shop_data layout
 * and ButterKnife fills the holder's views. onBindViewHolder copies the three strings from the
 * bean at that position without formatting them. The list is held by reference and must not be
 * null, because getItemCount calls size on it.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ShopDetailsBean;

import java.util.ArrayList;

public class ShopAddressDataAdapter extends RecyclerView.Adapter<ShopAddressDataAdapter.ViewHolder>{

    Context context;
    ArrayList<ShopDetailsBean.DataBean.AddressDataBean> list;

    public ShopAddressDataAdapter(Context context, ArrayList<ShopDetailsBean.DataBean.AddressDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShopAddressDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing null as the parent skips the RecyclerView's layout parameters, so the row's root
        // sizes come from inflation defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.shop_data, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopAddressDataAdapter.ViewHolder holder, int position) {

        // Each bind sets all three fields, so a recycled row cannot show text left over from
        // another entry.
        holder.startProvince.setText(list.get(position).getStart_province());
        holder.endProvince.setText(list.get(position).getEnd_province());
        holder.involveCity.setText(list.get(position).getInvolve_city());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list and the notify calls must
        // change together to keep positions valid.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.start_province)
        TextView startProvince;
        @BindView(R.id.end_province)
        TextView endProvince;
        @BindView(R.id.involve_city)
        TextView involveCity;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
