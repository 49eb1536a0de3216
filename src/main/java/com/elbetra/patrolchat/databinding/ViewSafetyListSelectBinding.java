/*
 * Binds the view_safety_list_select layout to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind, which looks up seventeen child views by id and hands them,
 * with the root, to the private constructor. After that the binding only holds references, so
 * callers read fields such as safetySelectTypeTxt instead of searching the tree themselves. If the
 * layout lacks any required id, bind throws instead of returning a part-filled binding, and a root
 * that isn't a LinearLayout fails at the cast.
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
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once, so a binding keeps the views found at bind time for its whole life.
 */
public final class ViewSafetyListSelectBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView constructReviewIconTxt;

  @NonNull
  public final TextView constructRoadIconTxt;

  @NonNull
  public final TextView constructSbIconTxt;

  @NonNull
  public final TextView constructSgtypeIconTxt;

  @NonNull
  public final TextView safetySelectCheckAgainIconTxt;

  @NonNull
  public final LinearLayout safetySelectCheckAgainStatusLin;

  @NonNull
  public final TextView safetySelectCheckAgainTxt;

  @NonNull
  public final LinearLayout safetySelectReviewStatusLin;

  @NonNull
  public final TextView safetySelectReviewTxt;

  @NonNull
  public final LinearLayout safetySelectRoadLin;

  @NonNull
  public final TextView safetySelectRoadTxt;

  @NonNull
  public final LinearLayout safetySelectSbLin;

  @NonNull
  public final TextView safetySelectSbTxt;

  @NonNull
  public final LinearLayout safetySelectSgtypeLin;

  @NonNull
  public final TextView safetySelectSureTxt;

  @NonNull
  public final LinearLayout safetySelectTypeLin;

  @NonNull
  public final TextView safetySelectTypeTxt;

  /**
   * Takes the views in the same order bind finds them and stores them without checks, so it relies
   * on bind having already rejected any null.
   */
  private ViewSafetyListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView constructReviewIconTxt, @NonNull TextView constructRoadIconTxt,
      @NonNull TextView constructSbIconTxt, @NonNull TextView constructSgtypeIconTxt,
      @NonNull TextView safetySelectCheckAgainIconTxt,
      @NonNull LinearLayout safetySelectCheckAgainStatusLin,
      @NonNull TextView safetySelectCheckAgainTxt,
      @NonNull LinearLayout safetySelectReviewStatusLin,
      @NonNull TextView safetySelectReviewTxt, @NonNull LinearLayout safetySelectRoadLin,
      @NonNull TextView safetySelectRoadTxt, @NonNull LinearLayout safetySelectSbLin,
      @NonNull TextView safetySelectSbTxt, @NonNull LinearLayout safetySelectSgtypeLin,
      @NonNull TextView safetySelectSureTxt, @NonNull LinearLayout safetySelectTypeLin,
      @NonNull TextView safetySelectTypeTxt) {
    this.rootView = rootView;
    this.constructReviewIconTxt = constructReviewIconTxt;
    this.constructRoadIconTxt = constructRoadIconTxt;
    this.constructSbIconTxt = constructSbIconTxt;
    this.constructSgtypeIconTxt = constructSgtypeIconTxt;
    this.safetySelectCheckAgainIconTxt = safetySelectCheckAgainIconTxt;
    this.safetySelectCheckAgainStatusLin = safetySelectCheckAgainStatusLin;
    this.safetySelectCheckAgainTxt = safetySelectCheckAgainTxt;
    this.safetySelectReviewStatusLin = safetySelectReviewStatusLin;
    this.safetySelectReviewTxt = safetySelectReviewTxt;
    this.safetySelectRoadLin = safetySelectRoadLin;
    this.safetySelectRoadTxt = safetySelectRoadTxt;
    this.safetySelectSbLin = safetySelectSbLin;
    this.safetySelectSbTxt = safetySelectSbTxt;
    this.safetySelectSgtypeLin = safetySelectSgtypeLin;
    this.safetySelectSureTxt = safetySelectSureTxt;
    this.safetySelectTypeLin = safetySelectTypeLin;
    this.safetySelectTypeTxt = safetySelectTypeTxt;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout so callers can add it to a
   * parent or set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ViewSafetyListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSafetyListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than
    // parent, and bind runs on the right view; parent only decides which LayoutParams type the
    // root's layout_* attributes become.
    View root = inflater.inflate(R.layout.view_safety_list_select, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it; the view is
    // added before bind, so a missing id still throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSafetyListSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // came back null.
    int id;
    // Each step sets id before its lookup and breaks out on null, so lookups run in this fixed
    // order and the first missing view stops the rest; if construct_road_icon_txt is absent, the
    // first check passes, the second breaks, and the error names construct_road_icon_txt even when
    // later ids are missing too.
    missingId: {
      id = R.id.construct_review_icon_txt;
      TextView constructReviewIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructReviewIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_road_icon_txt;
      TextView constructRoadIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructRoadIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_sb_icon_txt;
      TextView constructSbIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructSbIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_sgtype_icon_txt;
      TextView constructSgtypeIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructSgtypeIconTxt == null) {
        break missingId;
      }

      id = R.id.safety_select_check_again_icon_txt;
      TextView safetySelectCheckAgainIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectCheckAgainIconTxt == null) {
        break missingId;
      }

      id = R.id.safety_select_check_again_status_lin;
      LinearLayout safetySelectCheckAgainStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectCheckAgainStatusLin == null) {
        break missingId;
      }

      id = R.id.safety_select_check_again_txt;
      TextView safetySelectCheckAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectCheckAgainTxt == null) {
        break missingId;
      }

      id = R.id.safety_select_review_status_lin;
      LinearLayout safetySelectReviewStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectReviewStatusLin == null) {
        break missingId;
      }

      id = R.id.safety_select_review_txt;
      TextView safetySelectReviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectReviewTxt == null) {
        break missingId;
      }

      id = R.id.safety_select_road_lin;
      LinearLayout safetySelectRoadLin = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectRoadLin == null) {
        break missingId;
      }

      id = R.id.safety_select_road_txt;
      TextView safetySelectRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectRoadTxt == null) {
        break missingId;
      }

      id = R.id.safety_select_sb_lin;
      LinearLayout safetySelectSbLin = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectSbLin == null) {
        break missingId;
      }

      id = R.id.safety_select_sb_txt;
      TextView safetySelectSbTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectSbTxt == null) {
        break missingId;
      }

      id = R.id.safety_select_sgtype_lin;
      LinearLayout safetySelectSgtypeLin = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectSgtypeLin == null) {
        break missingId;
      }

      id = R.id.safety_select_sure_txt;
      TextView safetySelectSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectSureTxt == null) {
        break missingId;
      }

      id = R.id.safety_select_type_lin;
      LinearLayout safetySelectTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectTypeLin == null) {
        break missingId;
      }

      id = R.id.safety_select_type_txt;
      TextView safetySelectTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetySelectTypeTxt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new ViewSafetyListSelectBinding((LinearLayout) rootView, constructReviewIconTxt,
          constructRoadIconTxt, constructSbIconTxt, constructSgtypeIconTxt,
          safetySelectCheckAgainIconTxt, safetySelectCheckAgainStatusLin, safetySelectCheckAgainTxt,
          safetySelectReviewStatusLin, safetySelectReviewTxt, safetySelectRoadLin,
          safetySelectRoadTxt, safetySelectSbLin, safetySelectSbTxt, safetySelectSgtypeLin,
          safetySelectSureTxt, safetySelectTypeLin, safetySelectTypeTxt);
    }
    // getResourceName gives the full name, for example
    // "com.elbetra.patrolchat:id/safety_select_sure_txt", so the message shows which view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a null from ever landing in a @NonNull field, so a missing view shows up
    // at bind time rather than at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
