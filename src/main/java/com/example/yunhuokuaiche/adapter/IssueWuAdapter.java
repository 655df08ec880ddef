/*
 * Binds logistics beans into RecyclerView rows showing name, start and end provinces, an avatar,
 * address, view count, update time and a nested grid of brands. When a search term is set, its
 * first occurrence in the start province and in the end province is each wrapped in a red font tag
 * and rendered with Html.fromHtml. The data list and term are read at bind time. The info icon
 * reports the bound position through the Check callback, and the phone icon opens a call or dialer
 * intent for the item's number.
 */
package com.example.yunhuokuaiche.adapter;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;

import java.util.ArrayList;
import java.util.List;

public class IssueWuAdapter extends RecyclerView.Adapter<IssueWuAdapter.ViewHolder> {
    ArrayList<WuliuBean.DataBean> list;
    private Context context;
    private String name;
    public IssueWuAdapter(ArrayList<WuliuBean.DataBean> list, Context context,String name) {
        this.list = list;
        this.context = context;
        this.name =name;
    }
   /**
    * Affects only rows bound after this call; the caller has to trigger a rebind for visible rows
    * to pick up the new term.
    */
   public void setName(String name){
        this.name=name;
   }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.issce_wuliu_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String start_province = list.get(position).getStart_province();
        String end_province = list.get(position).getEnd_province();
        // Both the term and the province must be non-null before contains is called; otherwise the
        // province is shown as plain text. Example: start "abcXY" with name "XY" gives indexOf 3
        // and length 2, so stx is "abc", str is "XY" and etr is empty.
        if (name!=null&&start_province!=null){
            if (start_province.contains(name)){
                int indexOf =start_province.indexOf(name);
                int length = name.length();
                String stx =start_province.substring(0, indexOf);
                String str =start_province.substring(indexOf,indexOf+length);
                String etr =start_province.substring(indexOf+length,start_province.length());
                Spanned txt = Html.fromHtml(stx + "<font color=#FF0000>" + str + "</font>" + etr);
                holder.start.setText(txt);
            }else {
                holder.start.setText(start_province);
            }
        }else {
            holder.start.setText(start_province);
        }
        // Same split as for the start province, applied independently, so one row can have the
        // term highlighted in both fields.
        if (name!=null&&end_province!=null){
            if (end_province.contains(name)){
                int indexOf =end_province.indexOf(name);
                int length = name.length();
                String stx =end_province.substring(0, indexOf);
                String str =end_province.substring(indexOf,indexOf+length);
                String etr =end_province.substring(indexOf+length,end_province.length());
                Spanned txt = Html.fromHtml(stx + "<font color=#FF0000>" + str + "</font>" + etr);
                holder.end.setText(txt);
            }else {
                holder.end.setText(end_province);
            }
        }else {
            holder.end.setText(end_province);
        }


        List<String> brand_list = list.get(position).getBrand_list();
        // A new three-column GridLayoutManager and a new WuliuBankAdapter are created on every
        // bind, one pair per row. Example: seven brands fill rows of 3, 3 and 1.
        if (brand_list!=null){
            holder.ry.setLayoutManager (new GridLayoutManager(context,3));

            WuliuBankAdapter adapter = new WuliuBankAdapter(brand_list, context);
            holder.ry.setAdapter(adapter);

        }else {
            // Clearing the adapter keeps a recycled holder from showing the brand grid of the item
            // it was last bound to.
            holder.ry.setAdapter(null);
        }
        holder.name.setText(list.get(position).getName());
        // The pic value is appended directly to a fixed host prefix, with no separator added
        // between them.
        Glide.with(context).load("http://images.example" + list.get(position).getPic()).into(holder.head);
        holder.address.setText(list.get(position).getAddress());
        holder.liulan.setText("浏览量：" + list.get(position).getView_num());
        holder.geng.setText(list.get(position).getUpdatetime() + " 更新");
        // The tap target here is the info icon, not the whole row, and setCheck must have been
        // called before it is tapped.
        holder.infor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.checkType(position);
            }
        });
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = list.get(position).getPhone();

                    //隐式意图拨打电话(这里的需要权限)
                    Intent intent2 = new Intent(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                    intent2.setData(Uri.parse("tel:" + phoneNumber));
                    // ACTION_CALL dials immediately and needs CALL_PHONE; without it the number
                    // goes to the dialer.
                    context.startActivity(intent2);
                Log.i("联系人", "onViewClicked: "+phoneNumber);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, start, end, address, liulan, geng;
        ImageView phone, message, infor, share, head;
        RecyclerView ry;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.wuliu_name);
            start = itemView.findViewById(R.id.wuliu_start);
            end = itemView.findViewById(R.id.wuliu_end);
            share = itemView.findViewById(R.id.wuliu_share);
            address = itemView.findViewById(R.id.wuliu_adapter_address);
            liulan = itemView.findViewById(R.id.wuliu_adapter_liulan);
            geng = itemView.findViewById(R.id.wuliu_adapter_geng);
            phone = itemView.findViewById(R.id.wuliu_adapter_phone);
            message = itemView.findViewById(R.id.wuliu_adapter_message);
            infor = itemView.findViewById(R.id.wuliu_adapter_ingfor);
            head = itemView.findViewById(R.id.wuliu_adapter_head);
            ry = itemView.findViewById(R.id.wuliu_bank_list);


        }
    }

    /**
     * Assigned only through setCheck; the info icon's listener calls it without checking.
     */
    private Check check;

    public interface Check {
        public void checkType(int id);
    }

    public void setCheck(Check check) {
        this.check = check;
    }


}
