/*
 * Holds typed references to the views of the fragment_training_zyxx_list layout. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up
 * seventeen required child ids beneath that root and hands the results to the private constructor,
 * which stores them in final fields. Because bind is the only path to the constructor, every
 * binding it returns has all seventeen fields non-null. A layout lacking any of those ids fails in
 * bind with a NullPointerException that names the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Every field is final and assigned once, so a binding keeps pointing at the views of the tree it
 * was bound to; inflating again yields a separate binding over a separate tree.
 */
public final class FragmentTrainingZyxxListBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts whatever view it receives to that type before
   * constructing; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleBarQerIv;

  @NonNull
  public final LinearLayout titleBarSearchRightLin;

  @NonNull
  public final RecyclerView trainingMainRegRecyclerView;

  /**
   * Found as a descendant of the root LinearLayout, so the drawer sits inside the root rather than
   * being the root.
   */
  @NonNull
  public final DrawerLayout trainingZyxxDrawerLayout;

  @NonNull
  public final TextView trainingZyxxEndTimeTv;

  @NonNull
  public final QMUIRoundButton trainingZyxxListClose;

  @NonNull
  public final SmartRefreshLayout trainingZyxxListRefreshLayout;

  @NonNull
  public final QMUIRoundButton trainingZyxxListSure;

  @NonNull
  public final CommonTitleBarView trainingZyxxListTitleBar;

  @NonNull
  public final QMUIRoundButton trainingZyxxListWxx;

  @NonNull
  public final QMUIRoundButton trainingZyxxListYxx;

  /**
   * Stored alongside the RecyclerView, but nothing in this class switches visibility between the
   * two; code that fills the list has to do that itself.
   */
  @NonNull
  public final ListEmptyView trainingZyxxMainEmptyView;

  @NonNull
  public final RelativeLayout trainingZyxxSearchRe;

  @NonNull
  public final EditText trainingZyxxSearchSearchEdit;

  @NonNull
  public final TextView trainingZyxxSearchTxt;

  @NonNull
  public final TextView trainingZyxxStartTimeTv;

  /**
   * The field and its id both start with a doubled t; bind reads
   * R.id.ttraining_zyxx_search_icon_txt, so a layout id spelled with a single t would fail that
   * lookup.
   */
  @NonNull
  public final ImageView ttrainingZyxxSearchIconTxt;

  /**
   * Private and without null checks of its own; arguments reach it only from bind, which has
   * already rejected every null lookup result.
   */
  private FragmentTrainingZyxxListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleBarQerIv, @NonNull LinearLayout titleBarSearchRightLin,
      @NonNull RecyclerView trainingMainRegRecyclerView,
      @NonNull DrawerLayout trainingZyxxDrawerLayout, @NonNull TextView trainingZyxxEndTimeTv,
      @NonNull QMUIRoundButton trainingZyxxListClose,
      @NonNull SmartRefreshLayout trainingZyxxListRefreshLayout,
      @NonNull QMUIRoundButton trainingZyxxListSure,
      @NonNull CommonTitleBarView trainingZyxxListTitleBar,
      @NonNull QMUIRoundButton trainingZyxxListWxx, @NonNull QMUIRoundButton trainingZyxxListYxx,
      @NonNull ListEmptyView trainingZyxxMainEmptyView, @NonNull RelativeLayout trainingZyxxSearchRe,
      @NonNull EditText trainingZyxxSearchSearchEdit, @NonNull TextView trainingZyxxSearchTxt,
      @NonNull TextView trainingZyxxStartTimeTv, @NonNull ImageView ttrainingZyxxSearchIconTxt) {
    this.rootView = rootView;
    this.titleBarQerIv = titleBarQerIv;
    this.titleBarSearchRightLin = titleBarSearchRightLin;
    this.trainingMainRegRecyclerView = trainingMainRegRecyclerView;
    this.trainingZyxxDrawerLayout = trainingZyxxDrawerLayout;
    this.trainingZyxxEndTimeTv = trainingZyxxEndTimeTv;
    this.trainingZyxxListClose = trainingZyxxListClose;
    this.trainingZyxxListRefreshLayout = trainingZyxxListRefreshLayout;
    this.trainingZyxxListSure = trainingZyxxListSure;
    this.trainingZyxxListTitleBar = trainingZyxxListTitleBar;
    this.trainingZyxxListWxx = trainingZyxxListWxx;
    this.trainingZyxxListYxx = trainingZyxxListYxx;
    this.trainingZyxxMainEmptyView = trainingZyxxMainEmptyView;
    this.trainingZyxxSearchRe = trainingZyxxSearchRe;
    this.trainingZyxxSearchSearchEdit = trainingZyxxSearchSearchEdit;
    this.trainingZyxxSearchTxt = trainingZyxxSearchTxt;
    this.trainingZyxxStartTimeTv = trainingZyxxStartTimeTv;
    this.ttrainingZyxxSearchIconTxt = ttrainingZyxxSearchIconTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; whether it already has a parent depends on
    // which inflate overload and attachToParent value produced the binding.
    return rootView;
  }

  @NonNull
  public static FragmentTrainingZyxxListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, and
    // the root stays detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingZyxxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so parent serves only to build matching LayoutParams for the root;
    // attaching is done below, under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_training_zyxx_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so a non-null parent
    // is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingZyxxListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id still holds the id that failed.
    // Lookups run in field order and stop at the first miss: if both title_bar_qer_iv and
    // training_zyxx_search_txt were absent, only title_bar_qer_iv would be reported.
    missingId: {
      id = R.id.title_bar_qer_iv;
      // findChildViewById returns null when no descendant of rootView has the id, which is what
      // triggers the break.
      ImageView titleBarQerIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarQerIv == null) {
        break missingId;
      }

      id = R.id.title_bar_search_right_lin;
      LinearLayout titleBarSearchRightLin = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchRightLin == null) {
        break missingId;
      }

      id = R.id.training_main_reg_recyclerView;
      RecyclerView trainingMainRegRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainingMainRegRecyclerView == null) {
        break missingId;
      }

      id = R.id.training_zyxx_drawer_layout;
      DrawerLayout trainingZyxxDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxDrawerLayout == null) {
        break missingId;
      }

      id = R.id.training_zyxx_end_time_tv;
      TextView trainingZyxxEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxEndTimeTv == null) {
        break missingId;
      }

      id = R.id.training_zyxx_list_close;
      QMUIRoundButton trainingZyxxListClose = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxListClose == null) {
        break missingId;
      }

      id = R.id.training_zyxx_list_refreshLayout;
      SmartRefreshLayout trainingZyxxListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.training_zyxx_list_sure;
      QMUIRoundButton trainingZyxxListSure = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxListSure == null) {
        break missingId;
      }

      id = R.id.training_zyxx_list_title_bar;
      CommonTitleBarView trainingZyxxListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxListTitleBar == null) {
        break missingId;
      }

      id = R.id.training_zyxx_list_wxx;
      QMUIRoundButton trainingZyxxListWxx = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxListWxx == null) {
        break missingId;
      }

      id = R.id.training_zyxx_list_yxx;
      QMUIRoundButton trainingZyxxListYxx = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxListYxx == null) {
        break missingId;
      }

      id = R.id.training_zyxx_main__empty_view;
      ListEmptyView trainingZyxxMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxMainEmptyView == null) {
        break missingId;
      }

      id = R.id.training_zyxx_search_re;
      RelativeLayout trainingZyxxSearchRe = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxSearchRe == null) {
        break missingId;
      }

      id = R.id.training_zyxx_search_search_edit;
      EditText trainingZyxxSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxSearchSearchEdit == null) {
        break missingId;
      }

      id = R.id.training_zyxx_search_txt;
      TextView trainingZyxxSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxSearchTxt == null) {
        break missingId;
      }

      id = R.id.training_zyxx_start_time_tv;
      TextView trainingZyxxStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingZyxxStartTimeTv == null) {
        break missingId;
      }

      id = R.id.ttraining_zyxx_search_icon_txt;
      ImageView ttrainingZyxxSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (ttrainingZyxxSearchIconTxt == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; a root of another type would fail here
      // with ClassCastException rather than the NullPointerException below.
      return new FragmentTrainingZyxxListBinding((LinearLayout) rootView, titleBarQerIv,
          titleBarSearchRightLin, trainingMainRegRecyclerView, trainingZyxxDrawerLayout,
          trainingZyxxEndTimeTv, trainingZyxxListClose, trainingZyxxListRefreshLayout,
          trainingZyxxListSure, trainingZyxxListTitleBar, trainingZyxxListWxx,
          trainingZyxxListYxx, trainingZyxxMainEmptyView, trainingZyxxSearchRe,
          trainingZyxxSearchSearchEdit, trainingZyxxSearchTxt, trainingZyxxStartTimeTv,
          ttrainingZyxxSearchIconTxt);
    }
    // The String named missingId does not clash with the block label because Java keeps labels in
    // a separate namespace. getResourceName gives the package:type/entry form, so a missing
    // training_zyxx_list_sure is reported by a name ending in id/training_zyxx_list_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an unset field; callers see a failure
    // at bind time rather than a null later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
