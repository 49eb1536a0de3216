/*
 * Binds the fragment_glj_his_progress_add_editv2 layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up ten required children by id and hands them, with
 * the root, to the private constructor. The result is either a binding whose fields are all set,
 * or an exception thrown before any binding exists. The fields are final, so each binding stays
 * tied to the views it was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljHisProgressAddEditv2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the concrete root type rather than
   * plain View.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final TextView gljDjtimeTxtV2;

  @NonNull
  public final EditText gljDywctzEditV2;

  @NonNull
  public final SmartRefreshLayout gljHisProgressAddEditRefreshLayoutV2;

  @NonNull
  public final CommonTitleBarView gljHisProgressTitleBarV2;

  @NonNull
  public final EditText gljLcljEditV2;

  @NonNull
  public final EditText gljLclmEditV2;

  @NonNull
  public final EditText gljSdbyjcEditV2;

  @NonNull
  public final EditText gljSdqcEditV2;

  @NonNull
  public final EditText gljXxjdEditV2;

  @NonNull
  public final EditText gljZdqljzEditV2;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentGljHisProgressAddEditv2Binding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull TextView gljDjtimeTxtV2, @NonNull EditText gljDywctzEditV2,
      @NonNull SmartRefreshLayout gljHisProgressAddEditRefreshLayoutV2,
      @NonNull CommonTitleBarView gljHisProgressTitleBarV2, @NonNull EditText gljLcljEditV2,
      @NonNull EditText gljLclmEditV2, @NonNull EditText gljSdbyjcEditV2,
      @NonNull EditText gljSdqcEditV2, @NonNull EditText gljXxjdEditV2,
      @NonNull EditText gljZdqljzEditV2) {
    this.rootView = rootView;
    this.gljDjtimeTxtV2 = gljDjtimeTxtV2;
    this.gljDywctzEditV2 = gljDywctzEditV2;
    this.gljHisProgressAddEditRefreshLayoutV2 = gljHisProgressAddEditRefreshLayoutV2;
    this.gljHisProgressTitleBarV2 = gljHisProgressTitleBarV2;
    this.gljLcljEditV2 = gljLcljEditV2;
    this.gljLclmEditV2 = gljLclmEditV2;
    this.gljSdbyjcEditV2 = gljSdbyjcEditV2;
    this.gljSdqcEditV2 = gljSdqcEditV2;
    this.gljXxjdEditV2 = gljXxjdEditV2;
    this.gljZdqljzEditV2 = gljZdqljzEditV2;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljHisProgressAddEditv2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container, and attaching it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljHisProgressAddEditv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the layout root itself rather
    // than parent, while a non-null parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_glj_his_progress_add_editv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGljHisProgressAddEditv2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. The return
    // inside is reached only when all ten lookups succeed, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.glj_djtime_txt_v2;
      TextView gljDjtimeTxtV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljDjtimeTxtV2 == null) {
        break missingId;
      }

      id = R.id.glj_dywctz_edit_v2;
      EditText gljDywctzEditV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljDywctzEditV2 == null) {
        break missingId;
      }

      id = R.id.glj_his_progress_add_edit_refreshLayout_v2;
      SmartRefreshLayout gljHisProgressAddEditRefreshLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljHisProgressAddEditRefreshLayoutV2 == null) {
        break missingId;
      }

      id = R.id.glj_his_progress_title_bar_v2;
      CommonTitleBarView gljHisProgressTitleBarV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljHisProgressTitleBarV2 == null) {
        break missingId;
      }

      id = R.id.glj_lclj_edit_v2;
      EditText gljLcljEditV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljLcljEditV2 == null) {
        break missingId;
      }

      id = R.id.glj_lclm_edit_v2;
      EditText gljLclmEditV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljLclmEditV2 == null) {
        break missingId;
      }

      id = R.id.glj_sdbyjc_edit_v2;
      EditText gljSdbyjcEditV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljSdbyjcEditV2 == null) {
        break missingId;
      }

      id = R.id.glj_sdqc_edit_v2;
      EditText gljSdqcEditV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljSdqcEditV2 == null) {
        break missingId;
      }

      id = R.id.glj_xxjd_edit_v2;
      EditText gljXxjdEditV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljXxjdEditV2 == null) {
        break missingId;
      }

      id = R.id.glj_zdqljz_edit_v2;
      EditText gljZdqljzEditV2 = ViewBindings.findChildViewById(rootView, id);
      if (gljZdqljzEditV2 == null) {
        break missingId;
      }

      // Assumes the layout's top element is a FitSystemWindowsLinearLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentGljHisProgressAddEditv2Binding((FitSystemWindowsLinearLayout) rootView,
          gljDjtimeTxtV2, gljDywctzEditV2, gljHisProgressAddEditRefreshLayoutV2,
          gljHisProgressTitleBarV2, gljLcljEditV2, gljLclmEditV2, gljSdbyjcEditV2, gljSdqcEditV2,
          gljXxjdEditV2, gljZdqljzEditV2);
    }
    // Turns the numeric id into its full resource name. For example, if glj_sdqc_edit_v2 is
    // absent, the first seven lookups pass, id holds R.id.glj_sdqc_edit_v2, the last two are never
    // searched, and the message ends with that id's name. Throwing instead of returning null means
    // callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
