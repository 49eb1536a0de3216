/*
 * Binds the view_service_check layout, whose root is a QMUILinearLayout, to eight TextView fields.
 * inflate builds the tree and passes its root to bind. bind finds each TextView by id in a fixed
 * order and builds the binding only if all eight exist, and otherwise throws with the first id it
 * could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ViewServiceCheckBinding implements ViewBinding {
  /**
   * Typed as QMUILinearLayout because bind casts the root to that class, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView countSqCheckInterviewNoticeTv;

  @NonNull
  public final TextView countSqCheckKeyProblemTv;

  @NonNull
  public final TextView countSqCheckNotRectProblemTv;

  @NonNull
  public final TextView countSqCheckNoticeTv;

  @NonNull
  public final TextView countSqCheckProblemTv;

  @NonNull
  public final TextView countSqCheckRectifiedNoticeTv;

  @NonNull
  public final TextView countSqCheckRectifiedProblemTv;

  @NonNull
  public final TextView countSqCheckTv;

  /**
   * Private, so a binding can only exist after bind has found all eight views; the values are
   * stored as given.
   */
  private ViewServiceCheckBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView countSqCheckInterviewNoticeTv,
      @NonNull TextView countSqCheckKeyProblemTv,
      @NonNull TextView countSqCheckNotRectProblemTv, @NonNull TextView countSqCheckNoticeTv,
      @NonNull TextView countSqCheckProblemTv, @NonNull TextView countSqCheckRectifiedNoticeTv,
      @NonNull TextView countSqCheckRectifiedProblemTv, @NonNull TextView countSqCheckTv) {
    this.rootView = rootView;
    this.countSqCheckInterviewNoticeTv = countSqCheckInterviewNoticeTv;
    this.countSqCheckKeyProblemTv = countSqCheckKeyProblemTv;
    this.countSqCheckNotRectProblemTv = countSqCheckNotRectProblemTv;
    this.countSqCheckNoticeTv = countSqCheckNoticeTv;
    this.countSqCheckProblemTv = countSqCheckProblemTv;
    this.countSqCheckRectifiedNoticeTv = countSqCheckRectifiedNoticeTv;
    this.countSqCheckRectifiedProblemTv = countSqCheckRectifiedProblemTv;
    this.countSqCheckTv = countSqCheckTv;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes stay unapplied until the caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root, not parent, which is
    // the view bind must search; parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.view_service_check, parent, false);
    // attachToParent true with a null parent fails at addView before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceCheckBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the missing view: if
    // count_sq_check_notice_tv is absent, three lookups pass, the fourth breaks, and the message
    // names count_sq_check_notice_tv.
    missingId: {
      id = R.id.count_sq_check_interview_notice_tv;
      TextView countSqCheckInterviewNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (countSqCheckInterviewNoticeTv == null) {
        break missingId;
      }

      id = R.id.count_sq_check_key_problem_tv;
      TextView countSqCheckKeyProblemTv = ViewBindings.findChildViewById(rootView, id);
      if (countSqCheckKeyProblemTv == null) {
        break missingId;
      }

      id = R.id.count_sq_check_not_rect_problem_tv;
      TextView countSqCheckNotRectProblemTv = ViewBindings.findChildViewById(rootView, id);
      if (countSqCheckNotRectProblemTv == null) {
        break missingId;
      }

      id = R.id.count_sq_check_notice_tv;
      TextView countSqCheckNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (countSqCheckNoticeTv == null) {
        break missingId;
      }

      id = R.id.count_sq_check_problem_tv;
      TextView countSqCheckProblemTv = ViewBindings.findChildViewById(rootView, id);
      if (countSqCheckProblemTv == null) {
        break missingId;
      }

      id = R.id.count_sq_check_rectified_notice_tv;
      TextView countSqCheckRectifiedNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (countSqCheckRectifiedNoticeTv == null) {
        break missingId;
      }

      id = R.id.count_sq_check_rectified_problem_tv;
      TextView countSqCheckRectifiedProblemTv = ViewBindings.findChildViewById(rootView, id);
      if (countSqCheckRectifiedProblemTv == null) {
        break missingId;
      }

      id = R.id.count_sq_check_tv;
      TextView countSqCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (countSqCheckTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that isn't a QMUILinearLayout,
      // even if all eight ids were found.
      return new ViewServiceCheckBinding((QMUILinearLayout) rootView,
          countSqCheckInterviewNoticeTv, countSqCheckKeyProblemTv, countSqCheckNotRectProblemTv,
          countSqCheckNoticeTv, countSqCheckProblemTv, countSqCheckRectifiedNoticeTv,
          countSqCheckRectifiedProblemTv, countSqCheckTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
