/*
 * Connects PinInforFragment's view fields to the views of an inflated layout and sends taps on six
 * containers to its onViewClicked method, using ButterKnife's Utils lookups. The constructor runs
 * once per view tree. It finds each id under source, casts it to the field's widget type and
 * stores it on the target. For each of the six clickable containers it also keeps the View and
 * attaches a listener. unbind reverses this by nulling every target field and detaching the six
 * listeners, and it may be called only once per binding.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PinInforFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null here marks the binding as already released,
   * which is what the guard in unbind checks.
   */
  private PinInforFragment target;

  /**
   * Kept only so unbind can remove this view's listener. Each other ...ClickView field below does
   * the same for its own id.
   */
  private View pinFaUnselecterAddressClickView;

  private View pinShouUnselecterAddressClickView;

  private View pinTimeRlClickView;

  private View pinTimeAfterRlClickView;

  private View pinHuoLlClickView;

  private View pinEwaiLlClickView;

  /**
   * Must run on the main thread with a source tree that holds every id below. The Utils lookups
   * throw IllegalStateException, naming the quoted field, when an id is missing or the view is not
   * of the requested class, so a layout change that drops or retypes a view fails here rather than
   * later.
   */
  @UiThread
  public PinInforFragment_ViewBinding(final PinInforFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the raw View so that one object can be cast for the
    // field, saved for unbind and given a listener.
    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.pinFaAddress = Utils.findRequiredViewAsType(source, R.id.pin_fa_address, "field 'pinFaAddress'", TextView.class);
    target.pinFaAddressInfor = Utils.findRequiredViewAsType(source, R.id.pin_fa_address_infor, "field 'pinFaAddressInfor'", TextView.class);
    target.pinFaAddressName = Utils.findRequiredViewAsType(source, R.id.pin_fa_address_name, "field 'pinFaAddressName'", TextView.class);
    target.pinFaSelecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_fa_selecter_address, "field 'pinFaSelecterAddress'", RelativeLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    // Clickable views are found untyped and then cast, because the same View must also go into its
    // ...ClickView field and receive a listener. The description names both the field and the
    // method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.pin_fa_unselecter_address, "field 'pinFaUnselecterAddress' and method 'onViewClicked'");
    target.pinFaUnselecterAddress = Utils.castView(view, R.id.pin_fa_unselecter_address, "field 'pinFaUnselecterAddress'", RelativeLayout.class);
    pinFaUnselecterAddressClickView = view;
    // DebouncingOnClickListener passes a tap to doClick only when no other debounced click has
    // just fired, so a quick double tap calls onViewClicked once. The anonymous class captures
    // target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable container in this binding calls the same onViewClicked, so the fragment
        // must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.pinFaRl = Utils.findRequiredViewAsType(source, R.id.pin_fa_rl, "field 'pinFaRl'", RelativeLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.pinShouAddress = Utils.findRequiredViewAsType(source, R.id.pin_shou_address, "field 'pinShouAddress'", TextView.class);
    target.pinShouAddressInfor = Utils.findRequiredViewAsType(source, R.id.pin_shou_address_infor, "field 'pinShouAddressInfor'", TextView.class);
    target.pinShouAddressName = Utils.findRequiredViewAsType(source, R.id.pin_shou_address_name, "field 'pinShouAddressName'", TextView.class);
    target.pinShouSelecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_shou_selecter_address, "field 'pinShouSelecterAddress'", RelativeLayout.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pin_shou_unselecter_address, "field 'pinShouUnselecterAddress' and method 'onViewClicked'");
    target.pinShouUnselecterAddress = Utils.castView(view, R.id.pin_shou_unselecter_address, "field 'pinShouUnselecterAddress'", RelativeLayout.class);
    pinShouUnselecterAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinShouRl = Utils.findRequiredViewAsType(source, R.id.pin_shou_rl, "field 'pinShouRl'", RelativeLayout.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", ImageView.class);
    target.pinFaTimeTv = Utils.findRequiredViewAsType(source, R.id.pin_fa_time_tv, "field 'pinFaTimeTv'", TextView.class);
    target.pinFaTime = Utils.findRequiredViewAsType(source, R.id.pin_fa_time, "field 'pinFaTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pin_time_rl, "field 'pinTimeRl' and method 'onViewClicked'");
    target.pinTimeRl = Utils.castView(view, R.id.pin_time_rl, "field 'pinTimeRl'", RelativeLayout.class);
    pinTimeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreImg2 = Utils.findRequiredViewAsType(source, R.id.more_img2, "field 'moreImg2'", ImageView.class);
    target.timeImg2 = Utils.findRequiredViewAsType(source, R.id.time_img2, "field 'timeImg2'", ImageView.class);
    target.pinFaTimeAfterTv = Utils.findRequiredViewAsType(source, R.id.pin_fa_time_after_tv, "field 'pinFaTimeAfterTv'", TextView.class);
    target.pinFaAfterTime = Utils.findRequiredViewAsType(source, R.id.pin_fa_after_time, "field 'pinFaAfterTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pin_time_after_rl, "field 'pinTimeAfterRl' and method 'onViewClicked'");
    target.pinTimeAfterRl = Utils.castView(view, R.id.pin_time_after_rl, "field 'pinTimeAfterRl'", RelativeLayout.class);
    pinTimeAfterRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pinHuoLl and pinEwaiLl are cast to LinearLayout, unlike the RelativeLayout rows above.
    // Changing either view's type in the layout means changing this class argument as well.
    view = Utils.findRequiredView(source, R.id.pin_huo_ll, "field 'pinHuoLl' and method 'onViewClicked'");
    target.pinHuoLl = Utils.castView(view, R.id.pin_huo_ll, "field 'pinHuoLl'", LinearLayout.class);
    pinHuoLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_ewai_ll, "field 'pinEwaiLl' and method 'onViewClicked'");
    target.pinEwaiLl = Utils.castView(view, R.id.pin_ewai_ll, "field 'pinEwaiLl'", LinearLayout.class);
    pinEwaiLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinInforFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops pointing at the fragment even if a
    // later step throws.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // lives on. Code that reads these fields after unbind gets null.
    target.img = null;
    target.pinFaAddress = null;
    target.pinFaAddressInfor = null;
    target.pinFaAddressName = null;
    target.pinFaSelecterAddress = null;
    target.img2 = null;
    target.pinFaUnselecterAddress = null;
    target.pinFaRl = null;
    target.img3 = null;
    target.pinShouAddress = null;
    target.pinShouAddressInfor = null;
    target.pinShouAddressName = null;
    target.pinShouSelecterAddress = null;
    target.img4 = null;
    target.pinShouUnselecterAddress = null;
    target.pinShouRl = null;
    target.moreImg = null;
    target.timeImg = null;
    target.pinFaTimeTv = null;
    target.pinFaTime = null;
    target.pinTimeRl = null;
    target.moreImg2 = null;
    target.timeImg2 = null;
    target.pinFaTimeAfterTv = null;
    target.pinFaAfterTime = null;
    target.pinTimeAfterRl = null;
    target.pinHuoLl = null;
    target.pinEwaiLl = null;

    // Removing each listener breaks the path from the view back to the captured fragment, and then
    // the stored View itself is dropped.
    pinFaUnselecterAddressClickView.setOnClickListener(null);
    pinFaUnselecterAddressClickView = null;
    pinShouUnselecterAddressClickView.setOnClickListener(null);
    pinShouUnselecterAddressClickView = null;
    pinTimeRlClickView.setOnClickListener(null);
    pinTimeRlClickView = null;
    pinTimeAfterRlClickView.setOnClickListener(null);
    pinTimeAfterRlClickView = null;
    pinHuoLlClickView.setOnClickListener(null);
    pinHuoLlClickView = null;
    pinEwaiLlClickView.setOnClickListener(null);
    pinEwaiLlClickView = null;
  }
}
