/*
 * Wraps an inflated detail-screen layout in one object that holds typed, final references to its
 * root LinearLayout and 42 child views, so callers read fields instead of searching the tree each
 * time. Either inflate overload inflates the fragment_daily_check_problem_detail layout and passes
 * the result to bind; bind can also be called directly on a tree inflated elsewhere. bind resolves
 * every child id below the root and calls the private constructor only once all of them are found.
 * The first id that cannot be found ends the call with a NullPointerException naming it. Nothing
 * is reassigned after construction, so an instance stays tied to the one view tree it was built
 * from.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.servicecheck.view.ZgzlViewKt;
import com.elbetra.patrolchat.R;

/**
 * getRoot meets the ViewBinding contract by returning the rootView field. The class is final and
 * has no public constructor, so the static inflate and bind methods are the only ways to get an
 * instance.
 */
public final class FragmentDailyCheckProblemDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view object handed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. The NonNull marking
   * holds because bind never reaches the constructor while any lookup result is null. A field's
   * declared type is the class bind expects the layout to hold under that id.
   */
  @NonNull
  public final QMUIRoundButton problemDetailBczlBtn;

  @NonNull
  public final TextView problemDetailCctzsjTxt;

  @NonNull
  public final TextView problemDetailCcyjfftzTxt;

  @NonNull
  public final QMUIRoundButton problemDetailChangeReviewOrgBtn;

  @NonNull
  public final QMUIRoundButton problemDetailDelBtn;

  @NonNull
  public final QMUIRoundButton problemDetailEditBtn;

  @NonNull
  public final QMUIRoundButton problemDetailFcBtn;

  @NonNull
  public final TextView problemDetailFccsTxt;

  /**
   * Unlike its neighbours this field is a LinearLayout, the same class as rootView, but it is
   * found by its own id below the root and kept separately from rootView.
   */
  @NonNull
  public final LinearLayout problemDetailFuncBtnLl;

  @NonNull
  public final TextView problemDetailGzwlxTxt;

  @NonNull
  public final TextView problemDetailGzwmcTxt;

  @NonNull
  public final TextView problemDetailJcbhTxt;

  @NonNull
  public final TextView problemDetailJcjhTxt;

  @NonNull
  public final TextView problemDetailJclbTxt;

  @NonNull
  public final TextView problemDetailJcldTxt;

  @NonNull
  public final TextView problemDetailJcmbTxt;

  @NonNull
  public final TextView problemDetailJcnrmsTxt;

  @NonNull
  public final TextView problemDetailJcqkTxt;

  @NonNull
  public final TextView problemDetailJcrTxt;

  @NonNull
  public final TextView problemDetailJcsjTxt;

  @NonNull
  public final TextView problemDetailJczbTxt;

  @NonNull
  public final TextView problemDetailJczpNoDataTxt;

  /**
   * The binding only stores this RecyclerView; it sets no adapter or layout manager, so the caller
   * must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView problemDetailJczpRvList;

  @NonNull
  public final TextView problemDetailLxfxTxt;

  /**
   * A layout that puts a different view class under this id fails inside bind with a
   * ClassCastException, before this field is ever assigned.
   */
  @NonNull
  public final SmartRefreshLayout problemDetailRefreshLayout;

  @NonNull
  public final TextView problemDetailSdlxTxt;

  @NonNull
  public final TextView problemDetailSsddTxt;

  @NonNull
  public final QMUIRoundButton problemDetailTcyyBtn;

  @NonNull
  public final CommonTitleBarView problemDetailTitleBar;

  @NonNull
  public final QMUIRoundButton problemDetailTjBtn;

  @NonNull
  public final QMUIRoundButton problemDetailTuihuiBtn;

  @NonNull
  public final QMUIRoundButton problemDetailTuihuizdBtn;

  @NonNull
  public final QMUIRoundButton problemDetailWyyBtn;

  @NonNull
  public final QMUIRoundButton problemDetailYaApproveBtn;

  @NonNull
  public final QMUIRoundButton problemDetailYqBtn;

  @NonNull
  public final QMUIRoundButton problemDetailYyfhBtn;

  @NonNull
  public final QMUIRoundButton problemDetailZgBtn;

  @NonNull
  public final QMUIRoundButton problemDetailZgdtBtn;

  /**
   * The binding only stores this reference and calls nothing on it; any setup of the view is left
   * to the caller.
   */
  @NonNull
  public final ZgzlViewKt problemDetailZgzlView;

  @NonNull
  public final TextView problemDetailZhTxt;

  @NonNull
  public final TextView problemDetailZltjsxTxt;

  /**
   * Declared as QMUIRoundButton, so the layout must place that class or a subclass under
   * sampling_type_tv, the only id here without the problem_detail prefix.
   */
  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  /**
   * Private so that the only instances come from bind, after every lookup has succeeded.
   * Parameters follow the same order as the fields and as the arguments in the single call in
   * bind. Adding a view means changing all three in step; many neighbouring parameters share a
   * type, so a swap would still compile and bind views to the wrong fields.
   */
  private FragmentDailyCheckProblemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton problemDetailBczlBtn, @NonNull TextView problemDetailCctzsjTxt,
      @NonNull TextView problemDetailCcyjfftzTxt,
      @NonNull QMUIRoundButton problemDetailChangeReviewOrgBtn,
      @NonNull QMUIRoundButton problemDetailDelBtn, @NonNull QMUIRoundButton problemDetailEditBtn,
      @NonNull QMUIRoundButton problemDetailFcBtn, @NonNull TextView problemDetailFccsTxt,
      @NonNull LinearLayout problemDetailFuncBtnLl, @NonNull TextView problemDetailGzwlxTxt,
      @NonNull TextView problemDetailGzwmcTxt, @NonNull TextView problemDetailJcbhTxt,
      @NonNull TextView problemDetailJcjhTxt, @NonNull TextView problemDetailJclbTxt,
      @NonNull TextView problemDetailJcldTxt, @NonNull TextView problemDetailJcmbTxt,
      @NonNull TextView problemDetailJcnrmsTxt, @NonNull TextView problemDetailJcqkTxt,
      @NonNull TextView problemDetailJcrTxt, @NonNull TextView problemDetailJcsjTxt,
      @NonNull TextView problemDetailJczbTxt, @NonNull TextView problemDetailJczpNoDataTxt,
      @NonNull RecyclerView problemDetailJczpRvList, @NonNull TextView problemDetailLxfxTxt,
      @NonNull SmartRefreshLayout problemDetailRefreshLayout,
      @NonNull TextView problemDetailSdlxTxt, @NonNull TextView problemDetailSsddTxt,
      @NonNull QMUIRoundButton problemDetailTcyyBtn,
      @NonNull CommonTitleBarView problemDetailTitleBar, @NonNull QMUIRoundButton problemDetailTjBtn,
      @NonNull QMUIRoundButton problemDetailTuihuiBtn,
      @NonNull QMUIRoundButton problemDetailTuihuizdBtn,
      @NonNull QMUIRoundButton problemDetailWyyBtn,
      @NonNull QMUIRoundButton problemDetailYaApproveBtn, @NonNull QMUIRoundButton problemDetailYqBtn,
      @NonNull QMUIRoundButton problemDetailYyfhBtn, @NonNull QMUIRoundButton problemDetailZgBtn,
      @NonNull QMUIRoundButton problemDetailZgdtBtn,
      @NonNull ZgzlViewKt problemDetailZgzlView, @NonNull TextView problemDetailZhTxt,
      @NonNull TextView problemDetailZltjsxTxt, @NonNull QMUIRoundButton samplingTypeTv) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.problemDetailBczlBtn = problemDetailBczlBtn;
    this.problemDetailCctzsjTxt = problemDetailCctzsjTxt;
    this.problemDetailCcyjfftzTxt = problemDetailCcyjfftzTxt;
    this.problemDetailChangeReviewOrgBtn = problemDetailChangeReviewOrgBtn;
    this.problemDetailDelBtn = problemDetailDelBtn;
    this.problemDetailEditBtn = problemDetailEditBtn;
    this.problemDetailFcBtn = problemDetailFcBtn;
    this.problemDetailFccsTxt = problemDetailFccsTxt;
    this.problemDetailFuncBtnLl = problemDetailFuncBtnLl;
    this.problemDetailGzwlxTxt = problemDetailGzwlxTxt;
    this.problemDetailGzwmcTxt = problemDetailGzwmcTxt;
    this.problemDetailJcbhTxt = problemDetailJcbhTxt;
    this.problemDetailJcjhTxt = problemDetailJcjhTxt;
    this.problemDetailJclbTxt = problemDetailJclbTxt;
    this.problemDetailJcldTxt = problemDetailJcldTxt;
    this.problemDetailJcmbTxt = problemDetailJcmbTxt;
    this.problemDetailJcnrmsTxt = problemDetailJcnrmsTxt;
    this.problemDetailJcqkTxt = problemDetailJcqkTxt;
    this.problemDetailJcrTxt = problemDetailJcrTxt;
    this.problemDetailJcsjTxt = problemDetailJcsjTxt;
    this.problemDetailJczbTxt = problemDetailJczbTxt;
    this.problemDetailJczpNoDataTxt = problemDetailJczpNoDataTxt;
    this.problemDetailJczpRvList = problemDetailJczpRvList;
    this.problemDetailLxfxTxt = problemDetailLxfxTxt;
    this.problemDetailRefreshLayout = problemDetailRefreshLayout;
    this.problemDetailSdlxTxt = problemDetailSdlxTxt;
    this.problemDetailSsddTxt = problemDetailSsddTxt;
    this.problemDetailTcyyBtn = problemDetailTcyyBtn;
    this.problemDetailTitleBar = problemDetailTitleBar;
    this.problemDetailTjBtn = problemDetailTjBtn;
    this.problemDetailTuihuiBtn = problemDetailTuihuiBtn;
    this.problemDetailTuihuizdBtn = problemDetailTuihuizdBtn;
    this.problemDetailWyyBtn = problemDetailWyyBtn;
    this.problemDetailYaApproveBtn = problemDetailYaApproveBtn;
    this.problemDetailYqBtn = problemDetailYqBtn;
    this.problemDetailYyfhBtn = problemDetailYyfhBtn;
    this.problemDetailZgBtn = problemDetailZgBtn;
    this.problemDetailZgdtBtn = problemDetailZgdtBtn;
    this.problemDetailZgzlView = problemDetailZgzlView;
    this.problemDetailZhTxt = problemDetailZhTxt;
    this.problemDetailZltjsxTxt = problemDetailZltjsxTxt;
    this.samplingTypeTv = samplingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call. The caller attaches or returns this view as the
    // screen's content, and every field above is found below it.
    return rootView;
  }

  @NonNull
  public static FragmentDailyCheckProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ size attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params and for the optional addView; it does not
   * change which views bind looks for.
   */
  @NonNull
  public static FragmentDailyCheckProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. With true,
    // LayoutInflater.inflate returns the parent rather than the layout's root, and bind would then
    // be handed the wrong view. The parent is still passed so that the root gets layout params
    // built by it.
    View root = inflater.inflate(R.layout.fragment_daily_check_problem_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so the view returned by bind is the layout root
      // that has just become a child of parent. attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is absent the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from a tree that has already been inflated, by looking up each expected id
   * below rootView in a fixed order. The ids are checked in alphabetical order of their resource
   * names, so when several are absent the exception names the first of them. For example, with
   * both problem_detail_edit_btn and problem_detail_title_bar absent, the message names the edit
   * button.
   */
  @NonNull
  public static FragmentDailyCheckProblemDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the code below can report it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return at its end and falling
    // through to the throw. The block can be left normally only by that return.
    missingId: {
      id = R.id.problem_detail_bczl_btn;
      // findChildViewById is generic in its return type, so the cast to the variable's type
      // happens at this assignment. A view of the wrong class under this id throws
      // ClassCastException here rather than the missing-view error.
      QMUIRoundButton problemDetailBczlBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailBczlBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_cctzsj_txt;
      TextView problemDetailCctzsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailCctzsjTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_ccyjfftz_txt;
      TextView problemDetailCcyjfftzTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailCcyjfftzTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_change_review_org_btn;
      QMUIRoundButton problemDetailChangeReviewOrgBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailChangeReviewOrgBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_del_btn;
      QMUIRoundButton problemDetailDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailDelBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_edit_btn;
      QMUIRoundButton problemDetailEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailEditBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_fc_btn;
      QMUIRoundButton problemDetailFcBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailFcBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_fccs_txt;
      TextView problemDetailFccsTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailFccsTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_func_btn_ll;
      LinearLayout problemDetailFuncBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailFuncBtnLl == null) {
        break missingId;
      }

      id = R.id.problem_detail_gzwlx_txt;
      TextView problemDetailGzwlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailGzwlxTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_gzwmc_txt;
      TextView problemDetailGzwmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailGzwmcTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jcbh_txt;
      TextView problemDetailJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJcbhTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jcjh_txt;
      TextView problemDetailJcjhTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJcjhTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jclb_txt;
      TextView problemDetailJclbTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJclbTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jcld_txt;
      TextView problemDetailJcldTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJcldTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jcmb_txt;
      TextView problemDetailJcmbTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJcmbTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jcnrms_txt;
      TextView problemDetailJcnrmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJcnrmsTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jcqk_txt;
      TextView problemDetailJcqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJcqkTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jcr_txt;
      TextView problemDetailJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJcrTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jcsj_txt;
      TextView problemDetailJcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJcsjTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczb_txt;
      TextView problemDetailJczbTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczbTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_no_data_txt;
      TextView problemDetailJczpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_rv_list;
      RecyclerView problemDetailJczpRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpRvList == null) {
        break missingId;
      }

      id = R.id.problem_detail_lxfx_txt;
      TextView problemDetailLxfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailLxfxTxt == null) {
        break missingId;
      }

      // This id is written as problem_detail_refreshLayout, in mixed case unlike the other ids;
      // the spelling must match the layout exactly or the lookup returns null.
      id = R.id.problem_detail_refreshLayout;
      SmartRefreshLayout problemDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_detail_sdlx_txt;
      TextView problemDetailSdlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailSdlxTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_ssdd_txt;
      TextView problemDetailSsddTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailSsddTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_tcyy_btn;
      QMUIRoundButton problemDetailTcyyBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailTcyyBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_title_bar;
      CommonTitleBarView problemDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_detail_tj_btn;
      QMUIRoundButton problemDetailTjBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailTjBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_tuihui_btn;
      QMUIRoundButton problemDetailTuihuiBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailTuihuiBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_tuihuizd_btn;
      QMUIRoundButton problemDetailTuihuizdBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailTuihuizdBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_wyy_btn;
      QMUIRoundButton problemDetailWyyBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailWyyBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_ya_approve_btn;
      QMUIRoundButton problemDetailYaApproveBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailYaApproveBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_yq_btn;
      QMUIRoundButton problemDetailYqBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailYqBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_yyfh_btn;
      QMUIRoundButton problemDetailYyfhBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailYyfhBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_zg_btn;
      QMUIRoundButton problemDetailZgBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailZgBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_zgdt_btn;
      QMUIRoundButton problemDetailZgdtBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailZgdtBtn == null) {
        break missingId;
      }

      id = R.id.problem_detail_zgzl_view;
      ZgzlViewKt problemDetailZgzlView = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailZgzlView == null) {
        break missingId;
      }

      id = R.id.problem_detail_zh_txt;
      TextView problemDetailZhTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailZhTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_zltjsx_txt;
      TextView problemDetailZltjsxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailZltjsxTxt == null) {
        break missingId;
      }

      // Last lookup in the sequence; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.sampling_type_tv;
      QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (samplingTypeTv == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout. Any other root class
      // throws ClassCastException here even though every child was found. The arguments must stay
      // in constructor parameter order.
      return new FragmentDailyCheckProblemDetailBinding((LinearLayout) rootView,
          problemDetailBczlBtn, problemDetailCctzsjTxt, problemDetailCcyjfftzTxt,
          problemDetailChangeReviewOrgBtn, problemDetailDelBtn, problemDetailEditBtn,
          problemDetailFcBtn, problemDetailFccsTxt, problemDetailFuncBtnLl,
          problemDetailGzwlxTxt, problemDetailGzwmcTxt, problemDetailJcbhTxt,
          problemDetailJcjhTxt, problemDetailJclbTxt, problemDetailJcldTxt, problemDetailJcmbTxt,
          problemDetailJcnrmsTxt, problemDetailJcqkTxt, problemDetailJcrTxt,
          problemDetailJcsjTxt, problemDetailJczbTxt, problemDetailJczpNoDataTxt,
          problemDetailJczpRvList, problemDetailLxfxTxt, problemDetailRefreshLayout,
          problemDetailSdlxTxt, problemDetailSsddTxt, problemDetailTcyyBtn,
          problemDetailTitleBar, problemDetailTjBtn, problemDetailTuihuiBtn,
          problemDetailTuihuizdBtn, problemDetailWyyBtn, problemDetailYaApproveBtn,
          problemDetailYqBtn, problemDetailYyfhBtn, problemDetailZgBtn, problemDetailZgdtBtn,
          problemDetailZgzlView, problemDetailZhTxt, problemDetailZltjsxTxt, samplingTypeTv);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.elbetra.patrolchat:id/problem_detail_bczl_btn" when the first lookup fails. If the id is
    // unknown to these resources it throws Resources.NotFoundException instead, and the intended
    // message is lost.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it. A
    // caller that inflates a layout lacking one of these ids gets it from whichever of those
    // methods it called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
