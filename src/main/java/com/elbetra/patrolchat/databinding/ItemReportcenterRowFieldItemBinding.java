/*
 * Turns a single field row layout into an object with four typed children: a plain View, two
 * TextViews and an ImageView. inflate creates the row from the layout resource, attaches it to a
 * parent only on request, and hands the root to bind. bind finds the children by id in order and
 * constructs the holder only when all four exist. The first missing child stops the bind with a
 * NullPointerException naming its id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemReportcenterRowFieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so any view kind under that id satisfies the lookup.
   */
  @NonNull
  public final View disPoiBaseInfoDivisionView;

  @NonNull
  public final TextView disPoiBaseInfoLabelTxt;

  @NonNull
  public final TextView disPoiBaseInfoValueTxt;

  @NonNull
  public final ImageView rcRowFieldValueImg;

  private ItemReportcenterRowFieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull View disPoiBaseInfoDivisionView, @NonNull TextView disPoiBaseInfoLabelTxt,
      @NonNull TextView disPoiBaseInfoValueTxt, @NonNull ImageView rcRowFieldValueImg) {
    this.rootView = rootView;
    this.disPoiBaseInfoDivisionView = disPoiBaseInfoDivisionView;
    this.disPoiBaseInfoLabelTxt = disPoiBaseInfoLabelTxt;
    this.disPoiBaseInfoValueTxt = disPoiBaseInfoValueTxt;
    this.rcRowFieldValueImg = rcRowFieldValueImg;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportcenterRowFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportcenterRowFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row itself while still letting a given parent build its layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_reportcenter_row_field_item, parent, false);
    // addView is called on parent without a check, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportcenterRowFieldItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // Example: if dis_poi_base_info_label_txt is absent, the divider lookup succeeds, id becomes
    // the label id, and that lookup returns null. The break then skips the constructor, and the
    // message names the label id.
    missingId: {
      id = R.id.dis_poi_base_info_division_view;
      View disPoiBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.dis_poi_base_info_label_txt;
      TextView disPoiBaseInfoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoLabelTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_base_info_value_txt;
      TextView disPoiBaseInfoValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoValueTxt == null) {
        break missingId;
      }

      id = R.id.rc_row_field_value_img;
      ImageView rcRowFieldValueImg = ViewBindings.findChildViewById(rootView, id);
      if (rcRowFieldValueImg == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemReportcenterRowFieldItemBinding((LinearLayout) rootView,
          disPoiBaseInfoDivisionView, disPoiBaseInfoLabelTxt, disPoiBaseInfoValueTxt,
          rcRowFieldValueImg);
    }
    // id still holds the value from the failed lookup, which is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
