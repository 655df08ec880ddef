/*
 * RecyclerView adapter for address search results, one SearchAddressBean.DataBean per row. Each
 * row shows the result's title and address, and a tap on a row passes its position to the Check
 * callback installed with setCheck.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;

import java.util.ArrayList;

public class AddressSearchAdapter extends RecyclerView.Adapter<AddressSearchAdapter.ViewHolder> {

    private Context context;

    public AddressSearchAdapter(ArrayList<SearchAddressBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Held as passed in. The row count and every bind read it directly, so changes made by the
     * caller show up after the adapter is notified.
     */
    ArrayList<SearchAddressBean.DataBean> list;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView address, address_infor;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            address = (TextView) itemView.findViewById(R.id.search_address);
            address_infor = (TextView) itemView.findViewById(R.id.search_address_infor);
            ll = (LinearLayout) itemView.findViewById(R.id.search_ll);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.search_address_adappter, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title fills the upper text and the address fills the detail text beneath it.
        holder.address.setText(list.get(position).getTitle());
        holder.address_infor.setText(list.get(position).getAddress());
        // The position is captured when the row is bound, and the listener is replaced on each
        // rebind.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.selecter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Must be set before any row is tapped, since the click listener calls it directly.
     */
    private Check check;

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void selecter(int position);
    }
}
