/*
 * RecyclerView adapter for a list of address entries. Each row shows a destination label, an
 * optional detail line and an optional name-and-phone line. Taps on a row or on its delete area
 * report the row position to a Check callback installed with setCheck. The adapter works directly
 * on the list it was given, so the caller changes that list and notifies the adapter.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddShouAddressBean;

import java.util.ArrayList;

public class AddAddressAdapter extends RecyclerView.Adapter<AddAddressAdapter.ViewHolder> {

    private Context context;

    public AddAddressAdapter(ArrayList<AddShouAddressBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Kept as passed in; getItemCount and every bind read it directly.
     */
    ArrayList<AddShouAddressBean> list;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView address1, address2, address3;
        RelativeLayout delete, ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            address1 = itemView.findViewById(R.id.add_address1);
            address2 = itemView.findViewById(R.id.add_address2);
            address3 = itemView.findViewById(R.id.add_address3);
            delete = itemView.findViewById(R.id.add_delete);
            ll = itemView.findViewById(R.id.add_address_rl);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.add_address_adapter, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null sign shows the prompt "请输入目的地" in light gray. A non-null sign is shown in dark
        // text, and setting both text and color on each bind keeps a recycled row from keeping the
        // other style.
        if (list.get(position).getSign() != null) {
            holder.address1.setText(list.get(position).getSign());
            holder.address1.setTextColor(Color.parseColor("#212121"));
        } else {
            holder.address1.setText("请输入目的地");
            holder.address1.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
        String name = list.get(position).getName();
        // The detail text goes into the address2 view, not address3, despite the local name.
        String address3 = list.get(position).getDeail();

        // The name decides whether the third line is visible. For example, name "A" and phone
        // "100" display as "A  100", with two spaces between.
        if (name != null) {
            holder.address3.setVisibility(View.VISIBLE);
            holder.address3.setText(list.get(position).getName() + "  " + list.get(position).getPhone());
        } else {
            holder.address3.setVisibility(View.GONE);
        }

        if (address3 != null) {
            holder.address2.setVisibility(View.VISIBLE);
            holder.address2.setText(address3);
        } else {
            holder.address2.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind and capture the position from bind time.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.selecter(position);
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

    /**
     * Must be set before any row is tapped, since both listeners call it directly.
     */
    private Check check;

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void selecter(int position);

        void delete(int position);
    }
}
