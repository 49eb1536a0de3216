/*
 * Wraps the views of the fragment_yhc_yanshou_new layout, whose root is a SmartRefreshLayout, in
 * typed final fields. The inflate overloads build that layout and pass its root to bind. bind
 * looks up nine required children by ID in a fixed order, then casts the root and hands everything
 * to the private constructor. A child that cannot be found ends the lookups, and bind throws a
 * NullPointerException with that view's resource name, so no binding is returned with a field left
 * empty.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentYhcYanshouNewBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; yhcYanshouRefreshNew refers to this same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView yhcProjectNewYanshouEdit;

  @NonNull
  public final TextView yhcProjectNewYanshouJgjdbg;

  @NonNull
  public final LinearLayout yhcProjectNewYanshouJgjdbgLin;

  @NonNull
  public final TextView yhcProjectNewYanshouJgysbg;

  @NonNull
  public final TextView yhcProjectNewYanshouJgysbgText01;

  @NonNull
  public final TextView yhcProjectNewYanshouJgzljcbg;

  @NonNull
  public final LinearLayout yhcProjectNewYanshouJgzljcbgLin;

  @NonNull
  public final TextView yhcProjectNewYanshouJungysbg;

  @NonNull
  public final LinearLayout yhcProjectNewYanshouJungysbgLin;

  /**
   * This field is filled by casting the root rather than by an ID lookup, so it is always
   * identical to rootView.
   */
  @NonNull
  public final SmartRefreshLayout yhcYanshouRefreshNew;

  /**
   * The constructor is private: only bind creates instances, and only after every child reference
   * has been found.
   */
  private FragmentYhcYanshouNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView yhcProjectNewYanshouEdit, @NonNull TextView yhcProjectNewYanshouJgjdbg,
      @NonNull LinearLayout yhcProjectNewYanshouJgjdbgLin,
      @NonNull TextView yhcProjectNewYanshouJgysbg,
      @NonNull TextView yhcProjectNewYanshouJgysbgText01,
      @NonNull TextView yhcProjectNewYanshouJgzljcbg,
      @NonNull LinearLayout yhcProjectNewYanshouJgzljcbgLin,
      @NonNull TextView yhcProjectNewYanshouJungysbg,
      @NonNull LinearLayout yhcProjectNewYanshouJungysbgLin,
      @NonNull SmartRefreshLayout yhcYanshouRefreshNew) {
    this.rootView = rootView;
    this.yhcProjectNewYanshouEdit = yhcProjectNewYanshouEdit;
    this.yhcProjectNewYanshouJgjdbg = yhcProjectNewYanshouJgjdbg;
    this.yhcProjectNewYanshouJgjdbgLin = yhcProjectNewYanshouJgjdbgLin;
    this.yhcProjectNewYanshouJgysbg = yhcProjectNewYanshouJgysbg;
    this.yhcProjectNewYanshouJgysbgText01 = yhcProjectNewYanshouJgysbgText01;
    this.yhcProjectNewYanshouJgzljcbg = yhcProjectNewYanshouJgzljcbg;
    this.yhcProjectNewYanshouJgzljcbgLin = yhcProjectNewYanshouJgzljcbgLin;
    this.yhcProjectNewYanshouJungysbg = yhcProjectNewYanshouJungysbg;
    this.yhcProjectNewYanshouJungysbgLin = yhcProjectNewYanshouJungysbgLin;
    this.yhcYanshouRefreshNew = yhcYanshouRefreshNew;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcYanshouNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent-derived layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcYanshouNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attaching is requested, it is added with
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yhc_yanshou_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcYanshouNewBinding bind(@NonNull View rootView) {
    // This tracks the ID being looked up so that, once the labeled block is left, it still names
    // the missing view.
    int id;
    missingId: {
      // Children are searched for under the root in this order. The first ID whose lookup returns
      // null is the one reported, even if later ones are missing too.
      id = R.id.yhc_project_new_yanshou_edit;
      TextView yhcProjectNewYanshouEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgjdbg;
      TextView yhcProjectNewYanshouJgjdbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgjdbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgjdbg_lin;
      LinearLayout yhcProjectNewYanshouJgjdbgLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgjdbgLin == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgysbg;
      TextView yhcProjectNewYanshouJgysbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgysbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgysbg_text01;
      TextView yhcProjectNewYanshouJgysbgText01 = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgysbgText01 == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgzljcbg;
      TextView yhcProjectNewYanshouJgzljcbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgzljcbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgzljcbg_lin;
      LinearLayout yhcProjectNewYanshouJgzljcbgLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgzljcbgLin == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jungysbg;
      TextView yhcProjectNewYanshouJungysbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJungysbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jungysbg_lin;
      LinearLayout yhcProjectNewYanshouJungysbgLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJungysbgLin == null) {
        break missingId;
      }

      // Here the cast comes after all lookups, so a root of another type is only noticed, as a
      // ClassCastException, once every child has been found.
      SmartRefreshLayout yhcYanshouRefreshNew = (SmartRefreshLayout) rootView;

      return new FragmentYhcYanshouNewBinding((SmartRefreshLayout) rootView,
          yhcProjectNewYanshouEdit, yhcProjectNewYanshouJgjdbg, yhcProjectNewYanshouJgjdbgLin,
          yhcProjectNewYanshouJgysbg, yhcProjectNewYanshouJgysbgText01,
          yhcProjectNewYanshouJgzljcbg, yhcProjectNewYanshouJgzljcbgLin,
          yhcProjectNewYanshouJungysbg, yhcProjectNewYanshouJungysbgLin, yhcYanshouRefreshNew);
    }
    // This is reached only through a break. For example, a missing yhc_project_new_yanshou_edit
    // text stops at the first lookup, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
