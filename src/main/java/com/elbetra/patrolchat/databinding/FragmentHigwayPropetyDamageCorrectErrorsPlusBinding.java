/*
 * Holds the root LinearLayout of this layout together with its RecyclerView and title bar,
 * resolved once by bind. Both inflate overloads funnel into bind, which requires both children and
 * throws a NullPointerException naming the first one absent. getRoot returns the stored root
 * unchanged.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Binding 类用于访问布局中的 {@link android.view.View} 以避免在 {@code findViewByID} 中重复写代码。
 * <p>
 * 本类是根据布局文件 {@code res/layout/fragment_higway_propety_damage_correct_errors_plus.xml} 自动生成的，
 * 该文件的布局 ID 为 "{@code fragment_higway_propety_damage_correct_errors_plus}"。
 */
@SuppressWarnings("unused")
public final class FragmentHigwayPropetyDamageCorrectErrorsPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null for the binding's lifetime. It refers to the view object found at bind
   * time, so re-inflating the layout needs a new binding.
   */
  @NonNull
  public final RecyclerView higwayPropetyDamageCorrectErrorsListRecyclerView;

  @NonNull
  public final CommonTitleBarView hwpDamageTitlebar;

  private FragmentHigwayPropetyDamageCorrectErrorsPlusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView higwayPropetyDamageCorrectErrorsListRecyclerView,
      @NonNull CommonTitleBarView hwpDamageTitlebar) {
    this.rootView = rootView;
    this.higwayPropetyDamageCorrectErrorsListRecyclerView = higwayPropetyDamageCorrectErrorsListRecyclerView;
    this.hwpDamageTitlebar = hwpDamageTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHigwayPropetyDamageCorrectErrorsPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHigwayPropetyDamageCorrectErrorsPlusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the root is added to parent afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_higway_propety_damage_correct_errors_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHigwayPropetyDamageCorrectErrorsPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is looked up first. If it is missing, id holds its id when the break jumps
    // to the error path, and the title bar is never checked.
    missingId: {
      id = R.id.higway_propety_damage_correct_errors_list_recyclerView;
      RecyclerView higwayPropetyDamageCorrectErrorsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (higwayPropetyDamageCorrectErrorsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.hwp_damage_titlebar;
      CommonTitleBarView hwpDamageTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamageTitlebar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means binding a tree with another root type throws
      // ClassCastException.
      return new FragmentHigwayPropetyDamageCorrectErrorsPlusBinding((LinearLayout) rootView,
          higwayPropetyDamageCorrectErrorsListRecyclerView, hwpDamageTitlebar);
    }
    // Turns the id of the failed lookup into a readable resource name and raises it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
