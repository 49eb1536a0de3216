/*
 * Wraps the views of the layout_glj_qqgz_plus layout so callers reach each child through a typed
 * final field instead of repeated lookups. Callers either inflate the layout through one of the
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up fifteen child views in a fixed order and builds the object only once all of them
 * are found, so every public field is non-null after construction. A missing child aborts binding
 * with an exception naming that child's resource id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.feature.gljproject.view.qqgz.GLJQQBZDWView;
import com.elbetra.feature.gljproject.view.qqgz.GLJQQPFView;
import com.elbetra.feature.gljproject.view.qqgz.GLJZBXXViewPlus;
import com.elbetra.patrolchat.R;

public final class LayoutGljQqgzPlusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUILinearLayout gljJsqwjLin;

  @NonNull
  public final TextView gljJsqwjTxt;

  @NonNull
  public final TextView gljJsqwjZxdtTxt;

  @NonNull
  public final TextView gljPfcsIconFont;

  @NonNull
  public final TextView gljPfgkIconFont;

  @NonNull
  public final FloatingActionButton gljProjectQqgzAdd;

  @NonNull
  public final TextView gljQqbzdwEditTxt;

  @NonNull
  public final GLJQQBZDWView gljQqgzQqbzdwView;

  @NonNull
  public final GLJQQPFView gljQqgzQqpfView;

  @NonNull
  public final GLJZBXXViewPlus gljQqgzZbxxView;

  @NonNull
  public final TextView gljQqpfEditBtn;

  @NonNull
  public final QMUILinearLayout gljQqwjLin;

  @NonNull
  public final TextView gljQqwjTxt;

  @NonNull
  public final TextView gljQqwjZxdtTxt;

  @NonNull
  public final SmartRefreshLayout projectDetailRefreshLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references.
   */
  private LayoutGljQqgzPlusBinding(@NonNull FrameLayout rootView,
      @NonNull QMUILinearLayout gljJsqwjLin, @NonNull TextView gljJsqwjTxt,
      @NonNull TextView gljJsqwjZxdtTxt, @NonNull TextView gljPfcsIconFont,
      @NonNull TextView gljPfgkIconFont, @NonNull FloatingActionButton gljProjectQqgzAdd,
      @NonNull TextView gljQqbzdwEditTxt, @NonNull GLJQQBZDWView gljQqgzQqbzdwView,
      @NonNull GLJQQPFView gljQqgzQqpfView, @NonNull GLJZBXXViewPlus gljQqgzZbxxView,
      @NonNull TextView gljQqpfEditBtn, @NonNull QMUILinearLayout gljQqwjLin,
      @NonNull TextView gljQqwjTxt, @NonNull TextView gljQqwjZxdtTxt,
      @NonNull SmartRefreshLayout projectDetailRefreshLayout) {
    this.rootView = rootView;
    this.gljJsqwjLin = gljJsqwjLin;
    this.gljJsqwjTxt = gljJsqwjTxt;
    this.gljJsqwjZxdtTxt = gljJsqwjZxdtTxt;
    this.gljPfcsIconFont = gljPfcsIconFont;
    this.gljPfgkIconFont = gljPfgkIconFont;
    this.gljProjectQqgzAdd = gljProjectQqgzAdd;
    this.gljQqbzdwEditTxt = gljQqbzdwEditTxt;
    this.gljQqgzQqbzdwView = gljQqgzQqbzdwView;
    this.gljQqgzQqpfView = gljQqgzQqpfView;
    this.gljQqgzZbxxView = gljQqgzZbxxView;
    this.gljQqpfEditBtn = gljQqpfEditBtn;
    this.gljQqwjLin = gljQqwjLin;
    this.gljQqwjTxt = gljQqwjTxt;
    this.gljQqwjZxdtTxt = gljQqwjZxdtTxt;
    this.projectDetailRefreshLayout = projectDetailRefreshLayout;
  }

  /**
   * Returns the same root that bind received, so adding this view to a hierarchy brings every
   * bound child with it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached for the caller to add.
   */
  @NonNull
  public static LayoutGljQqgzPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljQqgzPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even with a parent, so the parent is used only to build
    // layout params for the root. Attaching happens separately below, so the returned root is this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_glj_qqgz_plus, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids and whose own type is FrameLayout; a
   * root of another type fails the cast at the end with a ClassCastException.
   */
  @NonNull
  public static LayoutGljQqgzPlusBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each step assigns it before the lookup, so after a
    // break it names exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the block ends
    // in a return, so only a break reaches that path.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only the earliest
      // absent id is reported even when several are missing.
      id = R.id.glj_jsqwj_lin;
      QMUILinearLayout gljJsqwjLin = ViewBindings.findChildViewById(rootView, id);
      if (gljJsqwjLin == null) {
        break missingId;
      }

      id = R.id.glj_jsqwj_txt;
      TextView gljJsqwjTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsqwjTxt == null) {
        break missingId;
      }

      id = R.id.glj_jsqwj_zxdt_txt;
      TextView gljJsqwjZxdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsqwjZxdtTxt == null) {
        break missingId;
      }

      id = R.id.glj_pfcs_icon_font;
      TextView gljPfcsIconFont = ViewBindings.findChildViewById(rootView, id);
      if (gljPfcsIconFont == null) {
        break missingId;
      }

      id = R.id.glj_pfgk_icon_font;
      TextView gljPfgkIconFont = ViewBindings.findChildViewById(rootView, id);
      if (gljPfgkIconFont == null) {
        break missingId;
      }

      id = R.id.glj_project_qqgz_add;
      FloatingActionButton gljProjectQqgzAdd = ViewBindings.findChildViewById(rootView, id);
      if (gljProjectQqgzAdd == null) {
        break missingId;
      }

      id = R.id.glj_qqbzdw_edit_txt;
      TextView gljQqbzdwEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljQqbzdwEditTxt == null) {
        break missingId;
      }

      id = R.id.glj_qqgz_qqbzdw_view;
      GLJQQBZDWView gljQqgzQqbzdwView = ViewBindings.findChildViewById(rootView, id);
      if (gljQqgzQqbzdwView == null) {
        break missingId;
      }

      id = R.id.glj_qqgz_qqpf_view;
      GLJQQPFView gljQqgzQqpfView = ViewBindings.findChildViewById(rootView, id);
      if (gljQqgzQqpfView == null) {
        break missingId;
      }

      id = R.id.glj_qqgz_zbxx_view;
      GLJZBXXViewPlus gljQqgzZbxxView = ViewBindings.findChildViewById(rootView, id);
      if (gljQqgzZbxxView == null) {
        break missingId;
      }

      id = R.id.glj_qqpf_edit_btn;
      TextView gljQqpfEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljQqpfEditBtn == null) {
        break missingId;
      }

      id = R.id.glj_qqwj_lin;
      QMUILinearLayout gljQqwjLin = ViewBindings.findChildViewById(rootView, id);
      if (gljQqwjLin == null) {
        break missingId;
      }

      id = R.id.glj_qqwj_txt;
      TextView gljQqwjTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljQqwjTxt == null) {
        break missingId;
      }

      id = R.id.glj_qqwj_zxdt_txt;
      TextView gljQqwjZxdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljQqwjZxdtTxt == null) {
        break missingId;
      }

      id = R.id.project_detail_refreshLayout;
      SmartRefreshLayout projectDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast here because bind
      // accepts a plain View.
      return new LayoutGljQqgzPlusBinding((FrameLayout) rootView, gljJsqwjLin, gljJsqwjTxt,
          gljJsqwjZxdtTxt, gljPfcsIconFont, gljPfgkIconFont, gljProjectQqgzAdd, gljQqbzdwEditTxt,
          gljQqgzQqbzdwView, gljQqgzQqpfView, gljQqgzZbxxView, gljQqpfEditBtn, gljQqwjLin,
          gljQqwjTxt, gljQqwjZxdtTxt, projectDetailRefreshLayout);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry; for example,
    // a missing glj_qqgz_qqbzdw_view yields a name ending in id/glj_qqgz_qqbzdw_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is bound or returned in this case; the exception carries the fixed text followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
