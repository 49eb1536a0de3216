/*
 * Wraps the road task detail info layout, whose root is a QMUILinearLayout, and exposes its
 * beizhu, rname, stake and xzqy TextViews. inflate builds the tree and passes it to bind. bind
 * finds each TextView by id in that order and throws an exception naming the first id it cannot
 * find, so a returned binding holds four non-null views.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutRoadTaskDetailInfoViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView safetyDetailBeizhuTxt;

  @NonNull
  public final TextView safetyDetailRnameTxt;

  @NonNull
  public final TextView safetyDetailStakeTxt;

  @NonNull
  public final TextView safetyDetailXzqyTxt;

  /**
   * Private, so bind is the only source of instances. All four TextView parameters share one type,
   * so their order here and in the bind call must stay in step.
   */
  private LayoutRoadTaskDetailInfoViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView safetyDetailBeizhuTxt, @NonNull TextView safetyDetailRnameTxt,
      @NonNull TextView safetyDetailStakeTxt, @NonNull TextView safetyDetailXzqyTxt) {
    this.rootView = rootView;
    this.safetyDetailBeizhuTxt = safetyDetailBeizhuTxt;
    this.safetyDetailRnameTxt = safetyDetailRnameTxt;
    this.safetyDetailStakeTxt = safetyDetailStakeTxt;
    this.safetyDetailXzqyTxt = safetyDetailXzqyTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoadTaskDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoadTaskDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and the add happens below; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_road_task_detail_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoadTaskDetailInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still naming it. For example, a layout lacking
    // safety_detail_stake_txt passes two lookups and reports R.id.safety_detail_stake_txt.
    missingId: {
      id = R.id.safety_detail_beizhu_txt;
      TextView safetyDetailBeizhuTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailBeizhuTxt == null) {
        break missingId;
      }

      id = R.id.safety_detail_rname_txt;
      TextView safetyDetailRnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailRnameTxt == null) {
        break missingId;
      }

      id = R.id.safety_detail_stake_txt;
      TextView safetyDetailStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailStakeTxt == null) {
        break missingId;
      }

      id = R.id.safety_detail_xzqy_txt;
      TextView safetyDetailXzqyTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailXzqyTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a QMUILinearLayout, even
      // when all four children are found.
      return new LayoutRoadTaskDetailInfoViewBinding((QMUILinearLayout) rootView,
          safetyDetailBeizhuTxt, safetyDetailRnameTxt, safetyDetailStakeTxt, safetyDetailXzqyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
