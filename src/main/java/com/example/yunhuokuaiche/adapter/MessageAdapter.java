/*
 * Binds each message bean's title, content and creation time into a row of three texts; the
 * adapter has no click handling and no state beyond the list it was given. The list is held by
 * reference, so to show new messages the caller refills it and notifies the adapter.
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
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageBean;

import java.util.ArrayList;

/**
 * The user's messages: title, content and time a row.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context context;
    /**
     * The same list object the caller passed in; getItemCount reads its current size.
     */
    ArrayList<MessageBean.DataBean> list;

    public MessageAdapter(Context context, ArrayList<MessageBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageBean.DataBean dataBean = list.get(position);
        holder.title.setText(dataBean.getTitle());
        holder.content.setText(dataBean.getContent());
        // The time is shown exactly as the bean's string gives it, with no parsing or formatting
        // here.
        holder.time.setText(dataBean.getCreatetime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per view holder, so binding only sets text.
         */
        TextView title, content, time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.message_adapter_title);
            content = itemView.findViewById(R.id.message_adapter_content);
            time = itemView.findViewById(R.id.message_adapter_time);
        }
    }
}
