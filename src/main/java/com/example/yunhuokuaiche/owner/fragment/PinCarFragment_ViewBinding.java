/*
 * Wires a PinCarFragment to its inflated layout. The constructor looks up each required view under
 * the given root, casts it to the expected widget type and stores it in the fragment's matching
 * field. For eleven of those views it also attaches a debounced click listener that forwards the
 * clicked view to the fragment's onViewClicked. unbind reverses all of this exactly once: it
 * clears every fragment field, removes the eleven listeners and drops its own references, so
 * neither the fragment nor the views stay reachable through this object.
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

public class PinCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; set in the constructor and nulled by unbind, which uses null
   * to detect a second call.
   */
  private PinCarFragment target;

  /**
   * This and the following ten View fields keep each clickable view so unbind can remove its
   * listener; the fragment's own fields are cleared before that step.
   */
  private View view7f0802e7;

  private View view7f0802f6;

  private View view7f0802d8;

  private View view7f0802ef;

  private View view7f0802f3;

  private View view7f0802f2;

  private View view7f0802e6;

  private View view7f0802d3;

  private View view7f0802ea;

  private View view7f0802e8;

  private View view7f0802f4;

  @UiThread
  public PinCarFragment_ViewBinding(final PinCarFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found once, cast into the fragment field,
    // stored in a private field and then given its listener.
    View view;
    // The description string only feeds the error message raised when the id is missing from
    // source, naming both the field and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.pin_liji_rl, "field 'pinLijiRl' and method 'onViewClicked'");
    // The cast checks the view against RelativeLayout and fails with the field's description if
    // the layout uses another type under this id.
    target.pinLijiRl = Utils.castView(view, R.id.pin_liji_rl, "field 'pinLijiRl'", RelativeLayout.class);
    view7f0802e7 = view;
    // Debounced so a burst of rapid taps on the same view produces one onViewClicked call instead
    // of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so one handler in the fragment serves all eleven
        // clickable views and can tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_yuyue_rl, "field 'pinYuyueRl' and method 'onViewClicked'");
    target.pinYuyueRl = Utils.castView(view, R.id.pin_yuyue_rl, "field 'pinYuyueRl'", RelativeLayout.class);
    view7f0802f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data or change visibility are looked up and typed in a single call
    // and get no listener or private field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.pinFaAddress = Utils.findRequiredViewAsType(source, R.id.pin_fa_address, "field 'pinFaAddress'", TextView.class);
    target.pinFaAddressInfor = Utils.findRequiredViewAsType(source, R.id.pin_fa_address_infor, "field 'pinFaAddressInfor'", TextView.class);
    target.pinFaAddressName = Utils.findRequiredViewAsType(source, R.id.pin_fa_address_name, "field 'pinFaAddressName'", TextView.class);
    target.pinFaSelecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_fa_selecter_address, "field 'pinFaSelecterAddress'", RelativeLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.pinFaUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_fa_unselecter_address, "field 'pinFaUnselecterAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pin_fa_rl, "field 'pinFaRl' and method 'onViewClicked'");
    target.pinFaRl = Utils.castView(view, R.id.pin_fa_rl, "field 'pinFaRl'", RelativeLayout.class);
    view7f0802d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.pinShouAddress = Utils.findRequiredViewAsType(source, R.id.pin_shou_address, "field 'pinShouAddress'", TextView.class);
    target.pinShouAddressInfor = Utils.findRequiredViewAsType(source, R.id.pin_shou_address_infor, "field 'pinShouAddressInfor'", TextView.class);
    target.pinShouAddressName = Utils.findRequiredViewAsType(source, R.id.pin_shou_address_name, "field 'pinShouAddressName'", TextView.class);
    target.pinShouSelecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_shou_selecter_address, "field 'pinShouSelecterAddress'", RelativeLayout.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.pinShouUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_shou_unselecter_address, "field 'pinShouUnselecterAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pin_shou_rl, "field 'pinShouRl' and method 'onViewClicked'");
    target.pinShouRl = Utils.castView(view, R.id.pin_shou_rl, "field 'pinShouRl'", RelativeLayout.class);
    view7f0802ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", ImageView.class);
    target.pinFaTimeTv = Utils.findRequiredViewAsType(source, R.id.pin_fa_time_tv, "field 'pinFaTimeTv'", TextView.class);
    target.pinFaTime = Utils.findRequiredViewAsType(source, R.id.pin_fa_time, "field 'pinFaTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pin_time_rl, "field 'pinTimeRl' and method 'onViewClicked'");
    target.pinTimeRl = Utils.castView(view, R.id.pin_time_rl, "field 'pinTimeRl'", RelativeLayout.class);
    view7f0802f3 = view;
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
    view7f0802f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_huo_ll, "field 'pinHuoLl' and method 'onViewClicked'");
    target.pinHuoLl = Utils.castView(view, R.id.pin_huo_ll, "field 'pinHuoLl'", LinearLayout.class);
    view7f0802e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_ewai_ll, "field 'pinEwaiLl' and method 'onViewClicked'");
    target.pinEwaiLl = Utils.castView(view, R.id.pin_ewai_ll, "field 'pinEwaiLl'", LinearLayout.class);
    view7f0802d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinPrice = Utils.findRequiredViewAsType(source, R.id.pin_price, "field 'pinPrice'", TextView.class);
    // Clickable like the others but a LinearLayout, so the cast and field type differ from the
    // RelativeLayout rows above.
    view = Utils.findRequiredView(source, R.id.pin_price_infor, "field 'pinPriceInfor' and method 'onViewClicked'");
    target.pinPriceInfor = Utils.castView(view, R.id.pin_price_infor, "field 'pinPriceInfor'", LinearLayout.class);
    view7f0802ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_next, "field 'pinNext' and method 'onViewClicked'");
    target.pinNext = Utils.castView(view, R.id.pin_next, "field 'pinNext'", TextView.class);
    view7f0802e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinPriceRl = Utils.findRequiredViewAsType(source, R.id.pin_price_rl, "field 'pinPriceRl'", RelativeLayout.class);
    // The last clickable view; its stored field is what unbind clears at the end of the listener
    // step.
    view = Utils.findRequiredView(source, R.id.pin_xiadan, "field 'pinXiadan' and method 'onViewClicked'");
    target.pinXiadan = Utils.castView(view, R.id.pin_xiadan, "field 'pinXiadan'", TextView.class);
    view7f0802f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; with pinPriceRl it is one of the containers the fragment can reach but that has
    // no click handling here.
    target.rlPinCar = Utils.findRequiredViewAsType(source, R.id.rl_pin_car, "field 'rlPinCar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinCarFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step threw, a repeat call would still be rejected by the
    // check above.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding the
    // old views.
    target.pinLijiRl = null;
    target.pinYuyueRl = null;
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
    target.pinPrice = null;
    target.pinPriceInfor = null;
    target.pinNext = null;
    target.pinPriceRl = null;
    target.pinXiadan = null;
    target.rlPinCar = null;

    // Each listener captures the fragment, so removing it stops the view from keeping the fragment
    // reachable; the private field is then nulled too.
    view7f0802e7.setOnClickListener(null);
    view7f0802e7 = null;
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
    view7f0802d8.setOnClickListener(null);
    view7f0802d8 = null;
    view7f0802ef.setOnClickListener(null);
    view7f0802ef = null;
    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
    view7f0802f2.setOnClickListener(null);
    view7f0802f2 = null;
    view7f0802e6.setOnClickListener(null);
    view7f0802e6 = null;
    view7f0802d3.setOnClickListener(null);
    view7f0802d3 = null;
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
  }
}
