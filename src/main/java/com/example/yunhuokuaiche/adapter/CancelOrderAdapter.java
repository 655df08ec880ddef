/*
 * Lists cancel reasons by name and keeps one selected row. The field selected marks that row,
 * onBindViewHolder colors each row by comparing its position with it, and a tap stores the new
 * position, rebinds every row, then reports it through Check. setCheck must be called before any
 * row is tapped, since the click handler calls check directly.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;

import java.util.ArrayList;

/**
 * Cancel reasons. The tapped reason is shown in blue and its position goes to Check.
 */
public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.ViewHolder> {
    ArrayList<CancelOrderLisstBean.DataBean> list;
    private Context context;
    /**
     * -1 matches no position, so every row starts in the unselected color until the first tap.
     */
    private int selected = -1;
    private Check check;

    public CancelOrderAdapter(ArrayList<CancelOrderLisstBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cancel_order_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv.setText(list.get(position).getName());
        // Both branches set a color, so a recycled view that once showed the selected row goes
        // back to the plain color.
        if (position == selected) {
            holder.tv.setTextColor(Color.parseColor("#FF25A2FE"));
        } else {
            holder.tv.setTextColor(Color.parseColor("#FF212121"));
        }
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // Rebinding all rows repaints the previously selected row as well as the new one,
                // so only one row matches selected at a time.
                notifyDataSetChanged();
                // The listener hears of the tap after the list has been redrawn; the position is
                // an index into list.
                check.checkType(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.cancel_order_adapter_tv);
            ll = itemView.findViewById(R.id.cancel_order_adapter_ll);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    /**
     * Callback that receives the tapped reason's index in list.
     */
    public interface Check {
        void checkType(int position);
    }
}
