/*
 * Binds MeWalletActivity's bootView and four clickable views, and all four report to
 * onViewClicked(View) with the clicked view. The back button has its own field. The three wallet
 * entries are looked up in a loop and stored by position in entryViews, and a loop in unbind
 * removes their listeners.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class MeWalletActivity_ViewBinding<T extends MeWalletActivity> implements Unbinder {
  protected T target;

  private View leftBackIdView;

  /**
   * The size 3 matches the entries array in the constructor. Adding an id there without enlarging
   * this array throws ArrayIndexOutOfBoundsException.
   */
  private View[] entryViews = new View[3];

  @UiThread
  public MeWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bootView = Utils.findRequiredViewAsType(source, R.id.boot_view, "field 'bootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_back_id, "method 'onViewClicked'");
    leftBackIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An index into this array is also the index into entryViews, so wallet_in_out_detail_id lands
    // at 0 and wallet_in_ex_rule_id at 2.
    int[] entries = {R.id.wallet_in_out_detail_id, R.id.wallet_cash_history_id, R.id.wallet_in_ex_rule_id};
    for (int i = 0; i < entries.length; i++) {
      entryViews[i] = Utils.findRequiredView(source, entries[i], "method 'onViewClicked'");
      entryViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bootView = null;

    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;
    for (View entry : entryViews) {
      entry.setOnClickListener(null);
    }

    this.target = null;
  }
}
