/*
 * Binds TaskDetailFragment's view fields from its layout and routes clicks on the all_list and
 * my_list buttons to the fragment's onViewClicked. The constructor resolves every id inside
 * source, casting each view to the field's type, and attaches a debouncing listener to the two
 * buttons. The two clickable views are also kept in this object's own fields. That way unbind()
 * can still remove their listeners after it has nulled the fragment's fields. unbind() may run
 * only once.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class TaskDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null marks the bindings as released.
   */
  private TaskDetailFragment target;

  /**
   * Holds the all_list view so unbind() can remove its click listener without going through the
   * fragment.
   */
  private View view2131297441;

  /**
   * Holds the my_list view for the same reason, for its own listener.
   */
  private View view2131307506;

  public TaskDetailFragment_ViewBinding(final TaskDetailFragment target, View source) {
    this.target = target;

    // Reused as scratch for the two views that need both a field binding and a click listener.
    View view;
    target.detail_lin = Utils.findRequiredViewAsType(source, R.id.detail_lin, "field 'detail_lin'", LinearLayout.class);
    target.taskTitleTv = Utils.findRequiredViewAsType(source, R.id.task_title_tv, "field 'taskTitleTv'", TextView.class);
    target.taskContentTv = Utils.findRequiredViewAsType(source, R.id.task_content_tv, "field 'taskContentTv'", TextView.class);
    target.taskBewriteTv = Utils.findRequiredViewAsType(source, R.id.task_bewrite_tv, "field 'taskBewriteTv'", TextView.class);
    target.taskTypeBtn = Utils.findRequiredViewAsType(source, R.id.task_type_btn, "field 'taskTypeBtn'", QMUIRoundButton.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTime_tv, "field 'startTimeTv'", TextView.class);
    target.endtimeTv = Utils.findRequiredViewAsType(source, R.id.endtime_tv, "field 'endtimeTv'", TextView.class);
    target.createtimeTv = Utils.findRequiredViewAsType(source, R.id.createtime_tv, "field 'createtimeTv'", TextView.class);
    target.publisherTv = Utils.findRequiredViewAsType(source, R.id.publisher_tv, "field 'publisherTv'", TextView.class);
    target.childtaskLin = Utils.findRequiredViewAsType(source, R.id.childtask_lin, "field 'childtaskLin'", LinearLayout.class);
    target.rPhotoContainer = Utils.findRequiredViewAsType(source, R.id.lv_reply_grid, "field 'rPhotoContainer'", LinearLayout.class);
    target.taskFileLin = Utils.findRequiredViewAsType(source, R.id.task_file_lin, "field 'taskFileLin'", LinearLayout.class);
    target.hiden_et = Utils.findRequiredViewAsType(source, R.id.hiden_et, "field 'hiden_et'", EditText.class);
    target.switch_show_mytask = Utils.findRequiredViewAsType(source, R.id.switch_show_mytask, "field 'switch_show_mytask'", Switch.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Lookup and cast are split here because the uncast View is still needed for
    // setOnClickListener and for the field above. The description names both the field and the
    // method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.all_list, "field 'allList' and method 'onViewClicked'");
    target.allList = Utils.castView(view, R.id.all_list, "field 'allList'", Button.class);
    view2131297441 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method; it receives the clicked view, so it can tell the
        // buttons apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_list, "field 'myList' and method 'onViewClicked'");
    target.myList = Utils.castView(view, R.id.my_list, "field 'myList'", Button.class);
    view2131307506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search button is only bound as a field; no listener is attached to it here.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", QMUIRoundButton.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.task_detail_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  /**
   * A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    TaskDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_lin = null;
    target.taskTitleTv = null;
    target.taskContentTv = null;
    target.taskBewriteTv = null;
    target.taskTypeBtn = null;
    target.startTimeTv = null;
    target.endtimeTv = null;
    target.createtimeTv = null;
    target.publisherTv = null;
    target.childtaskLin = null;
    target.rPhotoContainer = null;
    target.taskFileLin = null;
    target.hiden_et = null;
    target.switch_show_mytask = null;
    target.searchView = null;
    target.drawerLayout = null;
    target.allList = null;
    target.myList = null;
    target.searchBtn = null;
    target.titleBarView = null;

    // Detaching the listeners releases the anonymous listeners, which capture the fragment;
    // nulling only the fields would leave the fragment reachable through the buttons.
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131307506.setOnClickListener(null);
    view2131307506 = null;
  }
}
