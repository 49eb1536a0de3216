/*
 * Binds the fragment_codeforhelp_main layout and exposes its LinearLayout root and nine required
 * child views as final fields, so callers can reach them without repeating lookups. Both inflate
 * overloads inflate the layout and then pass it to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only after every lookup has succeeded. If a lookup
 * fails, bind throws and names the first missing id. Since instances come only from bind, every
 * field is non-null for as long as the binding lives.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCodeforhelpMainBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower LinearLayout type. bind casts the view it
   * receives to LinearLayout, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at btc_codeforhelp_bar must be a CommonTitleBarView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTitleBarView btcCodeforhelpBar;

  @NonNull
  public final TextView codeForHelpStatClzCountTv;

  @NonNull
  public final TextView codeForHelpStatWqrCountTv;

  @NonNull
  public final TextView codeForHelpStatWslCountTv;

  @NonNull
  public final TextView codeForHelpStatYslCountTv;

  @NonNull
  public final TextView codeForHelpStatYxhCountTv;

  @NonNull
  public final LinearLayout codeForHelpWqr;

  @NonNull
  public final LinearLayout codeForHelpWsl;

  @NonNull
  public final LinearLayout codeForHelpYsl;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * each argument. The constructor itself only stores references.
   */
  private FragmentCodeforhelpMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView btcCodeforhelpBar, @NonNull TextView codeForHelpStatClzCountTv,
      @NonNull TextView codeForHelpStatWqrCountTv, @NonNull TextView codeForHelpStatWslCountTv,
      @NonNull TextView codeForHelpStatYslCountTv, @NonNull TextView codeForHelpStatYxhCountTv,
      @NonNull LinearLayout codeForHelpWqr, @NonNull LinearLayout codeForHelpWsl,
      @NonNull LinearLayout codeForHelpYsl) {
    this.rootView = rootView;
    this.btcCodeforhelpBar = btcCodeforhelpBar;
    this.codeForHelpStatClzCountTv = codeForHelpStatClzCountTv;
    this.codeForHelpStatWqrCountTv = codeForHelpStatWqrCountTv;
    this.codeForHelpStatWslCountTv = codeForHelpStatWslCountTv;
    this.codeForHelpStatYslCountTv = codeForHelpStatYslCountTv;
    this.codeForHelpStatYxhCountTv = codeForHelpStatYxhCountTv;
    this.codeForHelpWqr = codeForHelpWqr;
    this.codeForHelpWsl = codeForHelpWsl;
    this.codeForHelpYsl = codeForHelpYsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, not a copy, so repeated calls give one instance.
    return rootView;
  }

  @NonNull
  public static FragmentCodeforhelpMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout params from the XML are therefore not resolved
    // against any container until a caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeforhelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params suited to the parent's type. attachToRoot
    // stays false because LayoutInflater.inflate returns the parent, not the new view, when it
    // attaches, and root must be the inflated layout.
    View root = inflater.inflate(R.layout.fragment_codeforhelp_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeforhelpMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btc_codeforhelp_bar;
      // findChildViewById searches rootView's descendants for the id. The result is checked
      // against the declared type when assigned, so a view of the wrong class at this id throws
      // ClassCastException instead of being skipped.
      CommonTitleBarView btcCodeforhelpBar = ViewBindings.findChildViewById(rootView, id);
      if (btcCodeforhelpBar == null) {
        break missingId;
      }

      id = R.id.code_for_help_stat_clz_count_tv;
      TextView codeForHelpStatClzCountTv = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpStatClzCountTv == null) {
        break missingId;
      }

      id = R.id.code_for_help_stat_wqr_count_tv;
      TextView codeForHelpStatWqrCountTv = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpStatWqrCountTv == null) {
        break missingId;
      }

      id = R.id.code_for_help_stat_wsl_count_tv;
      TextView codeForHelpStatWslCountTv = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpStatWslCountTv == null) {
        break missingId;
      }

      id = R.id.code_for_help_stat_ysl_count_tv;
      TextView codeForHelpStatYslCountTv = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpStatYslCountTv == null) {
        break missingId;
      }

      id = R.id.code_for_help_stat_yxh_count_tv;
      TextView codeForHelpStatYxhCountTv = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpStatYxhCountTv == null) {
        break missingId;
      }

      id = R.id.code_for_help_wqr;
      LinearLayout codeForHelpWqr = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpWqr == null) {
        break missingId;
      }

      id = R.id.code_for_help_wsl;
      LinearLayout codeForHelpWsl = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpWsl == null) {
        break missingId;
      }

      id = R.id.code_for_help_ysl;
      LinearLayout codeForHelpYsl = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpYsl == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentCodeforhelpMainBinding((LinearLayout) rootView, btcCodeforhelpBar,
          codeForHelpStatClzCountTv, codeForHelpStatWqrCountTv, codeForHelpStatWslCountTv,
          codeForHelpStatYslCountTv, codeForHelpStatYxhCountTv, codeForHelpWqr, codeForHelpWsl,
          codeForHelpYsl);
    }
    // getResourceName returns the package:type/entry form. For example, if the first two lookups
    // succeed and code_for_help_stat_wqr_count_tv is absent, id still holds that id, and the
    // message ends with ":id/code_for_help_stat_wqr_count_tv" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
