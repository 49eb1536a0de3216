/*
 * Gives typed access to an inflated layout whose root is a QMUIRoundLinearLayout holding two
 * TextViews. Both inflate overloads end in bind, which finds each child under the root by id and
 * then does one of two things: it builds the binding through the private constructor, or it throws
 * naming the first child it could not find.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemNoFlowChoosedDiseaseListBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView choosedDisDelTv;

  @NonNull
  public final TextView choosedDisTitleTv;

  private ItemNoFlowChoosedDiseaseListBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView choosedDisDelTv, @NonNull TextView choosedDisTitleTv) {
    this.rootView = rootView;
    this.choosedDisDelTv = choosedDisDelTv;
    this.choosedDisTitleTv = choosedDisTitleTv;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoFlowChoosedDiseaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoFlowChoosedDiseaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item view itself rather than the parent. A
    // non-null parent still lets the root's layout_ attributes become layout params. Attaching is
    // then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_no_flow_choosed_disease_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoFlowChoosedDiseaseListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in `id` for the error.
    int id;
    missingId: {
      id = R.id.choosed_dis_del_tv;
      TextView choosedDisDelTv = ViewBindings.findChildViewById(rootView, id);
      if (choosedDisDelTv == null) {
        break missingId;
      }

      id = R.id.choosed_dis_title_tv;
      TextView choosedDisTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (choosedDisTitleTv == null) {
        break missingId;
      }

      // The cast holds only when the layout's root really is a QMUIRoundLinearLayout; a different
      // root type throws ClassCastException here even when both children were found.
      return new ItemNoFlowChoosedDiseaseListBinding((QMUIRoundLinearLayout) rootView,
          choosedDisDelTv, choosedDisTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
