/*
 * Editable list of numbered address and phone entries backed by AddressPhoneBean items. Each bind
 * fills a row's numbered titles and address from its bean. Typing in the address box writes the
 * text back into the bean for that row. A long press on a row reports its position to the
 * onItemLongClick callback.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressPhoneBean;

import java.util.ArrayList;

public class AddressPhoneAdapter extends RecyclerView.Adapter<AddressPhoneAdapter.ViewHolder> {
    Context context;
    ArrayList<AddressPhoneBean> list;

    public AddressPhoneAdapter(Context context, ArrayList<AddressPhoneBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * A non-static inner class, so its text watcher can reach the adapter's list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addressTitle)
        TextView addressTitle;
        @BindView(R.id.address_et)
        EditText addressEt;
        @BindView(R.id.phoneTitle)
        TextView phoneTitle;
        @BindView(R.id.phone_et)
        EditText phoneEt;

        ViewHolder(View itemView) {
            super(itemView);
            // The fields must be bound before the watcher is attached, since addressEt is null
            // until bind runs.
            ButterKnife.bind(this, itemView);
            addressEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read when the text changes, not when the row is bound, so a
                    // recycled holder writes to the row it currently shows. NO_POSITION, reported
                    // while a row is being removed or laid out, is skipped.
                    int pos = getAdapterPosition();
                    // Blank or whitespace-only text is not stored, so clearing the box leaves the
                    // bean's previous address in place. Non-blank text is stored untrimmed.
                    if (pos != RecyclerView.NO_POSITION && !TextUtils.isEmpty(s.toString().trim())) {
                        list.get(pos).setAddress(s.toString());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.address_phone_adapter, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressPhoneBean addressPhoneBean = list.get(position);
        // Titles get a 1-based suffix with no separator. For example, a title "Address" at
        // position 0 shows "Address1".
        holder.addressTitle.setText(addressPhoneBean.getAddressTitle() + (position + 1));
        holder.phoneTitle.setText(addressPhoneBean.getPhoneTitle() + (position + 1));
        // This setText also fires afterTextChanged, which writes the same value straight back into
        // the bean unless it is blank.
        holder.addressEt.setText(addressPhoneBean.getAddress());
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick.setLongClick(position);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemLongClick(onItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * Must be set before a row is long-pressed, since the listener calls it directly.
     */
    private onItemLongClick onItemLongClick;

    public interface onItemLongClick {
        void setLongClick(int position);
    }
}
