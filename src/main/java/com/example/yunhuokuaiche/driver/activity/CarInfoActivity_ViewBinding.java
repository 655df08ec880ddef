/*
 * Connects a CarInfoActivity to its layout through ButterKnife helpers. The constructor looks up
 * each required view inside the source view and casts it to the type of the matching activity
 * field. It also gives thirteen of those views a debouncing click listener that forwards to the
 * activity's single onClick method. For each of the thirteen it keeps a private reference, which
 * unbind later uses to detach the listener. unbind clears the activity's fields and those
 * references, and it can run only once per binding.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Holds the activity being bound plus one field for each clickable view, so that unbind can reach
 * those views again after the activity's own fields are cleared.
 */
public class CarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is also how a second unbind call is detected.
   */
  private CarInfoActivity target;

  /**
   * This field and the twelve below each hold one view that received a click listener, so unbind
   * can set that listener back to null.
   */
  private View view2131230832;

  private View view2131230874;

  private View view2131230893;

  private View view2131230890;

  private View view2131230953;

  private View view2131230952;

  private View view2131231789;

  private View view2131231788;

  private View view2131231798;

  private View view2131231797;

  private View view2131230870;

  private View view2131231197;

  private View view2131231196;

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the ID is absent from source, and the
    // description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so a mismatch between the layout
    // and the field fails here instead of at first use.
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    view2131230832 = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which lets one onClick method serve all thirteen
        // clickable views.
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no private reference, because there is no listener to remove later.
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_color_rl, "field 'carColorRl' and method 'onClick'");
    target.carColorRl = Utils.castView(view, R.id.car_color_rl, "field 'carColorRl'", RelativeLayout.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button is bound as a Button, so its layout element must be a Button or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.carinfo_next, "field 'carInfoNext' and method 'onClick'");
    target.carInfoNext = Utils.castView(view, R.id.carinfo_next, "field 'carInfoNext'", Button.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_type_rl, "field 'carTypeRl' and method 'onClick'");
    target.carTypeRl = Utils.castView(view, R.id.car_type_rl, "field 'carTypeRl'", RelativeLayout.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The car number input is bound as an EditText; it gets no listener here.
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", EditText.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    // Starting here, each image slot is bound as an ImageView and given its own listener,
    // including the vehicle side photo further down.
    view = Utils.findRequiredView(source, R.id.congye_zb, "field 'congyeZb' and method 'onClick'");
    target.congyeZb = Utils.castView(view, R.id.congye_zb, "field 'congyeZb'", ImageView.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.congye_fb, "field 'congyeFb' and method 'onClick'");
    target.congyeFb = Utils.castView(view, R.id.congye_fb, "field 'congyeFb'", ImageView.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingshi_zb, "field 'xingshiZb' and method 'onClick'");
    target.xingshiZb = Utils.castView(view, R.id.xingshi_zb, "field 'xingshiZb'", ImageView.class);
    view2131231789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingshi_fb, "field 'xingshiFb' and method 'onClick'");
    target.xingshiFb = Utils.castView(view, R.id.xingshi_fb, "field 'xingshiFb'", ImageView.class);
    view2131231788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yunying_zb, "field 'yunyingZb' and method 'onClick'");
    target.yunyingZb = Utils.castView(view, R.id.yunying_zb, "field 'yunyingZb'", ImageView.class);
    view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yunying_fb, "field 'yunyingFb' and method 'onClick'");
    target.yunyingFb = Utils.castView(view, R.id.yunying_fb, "field 'yunyingFb'", ImageView.class);
    view2131231797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_cemian, "field 'carCemian' and method 'onClick'");
    target.carCemian = Utils.castView(view, R.id.car_cemian, "field 'carCemian'", ImageView.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text labels and their containers for each section are bound by type only; none of them gets
    // a listener.
    target.tvCongye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tvCongye'", TextView.class);
    target.llCongye = Utils.findRequiredViewAsType(source, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
    target.tvYunying = Utils.findRequiredViewAsType(source, R.id.tv_yunying, "field 'tvYunying'", TextView.class);
    target.llYunying = Utils.findRequiredViewAsType(source, R.id.ll_yunying, "field 'llYunying'", LinearLayout.class);
    target.tvJiashi = Utils.findRequiredViewAsType(source, R.id.tv_jiashi, "field 'tvJiashi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiashi_zb, "field 'jiashiZb' and method 'onClick'");
    target.jiashiZb = Utils.castView(view, R.id.jiashi_zb, "field 'jiashiZb'", ImageView.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiashi_fb, "field 'jiashiFb' and method 'onClick'");
    target.jiashiFb = Utils.castView(view, R.id.jiashi_fb, "field 'jiashiFb'", ImageView.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup; a missing ll_jiashi still aborts construction, after the earlier fields
    // have already been assigned.
    target.llJiashi = Utils.findRequiredViewAsType(source, R.id.ll_jiashi, "field 'llJiashi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before any other work, so a repeated call
    // throws instead of clearing everything again.
    CarInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views after unbinding.
    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.carColorRl = null;
    target.carInfoNext = null;
    target.llCarInfo = null;
    target.tvCarColor = null;
    target.carTypeRl = null;
    target.carNum = null;
    target.tvCarType = null;
    target.congyeZb = null;
    target.congyeFb = null;
    target.xingshiZb = null;
    target.xingshiFb = null;
    target.yunyingZb = null;
    target.yunyingFb = null;
    target.carCemian = null;
    target.tvCongye = null;
    target.llCongye = null;
    target.tvYunying = null;
    target.llYunying = null;
    target.tvJiashi = null;
    target.jiashiZb = null;
    target.jiashiFb = null;
    target.llJiashi = null;

    // Listeners are removed through the private references because the matching activity fields
    // were set to null just above.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131231789.setOnClickListener(null);
    view2131231789 = null;
    view2131231788.setOnClickListener(null);
    view2131231788 = null;
    view2131231798.setOnClickListener(null);
    view2131231798 = null;
    view2131231797.setOnClickListener(null);
    view2131231797 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
  }
}
