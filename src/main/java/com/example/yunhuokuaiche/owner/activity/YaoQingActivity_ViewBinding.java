/*
 * Connects YaoQingActivity's five annotated fields to views under the given root. It attaches
 * debounced click listeners to yaoqing_friend and back_yaoqing, and both forward to onViewClicked.
 * Those two views are also kept in their own fields so unbind can detach the listeners after the
 * activity's fields are nulled. The one-argument constructor uses the window decor view as the
 * root, and unbind throws if called a second time.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class YaoQingActivity_ViewBinding implements Unbinder {
    private YaoQingActivity target;

    /**
     * The two clickable views, held here so their listeners can be removed in unbind.
     */
    private View view7f08042f;
    private View view7f080071;

    @UiThread
    public YaoQingActivity_ViewBinding(YaoQingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the requested
        // class.
        target.llYaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'llYaoqing'", LinearLayout.class);
        // The local view variable is reused for both clickable views; each one is copied into its
        // own field before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.yaoqing_friend, "field 'yaoqingFriend' and method 'onViewClicked'");
        target.yaoqingFriend = Utils.castView(view, R.id.yaoqing_friend, "field 'yaoqingFriend'", Button.class);
        view7f08042f = view;
        // Both listeners call the same onViewClicked, which tells the two buttons apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jiluRv = Utils.findRequiredViewAsType(source, R.id.jilu_rv, "field 'jiluRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_yaoqing, "field 'backYaoqing' and method 'onViewClicked'");
        target.backYaoqing = Utils.castView(view, R.id.back_yaoqing, "field 'backYaoqing'", LinearLayout.class);
        view7f080071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shareFriendNum = Utils.findRequiredViewAsType(source, R.id.share_friend_num, "field 'shareFriendNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YaoQingActivity target = this.target;
        // Because target is nulled on the next line, any later call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llYaoqing = null;
        target.yaoqingFriend = null;
        target.jiluRv = null;
        target.backYaoqing = null;
        target.shareFriendNum = null;

        // Detaching listeners drops the anonymous classes' references to the activity.
        view7f08042f.setOnClickListener(null);
        view7f08042f = null;
        view7f080071.setOnClickListener(null);
        view7f080071 = null;
    }
}
