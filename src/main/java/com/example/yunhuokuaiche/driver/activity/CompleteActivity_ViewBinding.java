/*
 * Attaches the views of a CompleteActivity's layout to that activity's fields and routes clicks on
 * six of them to its onViewClicked method. unbind reverses all of this. The constructor looks up
 * each id under a root view, casts it to the field's type and assigns it to the target. For each
 * clickable view it also keeps the plain View in a private field, so that unbind can later detach
 * the listener. A missing id or a wrong view type fails while the constructor runs. unbind may be
 * called once: it clears every reference and throws on a second call.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class CompleteActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs. Null afterwards is how a repeated unbind is detected.
     */
    private CompleteActivity target;

    /**
     * These six fields exist only so unbind can remove the click listeners. The typed references
     * on the target are cleared separately.
     */
    private View completeBackView;
    private View zuikuanView;
    private View goPayComplteView;
    private View callCompltePhoneView;
    private View callFaPhoneView;
    private View tvEvaluateView;

    @UiThread
    public CompleteActivity_ViewBinding(CompleteActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // window. The activity's content must already be set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
        // Saved before any lookup so that unbind can reach the activity later.
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under the root. The quoted text names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.complete_back, "field 'completeBack' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and assigns the same object that the
        // listener is attached to below.
        target.completeBack = Utils.castView(view, R.id.complete_back, "field 'completeBack'", TextView.class);
        completeBackView = view;
        // The debouncing listener ignores a repeated click until its posted re-enable runs. A fast
        // double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call this same method with the clicked view. onViewClicked
                // must therefore tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Views that need no listener use a single lookup-and-cast call, and no raw View is kept
        // for them.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.commpleteTime = Utils.findRequiredViewAsType(source, R.id.commplete_time, "field 'commpleteTime'", TextView.class);
        target.completeCar = Utils.findRequiredViewAsType(source, R.id.complete_car, "field 'completeCar'", TextView.class);
        target.completeFaAddress = Utils.findRequiredViewAsType(source, R.id.complete_fa_address, "field 'completeFaAddress'", TextView.class);
        target.completeFaPhone = Utils.findRequiredViewAsType(source, R.id.complete_fa_phone, "field 'completeFaPhone'", TextView.class);
        target.completeFaDeail = Utils.findRequiredViewAsType(source, R.id.complete_fa_deail, "field 'completeFaDeail'", TextView.class);
        target.orderListQuRl = Utils.findRequiredViewAsType(source, R.id.order_list_qu_rl, "field 'orderListQuRl'", RelativeLayout.class);
        target.completeRy = Utils.findRequiredViewAsType(source, R.id.complete_ry, "field 'completeRy'", RecyclerView.class);
        target.orderListSongRl = Utils.findRequiredViewAsType(source, R.id.order_list_song_rl, "field 'orderListSongRl'", RelativeLayout.class);
        target.orderListLl = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'orderListLl'", LinearLayout.class);
        target.completeNumber = Utils.findRequiredViewAsType(source, R.id.complete_number, "field 'completeNumber'", TextView.class);
        target.completeName = Utils.findRequiredViewAsType(source, R.id.complete_name, "field 'completeName'", TextView.class);
        target.completeType = Utils.findRequiredViewAsType(source, R.id.complete_type, "field 'completeType'", TextView.class);
        target.completeRequest = Utils.findRequiredViewAsType(source, R.id.complete_request, "field 'completeRequest'", TextView.class);
        target.completeBeizhu = Utils.findRequiredViewAsType(source, R.id.complete_beizhu, "field 'completeBeizhu'", TextView.class);
        target.completeMoney = Utils.findRequiredViewAsType(source, R.id.complete_money, "field 'completeMoney'", TextView.class);
        target.completeXiaofei = Utils.findRequiredViewAsType(source, R.id.complete_xiaofei, "field 'completeXiaofei'", TextView.class);
        target.commpleteLlZhuan = Utils.findRequiredViewAsType(source, R.id.commplete_ll_zhuan, "field 'commpleteLlZhuan'", LinearLayout.class);
        target.completeGoodsName = Utils.findRequiredViewAsType(source, R.id.complete_goods_name, "field 'completeGoodsName'", TextView.class);
        target.completeGoodsType = Utils.findRequiredViewAsType(source, R.id.complete_goods_type, "field 'completeGoodsType'", TextView.class);
        target.completeGoodsNumber = Utils.findRequiredViewAsType(source, R.id.complete_goods_number, "field 'completeGoodsNumber'", TextView.class);
        target.completeGoodsWeight = Utils.findRequiredViewAsType(source, R.id.complete_goods_weight, "field 'completeGoodsWeight'", TextView.class);
        target.completeGoodsTiji = Utils.findRequiredViewAsType(source, R.id.complete_goods_tiji, "field 'completeGoodsTiji'", TextView.class);
        target.completeGoodsRequest = Utils.findRequiredViewAsType(source, R.id.complete_goods_request, "field 'completeGoodsRequest'", TextView.class);
        target.completeGoodsBeizhu = Utils.findRequiredViewAsType(source, R.id.complete_goods_beizhu, "field 'completeGoodsBeizhu'", TextView.class);
        target.completeGoodsImgRy = Utils.findRequiredViewAsType(source, R.id.complete_goods_img_ry, "field 'completeGoodsImgRy'", RecyclerView.class);
        target.commpleteLlPin = Utils.findRequiredViewAsType(source, R.id.commplete_ll_pin, "field 'commpleteLlPin'", LinearLayout.class);
        // Same clickable pattern: field assignment, a retained View for unbind, and a debounced
        // handler.
        view = Utils.findRequiredView(source, R.id.zuikuan, "field 'zuikuan' and method 'onViewClicked'");
        target.zuikuan = Utils.castView(view, R.id.zuikuan, "field 'zuikuan'", TextView.class);
        zuikuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.ewaiFeiyong = Utils.findRequiredViewAsType(source, R.id.ewai_feiyong, "field 'ewaiFeiyong'", TextView.class);
        // The third clickable view, with the same shared handler.
        view = Utils.findRequiredView(source, R.id.go_pay_complte, "field 'goPayComplte' and method 'onViewClicked'");
        target.goPayComplte = Utils.castView(view, R.id.go_pay_complte, "field 'goPayComplte'", TextView.class);
        goPayComplteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ewaiFeiyongRl = Utils.findRequiredViewAsType(source, R.id.ewai_feiyong_rl, "field 'ewaiFeiyongRl'", RelativeLayout.class);
        target.completeDriverName = Utils.findRequiredViewAsType(source, R.id.complete_driver_name, "field 'completeDriverName'", TextView.class);
        target.completeDriverPhone = Utils.findRequiredViewAsType(source, R.id.complete_driver_phone, "field 'completeDriverPhone'", TextView.class);
        target.completeDriverNum = Utils.findRequiredViewAsType(source, R.id.complete_driver_num, "field 'completeDriverNum'", TextView.class);
        target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.call_complte_phone, "field 'callCompltePhone' and method 'onViewClicked'");
        // This clickable view is cast to LinearLayout rather than TextView. The shared handler
        // receives it as a plain View either way.
        target.callCompltePhone = Utils.castView(view, R.id.call_complte_phone, "field 'callCompltePhone'", LinearLayout.class);
        callCompltePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fifth clickable view, also a LinearLayout.
        view = Utils.findRequiredView(source, R.id.call_fa_phone, "field 'callFaPhone' and method 'onViewClicked'");
        target.callFaPhone = Utils.castView(view, R.id.call_fa_phone, "field 'callFaPhone'", LinearLayout.class);
        callFaPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Sixth and last clickable view. Its retained View is the last one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
        target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        tvEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups bind image lists and containers with no handlers. Each one still
        // throws if its id is missing.
        target.goEvaluate = Utils.findRequiredViewAsType(source, R.id.go_evaluate, "field 'goEvaluate'", RelativeLayout.class);
        target.llComplte = Utils.findRequiredViewAsType(source, R.id.ll_complte, "field 'llComplte'", LinearLayout.class);
        target.rvBackImg = Utils.findRequiredViewAsType(source, R.id.rv_back_img, "field 'rvBackImg'", RecyclerView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.completeFa = Utils.findRequiredViewAsType(source, R.id.complete_fa, "field 'completeFa'", TextView.class);
        target.rvZhuangImg = Utils.findRequiredViewAsType(source, R.id.rv_zhuang_img, "field 'rvZhuangImg'", RecyclerView.class);
        target.llZhuang = Utils.findRequiredViewAsType(source, R.id.ll_zhuang, "field 'llZhuang'", LinearLayout.class);
        target.rvXieImg = Utils.findRequiredViewAsType(source, R.id.rv_xie_img, "field 'rvXieImg'", RecyclerView.class);
        target.llXie = Utils.findRequiredViewAsType(source, R.id.ll_xie, "field 'llXie'", LinearLayout.class);
        target.dianwiefeiFeiyong = Utils.findRequiredViewAsType(source, R.id.dianwiefei_feiyong, "field 'dianwiefeiFeiyong'", TextView.class);
        target.completeDriverPush = Utils.findRequiredViewAsType(source, R.id.complete_driver_push, "field 'completeDriverPush'", TextView.class);
        target.llPushDriver = Utils.findRequiredViewAsType(source, R.id.ll_push_driver, "field 'llPushDriver'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, or the listeners and
     * references stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the instance field be nulled first while the fields are still cleared
        // through the copy.
        CompleteActivity target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. Code in the activity that
        // touches a view after unbind gets null.
        target.completeBack = null;
        target.top = null;
        target.commpleteTime = null;
        target.completeCar = null;
        target.completeFaAddress = null;
        target.completeFaPhone = null;
        target.completeFaDeail = null;
        target.orderListQuRl = null;
        target.completeRy = null;
        target.orderListSongRl = null;
        target.orderListLl = null;
        target.completeNumber = null;
        target.completeName = null;
        target.completeType = null;
        target.completeRequest = null;
        target.completeBeizhu = null;
        target.completeMoney = null;
        target.completeXiaofei = null;
        target.commpleteLlZhuan = null;
        target.completeGoodsName = null;
        target.completeGoodsType = null;
        target.completeGoodsNumber = null;
        target.completeGoodsWeight = null;
        target.completeGoodsTiji = null;
        target.completeGoodsRequest = null;
        target.completeGoodsBeizhu = null;
        target.completeGoodsImgRy = null;
        target.commpleteLlPin = null;
        target.zuikuan = null;
        target.orderName = null;
        target.ll = null;
        target.ewaiFeiyong = null;
        target.goPayComplte = null;
        target.ewaiFeiyongRl = null;
        target.completeDriverName = null;
        target.completeDriverPhone = null;
        target.completeDriverNum = null;
        target.llDriverInfo = null;
        target.callCompltePhone = null;
        target.callFaPhone = null;
        target.tvEvaluate = null;
        target.goEvaluate = null;
        target.llComplte = null;
        target.rvBackImg = null;
        target.llBack = null;
        target.completeFa = null;
        target.rvZhuangImg = null;
        target.llZhuang = null;
        target.rvXieImg = null;
        target.llXie = null;
        target.dianwiefeiFeiyong = null;
        target.completeDriverPush = null;
        target.llPushDriver = null;

        // Each anonymous listener captured the activity as target. Removing the listeners stops
        // the views from keeping the activity reachable. Nulling the saved Views completes the
        // release.
        completeBackView.setOnClickListener(null);
        completeBackView = null;
        zuikuanView.setOnClickListener(null);
        zuikuanView = null;
        goPayComplteView.setOnClickListener(null);
        goPayComplteView = null;
        callCompltePhoneView.setOnClickListener(null);
        callCompltePhoneView = null;
        callFaPhoneView.setOnClickListener(null);
        callFaPhoneView = null;
        tvEvaluateView.setOnClickListener(null);
        tvEvaluateView = null;
    }
}
