/*
 * Binds the disease_check_item_img_viewpager layout, whose RelativeLayout root holds a ViewPager
 * and a LinearLayout container, and exposes both as fields. inflate inflates the resource
 * detached, optionally adds it to the parent, and then calls bind. bind requires both children and
 * throws, naming the first one that is missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elbetra.patrolchat.R;

public final class DiseaseCheckItemImgViewpagerBinding implements ViewBinding {
  /**
   * The root is held as a RelativeLayout, so bind rejects a root of any other type with a
   * ClassCastException at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPointContainer;

  @NonNull
  public final ViewPager viewpager;

  private DiseaseCheckItemImgViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPointContainer, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llPointContainer = llPointContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiseaseCheckItemImgViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseaseCheckItemImgViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.disease_check_item_img_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseaseCheckItemImgViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // ll_point_container is checked before viewpager, so when both are missing, only
    // ll_point_container is named in the exception.
    missingId: {
      id = R.id.ll_point_container;
      LinearLayout llPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPointContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DiseaseCheckItemImgViewpagerBinding((RelativeLayout) rootView, llPointContainer,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
