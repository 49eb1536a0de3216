/*
 * Inflates the ebs_tree_level_one layout and keeps typed references to its root LinearLayout, one
 * CheckBox, one ImageView and one TextView. Both inflate overloads end in bind. bind looks up the
 * three child ids in a fixed order and builds an instance only when every lookup finds a view.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class EbsTreeLevelOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ebsTreeLevelOneCb;

  @NonNull
  public final ImageView imvIndicator;

  @NonNull
  public final TextView levelOneTitleTv;

  private EbsTreeLevelOneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ebsTreeLevelOneCb, @NonNull ImageView imvIndicator,
      @NonNull TextView levelOneTitleTv) {
    this.rootView = rootView;
    this.ebsTreeLevelOneCb = ebsTreeLevelOneCb;
    this.imvIndicator = imvIndicator;
    this.levelOneTitleTv = levelOneTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbsTreeLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params taken from a parent, so a caller
    // adding it later must supply or accept defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbsTreeLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build the root's layout params
    // from the parent but return the inflated root instead of the parent, so bind always receives
    // the layout's own top view.
    View root = inflater.inflate(R.layout.ebs_tree_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbsTreeLevelOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ebs_tree_level_one_cb;
      CheckBox ebsTreeLevelOneCb = ViewBindings.findChildViewById(rootView, id);
      if (ebsTreeLevelOneCb == null) {
        break missingId;
      }

      id = R.id.imv_indicator;
      ImageView imvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imvIndicator == null) {
        break missingId;
      }

      id = R.id.level_one_title_tv;
      TextView levelOneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (levelOneTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException, not the NullPointerException below.
      return new EbsTreeLevelOneBinding((LinearLayout) rootView, ebsTreeLevelOneCb, imvIndicator,
          levelOneTitleTv);
    }
    // getResourceName gives the package:type/entry form, so a missing indicator yields a message
    // ending in id/imv_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
