/*
 * Connects ShowShopInfoActivity's eight @BindView fields to views found by id, and sets them back
 * to null on unbind. No click listeners are attached here, because the activity sets its own
 * back-button listener in initView.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ShowShopInfoActivity_ViewBinding implements Unbinder {
    private ShowShopInfoActivity target;

    @UiThread
    public ShowShopInfoActivity_ViewBinding(ShowShopInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowShopInfoActivity_ViewBinding(ShowShopInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws rather than returning null when an id is missing or the
        // view has another type. After construction, every field is therefore non-null.
        target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
        target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
        target.logoShop = Utils.findRequiredViewAsType(source, R.id.logo_shop, "field 'logoShop'", ImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        target.rvCompanyImg = Utils.findRequiredViewAsType(source, R.id.rv_company_img, "field 'rvCompanyImg'", RecyclerView.class);
        target.rvChanpin = Utils.findRequiredViewAsType(source, R.id.rv_chanpin, "field 'rvChanpin'", RecyclerView.class);
        target.wuLiuName = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_name, "field 'wuLiuName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowShopInfoActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the view fields to null drops the activity's references to its views once
        // bindings are released.
        target.backRenzheng = null;
        target.titleRenzheng = null;
        target.logoShop = null;
        target.shopName = null;
        target.rvAddress = null;
        target.rvCompanyImg = null;
        target.rvChanpin = null;
        target.wuLiuName = null;
    }
}
