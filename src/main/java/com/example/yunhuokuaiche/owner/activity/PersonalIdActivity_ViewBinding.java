/*
 * Connects PersonalIdActivity's views to its fields and sends clicks on the back button, both
 * photo slots and the commit button to its single onViewClicked method. The constructors look each
 * view up once and fail at once on a missing id or wrong type. unbind later clears the fields and
 * listeners and may run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PersonalIdActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as cleared.
   */
  private PersonalIdActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View view7f080070;

  private View view7f080463;

  private View view7f080152;

  private View view7f080326;

  @UiThread
  public PersonalIdActivity_ViewBinding(PersonalIdActivity target) {
    // The decor view is the search root, so every view in the content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalIdActivity_ViewBinding(final PersonalIdActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if back_renzheng is absent, so a layout change shows up here
    // rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    view7f080070 = view;
    // Debouncing drops further clicks until the main thread runs the posted reset, so a double tap
    // on a photo slot opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zm_id, "field 'zmId' and method 'onViewClicked'");
    target.zmId = Utils.castView(view, R.id.zm_id, "field 'zmId'", ImageView.class);
    view7f080463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_id, "field 'fmId' and method 'onViewClicked'");
    target.fmId = Utils.castView(view, R.id.fm_id, "field 'fmId'", ImageView.class);
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng_commit, "field 'renzhengCommit' and method 'onViewClicked'");
    target.renzhengCommit = Utils.castView(view, R.id.renzheng_commit, "field 'renzhengCommit'", Button.class);
    view7f080326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs have no click handling and are found and cast in one step.
    target.namePersonInfo = Utils.findRequiredViewAsType(source, R.id.name_person_info, "field 'namePersonInfo'", EditText.class);
    target.idPersonInfo = Utils.findRequiredViewAsType(source, R.id.id_person_info, "field 'idPersonInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalIdActivity target = this.target;
    // A repeated call throws here instead of reaching the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.zmId = null;
    target.fmId = null;
    target.renzhengCommit = null;
    target.namePersonInfo = null;
    target.idPersonInfo = null;

    // Each listener captures the activity, so removing it stops the views from referencing the
    // activity once unbound.
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f080463.setOnClickListener(null);
    view7f080463 = null;
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f080326.setOnClickListener(null);
    view7f080326 = null;
  }
}
