/*
 * Wraps the item_dis_poi_attach layout: a NoScrollGridView, a label TextView and a divider view,
 * each kept in a final field. inflate turns the layout into views and passes the root to bind.
 * bind resolves the three children by id in order and throws on the first one it cannot find.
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

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class ItemDisPoiAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView disPoiAttachGridview;

  @NonNull
  public final TextView disPoiAttachLabelTxt;

  /**
   * Typed as plain View, so any view class under dis_poi_base_info_division_view is accepted.
   * ItemDisPoiBaseInfoBinding looks up the same id, but each binding searches only inside its own
   * root, so the two never mix.
   */
  @NonNull
  public final View disPoiBaseInfoDivisionView;

  private ItemDisPoiAttachBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView disPoiAttachGridview, @NonNull TextView disPoiAttachLabelTxt,
      @NonNull View disPoiBaseInfoDivisionView) {
    this.rootView = rootView;
    this.disPoiAttachGridview = disPoiAttachGridview;
    this.disPoiAttachLabelTxt = disPoiAttachLabelTxt;
    this.disPoiBaseInfoDivisionView = disPoiBaseInfoDivisionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisPoiAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisPoiAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_dis_poi_attach, parent, false);
    // addView is called on parent directly, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisPoiAttachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dis_poi_attach_gridview;
      NoScrollGridView disPoiAttachGridview = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAttachGridview == null) {
        break missingId;
      }

      id = R.id.dis_poi_attach_label_txt;
      TextView disPoiAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAttachLabelTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_base_info_division_view;
      View disPoiBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoDivisionView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three children were found, so a root of the
      // wrong class is reported as ClassCastException, not as a missing view.
      return new ItemDisPoiAttachBinding((LinearLayout) rootView, disPoiAttachGridview,
          disPoiAttachLabelTxt, disPoiBaseInfoDivisionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
