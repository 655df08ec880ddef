/*
 * Connects WuLiuShangJiaActivity to its layout: the constructor looks up each annotated field's
 * view inside a source view and assigns it, and routes clicks on five of those views to
 * target.onClick. Lookups are required, so a missing id or a view of the wrong type fails at bind
 * time. unbind nulls the fields, detaches the five listeners and can run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.kyleduo.switchbutton.SwitchButton;

public class WuLiuShangJiaActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind sees null and throws.
     */
    private WuLiuShangJiaActivity target;

    /**
     * These five views carry click listeners and are kept so unbind can detach exactly those
     * listeners.
     */
    private View view2131230832;
    private View view2131231776;
    private View view2131230951;
    private View view2131230793;
    private View view2131230920;

    @UiThread
    public WuLiuShangJiaActivity_ViewBinding(WuLiuShangJiaActivity target) {
        // Searching from the decor view covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WuLiuShangJiaActivity_ViewBinding(final WuLiuShangJiaActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the description string is only used in that error message.
        view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onClick'");
        target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
        view2131230832 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Finds and casts in one step; views needing no listener are not kept in a field here.
        target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
        target.wuliuShangjiaCheck = Utils.findRequiredViewAsType(source, R.id.wuliu_shangjia_check, "field 'wuliuShangjiaCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.wuliu_shangjia_xieyi, "field 'wuliuShangjiaXieyi' and method 'onClick'");
        target.wuliuShangjiaXieyi = Utils.castView(view, R.id.wuliu_shangjia_xieyi, "field 'wuliuShangjiaXieyi'", TextView.class);
        view2131231776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_commit, "field 'confirmCommit' and method 'onClick'");
        target.confirmCommit = Utils.castView(view, R.id.confirm_commit, "field 'confirmCommit'", Button.class);
        view2131230951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_address_phone, "field 'addAddressPhone' and method 'onClick'");
        target.addAddressPhone = Utils.castView(view, R.id.add_address_phone, "field 'addAddressPhone'", Button.class);
        view2131230793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addressPhoneRv = Utils.findRequiredViewAsType(source, R.id.address_phone_rv, "field 'addressPhoneRv'", RecyclerView.class);
        target.companyPhotoRv = Utils.findRequiredViewAsType(source, R.id.company_photo_rv, "field 'companyPhotoRv'", RecyclerView.class);
        target.llWuliuShangjia = Utils.findRequiredViewAsType(source, R.id.ll_wuliu_shangjia, "field 'llWuliuShangjia'", LinearLayout.class);
        target.tvTimeWuliu = Utils.findRequiredViewAsType(source, R.id.tv_time_wuliu, "field 'tvTimeWuliu'", TextView.class);
        target.addJoinSwitch = Utils.findRequiredViewAsType(source, R.id.add_join_switch, "field 'addJoinSwitch'", SwitchButton.class);
        target.tvPhoneWuliu = Utils.findRequiredViewAsType(source, R.id.tv_phone_wuliu, "field 'tvPhoneWuliu'", TextView.class);
        target.tvLocationWuliu = Utils.findRequiredViewAsType(source, R.id.tv_location_wuliu, "field 'tvLocationWuliu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.company_logo, "field 'companyLogo' and method 'onClick'");
        target.companyLogo = Utils.castView(view, R.id.company_logo, "field 'companyLogo'", ImageView.class);
        view2131230920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'companyNameEt'", EditText.class);
        target.companyIntroduction = Utils.findRequiredViewAsType(source, R.id.company_introduction, "field 'companyIntroduction'", EditText.class);
        target.specificAddressEt = Utils.findRequiredViewAsType(source, R.id.specific_address_et, "field 'specificAddressEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WuLiuShangJiaActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding.
        target.backRenzheng = null;
        target.titleRenzheng = null;
        target.wuliuShangjiaCheck = null;
        target.wuliuShangjiaXieyi = null;
        target.confirmCommit = null;
        target.addAddressPhone = null;
        target.addressPhoneRv = null;
        target.companyPhotoRv = null;
        target.llWuliuShangjia = null;
        target.tvTimeWuliu = null;
        target.addJoinSwitch = null;
        target.tvPhoneWuliu = null;
        target.tvLocationWuliu = null;
        target.companyLogo = null;
        target.companyNameEt = null;
        target.companyIntroduction = null;
        target.specificAddressEt = null;

        // Each listener refers to target, so detaching it keeps the views from holding the
        // activity after unbind.
        view2131230832.setOnClickListener(null);
        view2131230832 = null;
        view2131231776.setOnClickListener(null);
        view2131231776 = null;
        view2131230951.setOnClickListener(null);
        view2131230951 = null;
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
        view2131230920.setOnClickListener(null);
        view2131230920 = null;
    }
}
