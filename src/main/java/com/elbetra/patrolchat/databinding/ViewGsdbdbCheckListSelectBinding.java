/*
 * Gives typed access to the view_gsdbdb_check_list_select layout, a LinearLayout root with 21
 * required descendants: six LinearLayouts and fifteen TextViews. The views fall into groups by
 * name stem (cjzt, review, road, sb, sgtype, check again and sure). Each group binds some mix of a
 * container, a text view, a select text view and an icon text view. Both inflate overloads inflate
 * and then call bind, which looks the 21 views up in a fixed order. bind throws a
 * NullPointerException naming the first missing view, and otherwise passes all 21 to the private
 * constructor in that same order.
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

public final class ViewGsdbdbCheckListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five construct icon views cover cjzt, review, road, sb and sgtype; check again has its own
   * icon view under the gsdbdb_select prefix instead.
   */
  @NonNull
  public final TextView constructCjztIconTxt;

  @NonNull
  public final TextView constructReviewIconTxt;

  @NonNull
  public final TextView constructRoadIconTxt;

  @NonNull
  public final TextView constructSbIconTxt;

  @NonNull
  public final TextView constructSgtypeIconTxt;

  @NonNull
  public final TextView gsdbdbSelectCheckAgainIconTxt;

  @NonNull
  public final LinearLayout gsdbdbSelectCheckAgainStatusLin;

  @NonNull
  public final TextView gsdbdbSelectCheckAgainTxt;

  @NonNull
  public final LinearLayout gsdbdbSelectCjztLin;

  @NonNull
  public final TextView gsdbdbSelectCjztTxt;

  /**
   * cjzt has both a Txt and a TxtSelect view, as do sb and sure; each pair is two separate
   * required views, not one view in two states.
   */
  @NonNull
  public final TextView gsdbdbSelectCjztTxtSelect;

  /**
   * Review and check again are held in containers named StatusLin, the other groups in containers
   * named Lin.
   */
  @NonNull
  public final LinearLayout gsdbdbSelectReviewStatusLin;

  @NonNull
  public final TextView gsdbdbSelectReviewTxt;

  @NonNull
  public final LinearLayout gsdbdbSelectRoadLin;

  @NonNull
  public final TextView gsdbdbSelectRoadTxt;

  @NonNull
  public final LinearLayout gsdbdbSelectSbLin;

  @NonNull
  public final TextView gsdbdbSelectSbTxt;

  @NonNull
  public final TextView gsdbdbSelectSbTxtSelect;

  /**
   * The sgtype group has only this container and constructSgtypeIconTxt; bind looks up no sgtype
   * text view.
   */
  @NonNull
  public final LinearLayout gsdbdbSelectSgtypeLin;

  @NonNull
  public final TextView gsdbdbSelectSureTxt;

  @NonNull
  public final TextView gsdbdbSelectSureTxtSelect;

  /**
   * Takes the 21 views in bind's lookup order and only stores them. Fifteen of the parameters are
   * TextViews, so swapping two of them in the call from bind would still compile and just wire the
   * wrong views; keep both orders aligned.
   */
  private ViewGsdbdbCheckListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView constructCjztIconTxt, @NonNull TextView constructReviewIconTxt,
      @NonNull TextView constructRoadIconTxt, @NonNull TextView constructSbIconTxt,
      @NonNull TextView constructSgtypeIconTxt, @NonNull TextView gsdbdbSelectCheckAgainIconTxt,
      @NonNull LinearLayout gsdbdbSelectCheckAgainStatusLin,
      @NonNull TextView gsdbdbSelectCheckAgainTxt, @NonNull LinearLayout gsdbdbSelectCjztLin,
      @NonNull TextView gsdbdbSelectCjztTxt, @NonNull TextView gsdbdbSelectCjztTxtSelect,
      @NonNull LinearLayout gsdbdbSelectReviewStatusLin, @NonNull TextView gsdbdbSelectReviewTxt,
      @NonNull LinearLayout gsdbdbSelectRoadLin, @NonNull TextView gsdbdbSelectRoadTxt,
      @NonNull LinearLayout gsdbdbSelectSbLin, @NonNull TextView gsdbdbSelectSbTxt,
      @NonNull TextView gsdbdbSelectSbTxtSelect, @NonNull LinearLayout gsdbdbSelectSgtypeLin,
      @NonNull TextView gsdbdbSelectSureTxt, @NonNull TextView gsdbdbSelectSureTxtSelect) {
    this.rootView = rootView;
    this.constructCjztIconTxt = constructCjztIconTxt;
    this.constructReviewIconTxt = constructReviewIconTxt;
    this.constructRoadIconTxt = constructRoadIconTxt;
    this.constructSbIconTxt = constructSbIconTxt;
    this.constructSgtypeIconTxt = constructSgtypeIconTxt;
    this.gsdbdbSelectCheckAgainIconTxt = gsdbdbSelectCheckAgainIconTxt;
    this.gsdbdbSelectCheckAgainStatusLin = gsdbdbSelectCheckAgainStatusLin;
    this.gsdbdbSelectCheckAgainTxt = gsdbdbSelectCheckAgainTxt;
    this.gsdbdbSelectCjztLin = gsdbdbSelectCjztLin;
    this.gsdbdbSelectCjztTxt = gsdbdbSelectCjztTxt;
    this.gsdbdbSelectCjztTxtSelect = gsdbdbSelectCjztTxtSelect;
    this.gsdbdbSelectReviewStatusLin = gsdbdbSelectReviewStatusLin;
    this.gsdbdbSelectReviewTxt = gsdbdbSelectReviewTxt;
    this.gsdbdbSelectRoadLin = gsdbdbSelectRoadLin;
    this.gsdbdbSelectRoadTxt = gsdbdbSelectRoadTxt;
    this.gsdbdbSelectSbLin = gsdbdbSelectSbLin;
    this.gsdbdbSelectSbTxt = gsdbdbSelectSbTxt;
    this.gsdbdbSelectSbTxtSelect = gsdbdbSelectSbTxtSelect;
    this.gsdbdbSelectSgtypeLin = gsdbdbSelectSgtypeLin;
    this.gsdbdbSelectSureTxt = gsdbdbSelectSureTxt;
    this.gsdbdbSelectSureTxtSelect = gsdbdbSelectSureTxtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGsdbdbCheckListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGsdbdbCheckListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left false because inflate would
    // otherwise return the parent, and bind needs this layout's LinearLayout root; the explicit
    // addView then attaches when asked.
    View root = inflater.inflate(R.layout.view_gsdbdb_check_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGsdbdbCheckListSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break from this labeled block leaves id at the first view
    // not found. Example: if gsdbdb_select_road_txt is missing, the fourteen lookups before it
    // succeed, id ends as R.id.gsdbdb_select_road_txt, and the six after it are never searched.
    missingId: {
      // The five construct icon views are checked first, so a layout missing one of them reports
      // it ahead of any gsdbdb_select view.
      id = R.id.construct_cjzt_icon_txt;
      TextView constructCjztIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructCjztIconTxt == null) {
        break missingId;
      }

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

      id = R.id.gsdbdb_select_check_again_icon_txt;
      TextView gsdbdbSelectCheckAgainIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectCheckAgainIconTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_check_again_status_lin;
      LinearLayout gsdbdbSelectCheckAgainStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectCheckAgainStatusLin == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_check_again_txt;
      TextView gsdbdbSelectCheckAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectCheckAgainTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_cjzt_lin;
      LinearLayout gsdbdbSelectCjztLin = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectCjztLin == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_cjzt_txt;
      TextView gsdbdbSelectCjztTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectCjztTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_cjzt_txt_select;
      TextView gsdbdbSelectCjztTxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectCjztTxtSelect == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_review_status_lin;
      LinearLayout gsdbdbSelectReviewStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectReviewStatusLin == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_review_txt;
      TextView gsdbdbSelectReviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectReviewTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_road_lin;
      LinearLayout gsdbdbSelectRoadLin = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectRoadLin == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_road_txt;
      TextView gsdbdbSelectRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectRoadTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_sb_lin;
      LinearLayout gsdbdbSelectSbLin = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectSbLin == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_sb_txt;
      TextView gsdbdbSelectSbTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectSbTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_sb_txt_select;
      TextView gsdbdbSelectSbTxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectSbTxtSelect == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_sgtype_lin;
      LinearLayout gsdbdbSelectSgtypeLin = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectSgtypeLin == null) {
        break missingId;
      }

      id = R.id.gsdbdb_select_sure_txt;
      TextView gsdbdbSelectSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectSureTxt == null) {
        break missingId;
      }

      // Last of the 21 lookups; getting past this check means every required view was found.
      id = R.id.gsdbdb_select_sure_txt_select;
      TextView gsdbdbSelectSureTxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbSelectSureTxtSelect == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type fails with
      // ClassCastException after all lookups succeeded.
      return new ViewGsdbdbCheckListSelectBinding((LinearLayout) rootView, constructCjztIconTxt,
          constructReviewIconTxt, constructRoadIconTxt, constructSbIconTxt, constructSgtypeIconTxt,
          gsdbdbSelectCheckAgainIconTxt, gsdbdbSelectCheckAgainStatusLin, gsdbdbSelectCheckAgainTxt,
          gsdbdbSelectCjztLin, gsdbdbSelectCjztTxt, gsdbdbSelectCjztTxtSelect,
          gsdbdbSelectReviewStatusLin, gsdbdbSelectReviewTxt, gsdbdbSelectRoadLin,
          gsdbdbSelectRoadTxt, gsdbdbSelectSbLin, gsdbdbSelectSbTxt, gsdbdbSelectSbTxtSelect,
          gsdbdbSelectSgtypeLin, gsdbdbSelectSureTxt, gsdbdbSelectSureTxtSelect);
    }
    // getResourceName gives the full name of the first missing ID in lookup order; fixing that one
    // may simply expose the next missing view on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
