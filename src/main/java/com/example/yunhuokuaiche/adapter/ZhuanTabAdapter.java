/*
 * Draws a horizontal set of car tabs from CarListBean items and keeps exactly one of them marked
 * through each bean's top_cate flag after a tap. onBindViewHolder picks the tab style from that
 * flag, and the click listener clears every flag, sets the tapped one and redraws. It then reports
 * the position to the Check listener given through setCheck. The holder finds its views with
 * findViewById rather than ButterKnife.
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

public class ZhuanTabAdapter extends RecyclerView.Adapter<ZhuanTabAdapter.ViewHolder> {

    ArrayList<ZhuanInforBean.DataBean.CarListBean> list;
    private Context context;
    /**
     * The tap callback is set only through setCheck; nothing else gives it a value.
     */
    private Check check;
    public ZhuanTabAdapter(ArrayList<ZhuanInforBean.DataBean.CarListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ZhuanTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhuan_tab_adapter, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuanTabAdapter.ViewHolder holder, final int position) {
        TextView tv = holder.tv;
        tv.setText(list.get(position).getNickname());
        // A false flag draws the unselected background with grey text (#FF666666), and a true flag
        // draws tab_background with blue text (#FF25A2FE). Both branches set both properties, so a
        // recycled row never mixes the two styles.
        if (list.get(position).isTop_cate()==false) {
            holder.rl.setBackgroundResource(R.drawable.tab_unselecter_background);
            holder.tv.setTextColor(Color.parseColor("#FF666666"));
        }else {
            holder.rl.setBackgroundResource(R.drawable.tab_background);
            holder.tv.setTextColor(Color.parseColor("#FF25A2FE"));
        }
        // Select only the tapped tab and report it
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All flags are cleared first so that only one tab stays selected. For example, in
                // 4 tabs with tab 0 selected, tapping 2 sets flags 0 to 3 to false and then sets
                // flag 2 to true. The redraw then styles only row 2 as selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setTop_cate(false);
                }
                // The position is the one captured when this row was bound; notifyDataSetChanged
                // rebinds every row, which renews each listener with its current position.
                list.get(position).setTop_cate(true);
                notifyDataSetChanged();
                // setCheck must be called before the first tap, because check is otherwise null
                // here; the callback runs after the flags change, so the listener already sees the
                // new selection.
                check.checkTab(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The two views are found once per holder and reused across every bind of that holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RelativeLayout rl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.zhuan_tab_tv);
            rl = itemView.findViewById(R.id.zhuan_tab_rl);
        }
    }

    /**
     * This replaces any earlier listener, so only the last Check given receives taps.
     */
    public void setCheck(Check check) {
        this.check = check;
    }

    /**
     * The callback receives the adapter position of the tab that was tapped and has just been
     * marked selected.
     */
    public interface Check{
        void checkTab(int position);
    }
}
