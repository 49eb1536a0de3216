/*
 * Binds fragment_yhc_project_main and exposes nine required views: a CommonTitleBarView, four
 * QMUILinearLayout containers, two TextViews and two ImageViews. inflate builds the tree and
 * passes it to bind, which checks each id in a fixed order and either constructs the binding with
 * all nine views or throws naming the first one it did not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcProjectMainBinding implements ViewBinding {
  /**
   * Private root that bind casts to FrameLayout; any other root type raises a ClassCastException
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once and is non-null, since bind only constructs after all nine
   * lookups succeed.
   */
  @NonNull
  public final CommonTitleBarView attachListTitleBar;

  @NonNull
  public final QMUILinearLayout yhcProjectDzfz;

  @NonNull
  public final QMUILinearLayout yhcProjectQljc;

  @NonNull
  public final TextView yhcProjectQljcTxt;

  @NonNull
  public final QMUILinearLayout yhcProjectWqgz;

  @NonNull
  public final QMUILinearLayout yhcProjectYhzxgc;

  @NonNull
  public final ImageView yhcProjectYhzxgcImg1;

  @NonNull
  public final ImageView yhcProjectYhzxgcImg2;

  @NonNull
  public final TextView yhcProjectYhzxgcTxt;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentYhcProjectMainBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleBarView attachListTitleBar, @NonNull QMUILinearLayout yhcProjectDzfz,
      @NonNull QMUILinearLayout yhcProjectQljc, @NonNull TextView yhcProjectQljcTxt,
      @NonNull QMUILinearLayout yhcProjectWqgz, @NonNull QMUILinearLayout yhcProjectYhzxgc,
      @NonNull ImageView yhcProjectYhzxgcImg1, @NonNull ImageView yhcProjectYhzxgcImg2,
      @NonNull TextView yhcProjectYhzxgcTxt) {
    this.rootView = rootView;
    this.attachListTitleBar = attachListTitleBar;
    this.yhcProjectDzfz = yhcProjectDzfz;
    this.yhcProjectQljc = yhcProjectQljc;
    this.yhcProjectQljcTxt = yhcProjectQljcTxt;
    this.yhcProjectWqgz = yhcProjectWqgz;
    this.yhcProjectYhzxgc = yhcProjectYhzxgc;
    this.yhcProjectYhzxgcImg1 = yhcProjectYhzxgcImg1;
    this.yhcProjectYhzxgcImg2 = yhcProjectYhzxgcImg2;
    this.yhcProjectYhzxgcTxt = yhcProjectYhzxgcTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcProjectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcProjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; passing parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_yhc_project_main, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcProjectMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.attach_list_title_bar;
      // Searches the descendants of rootView; a view with this id but another class throws a
      // ClassCastException on assignment.
      CommonTitleBarView attachListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (attachListTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz;
      QMUILinearLayout yhcProjectDzfz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfz == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc;
      QMUILinearLayout yhcProjectQljc = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljc == null) {
        break missingId;
      }

      // Checks stay in this order, so if the qljc text and both yhzxgc images were missing, the
      // message would name yhc_project_qljc_txt.
      id = R.id.yhc_project_qljc_txt;
      TextView yhcProjectQljcTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz;
      QMUILinearLayout yhcProjectWqgz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgz == null) {
        break missingId;
      }

      id = R.id.yhc_project_yhzxgc;
      QMUILinearLayout yhcProjectYhzxgc = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectYhzxgc == null) {
        break missingId;
      }

      id = R.id.yhc_project_yhzxgc_img1;
      ImageView yhcProjectYhzxgcImg1 = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectYhzxgcImg1 == null) {
        break missingId;
      }

      id = R.id.yhc_project_yhzxgc_img2;
      ImageView yhcProjectYhzxgcImg2 = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectYhzxgcImg2 == null) {
        break missingId;
      }

      id = R.id.yhc_project_yhzxgc_txt;
      TextView yhcProjectYhzxgcTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectYhzxgcTxt == null) {
        break missingId;
      }

      // Reached only after every one of the nine checks passed.
      return new FragmentYhcProjectMainBinding((FrameLayout) rootView, attachListTitleBar,
          yhcProjectDzfz, yhcProjectQljc, yhcProjectQljcTxt, yhcProjectWqgz, yhcProjectYhzxgc,
          yhcProjectYhzxgcImg1, yhcProjectYhzxgcImg2, yhcProjectYhzxgcTxt);
    }
    // Converts the id to its package:type/entry name, for example one ending in
    // id/attach_list_title_bar when the title bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
