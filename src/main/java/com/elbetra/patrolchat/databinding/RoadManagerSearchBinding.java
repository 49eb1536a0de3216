/*
 * Gives typed access to the eight named children of the road_manager_search layout under a
 * LinearLayout root: an ImageView, five TextViews and two EditTexts. inflate creates the view tree
 * and delegates to bind. bind looks up each child by id, stops at the first one absent, and only
 * then builds the binding through the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class RoadManagerSearchBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView patrolPrepareDiaClose;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrg;

  /**
   * Typed EditText, so the view with id tv_people_name must be editable text or bind fails on the
   * assignment.
   */
  @NonNull
  public final EditText tvPeopleName;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRoadCode;

  /**
   * Also an EditText; tv_road_code, by contrast, is bound as a plain TextView.
   */
  @NonNull
  public final EditText tvRoadName;

  @NonNull
  public final TextView tvSelectPeople;

  private RoadManagerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView patrolPrepareDiaClose, @NonNull TextView tvNext, @NonNull TextView tvOrg,
      @NonNull EditText tvPeopleName, @NonNull TextView tvReset, @NonNull TextView tvRoadCode,
      @NonNull EditText tvRoadName, @NonNull TextView tvSelectPeople) {
    this.rootView = rootView;
    this.patrolPrepareDiaClose = patrolPrepareDiaClose;
    this.tvNext = tvNext;
    this.tvOrg = tvOrg;
    this.tvPeopleName = tvPeopleName;
    this.tvReset = tvReset;
    this.tvRoadCode = tvRoadCode;
    this.tvRoadName = tvRoadName;
    this.tvSelectPeople = tvSelectPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadManagerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadManagerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but unattached keeps the returned view the layout root, which bind
    // needs, while still taking layout params from parent.
    View root = inflater.inflate(R.layout.road_manager_search, parent, false);
    // When this is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadManagerSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. When a break leaves
    // the block, id therefore names exactly the child that was missing.
    missingId: {
      id = R.id.patrol_prepare_dia_close;
      ImageView patrolPrepareDiaClose = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaClose == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      EditText tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_road_code;
      TextView tvRoadCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadCode == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      EditText tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tv_select_people;
      TextView tvSelectPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPeople == null) {
        break missingId;
      }

      // All eight children are known non-null here; the LinearLayout cast fails with
      // ClassCastException on any other root type.
      return new RoadManagerSearchBinding((LinearLayout) rootView, patrolPrepareDiaClose, tvNext,
          tvOrg, tvPeopleName, tvReset, tvRoadCode, tvRoadName, tvSelectPeople);
    }
    // Only runs after a break; the resolved resource name makes the failing view identifiable in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
