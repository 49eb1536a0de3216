/*
 * Binds fragment_glj_jianlishigongzb_add_edit_plus to a FitSystemWindowsLinearLayout root, a
 * refresh layout, a title bar and three time TextViews. inflate builds the tree and calls bind,
 * which looks up the five children in order. bind either passes them all to the private
 * constructor or throws, naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljJianlishigongzbAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout gljJianlishigongZbAddEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView gljJianlishigongZbTitleBar;

  /**
   * The three gljZbtimeTxt fields are separate TextViews, each required and found by its own id.
   */
  @NonNull
  public final TextView gljZbtimeTxt1;

  @NonNull
  public final TextView gljZbtimeTxt2;

  @NonNull
  public final TextView gljZbtimeTxt3;

  /**
   * Private; only bind constructs instances, after every view has been found.
   */
  private FragmentGljJianlishigongzbAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull SmartRefreshLayout gljJianlishigongZbAddEditRefreshLayout,
      @NonNull CommonTitleBarView gljJianlishigongZbTitleBar, @NonNull TextView gljZbtimeTxt1,
      @NonNull TextView gljZbtimeTxt2, @NonNull TextView gljZbtimeTxt3) {
    this.rootView = rootView;
    this.gljJianlishigongZbAddEditRefreshLayout = gljJianlishigongZbAddEditRefreshLayout;
    this.gljJianlishigongZbTitleBar = gljJianlishigongZbTitleBar;
    this.gljZbtimeTxt1 = gljZbtimeTxt1;
    this.gljZbtimeTxt2 = gljZbtimeTxt2;
    this.gljZbtimeTxt3 = gljZbtimeTxt3;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljJianlishigongzbAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljJianlishigongzbAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_glj_jianlishigongzb_add_edit_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljJianlishigongzbAddEditPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // For example, if glj_zbtime_txt_2 is missing, the refresh layout, title bar and first time
    // text are found, the break leaves id at glj_zbtime_txt_2, and glj_zbtime_txt_3 is never
    // searched.
    missingId: {
      id = R.id.glj_jianlishigong_zb_add_edit_refreshLayout;
      SmartRefreshLayout gljJianlishigongZbAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljJianlishigongZbAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_jianlishigong_zb_title_bar;
      CommonTitleBarView gljJianlishigongZbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljJianlishigongZbTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_zbtime_txt_1;
      TextView gljZbtimeTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (gljZbtimeTxt1 == null) {
        break missingId;
      }

      id = R.id.glj_zbtime_txt_2;
      TextView gljZbtimeTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (gljZbtimeTxt2 == null) {
        break missingId;
      }

      id = R.id.glj_zbtime_txt_3;
      TextView gljZbtimeTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (gljZbtimeTxt3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FitSystemWindowsLinearLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new FragmentGljJianlishigongzbAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljJianlishigongZbAddEditRefreshLayout, gljJianlishigongZbTitleBar, gljZbtimeTxt1,
          gljZbtimeTxt2, gljZbtimeTxt3);
    }
    // Converts the failing id to its resource name for the message; throwing here means no binding
    // with an unset field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
