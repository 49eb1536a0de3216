/*
 * Binds the task detail layout, giving typed fields for twenty child views under a LinearLayout
 * root. These include a drawer layout, buttons, text views, an edit text, a switch, rounded
 * buttons and a title bar. One field holds a nested LvNineGrideviewBinding for a sub-tree rather
 * than a View. The inflate overloads inflate the layout and hand the root to bind. bind finds each
 * view by id in alphabetical order of the id names and binds the nested sub-tree when it reaches
 * it. It builds this object only if every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.DrawerLayout.MyDrawerLayout;

public final class FraTaskDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allList;

  @NonNull
  public final LinearLayout childtaskLin;

  @NonNull
  public final TextView createtimeTv;

  @NonNull
  public final LinearLayout detailLin;

  /**
   * A MyDrawerLayout found inside the LinearLayout root by id; the binding only holds it and never
   * opens or closes it.
   */
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final TextView endtimeTv;

  @NonNull
  public final EditText hidenEt;

  /**
   * Holds a binding object, not a View: its child views are reached through its own fields, and
   * its root View through getRoot, which the ViewBinding interface guarantees.
   */
  @NonNull
  public final LvNineGrideviewBinding lvReplyGrid;

  @NonNull
  public final Button myList;

  @NonNull
  public final TextView publisherTv;

  @NonNull
  public final QMUIRoundButton searchBtn;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Typed as android.widget.Switch, so the layout must declare that widget class at this id for
   * the reference to match.
   */
  @NonNull
  public final Switch switchShowMytask;

  @NonNull
  public final TextView taskBewriteTv;

  @NonNull
  public final TextView taskContentTv;

  @NonNull
  public final CommonTitleBarView taskDetailTitleBar;

  @NonNull
  public final LinearLayout taskFileLin;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final QMUIRoundButton taskTypeBtn;

  /**
   * Private and called only from bind, after every lookup has passed and the nested binding has
   * been created, so all twenty-one arguments are non-null.
   */
  private FraTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull Button allList,
      @NonNull LinearLayout childtaskLin, @NonNull TextView createtimeTv,
      @NonNull LinearLayout detailLin, @NonNull MyDrawerLayout drawerLayout,
      @NonNull TextView endtimeTv, @NonNull EditText hidenEt, @NonNull LvNineGrideviewBinding lvReplyGrid,
      @NonNull Button myList, @NonNull TextView publisherTv, @NonNull QMUIRoundButton searchBtn,
      @NonNull LinearLayout searchView, @NonNull TextView startTimeTv,
      @NonNull Switch switchShowMytask, @NonNull TextView taskBewriteTv,
      @NonNull TextView taskContentTv, @NonNull CommonTitleBarView taskDetailTitleBar,
      @NonNull LinearLayout taskFileLin, @NonNull TextView taskTitleTv,
      @NonNull QMUIRoundButton taskTypeBtn) {
    this.rootView = rootView;
    this.allList = allList;
    this.childtaskLin = childtaskLin;
    this.createtimeTv = createtimeTv;
    this.detailLin = detailLin;
    this.drawerLayout = drawerLayout;
    this.endtimeTv = endtimeTv;
    this.hidenEt = hidenEt;
    this.lvReplyGrid = lvReplyGrid;
    this.myList = myList;
    this.publisherTv = publisherTv;
    this.searchBtn = searchBtn;
    this.searchView = searchView;
    this.startTimeTv = startTimeTv;
    this.switchShowMytask = switchShowMytask;
    this.taskBewriteTv = taskBewriteTv;
    this.taskContentTv = taskContentTv;
    this.taskDetailTitleBar = taskDetailTitleBar;
    this.taskFileLin = taskFileLin;
    this.taskTitleTv = taskTitleTv;
    this.taskTypeBtn = taskTypeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent means the root's layout_* attributes go unresolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is this layout's root rather than the parent,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.fra_task_detail, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraTaskDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // Every failed lookup breaks out of this block with id still set to its value. Lookups follow
    // alphabetical order of the id names, so if both my_list and task_type_btn were missing,
    // my_list would be reported because it is checked ninth and task_type_btn twentieth.
    missingId: {
      id = R.id.all_list;
      Button allList = ViewBindings.findChildViewById(rootView, id);
      if (allList == null) {
        break missingId;
      }

      id = R.id.childtask_lin;
      LinearLayout childtaskLin = ViewBindings.findChildViewById(rootView, id);
      if (childtaskLin == null) {
        break missingId;
      }

      id = R.id.createtime_tv;
      TextView createtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createtimeTv == null) {
        break missingId;
      }

      id = R.id.detail_lin;
      LinearLayout detailLin = ViewBindings.findChildViewById(rootView, id);
      if (detailLin == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      MyDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.endtime_tv;
      TextView endtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endtimeTv == null) {
        break missingId;
      }

      id = R.id.hiden_et;
      EditText hidenEt = ViewBindings.findChildViewById(rootView, id);
      if (hidenEt == null) {
        break missingId;
      }

      id = R.id.lv_reply_grid;
      // Fetched as a plain View because only its id and presence matter here; the typed wrapping
      // is done by LvNineGrideviewBinding.bind just below.
      View lvReplyGrid = ViewBindings.findChildViewById(rootView, id);
      if (lvReplyGrid == null) {
        break missingId;
      }
      // Runs before the remaining eleven lookups, so the nested binding is created even if a later
      // view then turns out to be missing; only the resulting object reaches the constructor.
      LvNineGrideviewBinding binding_lvReplyGrid = LvNineGrideviewBinding.bind(lvReplyGrid);

      id = R.id.my_list;
      Button myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.publisher_tv;
      TextView publisherTv = ViewBindings.findChildViewById(rootView, id);
      if (publisherTv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      QMUIRoundButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.startTime_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.switch_show_mytask;
      Switch switchShowMytask = ViewBindings.findChildViewById(rootView, id);
      if (switchShowMytask == null) {
        break missingId;
      }

      id = R.id.task_bewrite_tv;
      TextView taskBewriteTv = ViewBindings.findChildViewById(rootView, id);
      if (taskBewriteTv == null) {
        break missingId;
      }

      id = R.id.task_content_tv;
      TextView taskContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taskContentTv == null) {
        break missingId;
      }

      id = R.id.task_detail_title_bar;
      CommonTitleBarView taskDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.task_file_lin;
      LinearLayout taskFileLin = ViewBindings.findChildViewById(rootView, id);
      if (taskFileLin == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // Last lookup, so this id is reported only when all nineteen views before it, including the
      // nested sub-tree, were found.
      id = R.id.task_type_btn;
      QMUIRoundButton taskTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeBtn == null) {
        break missingId;
      }

      // Passes binding_lvReplyGrid, not the raw lvReplyGrid View, which is why the field type is
      // LvNineGrideviewBinding; the cast requires a LinearLayout root.
      return new FraTaskDetailBinding((LinearLayout) rootView, allList, childtaskLin, createtimeTv,
          detailLin, drawerLayout, endtimeTv, hidenEt, binding_lvReplyGrid, myList, publisherTv,
          searchBtn, searchView, startTimeTv, switchShowMytask, taskBewriteTv, taskContentTv,
          taskDetailTitleBar, taskFileLin, taskTitleTv, taskTypeBtn);
    }
    // Looks up the full resource name for the id left by the failing step and puts it in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
