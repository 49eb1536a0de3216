/*
 * Binds the cloud-album fragment layout: a LinearLayout root and sixteen required children. These
 * include an add button, a row of text actions inside a child linear layout, two lists, an
 * empty-state view, a refresh layout and a title bar. Both inflate overloads lead to bind, which
 * looks up every child in a fixed order. Only when all sixteen are found does bind pass them to
 * the private constructor. If any is absent, bind throws a NullPointerException naming the first
 * missing id, so no binding with null fields is ever returned.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentCloudAlbumBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a FrameLayout. getRoot returns it with that narrower
   * type, and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton cloudAlbumAddBtn;

  @NonNull
  public final TextView cloudAlbumAddJingxuanTxt;

  @NonNull
  public final TextView cloudAlbumDeleteTxt;

  @NonNull
  public final TextView cloudAlbumDetailTxt;

  @NonNull
  public final ListEmptyView cloudAlbumEmptyView;

  /**
   * Like cloudAlbumFileRvList, this is a RecyclerView. The two are told apart only by the id each
   * was resolved from.
   */
  @NonNull
  public final RecyclerView cloudAlbumFileBreadcrumbLayout;

  @NonNull
  public final RecyclerView cloudAlbumFileRvList;

  /**
   * A LinearLayout child separate from the root. It is found by id like every other child view.
   */
  @NonNull
  public final LinearLayout cloudAlbumHandleLin;

  @NonNull
  public final TextView cloudAlbumMoveTxt;

  @NonNull
  public final TextView cloudAlbumPassTxt;

  @NonNull
  public final SmartRefreshLayout cloudAlbumRefreshLayout;

  @NonNull
  public final TextView cloudAlbumShareTxt;

  @NonNull
  public final TextView cloudAlbumSubmitTxt;

  @NonNull
  public final TextView cloudAlbumTagTxt;

  @NonNull
  public final CommonTitleBarView cloudAlbumTitleBar;

  @NonNull
  public final TextView cloudAlbumTuihuiTxt;

  /**
   * Ten of the parameters are TextView. Swapping two of them at the call in bind would compile
   * without error yet wire the wrong views, so the argument order there must track this list
   * exactly.
   */
  private FragmentCloudAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton cloudAlbumAddBtn,
      @NonNull TextView cloudAlbumAddJingxuanTxt, @NonNull TextView cloudAlbumDeleteTxt,
      @NonNull TextView cloudAlbumDetailTxt, @NonNull ListEmptyView cloudAlbumEmptyView,
      @NonNull RecyclerView cloudAlbumFileBreadcrumbLayout,
      @NonNull RecyclerView cloudAlbumFileRvList, @NonNull LinearLayout cloudAlbumHandleLin,
      @NonNull TextView cloudAlbumMoveTxt, @NonNull TextView cloudAlbumPassTxt,
      @NonNull SmartRefreshLayout cloudAlbumRefreshLayout, @NonNull TextView cloudAlbumShareTxt,
      @NonNull TextView cloudAlbumSubmitTxt, @NonNull TextView cloudAlbumTagTxt,
      @NonNull CommonTitleBarView cloudAlbumTitleBar, @NonNull TextView cloudAlbumTuihuiTxt) {
    this.rootView = rootView;
    this.cloudAlbumAddBtn = cloudAlbumAddBtn;
    this.cloudAlbumAddJingxuanTxt = cloudAlbumAddJingxuanTxt;
    this.cloudAlbumDeleteTxt = cloudAlbumDeleteTxt;
    this.cloudAlbumDetailTxt = cloudAlbumDetailTxt;
    this.cloudAlbumEmptyView = cloudAlbumEmptyView;
    this.cloudAlbumFileBreadcrumbLayout = cloudAlbumFileBreadcrumbLayout;
    this.cloudAlbumFileRvList = cloudAlbumFileRvList;
    this.cloudAlbumHandleLin = cloudAlbumHandleLin;
    this.cloudAlbumMoveTxt = cloudAlbumMoveTxt;
    this.cloudAlbumPassTxt = cloudAlbumPassTxt;
    this.cloudAlbumRefreshLayout = cloudAlbumRefreshLayout;
    this.cloudAlbumShareTxt = cloudAlbumShareTxt;
    this.cloudAlbumSubmitTxt = cloudAlbumSubmitTxt;
    this.cloudAlbumTagTxt = cloudAlbumTagTxt;
    this.cloudAlbumTitleBar = cloudAlbumTitleBar;
    this.cloudAlbumTuihuiTxt = cloudAlbumTuihuiTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller receives a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater builds the tree but does not attach it. A given parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_cloud_album, parent, false);
    // Attaching is done here by hand when asked. This needs a non-null parent, since addView on
    // null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed null check anywhere in this block breaks to the statements after it. The return is
    // skipped and id is left at the failed lookup's value. The label and the String missingId
    // below share a name but live in different namespaces.
    missingId: {
      id = R.id.cloud_album_add_btn;
      // The lookup's generic result is cast to the declared variable type. An id that matches a
      // view of another class throws ClassCastException instead of yielding null.
      FloatingActionButton cloudAlbumAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumAddBtn == null) {
        break missingId;
      }

      id = R.id.cloud_album_add_jingxuan_txt;
      TextView cloudAlbumAddJingxuanTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumAddJingxuanTxt == null) {
        break missingId;
      }

      id = R.id.cloud_album_delete_txt;
      TextView cloudAlbumDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumDeleteTxt == null) {
        break missingId;
      }

      id = R.id.cloud_album_detail_txt;
      TextView cloudAlbumDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumDetailTxt == null) {
        break missingId;
      }

      // Order matters for reporting. If both the empty view and the refresh layout are missing,
      // only the empty view's id appears in the message, because the block stops at the first
      // failure.
      id = R.id.cloud_album_empty_view;
      ListEmptyView cloudAlbumEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumEmptyView == null) {
        break missingId;
      }

      id = R.id.cloud_album_file_breadcrumbLayout;
      RecyclerView cloudAlbumFileBreadcrumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumFileBreadcrumbLayout == null) {
        break missingId;
      }

      id = R.id.cloud_album_file_rv_list;
      RecyclerView cloudAlbumFileRvList = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumFileRvList == null) {
        break missingId;
      }

      id = R.id.cloud_album_handle_lin;
      LinearLayout cloudAlbumHandleLin = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumHandleLin == null) {
        break missingId;
      }

      id = R.id.cloud_album_move_txt;
      TextView cloudAlbumMoveTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumMoveTxt == null) {
        break missingId;
      }

      id = R.id.cloud_album_pass_txt;
      TextView cloudAlbumPassTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumPassTxt == null) {
        break missingId;
      }

      id = R.id.cloud_album_refreshLayout;
      SmartRefreshLayout cloudAlbumRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cloud_album_share_txt;
      TextView cloudAlbumShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumShareTxt == null) {
        break missingId;
      }

      id = R.id.cloud_album_submit_txt;
      TextView cloudAlbumSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumSubmitTxt == null) {
        break missingId;
      }

      id = R.id.cloud_album_tag_txt;
      TextView cloudAlbumTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumTagTxt == null) {
        break missingId;
      }

      id = R.id.cloud_album_title_bar;
      CommonTitleBarView cloudAlbumTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumTitleBar == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all sixteen references are non-null, matching the
      // @NonNull field annotations.
      id = R.id.cloud_album_tuihui_txt;
      TextView cloudAlbumTuihuiTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumTuihuiTxt == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is a
      // different class. The arguments follow the constructor's parameter order.
      return new FragmentCloudAlbumBinding((LinearLayout) rootView, cloudAlbumAddBtn,
          cloudAlbumAddJingxuanTxt, cloudAlbumDeleteTxt, cloudAlbumDetailTxt, cloudAlbumEmptyView,
          cloudAlbumFileBreadcrumbLayout, cloudAlbumFileRvList, cloudAlbumHandleLin,
          cloudAlbumMoveTxt, cloudAlbumPassTxt, cloudAlbumRefreshLayout, cloudAlbumShareTxt,
          cloudAlbumSubmitTxt, cloudAlbumTagTxt, cloudAlbumTitleBar, cloudAlbumTuihuiTxt);
    }
    // Example: the tag text view is missing while the first thirteen lookups succeed. Then id
    // still holds the tag text id, the title bar and the last text view are never checked, and
    // getResourceName turns that id into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
