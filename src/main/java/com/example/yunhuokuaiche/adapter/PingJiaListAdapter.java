/*
 * Shows a list of selectable name rows backed by a caller's list of PingJiaListBean.DataBean
 * items. onCreateViewHolder inflates a row, and the ViewHolder binds its TextView through
 * ButterKnife. onBindViewHolder writes the name and copies the bean's select flag into the view's
 * selected state. A tap flips that flag on the bean itself and then redraws every row, so the
 * beans are the only record of which rows are selected.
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
import com.example.yunhuokuaiche.mvp.interfaces.bean.PingJiaListBean;

import java.util.ArrayList;

public class PingJiaListAdapter extends RecyclerView.Adapter<PingJiaListAdapter.ViewHolder> {


    Context context;
    /**
     * The list is kept by reference, so changes the caller makes to it show only after a notify
     * call; getItemCount reads its size on each layout pass.
     */
    ArrayList<PingJiaListBean.DataBean> list;

    public PingJiaListAdapter(Context context, ArrayList<PingJiaListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PingJiaListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pingjia_list, null);

        PingJiaListAdapter.ViewHolder holder = new PingJiaListAdapter.ViewHolder(view);

        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull PingJiaListAdapter.ViewHolder holder, int position) {

        final PingJiaListBean.DataBean dataBean = list.get(position);
        holder.tvPingjiaList.setText(dataBean.getName());

        // The selected state is set on every bind, so a recycled row never keeps the state of the
        // item it showed before.
        holder.tvPingjiaList.setSelected(dataBean.isSelect());

        // Tapping an item toggles its selection
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's bean rather than the position, so the flag it
                // flips stays tied to the item that was bound here.
                if (dataBean.isSelect() == false) {
                    dataBean.setSelect(true);
                } else {
                    dataBean.setSelect(false);
                }
                // Every row is redrawn, which brings the flipped flag back through
                // onBindViewHolder into this row's selected state.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pingjia_list)
        TextView tvPingjiaList;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
