/*
 * Binds vehicle-listing beans into RecyclerView cards that show release time, distance, vehicle
 * type, remarks, a trimmed address, view count and update time. When a search term is set, its
 * first occurrence in the remarks is wrapped in a red font tag and rendered through Html.fromHtml.
 * The list and the term are held by reference and read at bind time, so the owner changes them and
 * then asks the adapter to rebind. A tap on a card reports the bound position through the Check
 * callback given to setCheck, and the phone icon starts a call or dialer intent for that item's
 * number.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;

import java.util.ArrayList;

public class IssueCarAdapter extends RecyclerView.Adapter<IssueCarAdapter.ViewHolder> {
    ArrayList<CarInformationListBean.DataBean> list;
    private Context context;
    private String name;

    public IssueCarAdapter(ArrayList<CarInformationListBean.DataBean> list, Context context,String name) {
        this.list = list;
        this.context = context;
        this.name =name;
    }
  /**
   * Only changes the term for later binds; rows already on screen keep their old highlighting
   * until the caller triggers a rebind.
   */
  public void setName(String name){
        this.name=name;
  }
    /**
     * Must be set through setCheck before any card is tapped, since the card listener calls it
     * directly.
     */
    private Check check;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_infor_adapter, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.time.setText(list.get(position).getRelease_time());
        holder.juli.setText("距您" + list.get(position).getDistance()+"公里");
        String car_type = list.get(position).getCar_type();
        holder.car.setText(car_type);

            String remarks = list.get(position).getRemarks();
            if (!TextUtils.isEmpty(remarks)){
                holder.beizhu.setVisibility(View.VISIBLE);
                // A null term, or remarks that do not contain the term, are shown as plain text.
                if (name!=null){

                    // Only the first match is split out. Example: remarks "abcXYdef" with name
                    // "XY" gives indexOf 3 and length 2, so stx is "abc", str is "XY" and etr is
                    // "def".
                    if (remarks.contains(name)){
                        int indexOf =remarks.indexOf(name);
                        int length = name.length();
                        String stx =remarks.substring(0, indexOf);
                        String str =remarks.substring(indexOf,indexOf+length);
                        String etr =remarks.substring(indexOf+length,remarks.length());
                        // The whole joined string passes through Html.fromHtml, so the text before
                        // and after the match is parsed as HTML as well.
                        Spanned txt = Html.fromHtml(stx + "<font color=#FF0000>" + str + "</font>" + etr);
                        holder.beizhu.setText(txt);
                    }else {
                        holder.beizhu.setText(remarks);
                    }

                }else {
                    holder.beizhu.setText(remarks);
                }
            }else {
                // Hiding the view on empty remarks matters because holders are recycled: a row
                // without remarks would otherwise keep showing an earlier item's remarks.
                holder.beizhu.setVisibility(View.GONE);
            }

            // Takes the first three characters, so every address needs at least three characters.
            // When they match one of the three listed city names, that prefix is dropped, e.g.
            // "上海市浦东新区" becomes "浦东新区"; any other address is shown whole.
            String province = list.get(position).getAddress().substring(0, 3);
            if (province.equals("北京市")||province.equals("上海市")||province.equals("天津市")){
                String substring = list.get(position).getAddress().substring(3);
                holder.address.setText(substring);
            }else {
                holder.address.setText(list.get(position).getAddress());
            }

            holder.liulan.setText("浏览量：" + list.get(position).getView_source());
        holder.geng.setText(list.get(position).getUpdatetime() + " 更新");
        // The listener captures the position from this bind, so it reports that index even if the
        // list later shifts without a rebind.
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.checkType(position);
            }
        });
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the list at tap time, not bind time, so it belongs to
                // whatever item is then at that index.
                String phoneNumber = list.get(position).getPhone();

                //隐式意图拨打电话(这里的需要权限)
                Intent intent2 = new Intent(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                intent2.setData(Uri.parse("tel:" + phoneNumber));
                // ACTION_CALL dials immediately and needs CALL_PHONE; without it the number goes
                // to the dialer.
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
        TextView time, juli, car, beizhu, address, liulan, geng;
        ImageView phone, message;
        CardView cardview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.car_infor_time);
            juli = itemView.findViewById(R.id.car_infor_juli);
            car = itemView.findViewById(R.id.car_infor_car);
            beizhu = itemView.findViewById(R.id.car_infor_beizhu);
            address = itemView.findViewById(R.id.car_infor_address);
            liulan = itemView.findViewById(R.id.car_infor_liulan);
            geng = itemView.findViewById(R.id.car_infor_geng);
            phone = itemView.findViewById(R.id.car_infor_phone);
            message = itemView.findViewById(R.id.car_infor_message);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }

    public interface Check {
        void checkType(int id);
    }

    public void setCheck(Check check) {
        this.check = check;
    }

}
