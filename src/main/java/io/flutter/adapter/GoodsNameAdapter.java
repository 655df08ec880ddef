/*
 * Shows each name from a list of goods-name items in a grid cell and remembers one selected
 * position, which is drawn in a highlight color. A tap stores the new position and rebinds every
 * row, so the previous choice turns gray again. It then reports the position through Check, which
 * must be set before the first tap.
 */
package io.flutter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;

import java.util.List;

/**
 * Goods names in the popup grid. The tapped name is shown in blue and its position goes to Check.
 */
public class GoodsNameAdapter extends RecyclerView.Adapter<GoodsNameAdapter.ViewHolder> {
    /**
     * The wildcard type lets GoodsTypeAdapter pass a list of its own item type, which therefore
     * extends this one.
     */
    List<? extends GoodsNameBean.DataBean> list;
    private Context context;
    /**
     * -1 means nothing is chosen yet, so every cell starts gray.
     */
    private int selected = -1;
    private Check check;

    public GoodsNameAdapter(List<? extends GoodsNameBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods_popu_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv.setText(list.get(position).getName());
        // Both colors are set on each bind, because a recycled holder keeps the color of the row
        // it showed before.
        if (position == selected) {
            holder.tv.setTextColor(Color.parseColor("#FF25A2FE"));
        } else {
            holder.tv.setTextColor(Color.parseColor("#FF666666"));
        }
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                notifyDataSetChanged();
                check.selecter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.goods_popu_adapter_tv);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void selecter(int position);
    }
}
