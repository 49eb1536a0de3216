/*
 * Wraps the fra_child_task layout so callers reach its child views through typed final fields:
 * twenty views and one nested binding. Control enters through either inflate method or directly
 * through bind. inflate builds the view tree, and bind resolves every id against that tree and
 * passes all the results to the private constructor in one step. A binding therefore exists only
 * when every listed id was found, and each final field keeps the same view for the binding's
 * lifetime. If any listed id is missing, the lookup stops and a NullPointerException names that
 * resource.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class FraChildTaskBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLin;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final LinearLayout childFileLin;

  /**
   * This field holds a nested binding, not a view. It is built from the child_lv_reply_grid view
   * and gives typed access to that sub-layout's own children.
   */
  @NonNull
  public final LvNineGrideviewBinding childLvReplyGrid;

  @NonNull
  public final TextView childTaskContentTv;

  @NonNull
  public final QMUIRoundButton childTaskRepeat;

  @NonNull
  public final TextView childTaskState;

  @NonNull
  public final TextView childTaskTitleTv;

  @NonNull
  public final QMUIRoundButton dudaoBtn;

  @NonNull
  public final LinearLayout dudaoLin;

  @NonNull
  public final QMUIRoundButton endBtn;

  @NonNull
  public final LinearLayout endLin;

  @NonNull
  public final QMUIRoundButton goonBtn;

  @NonNull
  public final LinearLayout goonLin;

  @NonNull
  public final LinearLayout handleLin;

  @NonNull
  public final TextView localDataTv;

  @NonNull
  public final QMUIRoundButton startBtn;

  @NonNull
  public final LinearLayout startLin;

  @NonNull
  public final LinearLayout taskStateLin;

  @NonNull
  public final TextView taskStateTv;

  @NonNull
  public final TextView taskStateUserTv;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling it.
   */
  private FraChildTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLin,
      @NonNull TextView addressName, @NonNull LinearLayout childFileLin,
      @NonNull LvNineGrideviewBinding childLvReplyGrid, @NonNull TextView childTaskContentTv,
      @NonNull QMUIRoundButton childTaskRepeat, @NonNull TextView childTaskState,
      @NonNull TextView childTaskTitleTv, @NonNull QMUIRoundButton dudaoBtn,
      @NonNull LinearLayout dudaoLin, @NonNull QMUIRoundButton endBtn,
      @NonNull LinearLayout endLin, @NonNull QMUIRoundButton goonBtn,
      @NonNull LinearLayout goonLin, @NonNull LinearLayout handleLin,
      @NonNull TextView localDataTv, @NonNull QMUIRoundButton startBtn,
      @NonNull LinearLayout startLin, @NonNull LinearLayout taskStateLin,
      @NonNull TextView taskStateTv, @NonNull TextView taskStateUserTv) {
    this.rootView = rootView;
    this.addressLin = addressLin;
    this.addressName = addressName;
    this.childFileLin = childFileLin;
    this.childLvReplyGrid = childLvReplyGrid;
    this.childTaskContentTv = childTaskContentTv;
    this.childTaskRepeat = childTaskRepeat;
    this.childTaskState = childTaskState;
    this.childTaskTitleTv = childTaskTitleTv;
    this.dudaoBtn = dudaoBtn;
    this.dudaoLin = dudaoLin;
    this.endBtn = endBtn;
    this.endLin = endLin;
    this.goonBtn = goonBtn;
    this.goonLin = goonLin;
    this.handleLin = handleLin;
    this.localDataTv = localDataTv;
    this.startBtn = startBtn;
    this.startLin = startLin;
    this.taskStateLin = taskStateLin;
    this.taskStateTv = taskStateTv;
    this.taskStateUserTv = taskStateUserTv;
  }

  /**
   * Returns the exact view that was passed to bind, so every field of this binding is a descendant
   * of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no parent-derived
   * layout params, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FraChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it. A
   * null parent is allowed only with false.
   */
  @NonNull
  public static FraChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fra_child_task, parent, false);
    // Adding the view here, instead of through the inflater, keeps root as the inflated view
    // itself. Inflating with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in the same order as the fields, and the first missing one ends the search. Only
   * that id is reported even if several are absent. For example, if both end_btn and start_btn are
   * absent, the message names end_btn because it is checked first.
   */
  @NonNull
  public static FraChildTaskBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Leaving this labeled block through break is the only way to reach the throw below. The
    // success path returns from inside the block.
    missingId: {
      id = R.id.address_lin;
      LinearLayout addressLin = ViewBindings.findChildViewById(rootView, id);
      if (addressLin == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.child_file_lin;
      LinearLayout childFileLin = ViewBindings.findChildViewById(rootView, id);
      if (childFileLin == null) {
        break missingId;
      }

      id = R.id.child_lv_reply_grid;
      // Kept as a plain View because it is only handed to LvNineGrideviewBinding.bind, which
      // produces the typed wrapper stored in the field.
      View childLvReplyGrid = ViewBindings.findChildViewById(rootView, id);
      if (childLvReplyGrid == null) {
        break missingId;
      }
      LvNineGrideviewBinding binding_childLvReplyGrid = LvNineGrideviewBinding.bind(childLvReplyGrid);

      id = R.id.child_task_content_tv;
      TextView childTaskContentTv = ViewBindings.findChildViewById(rootView, id);
      if (childTaskContentTv == null) {
        break missingId;
      }

      id = R.id.child_task_repeat;
      QMUIRoundButton childTaskRepeat = ViewBindings.findChildViewById(rootView, id);
      if (childTaskRepeat == null) {
        break missingId;
      }

      id = R.id.child_task_state;
      TextView childTaskState = ViewBindings.findChildViewById(rootView, id);
      if (childTaskState == null) {
        break missingId;
      }

      id = R.id.child_task_title_tv;
      TextView childTaskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (childTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.dudao_btn;
      QMUIRoundButton dudaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (dudaoBtn == null) {
        break missingId;
      }

      id = R.id.dudao_lin;
      LinearLayout dudaoLin = ViewBindings.findChildViewById(rootView, id);
      if (dudaoLin == null) {
        break missingId;
      }

      id = R.id.end_btn;
      QMUIRoundButton endBtn = ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.end_lin;
      LinearLayout endLin = ViewBindings.findChildViewById(rootView, id);
      if (endLin == null) {
        break missingId;
      }

      id = R.id.goon_btn;
      QMUIRoundButton goonBtn = ViewBindings.findChildViewById(rootView, id);
      if (goonBtn == null) {
        break missingId;
      }

      id = R.id.goon_lin;
      LinearLayout goonLin = ViewBindings.findChildViewById(rootView, id);
      if (goonLin == null) {
        break missingId;
      }

      id = R.id.handle_lin;
      LinearLayout handleLin = ViewBindings.findChildViewById(rootView, id);
      if (handleLin == null) {
        break missingId;
      }

      id = R.id.local_data_tv;
      TextView localDataTv = ViewBindings.findChildViewById(rootView, id);
      if (localDataTv == null) {
        break missingId;
      }

      id = R.id.start_btn;
      QMUIRoundButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_lin;
      LinearLayout startLin = ViewBindings.findChildViewById(rootView, id);
      if (startLin == null) {
        break missingId;
      }

      id = R.id.task_state_lin;
      LinearLayout taskStateLin = ViewBindings.findChildViewById(rootView, id);
      if (taskStateLin == null) {
        break missingId;
      }

      id = R.id.task_state_tv;
      TextView taskStateTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStateTv == null) {
        break missingId;
      }

      id = R.id.task_state_user_tv;
      TextView taskStateUserTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStateUserTv == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The cast of rootView is the
      // last check that can fail.
      return new FraChildTaskBinding((LinearLayout) rootView, addressLin, addressName,
          childFileLin, binding_childLvReplyGrid, childTaskContentTv, childTaskRepeat,
          childTaskState, childTaskTitleTv, dudaoBtn, dudaoLin, endBtn, endLin, goonBtn, goonLin,
          handleLin, localDataTv, startBtn, startLin, taskStateLin, taskStateTv, taskStateUserTv);
    }
    // Converts the numeric id of the failed lookup into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
