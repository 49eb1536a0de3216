/*
 * Binds the maintain_manage_report_information layout, whose LinearLayout root must contain a
 * CommonImgView, a Spinner and an EditText. inflate creates the view and passes it to bind. bind
 * resolves the three ids in order and either builds the binding or throws on the first one not
 * found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.patrol.view.CommonImgView;
import com.elbetra.patrolchat.R;

public final class MaintainManageReportInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImgView mrImgViewVo;

  @NonNull
  public final Spinner spStatu;

  /**
   * Typed EditText, so editable-text methods are available on it directly without a cast.
   */
  @NonNull
  public final EditText tvNotes;

  /**
   * Reached only from bind once all three children are found.
   */
  private MaintainManageReportInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImgView mrImgViewVo, @NonNull Spinner spStatu, @NonNull EditText tvNotes) {
    this.rootView = rootView;
    this.mrImgViewVo = mrImgViewVo;
    this.spStatu = spStatu;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainManageReportInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainManageReportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.maintain_manage_report_information, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. A child found under the right id but with a different class
   * throws ClassCastException at its assignment instead of breaking out.
   */
  @NonNull
  public static MaintainManageReportInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.mr_img_view_vo;
      CommonImgView mrImgViewVo = ViewBindings.findChildViewById(rootView, id);
      if (mrImgViewVo == null) {
        break missingId;
      }

      id = R.id.sp_statu;
      Spinner spStatu = ViewBindings.findChildViewById(rootView, id);
      if (spStatu == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      EditText tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      return new MaintainManageReportInformationBinding((LinearLayout) rootView, mrImgViewVo,
          spStatu, tvNotes);
    }
    // The id is the one whose lookup failed, formatted by getResourceName as package:type/entry,
    // e.g. ending in id/sp_statu when the Spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
