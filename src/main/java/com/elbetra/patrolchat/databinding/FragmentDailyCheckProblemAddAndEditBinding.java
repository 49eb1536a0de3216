/*
 * Binds the views of the fragment_daily_check_problem_add_and_edit layout to 25 public typed
 * fields under a LinearLayout root: 19 text views, one EditText, two inner LinearLayouts, a
 * SmartRefreshLayout, a CommonTitleBarView and a RecyclerView. Both inflate overloads lead into
 * bind, which checks each child in a fixed sequence and calls the private constructor only after
 * all 25 are found. The first absent child stops the sequence and is reported by resource name in
 * a NullPointerException, so callers never receive a binding with a null field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 日常检查问题添加和编辑视图绑定类。
 * <p>
 * 本类用于将布局文件 {@code fragment_daily_check_problem_add_and_edit} 中的视图与代码进行绑定。
 * <ul>
 *   <li>根布局为 LinearLayout。</li>
 *   <li>包含问题添加和编辑相关的控件，如输入框、标题栏、列表等。</li>
 *   <li>提供静态 {@code inflate} 方法用于生成绑定实例。</li>
 * </ul>
 * </p>
 */
public final class FragmentDailyCheckProblemAddAndEditBinding implements ViewBinding {

    /**
     * 根布局。
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 刷新布局，ID 为 {@code problem_add_edit_add_refreshLayout}。
     */
    @NonNull
    public final SmartRefreshLayout problemAddEditAddRefreshLayout;

    /**
     * 标题栏，ID 为 {@code problem_add_edit_add_title_bar}。
     */
    @NonNull
    public final CommonTitleBarView problemAddEditAddTitleBar;

    /**
     * 输入框，ID 为 {@code problem_add_edit_bz_ed}。
     */
    @NonNull
    public final EditText problemAddEditBzEd;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_bz_tip_tv}。
     */
    @NonNull
    public final TextView problemAddEditBzTipTv;

    /**
     * 线性布局，ID 为 {@code problem_add_edit_gldx_ll}。
     */
    @NonNull
    public final LinearLayout problemAddEditGldxLl;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_gldx_tip_txt}。
     */
    @NonNull
    public final TextView problemAddEditGldxTipTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_gldx_txt}。
     */
    @NonNull
    public final TextView problemAddEditGldxTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_gxwlx_txt}。
     */
    @NonNull
    public final TextView problemAddEditGxwlxTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_jcbh_txt}。
     */
    @NonNull
    public final TextView problemAddEditJcbhTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_jcld_txt}。
     */
    @NonNull
    public final TextView problemAddEditJcldTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_jcqk_txt}。
     */
    @NonNull
    public final TextView problemAddEditJcqkTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_jcsj_tip_txt}。
     */
    @NonNull
    public final TextView problemAddEditJcsjTipTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_jcsj_txt}。
     */
    @NonNull
    public final TextView problemAddEditJcsjTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_jczb_txt}。
     */
    @NonNull
    public final TextView problemAddEditJczbTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_jczh_input_txt}。
     */
    @NonNull
    public final TextView problemAddEditJczhInputTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_jczh_pick_img}。
     */
    @NonNull
    public final TextView problemAddEditJczhPickImg;

    /**
     * 线性布局，ID 为 {@code problem_add_edit_lxfx_ll}。
     */
    @NonNull
    public final LinearLayout problemAddEditLxfxLl;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_lxfx_txt}。
     */
    @NonNull
    public final TextView problemAddEditLxfxTxt;

    /**
     * 照片文本视图，ID 为 {@code problem_add_edit_photo_txt}。
     */
    @NonNull
    public final TextView problemAddEditPhotoTxt;

    /**
     * 保存文本视图，ID 为 {@code problem_add_edit_save_txt}。
     */
    @NonNull
    public final TextView problemAddEditSaveTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_sdlx_txt}。
     */
    @NonNull
    public final TextView problemAddEditSdlxTxt;

    /**
     * 文本视图，ID 为 {@code problem_add_edit_ssdd_txt}。
     */
    @NonNull
    public final TextView problemAddEditSsddTxt;

    /**
     * 无数据提示文本，ID 为 {@code problem_add_edit_zp_no_data_txt}。
     */
    @NonNull
    public final TextView problemAddEditZpNoDataTxt;

    /**
     * 列表，ID 为 {@code problem_add_edit_zp_rv_list}。
     */
    @NonNull
    public final RecyclerView problemAddEditZpRvList;

    /**
     * 提示文本，ID 为 {@code stake_over_tip_tv}。
     */
    @NonNull
    public final TextView stakeOverTipTv;

    /**
     * 构造方法，用于绑定布局视图。
     *
     * @param rootView                    根布局
     * @param problemAddEditAddRefreshLayout 刷新布局
     * @param problemAddEditAddTitleBar   标题栏
     * @param problemAddEditBzEd          输入框
     * @param problemAddEditBzTipTv       文本视图
     * @param problemAddEditGldxLl        线性布局
     * @param problemAddEditGldxTipTxt    文本视图
     * @param problemAddEditGldxTxt       文本视图
     * @param problemAddEditGxwlxTxt      文本视图
     * @param problemAddEditJcbhTxt       文本视图
     * @param problemAddEditJcldTxt       文本视图
     * @param problemAddEditJcqkTxt       文本视图
     * @param problemAddEditJcsjTipTxt    文本视图
     * @param problemAddEditJcsjTxt       文本视图
     * @param problemAddEditJczbTxt       文本视图
     * @param problemAddEditJczhInputTxt  文本视图
     * @param problemAddEditJczhPickImg   文本视图
     * @param problemAddEditLxfxLl        线性布局
     * @param problemAddEditLxfxTxt       文本视图
     * @param problemAddEditPhotoTxt      照片文本视图
     * @param problemAddEditSaveTxt       保存文本视图
     * @param problemAddEditSdlxTxt       文本视图
     * @param problemAddEditSsddTxt       文本视图
     * @param problemAddEditZpNoDataTxt   无数据提示文本
     * @param problemAddEditZpRvList      列表
     * @param stakeOverTipTv              提示文本
     */
    private FragmentDailyCheckProblemAddAndEditBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout problemAddEditAddRefreshLayout,
            @NonNull CommonTitleBarView problemAddEditAddTitleBar,
            @NonNull EditText problemAddEditBzEd,
            @NonNull TextView problemAddEditBzTipTv,
            @NonNull LinearLayout problemAddEditGldxLl,
            @NonNull TextView problemAddEditGldxTipTxt,
            @NonNull TextView problemAddEditGldxTxt,
            @NonNull TextView problemAddEditGxwlxTxt,
            @NonNull TextView problemAddEditJcbhTxt,
            @NonNull TextView problemAddEditJcldTxt,
            @NonNull TextView problemAddEditJcqkTxt,
            @NonNull TextView problemAddEditJcsjTipTxt,
            @NonNull TextView problemAddEditJcsjTxt,
            @NonNull TextView problemAddEditJczbTxt,
            @NonNull TextView problemAddEditJczhInputTxt,
            @NonNull TextView problemAddEditJczhPickImg,
            @NonNull LinearLayout problemAddEditLxfxLl,
            @NonNull TextView problemAddEditLxfxTxt,
            @NonNull TextView problemAddEditPhotoTxt,
            @NonNull TextView problemAddEditSaveTxt,
            @NonNull TextView problemAddEditSdlxTxt,
            @NonNull TextView problemAddEditSsddTxt,
            @NonNull TextView problemAddEditZpNoDataTxt,
            @NonNull RecyclerView problemAddEditZpRvList,
            @NonNull TextView stakeOverTipTv) {
        // Stores the 26 references in parameter order. Many parameters share the type TextView, so
        // swapping two arguments in the call from bind would still compile but bind the wrong
        // views.
        this.rootView = rootView;
        this.problemAddEditAddRefreshLayout = problemAddEditAddRefreshLayout;
        this.problemAddEditAddTitleBar = problemAddEditAddTitleBar;
        this.problemAddEditBzEd = problemAddEditBzEd;
        this.problemAddEditBzTipTv = problemAddEditBzTipTv;
        this.problemAddEditGldxLl = problemAddEditGldxLl;
        this.problemAddEditGldxTipTxt = problemAddEditGldxTipTxt;
        this.problemAddEditGldxTxt = problemAddEditGldxTxt;
        this.problemAddEditGxwlxTxt = problemAddEditGxwlxTxt;
        this.problemAddEditJcbhTxt = problemAddEditJcbhTxt;
        this.problemAddEditJcldTxt = problemAddEditJcldTxt;
        this.problemAddEditJcqkTxt = problemAddEditJcqkTxt;
        this.problemAddEditJcsjTipTxt = problemAddEditJcsjTipTxt;
        this.problemAddEditJcsjTxt = problemAddEditJcsjTxt;
        this.problemAddEditJczbTxt = problemAddEditJczbTxt;
        this.problemAddEditJczhInputTxt = problemAddEditJczhInputTxt;
        this.problemAddEditJczhPickImg = problemAddEditJczhPickImg;
        this.problemAddEditLxfxLl = problemAddEditLxfxLl;
        this.problemAddEditLxfxTxt = problemAddEditLxfxTxt;
        this.problemAddEditPhotoTxt = problemAddEditPhotoTxt;
        this.problemAddEditSaveTxt = problemAddEditSaveTxt;
        this.problemAddEditSdlxTxt = problemAddEditSdlxTxt;
        this.problemAddEditSsddTxt = problemAddEditSsddTxt;
        this.problemAddEditZpNoDataTxt = problemAddEditZpNoDataTxt;
        this.problemAddEditZpRvList = problemAddEditZpRvList;
        this.stakeOverTipTv = stakeOverTipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind received, typed as LinearLayout; every bound child lies
        // somewhere below it.
        return rootView;
    }

    /**
     * 静态方法，用于生成 ViewBinding 实例。
     *
     * @param inflater LayoutInflater 实例
     * @return 生成的 FragmentDailyCheckProblemAddAndEditBinding 实例
     */
    @NonNull
    public static FragmentDailyCheckProblemAddAndEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, leaving the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，用于生成 ViewBinding 实例。
     *
     * @param inflater LayoutInflater 实例
     * @param parent   父视图
     * @param attachToParent 是否将视图添加到父视图中
     * @return 生成的 FragmentDailyCheckProblemAddAndEditBinding 实例
     */
    @NonNull
    public static FragmentDailyCheckProblemAddAndEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, because inflate would then return the parent instead of
        // the new root. The root is added by hand below, so bind always receives the inflated
        // layout itself.
        View root = inflater.inflate(R.layout.fragment_daily_check_problem_add_and_edit, parent, false);
        // When attaching, the root is added as the parent's last child before any lookup runs, so
        // it is already in the parent when bind starts checking.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches from the new root, not from parent, so views elsewhere in parent cannot
        // satisfy a lookup.
        return bind(root);
    }

    /**
     * 静态方法，用于绑定视图并生成 ViewBinding 实例。
     *
     * @param rootView 根视图
     * @return 生成的 FragmentDailyCheckProblemAddAndEditBinding 实例
     */
    @NonNull
    public static FragmentDailyCheckProblemAddAndEditBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends each failed lookup to the single error path after it. id is
        // declared outside so its last value, the ID that failed, survives the break.
        missingId: {
            // Lookups run in alphabetical order of the ID names, starting here. A missing view
            // stops the sequence at once, so when several are missing only the first in this order
            // is reported.
            id = R.id.problem_add_edit_add_refreshLayout;
            // findChildViewById is generic, and its result is cast to the declared local type on
            // assignment. A view with this ID but of another class throws ClassCastException here
            // instead of taking the null branch.
            SmartRefreshLayout problemAddEditAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditAddRefreshLayout == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_add_title_bar;
            // Runs only if the refresh layout was found; every later check likewise depends on all
            // earlier ones succeeding.
            CommonTitleBarView problemAddEditAddTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditAddTitleBar == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_bz_ed;
            // EditText extends TextView, and this is the only EditText field. The view under this
            // ID must be an EditText or subclass, not just any TextView.
            EditText problemAddEditBzEd = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditBzEd == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_bz_tip_tv;
            TextView problemAddEditBzTipTv = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditBzTipTv == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_gldx_ll;
            // Looked up from rootView like every other view, not from inside another bound view,
            // so its position in the hierarchy does not matter as long as it lies below the root.
            LinearLayout problemAddEditGldxLl = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditGldxLl == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_gldx_tip_txt;
            TextView problemAddEditGldxTipTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditGldxTipTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_gldx_txt;
            TextView problemAddEditGldxTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditGldxTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_gxwlx_txt;
            TextView problemAddEditGxwlxTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditGxwlxTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jcbh_txt;
            TextView problemAddEditJcbhTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJcbhTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jcld_txt;
            TextView problemAddEditJcldTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJcldTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jcqk_txt;
            TextView problemAddEditJcqkTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJcqkTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jcsj_tip_txt;
            // Paired IDs such as jcsj_tip_txt and jcsj_txt are separate required lookups; finding
            // one does not stand in for the other.
            TextView problemAddEditJcsjTipTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJcsjTipTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jcsj_txt;
            TextView problemAddEditJcsjTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJcsjTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jczb_txt;
            TextView problemAddEditJczbTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJczbTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jczh_input_txt;
            TextView problemAddEditJczhInputTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJczhInputTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jczh_pick_img;
            // The field is typed TextView, so the view under problem_add_edit_jczh_pick_img must
            // be a TextView or subclass.
            TextView problemAddEditJczhPickImg = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJczhPickImg == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_lxfx_ll;
            // The second inner LinearLayout; like problem_add_edit_gldx_ll, it is bound separately
            // from the root even though it has the same class.
            LinearLayout problemAddEditLxfxLl = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditLxfxLl == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_lxfx_txt;
            TextView problemAddEditLxfxTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditLxfxTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_photo_txt;
            // Worked case: if this view is the only one absent, lookups 1 to 18 succeed and this
            // 19th one breaks. id then holds problem_add_edit_photo_txt, and the message ends in
            // id/problem_add_edit_photo_txt.
            TextView problemAddEditPhotoTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditPhotoTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_save_txt;
            // Bound as a plain TextView; any click handling has to be set by the caller through
            // this field.
            TextView problemAddEditSaveTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditSaveTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_sdlx_txt;
            TextView problemAddEditSdlxTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditSdlxTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_ssdd_txt;
            TextView problemAddEditSsddTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditSsddTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_zp_no_data_txt;
            // This text view and the list after it are both required. A view hidden by visibility
            // is still found by ID, but one absent from the layout fails here.
            TextView problemAddEditZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditZpNoDataTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_zp_rv_list;
            // Only the RecyclerView itself is bound. No adapter or layout manager is set here, and
            // it shows no items until both are supplied.
            RecyclerView problemAddEditZpRvList = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditZpRvList == null) {
                break missingId;
            }

            id = R.id.stake_over_tip_tv;
            // The 25th and last lookup, and the only ID without the problem_add_edit prefix. It is
            // reached only when all 24 earlier views exist.
            TextView stakeOverTipTv = ViewBindings.findChildViewById(rootView, id);
            if (stakeOverTipTv == null) {
                break missingId;
            }

            // Reached only after all 25 lookups succeed. The cast of rootView is not covered by
            // the missing-ID path and throws ClassCastException if the root is not a LinearLayout.
            return new FragmentDailyCheckProblemAddAndEditBinding((LinearLayout) rootView,
                    problemAddEditAddRefreshLayout, problemAddEditAddTitleBar, problemAddEditBzEd,
                    problemAddEditBzTipTv, problemAddEditGldxLl, problemAddEditGldxTipTxt,
                    problemAddEditGldxTxt, problemAddEditGxwlxTxt, problemAddEditJcbhTxt,
                    problemAddEditJcldTxt, problemAddEditJcqkTxt, problemAddEditJcsjTipTxt,
                    problemAddEditJcsjTxt, problemAddEditJczbTxt, problemAddEditJczhInputTxt,
                    problemAddEditJczhPickImg, problemAddEditLxfxLl, problemAddEditLxfxTxt,
                    problemAddEditPhotoTxt, problemAddEditSaveTxt, problemAddEditSdlxTxt,
                    problemAddEditSsddTxt, problemAddEditZpNoDataTxt, problemAddEditZpRvList,
                    stakeOverTipTv);
        }
        // id still holds the failed lookup's ID, and getResourceName expands it to
        // package:type/entry form. For example, the name ends in id/stake_over_tip_tv when only
        // the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to that name. getResourceName throws its own
        // exception for an unknown ID, so concat never receives null here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
