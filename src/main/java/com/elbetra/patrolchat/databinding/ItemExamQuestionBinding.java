/*
 * Wraps the item_exam_question layout, whose LinearLayout root must hold one RadioButton and one
 * CheckBox under the ids used in bind. inflate builds the tree and passes it to bind, which
 * returns the binding only when both children are found and otherwise throws an exception naming
 * the missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemExamQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton examQuestionDanxuan;

  @NonNull
  public final CheckBox examQuestionDuoxuan;

  private ItemExamQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton examQuestionDanxuan, @NonNull CheckBox examQuestionDuoxuan) {
    this.rootView = rootView;
    this.examQuestionDanxuan = examQuestionDanxuan;
    this.examQuestionDuoxuan = examQuestionDuoxuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand when asked; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The RadioButton is checked first, so when both children are absent the error names
      // exam_question_danxuan.
      id = R.id.exam_question_danxuan;
      RadioButton examQuestionDanxuan = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionDanxuan == null) {
        break missingId;
      }

      id = R.id.exam_question_duoxuan;
      CheckBox examQuestionDuoxuan = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionDuoxuan == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if bind is given any other kind of view.
      return new ItemExamQuestionBinding((LinearLayout) rootView, examQuestionDanxuan,
          examQuestionDuoxuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
