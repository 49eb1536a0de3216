/*
 * Binds the fragment_video_patrol_list layout to seven typed final fields: a LinearLayout root
 * holding a title bar, a SmartRefreshLayout, a RecyclerView, a ListEmptyView, a ScrollView, a
 * TextView and a QMUIRoundButton. Both inflate overloads end in bind, which finds each view by ID
 * in a fixed order and builds the instance only if all seven exist. If any view is absent, bind
 * throws NullPointerException naming the first missing ID, so a binding object never holds a null
 * field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentVideoPatrolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView videoPatrolListEmptyView;

  @NonNull
  public final ScrollView videoPatrolListLogScrollview;

  @NonNull
  public final TextView videoPatrolListLogTxt;

  @NonNull
  public final SmartRefreshLayout videoPatrolListRefreshLayout;

  @NonNull
  public final RecyclerView videoPatrolListRvNetwork;

  @NonNull
  public final QMUIRoundButton videoPatrolListStartUploadBtn;

  @NonNull
  public final CommonTitleBarView videoPatrolListTitleBar;

  /**
   * Private: bind is the sole caller and passes only views it has confirmed are non-null.
   */
  private FragmentVideoPatrolListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView videoPatrolListEmptyView,
      @NonNull ScrollView videoPatrolListLogScrollview, @NonNull TextView videoPatrolListLogTxt,
      @NonNull SmartRefreshLayout videoPatrolListRefreshLayout,
      @NonNull RecyclerView videoPatrolListRvNetwork,
      @NonNull QMUIRoundButton videoPatrolListStartUploadBtn,
      @NonNull CommonTitleBarView videoPatrolListTitleBar) {
    this.rootView = rootView;
    this.videoPatrolListEmptyView = videoPatrolListEmptyView;
    this.videoPatrolListLogScrollview = videoPatrolListLogScrollview;
    this.videoPatrolListLogTxt = videoPatrolListLogTxt;
    this.videoPatrolListRefreshLayout = videoPatrolListRefreshLayout;
    this.videoPatrolListRvNetwork = videoPatrolListRvNetwork;
    this.videoPatrolListStartUploadBtn = videoPatrolListStartUploadBtn;
    this.videoPatrolListTitleBar = videoPatrolListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentVideoPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its XML
    // layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the LayoutParams here; attaching is done next by
    // hand, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_patrol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPatrolListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error below can name
    // exactly that view.
    int id;
    missingId: {
      id = R.id.video_patrol_list_empty_view;
      ListEmptyView videoPatrolListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolListEmptyView == null) {
        break missingId;
      }

      // Each view is found anywhere beneath rootView, so this lookup and the TextView's are
      // independent and record no nesting between the two.
      id = R.id.video_patrol_list_log_scrollview;
      ScrollView videoPatrolListLogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolListLogScrollview == null) {
        break missingId;
      }

      id = R.id.video_patrol_list_log_txt;
      TextView videoPatrolListLogTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolListLogTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_list_refreshLayout;
      SmartRefreshLayout videoPatrolListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.video_patrol_list_rv_network;
      RecyclerView videoPatrolListRvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolListRvNetwork == null) {
        break missingId;
      }

      id = R.id.video_patrol_list_start_upload_btn;
      QMUIRoundButton videoPatrolListStartUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolListStartUploadBtn == null) {
        break missingId;
      }

      id = R.id.video_patrol_list_title_bar;
      CommonTitleBarView videoPatrolListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolListTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentVideoPatrolListBinding((LinearLayout) rootView, videoPatrolListEmptyView,
          videoPatrolListLogScrollview, videoPatrolListLogTxt, videoPatrolListRefreshLayout,
          videoPatrolListRvNetwork, videoPatrolListStartUploadBtn, videoPatrolListTitleBar);
    }
    // For example, if the refresh layout is missing, the three earlier lookups succeed, the block
    // breaks with id equal to R.id.video_patrol_list_refreshLayout, and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
