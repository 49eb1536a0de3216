/*
 * Binds the item_learning_record_list layout, a LinearLayout root with seven required TextViews,
 * to public non-null fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind searches the seven ids in declaration order, and builds the binding only when all seven are
 * found. When one is absent, bind throws with that view's resource name and skips the ids after
 * it. No text is set here; the caller fills the fields afterwards.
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

import com.elbetra.patrolchat.R;

/**
 * A view Binding object class for the layout item_learning_record_list.xml.
 *
 * <p>This class is a convenient class to hold reference of views of the
 * matching layout xml file and their ids.
 * </p>
 */
public final class ItemLearningRecordListBinding implements ViewBinding {
  /**
   * Held privately and returned unchanged by getRoot, so the same LinearLayout backs every field
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learningRecordListBcxxsj;

  @NonNull
  public final TextView learningRecordListCzsj;

  @NonNull
  public final TextView learningRecordListFbsj;

  @NonNull
  public final TextView learningRecordListLjxxsj;

  @NonNull
  public final TextView learningRecordListLybm;

  @NonNull
  public final TextView learningRecordListName;

  @NonNull
  public final TextView learningRecordListRwjzsj;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before it is called.
   */
  private ItemLearningRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learningRecordListBcxxsj, @NonNull TextView learningRecordListCzsj,
      @NonNull TextView learningRecordListFbsj, @NonNull TextView learningRecordListLjxxsj,
      @NonNull TextView learningRecordListLybm, @NonNull TextView learningRecordListName,
      @NonNull TextView learningRecordListRwjzsj) {
    this.rootView = rootView;
    this.learningRecordListBcxxsj = learningRecordListBcxxsj;
    this.learningRecordListCzsj = learningRecordListCzsj;
    this.learningRecordListFbsj = learningRecordListFbsj;
    this.learningRecordListLjxxsj = learningRecordListLjxxsj;
    this.learningRecordListLybm = learningRecordListLybm;
    this.learningRecordListName = learningRecordListName;
    this.learningRecordListRwjzsj = learningRecordListRwjzsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the new root belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root from parent's layout
    // params without attaching; attaching is left to the explicit addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_learning_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningRecordListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the code after it, with id left
    // holding the id that failed. If learning_record_list_fbsj is missing, the first two lookups
    // succeed, the block ends there, and the message names fbsj while the later four ids are never
    // searched.
    missingId: {
      id = R.id.learning_record_list_bcxxsj;
      TextView learningRecordListBcxxsj = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListBcxxsj == null) {
        break missingId;
      }

      id = R.id.learning_record_list_czsj;
      TextView learningRecordListCzsj = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListCzsj == null) {
        break missingId;
      }

      id = R.id.learning_record_list_fbsj;
      TextView learningRecordListFbsj = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListFbsj == null) {
        break missingId;
      }

      id = R.id.learning_record_list_ljxxsj;
      TextView learningRecordListLjxxsj = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListLjxxsj == null) {
        break missingId;
      }

      id = R.id.learning_record_list_lybm;
      TextView learningRecordListLybm = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListLybm == null) {
        break missingId;
      }

      id = R.id.learning_record_list_name;
      TextView learningRecordListName = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListName == null) {
        break missingId;
      }

      id = R.id.learning_record_list_rwjzsj;
      // The last of the seven lookups; reaching the constructor below means none of them returned
      // null.
      TextView learningRecordListRwjzsj = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListRwjzsj == null) {
        break missingId;
      }

      // The cast needs the inflated layout's root to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ItemLearningRecordListBinding((LinearLayout) rootView, learningRecordListBcxxsj,
          learningRecordListCzsj, learningRecordListFbsj, learningRecordListLjxxsj,
          learningRecordListLybm, learningRecordListName, learningRecordListRwjzsj);
    }
    // The exception message carries the resource name, for example
    // com.elbetra.patrolchat:id/learning_record_list_czsj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
