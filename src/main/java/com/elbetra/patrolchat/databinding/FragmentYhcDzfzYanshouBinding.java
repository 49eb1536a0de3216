/*
 * Binds the views of the fragment_yhc_dzfz_yanshou layout to typed fields. inflate builds the tree
 * and calls bind. bind finds four TextViews by ID and then casts the root to SmartRefreshLayout,
 * which it stores both as rootView and as yhcYanshouRefreshNew. The first missing TextView aborts
 * binding with a NullPointerException naming its resource.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentYhcDzfzYanshouBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as yhcYanshouRefreshNew.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView yhcProjectDzfzNewYanshouEdit;

  @NonNull
  public final TextView yhcProjectDzfzNewYanshouJgysbg;

  @NonNull
  public final TextView yhcProjectDzfzNewYanshouJgzljcbg;

  @NonNull
  public final TextView yhcProjectDzfzNewYanshouJsje;

  /**
   * Filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout yhcYanshouRefreshNew;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentYhcDzfzYanshouBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView yhcProjectDzfzNewYanshouEdit,
      @NonNull TextView yhcProjectDzfzNewYanshouJgysbg,
      @NonNull TextView yhcProjectDzfzNewYanshouJgzljcbg, @NonNull TextView yhcProjectDzfzNewYanshouJsje,
      @NonNull SmartRefreshLayout yhcYanshouRefreshNew) {
    this.rootView = rootView;
    this.yhcProjectDzfzNewYanshouEdit = yhcProjectDzfzNewYanshouEdit;
    this.yhcProjectDzfzNewYanshouJgysbg = yhcProjectDzfzNewYanshouJgysbg;
    this.yhcProjectDzfzNewYanshouJgzljcbg = yhcProjectDzfzNewYanshouJgzljcbg;
    this.yhcProjectDzfzNewYanshouJsje = yhcProjectDzfzNewYanshouJsje;
    this.yhcYanshouRefreshNew = yhcYanshouRefreshNew;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcDzfzYanshouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcDzfzYanshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below attaches only when asked.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_yhc_dzfz_yanshou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcDzfzYanshouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yhc_project_dzfz_new_yanshou_edit;
      TextView yhcProjectDzfzNewYanshouEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewYanshouEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_yanshou_jgysbg;
      TextView yhcProjectDzfzNewYanshouJgysbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewYanshouJgysbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_yanshou_jgzljcbg;
      TextView yhcProjectDzfzNewYanshouJgzljcbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewYanshouJgzljcbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_yanshou_jsje;
      TextView yhcProjectDzfzNewYanshouJsje = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewYanshouJsje == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout throws ClassCastException here, but only after all
      // four lookups pass.
      SmartRefreshLayout yhcYanshouRefreshNew = (SmartRefreshLayout) rootView;

      return new FragmentYhcDzfzYanshouBinding((SmartRefreshLayout) rootView,
          yhcProjectDzfzNewYanshouEdit, yhcProjectDzfzNewYanshouJgysbg,
          yhcProjectDzfzNewYanshouJgzljcbg, yhcProjectDzfzNewYanshouJsje, yhcYanshouRefreshNew);
    }
    // Converts the ID left in id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
