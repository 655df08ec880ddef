/*
 * Shows a list of driver beans in a RecyclerView, one inflated my_driver_adapter row per item with
 * its username and mobile. A tap on a row's layout calls the Check callback with that row's
 * position. The list given to the constructor is the backing data, so getItemCount and binding
 * read it directly. setCheck has to be called with a callback before any row is tapped.
 */
package io.flutter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;

import java.util.ArrayList;

/**
 * The owner's drivers: name and phone a row. A tap reports the row's position.
 */
public class MyDriverAdapter extends RecyclerView.Adapter<MyDriverAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's later changes to this list appear once the
     * RecyclerView rebinds.
     */
    ArrayList<MyDriverBean.DataBean.ListBean> list;
    private Context context;
    private Check check;

    public MyDriverAdapter(ArrayList<MyDriverBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies the row's layout params; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.my_driver_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getUsername());
        holder.phone.setText(list.get(position).getMobile());
        // Each bind replaces the listener left from the row's previous item, so a tap reports the
        // position this item was bound at.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.my_driver_name);
            phone = itemView.findViewById(R.id.my_driver_phone);
            ll = itemView.findViewById(R.id.my_driver_ll);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    /**
     * Implemented by the hosting screen and passed in through setCheck to learn which row was
     * tapped.
     */
    public interface Check {
        void selecter(int pos);
    }
}
