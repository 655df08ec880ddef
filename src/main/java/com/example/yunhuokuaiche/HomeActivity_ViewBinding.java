/*
 * Binds the views of HomeActivity's layout to the activity's fields and routes clicks on nine of
 * those views to the activity's single onViewClicked method. The constructor looks each view up by
 * id under a root view, stores it into the matching activity field, and for clickable views
 * attaches a debounced listener that calls back into the activity. The clickable views are also
 * kept in this object so unbind can later remove their listeners. The constructor must run before
 * unbind, and unbind may run only once, because it clears the target reference it checks.
 */
package com.example.yunhuokuaiche;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * ButterKnife Unbinder for HomeActivity. Creating it fills the activity's view fields, and
 * unbind() empties them again.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null value marks the binding as already
   * cleared.
   */
  private HomeActivity target;

  /**
   * Each field ending in View holds a clicked view, so unbind() can detach its listener even when
   * the activity keeps no field for that view, as with homeJoin and homeJoin2.
   */
  private View mainAddressSelecterView;

  private View mainRoleView;

  private View main2GomyView;

  private View main2ImageView;

  private View main2AddressSelecterView;

  private View main2RoleView;

  private View mainGomyView;

  private View homeJoinView;

  private View homeJoin2View;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's inflated content
   * can be found.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, so the same View object
    // gets both the cast field and the listener. The description string is what a failed lookup or
    // cast reports.
    view = Utils.findRequiredView(source, R.id.main_address_selecter, "field 'mainAddressSelecter' and method 'onViewClicked'");
    target.mainAddressSelecter = Utils.castView(view, R.id.main_address_selecter, "field 'mainAddressSelecter'", TextView.class);
    mainAddressSelecterView = view;
    // The debouncing listener suppresses rapid repeated clicks. Every listener here forwards to
    // the same target.onViewClicked, which has to tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_role, "field 'mainRole' and method 'onViewClicked'");
    target.mainRole = Utils.castView(view, R.id.main_role, "field 'mainRole'", TextView.class);
    mainRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only fields, with no click handling, are found and cast in one call.
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", SlidingTabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", MainViewPager.class);
    target.homeRl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.main2_gomy, "field 'main2Gomy' and method 'onViewClicked'");
    target.main2Gomy = Utils.castView(view, R.id.main2_gomy, "field 'main2Gomy'", ImageView.class);
    main2GomyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main2_image, "field 'main2Image' and method 'onViewClicked'");
    target.main2Image = Utils.castView(view, R.id.main2_image, "field 'main2Image'", ImageView.class);
    main2ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main2_address_selecter, "field 'main2AddressSelecter' and method 'onViewClicked'");
    target.main2AddressSelecter = Utils.castView(view, R.id.main2_address_selecter, "field 'main2AddressSelecter'", TextView.class);
    main2AddressSelecterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSwitch = Utils.findRequiredViewAsType(source, R.id.order_switch, "field 'orderSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.main2_role, "field 'main2Role' and method 'onViewClicked'");
    target.main2Role = Utils.castView(view, R.id.main2_role, "field 'main2Role'", TextView.class);
    main2RoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main2Tab = Utils.findRequiredViewAsType(source, R.id.main2_tab, "field 'main2Tab'", SlidingTabLayout.class);
    target.main2Vp = Utils.findRequiredViewAsType(source, R.id.main2_vp, "field 'main2Vp'", MainViewPager.class);
    target.home2Rl = Utils.findRequiredViewAsType(source, R.id.home2_rl, "field 'home2Rl'", RelativeLayout.class);
    target.homeNav = Utils.findRequiredViewAsType(source, R.id.home_nav, "field 'homeNav'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.main_gomy, "field 'mainGomy' and method 'onViewClicked'");
    target.mainGomy = Utils.castView(view, R.id.main_gomy, "field 'mainGomy'", ImageView.class);
    mainGomyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeDraw = Utils.findRequiredViewAsType(source, R.id.home_draw, "field 'homeDraw'", DrawerLayout.class);
    // home_join has a click handler but no activity field, so the reference lives only in
    // homeJoinView.
    view = Utils.findRequiredView(source, R.id.home_join, "method 'onViewClicked'");
    homeJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_join2, "method 'onViewClicked'");
    homeJoin2View = view;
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
    HomeActivity target = this.target;
    // A second unbind() fails fast instead of nulling fields on an activity that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the rest of the work, so the object no longer reaches the
    // activity even partway through.
    this.target = null;

    // Nulling the activity's fields stops it from keeping the view hierarchy reachable after
    // unbinding.
    target.mainAddressSelecter = null;
    target.mainRole = null;
    target.mainTab = null;
    target.mainVp = null;
    target.homeRl = null;
    target.main2Gomy = null;
    target.main2Image = null;
    target.main2AddressSelecter = null;
    target.orderSwitch = null;
    target.main2Role = null;
    target.main2Tab = null;
    target.main2Vp = null;
    target.home2Rl = null;
    target.homeNav = null;
    target.mainGomy = null;
    target.homeDraw = null;

    // The anonymous listeners capture target, so removing them breaks the path from the views back
    // to the activity.
    mainAddressSelecterView.setOnClickListener(null);
    mainAddressSelecterView = null;
    mainRoleView.setOnClickListener(null);
    mainRoleView = null;
    main2GomyView.setOnClickListener(null);
    main2GomyView = null;
    main2ImageView.setOnClickListener(null);
    main2ImageView = null;
    main2AddressSelecterView.setOnClickListener(null);
    main2AddressSelecterView = null;
    main2RoleView.setOnClickListener(null);
    main2RoleView = null;
    mainGomyView.setOnClickListener(null);
    mainGomyView = null;
    homeJoinView.setOnClickListener(null);
    homeJoinView = null;
    homeJoin2View.setOnClickListener(null);
    homeJoin2View = null;
  }
}
