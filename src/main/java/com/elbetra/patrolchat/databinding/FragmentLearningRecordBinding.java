/*
 * Keeps typed references to the views of the fragment_learning_record layout: an empty view, a
 * list with its refresh layout, a title bar and a set of text views used as labels, buttons and
 * lines. inflate inflates the layout and passes the root to bind. bind resolves the fifteen child
 * ids one after another and builds the holder only when every lookup succeeds. The first id that
 * cannot be found is reported by name in a NullPointerException, so a successful binding never
 * contains a null field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentLearningRecordBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout, which fixes the type the
   * layout's outermost element must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView learningRecordEmptyView;

  @NonNull
  public final RecyclerView learningRecordListRecyclerView;

  @NonNull
  public final SmartRefreshLayout learningRecordListRefreshLayout;

  @NonNull
  public final TextView learningRecordListXxrwBtn;

  @NonNull
  public final TextView learningRecordListXxrwLine;

  @NonNull
  public final TextView learningRecordListZyxxBtn;

  @NonNull
  public final TextView learningRecordListZyxxLine;

  @NonNull
  public final TextView learningRecordStartTimeTv;

  @NonNull
  public final CommonTitleBarView learningRecordTitleBar;

  @NonNull
  public final TextView learningRecordXxrw;

  @NonNull
  public final TextView learningRecordXxrwWxx;

  @NonNull
  public final TextView learningRecordXxrwYxx;

  @NonNull
  public final TextView learningRecordZyxxWxx;

  @NonNull
  public final TextView learningRecordZyxxYxx;

  @NonNull
  public final TextView learningRecordZyxxzl;

  /**
   * Only bind calls this constructor, after confirming each view exists; it assigns the references
   * and nothing else.
   */
  private FragmentLearningRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView learningRecordEmptyView,
      @NonNull RecyclerView learningRecordListRecyclerView,
      @NonNull SmartRefreshLayout learningRecordListRefreshLayout,
      @NonNull TextView learningRecordListXxrwBtn, @NonNull TextView learningRecordListXxrwLine,
      @NonNull TextView learningRecordListZyxxBtn, @NonNull TextView learningRecordListZyxxLine,
      @NonNull TextView learningRecordStartTimeTv,
      @NonNull CommonTitleBarView learningRecordTitleBar, @NonNull TextView learningRecordXxrw,
      @NonNull TextView learningRecordXxrwWxx, @NonNull TextView learningRecordXxrwYxx,
      @NonNull TextView learningRecordZyxxWxx, @NonNull TextView learningRecordZyxxYxx,
      @NonNull TextView learningRecordZyxxzl) {
    this.rootView = rootView;
    this.learningRecordEmptyView = learningRecordEmptyView;
    this.learningRecordListRecyclerView = learningRecordListRecyclerView;
    this.learningRecordListRefreshLayout = learningRecordListRefreshLayout;
    this.learningRecordListXxrwBtn = learningRecordListXxrwBtn;
    this.learningRecordListXxrwLine = learningRecordListXxrwLine;
    this.learningRecordListZyxxBtn = learningRecordListZyxxBtn;
    this.learningRecordListZyxxLine = learningRecordListZyxxLine;
    this.learningRecordStartTimeTv = learningRecordStartTimeTv;
    this.learningRecordTitleBar = learningRecordTitleBar;
    this.learningRecordXxrw = learningRecordXxrw;
    this.learningRecordXxrwWxx = learningRecordXxrwWxx;
    this.learningRecordXxrwYxx = learningRecordXxrwYxx;
    this.learningRecordZyxxWxx = learningRecordZyxxWxx;
    this.learningRecordZyxxYxx = learningRecordZyxxYxx;
    this.learningRecordZyxxzl = learningRecordZyxxzl;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, so no cast is needed to use it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout_* attributes are dropped and the view is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentLearningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_learning_record, parent, false);
    // The view is added to the parent manually; a true attachToParent with a null parent fails on
    // addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view leaves the root already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentLearningRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step stores its id in id before searching, and a failed search breaks with that id
    // still in place; only the first absent view in this order is reported.
    missingId: {
      id = R.id.learning_record_empty_view;
      // findChildViewById looks through the views under rootView and yields null when nothing has
      // the id; a view with the id but a different class throws ClassCastException on assignment
      // instead.
      ListEmptyView learningRecordEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordEmptyView == null) {
        break missingId;
      }

      // Example: if the empty view exists but this list does not, the break leaves id equal to
      // learning_record_list_recyclerView, and the message carries that name.
      id = R.id.learning_record_list_recyclerView;
      RecyclerView learningRecordListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListRecyclerView == null) {
        break missingId;
      }

      id = R.id.learning_record_list_refreshLayout;
      SmartRefreshLayout learningRecordListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.learning_record_list_xxrw_btn;
      TextView learningRecordListXxrwBtn = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListXxrwBtn == null) {
        break missingId;
      }

      id = R.id.learning_record_list_xxrw_line;
      TextView learningRecordListXxrwLine = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListXxrwLine == null) {
        break missingId;
      }

      id = R.id.learning_record_list_zyxx_btn;
      TextView learningRecordListZyxxBtn = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListZyxxBtn == null) {
        break missingId;
      }

      id = R.id.learning_record_list_zyxx_line;
      TextView learningRecordListZyxxLine = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordListZyxxLine == null) {
        break missingId;
      }

      id = R.id.learning_record_start_time_tv;
      TextView learningRecordStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordStartTimeTv == null) {
        break missingId;
      }

      id = R.id.learning_record_title_bar;
      CommonTitleBarView learningRecordTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordTitleBar == null) {
        break missingId;
      }

      id = R.id.learning_record_xxrw;
      TextView learningRecordXxrw = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordXxrw == null) {
        break missingId;
      }

      id = R.id.learning_record_xxrw_wxx;
      TextView learningRecordXxrwWxx = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordXxrwWxx == null) {
        break missingId;
      }

      id = R.id.learning_record_xxrw_yxx;
      TextView learningRecordXxrwYxx = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordXxrwYxx == null) {
        break missingId;
      }

      id = R.id.learning_record_zyxx_wxx;
      TextView learningRecordZyxxWxx = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordZyxxWxx == null) {
        break missingId;
      }

      id = R.id.learning_record_zyxx_yxx;
      TextView learningRecordZyxxYxx = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordZyxxYxx == null) {
        break missingId;
      }

      id = R.id.learning_record_zyxxzl;
      TextView learningRecordZyxxzl = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordZyxxzl == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeeded; the cast of the root to LinearLayout can
      // still fail with ClassCastException at this point.
      return new FragmentLearningRecordBinding((LinearLayout) rootView, learningRecordEmptyView,
          learningRecordListRecyclerView, learningRecordListRefreshLayout,
          learningRecordListXxrwBtn, learningRecordListXxrwLine, learningRecordListZyxxBtn,
          learningRecordListZyxxLine, learningRecordStartTimeTv, learningRecordTitleBar,
          learningRecordXxrw, learningRecordXxrwWxx, learningRecordXxrwYxx, learningRecordZyxxWxx,
          learningRecordZyxxYxx, learningRecordZyxxzl);
    }
    // Converts the id left over from the break into its full resource name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so the caller never sees a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
