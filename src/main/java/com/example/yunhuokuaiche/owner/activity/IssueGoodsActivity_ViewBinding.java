/*
 * Connects the views of the goods-issuing screen's layout to fields of IssueGoodsActivity, and
 * routes clicks on nine of them to its single onViewClicked method. The binding constructor looks
 * up each id in a source view, checks its type and stores it in the activity's field. For
 * clickable views it also keeps the raw view here and attaches a debouncing listener. unbind
 * reverses this: it nulls every activity field, detaches those nine listeners and drops the kept
 * views, so it must run once, after binding.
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

/**
 * Holds only what unbind needs to undo the constructor's work; the activity itself keeps the
 * usable view references.
 */
public class IssueGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind uses this null to detect a second
   * call.
   */
  private IssueGoodsActivity target;

  /**
   * Each of the nine View fields mirrors a clickable view so unbind can remove its listener after
   * the matching activity field has already been nulled.
   */
  private View issGoodsBackView;

  private View issGoodsAddressView;

  private View faRlView;

  private View issGoodsUpdateView;

  private View shouRlView;

  private View issGoodsPaiView;

  private View issGoodsSearchView;

  private View issGoodsIssueView;

  private View issGoodsShuaView;

  @UiThread
  public IssueGoodsActivity_ViewBinding(IssueGoodsActivity target) {
    // Searches the window's decor view, so the activity's content must already be inflated, for
    // example after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueGoodsActivity_ViewBinding(final IssueGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iss_goods_back, "field 'issGoodsBack' and method 'onViewClicked'");
    // Casts the view already found rather than looking it up again, so the same instance goes to
    // the activity field and to issGoodsBackView.
    target.issGoodsBack = Utils.castView(view, R.id.iss_goods_back, "field 'issGoodsBack'", TextView.class);
    issGoodsBackView = view;
    // DebouncingOnClickListener passes on a click only if no other debounced click was just
    // handled, so a quick double tap reaches onViewClicked once. The listener captures target,
    // which is why unbind removes it. All nine listeners call the same method, which must tell the
    // views apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a listener are looked up and type-checked in one call and are not kept in this
    // class.
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iss_goods_address, "field 'issGoodsAddress' and method 'onViewClicked'");
    target.issGoodsAddress = Utils.castView(view, R.id.iss_goods_address, "field 'issGoodsAddress'", TextView.class);
    issGoodsAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.salesTitle = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'salesTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fa_rl, "field 'faRl' and method 'onViewClicked'");
    target.faRl = Utils.castView(view, R.id.fa_rl, "field 'faRl'", RelativeLayout.class);
    faRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_goods_update, "field 'issGoodsUpdate' and method 'onViewClicked'");
    target.issGoodsUpdate = Utils.castView(view, R.id.iss_goods_update, "field 'issGoodsUpdate'", ImageView.class);
    issGoodsUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_rl, "field 'shouRl' and method 'onViewClicked'");
    target.shouRl = Utils.castView(view, R.id.shou_rl, "field 'shouRl'", RelativeLayout.class);
    shouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.issGoodsAddressLl = Utils.findRequiredViewAsType(source, R.id.iss_goods_address_ll, "field 'issGoodsAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iss_goods_pai, "field 'issGoodsPai' and method 'onViewClicked'");
    target.issGoodsPai = Utils.castView(view, R.id.iss_goods_pai, "field 'issGoodsPai'", TextView.class);
    issGoodsPaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_goods_search, "field 'issGoodsSearch' and method 'onViewClicked'");
    target.issGoodsSearch = Utils.castView(view, R.id.iss_goods_search, "field 'issGoodsSearch'", EditText.class);
    issGoodsSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.issGoodsTop = Utils.findRequiredViewAsType(source, R.id.iss_goods_top, "field 'issGoodsTop'", LinearLayout.class);
    target.issGoodsRy = Utils.findRequiredViewAsType(source, R.id.iss_goods_ry, "field 'issGoodsRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iss_goods_issue, "field 'issGoodsIssue' and method 'onViewClicked'");
    target.issGoodsIssue = Utils.castView(view, R.id.iss_goods_issue, "field 'issGoodsIssue'", ImageView.class);
    issGoodsIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_goods_shua, "field 'issGoodsShua' and method 'onViewClicked'");
    target.issGoodsShua = Utils.castView(view, R.id.iss_goods_shua, "field 'issGoodsShua'", ImageView.class);
    issGoodsShuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.issGoodsLeft = Utils.findRequiredViewAsType(source, R.id.iss_goods_left, "field 'issGoodsLeft'", TextView.class);
    target.issGoodsRight = Utils.findRequiredViewAsType(source, R.id.iss_goods_right, "field 'issGoodsRight'", TextView.class);
    target.issGoodsRightCehua = Utils.findRequiredViewAsType(source, R.id.iss_goods_right_cehua, "field 'issGoodsRightCehua'", LinearLayout.class);
    target.issGoodsDraw = Utils.findRequiredViewAsType(source, R.id.iss_goods_draw, "field 'issGoodsDraw'", DrawerLayout.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd1, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd2, "field 'rd2'", RadioButton.class);
    target.rd3 = Utils.findRequiredViewAsType(source, R.id.rd3, "field 'rd3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    IssueGoodsActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call to unbind hits the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on; code that reads these fields after unbind sees null.
    target.issGoodsBack = null;
    target.inviteTitle = null;
    target.issGoodsAddress = null;
    target.salesTitle = null;
    target.faRl = null;
    target.issGoodsUpdate = null;
    target.shouRl = null;
    target.issGoodsAddressLl = null;
    target.issGoodsPai = null;
    target.issGoodsSearch = null;
    target.issGoodsTop = null;
    target.issGoodsRy = null;
    target.issGoodsIssue = null;
    target.issGoodsShua = null;
    target.issGoodsLeft = null;
    target.issGoodsRight = null;
    target.issGoodsRightCehua = null;
    target.issGoodsDraw = null;
    target.rd1 = null;
    target.rd2 = null;
    target.rd3 = null;
    target.rg = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target.
    issGoodsBackView.setOnClickListener(null);
    issGoodsBackView = null;
    issGoodsAddressView.setOnClickListener(null);
    issGoodsAddressView = null;
    faRlView.setOnClickListener(null);
    faRlView = null;
    issGoodsUpdateView.setOnClickListener(null);
    issGoodsUpdateView = null;
    shouRlView.setOnClickListener(null);
    shouRlView = null;
    issGoodsPaiView.setOnClickListener(null);
    issGoodsPaiView = null;
    issGoodsSearchView.setOnClickListener(null);
    issGoodsSearchView = null;
    issGoodsIssueView.setOnClickListener(null);
    issGoodsIssueView = null;
    issGoodsShuaView.setOnClickListener(null);
    issGoodsShuaView = null;
  }
}
