/*
 * Gives typed access to the children of one inflated item layout rooted in a LinearLayout: four
 * TextViews, two QMUIRoundButton views from the QMUI library, a RecyclerView and an inner
 * LinearLayout. The inflate overloads inflate R.layout.item_ghxmcj_width and pass the root to
 * bind. bind resolves the eight child ids in order and throws a NullPointerException naming the
 * first one it cannot find. The binding only locates views; click listeners, text, and the
 * RecyclerView's adapter and layout manager are not set here.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemGhxmcjWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ghxmcjWidthDateTxt;

  /**
   * Typed as QMUIRoundButton, so the view with this id must be that class or a subclass; a plain
   * Button there makes bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjWidthDeleteTxt;

  @NonNull
  public final TextView ghxmcjWidthDescTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjWidthEditTxt;

  /**
   * Found but not configured: bind attaches no adapter or layout manager, so the RecyclerView
   * shows nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView ghxmcjWidthImgGridview;

  @NonNull
  public final TextView ghxmcjWidthIndexTxt;

  @NonNull
  public final TextView ghxmcjWidthKdTxt;

  @NonNull
  public final LinearLayout ghxmcjWidthLin;

  private ItemGhxmcjWidthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ghxmcjWidthDateTxt, @NonNull QMUIRoundButton ghxmcjWidthDeleteTxt,
      @NonNull TextView ghxmcjWidthDescTxt, @NonNull QMUIRoundButton ghxmcjWidthEditTxt,
      @NonNull RecyclerView ghxmcjWidthImgGridview, @NonNull TextView ghxmcjWidthIndexTxt,
      @NonNull TextView ghxmcjWidthKdTxt, @NonNull LinearLayout ghxmcjWidthLin) {
    this.rootView = rootView;
    this.ghxmcjWidthDateTxt = ghxmcjWidthDateTxt;
    this.ghxmcjWidthDeleteTxt = ghxmcjWidthDeleteTxt;
    this.ghxmcjWidthDescTxt = ghxmcjWidthDescTxt;
    this.ghxmcjWidthEditTxt = ghxmcjWidthEditTxt;
    this.ghxmcjWidthImgGridview = ghxmcjWidthImgGridview;
    this.ghxmcjWidthIndexTxt = ghxmcjWidthIndexTxt;
    this.ghxmcjWidthKdTxt = ghxmcjWidthKdTxt;
    this.ghxmcjWidthLin = ghxmcjWidthLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhxmcjWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhxmcjWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the item root. When attachToParent is
    // true, the next lines add the root themselves, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghxmcj_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhxmcjWidthBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ghxmcj_width_date_txt;
      TextView ghxmcjWidthDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjWidthDateTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_width_delete_txt;
      QMUIRoundButton ghxmcjWidthDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjWidthDeleteTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_width_desc_txt;
      TextView ghxmcjWidthDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjWidthDescTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_width_edit_txt;
      QMUIRoundButton ghxmcjWidthEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjWidthEditTxt == null) {
        break missingId;
      }

      // The lookup is generic, so the assignment to RecyclerView is where a wrongly typed view
      // with this id would fail.
      id = R.id.ghxmcj_width_img_gridview;
      RecyclerView ghxmcjWidthImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjWidthImgGridview == null) {
        break missingId;
      }

      id = R.id.ghxmcj_width_index_txt;
      TextView ghxmcjWidthIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjWidthIndexTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_width_kd_txt;
      TextView ghxmcjWidthKdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjWidthKdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_width_lin;
      LinearLayout ghxmcjWidthLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjWidthLin == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the cast needs the inflated root to be a
      // LinearLayout.
      return new ItemGhxmcjWidthBinding((LinearLayout) rootView, ghxmcjWidthDateTxt,
          ghxmcjWidthDeleteTxt, ghxmcjWidthDescTxt, ghxmcjWidthEditTxt, ghxmcjWidthImgGridview,
          ghxmcjWidthIndexTxt, ghxmcjWidthKdTxt, ghxmcjWidthLin);
    }
    // Resolves id to its resource name so the message names the failing view. For example, it
    // names the delete button's id when only the date lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
