/*
 * Shows a list of image groups, one row per inner list of strings, each as its own three-column
 * grid. The outer adapter inflates xie_list_img, binds the row's inner RecyclerView, and on every
 * bind gives it a new GridLayoutManager and a new XieImgAdapter built from that row's strings. The
 * outer list only gives the row count; the inner lists are handed on to XieImgAdapter as they are.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.R;

import java.util.List;

public class XieListImgAdapter extends RecyclerView.Adapter<XieListImgAdapter.ViewHolder> {


    Context context;
    List<List<String>> lists;

    public XieListImgAdapter(Context context, List<List<String>> lists) {
        this.context = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xie_list_img, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The inner list for this row is passed on by reference, so its size and order are what
        // the inner adapter works with.
        final List<String> xie_img = lists.get(position);

        // A new manager with 3 spans is set on every bind. For example, a group of 7 strings lays
        // out as rows of 3, 3 and 1 cells.
        holder.rvXieList.setLayoutManager(new GridLayoutManager(context, 3));
        // A fresh inner adapter is made on each bind, so a recycled row drops the previous group
        // completely instead of mixing in its items.
        XieImgAdapter xieImgAdapter = new XieImgAdapter(context, xie_img);
        holder.rvXieList.setAdapter(xieImgAdapter);

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_xie_list)
        RecyclerView rvXieList;
        ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
