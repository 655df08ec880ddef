/*
 * Feeds a RecyclerView whose rows each hold another RecyclerView. onCreateViewHolder inflates the
 * row, and onBindViewHolder gives the inner list a three-column grid manager and an XieImgAdapter
 * over the group at that position.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;

import java.util.List;

/**
 * Return photos of an order: each outer entry is one group of image paths, shown as a nested
 * three-column grid.
 */
public class BackListImgAdapter extends RecyclerView.Adapter<BackListImgAdapter.ViewHolder> {
    private Context context;
    /**
     * Outer index is the row; the inner list is handed whole to that row's XieImgAdapter.
     */
    private List<List<String>> lists;

    public BackListImgAdapter(Context context, List<List<String>> lists) {
        this.context = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xie_list_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new manager and adapter are set on every bind, so a recycled row never keeps the grid
        // of the group it showed before.
        holder.ry.setLayoutManager(new GridLayoutManager(context, 3));
        holder.ry.setAdapter(new XieImgAdapter(context, lists.get(position)));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView ry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per view holder, so binding only swaps the inner adapter.
            ry = itemView.findViewById(R.id.rv_xie_list);
        }
    }
}
