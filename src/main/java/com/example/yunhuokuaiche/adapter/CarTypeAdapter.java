/*
 * Binds each car type's name into a row and forwards taps to the onItemClick callback with the
 * row's position, leaving the caller to look the type up in its own list. The adapter keeps no
 * selection state, so tapping the same row again reports the same position again. setOnItemClick
 * has to run before the first tap, because the click handler calls the callback without a check.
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
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.CarTypeBean;

import java.util.ArrayList;

/**
 * Car types, one name a row. A tap reports the row's position.
 */
public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference to the caller's list; after changing it, the caller must notify the
     * adapter for the rows to update.
     */
    ArrayList<CarTypeBean.DataBean> list;
    private onItemClick onItemClick;

    public CarTypeAdapter(Context context, ArrayList<CarTypeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_type_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        // The listener sits on the row's LinearLayout rather than on itemView.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when the row was bound.
                onItemClick.onCLick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.car_type_adapter_tv);
            ll = itemView.findViewById(R.id.car_type_adapter_ll);
        }
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onCLick(int i);
    }
}
