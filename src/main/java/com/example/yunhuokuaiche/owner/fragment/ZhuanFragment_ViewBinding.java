/*
 * Binds a fragment's layout views to the fragment's fields and wires click handling, using
 * ButterKnife's runtime helpers. The constructor looks up each view by resource id inside the
 * given root, casts it to the field's declared type and stores it on the fragment. Eleven of those
 * views also get a debouncing click listener that forwards to the fragment's onViewClicked. The
 * binder keeps its own references to those eleven views so that unbind can detach the listeners
 * later. The constructor runs on the UI thread against an already inflated layout, and unbind may
 * be called only once per instance.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;
import android.widget.ImageView;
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

/**
 * Holds the link between one fragment instance and its inflated view tree. The fragment's own code
 * is expected to call unbind when its views go away; until then the fragment keeps references to
 * that view hierarchy.
 */
public class ZhuanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here as its marker that the
   * bindings were already cleared.
   */
  private ZhuanFragment target;

  /**
   * This and the other View fields below exist only for views that carry a click listener, so
   * unbind can set each listener back to null. Views bound without a listener need no such copy.
   */
  private View tabMoreView;

  private View zhuanPriceInforView;

  private View zhuanSubmitView;

  private View zhuanLijiRlView;

  private View zhuanYuyueRlView;

  private View zhuanFaRlView;

  private View zhuanShouAdd2View;

  private View zhuanShouAddView;

  private View zhuanShouRlView;

  private View zhuanTimeRlView;

  private View zhuanXiadanView;

  /**
   * Every lookup runs eagerly, so a layout missing any of these ids fails here rather than on
   * first use. The quoted strings passed to each lookup are used only to build that failure's
   * message.
   */
  @UiThread
  public ZhuanFragment_ViewBinding(final ZhuanFragment target, View source) {
    this.target = target;

    // Reused scratch variable. For each clickable view it holds the raw View through four steps:
    // the lookup, the typed cast onto the fragment field, the copy into this binder's field and
    // the listener registration.
    View view;
    // findRequiredViewAsType combines lookup and cast. It throws if the id is absent from source
    // or the view is not of the given class, instead of leaving the field null.
    target.zhuan_ry_tab = Utils.findRequiredViewAsType(source, R.id.zhuan_ry_tab, "field 'zhuan_ry_tab'", RecyclerView.class);
    target.zhuanImg = Utils.findRequiredViewAsType(source, R.id.zhuan_img, "field 'zhuanImg'", ImageView.class);
    target.zhuanTv1 = Utils.findRequiredViewAsType(source, R.id.zhuan_tv1, "field 'zhuanTv1'", TextView.class);
    target.zhuanTv2 = Utils.findRequiredViewAsType(source, R.id.zhuan_tv2, "field 'zhuanTv2'", TextView.class);
    target.zhuanTv3 = Utils.findRequiredViewAsType(source, R.id.zhuan_tv3, "field 'zhuanTv3'", TextView.class);
    // Clickable views take two steps instead of one. The untyped View is needed for
    // setOnClickListener and for the binder's own field, while castView checks and narrows it for
    // the fragment's typed field.
    view = Utils.findRequiredView(source, R.id.tab_more, "field 'tabMore' and method 'onViewClicked'");
    target.tabMore = Utils.castView(view, R.id.tab_more, "field 'tabMore'", ImageView.class);
    // Saved before the listener is attached, so unbind later has the exact instance whose listener
    // it must clear.
    tabMoreView = view;
    // DebouncingOnClickListener ignores any click, on any view using such a listener, that arrives
    // after one accepted click and before a re-enable task posted to the main thread has run. A
    // fast double tap therefore does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view routes into the same handler and passes itself along, so
        // onViewClicked must tell the buttons apart from the clickedView it receives.
        target.onViewClicked(clickedView);
      }
    });
    target.zhuanRy = Utils.findRequiredViewAsType(source, R.id.zhuan_ry, "field 'zhuanRy'", RecyclerView.class);
    target.zhuanPrice = Utils.findRequiredViewAsType(source, R.id.zhuan_price, "field 'zhuanPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuan_price_infor, "field 'zhuanPriceInfor' and method 'onViewClicked'");
    target.zhuanPriceInfor = Utils.castView(view, R.id.zhuan_price_infor, "field 'zhuanPriceInfor'", LinearLayout.class);
    zhuanPriceInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_submit, "field 'zhuanSubmit' and method 'onViewClicked'");
    target.zhuanSubmit = Utils.castView(view, R.id.zhuan_submit, "field 'zhuanSubmit'", TextView.class);
    zhuanSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhuanPriceRl = Utils.findRequiredViewAsType(source, R.id.zhuan_price_rl, "field 'zhuanPriceRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuan_liji_rl, "field 'zhuanLijiRl' and method 'onViewClicked'");
    target.zhuanLijiRl = Utils.castView(view, R.id.zhuan_liji_rl, "field 'zhuanLijiRl'", RelativeLayout.class);
    zhuanLijiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_yuyue_rl, "field 'zhuanYuyueRl' and method 'onViewClicked'");
    target.zhuanYuyueRl = Utils.castView(view, R.id.zhuan_yuyue_rl, "field 'zhuanYuyueRl'", RelativeLayout.class);
    zhuanYuyueRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhuanFaAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address, "field 'zhuanFaAddress'", TextView.class);
    target.zhuanFaAddressInfor = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address_infor, "field 'zhuanFaAddressInfor'", TextView.class);
    target.zhuanFaAddressName = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address_name, "field 'zhuanFaAddressName'", TextView.class);
    target.zhuanFaSelecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_selecter_address, "field 'zhuanFaSelecterAddress'", RelativeLayout.class);
    target.zhuanFaUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_unselecter_address, "field 'zhuanFaUnselecterAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuan_fa_rl, "field 'zhuanFaRl' and method 'onViewClicked'");
    target.zhuanFaRl = Utils.castView(view, R.id.zhuan_fa_rl, "field 'zhuanFaRl'", RelativeLayout.class);
    zhuanFaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhuanShouAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address, "field 'zhuanShouAddress'", TextView.class);
    target.zhuanShouAddressInfor = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address_infor, "field 'zhuanShouAddressInfor'", TextView.class);
    target.zhuanShouAddressName = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address_name, "field 'zhuanShouAddressName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuan_shou_add2, "field 'zhuanShouAdd2' and method 'onViewClicked'");
    target.zhuanShouAdd2 = Utils.castView(view, R.id.zhuan_shou_add2, "field 'zhuanShouAdd2'", TextView.class);
    zhuanShouAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhuanShouSelecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_selecter_address, "field 'zhuanShouSelecterAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuan_shou_add, "field 'zhuanShouAdd' and method 'onViewClicked'");
    target.zhuanShouAdd = Utils.castView(view, R.id.zhuan_shou_add, "field 'zhuanShouAdd'", TextView.class);
    zhuanShouAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhuanShouUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_unselecter_address, "field 'zhuanShouUnselecterAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuan_shou_rl, "field 'zhuanShouRl' and method 'onViewClicked'");
    target.zhuanShouRl = Utils.castView(view, R.id.zhuan_shou_rl, "field 'zhuanShouRl'", RelativeLayout.class);
    zhuanShouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhuanShouAddRy = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_add_ry, "field 'zhuanShouAddRy'", RecyclerView.class);
    target.zhuanFaTimeTv = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_time_tv, "field 'zhuanFaTimeTv'", TextView.class);
    target.zhuanFaTime = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_time, "field 'zhuanFaTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuan_time_rl, "field 'zhuanTimeRl' and method 'onViewClicked'");
    target.zhuanTimeRl = Utils.castView(view, R.id.zhuan_time_rl, "field 'zhuanTimeRl'", RelativeLayout.class);
    zhuanTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_xiadan, "field 'zhuanXiadan' and method 'onViewClicked'");
    target.zhuanXiadan = Utils.castView(view, R.id.zhuan_xiadan, "field 'zhuanXiadan'", TextView.class);
    zhuanXiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These image and layout views are bound as fields only. No listener is attached, so clicks on
    // them are not routed to onViewClicked by this binder.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", ImageView.class);
    target.rlZhuan = Utils.findRequiredViewAsType(source, R.id.rl_zhuan, "field 'rlZhuan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the fragment's fields after this binder has dropped its own reference.
    ZhuanFragment target = this.target;
    // Guards against a second call. The first call sets target to null just below, so calling
    // unbind twice on one instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field assigned in the constructor, so the fragment no longer holds the old
    // view tree. Fragment code that touches these fields after unbind will see null.
    target.zhuan_ry_tab = null;
    target.zhuanImg = null;
    target.zhuanTv1 = null;
    target.zhuanTv2 = null;
    target.zhuanTv3 = null;
    target.tabMore = null;
    target.zhuanRy = null;
    target.zhuanPrice = null;
    target.zhuanPriceInfor = null;
    target.zhuanSubmit = null;
    target.zhuanPriceRl = null;
    target.zhuanLijiRl = null;
    target.zhuanYuyueRl = null;
    target.zhuanFaAddress = null;
    target.zhuanFaAddressInfor = null;
    target.zhuanFaAddressName = null;
    target.zhuanFaSelecterAddress = null;
    target.zhuanFaUnselecterAddress = null;
    target.zhuanFaRl = null;
    target.zhuanShouAddress = null;
    target.zhuanShouAddressInfor = null;
    target.zhuanShouAddressName = null;
    target.zhuanShouAdd2 = null;
    target.zhuanShouSelecterAddress = null;
    target.zhuanShouAdd = null;
    target.zhuanShouUnselecterAddress = null;
    target.zhuanShouRl = null;
    target.zhuanShouAddRy = null;
    target.zhuanFaTimeTv = null;
    target.zhuanFaTime = null;
    target.zhuanTimeRl = null;
    target.zhuanXiadan = null;
    target.img = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.moreImg = null;
    target.timeImg = null;
    target.rlZhuan = null;

    // Each clickable view's listener is removed before the binder drops its reference. The
    // anonymous listener captures the fragment as target and would otherwise keep it reachable
    // from the view.
    tabMoreView.setOnClickListener(null);
    tabMoreView = null;
    zhuanPriceInforView.setOnClickListener(null);
    zhuanPriceInforView = null;
    zhuanSubmitView.setOnClickListener(null);
    zhuanSubmitView = null;
    zhuanLijiRlView.setOnClickListener(null);
    zhuanLijiRlView = null;
    zhuanYuyueRlView.setOnClickListener(null);
    zhuanYuyueRlView = null;
    zhuanFaRlView.setOnClickListener(null);
    zhuanFaRlView = null;
    zhuanShouAdd2View.setOnClickListener(null);
    zhuanShouAdd2View = null;
    zhuanShouAddView.setOnClickListener(null);
    zhuanShouAddView = null;
    zhuanShouRlView.setOnClickListener(null);
    zhuanShouRlView = null;
    zhuanTimeRlView.setOnClickListener(null);
    zhuanTimeRlView = null;
    zhuanXiadanView.setOnClickListener(null);
    zhuanXiadanView = null;
  }
}
