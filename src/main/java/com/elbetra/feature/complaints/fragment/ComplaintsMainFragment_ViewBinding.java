/*
 * Connects ComplaintsMainFragment to its inflated layout. Seven text-view fields are looked up by
 * id, and seven clickable views, including the add button that is also a field, get listeners that
 * forward to onBtnClick. Each clickable view is also kept in a private field here, because the
 * fragment holds no reference to most of them and unbind must reach them to remove the listeners.
 * All lookups are required, so a missing id or a wrong view type throws while binding.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ComplaintsMainFragment_ViewBinding implements Unbinder {
  private ComplaintsMainFragment target;

  /**
   * Kept only so unbind can detach its listener. The same holds for the six view fields below.
   */
  private View addTxtView;

  private View allLlView;

  private View countTodoLlView;

  private View wxfLinView;

  private View jxzLinView;

  private View dgdLinView;

  private View ygdLinView;

  public ComplaintsMainFragment_ViewBinding(final ComplaintsMainFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_project_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtDwcl = Utils.findRequiredViewAsType(source, R.id.complaints_stat_countTodo_txt, "field 'mTxtDwcl'", TextView.class);
    target.mTxtAll = Utils.findRequiredViewAsType(source, R.id.complaints_stat_dqxm_txt, "field 'mTxtAll'", TextView.class);
    target.mTxtWxf = Utils.findRequiredViewAsType(source, R.id.complaints_stat_wxf_txt, "field 'mTxtWxf'", TextView.class);
    target.mTxJxz = Utils.findRequiredViewAsType(source, R.id.complaints_stat_jxz_txt, "field 'mTxJxz'", TextView.class);
    target.mTxtDgd = Utils.findRequiredViewAsType(source, R.id.complaints_stat_dgd_txt, "field 'mTxtDgd'", TextView.class);
    target.mTxtYgd = Utils.findRequiredViewAsType(source, R.id.complaints_stat_ygd_txt, "field 'mTxtYgd'", TextView.class);
    View view;
    // The add view is found once and then cast, so it serves both the mTxtAdd field and the click
    // binding. That is why the error text names both.
    view = Utils.findRequiredView(source, R.id.complaints_main_add_tv, "field 'mTxtAdd' and method 'onBtnClick'");
    target.mTxtAdd = Utils.castView(view, R.id.complaints_main_add_tv, "field 'mTxtAdd'", TextView.class);
    addTxtView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // This and the five views after it are bound only for clicks. The fragment has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.complaints_stat_all_ll, "method 'onBtnClick'");
    allLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaints_stat_countTodo_ll, "method 'onBtnClick'");
    countTodoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaints_stat_wxf_lin, "method 'onBtnClick'");
    wxfLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaints_stat_jxz_lin, "method 'onBtnClick'");
    jxzLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaints_stat_dgd_lin, "method 'onBtnClick'");
    dgdLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaints_stat_ygd_lin, "method 'onBtnClick'");
    ygdLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintsMainFragment target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtDwcl = null;
    target.mTxtAll = null;
    target.mTxtWxf = null;
    target.mTxJxz = null;
    target.mTxtDgd = null;
    target.mTxtYgd = null;
    target.mTxtAdd = null;

    // Listeners are removed before the references are dropped, so a click on a view still in use
    // no longer reaches the fragment.
    addTxtView.setOnClickListener(null);
    addTxtView = null;
    allLlView.setOnClickListener(null);
    allLlView = null;
    countTodoLlView.setOnClickListener(null);
    countTodoLlView = null;
    wxfLinView.setOnClickListener(null);
    wxfLinView = null;
    jxzLinView.setOnClickListener(null);
    jxzLinView = null;
    dgdLinView.setOnClickListener(null);
    dgdLinView = null;
    ygdLinView.setOnClickListener(null);
    ygdLinView = null;
  }
}
