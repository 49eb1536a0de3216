/*
 * Maps the fragment_delay_refuse layout onto typed fields. inflate produces the view tree and
 * passes its root to bind, which searches under it for seven child views in a fixed order and
 * builds the binding through the private constructor only if all are present. Callers display
 * getRoot() and read the refresh layout, title bar, three text views, EditText and RecyclerView
 * from the final public fields.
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

public final class FragmentDelayRefuseBinding implements ViewBinding {
  /**
   * Read only by getRoot; holds the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout delayRefuseAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView delayRefuseAddTitleBar;

  @NonNull
  public final TextView delayRefusePassTxt;

  @NonNull
  public final TextView delayRefusePhotoTxt;

  @NonNull
  public final EditText delayRefuseReasonEd;

  @NonNull
  public final TextView delayRefuseZpNoDataTxt;

  @NonNull
  public final RecyclerView delayRefuseZpRvList;

  private FragmentDelayRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout delayRefuseAddRefreshLayout,
      @NonNull CommonTitleBarView delayRefuseAddTitleBar, @NonNull TextView delayRefusePassTxt,
      @NonNull TextView delayRefusePhotoTxt, @NonNull EditText delayRefuseReasonEd,
      @NonNull TextView delayRefuseZpNoDataTxt, @NonNull RecyclerView delayRefuseZpRvList) {
    this.rootView = rootView;
    this.delayRefuseAddRefreshLayout = delayRefuseAddRefreshLayout;
    this.delayRefuseAddTitleBar = delayRefuseAddTitleBar;
    this.delayRefusePassTxt = delayRefusePassTxt;
    this.delayRefusePhotoTxt = delayRefusePhotoTxt;
    this.delayRefuseReasonEd = delayRefuseReasonEd;
    this.delayRefuseZpNoDataTxt = delayRefuseZpNoDataTxt;
    this.delayRefuseZpRvList = delayRefuseZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelayRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root's layout_
    // attributes are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelayRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_delay_refuse, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayRefuseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Every id is stored before its lookup so that, after a break, it names the first view in
      // this order that is missing.
      id = R.id.delay_refuse_add_refreshLayout;
      SmartRefreshLayout delayRefuseAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayRefuseAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.delay_refuse_add_title_bar;
      CommonTitleBarView delayRefuseAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (delayRefuseAddTitleBar == null) {
        break missingId;
      }

      id = R.id.delay_refuse_pass_txt;
      TextView delayRefusePassTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayRefusePassTxt == null) {
        break missingId;
      }

      id = R.id.delay_refuse_photo_txt;
      TextView delayRefusePhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayRefusePhotoTxt == null) {
        break missingId;
      }

      id = R.id.delay_refuse_reason_ed;
      EditText delayRefuseReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (delayRefuseReasonEd == null) {
        break missingId;
      }

      id = R.id.delay_refuse_zp_no_data_txt;
      TextView delayRefuseZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayRefuseZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.delay_refuse_zp_rv_list;
      RecyclerView delayRefuseZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (delayRefuseZpRvList == null) {
        break missingId;
      }

      // Three arguments are TextViews, so their order must match the parameters exactly; the cast
      // throws ClassCastException unless the root is a LinearLayout.
      return new FragmentDelayRefuseBinding((LinearLayout) rootView, delayRefuseAddRefreshLayout,
          delayRefuseAddTitleBar, delayRefusePassTxt, delayRefusePhotoTxt, delayRefuseReasonEd,
          delayRefuseZpNoDataTxt, delayRefuseZpRvList);
    }
    // Example: refresh layout, title bar and pass text found, delay_refuse_photo_txt missing; id
    // keeps R.id.delay_refuse_photo_txt, the last three lookups are skipped, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
