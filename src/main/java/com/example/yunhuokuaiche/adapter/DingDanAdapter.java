/*
 * Shows a list of orders in a RecyclerView, one row per DingDanBean.DataBean in the list passed to
 * the constructor. onCreateViewHolder inflates a row, and the holder's constructor binds its text
 * views. onBindViewHolder then fills them from the entry at the given position: it toggles the
 * extra-fee view and the order-again button and builds the start and end address strings. Row taps
 * and order-again taps are passed by position to the two listener interfaces, which the caller
 * registers through setOnclick and setOnItemAginClick. The list is kept by reference, so the
 * caller changes its contents and then notifies the adapter.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;

import java.util.ArrayList;
import java.util.List;

public class DingDanAdapter extends RecyclerView.Adapter<DingDanAdapter.ViewHolder>{
    Context context;
    ArrayList<DingDanBean.DataBean> list;
    /**
     * Both listeners start as null and are filled only by their setters. The click handlers call
     * them without a check, so they must be set before rows can be tapped.
     */
    DingDanAdapter.onclick onclick;
    DingDanAdapter.onItemAginClick onItemAginClick;
    public DingDanAdapter(Context context, ArrayList<DingDanBean.DataBean> list){
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row keep its root layout parameters,
        // while RecyclerView attaches the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.order_adapter,parent,false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DingDanBean.DataBean dataBean = list.get(position);
        // A pay-demand flag of 0 hides the extra-fee view and any other value shows it. Both
        // branches set visibility because a recycled row keeps the state of its previous entry.
        if (dataBean.getIs_pay_demand()==0){
            holder.ewai.setVisibility(View.GONE);
            Log.i("TAG", "onBindViewHolder: "+dataBean.getIs_pay_demand());
        }else {
            holder.ewai.setVisibility(View.VISIBLE);
        }
        // Statuses 0, 4 and 5 hide the order-again button; every other status, for example 1 or 3,
        // shows it.
        if (dataBean.getStatus()==0||dataBean.getStatus()==4||dataBean.getStatus()==5){
            holder.orderAgin.setVisibility(View.GONE);
        }else {
            holder.orderAgin.setVisibility(View.VISIBLE);
        }
        holder.typeText.setText(dataBean.getType_text());
        holder.statusText.setText(dataBean.getStatus_text());
        holder.timeTv.setText(dataBean.getTime());
        DingDanBean.DataBean.StartAddressBean start_address = dataBean.getStart_address();
        List<DingDanBean.DataBean.EndAddressBean> end_address = dataBean.getEnd_address();
        // An empty start province clears the start views. A province of "北京市" is left
        // out, so only city plus area show, e.g. city "A" and area "B" give "AB".
        if (!TextUtils.isEmpty(start_address.getProvince())){
            if (start_address.getProvince().equals("北京市")){//去除北京市
                holder.faTv.setText(start_address.getCity()+start_address.getArea());
                holder.fadetail.setText(start_address.getSign()+start_address.getDetailed());
            }else {
                holder.faTv.setText(start_address.getProvince()+start_address.getCity()+start_address.getArea());
                holder.fadetail.setText(start_address.getSign()+start_address.getDetailed());
            }

        }else {
            holder.faTv.setText("");
            holder.fadetail.setText("");
        }
        // Every end address writes to the same two views, so only the last entry stays visible. An
        // empty list leaves them cleared.
        holder.shouTv.setText("");
        holder.shoudetail.setText("");
        // getEnd_address must return a list, even an empty one, because size is called on it. Each
        // entry also needs a non-null province, since equals is called on it directly.
        for (int i=0;i<end_address.size();i++){
            if (end_address.get(i).getProvince().equals("北京市")){//去除北京市
                holder.shouTv.setText(end_address.get(i).getCity()+end_address.get(i).getArea());
                holder.shoudetail.setText(end_address.get(i).getSign()+end_address.get(i).getDetailed());
            }else {
                holder.shouTv.setText(end_address.get(i).getProvince()+end_address.get(i).getCity()+end_address.get(i).getArea());
                holder.shoudetail.setText(end_address.get(i).getSign()+end_address.get(i).getDetailed());
            }
        }

        holder.orderCode.setText(dataBean.getOrder_code());
        // Both listeners capture the position of this bind, so a tap reports the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onclick.onClick(position);
            }
        });
        holder.orderAgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemAginClick.onItemAginClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so the list passed to the constructor must not be
        // null.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_text)
        TextView typeText;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.fa_tv)
        TextView faTv;
        @BindView(R.id.shou_tv)
        TextView shouTv;
        @BindView(R.id.order_code)
        TextView orderCode;
        @BindView(R.id.order_ewaifeiyong)
        TextView ewai;
        @BindView(R.id.fa_detail)
        TextView fadetail;
        @BindView(R.id.shou_detail)
        TextView shoudetail;
        @BindView(R.id.order_again)
        TextView orderAgin;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding the annotated fields here runs the view lookups once, when the holder is
            // created, not on every bind.
            ButterKnife.bind(this,itemView);
        }
    }
    public interface onclick{
        void onClick(int position);
    }
    public void setOnclick(DingDanAdapter.onclick onclick){
        this.onclick=onclick;
    }
    public interface onItemAginClick{
        void onItemAginClick(int position);
    }
    public void setOnItemAginClick(DingDanAdapter.onItemAginClick onItemAginClick){
        this.onItemAginClick=onItemAginClick;
    }

}
