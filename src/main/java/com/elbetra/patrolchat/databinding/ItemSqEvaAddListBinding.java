/*
 * Binds the item_sq_eva_add_list layout, whose root is a QMUIRoundLinearLayout, to fourteen typed
 * child views. The children are eight TextViews, four QMUIRoundButtons and one RecyclerView.
 * inflate builds the view tree and passes it to bind, which looks up each id in a fixed order.
 * bind stops at the first missing id and throws with its resource name; otherwise it builds the
 * binding through the private constructor. A binding that exists therefore has every field set to
 * a view of its declared type.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemSqEvaAddListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts to QMUIRoundLinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Set once and never null, since bind constructs only after this and the thirteen other lookups
   * succeed.
   */
  @NonNull
  public final TextView sqEvaAddListCategoryTv;

  @NonNull
  public final TextView sqEvaAddListContentTv;

  /**
   * The four fields typed QMUIRoundButton need views of that class under their ids; the generic
   * lookup casts to the declared type at the assignment in bind.
   */
  @NonNull
  public final QMUIRoundButton sqEvaAddListDelBtn;

  @NonNull
  public final QMUIRoundButton sqEvaAddListFeedBackTv;

  /**
   * The only RecyclerView in this layout; a different view type under this id fails the cast
   * inside bind.
   */
  @NonNull
  public final RecyclerView sqEvaAddListFileRv;

  @NonNull
  public final TextView sqEvaAddListNoTv;

  @NonNull
  public final TextView sqEvaAddListNoteTv;

  @NonNull
  public final QMUIRoundButton sqEvaAddListRateAddTv;

  @NonNull
  public final QMUIRoundButton sqEvaAddListRateMinusTv;

  @NonNull
  public final TextView sqEvaAddListRateTv;

  @NonNull
  public final TextView sqEvaAddListScoreNumTv;

  @NonNull
  public final TextView sqEvaAddListScoreTv;

  @NonNull
  public final TextView sqEvaAddListStandardTv;

  @NonNull
  public final TextView sqEvaAddListTypeTv;

  /**
   * Private, so instances come only from bind, which calls this after all fourteen views are
   * found; argument order matches the lookup order in bind.
   */
  private ItemSqEvaAddListBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView sqEvaAddListCategoryTv, @NonNull TextView sqEvaAddListContentTv,
      @NonNull QMUIRoundButton sqEvaAddListDelBtn, @NonNull QMUIRoundButton sqEvaAddListFeedBackTv,
      @NonNull RecyclerView sqEvaAddListFileRv, @NonNull TextView sqEvaAddListNoTv,
      @NonNull TextView sqEvaAddListNoteTv, @NonNull QMUIRoundButton sqEvaAddListRateAddTv,
      @NonNull QMUIRoundButton sqEvaAddListRateMinusTv, @NonNull TextView sqEvaAddListRateTv,
      @NonNull TextView sqEvaAddListScoreNumTv, @NonNull TextView sqEvaAddListScoreTv,
      @NonNull TextView sqEvaAddListStandardTv, @NonNull TextView sqEvaAddListTypeTv) {
    this.rootView = rootView;
    this.sqEvaAddListCategoryTv = sqEvaAddListCategoryTv;
    this.sqEvaAddListContentTv = sqEvaAddListContentTv;
    this.sqEvaAddListDelBtn = sqEvaAddListDelBtn;
    this.sqEvaAddListFeedBackTv = sqEvaAddListFeedBackTv;
    this.sqEvaAddListFileRv = sqEvaAddListFileRv;
    this.sqEvaAddListNoTv = sqEvaAddListNoTv;
    this.sqEvaAddListNoteTv = sqEvaAddListNoteTv;
    this.sqEvaAddListRateAddTv = sqEvaAddListRateAddTv;
    this.sqEvaAddListRateMinusTv = sqEvaAddListRateMinusTv;
    this.sqEvaAddListRateTv = sqEvaAddListRateTv;
    this.sqEvaAddListScoreNumTv = sqEvaAddListScoreNumTv;
    this.sqEvaAddListScoreTv = sqEvaAddListScoreTv;
    this.sqEvaAddListStandardTv = sqEvaAddListStandardTv;
    this.sqEvaAddListTypeTv = sqEvaAddListTypeTv;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSqEvaAddListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqEvaAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind; parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_sq_eva_add_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqEvaAddListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if the first nine ids are found but sq_eva_add_list_rate_tv is missing, id holds
      // that tenth id at the break, so the exception names it and the last four lookups never run.
      id = R.id.sq_eva_add_list_category_tv;
      TextView sqEvaAddListCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListCategoryTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_content_tv;
      TextView sqEvaAddListContentTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListContentTv == null) {
        break missingId;
      }

      // The result is typed QMUIRoundButton, so a plain view under this id fails with
      // ClassCastException at this assignment.
      id = R.id.sq_eva_add_list_del_btn;
      QMUIRoundButton sqEvaAddListDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListDelBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_feed_back_tv;
      QMUIRoundButton sqEvaAddListFeedBackTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListFeedBackTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_file_rv;
      RecyclerView sqEvaAddListFileRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListFileRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_no_tv;
      TextView sqEvaAddListNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListNoTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_note_tv;
      TextView sqEvaAddListNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListNoteTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_rate_add_tv;
      QMUIRoundButton sqEvaAddListRateAddTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListRateAddTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_rate_minus_tv;
      QMUIRoundButton sqEvaAddListRateMinusTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListRateMinusTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_rate_tv;
      TextView sqEvaAddListRateTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListRateTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_score_num_tv;
      TextView sqEvaAddListScoreNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListScoreNumTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_score_tv;
      TextView sqEvaAddListScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListScoreTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_standard_tv;
      TextView sqEvaAddListStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListStandardTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_list_type_tv;
      TextView sqEvaAddListTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddListTypeTv == null) {
        break missingId;
      }

      // The final cast requires the layout root to be a QMUIRoundLinearLayout; with every lookup
      // done, each of the fourteen fields gets a view.
      return new ItemSqEvaAddListBinding((QMUIRoundLinearLayout) rootView, sqEvaAddListCategoryTv,
          sqEvaAddListContentTv, sqEvaAddListDelBtn, sqEvaAddListFeedBackTv, sqEvaAddListFileRv,
          sqEvaAddListNoTv, sqEvaAddListNoteTv, sqEvaAddListRateAddTv, sqEvaAddListRateMinusTv,
          sqEvaAddListRateTv, sqEvaAddListScoreNumTv, sqEvaAddListScoreTv, sqEvaAddListStandardTv,
          sqEvaAddListTypeTv);
    }
    // id still holds the first failed id; getResourceName gives its package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
