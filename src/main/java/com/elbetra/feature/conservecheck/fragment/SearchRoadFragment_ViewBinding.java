/*
 * Butter Knife binding for SearchRoadFragment. The constructor looks up each bound view in the
 * inflated layout, assigns it to the fragment's field and routes clicks on the two buttons to
 * onViewClicked. unbind clears those fields and detaches the listeners.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class SearchRoadFragment_ViewBinding implements Unbinder {
  private SearchRoadFragment target;

  /**
   * The two click targets are kept so unbind can remove their listeners.
   */
  private View btnUpSousuoView;
  private View btnSousuoQuxiaoView;

  public SearchRoadFragment_ViewBinding(final SearchRoadFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout lacks this id, so the layout must contain
    // every bound view.
    view = Utils.findRequiredView(source, R.id.btn_up_sousuo, "field 'btnUpSousuo' and method 'onViewClicked'");
    target.btnUpSousuo = Utils.castView(view, R.id.btn_up_sousuo, "field 'btnUpSousuo'", TextView.class);
    btnUpSousuoView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sousuo_quxiao, "field 'btnSousuoQuxiao' and method 'onViewClicked'");
    target.btnSousuoQuxiao = Utils.castView(view, R.id.btn_sousuo_quxiao, "field 'btnSousuoQuxiao'", Button.class);
    btnSousuoQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sgState1 = Utils.findRequiredViewAsType(source, R.id.sg_state1, "field 'sgState1'", TextView.class);
    target.sgStateLin1 = Utils.findRequiredViewAsType(source, R.id.sg_state_lin1, "field 'sgStateLin1'", LinearLayout.class);
    target.sgState2 = Utils.findRequiredViewAsType(source, R.id.sg_state2, "field 'sgState2'", TextView.class);
    target.sgStateLin2 = Utils.findRequiredViewAsType(source, R.id.sg_state_lin2, "field 'sgStateLin2'", LinearLayout.class);
    target.sgState3 = Utils.findRequiredViewAsType(source, R.id.sg_state3, "field 'sgState3'", TextView.class);
    target.sgStateLin3 = Utils.findRequiredViewAsType(source, R.id.sg_state_lin3, "field 'sgStateLin3'", LinearLayout.class);
    target.lvXuanlu = Utils.findRequiredViewAsType(source, R.id.lv_xuanlu, "field 'lvXuanlu'", ListView.class);
  }

  @Override
  public void unbind() {
    SearchRoadFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpSousuo = null;
    target.searchEdit = null;
    target.btnSousuoQuxiao = null;
    target.sgState1 = null;
    target.sgStateLin1 = null;
    target.sgState2 = null;
    target.sgStateLin2 = null;
    target.sgState3 = null;
    target.sgStateLin3 = null;
    target.lvXuanlu = null;

    // Listeners are removed after the fields are cleared, so these views no longer reach the
    // fragment.
    btnUpSousuoView.setOnClickListener(null);
    btnUpSousuoView = null;
    btnSousuoQuxiaoView.setOnClickListener(null);
    btnSousuoQuxiaoView = null;
  }
}
