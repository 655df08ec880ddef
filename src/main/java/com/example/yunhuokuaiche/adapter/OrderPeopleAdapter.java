/*
 * Binds each contact's name and phone into a row and routes two separate taps through the one
 * Check callback. The row's LinearLayout reports selecter and the edit text reports edit, both
 * with the row's index into list. The adapter keeps no selection of its own, and setCheck must run
 * before either is tapped, because both handlers call check directly.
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
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;

import java.util.ArrayList;

/**
 * Contacts: a row tap picks the contact, the edit text opens it for editing.
 */
public class OrderPeopleAdapter extends RecyclerView.Adapter<OrderPeopleAdapter.ViewHolder> {
    /**
     * Held by reference to the caller's list, so the indices passed to Check refer to the caller's
     * own entries.
     */
    ArrayList<PeopleBean.DataBean> list;
    private Context context;
    private Check check;

    public OrderPeopleAdapter(ArrayList<PeopleBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_people_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        holder.phone.setText(list.get(position).getPhone());
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap picks the contact; which contact is decided by the caller from this
                // index.
                check.selecter(position);
            }
        });
        // A separate listener on the edit text, so an edit tap is reported as edit rather than as
        // a pick.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.edit(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, edit;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.order_people_name);
            phone = itemView.findViewById(R.id.order_people_phone);
            edit = itemView.findViewById(R.id.order_people_edit);
            ll = itemView.findViewById(R.id.order_people_ll);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    /**
     * Both methods receive an index into the adapter's list, so the caller reads the contact from
     * the same list it passed in.
     */
    public interface Check {
        void edit(int position);

        void selecter(int position);
    }
}
