/*
 * Connects ShowDriverInfoActivity's @BindView fields to real views. The constructor looks up each
 * id under a root view and checks it has the field's type, and unbind sets every field back to
 * null. Neither step registers any listener, so this screen's click handling is set up in the
 * activity itself.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class ShowDriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; kept until unbind and null afterwards, which is how a second unbind
   * is detected.
   */
  private ShowDriverInfoActivity target;

  @UiThread
  public ShowDriverInfoActivity_ViewBinding(ShowDriverInfoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDriverInfoActivity_ViewBinding(ShowDriverInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.carColor = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'carColor'", TextView.class);
    // The two RelativeLayout rows are bound, but the activity never changes them.
    target.carColorRl = Utils.findRequiredViewAsType(source, R.id.car_color_rl, "field 'carColorRl'", RelativeLayout.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carTypeRl = Utils.findRequiredViewAsType(source, R.id.car_type_rl, "field 'carTypeRl'", RelativeLayout.class);
    target.congyeZb = Utils.findRequiredViewAsType(source, R.id.congye_zb, "field 'congyeZb'", ImageView.class);
    target.congyeFb = Utils.findRequiredViewAsType(source, R.id.congye_fb, "field 'congyeFb'", ImageView.class);
    target.xingshiZb = Utils.findRequiredViewAsType(source, R.id.xingshi_zb, "field 'xingshiZb'", ImageView.class);
    target.xingshiFb = Utils.findRequiredViewAsType(source, R.id.xingshi_fb, "field 'xingshiFb'", ImageView.class);
    target.yunyingZb = Utils.findRequiredViewAsType(source, R.id.yunying_zb, "field 'yunyingZb'", ImageView.class);
    target.yunyingFb = Utils.findRequiredViewAsType(source, R.id.yunying_fb, "field 'yunyingFb'", ImageView.class);
    target.carCemian = Utils.findRequiredViewAsType(source, R.id.car_cemian, "field 'carCemian'", ImageView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.jiashiZb = Utils.findRequiredViewAsType(source, R.id.jiashi_zb, "field 'jiashiZb'", ImageView.class);
    target.jiashiFb = Utils.findRequiredViewAsType(source, R.id.jiashi_fb, "field 'jiashiFb'", ImageView.class);
    target.llJiashi = Utils.findRequiredViewAsType(source, R.id.ll_jiashi, "field 'llJiashi'", LinearLayout.class);
    target.tvCongye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tvCongye'", TextView.class);
    target.llCongye = Utils.findRequiredViewAsType(source, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
    target.tvYunying = Utils.findRequiredViewAsType(source, R.id.tv_yunying, "field 'tvYunying'", TextView.class);
    target.llYunying = Utils.findRequiredViewAsType(source, R.id.ll_yunying, "field 'llYunying'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDriverInfoActivity target = this.target;
    // A second call fails fast instead of silently nulling a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so the binding no longer holds the activity even while the
    // fields are being reset.
    this.target = null;

    // Nulling each field lets the view tree be released while the activity object may still exist.
    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.carNum = null;
    target.carColor = null;
    target.carColorRl = null;
    target.carType = null;
    target.carTypeRl = null;
    target.congyeZb = null;
    target.congyeFb = null;
    target.xingshiZb = null;
    target.xingshiFb = null;
    target.yunyingZb = null;
    target.yunyingFb = null;
    target.carCemian = null;
    target.llCarInfo = null;
    target.jiashiZb = null;
    target.jiashiFb = null;
    target.llJiashi = null;
    target.tvCongye = null;
    target.llCongye = null;
    target.tvYunying = null;
    target.llYunying = null;
  }
}
