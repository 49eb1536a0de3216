/*
 * Binds the layout fragment_complaints_detail to typed view references. bind searches the inflated
 * tree for 27 child views by id, in a fixed order, and passes them with the root LinearLayout to a
 * private constructor that stores them in final fields. Both inflate overloads end in bind, so
 * every instance holds a view for each id; otherwise construction fails with a
 * NullPointerException naming the first id not found. Callers then read the public fields and
 * getRoot, and no other state is kept.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds the views of one inflated tree. Instances come only from bind, because the constructor is
 * private.
 */
public final class FragmentComplaintsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complaintsDetailArchiveBtn;

  @NonNull
  public final TextView complaintsDetailBljgTxt;

  @NonNull
  public final TextView complaintsDetailBlrTxt;

  @NonNull
  public final TextView complaintsDetailClfsTxt;

  @NonNull
  public final TextView complaintsDetailDelBtn;

  @NonNull
  public final TextView complaintsDetailEditBtn;

  @NonNull
  public final TextView complaintsDetailFileNoDataTv;

  @NonNull
  public final RecyclerView complaintsDetailFileRv;

  @NonNull
  public final TextView complaintsDetailGddqsjTxt;

  @NonNull
  public final TextView complaintsDetailGxzdTxt;

  @NonNull
  public final TextView complaintsDetailHfsjTxt;

  @NonNull
  public final TextView complaintsDetailJdsjTxt;

  @NonNull
  public final TextView complaintsDetailLdxmTxt;

  @NonNull
  public final TextView complaintsDetailReplyBtn;

  @NonNull
  public final TextView complaintsDetailReturnBtn;

  @NonNull
  public final TextView complaintsDetailSendBtn;

  @NonNull
  public final TextView complaintsDetailSfzgsclTxt;

  @NonNull
  public final TextView complaintsDetailSjlyTxt;

  @NonNull
  public final TextView complaintsDetailSqlxTxt;

  @NonNull
  public final TextView complaintsDetailSqnrTxt;

  @NonNull
  public final TextView complaintsDetailTransBtn;

  @NonNull
  public final QMUIRoundButton complaintsDetailType;

  @NonNull
  public final QMUIRoundButton complaintsDetailUploadBtn;

  @NonNull
  public final TextView complaintsDetailWithdrawBtn;

  @NonNull
  public final TextView complaintsDetailYlwlTxt;

  @NonNull
  public final TextView complaintsDetailZrgsTxt;

  /**
   * Named after the id complaints_dwcl_list_title_bar, which is also the id
   * FragmentComplaintsListBinding looks up for its title bar.
   */
  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  private FragmentComplaintsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complaintsDetailArchiveBtn, @NonNull TextView complaintsDetailBljgTxt,
      @NonNull TextView complaintsDetailBlrTxt, @NonNull TextView complaintsDetailClfsTxt,
      @NonNull TextView complaintsDetailDelBtn, @NonNull TextView complaintsDetailEditBtn,
      @NonNull TextView complaintsDetailFileNoDataTv, @NonNull RecyclerView complaintsDetailFileRv,
      @NonNull TextView complaintsDetailGddqsjTxt, @NonNull TextView complaintsDetailGxzdTxt,
      @NonNull TextView complaintsDetailHfsjTxt, @NonNull TextView complaintsDetailJdsjTxt,
      @NonNull TextView complaintsDetailLdxmTxt, @NonNull TextView complaintsDetailReplyBtn,
      @NonNull TextView complaintsDetailReturnBtn, @NonNull TextView complaintsDetailSendBtn,
      @NonNull TextView complaintsDetailSfzgsclTxt, @NonNull TextView complaintsDetailSjlyTxt,
      @NonNull TextView complaintsDetailSqlxTxt, @NonNull TextView complaintsDetailSqnrTxt,
      @NonNull TextView complaintsDetailTransBtn, @NonNull QMUIRoundButton complaintsDetailType,
      @NonNull QMUIRoundButton complaintsDetailUploadBtn,
      @NonNull TextView complaintsDetailWithdrawBtn, @NonNull TextView complaintsDetailYlwlTxt,
      @NonNull TextView complaintsDetailZrgsTxt,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind's lookups,
    // which run before this constructor is called.
    this.rootView = rootView;
    this.complaintsDetailArchiveBtn = complaintsDetailArchiveBtn;
    this.complaintsDetailBljgTxt = complaintsDetailBljgTxt;
    this.complaintsDetailBlrTxt = complaintsDetailBlrTxt;
    this.complaintsDetailClfsTxt = complaintsDetailClfsTxt;
    this.complaintsDetailDelBtn = complaintsDetailDelBtn;
    this.complaintsDetailEditBtn = complaintsDetailEditBtn;
    this.complaintsDetailFileNoDataTv = complaintsDetailFileNoDataTv;
    this.complaintsDetailFileRv = complaintsDetailFileRv;
    this.complaintsDetailGddqsjTxt = complaintsDetailGddqsjTxt;
    this.complaintsDetailGxzdTxt = complaintsDetailGxzdTxt;
    this.complaintsDetailHfsjTxt = complaintsDetailHfsjTxt;
    this.complaintsDetailJdsjTxt = complaintsDetailJdsjTxt;
    this.complaintsDetailLdxmTxt = complaintsDetailLdxmTxt;
    this.complaintsDetailReplyBtn = complaintsDetailReplyBtn;
    this.complaintsDetailReturnBtn = complaintsDetailReturnBtn;
    this.complaintsDetailSendBtn = complaintsDetailSendBtn;
    this.complaintsDetailSfzgsclTxt = complaintsDetailSfzgsclTxt;
    this.complaintsDetailSjlyTxt = complaintsDetailSjlyTxt;
    this.complaintsDetailSqlxTxt = complaintsDetailSqlxTxt;
    this.complaintsDetailSqnrTxt = complaintsDetailSqnrTxt;
    this.complaintsDetailTransBtn = complaintsDetailTransBtn;
    this.complaintsDetailType = complaintsDetailType;
    this.complaintsDetailUploadBtn = complaintsDetailUploadBtn;
    this.complaintsDetailWithdrawBtn = complaintsDetailWithdrawBtn;
    this.complaintsDetailYlwlTxt = complaintsDetailYlwlTxt;
    this.complaintsDetailZrgsTxt = complaintsDetailZrgsTxt;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentComplaintsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. When it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentComplaintsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root and uses
    // parent, if given, only to build its layout params. With true it would return parent, and
    // bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_complaints_detail, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds all 27 ids below. Every lookup is required, so no
   * field of the result is ever null.
   */
  @NonNull
  public static FragmentComplaintsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block and set before each lookup, so after a break it still holds the
    // id that was not found.
    int id;
    // A labeled block used as a forward jump: any break skips to the error path after the block,
    // while reaching its end returns the binding. The local String missingId further down does not
    // clash with this label, because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.complaints_detail_archive_btn;
      // Lookups run in field order. The first null stops the search, so later ids are never
      // checked.
      TextView complaintsDetailArchiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailArchiveBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_bljg_txt;
      TextView complaintsDetailBljgTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailBljgTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_blr_txt;
      TextView complaintsDetailBlrTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailBlrTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_clfs_txt;
      TextView complaintsDetailClfsTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailClfsTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_del_btn;
      TextView complaintsDetailDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailDelBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_edit_btn;
      TextView complaintsDetailEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailEditBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_file_no_data_tv;
      TextView complaintsDetailFileNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailFileNoDataTv == null) {
        break missingId;
      }

      id = R.id.complaints_detail_file_rv;
      // ViewBindings.findChildViewById is generic, so each result is cast to the declared type,
      // here RecyclerView. A view of another type under this id throws ClassCastException instead
      // of taking the missing-id path.
      RecyclerView complaintsDetailFileRv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailFileRv == null) {
        break missingId;
      }

      id = R.id.complaints_detail_gddqsj_txt;
      TextView complaintsDetailGddqsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailGddqsjTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_gxzd_txt;
      TextView complaintsDetailGxzdTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailGxzdTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_hfsj_txt;
      TextView complaintsDetailHfsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailHfsjTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_jdsj_txt;
      TextView complaintsDetailJdsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailJdsjTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_ldxm_txt;
      TextView complaintsDetailLdxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailLdxmTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_reply_btn;
      TextView complaintsDetailReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailReplyBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_return_btn;
      TextView complaintsDetailReturnBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailReturnBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_send_btn;
      TextView complaintsDetailSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailSendBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_sfzgscl_txt;
      TextView complaintsDetailSfzgsclTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailSfzgsclTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_sjly_txt;
      TextView complaintsDetailSjlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailSjlyTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_sqlx_txt;
      TextView complaintsDetailSqlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailSqlxTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_sqnr_txt;
      TextView complaintsDetailSqnrTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailSqnrTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_trans_btn;
      TextView complaintsDetailTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailTransBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_type;
      QMUIRoundButton complaintsDetailType = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailType == null) {
        break missingId;
      }

      id = R.id.complaints_detail_upload_btn;
      QMUIRoundButton complaintsDetailUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailUploadBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_withdraw_btn;
      TextView complaintsDetailWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.complaints_detail_ylwl_txt;
      TextView complaintsDetailYlwlTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailYlwlTxt == null) {
        break missingId;
      }

      id = R.id.complaints_detail_zrgs_txt;
      TextView complaintsDetailZrgsTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDetailZrgsTxt == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_list_title_bar;
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentComplaintsDetailBinding((LinearLayout) rootView,
          complaintsDetailArchiveBtn, complaintsDetailBljgTxt, complaintsDetailBlrTxt,
          complaintsDetailClfsTxt, complaintsDetailDelBtn, complaintsDetailEditBtn,
          complaintsDetailFileNoDataTv, complaintsDetailFileRv, complaintsDetailGddqsjTxt,
          complaintsDetailGxzdTxt, complaintsDetailHfsjTxt, complaintsDetailJdsjTxt,
          complaintsDetailLdxmTxt, complaintsDetailReplyBtn, complaintsDetailReturnBtn,
          complaintsDetailSendBtn, complaintsDetailSfzgsclTxt, complaintsDetailSjlyTxt,
          complaintsDetailSqlxTxt, complaintsDetailSqnrTxt, complaintsDetailTransBtn,
          complaintsDetailType, complaintsDetailUploadBtn, complaintsDetailWithdrawBtn,
          complaintsDetailYlwlTxt, complaintsDetailZrgsTxt, complaintsDwclListTitleBar);
    }
    // getResourceName gives the full resource name, ending in id/ followed by the entry. Example:
    // if complaints_detail_reply_btn (the 14th lookup) and complaints_detail_type (the 22nd) are
    // both absent, the break fires at the 14th. id then holds the reply button's id, and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
