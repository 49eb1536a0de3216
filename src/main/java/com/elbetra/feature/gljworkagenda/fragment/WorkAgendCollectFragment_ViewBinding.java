/*
 * Wires the collect fragment's views and click handlers from an inflated layout, and undoes that
 * wiring on unbind. The constructor looks up each required view by id and casts it into the
 * matching fragment field. For four of those views (start time, end time, save and delete) it also
 * keeps the view and attaches a debounced click listener that forwards to limitTime, saveClick or
 * deleteClick. unbind may run only once after construction: it nulls the fragment fields, detaches
 * the four listeners and drops the kept views.
 */
package com.elbetra.feature.gljworkagenda.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class WorkAgendCollectFragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound. The constructor sets it and unbind clears it, so a null value here
   * tells unbind that the bindings are already gone.
   */
  private WorkAgendCollectFragment target;

  /**
   * Kept so unbind can remove the listener set on this view; the three fields below serve the same
   * purpose for their views.
   */
  private View startTimeClickView;

  private View endTimeClickView;
  private View saveClickView;
  private View deleteClickView;

  /**
   * The source view must contain every id used below. The required-view lookups throw when an id
   * is missing or the view has the wrong type, so a layout that drops one of these ids fails at
   * bind time, not later.
   */
  public WorkAgendCollectFragment_ViewBinding(final WorkAgendCollectFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils
        .findRequiredViewAsType(source, R.id.work_agend_collect_titlebar, "field 'mTitleBarView'",
            CommonTitleBarView.class);
    target.mTxtTitle = Utils
        .findRequiredViewAsType(source, R.id.work_agend_collect_title_txt, "field 'mTxtTitle'",
            EditText.class);
    target.mTxtType = Utils
        .findRequiredViewAsType(source, R.id.work_agend_collect_type_txt, "field 'mTxtType'",
            TextView.class);
    target.mTxtCyr = Utils
        .findRequiredViewAsType(source, R.id.work_agend_collect_cyr_txt, "field 'mTxtCyr'",
            TextView.class);
    View view;
    // Fetched once as a plain View so the same instance can be cast into the field and also given
    // the click listener.
    view = Utils
        .findRequiredView(source, R.id.work_agend_collect_start_time_txt, "field 'mTxtStartTime' and method 'limitTime'");
    target.mTxtStartTime = Utils
        .castView(view, R.id.work_agend_collect_start_time_txt, "field 'mTxtStartTime'",
            TextView.class);
    startTimeClickView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // quick double tap invokes the handler only once. The clicked view is passed through
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.limitTime(clicked);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.work_agend_collect_end_time_txt, "field 'mTxtEndTime' and method 'limitTime'");
    target.mTxtEndTime = Utils
        .castView(view, R.id.work_agend_collect_end_time_txt, "field 'mTxtEndTime'", TextView.class);
    endTimeClickView = view;
    // Shares limitTime with the start-time view; the handler receives the clicked view as its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.limitTime(clicked);
      }
    });
    target.mEdNrms = Utils
        .findRequiredViewAsType(source, R.id.work_agend_collect_nrms_txt, "field 'mEdNrms'",
            EditText.class);
    target.mEdBeizhu = Utils
        .findRequiredViewAsType(source, R.id.work_agend_collect_beizhu_txt, "field 'mEdBeizhu'",
            EditText.class);
    view = Utils
        .findRequiredView(source, R.id.work_agend_collect_save_btn, "field 'mTxtSaveBtn' and method 'saveClick'");
    target.mTxtSaveBtn = Utils
        .castView(view, R.id.work_agend_collect_save_btn, "field 'mTxtSaveBtn'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveClick(clicked);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.work_agend_collect_delete_btn, "field 'mTxtDeleteBtn' and method 'deleteClick'");
    target.mTxtDeleteBtn = Utils
        .castView(view, R.id.work_agend_collect_delete_btn, "field 'mTxtDeleteBtn'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the fields can still be nulled through it after
    // this.target is cleared. A second call finds null and throws.
    WorkAgendCollectFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBarView = null;
    target.mTxtTitle = null;
    target.mTxtType = null;
    target.mTxtCyr = null;
    target.mTxtStartTime = null;
    target.mTxtEndTime = null;
    target.mEdNrms = null;
    target.mEdBeizhu = null;
    target.mTxtSaveBtn = null;
    target.mTxtDeleteBtn = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the anonymous listeners that capture the fragment.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
