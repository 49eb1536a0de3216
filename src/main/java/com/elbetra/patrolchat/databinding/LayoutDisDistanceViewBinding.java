/*
 * Gives typed access to the views of layout_dis_distance_view under a QMUILinearLayout root: three
 * TextViews and a LinearLayout. Both inflate overloads create the tree and pass it to bind. bind
 * finds the four children by id in a fixed order and throws on the first one absent.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Only bind calls the private constructor, so every instance holds four found children.
 */
public final class LayoutDisDistanceViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView disDistanceDesTxt;

  @NonNull
  public final LinearLayout disDistanceLin;

  @NonNull
  public final TextView disDistanceTxt;

  @NonNull
  public final TextView disUnitTxt;

  private LayoutDisDistanceViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView disDistanceDesTxt, @NonNull LinearLayout disDistanceLin,
      @NonNull TextView disDistanceTxt, @NonNull TextView disUnitTxt) {
    this.rootView = rootView;
    this.disDistanceDesTxt = disDistanceDesTxt;
    this.disDistanceLin = disDistanceLin;
    this.disDistanceTxt = disDistanceTxt;
    this.disUnitTxt = disUnitTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisDistanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisDistanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the new root is still returned. addView attaches it
    // afterward, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dis_distance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisDistanceViewBinding bind(@NonNull View rootView) {
    // Holds the id in progress so the message after the block names the missing view.
    int id;
    missingId: {
      id = R.id.dis_distance_des_txt;
      TextView disDistanceDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (disDistanceDesTxt == null) {
        break missingId;
      }

      id = R.id.dis_distance_lin;
      // The assignment casts the found view, so an id on another view class throws
      // ClassCastException rather than reaching the missing-id path.
      LinearLayout disDistanceLin = ViewBindings.findChildViewById(rootView, id);
      if (disDistanceLin == null) {
        break missingId;
      }

      id = R.id.dis_distance_txt;
      TextView disDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (disDistanceTxt == null) {
        break missingId;
      }

      id = R.id.dis_unit_txt;
      TextView disUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (disUnitTxt == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout; any other class throws ClassCastException after all
      // children are found.
      return new LayoutDisDistanceViewBinding((QMUILinearLayout) rootView, disDistanceDesTxt,
          disDistanceLin, disDistanceTxt, disUnitTxt);
    }
    // For example, with dis_distance_txt absent, the message reports that id even if dis_unit_txt
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
