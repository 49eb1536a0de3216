/*
 * Gives typed access to the views of layout_dis_collect_tab_view: six TextViews and a plain bottom
 * View under a LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the seven children by id in a fixed order and constructs the holder only when all are
 * present.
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
 * The private constructor is reached only from bind, so every field of an instance refers to a
 * view that was found.
 */
public final class LayoutDisCollectTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted and only its presence is
   * checked. The TextView lookups, by contrast, throw ClassCastException if their id belongs to
   * another view class.
   */
  @NonNull
  public final View disasterCollectBottomView;

  @NonNull
  public final TextView disasterCollectCenterTxt;

  @NonNull
  public final TextView disasterCollectEndTxt;

  @NonNull
  public final TextView disasterCollectStartCenterTxt;

  @NonNull
  public final TextView disasterCollectStartCountTxt;

  @NonNull
  public final TextView disasterCollectStartEndTxt;

  @NonNull
  public final TextView disasterCollectStartTxt;

  private LayoutDisCollectTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull View disasterCollectBottomView, @NonNull TextView disasterCollectCenterTxt,
      @NonNull TextView disasterCollectEndTxt, @NonNull TextView disasterCollectStartCenterTxt,
      @NonNull TextView disasterCollectStartCountTxt, @NonNull TextView disasterCollectStartEndTxt,
      @NonNull TextView disasterCollectStartTxt) {
    this.rootView = rootView;
    this.disasterCollectBottomView = disasterCollectBottomView;
    this.disasterCollectCenterTxt = disasterCollectCenterTxt;
    this.disasterCollectEndTxt = disasterCollectEndTxt;
    this.disasterCollectStartCenterTxt = disasterCollectStartCenterTxt;
    this.disasterCollectStartCountTxt = disasterCollectStartCountTxt;
    this.disasterCollectStartEndTxt = disasterCollectStartEndTxt;
    this.disasterCollectStartTxt = disasterCollectStartTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisCollectTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisCollectTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while returning the
    // new root. addView attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dis_collect_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisCollectTabViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break from the block, it still names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if the bottom view and the start text are
      // both absent, only the bottom view's id is reported.
      id = R.id.disaster_collect_bottom_view;
      View disasterCollectBottomView = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectBottomView == null) {
        break missingId;
      }

      id = R.id.disaster_collect_center_txt;
      TextView disasterCollectCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectCenterTxt == null) {
        break missingId;
      }

      id = R.id.disaster_collect_end_txt;
      TextView disasterCollectEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectEndTxt == null) {
        break missingId;
      }

      id = R.id.disaster_collect_start_center_txt;
      TextView disasterCollectStartCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectStartCenterTxt == null) {
        break missingId;
      }

      id = R.id.disaster_collect_start_count_txt;
      TextView disasterCollectStartCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectStartCountTxt == null) {
        break missingId;
      }

      id = R.id.disaster_collect_start_end_txt;
      TextView disasterCollectStartEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectStartEndTxt == null) {
        break missingId;
      }

      id = R.id.disaster_collect_start_txt;
      TextView disasterCollectStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectStartTxt == null) {
        break missingId;
      }

      // The root cast is the last step, so a non-LinearLayout root fails only after all children
      // were found.
      return new LayoutDisCollectTabViewBinding((LinearLayout) rootView,
          disasterCollectBottomView, disasterCollectCenterTxt, disasterCollectEndTxt,
          disasterCollectStartCenterTxt, disasterCollectStartCountTxt, disasterCollectStartEndTxt,
          disasterCollectStartTxt);
    }
    // getResourceName gives the id as package:type/name, so the exception message names the layout
    // entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
