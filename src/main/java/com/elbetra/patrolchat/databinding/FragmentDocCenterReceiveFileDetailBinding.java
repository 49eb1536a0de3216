/*
 * Binds the fragment_doc_center_receive_file_detail layout: inflate builds the tree and hands its
 * root to bind, and bind resolves nine child views into final public fields. The fields cover a
 * title bar, a status row made of an image, a text and their container, a refresh layout, a
 * RecyclerView with an empty view, a title text and a PDFView. A missing id makes bind throw
 * before any instance is created, so every binding a caller holds has all its fields set. The root
 * must be a LinearLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDocCenterReceiveFileDetailBinding implements ViewBinding {
  /**
   * This is the tree given to bind, not a view looked up by id, and getRoot returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final ImageView docSendFileStatusImv;

  @NonNull
  public final RelativeLayout docSendFileStatusRl;

  @NonNull
  public final TextView docSendFileStatusTv;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  /**
   * Only the view is held here; the binding sets no adapter or layout manager, so the caller must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final TextView receiveFileTitleTv;

  /**
   * This field is resolved against this binding's own root, so sharing the id
   * safety_learn_work_pdf_view with the doc detail layout causes no clash between the two
   * bindings.
   */
  @NonNull
  public final PDFView safetyLearnWorkPdfView;

  /**
   * The constructor only copies references and does no checks of its own; bind excludes nulls
   * before calling it.
   */
  private FragmentDocCenterReceiveFileDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar,
      @NonNull ImageView docSendFileStatusImv, @NonNull RelativeLayout docSendFileStatusRl,
      @NonNull TextView docSendFileStatusTv, @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout, @NonNull RecyclerView notifyListZpRvList,
      @NonNull TextView receiveFileTitleTv, @NonNull PDFView safetyLearnWorkPdfView) {
    this.rootView = rootView;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.docSendFileStatusImv = docSendFileStatusImv;
    this.docSendFileStatusRl = docSendFileStatusRl;
    this.docSendFileStatusTv = docSendFileStatusTv;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListZpRvList = notifyListZpRvList;
    this.receiveFileTitleTv = receiveFileTitleTv;
    this.safetyLearnWorkPdfView = safetyLearnWorkPdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocCenterReceiveFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocCenterReceiveFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, and the root is added by hand below, because inflate with
    // attach true would return parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_doc_center_receive_file_detail, parent, false);
    // Callers asking to attach must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocCenterReceiveFileDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error path, with id still holding the
    // failing lookup's value.
    missingId: {
      id = R.id.daily_check_main_title_bar;
      CommonTitleBarView dailyCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.doc_send_file_status_imv;
      ImageView docSendFileStatusImv = ViewBindings.findChildViewById(rootView, id);
      if (docSendFileStatusImv == null) {
        break missingId;
      }

      id = R.id.doc_send_file_status_rl;
      RelativeLayout docSendFileStatusRl = ViewBindings.findChildViewById(rootView, id);
      if (docSendFileStatusRl == null) {
        break missingId;
      }

      id = R.id.doc_send_file_status_tv;
      TextView docSendFileStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (docSendFileStatusTv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_empty_view;
      ListEmptyView notifyListAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_list_add_refreshLayout;
      SmartRefreshLayout notifyListAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_list_zp_rv_list;
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      id = R.id.receive_file_title_tv;
      TextView receiveFileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveFileTitleTv == null) {
        break missingId;
      }

      // Example: if this PDFView is absent while the eight views before it are found, id equals
      // R.id.safety_learn_work_pdf_view at the break, and the exception names that id.
      id = R.id.safety_learn_work_pdf_view;
      PDFView safetyLearnWorkPdfView = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkPdfView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here after all lookups have passed.
      return new FragmentDocCenterReceiveFileDetailBinding((LinearLayout) rootView,
          dailyCheckMainTitleBar, docSendFileStatusImv, docSendFileStatusRl, docSendFileStatusTv,
          notifyListAddProblemEmptyView, notifyListAddRefreshLayout, notifyListZpRvList,
          receiveFileTitleTv, safetyLearnWorkPdfView);
    }
    // getResourceName converts the stored numeric id into its package:type/entry form for the
    // message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
