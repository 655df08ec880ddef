/*
 * Shows a row of labels, one per list item, and highlights each row whose item has its
 * isBottom_cate flag set. Clicking a row clears the flag on every item, sets it on the clicked
 * one, redraws all rows and then reports the clicked position through the Check callback. The flag
 * on the shared list is the only selection state, so the caller's list sees the change too.
 * setCheck must be called before any row can be clicked, because onClick calls check without a
 * null test.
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
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;

import java.util.ArrayList;

public class ZhuanTypeAdapter  extends RecyclerView.Adapter<ZhuanTypeAdapter.ViewHolder> {

    ArrayList<ZhuanInforBean.DataBean.ThreeListBean> list;
    private Check check;
    private Context context;
    public ZhuanTypeAdapter(ArrayList<ZhuanInforBean.DataBean.ThreeListBean> list, Context context){
        this.list=list;
        this.context=context;
    }
    @NonNull
    @Override
    public ZhuanTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from( context ).inflate(R.layout.zhuan_type_adapter,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuanTypeAdapter.ViewHolder holder, final int position) {
        holder.tv.setText(list.get(position).getNickname());
        // The item's flag alone picks the look: false gives the unselected drawable and text
        // colour, true gives the selected ones.
        if(!list.get(position).isBottom_cate()){
            holder.rl.setBackgroundResource(R.drawable.type_unselecter_background);
            holder.tv.setTextColor(Color.parseColor("#FF6C6C6C"));
        }else {
            holder.rl.setBackgroundResource(R.drawable.type_selecter_background);
            holder.tv.setTextColor(Color.parseColor("#FF25A2FE"));
        }
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves only the clicked item selected.
                // notifyDataSetChanged then rebinds all rows, so the previously highlighted row
                // loses its highlight as well.
                for (int i = 0; i <list.size() ; i++) {
                    list.get(i).setBottom_cate(false);
                }
                // position is the value captured when this row was bound, not a fresh lookup at
                // click time.
                list.get(position).setBottom_cate(true);
                notifyDataSetChanged();
                check.checkNumber(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public  class  ViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        RelativeLayout rl;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv =(TextView)itemView.findViewById(R.id.zhuan_type_tv);
            rl=(RelativeLayout)itemView.findViewById(R.id.zhuan_type_rl);
        }
    }


    /**
     * Callback for the owner of the adapter; it receives the index of the clicked item after the
     * list has been updated.
     */
    public interface Check{
        void checkNumber(int position);
    }
    public void setCheck(Check check){
        this.check=check;
    }
}
