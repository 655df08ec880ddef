/*
 * Shows a list of selectable entries in a RecyclerView, with one of two row layouts per entry.
 * getItemViewType picks the two-child layout for entries whose children list is non-empty and the
 * plain layout otherwise. onCreateViewHolder inflates the matching layout and onBindViewHolder
 * fills it. Tapping a row or child flips a status between 1 and 2 on the entry objects themselves,
 * then calls notifyDataSetChanged so every visible row rebinds from the changed list.
 */
package io.flutter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;

import java.util.ArrayList;
import java.util.List;

public class RequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference rather than a copy, so status changes made by taps are
     * written into the caller's own entry objects.
     */
    ArrayList<RequestBean.DataBean.ListBean> list;
    private Context context;

    public RequestAdapter(ArrayList<RequestBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any value
     * other than type1 gets the two-child layout.
     */
    private int type1 = 1;
    private int type2 = 2;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (type1 == viewType) {
            view = inflater.inflate(R.layout.request_adapter, parent, false);
            holder = new ViewHolder1(view);
        } else {
            view = inflater.inflate(R.layout.request_adapter2, parent, false);
            holder = new ViewHolder2(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder1) {
            // Status 1 shows re_false and any other value shows re_true, so status 2 and an
            // unexpected value look the same.
            if (list.get(position).getStatus() == 1) {
                ((ViewHolder1) holder).img.setBackgroundResource(R.mipmap.re_false);
            } else {
                ((ViewHolder1) holder).img.setBackgroundResource(R.mipmap.re_true);
            }
            ((ViewHolder1) holder).tv.setText(list.get(position).getName());

            ((ViewHolder1) holder).rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the status between 1 and 2, and any value other than 1 becomes 1. The
                    // listener captures the position of this bind and is replaced on every rebind.
                    if (list.get(position).getStatus() == 1) {
                        list.get(position).setStatus(2);
                    } else {
                        list.get(position).setStatus(1);

                    }
                    // The image is not updated here directly; the full rebind makes it read the
                    // new status.
                    notifyDataSetChanged();
                }
            });
        }
        if (holder instanceof ViewHolder2) {
            // Only the first two children are read, one for each slot of the two-child layout. An
            // entry with one child hides the second slot.
            List<RequestBean.DataBean.ListBean.ChildrenBean> children = list.get(position).getChildren();
            // get(0) is always in range here, because this holder type is only used for positions
            // whose children list is non-empty, per getItemViewType.
            if (children.get(0).getStatus() == 1) {
                ((ViewHolder2) holder).img1.setBackgroundResource(R.mipmap.re_false);
            } else {
                ((ViewHolder2) holder).img1.setBackgroundResource(R.mipmap.re_true);
            }
            ((ViewHolder2) holder).ll2.setVisibility(children.size() > 1 ? View.VISIBLE : View.GONE);
            if (children.size() > 1) {
                if (children.get(1).getStatus() == 1) {
                    ((ViewHolder2) holder).img2.setBackgroundResource(R.mipmap.re_false);
                } else {
                    ((ViewHolder2) holder).img2.setBackgroundResource(R.mipmap.re_true);
                }
                ((ViewHolder2) holder).tv2.setText(children.get(1).getName());
            }
            ((ViewHolder2) holder).tv1.setText(children.get(0).getName());
            ((ViewHolder2) holder).tv.setText(list.get(position).getName());
            ((ViewHolder2) holder).ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A child at status 1 goes to 2 and also sets its parent to 2. Otherwise only
                    // the child returns to 1 and the parent keeps its status. Example: parent 1
                    // and child 1, one tap gives both 2, and a second tap gives child 1 with
                    // parent still 2.
                    if (children.get(0).getStatus() == 1) {
                        children.get(0).setStatus(2);
                        list.get(position).setStatus(2);
                    } else {
                        children.get(0).setStatus(1);
                    }
                    notifyDataSetChanged();
                }
            });
            ((ViewHolder2) holder).ll2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule for the second child. A GONE view receives no taps, so this only
                    // fires for entries with at least two children.
                    if (children.get(1).getStatus() == 1) {
                        children.get(1).setStatus(2);
                        list.get(position).setStatus(2);
                    } else {
                        children.get(1).setStatus(1);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per top-level entry. Children are drawn inside their parent's row, not as rows
        // of their own.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-empty children list selects the two-child layout, even with three or more
        // children, of which only the first two are shown.
        if (list.get(position).getChildren().size() > 0) {
            return type2;
        } else {
            return type1;
        }

    }

    /**
     * Holder for the plain layout: entry name, status image and the clickable container that
     * toggles status.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView img;
        RelativeLayout rl;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.request_adapter_tv);
            img = itemView.findViewById(R.id.request_adapter_img);
            rl = itemView.findViewById(R.id.request_adapter_rl);

        }
    }

    /**
     * Holder for the two-child layout: tv shows the parent name, tv1, img1 and ll1 serve the first
     * child's slot, and tv2, img2 and ll2 serve the second's.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv, tv1, tv2;
        ImageView img2, img1;
        LinearLayout ll1, ll2;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.request_adapter2_tv);
            tv1 = itemView.findViewById(R.id.request_adapter2_tv1);
            tv2 = itemView.findViewById(R.id.request_adapter2_tv2);
            img1 = itemView.findViewById(R.id.request_adapter2_img1);
            img2 = itemView.findViewById(R.id.request_adapter2_img2);
            img2 = itemView.findViewById(R.id.request_adapter2_img2);

            ll1 = itemView.findViewById(R.id.request_adapter2_ll1);
            ll2 = itemView.findViewById(R.id.request_adapter2_ll2);
        }
    }
}
