/*
 * Connects XieyiActivity's annotated fields to views in its layout and sends clicks on the back
 * view to the activity's onclick method. The one-argument constructor searches from the activity's
 * window decor view. unbind undoes the binding and may run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class XieyiActivity_ViewBinding implements Unbinder {
    private XieyiActivity target;

    /**
     * Kept so unbind can still remove the click listener after the activity's backRenzheng field
     * has been set to null.
     */
    private View view7f080070;

    @UiThread
    public XieyiActivity_ViewBinding(XieyiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XieyiActivity_ViewBinding(final XieyiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent, so a layout without
        // back_renzheng fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onclick'");
        target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
        view7f080070 = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding a click to
        // onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XieyiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the null check and throw
        // IllegalStateException.
        this.target = null;

        target.backRenzheng = null;
        target.titleRenzheng = null;
        target.web = null;

        view7f080070.setOnClickListener(null);
        view7f080070 = null;
    }
}
