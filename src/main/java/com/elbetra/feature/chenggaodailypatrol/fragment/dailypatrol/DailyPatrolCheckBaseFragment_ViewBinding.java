/*
 * Binds twenty view fields of DailyPatrolCheckBaseFragment and is the only binding here that is
 * not final. CrMonthlyCheckTableAddFragment_ViewBinding calls its constructor and its unbind().
 * The fields cover a picture section, a device list, the refresh layout and title bar, several
 * TextViews, and two parallel groups of sign views (result image, add text, edit layout), plus a
 * sign-edit image. A subclass passes its own fragment and view through this constructor, so every
 * id below must also exist in each subclass's layout.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * The public constructor takes the base fragment type, so a subclass binding can pass its own
 * fragment to super(...).
 */
public class DailyPatrolCheckBaseFragment_ViewBinding implements Unbinder {
  /**
   * Private, so a subclass binding keeps a separate target field; this one is cleared only when
   * super.unbind() runs.
   */
  private DailyPatrolCheckBaseFragment target;

  /**
   * Runs before any subclass lookups. If an id here is missing, the exception ends construction
   * before the subclass binds its own views.
   */
  @UiThread
  public DailyPatrolCheckBaseFragment_ViewBinding(DailyPatrolCheckBaseFragment target,
      View source) {
    this.target = target;

    target.mLlPic = Utils.findRequiredViewAsType(source, R.id.fragment_monthly_check_add_t_pic_ll, "field 'mLlPic'", LinearLayout.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.fragment_device_pic_rv, "field 'mRvPic'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.device_list_rv, "field 'mRvDevice'", RecyclerView.class);
    target.mTvAddDevice = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'mTvAddDevice'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.rcjc_start_time_txt, "field 'mTvStartTime'", TextView.class);
    target.mLLProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list_ll, "field 'mLLProblemList'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_txt, "field 'mTvSfz'", TextView.class);
    target.mTvJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_txt, "field 'mTvJcr'", TextView.class);
    target.mTvLdmc = Utils.findRequiredViewAsType(source, R.id.rcjc_ldmc_txt, "field 'mTvLdmc'", TextView.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    // These ids add an sfzqr segment to the three ids above. They resolve a second, separate set
    // of sign views, which unbind() nulls separately.
    target.mSfzImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_sfzqr_add_sign_result_img, "field 'mSfzImgSingResult'", ImageView.class);
    target.mSfzTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_sfzqr_add_sign_txt, "field 'mSfzTxtAddSign'", TextView.class);
    target.mSfzLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_sfzqr_add_sign_edit_lin, "field 'mSfzLinSingEdit'", LinearLayout.class);
    target.imvSignEdit = Utils.findRequiredViewAsType(source, R.id.edit_sign_imv, "field 'imvSignEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPatrolCheckBaseFragment target = this.target;
    // A repeat call throws here, whether it comes directly or through a subclass's super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlPic = null;
    target.mRvPic = null;
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvDevice = null;
    target.mTvAddDevice = null;
    target.mTvStartTime = null;
    target.mLLProblemList = null;
    target.mTvSave = null;
    target.mTvDel = null;
    target.mTvSfz = null;
    target.mTvJcr = null;
    target.mTvLdmc = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mLinSingEdit = null;
    target.mSfzImgSingResult = null;
    target.mSfzTxtAddSign = null;
    target.mSfzLinSingEdit = null;
    target.imvSignEdit = null;
  }
}
