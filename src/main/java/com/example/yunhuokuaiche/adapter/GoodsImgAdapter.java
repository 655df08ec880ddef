/*
 * Shows one goods picture in a RecyclerView, loaded with Glide from the first string in the list
 * given to the constructor. getItemCount reports a single item, so only position 0 is bound. The
 * delete icon appears only while setImgPosition holds a non-empty string. Taps on the icon and on
 * the picture are passed by position to the Check and OnClickListener callbacks, which the caller
 * registers beforehand.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;

import java.util.List;

public class GoodsImgAdapter extends RecyclerView.Adapter<GoodsImgAdapter.ViewHolder> {


    private final Context mContext;
    private List<String> mDatas;
    private String imgPosition;

    public IssueAdapter.Check check;

    public OnClickListener onClickListener;

    /**
     * The stored string is only tested for emptiness. notifyDataSetChanged rebinds the row so the
     * delete icon shows or hides at once.
     */
    public void setImgPosition(String img) {
        imgPosition= img;
        notifyDataSetChanged();
    }

    public GoodsImgAdapter(Context mContext, List<String>datas) {
        mDatas =datas;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.goods_img,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 keeps the picture visible. Later positions would hide it, but with an item
        // count of 1 they are never bound.
        if (position >=1) {
            holder.issueAdapterImmg.setVisibility(View.GONE);
        }else{
            holder.issueAdapterImmg.setVisibility(View.VISIBLE);
        }
        // A null or empty imgPosition hides the delete icon, for example after setImgPosition("").
        if (TextUtils.isEmpty(imgPosition)){
            holder.issueAdapterDelete.setVisibility(View.GONE);
        }else {
            holder.issueAdapterDelete.setVisibility(View.VISIBLE);
        }

        // mDatas must hold at least one string, because position 0 is read here without a check.
        Glide.with(mContext).load(mDatas.get(position)).into(holder.issueAdapterImmg);
        holder.issueAdapterDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.delete(position);
            }
        });
        holder.issueAdapterImmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onclick(position);
            }
        });
    }

    public interface Check{
        void delete(int position);
    }

    /**
     * Stores the IssueAdapter.Check that receives delete taps along with the row position.
     */
    public void setCheck(IssueAdapter.Check check) {
        this.check = check;

    }


    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView((R.id.issue_adapter_immg))
        ImageView issueAdapterImmg;
        @BindView(R.id.issue_adapter_delete)
        ImageView issueAdapterDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
}
