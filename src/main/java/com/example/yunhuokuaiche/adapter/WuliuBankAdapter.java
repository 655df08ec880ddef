/*
 * Binds each string in the list as one row's text, with no click handling; the row count is the
 * list's size at the moment RecyclerView asks for it.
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

import java.util.List;

/**
 * Brand names of a logistics company, one label each.
 */
public class WuliuBankAdapter extends RecyclerView.Adapter<WuliuBankAdapter.ViewHolder> {
    /**
     * Held by reference; after adding or removing names, call a notify method on this adapter
     * before the rows change.
     */
    List<String> list;
    private Context context;

    public WuliuBankAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wuliu_bank_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The string is shown as it is; a null entry leaves the TextView empty.
        holder.tv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.wuliu_bank_tv);
        }
    }
}
