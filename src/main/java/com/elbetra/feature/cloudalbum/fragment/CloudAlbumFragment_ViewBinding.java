/*
 * Wires a CloudAlbumFragment's view fields to views found by resource id in the given root, and
 * routes clicks on ten of those views to the fragment's matching onClick methods through
 * debouncing listeners. The constructor does all lookup and listener setup at once, and unbind
 * later clears both the fragment's fields and the listeners. Each clickable view is also kept in a
 * private field here, so unbind can detach its listener after the fragment's own field has been
 * nulled. A required id that is missing from the layout, or that has the wrong view class, makes
 * the constructor throw with the field name in the message.
 */
package com.elbetra.feature.cloudalbum.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class CloudAlbumFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private CloudAlbumFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners. Each one is the same
   * object stored in the matching fragment field.
   */
  private View addBtnView;
  private View shareTxtView;
  private View moveTxtView;
  private View addJingxuanTxtView;
  private View submitTxtView;
  private View passTxtView;
  private View tuihuiTxtView;
  private View detailTxtView;
  private View tagTxtView;
  private View deleteTxtView;
  /**
   * The description strings passed to Utils appear only in the exception thrown when a view is
   * missing or has the wrong class.
   */
  public CloudAlbumFragment_ViewBinding(final CloudAlbumFragment target, View source) {
    this.target = target;

    // Reused holder: each clickable view is looked up untyped first, so the same reference can get
    // the listener, be cast into the fragment field and be saved for unbind.
    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cloud_album_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mRvBreadList = Utils.findRequiredViewAsType(source, R.id.cloud_album_file_breadcrumbLayout, "field 'mRvBreadList'", RecyclerView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.cloud_album_file_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.cloud_album_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.cloud_album_empty_view, "field 'emptyView'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.cloud_album_add_btn, "field 'actionButton' and method 'onClickAdd'");
    target.actionButton = Utils.castView(view, R.id.cloud_album_add_btn, "field 'actionButton'", FloatingActionButton.class);
    addBtnView = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession, so a
    // fast double tap calls onClickAdd once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_share_txt, "field 'shareTxt' and method 'onClickShare'");
    target.shareTxt = Utils.castView(view, R.id.cloud_album_share_txt, "field 'shareTxt'", TextView.class);
    shareTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_move_txt, "field 'moveTxt' and method 'onClickMove'");
    target.moveTxt = Utils.castView(view, R.id.cloud_album_move_txt, "field 'moveTxt'", TextView.class);
    moveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMove(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_add_jingxuan_txt, "field 'addJingxuanTxt' and method 'onClickAddJingxuan'");
    target.addJingxuanTxt = Utils.castView(view, R.id.cloud_album_add_jingxuan_txt, "field 'addJingxuanTxt'", TextView.class);
    addJingxuanTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddJingxuan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_submit_txt, "field 'submitTxt' and method 'onClickSubmit'");
    target.submitTxt = Utils.castView(view, R.id.cloud_album_submit_txt, "field 'submitTxt'", TextView.class);
    submitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_pass_txt, "field 'passTxt' and method 'onClickPass'");
    target.passTxt = Utils.castView(view, R.id.cloud_album_pass_txt, "field 'passTxt'", TextView.class);
    passTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPass(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_tuihui_txt, "field 'tuihuiTxt' and method 'onClickTuihui'");
    target.tuihuiTxt = Utils.castView(view, R.id.cloud_album_tuihui_txt, "field 'tuihuiTxt'", TextView.class);
    tuihuiTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTuihui(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_detail_txt, "field 'detailTxt' and method 'onClickDetail'");
    target.detailTxt = Utils.castView(view, R.id.cloud_album_detail_txt, "field 'detailTxt'", TextView.class);
    detailTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_tag_txt, "field 'tagTxt' and method 'onClickTag'");
    target.tagTxt = Utils.castView(view, R.id.cloud_album_tag_txt, "field 'tagTxt'", TextView.class);
    tagTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTag(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_album_delete_txt, "field 'deleteTxt' and method 'onClickDelete'");
    target.deleteTxt = Utils.castView(view, R.id.cloud_album_delete_txt, "field 'deleteTxt'", TextView.class);
    deleteTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    // mLinHandle is bound without a listener, so unbind only nulls its field.
    target.mLinHandle = Utils.findRequiredViewAsType(source, R.id.cloud_album_handle_lin, "field 'mLinHandle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CloudAlbumFragment target = this.target;
    // A second call to unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later call is caught by the guard above.
    this.target = null;

    // Nulling the fragment's references lets the old view tree be collected while the fragment
    // object itself lives on.
    target.titleBarView = null;
    target.mRvBreadList = null;
    target.mRvListZp = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.actionButton = null;
    target.shareTxt = null;
    target.moveTxt = null;
    target.addJingxuanTxt = null;
    target.submitTxt = null;
    target.passTxt = null;
    target.tuihuiTxt = null;
    target.detailTxt = null;
    target.tagTxt = null;
    target.deleteTxt = null;
    target.mLinHandle = null;

    // Listeners are removed through the saved views because the fragment fields were already
    // nulled above. Removing them also drops the anonymous listeners' hold on the fragment.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    shareTxtView.setOnClickListener(null);
    shareTxtView = null;
    moveTxtView.setOnClickListener(null);
    moveTxtView = null;
    addJingxuanTxtView.setOnClickListener(null);
    addJingxuanTxtView = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
    passTxtView.setOnClickListener(null);
    passTxtView = null;
    tuihuiTxtView.setOnClickListener(null);
    tuihuiTxtView = null;
    detailTxtView.setOnClickListener(null);
    detailTxtView = null;
    tagTxtView.setOnClickListener(null);
    tagTxtView = null;
    deleteTxtView.setOnClickListener(null);
    deleteTxtView = null;
  }
}
