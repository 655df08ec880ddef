/*
 * Connects SuccessActivity's five view fields to views found by id and sends clicks on su_back and
 * su_order to onViewClicked. unbind sets those fields to null, detaches both click listeners, and
 * can run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class SuccessActivity_ViewBinding implements Unbinder {
    private SuccessActivity target;

    /**
     * These views are kept so that unbind can remove the click listeners from the same two views
     * it attached them to.
     */
    private View suBackView;
    private View suOrderView;

    /**
     * Searches from the window's decor view, so SuccessActivity's content view must already be
     * set.
     */
    @UiThread
    public SuccessActivity_ViewBinding(SuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
        this.target = target;

        View view;
        target.payOrder = Utils.findRequiredViewAsType(source, R.id.pay_order, "field 'payOrder'", TextView.class);
        // Finding and casting in separate steps lets one View reference serve both the typed field
        // and the click listener below.
        view = Utils.findRequiredView(source, R.id.su_back, "field 'suBack' and method 'onViewClicked'");
        target.suBack = Utils.castView(view, R.id.su_back, "field 'suBack'", TextView.class);
        suBackView = view;
        // DebouncingOnClickListener passes the click on to doClick while filtering rapid repeat
        // clicks. p0 is the clicked view, whose id onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.su_order, "field 'suOrder' and method 'onViewClicked'");
        target.suOrder = Utils.castView(view, R.id.su_order, "field 'suOrder'", TextView.class);
        suOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFanhui = Utils.findRequiredViewAsType(source, R.id.ll_fanhui, "field 'llFanhui'", LinearLayout.class);
        target.suReturn = Utils.findRequiredViewAsType(source, R.id.su_return, "field 'suReturn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessActivity target = this.target;
        // target is set to null on the first unbind, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payOrder = null;
        target.suBack = null;
        target.suOrder = null;
        target.llFanhui = null;
        target.suReturn = null;

        // Removing the listeners drops their references to target, because the anonymous listeners
        // capture the final target parameter.
        suBackView.setOnClickListener(null);
        suBackView = null;
        suOrderView.setOnClickListener(null);
        suOrderView = null;
    }
}
