/*
 * Connects LearningMaterialsFragment's view fields to the views of its layout, and clears them
 * again later. The constructor resolves each of fourteen ids with findRequiredViewAsType, which
 * throws if a view is absent or not of the requested class. Each result is assigned to the
 * fragment field of the same name, so every field used here must exist on the fragment with a
 * compatible type. unbind nulls all the same fields and refuses to run twice.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class LearningMaterialsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private LearningMaterialsFragment target;

  /**
   * lineYdjx, btnPlq and linePlq are typed as TextView, so the views with those ids must be
   * TextView or a subclass, or the lookup throws at bind time.
   */
  public LearningMaterialsFragment_ViewBinding(LearningMaterialsFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.learning_materials_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.xxxTxt = Utils.findRequiredViewAsType(source, R.id.learning_materials_xxx_txt, "field 'xxxTxt'", TextView.class);
    target.yxxTxt = Utils.findRequiredViewAsType(source, R.id.learning_materials_yxx_tv, "field 'yxxTxt'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.learning_materials_banner_layout, "field 'bannerLayout'", BannerLayout.class);
    target.btnStartLearn = Utils.findRequiredViewAsType(source, R.id.learning_materials_start_learn, "field 'btnStartLearn'", QMUIRoundButton.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.learning_materials_file_name, "field 'fileName'", TextView.class);
    target.lineYdjx = Utils.findRequiredViewAsType(source, R.id.learning_materials_ydjx_line, "field 'lineYdjx'", TextView.class);
    target.btnPlq = Utils.findRequiredViewAsType(source, R.id.learning_materials_plq_btn, "field 'btnPlq'", TextView.class);
    target.linePlq = Utils.findRequiredViewAsType(source, R.id.learning_materials_plq_line, "field 'linePlq'", TextView.class);
    target.btnYdjx = Utils.findRequiredViewAsType(source, R.id.learning_materials_ydjx_btn, "field 'btnYdjx'", TextView.class);
    target.fileTypeImg = Utils.findRequiredViewAsType(source, R.id.learning_materials_filetype_img, "field 'fileTypeImg'", ImageView.class);
    target.commentRvListView = Utils.findRequiredViewAsType(source, R.id.learning_materials_recyclerView, "field 'commentRvListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.learning_materials_empty_view, "field 'emptyView'", ListEmptyView.class);
    target.btnFbComment = Utils.findRequiredViewAsType(source, R.id.learning_materials_fb_comment, "field 'btnFbComment'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    LearningMaterialsFragment target = this.target;
    // Throws on a repeated call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment no longer references its
    // views after unbind. Any field added to the constructor needs a matching line here.
    target.mTitleBar = null;
    target.xxxTxt = null;
    target.yxxTxt = null;
    target.bannerLayout = null;
    target.btnStartLearn = null;
    target.fileName = null;
    target.lineYdjx = null;
    target.btnPlq = null;
    target.linePlq = null;
    target.btnYdjx = null;
    target.fileTypeImg = null;
    target.commentRvListView = null;
    target.emptyView = null;
    target.btnFbComment = null;
  }
}
