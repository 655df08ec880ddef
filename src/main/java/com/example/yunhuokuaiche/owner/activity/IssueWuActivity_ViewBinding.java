/*
 * Wires the views of the IssueWuActivity layout into that activity's fields and routes clicks on
 * seven of them to its single onViewClicked method. The constructor looks up each view by id under
 * the given root and throws if one is absent or of the wrong class, so the layout must contain
 * every id listed here. Each clickable view is also kept in a field of this binding so that unbind
 * can later detach its listener. unbind is meant to run once, after which the activity's view
 * fields are null again.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class IssueWuActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private IssueWuActivity target;

  /**
   * Clickable views are held here as well as in the activity because unbind clears the activity's
   * fields before it removes the listeners.
   */
  private View view7f0801c2;

  private View view7f0801c0;

  private View view7f080146;

  private View view7f080373;

  private View view7f0801c6;

  private View view7f0801c4;

  private View view7f0801cb;

  @UiThread
  public IssueWuActivity_ViewBinding(IssueWuActivity target) {
    // The single-argument form searches from the window's decor view, so the activity's content
    // view must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueWuActivity_ViewBinding(final IssueWuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is missing; the description
    // string only feeds its error message.
    view = Utils.findRequiredView(source, R.id.iss_wuliu_back, "field 'issWuliuBack' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws on a mismatch, so changing the
    // widget class in the layout means changing the field type too.
    target.issWuliuBack = Utils.castView(view, R.id.iss_wuliu_back, "field 'issWuliuBack'", TextView.class);
    view7f0801c2 = view;
    // Every listener forwards to the same onViewClicked, which must tell the source apart by the
    // view passed in; the debouncing base class suppresses further clicks until the main thread
    // runs the re-enable it posts after each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iss_wuliu_address, "field 'issWuliuAddress' and method 'onViewClicked'");
    target.issWuliuAddress = Utils.castView(view, R.id.iss_wuliu_address, "field 'issWuliuAddress'", TextView.class);
    view7f0801c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.salesTitle = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'salesTitle'", RelativeLayout.class);
    target.issWuliuLeft = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_left, "field 'issWuliuLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fa_rl, "field 'faRl' and method 'onViewClicked'");
    target.faRl = Utils.castView(view, R.id.fa_rl, "field 'faRl'", RelativeLayout.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issWuliuUpdate = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_update, "field 'issWuliuUpdate'", ImageView.class);
    target.issWuliuRight = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_right, "field 'issWuliuRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shou_rl, "field 'shouRl' and method 'onViewClicked'");
    target.shouRl = Utils.castView(view, R.id.shou_rl, "field 'shouRl'", RelativeLayout.class);
    view7f080373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issWuliuAddressLl = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_address_ll, "field 'issWuliuAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iss_wuliu_pai, "field 'issWuliuPai' and method 'onViewClicked'");
    target.issWuliuPai = Utils.castView(view, R.id.iss_wuliu_pai, "field 'issWuliuPai'", TextView.class);
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issWuliuSearch = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_search, "field 'issWuliuSearch'", EditText.class);
    target.issWuliuTop = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_top, "field 'issWuliuTop'", LinearLayout.class);
    target.issWuliuRy = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_ry, "field 'issWuliuRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iss_wuliu_issue, "field 'issWuliuIssue' and method 'onViewClicked'");
    target.issWuliuIssue = Utils.castView(view, R.id.iss_wuliu_issue, "field 'issWuliuIssue'", ImageView.class);
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_wuliu_shua, "field 'issWuliuShua' and method 'onViewClicked'");
    target.issWuliuShua = Utils.castView(view, R.id.iss_wuliu_shua, "field 'issWuliuShua'", ImageView.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rd1 to rd3 get no listener from this binding; they are only assigned to fields.
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd1, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd2, "field 'rd2'", RadioButton.class);
    target.rd3 = Utils.findRequiredViewAsType(source, R.id.rd3, "field 'rd3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.issWuliuRightCehua = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_right_cehua, "field 'issWuliuRightCehua'", LinearLayout.class);
    // The drawer is looked up last; like every view here it must be present in the layout or
    // construction fails.
    target.issWuliuDraw = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_draw, "field 'issWuliuDraw'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method use it,
    // while a repeat call sees null and throws.
    IssueWuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.issWuliuBack = null;
    target.inviteTitle = null;
    target.issWuliuAddress = null;
    target.salesTitle = null;
    target.issWuliuLeft = null;
    target.faRl = null;
    target.issWuliuUpdate = null;
    target.issWuliuRight = null;
    target.shouRl = null;
    target.issWuliuAddressLl = null;
    target.issWuliuPai = null;
    target.issWuliuSearch = null;
    target.issWuliuTop = null;
    target.issWuliuRy = null;
    target.issWuliuIssue = null;
    target.issWuliuShua = null;
    target.rd1 = null;
    target.rd2 = null;
    target.rd3 = null;
    target.rg = null;
    target.issWuliuRightCehua = null;
    target.issWuliuDraw = null;

    // Listeners are cleared because each anonymous listener captures the activity; leaving them
    // would keep it reachable from the views.
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
  }
}
