/*
 * Attaches ZhuanAddressFragment's @BindView fields and its @OnClick handler to the views of an
 * inflated layout through ButterKnife. The constructor finds each id under source, casts it and
 * stores it on the target. For the five click ids it also keeps the View and installs a listener
 * that forwards the tap to onViewClicked. unbind, allowed once per binding, nulls the target's
 * fields and detaches those five listeners so neither side keeps the other reachable.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ZhuanAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The guard in unbind uses null to detect a second
   * call.
   */
  private ZhuanAddressFragment target;

  private View zhuanFaRlClickView;

  private View zhuanShouRlClickView;

  private View zhuanShouAddClickView;

  private View zhuanTimeRlClickView;

  /**
   * Holds zhuan_shou_add2, a view bound for clicks only. The fragment has no field for it, so this
   * is the binding's only reference to it.
   */
  private View zhuanShouAdd2ClickView;

  /**
   * Runs on the main thread. Every listed id must exist under source and be castable to the stated
   * class, or ButterKnife throws IllegalStateException naming the quoted field or method, so the
   * layout and the fragment's fields must change together.
   */
  @UiThread
  public ZhuanAddressFragment_ViewBinding(final ZhuanAddressFragment target, View source) {
    this.target = target;

    View view;
    target.zhuanFaAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address, "field 'zhuanFaAddress'", TextView.class);
    target.zhuanFaAddressInfor = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address_infor, "field 'zhuanFaAddressInfor'", TextView.class);
    target.zhuanFaAddressName = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address_name, "field 'zhuanFaAddressName'", TextView.class);
    target.zhuanFaSelecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_selecter_address, "field 'zhuanFaSelecterAddress'", RelativeLayout.class);
    target.zhuanFaUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_unselecter_address, "field 'zhuanFaUnselecterAddress'", RelativeLayout.class);
    // Click ids are looked up untyped first, so one View can be cast for the field, remembered for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.zhuan_fa_rl, "field 'zhuanFaRl' and method 'onViewClicked'");
    target.zhuanFaRl = Utils.castView(view, R.id.zhuan_fa_rl, "field 'zhuanFaRl'", RelativeLayout.class);
    zhuanFaRlClickView = view;
    // The debounced listener forwards only the first of several rapid taps. It captures target,
    // which unbind releases by clearing the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuanShouAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address, "field 'zhuanShouAddress'", TextView.class);
    target.zhuanShouAddressInfor = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address_infor, "field 'zhuanShouAddressInfor'", TextView.class);
    target.zhuanShouAddressName = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address_name, "field 'zhuanShouAddressName'", TextView.class);
    target.zhuanShouSelecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_selecter_address, "field 'zhuanShouSelecterAddress'", RelativeLayout.class);
    target.zhuanShouUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_unselecter_address, "field 'zhuanShouUnselecterAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuan_shou_rl, "field 'zhuanShouRl' and method 'onViewClicked'");
    target.zhuanShouRl = Utils.castView(view, R.id.zhuan_shou_rl, "field 'zhuanShouRl'", RelativeLayout.class);
    zhuanShouRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhuan_shou_add, "field 'zhuanShouAdd' and method 'onViewClicked'");
    target.zhuanShouAdd = Utils.castView(view, R.id.zhuan_shou_add, "field 'zhuanShouAdd'", TextView.class);
    zhuanShouAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuanShouAddRy = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_add_ry, "field 'zhuanShouAddRy'", RecyclerView.class);
    target.zhuanFaTimeTv = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_time_tv, "field 'zhuanFaTimeTv'", TextView.class);
    target.zhuanFaTime = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_time, "field 'zhuanFaTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuan_time_rl, "field 'zhuanTimeRl' and method 'onViewClicked'");
    target.zhuanTimeRl = Utils.castView(view, R.id.zhuan_time_rl, "field 'zhuanTimeRl'", RelativeLayout.class);
    zhuanTimeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    // Only a method is bound to zhuan_shou_add2, so there is no castView step and no fragment
    // field to set or clear.
    view = Utils.findRequiredView(source, R.id.zhuan_shou_add2, "method 'onViewClicked'");
    zhuanShouAdd2ClickView = view;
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
    ZhuanAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go null before the listeners are removed. After this, the fragment's view fields must
    // not be used until a new binding is made.
    target.zhuanFaAddress = null;
    target.zhuanFaAddressInfor = null;
    target.zhuanFaAddressName = null;
    target.zhuanFaSelecterAddress = null;
    target.zhuanFaUnselecterAddress = null;
    target.zhuanFaRl = null;
    target.zhuanShouAddress = null;
    target.zhuanShouAddressInfor = null;
    target.zhuanShouAddressName = null;
    target.zhuanShouSelecterAddress = null;
    target.zhuanShouUnselecterAddress = null;
    target.zhuanShouRl = null;
    target.img3 = null;
    target.zhuanShouAdd = null;
    target.zhuanShouAddRy = null;
    target.zhuanFaTimeTv = null;
    target.zhuanFaTime = null;
    target.zhuanTimeRl = null;
    target.moreImg = null;

    zhuanFaRlClickView.setOnClickListener(null);
    zhuanFaRlClickView = null;
    zhuanShouRlClickView.setOnClickListener(null);
    zhuanShouRlClickView = null;
    zhuanShouAddClickView.setOnClickListener(null);
    zhuanShouAddClickView = null;
    zhuanTimeRlClickView.setOnClickListener(null);
    zhuanTimeRlClickView = null;
    // zhuan_shou_add2 is released only here, since no fragment field points at it.
    zhuanShouAdd2ClickView.setOnClickListener(null);
    zhuanShouAdd2ClickView = null;
  }
}
