/*
 * Maps the fragment_delay_apply_add layout onto typed fields. inflate creates the views and calls
 * bind on the result. bind finds eight child views under the root, stopping at the first missing
 * one, and passes them to the private constructor. The caller attaches getRoot(), a LinearLayout,
 * and works with the refresh layout, title bar, text views, EditText and RecyclerView through
 * final public fields.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Each instance holds only references to views found by bind, so every public field is non-null
 * for as long as the object lives.
 */
public final class FragmentDelayApplyAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout delayApplyAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView delayApplyAddTitleBar;

  @NonNull
  public final TextView delayApplyPhotoTxt;

  @NonNull
  public final EditText delayApplyReasonEd;

  @NonNull
  public final TextView delayApplySaveTxt;

  @NonNull
  public final TextView delayApplyYqsjTxt;

  @NonNull
  public final TextView delayApplyZpNoDataTxt;

  @NonNull
  public final RecyclerView delayApplyZpRvList;

  private FragmentDelayApplyAddBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout delayApplyAddRefreshLayout,
      @NonNull CommonTitleBarView delayApplyAddTitleBar, @NonNull TextView delayApplyPhotoTxt,
      @NonNull EditText delayApplyReasonEd, @NonNull TextView delayApplySaveTxt,
      @NonNull TextView delayApplyYqsjTxt, @NonNull TextView delayApplyZpNoDataTxt,
      @NonNull RecyclerView delayApplyZpRvList) {
    this.rootView = rootView;
    this.delayApplyAddRefreshLayout = delayApplyAddRefreshLayout;
    this.delayApplyAddTitleBar = delayApplyAddTitleBar;
    this.delayApplyPhotoTxt = delayApplyPhotoTxt;
    this.delayApplyReasonEd = delayApplyReasonEd;
    this.delayApplySaveTxt = delayApplySaveTxt;
    this.delayApplyYqsjTxt = delayApplyYqsjTxt;
    this.delayApplyZpNoDataTxt = delayApplyZpNoDataTxt;
    this.delayApplyZpRvList = delayApplyZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelayApplyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; root layout_ attributes are then
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelayApplyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs, rather than the parent; the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_delay_apply_add, parent, false);
    if (attachToParent) {
      // When attaching is asked for, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayApplyAddBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; id is assigned first so a failed lookup
      // leaves it pointing at the missing view.
      id = R.id.delay_apply_add_refreshLayout;
      SmartRefreshLayout delayApplyAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.delay_apply_add_title_bar;
      CommonTitleBarView delayApplyAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAddTitleBar == null) {
        break missingId;
      }

      id = R.id.delay_apply_photo_txt;
      TextView delayApplyPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyPhotoTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_reason_ed;
      EditText delayApplyReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyReasonEd == null) {
        break missingId;
      }

      id = R.id.delay_apply_save_txt;
      TextView delayApplySaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplySaveTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_yqsj_txt;
      TextView delayApplyYqsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyYqsjTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_zp_no_data_txt;
      TextView delayApplyZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_zp_rv_list;
      RecyclerView delayApplyZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyZpRvList == null) {
        break missingId;
      }

      // Arguments are positional and four of them are TextViews, so swapping two of those would
      // still compile but bind the wrong views; the cast fails unless the root is a LinearLayout.
      return new FragmentDelayApplyAddBinding((LinearLayout) rootView, delayApplyAddRefreshLayout,
          delayApplyAddTitleBar, delayApplyPhotoTxt, delayApplyReasonEd, delayApplySaveTxt,
          delayApplyYqsjTxt, delayApplyZpNoDataTxt, delayApplyZpRvList);
    }
    // Example: refresh layout and title bar found, delay_apply_photo_txt absent; the break leaves
    // id at R.id.delay_apply_photo_txt, the five later views are never looked up, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
