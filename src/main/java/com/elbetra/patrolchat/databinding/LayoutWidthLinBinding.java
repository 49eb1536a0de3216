/*
 * Binds layout_width_lin: a LinearLayout root with a RecyclerView, a QMUIRoundButton, two nested
 * LinearLayouts and a TextView, each exposed as a public final field. The inflate overloads
 * inflate the layout without attaching, add it to the parent on request, and hand the root to
 * bind. bind resolves the five children by id in a fixed order and constructs the binding only
 * when every one is found.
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

public final class LayoutWidthLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ghxmcjAppendWidthRvList;

  @NonNull
  public final QMUIRoundButton ghxmcjDetailAddWidth;

  @NonNull
  public final LinearLayout ghxmcjDetailAddWidthHeaderLin;

  @NonNull
  public final LinearLayout ghxmcjDetailAddWidthLin;

  @NonNull
  public final TextView ghxmcjDetailWidthNoDataTxt;

  private LayoutWidthLinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ghxmcjAppendWidthRvList,
      @NonNull QMUIRoundButton ghxmcjDetailAddWidth,
      @NonNull LinearLayout ghxmcjDetailAddWidthHeaderLin,
      @NonNull LinearLayout ghxmcjDetailAddWidthLin,
      @NonNull TextView ghxmcjDetailWidthNoDataTxt) {
    this.rootView = rootView;
    this.ghxmcjAppendWidthRvList = ghxmcjAppendWidthRvList;
    this.ghxmcjDetailAddWidth = ghxmcjDetailAddWidth;
    this.ghxmcjDetailAddWidthHeaderLin = ghxmcjDetailAddWidthHeaderLin;
    this.ghxmcjDetailAddWidthLin = ghxmcjDetailAddWidthLin;
    this.ghxmcjDetailWidthNoDataTxt = ghxmcjDetailWidthNoDataTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidthLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidthLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here and addView afterwards, the passed parent only shapes the layout params
    // unless attachment is asked for. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_width_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidthLinBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Order decides the message, because the first null lookup wins. If
    // ghxmcj_detail_add_width__header_lin is absent, the block exits with that id and the two
    // later children are not looked up.
    missingId: {
      id = R.id.ghxmcj_append_width_rv_list;
      RecyclerView ghxmcjAppendWidthRvList = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjAppendWidthRvList == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_add_width;
      QMUIRoundButton ghxmcjDetailAddWidth = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddWidth == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_add_width__header_lin;
      LinearLayout ghxmcjDetailAddWidthHeaderLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddWidthHeaderLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_add_width_lin;
      LinearLayout ghxmcjDetailAddWidthLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddWidthLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_width_no_data_txt;
      TextView ghxmcjDetailWidthNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailWidthNoDataTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another View class throws ClassCastException
      // here even after all five children are found.
      return new LayoutWidthLinBinding((LinearLayout) rootView, ghxmcjAppendWidthRvList,
          ghxmcjDetailAddWidth, ghxmcjDetailAddWidthHeaderLin, ghxmcjDetailAddWidthLin,
          ghxmcjDetailWidthNoDataTxt);
    }
    // Reached only through a break; the name is read from the view's own Resources so the
    // exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
