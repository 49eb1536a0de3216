/*
 * Connects MeetingRoomsMainFragment's nine view fields to its inflated layout and disconnects them
 * again. The constructor looks up each id in the given root view and casts the result to the
 * field's declared type. unbind nulls the same fields.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MeetingRoomsMainFragment_ViewBinding implements Unbinder {
  private MeetingRoomsMainFragment target;

  public MeetingRoomsMainFragment_ViewBinding(MeetingRoomsMainFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, stops binding with an
    // exception that quotes the field description.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.yhzxgcView = Utils.findRequiredViewAsType(source, R.id.yhc_project_yhzxgc, "field 'yhzxgcView'", QMUILinearLayout.class);
    target.qljcView = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc, "field 'qljcView'", QMUILinearLayout.class);
    target.wqgzView = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz, "field 'wqgzView'", QMUILinearLayout.class);
    target.dzfzView = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz, "field 'dzfzView'", QMUILinearLayout.class);
    target.txtYhzxgc = Utils.findRequiredViewAsType(source, R.id.yhc_project_yhzxgc_txt, "field 'txtYhzxgc'", TextView.class);
    target.txtQljc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_txt, "field 'txtQljc'", TextView.class);
    target.imgHygl = Utils.findRequiredViewAsType(source, R.id.yhc_project_yhzxgc_img1, "field 'imgHygl'", ImageView.class);
    target.imgHys = Utils.findRequiredViewAsType(source, R.id.yhc_project_yhzxgc_img2, "field 'imgHys'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call
    // throws instead of running twice.
    MeetingRoomsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references into the view tree once that tree is no
    // longer in use.
    target.mTitleBar = null;
    target.yhzxgcView = null;
    target.qljcView = null;
    target.wqgzView = null;
    target.dzfzView = null;
    target.txtYhzxgc = null;
    target.txtQljc = null;
    target.imgHygl = null;
    target.imgHys = null;
  }
}
