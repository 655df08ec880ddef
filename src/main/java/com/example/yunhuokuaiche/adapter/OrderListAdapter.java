/*
 * Binds order-list beans into cards showing a two-decimal price, pickup and delivery times, the
 * pickup address, total mileage, remarks and a nested list of delivery addresses. The bean's type,
 * is_atonce, group_id and push_driver_id fields decide which views are visible, which background
 * the vehicle-type label gets and how the pickup time is prefixed. Delivery addresses go to
 * EndAddressAdapter inside a vertical LinearLayoutManager that is rebuilt on every bind. A tap on
 * the row layout reports the bound position through the Check callback set with setCheck.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.util.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    ArrayList<OrderListBean.DataBean> list;
    private Context context;

    public OrderListAdapter(ArrayList<OrderListBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_list_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        /**
         *  设置发单金额的价格
         *  改变了小数的精确度
         */
        float v = Float.parseFloat(list.get(position).getPay_money());
        // pay_money must parse as a float, or parseFloat throws. The pattern "0.00" prints exactly
        // two decimals and at least one integer digit: "12.5" shows as ￥12.50, "0.3" as ￥0.30 and
        // "3.456" as ￥3.46.
        DecimalFormat df=new DecimalFormat("0.00");
        String s = df.format(v);
        holder.money.setText("￥" + s);
        int is_atonce = list.get(position).getIs_atonce();//是否即拖
        int type = list.get(position).getType();
        int group_id = list.get(position).getGroup_id();//组队id
        int push_driver_id = list.get(position).getPush_driver_id();//指派司机的id

        Log.i("TAG", "onBindViewHolder: " +group_id);

        // car_shape is hidden only when both group_id and push_driver_id are 0; a non-zero value
        // in either makes it visible. Visibility is set on every path because holders are
        // recycled.
        if (group_id==0){
            holder.car_shape.setVisibility(View.GONE);
            if (push_driver_id!=0){
                holder.car_shape.setVisibility(View.VISIBLE);

            }
        }else {
            holder.car_shape.setVisibility(View.VISIBLE);

        }
        // car_info must be non-null; it supplies the type label, the car name and both sets of
        // addresses.
        OrderListBean.DataBean.CarInfoBean car_info = list.get(position).getCar_info();
        Log.i("TAG", "onBindViewHolder: 订单列表"+ car_info.getCar_name()+car_info.getType_text());
        holder.car_type.setText(car_info.getType_text());
        // Type 1 hides guige and song_time and shows car_name; any other type shows guige and the
        // latest delivery time and hides car_name, though its text is still set.
        if (type == 1) {//是否专线
            holder.guige.setVisibility(View.GONE);
            holder.car_name.setVisibility(View.VISIBLE);
            holder.song_time.setVisibility(View.GONE);
            holder.car_name.setText(car_info.getCar_name());//车的型号

            // is_atonce 1 gets order_background1 and the bare time; any other value gets
            // order_background2 and the time after a reservation label. Both branches format
            // off_time with DateUtil.timedate.
            if (is_atonce==1){
                holder.car_type.setBackgroundResource(R.drawable.order_background1);
                holder.qu_time.setText(DateUtil.timedate(list.get(position).getOff_time()));
            }else {
                holder.car_type.setBackgroundResource(R.drawable.order_background2);
                holder.qu_time.setText("预约时间    "+DateUtil.timedate(list.get(position).getOff_time()));

            }
        } else {
            holder.guige.setVisibility(View.VISIBLE);
            holder.car_name.setVisibility(View.GONE);
            holder.song_time.setVisibility(View.VISIBLE);
            // The delivery deadline comes from service_time, not from off_time.
            holder.song_time.setText("最晚送达时间：  " + DateUtil.timedate(list.get(position).getService_time()));
            holder.car_name.setText(car_info.getCar_name());

            if (is_atonce==1){
                //发货时间
                holder.car_type.setBackgroundResource(R.drawable.order_background1);
                holder.qu_time.setText(DateUtil.timedate(list.get(position).getOff_time()));
            }else {
                holder.car_type.setBackgroundResource(R.drawable.order_background2);

                holder.qu_time.setText("预约时间    "+DateUtil.timedate(list.get(position).getOff_time()));

            }


        }

        holder.beizhu.setText(list.get(position).getRemarks());


        OrderListBean.DataBean.CarInfoBean.StartAddressBean start_address = car_info.getStart_address();
        // The detail line is the same in both branches; only qu_address differs by leaving out the
        // province when it is 北京市. Example: city "C" and area "A" give "CA" for that province and
        // "PCA" for any other province P.
        if (start_address.getProvince().equals("北京市")){
            holder.qu_detail.setText(start_address.getSign() + start_address.getDetailed());
            holder.qu_address.setText(start_address.getCity() + start_address.getArea());

        }else {
            holder.qu_detail.setText(start_address.getSign() + start_address.getDetailed());
            holder.qu_address.setText(start_address.getProvince()+start_address.getCity() + start_address.getArea());

        }
        holder.meils.setText(list.get(position).getAll_mileage() + "公里");


        // A fresh LinearLayoutManager and EndAddressAdapter are set on each bind, so the nested
        // list always matches the item bound to this holder.
        List<OrderListBean.DataBean.CarInfoBean.EndAddressBean> end_address = car_info.getEnd_address();
        holder.song_address.setLayoutManager(new LinearLayoutManager(context));
        EndAddressAdapter adapter = new EndAddressAdapter(end_address, context);
        holder.song_address.setAdapter(adapter);

        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check must have been set through setCheck before a tap, and the index passed is
                // the position captured at bind time.
                check.selecter(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView money, song_time, qu_time, qu_address, qu_detail, meils,//运输地址
                name, number, weight, tiji,//运输物品
                beizhu, car_type, car_name,view1,view2,view3;//备注
        LinearLayout guige, ll,beizhu_ll;
        RecyclerView song_address;
        ImageView car_shape;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.order_list_money);
            song_time = itemView.findViewById(R.id.order_list_song_time);
            qu_time = itemView.findViewById(R.id.order_list_qu_time);
            song_address = itemView.findViewById(R.id.order_list_ry);
            qu_address = itemView.findViewById(R.id.order_list_qu_address);
            qu_detail = itemView.findViewById(R.id.order_list_qu_detail);
            meils = itemView.findViewById(R.id.order_list_qu_miel);

            name = itemView.findViewById(R.id.order_list_name);
            number = itemView.findViewById(R.id.order_list_number);
            weight = itemView.findViewById(R.id.order_list_weight);
            tiji = itemView.findViewById(R.id.order_list_tiji);
            beizhu = itemView.findViewById(R.id.order_list_beizhu);
            guige = itemView.findViewById(R.id.order_list_guige);
            car_type = itemView.findViewById(R.id.order_list_car_type);
            car_name = itemView.findViewById(R.id.order_list_type);
            ll = itemView.findViewById(R.id.order_list_ll);
            view1=itemView.findViewById(R.id.view1);
            view2=itemView.findViewById(R.id.view2);
            view3=itemView.findViewById(R.id.view3);
            beizhu_ll=itemView.findViewById(R.id.order_beizhu_ll);
            car_shape=itemView.findViewById(R.id.car_shape);
        }
    }

    /**
     * Assigned only through setCheck; the row listener calls it directly.
     */
    private Check check;

    public interface Check {
        public void selecter(int id);
    }

    public void setCheck(Check check) {
        this.check = check;
    }


}
