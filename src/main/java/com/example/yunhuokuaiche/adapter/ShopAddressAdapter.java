/*
 * Lists the address entries of ShopDetailsBean as rows that each show an address line and a phone
 * line. Rows come from the shop_address layout, their two TextViews are bound through ButterKnife,
 * and onBindViewHolder fills them from the bean at that position. The adapter only reads the list
 * it holds, so any change to the list must be followed by a notify call.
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

public class ShopAddressAdapter extends RecyclerView.Adapter<ShopAddressAdapter.ViewHolder>{

    Context context;
    ArrayList<ShopDetailsBean.DataBean.AddressListBean> listBeans;

    public ShopAddressAdapter(Context context, ArrayList<ShopDetailsBean.DataBean.AddressListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ShopAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout's root layout parameters are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.shop_address, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopAddressAdapter.ViewHolder holder, int position) {

        // Each value is prefixed with a fixed Chinese label. A null address or phone appears as
        // the text "null", because string concatenation turns null into that word.
        holder.shopAddress.setText("公司地址："+listBeans.get(position).getAddress());
        holder.shopPhone.setText("联系电话："+listBeans.get(position).getPhone());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and onBindViewHolder is never called.
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shop_address)
        TextView shopAddress;
        @BindView(R.id.shop_phone)
        TextView shopPhone;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
