/*
 * Connects a ConserveProjectMainFragment to its inflated layout. The constructor looks up five
 * views by id and casts each one into a field of the fragment. Clicks on the add-project layout,
 * the start-check text and the check-project layout go through a debouncing listener to the
 * fragment's single onClick, which tells them apart by the view passed in. The three clickable
 * views are also kept here, so that unbind can remove their listeners after clearing the
 * fragment's fields.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ConserveProjectMainFragment_ViewBinding implements Unbinder {
  private ConserveProjectMainFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the two view fields below
   * serve the same purpose.
   */
  private View layoutAddProjectView;

  private View tvStartCheckView;

  private View layoutCheckProjectView;

  @UiThread
  public ConserveProjectMainFragment_ViewBinding(ConserveProjectMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source holds no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.layout_add_project, "field 'layoutAddProject' and method 'onClick'");
    target.layoutAddProject = Utils.castView(view, R.id.layout_add_project, "field 'layoutAddProject'", LinearLayout.class);
    layoutAddProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvCheckRoad = Utils.findRequiredViewAsType(source, R.id.gv_check_road, "field 'gvCheckRoad'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_check, "field 'tvStartCheck' and method 'onClick'");
    target.tvStartCheck = Utils.castView(view, R.id.tv_start_check, "field 'tvStartCheck'", TextView.class);
    tvStartCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_project, "field 'layoutCheckProject' and method 'onClick'");
    target.layoutCheckProject = Utils.castView(view, R.id.layout_check_project, "field 'layoutCheckProject'", LinearLayout.class);
    layoutCheckProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.conserve_title_bar_x, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConserveProjectMainFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddProject = null;
    target.gvCheckRoad = null;
    target.tvStartCheck = null;
    target.layoutCheckProject = null;
    target.titleBarView = null;

    // Listeners are cleared so that the views no longer reach the fragment through the anonymous
    // listeners.
    layoutAddProjectView.setOnClickListener(null);
    layoutAddProjectView = null;
    tvStartCheckView.setOnClickListener(null);
    tvStartCheckView = null;
    layoutCheckProjectView.setOnClickListener(null);
    layoutCheckProjectView = null;
  }
}
