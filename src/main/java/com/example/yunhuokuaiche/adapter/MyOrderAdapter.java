/*
 * Binds order beans into rows showing order code, status text, vehicle type, a pickup address and
 * a delivery address. Each address is built by joining province, city, area, sign and detailed
 * after a two-space lead, leaving the province out when it is 北京市. A tap on a row's layout reports
 * the bound position through the Check callback set with setCheck.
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
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    ArrayList<MyOrderBean.DataBean> list;
    private Context context;

    public MyOrderAdapter(ArrayList<MyOrderBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_order_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //订单编号
        holder.number.setText(list.get(position).getOrder_code());
        //订单状态
        holder.type.setText(list.get(position).getStatus_text());
        //车型
        holder.car.setText(list.get(position).getCar_info().getType_text());

        // car_info, start_address and its province must be non-null for every item, because they
        // are dereferenced without checks.
        MyOrderBean.DataBean.CarInfoBean.StartAddressBean start_address = list.get(position).getCar_info().getStart_address();
        //收货地址
        List<MyOrderBean.DataBean.CarInfoBean.EndAddressBean> end_address = list.get(position).getCar_info().getEnd_address();


       // Only 北京市 is dropped here; every other province name stays in the text. Example: city "C",
       // area "A", sign "S", detailed "D" gives "  CASD" for that province and "  PCASD" for any
       // other province P.
       if (start_address.getProvince().equals("北京市")){
           holder.fa_address.setText("  "+start_address.getCity() + start_address.getArea() +
                   start_address.getSign() + start_address.getDetailed());
       }else {

           holder.fa_address.setText("  "+start_address.getProvince() + start_address.getCity() + start_address.getArea() +
                   start_address.getSign() + start_address.getDetailed());

       }

        // Cleared first so that a recycled row never keeps an earlier order's address when
        // end_address is empty.
        holder.shou_address.setText("");
        // Each pass replaces the text instead of appending, so with several end addresses only the
        // last one is shown.
        for (int i=0;i<end_address.size();i++){
            if (end_address.get(i).getProvince().equals("北京市")){
                holder.shou_address.setText("  "+end_address.get(i).getCity()+ end_address.get(i).getArea() + end_address.get(i).getSign() + end_address.get(i).getDetailed());

            }else {
                holder.shou_address.setText("  "+end_address.get(i).getProvince() + end_address.get(i).getCity() + end_address.get(i).getArea() + end_address.get(i).getSign() + end_address.get(i).getDetailed());

            }



        }
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setCheck to have been called; the index passed is the position captured at
                // bind time.
                check.selecter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView number, type, car, fa_address, shou_address;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.my_order_number);
            type = itemView.findViewById(R.id.my_order_type);
            car = itemView.findViewById(R.id.my_order_car);
            fa_address = itemView.findViewById(R.id.my_order_qu_address);
            shou_address = itemView.findViewById(R.id.my_order_song_address);
            ll = itemView.findViewById(R.id.my_order_ll);
        }
    }

    private Check check;

    public interface Check {
        public void selecter(int id);
    }

    public void setCheck(Check check) {
        this.check = check;
    }


}
