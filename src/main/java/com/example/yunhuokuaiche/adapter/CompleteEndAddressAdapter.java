/*
 * Binds each drop point of an order into a row of address text and the receiver's name plus phone,
 * and on a tap starts DrivingRouteActivity with the two ends of that leg. The start coordinates
 * live in fields set by the constructor or later by setStart, and they are read only when a row is
 * tapped, so updating them needs no rebind. The address string built for display is also what the
 * route screen receives.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.driver.activity.DrivingRouteActivity;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;

import java.util.List;

/**
 * End addresses of one order with the receiver's name and phone. For 北京市 the province is left
 * out, as in OrderEndAddressAdapter. A tap shows the route to that drop point from the one
 * before it (the start point for the first).
 */
public class CompleteEndAddressAdapter extends RecyclerView.Adapter<CompleteEndAddressAdapter.ViewHolder> {
    List<MyOrderInfor.DataBean.EndAddressBean> list;
    private Context context;
    /**
     * Coordinates stay strings and are passed unchanged to the route screen as the first leg's
     * origin.
     */
    private String start_lat;
    private String start_lng;

    public CompleteEndAddressAdapter(List<MyOrderInfor.DataBean.EndAddressBean> list, Context context, String start_lat, String start_lng) {
        this.list = list;
        this.context = context;
        this.start_lat = start_lat;
        this.start_lng = start_lng;
    }

    /** The order's start point, known once its details have arrived. */
    public void setStart(String start_lat, String start_lng) {
        this.start_lat = start_lat;
        this.start_lng = start_lng;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.complete_end_address_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Final so the click listener can use it; the listener keeps this bean from bind time.
        final MyOrderInfor.DataBean.EndAddressBean endAddressBean = list.get(position);
        // The constant comes first, so a null province falls to the else branch rather than
        // throwing.
        if ("北京市".equals(endAddressBean.getProvince())) {
            // Parts are joined with no separator: for example, city A, area B, sign C and detailed
            // D give "ABCD".
            holder.address.setText(endAddressBean.getCity() + endAddressBean.getArea() + endAddressBean.getSign() + endAddressBean.getDetailed());
        } else {
            holder.address.setText(endAddressBean.getProvince() + endAddressBean.getCity() + endAddressBean.getArea() + endAddressBean.getSign() + endAddressBean.getDetailed());
        }
        holder.name.setText(endAddressBean.getName() + "  " + endAddressBean.getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DrivingRouteActivity.class);
                // The origin is the previous drop point, so the legs chain: position 0 runs from
                // the start to point 0, and position 2 runs from point 1 to point 2.
                intent.putExtra("lastLat", position == 0 ? start_lat : list.get(position - 1).getLat());
                intent.putExtra("lastLng", position == 0 ? start_lng : list.get(position - 1).getLng());
                intent.putExtra("lat", endAddressBean.getLat());
                intent.putExtra("lng", endAddressBean.getLng());
                // Read back from the TextView, so the route screen gets the same province-trimmed
                // text that the row shows.
                intent.putExtra("address", holder.address.getText().toString());
                intent.putExtra("sta_details", endAddressBean.getDetailed());
                // Sent as a string, not an int, so the receiving screen has to read it with
                // getStringExtra.
                intent.putExtra("position", String.valueOf(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView address, name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.complete_end_address);
            name = itemView.findViewById(R.id.complete_end_name);
        }
    }
}
