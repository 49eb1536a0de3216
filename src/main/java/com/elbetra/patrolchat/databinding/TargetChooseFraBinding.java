/*
 * Binds the target_choose_fra layout to typed references for its LinearLayout root and nine
 * children: a title bar, three LinearLayout containers and five TextViews. Callers either call
 * inflate, which builds the view tree from the layout resource and hands it to bind, or call bind
 * on a tree that already exists. Both routes end in the private constructor, so an instance exists
 * only once every required child was found. bind looks the children up in a fixed order and throws
 * on the first one missing, so later children are never searched.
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

public final class TargetChooseFraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityLin;

  @NonNull
  public final LinearLayout layoutTownAndOrgvillage;

  @NonNull
  public final TextView quTv;

  @NonNull
  public final TextView shengTv;

  @NonNull
  public final TextView shiTv;

  @NonNull
  public final CommonTitleBarView targetChooseTitlebar;

  @NonNull
  public final TextView townTv;

  @NonNull
  public final LinearLayout townvolLin;

  @NonNull
  public final TextView volTv;

  /**
   * Private, so bind is the only way in and the non-null contract on every field is enforced by
   * its checks.
   */
  private TargetChooseFraBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cityLin,
      @NonNull LinearLayout layoutTownAndOrgvillage, @NonNull TextView quTv,
      @NonNull TextView shengTv, @NonNull TextView shiTv,
      @NonNull CommonTitleBarView targetChooseTitlebar, @NonNull TextView townTv,
      @NonNull LinearLayout townvolLin, @NonNull TextView volTv) {
    this.rootView = rootView;
    this.cityLin = cityLin;
    this.layoutTownAndOrgvillage = layoutTownAndOrgvillage;
    this.quTv = quTv;
    this.shengTv = shengTv;
    this.shiTv = shiTv;
    this.targetChooseTitlebar = targetChooseTitlebar;
    this.townTv = townTv;
    this.townvolLin = townvolLin;
    this.volTv = volTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetChooseFraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to create LayoutParams from, so the root's
    // layout_* attributes take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetChooseFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is kept false here and done by addView below, so the returned root is the layout's
    // own root view and not the parent.
    View root = inflater.inflate(R.layout.target_choose_fra, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetChooseFraBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the resource ID of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.city_lin;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when nothing matches, and that null is what triggers the break.
      LinearLayout cityLin = ViewBindings.findChildViewById(rootView, id);
      if (cityLin == null) {
        break missingId;
      }

      id = R.id.layout_town_and_orgvillage;
      LinearLayout layoutTownAndOrgvillage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTownAndOrgvillage == null) {
        break missingId;
      }

      id = R.id.qu_tv;
      TextView quTv = ViewBindings.findChildViewById(rootView, id);
      if (quTv == null) {
        break missingId;
      }

      // For example, if sheng_tv is absent, the two containers and quTv have already been found
      // and id is left at R.id.sheng_tv. The break then skips shi_tv through vol_tv, and the
      // exception names sheng_tv.
      id = R.id.sheng_tv;
      TextView shengTv = ViewBindings.findChildViewById(rootView, id);
      if (shengTv == null) {
        break missingId;
      }

      id = R.id.shi_tv;
      TextView shiTv = ViewBindings.findChildViewById(rootView, id);
      if (shiTv == null) {
        break missingId;
      }

      id = R.id.target_choose_titlebar;
      CommonTitleBarView targetChooseTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (targetChooseTitlebar == null) {
        break missingId;
      }

      id = R.id.town_tv;
      TextView townTv = ViewBindings.findChildViewById(rootView, id);
      if (townTv == null) {
        break missingId;
      }

      id = R.id.townvol_lin;
      LinearLayout townvolLin = ViewBindings.findChildViewById(rootView, id);
      if (townvolLin == null) {
        break missingId;
      }

      id = R.id.vol_tv;
      TextView volTv = ViewBindings.findChildViewById(rootView, id);
      if (volTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new TargetChooseFraBinding((LinearLayout) rootView, cityLin, layoutTownAndOrgvillage,
          quTv, shengTv, shiTv, targetChooseTitlebar, townTv, townvolLin, volTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
