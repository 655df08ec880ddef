/*
 * Connects YaoQingFirendActivity's five annotated fields to views under the given root. It
 * attaches debounced click listeners to back_renzheng and share_yaoqing, and both forward to
 * onViewClicked. Those two views are also kept so unbind can remove the listeners after the
 * activity's fields are cleared. The one-argument constructor searches from the window decor view,
 * and unbind can succeed only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class YaoQingFirendActivity_ViewBinding implements Unbinder {
    private YaoQingFirendActivity target;

    /**
     * The two clickable views, held here because unbind nulls the activity's own references before
     * detaching the listeners.
     */
    private View view7f080070;
    private View view7f08036b;

    @UiThread
    public YaoQingFirendActivity_ViewBinding(YaoQingFirendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YaoQingFirendActivity_ViewBinding(final YaoQingFirendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing, so binding fails
        // immediately on a layout mismatch.
        view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
        target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
        view7f080070 = view;
        // The debouncing listener suppresses rapid repeated clicks; both listeners call the one
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
        target.yaoqingEwm = Utils.findRequiredViewAsType(source, R.id.yaoqing_ewm, "field 'yaoqingEwm'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.share_yaoqing, "field 'shareYaoqing' and method 'onViewClicked'");
        target.shareYaoqing = Utils.castView(view, R.id.share_yaoqing, "field 'shareYaoqing'", Button.class);
        view7f08036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // clShare must be bound because showAgreePop uses it as the anchor for the bottom popup.
        target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YaoQingFirendActivity target = this.target;
        // Clearing target on the next line makes a second unbind reach this check and throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRenzheng = null;
        target.titleRenzheng = null;
        target.yaoqingEwm = null;
        target.shareYaoqing = null;
        target.clShare = null;

        // Removing the listeners drops their references to the activity once the screen is gone.
        view7f080070.setOnClickListener(null);
        view7f080070 = null;
        view7f08036b.setOnClickListener(null);
        view7f08036b = null;
    }
}
