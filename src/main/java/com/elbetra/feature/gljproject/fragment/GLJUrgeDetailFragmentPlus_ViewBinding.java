/*
 * Connects each view of the urge-detail layout to a field of GLJUrgeDetailFragmentPlus, and later
 * detaches them. The constructor looks up each id under the given root view and writes the cast
 * result straight into the fragment's fields, so the root must already hold this layout. unbind
 * nulls the same fields and drops the stored fragment reference. One instance serves one
 * bind/unbind cycle, and a second unbind call throws.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.diseasecheck.view.DiseaseItemViewPager;
import com.elbetra.patrolchat.R;

public class GLJUrgeDetailFragmentPlus_ViewBinding implements Unbinder {
  private GLJUrgeDetailFragmentPlus target;

  /**
   * source is the inflated root that the ids are searched under. findRequiredViewAsType throws an
   * IllegalStateException naming the quoted field when an id is absent, and a view of another
   * class fails the cast. Binding therefore stops at the first bad field instead of leaving it
   * null.
   */
  public GLJUrgeDetailFragmentPlus_ViewBinding(GLJUrgeDetailFragmentPlus target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mImgUrgeHead = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_head_img, "field 'mImgUrgeHead'", ImageView.class);
    target.mTxtUrgeName = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_name_txt, "field 'mTxtUrgeName'", TextView.class);
    target.mTxtTag1 = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_tag1_txt, "field 'mTxtTag1'", TextView.class);
    target.mTxtTag2 = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_tag2_txt, "field 'mTxtTag2'", TextView.class);
    target.mTxtOrgName = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_org_name_txt, "field 'mTxtOrgName'", TextView.class);
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_content_txt, "field 'mTxtContent'", TextView.class);
    target.mViewPagerImg = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_img_viewpager, "field 'mViewPagerImg'", DiseaseItemViewPager.class);
    target.mTxtLocation = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_location_txt, "field 'mTxtLocation'", TextView.class);
    target.mTxtBeUrgedCount = Utils.findRequiredViewAsType(source, R.id.glj_detail_be_urged_man_count_txt, "field 'mTxtBeUrgedCount'", TextView.class);
    target.mRvListUrgeReply = Utils.findRequiredViewAsType(source, R.id.glj_detail_urge_reply_rv_list, "field 'mRvListUrgeReply'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.glj_detail_urge_reply_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
    target.mTxtReplyCount = Utils.findRequiredViewAsType(source, R.id.glj_detail_urge_reply_count_txt, "field 'mTxtReplyCount'", TextView.class);
    // The view behind this id is cast to TextView, so the fragment's mLinCommit field has to
    // accept a TextView.
    target.mLinCommit = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_commit_txt, "field 'mLinCommit'", TextView.class);
    target.mTxtFinish = Utils.findRequiredViewAsType(source, R.id.glj_urge_detail_finish_txt, "field 'mTxtFinish'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_urge_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.duban_file_rv, "field 'mRvFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local before clearing it keeps the fragment reachable for the
    // nulling below.
    GLJUrgeDetailFragmentPlus target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected once the fragment's view is gone while
    // the fragment object lives on. Any fragment code that runs after this, such as a delayed
    // callback, must null-check these fields.
    target.refreshLayout = null;
    target.mImgUrgeHead = null;
    target.mTxtUrgeName = null;
    target.mTxtTag1 = null;
    target.mTxtTag2 = null;
    target.mTxtOrgName = null;
    target.mTxtContent = null;
    target.mViewPagerImg = null;
    target.mTxtLocation = null;
    target.mTxtBeUrgedCount = null;
    target.mRvListUrgeReply = null;
    target.mListEmptyView = null;
    target.mTxtReplyCount = null;
    target.mLinCommit = null;
    target.mTxtFinish = null;
    target.mTitleBar = null;
    target.mRvFile = null;
  }
}
