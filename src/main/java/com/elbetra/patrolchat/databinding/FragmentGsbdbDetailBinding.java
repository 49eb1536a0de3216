/*
 * Binds the fragment_gsbdb_detail layout: a LinearLayout root holding a title bar, a
 * QMUIRoundButton, three RecyclerViews and ten TextViews, fifteen children in all. The inflate
 * overloads build the tree and delegate to bind. bind looks up each child by id, stops at the
 * first one that is absent, and otherwise passes them all to the private constructor. The result
 * is a fixed set of references that callers read instead of calling findViewById.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentGsbdbDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView gsbdbDetailTitleBar;

  @NonNull
  public final QMUIRoundButton gsbdbSaveBtn;

  @NonNull
  public final RecyclerView gsdbdbDetail1013ImgRvList;

  @NonNull
  public final RecyclerView gsdbdbDetail912ImgRvList;

  @NonNull
  public final RecyclerView gsdbdbDetail926ImgRvList;

  @NonNull
  public final TextView gsdbdbDetailJcfx;

  @NonNull
  public final TextView gsdbdbDetailJsdj;

  @NonNull
  public final TextView gsdbdbDetailLmcd;

  @NonNull
  public final TextView gsdbdbDetailLmlx;

  @NonNull
  public final TextView gsdbdbDetailLxbm;

  @NonNull
  public final TextView gsdbdbDetailQdzh;

  @NonNull
  public final TextView gsdbdbDetailSz;

  @NonNull
  public final TextView gsdbdbDetailYhxz;

  @NonNull
  public final TextView gsdbdbDetailZdzh;

  @NonNull
  public final TextView gsdbdbDetailZqmc;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field is
   * non-null for the life of the binding.
   */
  private FragmentGsbdbDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView gsbdbDetailTitleBar, @NonNull QMUIRoundButton gsbdbSaveBtn,
      @NonNull RecyclerView gsdbdbDetail1013ImgRvList,
      @NonNull RecyclerView gsdbdbDetail912ImgRvList,
      @NonNull RecyclerView gsdbdbDetail926ImgRvList, @NonNull TextView gsdbdbDetailJcfx,
      @NonNull TextView gsdbdbDetailJsdj, @NonNull TextView gsdbdbDetailLmcd,
      @NonNull TextView gsdbdbDetailLmlx, @NonNull TextView gsdbdbDetailLxbm,
      @NonNull TextView gsdbdbDetailQdzh, @NonNull TextView gsdbdbDetailSz,
      @NonNull TextView gsdbdbDetailYhxz, @NonNull TextView gsdbdbDetailZdzh,
      @NonNull TextView gsdbdbDetailZqmc) {
    this.rootView = rootView;
    this.gsbdbDetailTitleBar = gsbdbDetailTitleBar;
    this.gsbdbSaveBtn = gsbdbSaveBtn;
    this.gsdbdbDetail1013ImgRvList = gsdbdbDetail1013ImgRvList;
    this.gsdbdbDetail912ImgRvList = gsdbdbDetail912ImgRvList;
    this.gsdbdbDetail926ImgRvList = gsdbdbDetail926ImgRvList;
    this.gsdbdbDetailJcfx = gsdbdbDetailJcfx;
    this.gsdbdbDetailJsdj = gsdbdbDetailJsdj;
    this.gsdbdbDetailLmcd = gsdbdbDetailLmcd;
    this.gsdbdbDetailLmlx = gsdbdbDetailLmlx;
    this.gsdbdbDetailLxbm = gsdbdbDetailLxbm;
    this.gsdbdbDetailQdzh = gsdbdbDetailQdzh;
    this.gsdbdbDetailSz = gsdbdbDetailSz;
    this.gsdbdbDetailYhxz = gsdbdbDetailYhxz;
    this.gsdbdbDetailZdzh = gsdbdbDetailZdzh;
    this.gsdbdbDetailZqmc = gsdbdbDetailZqmc;
  }

  /**
   * Covariant override: callers get the root as a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not resolved against any container and the
   * view stays detached.
   */
  @NonNull
  public static FragmentGsbdbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must also pass a non-null parent, since addView is called
   * on it; with false, parent may be null and serves only for layout params.
   */
  @NonNull
  public static FragmentGsbdbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind casts to LinearLayout; with
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_gsbdb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing all fifteen ids, and each view must be of its
   * field's class, or a ClassCastException or NullPointerException results.
   */
  @NonNull
  public static FragmentGsbdbDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out of this block and skips the return, and id is left naming the view
    // being looked up. When several views are missing, the first in this order is the one
    // reported, starting with gsbdb_detail_title_bar.
    missingId: {
      id = R.id.gsbdb_detail_title_bar;
      CommonTitleBarView gsbdbDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gsbdbDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.gsbdb_save_btn;
      QMUIRoundButton gsbdbSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (gsbdbSaveBtn == null) {
        break missingId;
      }

      // The three RecyclerView lookups come before the TextViews, so if
      // gsdbdb_detail_912_img_rv_list and gsdbdb_detail_sz are both absent, the error names the
      // 912 list.
      id = R.id.gsdbdb_detail_1013_img_rv_list;
      RecyclerView gsdbdbDetail1013ImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetail1013ImgRvList == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_912_img_rv_list;
      RecyclerView gsdbdbDetail912ImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetail912ImgRvList == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_926_img_rv_list;
      RecyclerView gsdbdbDetail926ImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetail926ImgRvList == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_jcfx;
      TextView gsdbdbDetailJcfx = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailJcfx == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_jsdj;
      TextView gsdbdbDetailJsdj = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailJsdj == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_lmcd;
      TextView gsdbdbDetailLmcd = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailLmcd == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_lmlx;
      TextView gsdbdbDetailLmlx = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailLmlx == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_lxbm;
      TextView gsdbdbDetailLxbm = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailLxbm == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_qdzh;
      TextView gsdbdbDetailQdzh = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailQdzh == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_sz;
      TextView gsdbdbDetailSz = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailSz == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_yhxz;
      TextView gsdbdbDetailYhxz = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailYhxz == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_zdzh;
      TextView gsdbdbDetailZdzh = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailZdzh == null) {
        break missingId;
      }

      id = R.id.gsdbdb_detail_zqmc;
      TextView gsdbdbDetailZqmc = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbDetailZqmc == null) {
        break missingId;
      }

      // Reachable only with all fifteen views found.
      return new FragmentGsbdbDetailBinding((LinearLayout) rootView, gsbdbDetailTitleBar,
          gsbdbSaveBtn, gsdbdbDetail1013ImgRvList, gsdbdbDetail912ImgRvList,
          gsdbdbDetail926ImgRvList, gsdbdbDetailJcfx, gsdbdbDetailJsdj, gsdbdbDetailLmcd,
          gsdbdbDetailLmlx, gsdbdbDetailLxbm, gsdbdbDetailQdzh, gsdbdbDetailSz, gsdbdbDetailYhxz,
          gsdbdbDetailZdzh, gsdbdbDetailZqmc);
    }
    // Converts the id to its readable package:type/entry name for the message; if these resources
    // do not know the id, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
