/*
 * Binds PatrolWorkFragment's views by id and sends clicks on seven of them to its single
 * onViewClicked method. For each clickable view the constructor finds it, casts it into the
 * matching fragment field, keeps the plain View in a field of its own and installs a
 * DebouncingOnClickListener. The other five views are only looked up and stored. unbind clears the
 * fragment's twelve fields and then removes each listener through the kept View references.
 */
package com.elbetra.feature.patrol.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolMarksView;
import com.elbetra.feature.patrol.view.PatrolMsgsView;
import com.elbetra.feature.patrol.view.PatrolOptionsView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.patrolchat.R;

public class PatrolWorkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which uses a null value here to detect a
   * repeated call.
   */
  private PatrolWorkFragment target;

  /**
   * These View fields keep the clickable views so that unbind can still remove their listeners
   * after the fragment's own fields have been cleared.
   */
  private View patrolWorkIconfontBackView;

  private View patrolWorkBtnEndView;

  private View patrolWorkBtnOptionsView;

  private View patrolWorkBtnMarksView;

  private View patrolWorkBtnMsgsView;

  private View patrolWorkLinCloseMapView;

  private View patrolWorkBtnPauseView;

  /**
   * target is final so the anonymous listeners can use it, and they keep a reference to it until
   * unbind removes them.
   */
  public PatrolWorkFragment_ViewBinding(final PatrolWorkFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error from a failed lookup says
    // what needed the view.
    view = Utils.findRequiredView(source, R.id.patrol_work_iconfont_back, "field 'patrolWorkIconfontBack' and method 'onViewClicked'");
    target.patrolWorkIconfontBack = Utils.castView(view, R.id.patrol_work_iconfont_back, "field 'patrolWorkIconfontBack'", TextView.class);
    patrolWorkIconfontBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handed back on
    // the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patrol_work_btn_end, "field 'patrolWorkBtnEnd' and method 'onViewClicked'");
    target.patrolWorkBtnEnd = Utils.castView(view, R.id.patrol_work_btn_end, "field 'patrolWorkBtnEnd'", TextView.class);
    patrolWorkBtnEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three lookups only fill fields and install no listener.
    target.patrolWorkTransitionRe = Utils.findRequiredViewAsType(source, R.id.patrol_work_transition_re, "field 'patrolWorkTransitionRe'", RelativeLayout.class);
    target.patrolMarksView = Utils.findRequiredViewAsType(source, R.id.patrol_marks_view, "field 'patrolMarksView'", PatrolMarksView.class);
    target.patrolOptionsView = Utils.findRequiredViewAsType(source, R.id.patrol_options_view, "field 'patrolOptionsView'", PatrolOptionsView.class);
    target.patrolMsgsView = Utils.findRequiredViewAsType(source, R.id.patrol_msgs_view, "field 'patrolMsgsView'", PatrolMsgsView.class);
    view = Utils.findRequiredView(source, R.id.patrol_work_btn_options, "field 'patrolWorkBtnOptions' and method 'onViewClicked'");
    target.patrolWorkBtnOptions = Utils.castView(view, R.id.patrol_work_btn_options, "field 'patrolWorkBtnOptions'", TextView.class);
    patrolWorkBtnOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patrol_work_btn_marks, "field 'patrolWorkBtnMarks' and method 'onViewClicked'");
    target.patrolWorkBtnMarks = Utils.castView(view, R.id.patrol_work_btn_marks, "field 'patrolWorkBtnMarks'", TextView.class);
    patrolWorkBtnMarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patrol_work_btn_msgs, "field 'patrolWorkBtnMsgs' and method 'onViewClicked'");
    target.patrolWorkBtnMsgs = Utils.castView(view, R.id.patrol_work_btn_msgs, "field 'patrolWorkBtnMsgs'", TextView.class);
    patrolWorkBtnMsgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.patrolWorkMapView = Utils.findRequiredViewAsType(source, R.id.patrol_work_map_view, "field 'patrolWorkMapView'", CheckMapView.class);
    view = Utils.findRequiredView(source, R.id.patrol_work_lin_close_map, "field 'patrolWorkLinCloseMap' and method 'onViewClicked'");
    // This clickable view is cast to PatrolWorkStatusView, not TextView, and castView fails if the
    // layout holds some other type under this id.
    target.patrolWorkLinCloseMap = Utils.castView(view, R.id.patrol_work_lin_close_map, "field 'patrolWorkLinCloseMap'", PatrolWorkStatusView.class);
    patrolWorkLinCloseMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patrol_work_btn_pause, "field 'patrolWorkBtnPause' and method 'onViewClicked'");
    target.patrolWorkBtnPause = Utils.castView(view, R.id.patrol_work_btn_pause, "field 'patrolWorkBtnPause'", TextView.class);
    patrolWorkBtnPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the fragment that reads these fields gets null.
    target.patrolWorkIconfontBack = null;
    target.patrolWorkBtnEnd = null;
    target.patrolWorkTransitionRe = null;
    target.patrolMarksView = null;
    target.patrolOptionsView = null;
    target.patrolMsgsView = null;
    target.patrolWorkBtnOptions = null;
    target.patrolWorkBtnMarks = null;
    target.patrolWorkBtnMsgs = null;
    target.patrolWorkMapView = null;
    target.patrolWorkLinCloseMap = null;
    target.patrolWorkBtnPause = null;

    // Listeners are removed through the kept View fields because the fragment fields were just set
    // to null. Each kept reference is then cleared, so the binding holds on to no views.
    patrolWorkIconfontBackView.setOnClickListener(null);
    patrolWorkIconfontBackView = null;
    patrolWorkBtnEndView.setOnClickListener(null);
    patrolWorkBtnEndView = null;
    patrolWorkBtnOptionsView.setOnClickListener(null);
    patrolWorkBtnOptionsView = null;
    patrolWorkBtnMarksView.setOnClickListener(null);
    patrolWorkBtnMarksView = null;
    patrolWorkBtnMsgsView.setOnClickListener(null);
    patrolWorkBtnMsgsView = null;
    patrolWorkLinCloseMapView.setOnClickListener(null);
    patrolWorkLinCloseMapView = null;
    patrolWorkBtnPauseView.setOnClickListener(null);
    patrolWorkBtnPauseView = null;
  }
}
