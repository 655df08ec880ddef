/*
 * Binds each goods source to a row showing route, name, weight, view count and update time, and
 * reacts to two taps. A row tap reports its position through Check, and the phone label starts a
 * call to that item's number. The search word kept in name decides which part of the goods name is
 * highlighted; setName only stores it, so the caller must refresh the adapter to redraw the rows.
 * setCheck must be called before any row is tapped.
 */
package io.flutter.adapter;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;

import java.util.ArrayList;

/**
 * Goods sources. A search word set through setName is shown in red in the goods name. A row tap
 * reports its position; the phone label calls the publisher.
 */
public class IssueGoodsAdapter extends RecyclerView.Adapter<IssueGoodsAdapter.ViewHolder> {
    ArrayList<GoodsInofrListBean.DataBean> list;
    private Context context;
    private String name;
    private Check check;

    public IssueGoodsAdapter(ArrayList<GoodsInofrListBean.DataBean> list, Context context, String name) {
        this.list = list;
        this.context = context;
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.issue_goods_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final GoodsInofrListBean.DataBean dataBean = list.get(position);
        holder.route.setText(dataBean.getStart_province() + " → " + dataBean.getEnd_province());
        String goodsName = dataBean.getName();
        // Highlights only the first match. For the goods name steel pipe and the search word pipe,
        // indexOf gives 6, the prefix is "steel " and the suffix is empty, so only pipe turns red.
        // An empty word, a null goods name or no match shows the plain name.
        if (!TextUtils.isEmpty(name) && goodsName != null && goodsName.contains(name)) {
            int indexOf = goodsName.indexOf(name);
            String stx = goodsName.substring(0, indexOf);
            String etr = goodsName.substring(indexOf + name.length());
            // Html.fromHtml turns the font tag into a red color span in the displayed text.
            holder.name.setText(Html.fromHtml(stx + "<font color=#FF0000>" + name + "</font>" + etr));
        } else {
            holder.name.setText(goodsName);
        }
        // These fields are joined as given, so a null value appears as the text null.
        holder.weight.setText(dataBean.getWeight() + " 吨");
        holder.liulan.setText("浏览量：" + dataBean.getView_num());
        holder.geng.setText(dataBean.getUpdatetime() + " 更新");
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.checkType(position);
            }
        });
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CALL_PHONE granted, the number is called at once; otherwise the dialer
                // opens with the number filled in, since ACTION_CALL without that permission
                // throws a SecurityException.
                Intent intent = new Intent(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dataBean.getPhone()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView route, name, weight, liulan, geng, phone;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            route = itemView.findViewById(R.id.issue_goods_route);
            name = itemView.findViewById(R.id.issue_goods_name);
            weight = itemView.findViewById(R.id.issue_goods_weight);
            liulan = itemView.findViewById(R.id.issue_goods_liulan);
            geng = itemView.findViewById(R.id.issue_goods_geng);
            phone = itemView.findViewById(R.id.issue_goods_phone);
            ll = itemView.findViewById(R.id.issue_goods_ll);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    /**
     * Receives the adapter position of the tapped row; the implementer looks up the item in its
     * own list.
     */
    public interface Check {
        void checkType(int contents);
    }
}
