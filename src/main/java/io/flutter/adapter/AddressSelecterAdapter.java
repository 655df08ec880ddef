/*
 * Binds each saved address in the caller's list to an inflated row and forwards three kinds of tap
 * to one Check callback, by adapter position. The list is held by reference, so the caller changes
 * it and then notifies the adapter. setCheck must be called before any row is tapped, because each
 * click handler calls check directly.
 */
package io.flutter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;

import java.util.ArrayList;

/**
 * Saved addresses: sign, full address and contact a row. A row tap picks the address; the two
 * labels mark it as frequent or delete it. Each reports its position to Check.
 */
public class AddressSelecterAdapter extends RecyclerView.Adapter<AddressSelecterAdapter.ViewHolder> {
    ArrayList<AddressBean.DataBean> list;
    private Context context;
    private Check check;

    public AddressSelecterAdapter(ArrayList<AddressBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.address_selecter_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AddressBean.DataBean dataBean = list.get(position);
        holder.sign.setText(dataBean.getSign());
        // Joins province, city, area and detail with no separators; a null part appears as the
        // text null.
        holder.detail.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getArea() + dataBean.getDetailed());
        // Both branches set visibility, because a recycled holder may still be hidden from an
        // earlier row that had no contact name.
        if (TextUtils.isEmpty(dataBean.getName())) {
            holder.people.setVisibility(View.GONE);
        } else {
            holder.people.setVisibility(View.VISIBLE);
            holder.people.setText(dataBean.getName() + "  " + dataBean.getPhone());
        }
        // Listeners are replaced on every bind, so a recycled holder reports the position of its
        // current row, not of the row it showed before.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.selecter(position);
            }
        });
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.like(position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.delete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sign, detail, people, like, delete;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sign = itemView.findViewById(R.id.address_selecter_adapter_sign);
            detail = itemView.findViewById(R.id.address_selecter_adapter_detail);
            people = itemView.findViewById(R.id.address_selecter_adapter_people);
            like = itemView.findViewById(R.id.address_selecter_adapter_like);
            delete = itemView.findViewById(R.id.address_selecter_adapter_delete);
            ll = itemView.findViewById(R.id.address_selecter_adapter_ll);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    /**
     * Receives adapter positions; the implementer looks up the item in its own list and decides
     * what selecting, deleting or liking does.
     */
    public interface Check {
        void selecter(int position);

        void delete(int position);

        void like(int position);
    }
}
