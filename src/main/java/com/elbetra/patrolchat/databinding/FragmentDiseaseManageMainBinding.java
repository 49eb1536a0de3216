/*
 * Binds the disease-management main layout, exposing a FrameLayout and a tab layout under its
 * LinearLayout root. inflate builds the tree and calls bind, which finds both views by id and
 * throws on the first absent one, so a binding is only created with both present.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.patrolchat.R;

public final class FragmentDiseaseManageMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout diseaseMainPatrolFramelayout;

  @NonNull
  public final CommonTabLayout diseaseMainTablayout;

  /**
   * Called only from bind after both lookups succeed.
   */
  private FragmentDiseaseManageMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout diseaseMainPatrolFramelayout,
      @NonNull CommonTabLayout diseaseMainTablayout) {
    this.rootView = rootView;
    this.diseaseMainPatrolFramelayout = diseaseMainPatrolFramelayout;
    this.diseaseMainTablayout = diseaseMainTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseManageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseManageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root since attachToRoot is false; any attach follows by hand.
    View root = inflater.inflate(R.layout.fragment_disease_manage_main, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseManageMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Two lookups: the FrameLayout is checked first, so it is the one reported if both are
    // missing.
    missingId: {
      id = R.id.disease_main_patrol_framelayout;
      FrameLayout diseaseMainPatrolFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (diseaseMainPatrolFramelayout == null) {
        break missingId;
      }

      id = R.id.disease_main_tablayout;
      CommonTabLayout diseaseMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (diseaseMainTablayout == null) {
        break missingId;
      }

      return new FragmentDiseaseManageMainBinding((LinearLayout) rootView,
          diseaseMainPatrolFramelayout, diseaseMainTablayout);
    }
    // Example: if only the tab layout is absent, id is R.id.disease_main_tablayout, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
