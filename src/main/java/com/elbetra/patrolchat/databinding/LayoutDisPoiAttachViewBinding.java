/*
 * Binds layout_dis_poi_attach_view, whose LinearLayout root holds an inner LinearLayout, a
 * TextView, a NoScrollGridView and a QMUIRoundButton. Both inflate overloads finish in bind. bind
 * resolves the four children and either returns a holder with every field set or throws, naming
 * the first absent ID. Each public field is final and assigned once in the private constructor, so
 * no instance can exist with a null child.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class LayoutDisPoiAttachViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disPoiAttachLin;

  @NonNull
  public final TextView disPoiAttachNoDataTxt;

  @NonNull
  public final NoScrollGridView zhdcAppendAttachGridview;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg;

  private LayoutDisPoiAttachViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disPoiAttachLin, @NonNull TextView disPoiAttachNoDataTxt,
      @NonNull NoScrollGridView zhdcAppendAttachGridview,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg) {
    this.rootView = rootView;
    this.disPoiAttachLin = disPoiAttachLin;
    this.disPoiAttachNoDataTxt = disPoiAttachNoDataTxt;
    this.zhdcAppendAttachGridview = zhdcAppendAttachGridview;
    this.zhdcDetailAddAppendimg = zhdcDetailAddAppendimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisPoiAttachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisPoiAttachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets the root get layout params
    // suited to that parent without being added yet; with a null parent the root gets none.
    View root = inflater.inflate(R.layout.layout_dis_poi_attach_view, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisPoiAttachViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Children are checked in constructor order, so if both the grid and the button were
      // missing, the error would name only the grid's ID.
      LinearLayout disPoiAttachLin = ViewBindings.findChildViewById(rootView, R.id.dis_poi_attach_lin);
      if (disPoiAttachLin == null) {
        id = R.id.dis_poi_attach_lin;
        break missingId;
      }

      TextView disPoiAttachNoDataTxt = ViewBindings.findChildViewById(rootView, R.id.dis_poi_attach_no_data_txt);
      if (disPoiAttachNoDataTxt == null) {
        id = R.id.dis_poi_attach_no_data_txt;
        break missingId;
      }

      NoScrollGridView zhdcAppendAttachGridview = ViewBindings.findChildViewById(rootView, R.id.zhdc_append_attach_gridview);
      if (zhdcAppendAttachGridview == null) {
        id = R.id.zhdc_append_attach_gridview;
        break missingId;
      }

      QMUIRoundButton zhdcDetailAddAppendimg = ViewBindings.findChildViewById(rootView, R.id.zhdc_detail_add_appendimg);
      if (zhdcDetailAddAppendimg == null) {
        id = R.id.zhdc_detail_add_appendimg;
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // after all four lookups have succeeded.
      return new LayoutDisPoiAttachViewBinding((LinearLayout) rootView, disPoiAttachLin,
          disPoiAttachNoDataTxt, zhdcAppendAttachGridview, zhdcDetailAddAppendimg);
    }
    // getResourceName converts the int ID into a package:type/entry name for the message, such as
    // one ending in id/zhdc_detail_add_appendimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
