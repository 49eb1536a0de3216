/*
 * Binds the safety_collect_end_form_dialog layout, whose LinearLayout root holds fourteen required
 * children: edit texts, text views, two LinearLayouts, a plain View, a NoScrollGridView, a
 * MarqueeTextView, a SmartRefreshLayout and a FlowTagLayout. inflate creates the tree from the
 * layout resource, attaches it when asked, and passes it to bind. bind resolves each child by ID
 * in a fixed order and either returns a fully populated instance or throws, naming the first child
 * it could not find. Callers then work with the views through the public final fields and add the
 * root through getRoot. Instances share no state; each refers only to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class SafetyCollectEndFormDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endLin;

  @NonNull
  public final EditText safetyAqyhcdEdit;

  @NonNull
  public final TextView safetyCjrTxt;

  @NonNull
  public final LinearLayout safetyEndBottomLin;

  /**
   * Declared as plain View, so any view type with this ID satisfies bind, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View safetyEndBottomView;

  @NonNull
  public final TextView safetyEndCjlcExt;

  @NonNull
  public final EditText safetyEndContentEd;

  @NonNull
  public final NoScrollGridView safetyEndImgGridview;

  @NonNull
  public final MarqueeTextView safetyEndNoticeMarqueeView1;

  @NonNull
  public final SmartRefreshLayout safetyEndRefreshLayout;

  @NonNull
  public final EditText safetyEndRoadNameEdit;

  @NonNull
  public final TextView safetyEndSaveTxt;

  @NonNull
  public final FlowTagLayout safetyEndSftkyFlowTag;

  @NonNull
  public final TextView safetyEndTitleTxt;

  /**
   * Private, so the only way to an instance is bind, after all fourteen lookups have succeeded.
   */
  private SafetyCollectEndFormDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endLin, @NonNull EditText safetyAqyhcdEdit,
      @NonNull TextView safetyCjrTxt, @NonNull LinearLayout safetyEndBottomLin,
      @NonNull View safetyEndBottomView, @NonNull TextView safetyEndCjlcExt,
      @NonNull EditText safetyEndContentEd, @NonNull NoScrollGridView safetyEndImgGridview,
      @NonNull MarqueeTextView safetyEndNoticeMarqueeView1,
      @NonNull SmartRefreshLayout safetyEndRefreshLayout, @NonNull EditText safetyEndRoadNameEdit,
      @NonNull TextView safetyEndSaveTxt, @NonNull FlowTagLayout safetyEndSftkyFlowTag,
      @NonNull TextView safetyEndTitleTxt) {
    this.rootView = rootView;
    this.endLin = endLin;
    this.safetyAqyhcdEdit = safetyAqyhcdEdit;
    this.safetyCjrTxt = safetyCjrTxt;
    this.safetyEndBottomLin = safetyEndBottomLin;
    this.safetyEndBottomView = safetyEndBottomView;
    this.safetyEndCjlcExt = safetyEndCjlcExt;
    this.safetyEndContentEd = safetyEndContentEd;
    this.safetyEndImgGridview = safetyEndImgGridview;
    this.safetyEndNoticeMarqueeView1 = safetyEndNoticeMarqueeView1;
    this.safetyEndRefreshLayout = safetyEndRefreshLayout;
    this.safetyEndRoadNameEdit = safetyEndRoadNameEdit;
    this.safetyEndSaveTxt = safetyEndSaveTxt;
    this.safetyEndSftkyFlowTag = safetyEndSftkyFlowTag;
    this.safetyEndTitleTxt = safetyEndTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static SafetyCollectEndFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not turned into layout parameters
    // until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyCollectEndFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the block below does it, so a true flag
    // never adds the root twice.
    View root = inflater.inflate(R.layout.safety_collect_end_form_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyCollectEndFormDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Worked trace: if only safety_end_cjlc_ext is missing, the lookups for end_lin through
      // safety_end_bottom_view succeed, id is then set to that ID, the null check breaks, and the
      // children after it are never searched.
      id = R.id.end_lin;
      LinearLayout endLin = ViewBindings.findChildViewById(rootView, id);
      if (endLin == null) {
        break missingId;
      }

      id = R.id.safety_aqyhcd_edit;
      EditText safetyAqyhcdEdit = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhcdEdit == null) {
        break missingId;
      }

      id = R.id.safety_cjr_txt;
      TextView safetyCjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCjrTxt == null) {
        break missingId;
      }

      id = R.id.safety_end_bottom_lin;
      LinearLayout safetyEndBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndBottomLin == null) {
        break missingId;
      }

      id = R.id.safety_end_bottom_view;
      // Typed as View, so this check fails only when the ID is absent, whatever the child's class.
      View safetyEndBottomView = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndBottomView == null) {
        break missingId;
      }

      id = R.id.safety_end_cjlc_ext;
      TextView safetyEndCjlcExt = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndCjlcExt == null) {
        break missingId;
      }

      id = R.id.safety_end_content_ed;
      EditText safetyEndContentEd = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndContentEd == null) {
        break missingId;
      }

      id = R.id.safety_end_img_gridview;
      NoScrollGridView safetyEndImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndImgGridview == null) {
        break missingId;
      }

      id = R.id.safety_end_notice_marquee_view_1;
      MarqueeTextView safetyEndNoticeMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndNoticeMarqueeView1 == null) {
        break missingId;
      }

      id = R.id.safety_end_refreshLayout;
      SmartRefreshLayout safetyEndRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndRefreshLayout == null) {
        break missingId;
      }

      id = R.id.safety_end_road_name_edit;
      EditText safetyEndRoadNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndRoadNameEdit == null) {
        break missingId;
      }

      id = R.id.safety_end_save_txt;
      TextView safetyEndSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndSaveTxt == null) {
        break missingId;
      }

      id = R.id.safety_end_sftky_flow_tag;
      FlowTagLayout safetyEndSftkyFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndSftkyFlowTag == null) {
        break missingId;
      }

      id = R.id.safety_end_title_txt;
      TextView safetyEndTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyEndTitleTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new SafetyCollectEndFormDialogBinding((LinearLayout) rootView, endLin,
          safetyAqyhcdEdit, safetyCjrTxt, safetyEndBottomLin, safetyEndBottomView, safetyEndCjlcExt,
          safetyEndContentEd, safetyEndImgGridview, safetyEndNoticeMarqueeView1,
          safetyEndRefreshLayout, safetyEndRoadNameEdit, safetyEndSaveTxt, safetyEndSftkyFlowTag,
          safetyEndTitleTxt);
    }
    // This line can be reached only through a break, so id always holds the first ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a child fails here at bind time, not later when the field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
