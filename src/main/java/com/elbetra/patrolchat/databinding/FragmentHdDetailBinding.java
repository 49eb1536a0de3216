/*
 * Holds typed references to the root LinearLayout and six custom views of this layout, found once
 * by bind so callers use fields rather than id lookups. Both inflate methods end in bind, which
 * checks each id in turn and either builds the instance or throws, naming the first id it could
 * not find. The six public fields are final and never null once an instance exists.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.hiddendanger.view.HDDetailDistanceView;
import com.elbetra.feature.hiddendanger.view.HDDetailFlowView;
import com.elbetra.feature.hiddendanger.view.HDDetailView;
import com.elbetra.feature.hiddendanger.view.HDMapView;
import com.elbetra.patrolchat.R;

/**
 * Binding 类用于访问布局中的 {@link android.view.View} 以避免在 {@code findViewByID} 中重复写代码。
 * <p>
 * 本类是根据布局文件 {@code res/layout/fragment_hd_detail.xml} 自动生成的，
 * 该文件的布局 ID 为 "{@code fragment_hd_detail}"。
 */
@SuppressWarnings("unused")
public final class FragmentHdDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind obtains it by casting its argument to
   * LinearLayout, so any other root type throws a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HDDetailDistanceView hdDetailDistanceView;

  @NonNull
  public final HDDetailFlowView hdDetailFlowView;

  @NonNull
  public final HDDetailView hdDetailInfoView;

  @NonNull
  public final HDMapView hdDetailMapview;

  @NonNull
  public final ScrollLayout hdDetailScrollDownLayout;

  @NonNull
  public final CommonTitleBarView hdDetailTitleBar;

  /**
   * Reached only from bind after all six lookups succeeded, so no argument here can be null.
   */
  private FragmentHdDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HDDetailDistanceView hdDetailDistanceView,
      @NonNull HDDetailFlowView hdDetailFlowView, @NonNull HDDetailView hdDetailInfoView,
      @NonNull HDMapView hdDetailMapview, @NonNull ScrollLayout hdDetailScrollDownLayout,
      @NonNull CommonTitleBarView hdDetailTitleBar) {
    this.rootView = rootView;
    this.hdDetailDistanceView = hdDetailDistanceView;
    this.hdDetailFlowView = hdDetailFlowView;
    this.hdDetailInfoView = hdDetailInfoView;
    this.hdDetailMapview = hdDetailMapview;
    this.hdDetailScrollDownLayout = hdDetailScrollDownLayout;
    this.hdDetailTitleBar = hdDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment is always left to the next step. As a
    // result, passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return to the error path, and id still holds the
    // failed view's id there. For example, a layout lacking hd_detail_flow_view stops at the
    // second check with id set to R.id.hd_detail_flow_view.
    missingId: {
      id = R.id.hd_detail_distance_view;
      HDDetailDistanceView hdDetailDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailDistanceView == null) {
        break missingId;
      }

      id = R.id.hd_detail_flow_view;
      HDDetailFlowView hdDetailFlowView = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailFlowView == null) {
        break missingId;
      }

      id = R.id.hd_detail_info_view;
      HDDetailView hdDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailInfoView == null) {
        break missingId;
      }

      id = R.id.hd_detail_mapview;
      HDMapView hdDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailMapview == null) {
        break missingId;
      }

      id = R.id.hd_detail_scroll_down_layout;
      ScrollLayout hdDetailScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.hd_detail_title_bar;
      CommonTitleBarView hdDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailTitleBar == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view. The six views are passed
      // positionally in the constructor's parameter order.
      return new FragmentHdDetailBinding((LinearLayout) rootView, hdDetailDistanceView,
          hdDetailFlowView, hdDetailInfoView, hdDetailMapview, hdDetailScrollDownLayout,
          hdDetailTitleBar);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message,
    // then fails with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
