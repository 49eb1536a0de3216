/*
 * Binds the views of layout fragment_patrol_manage_add into one object of typed, final fields, so
 * a fragment can reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, which end in bind, or pass an already inflated root to bind
 * directly. bind looks up every required child id in a fixed order and hands the results to the
 * private constructor, which only stores them. If any id is absent, bind stops with an exception
 * that names that id, so no binding can be built with a null field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind because the constructor is private. Each field is set once there
 * and is final, so it is never reassigned for the life of the binding.
 */
public final class FragmentPatrolManageAddBinding implements ViewBinding {
    /**
     * Root of the inflated layout, held privately and exposed through getRoot. Its type is fixed
     * by the cast in bind, so a layout whose top element is another class cannot be bound.
     */
    @NonNull
    private final FitSystemWindowsLinearLayout rootView;

    @NonNull
    public final CommonTitleBarView consTitleBar;

    @NonNull
    public final TextView patrolManBhdj;

    @NonNull
    public final TextView patrolManBhfxsjTv;

    @NonNull
    public final TextView patrolManBhly;

    @NonNull
    public final TextView patrolManBhmc;

    /**
     * Unlike the TextView fields around it, this field and the other EditText fields hold text the
     * user can change. Code that reads values back from the form reads them from fields of this
     * type, such as this one, patrolManBz or patrolManStartStake.
     */
    @NonNull
    public final EditText patrolManBhsl;

    @NonNull
    public final TextView patrolManBhwz;

    @NonNull
    public final TextView patrolManBhxm;

    @NonNull
    public final EditText patrolManBhxmEdit;

    @NonNull
    public final EditText patrolManBz;

    @NonNull
    public final TextView patrolManCheckdirection;

    @NonNull
    public final TextView patrolManCheckroadsection;

    @NonNull
    public final TextView patrolManCzdj;

    /**
     * patrolManDelendtstake and patrolManDelstartstake are ImageViews. The binding attaches no
     * listeners to them, so any action on them must be wired up by the caller.
     */
    @NonNull
    public final ImageView patrolManDelendtstake;

    @NonNull
    public final ImageView patrolManDelstartstake;

    @NonNull
    public final TextView patrolManDjr;

    @NonNull
    public final TextView patrolManDw;

    @NonNull
    public final EditText patrolManDwEdit;

    @NonNull
    public final EditText patrolManEndStake;

    @NonNull
    public final EditText patrolManGqgcyy;

    @NonNull
    public final EditText patrolManJhczcs;

    @NonNull
    public final TextView patrolManLcfaxz;

    @NonNull
    public final TextView patrolManObject;

    @NonNull
    public final EditText patrolManProjectName;

    @NonNull
    public final EditText patrolManSgnr;

    @NonNull
    public final TextView patrolManShyy;

    @NonNull
    public final TextView patrolManSsgzw;

    @NonNull
    public final EditText patrolManStartStake;

    @NonNull
    public final TextView patrolManWxlx;

    @NonNull
    public final TextView patrolManXmTipTv;

    @NonNull
    public final TextView problemAddChehuiTxt;

    @NonNull
    public final ImageView problemAddEditJczhPickImg;

    @NonNull
    public final TextView problemAddEditPhotoTxt;

    @NonNull
    public final TextView problemAddEditSaveTxt;

    @NonNull
    public final TextView problemAddEditZpNoDataTxt;

    /**
     * The binding sets neither an adapter nor a layout manager on this RecyclerView. The caller
     * must set a layout manager before the view can lay out any rows, and an adapter before it has
     * any rows to show.
     */
    @NonNull
    public final RecyclerView problemAddEditZpRvList;

    @NonNull
    public final TextView stakeOverTipTv;

    /**
     * Only stores the references passed in; no lookup or null check happens here, because bind has
     * already rejected every missing view before calling it. The parameter order must match the
     * argument order in bind: many parameters share the type TextView or EditText, so swapping two
     * of them would still compile but bind the wrong views.
     */
    private FragmentPatrolManageAddBinding(@NonNull FitSystemWindowsLinearLayout rootView,
            @NonNull CommonTitleBarView consTitleBar, @NonNull TextView patrolManBhdj,
            @NonNull TextView patrolManBhfxsjTv, @NonNull TextView patrolManBhly,
            @NonNull TextView patrolManBhmc, @NonNull EditText patrolManBhsl,
            @NonNull TextView patrolManBhwz, @NonNull TextView patrolManBhxm,
            @NonNull EditText patrolManBhxmEdit, @NonNull EditText patrolManBz,
            @NonNull TextView patrolManCheckdirection, @NonNull TextView patrolManCheckroadsection,
            @NonNull TextView patrolManCzdj, @NonNull ImageView patrolManDelendtstake,
            @NonNull ImageView patrolManDelstartstake, @NonNull TextView patrolManDjr,
            @NonNull TextView patrolManDw, @NonNull EditText patrolManDwEdit,
            @NonNull EditText patrolManEndStake, @NonNull EditText patrolManGqgcyy,
            @NonNull EditText patrolManJhczcs, @NonNull TextView patrolManLcfaxz,
            @NonNull TextView patrolManObject, @NonNull EditText patrolManProjectName,
            @NonNull EditText patrolManSgnr, @NonNull TextView patrolManShyy,
            @NonNull TextView patrolManSsgzw, @NonNull EditText patrolManStartStake,
            @NonNull TextView patrolManWxlx, @NonNull TextView patrolManXmTipTv,
            @NonNull TextView problemAddChehuiTxt, @NonNull ImageView problemAddEditJczhPickImg,
            @NonNull TextView problemAddEditPhotoTxt, @NonNull TextView problemAddEditSaveTxt,
            @NonNull TextView problemAddEditZpNoDataTxt,
            @NonNull RecyclerView problemAddEditZpRvList, @NonNull TextView stakeOverTipTv) {
        this.rootView = rootView;
        this.consTitleBar = consTitleBar;
        this.patrolManBhdj = patrolManBhdj;
        this.patrolManBhfxsjTv = patrolManBhfxsjTv;
        this.patrolManBhly = patrolManBhly;
        this.patrolManBhmc = patrolManBhmc;
        this.patrolManBhsl = patrolManBhsl;
        this.patrolManBhwz = patrolManBhwz;
        this.patrolManBhxm = patrolManBhxm;
        this.patrolManBhxmEdit = patrolManBhxmEdit;
        this.patrolManBz = patrolManBz;
        this.patrolManCheckdirection = patrolManCheckdirection;
        this.patrolManCheckroadsection = patrolManCheckroadsection;
        this.patrolManCzdj = patrolManCzdj;
        this.patrolManDelendtstake = patrolManDelendtstake;
        this.patrolManDelstartstake = patrolManDelstartstake;
        this.patrolManDjr = patrolManDjr;
        this.patrolManDw = patrolManDw;
        this.patrolManDwEdit = patrolManDwEdit;
        this.patrolManEndStake = patrolManEndStake;
        this.patrolManGqgcyy = patrolManGqgcyy;
        this.patrolManJhczcs = patrolManJhczcs;
        this.patrolManLcfaxz = patrolManLcfaxz;
        this.patrolManObject = patrolManObject;
        this.patrolManProjectName = patrolManProjectName;
        this.patrolManSgnr = patrolManSgnr;
        this.patrolManShyy = patrolManShyy;
        this.patrolManSsgzw = patrolManSsgzw;
        this.patrolManStartStake = patrolManStartStake;
        this.patrolManWxlx = patrolManWxlx;
        this.patrolManXmTipTv = patrolManXmTipTv;
        this.problemAddChehuiTxt = problemAddChehuiTxt;
        this.problemAddEditJczhPickImg = problemAddEditJczhPickImg;
        this.problemAddEditPhotoTxt = problemAddEditPhotoTxt;
        this.problemAddEditSaveTxt = problemAddEditSaveTxt;
        this.problemAddEditZpNoDataTxt = problemAddEditZpNoDataTxt;
        this.problemAddEditZpRvList = problemAddEditZpRvList;
        this.stakeOverTipTv = stakeOverTipTv;
    }

    /**
     * Returns the same view that was passed to bind, typed as FitSystemWindowsLinearLayout rather
     * than plain View, so callers can use it directly as the fragment's content view without
     * casting.
     */
    @Override
    @NonNull
    public FitSystemWindowsLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment. The inflated root
     * then has no parent, so the layout parameters declared on its top element are not resolved
     * against any container.
     */
    @NonNull
    public static FragmentPatrolManageAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatrolManageAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true, so the parent serves only
        // to build layout parameters for the root. Attachment, if asked for, is done separately by
        // addView below, before binding.
        View root = inflater.inflate(R.layout.fragment_patrol_manage_add, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind behaves the same whether or not the root was attached, since it searches only
        // beneath root.
        return bind(root);
    }

    /**
     * Walks the required ids in field order and keeps each found view in a local variable; only
     * after the last one is found does it construct the binding. Because the success path returns
     * from inside the labelled block, reaching the code after the block always means a lookup
     * failed.
     */
    @NonNull
    public static FragmentPatrolManageAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // id is assigned before each lookup so that, on break, it still holds the id of the view
        // that was not found. For example, if patrol_man_bhdj is absent, the break at its check
        // leaves id equal to R.id.patrol_man_bhdj, and the later lookups never run. Only the first
        // missing id in this order is reported, even when several are missing.
        missingId: {
            id = R.id.cons_title_bar;
            // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
            // searches the children of rootView and their descendants, but not rootView itself, so
            // an id placed on the top element of the layout counts as missing.
            CommonTitleBarView consTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (consTitleBar == null) {
                break missingId;
            }

            id = R.id.patrol_man_bhdj;
            TextView patrolManBhdj = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBhdj == null) {
                break missingId;
            }

            id = R.id.patrol_man_bhfxsj_tv;
            TextView patrolManBhfxsjTv = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBhfxsjTv == null) {
                break missingId;
            }

            id = R.id.patrol_man_bhly;
            TextView patrolManBhly = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBhly == null) {
                break missingId;
            }

            id = R.id.patrol_man_bhmc;
            TextView patrolManBhmc = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBhmc == null) {
                break missingId;
            }

            id = R.id.patrol_man_bhsl;
            // The result type comes from the local variable it is assigned to. If a view with this
            // id exists but is not an EditText, the assignment throws ClassCastException instead
            // of taking the missing-view path.
            EditText patrolManBhsl = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBhsl == null) {
                break missingId;
            }

            id = R.id.patrol_man_bhwz;
            TextView patrolManBhwz = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBhwz == null) {
                break missingId;
            }

            id = R.id.patrol_man_bhxm;
            TextView patrolManBhxm = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBhxm == null) {
                break missingId;
            }

            id = R.id.patrol_man_bhxm_edit;
            EditText patrolManBhxmEdit = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBhxmEdit == null) {
                break missingId;
            }

            id = R.id.patrol_man_bz;
            EditText patrolManBz = ViewBindings.findChildViewById(rootView, id);
            if (patrolManBz == null) {
                break missingId;
            }

            id = R.id.patrol_man_checkdirection;
            TextView patrolManCheckdirection = ViewBindings.findChildViewById(rootView, id);
            if (patrolManCheckdirection == null) {
                break missingId;
            }

            id = R.id.patrol_man_checkroadsection;
            TextView patrolManCheckroadsection = ViewBindings.findChildViewById(rootView, id);
            if (patrolManCheckroadsection == null) {
                break missingId;
            }

            id = R.id.patrol_man_czdj;
            TextView patrolManCzdj = ViewBindings.findChildViewById(rootView, id);
            if (patrolManCzdj == null) {
                break missingId;
            }

            id = R.id.patrol_man_delendtstake;
            ImageView patrolManDelendtstake = ViewBindings.findChildViewById(rootView, id);
            if (patrolManDelendtstake == null) {
                break missingId;
            }

            id = R.id.patrol_man_delstartstake;
            ImageView patrolManDelstartstake = ViewBindings.findChildViewById(rootView, id);
            if (patrolManDelstartstake == null) {
                break missingId;
            }

            id = R.id.patrol_man_djr;
            TextView patrolManDjr = ViewBindings.findChildViewById(rootView, id);
            if (patrolManDjr == null) {
                break missingId;
            }

            id = R.id.patrol_man_dw;
            TextView patrolManDw = ViewBindings.findChildViewById(rootView, id);
            if (patrolManDw == null) {
                break missingId;
            }

            id = R.id.patrol_man_dw_edit;
            EditText patrolManDwEdit = ViewBindings.findChildViewById(rootView, id);
            if (patrolManDwEdit == null) {
                break missingId;
            }

            id = R.id.patrol_man_endStake;
            EditText patrolManEndStake = ViewBindings.findChildViewById(rootView, id);
            if (patrolManEndStake == null) {
                break missingId;
            }

            id = R.id.patrol_man_gqgcyy;
            EditText patrolManGqgcyy = ViewBindings.findChildViewById(rootView, id);
            if (patrolManGqgcyy == null) {
                break missingId;
            }

            id = R.id.patrol_man_jhczcs;
            EditText patrolManJhczcs = ViewBindings.findChildViewById(rootView, id);
            if (patrolManJhczcs == null) {
                break missingId;
            }

            id = R.id.patrol_man_lcfaxz;
            TextView patrolManLcfaxz = ViewBindings.findChildViewById(rootView, id);
            if (patrolManLcfaxz == null) {
                break missingId;
            }

            id = R.id.patrol_man_object;
            TextView patrolManObject = ViewBindings.findChildViewById(rootView, id);
            if (patrolManObject == null) {
                break missingId;
            }

            id = R.id.patrol_man_projectName;
            EditText patrolManProjectName = ViewBindings.findChildViewById(rootView, id);
            if (patrolManProjectName == null) {
                break missingId;
            }

            id = R.id.patrol_man_sgnr;
            EditText patrolManSgnr = ViewBindings.findChildViewById(rootView, id);
            if (patrolManSgnr == null) {
                break missingId;
            }

            id = R.id.patrol_man_shyy;
            TextView patrolManShyy = ViewBindings.findChildViewById(rootView, id);
            if (patrolManShyy == null) {
                break missingId;
            }

            id = R.id.patrol_man_ssgzw;
            TextView patrolManSsgzw = ViewBindings.findChildViewById(rootView, id);
            if (patrolManSsgzw == null) {
                break missingId;
            }

            id = R.id.patrol_man_startStake;
            EditText patrolManStartStake = ViewBindings.findChildViewById(rootView, id);
            if (patrolManStartStake == null) {
                break missingId;
            }

            id = R.id.patrol_man_wxlx;
            TextView patrolManWxlx = ViewBindings.findChildViewById(rootView, id);
            if (patrolManWxlx == null) {
                break missingId;
            }

            id = R.id.patrol_man_xm_tip_tv;
            TextView patrolManXmTipTv = ViewBindings.findChildViewById(rootView, id);
            if (patrolManXmTipTv == null) {
                break missingId;
            }

            // After the patrol_man_ ids, the lookups continue with the problem_add_ and stake_ ids
            // in the same fail-fast way. Adding a view to the layout as a required field needs a
            // new block here, a new field, and a constructor parameter in matching order.
            id = R.id.problem_add_chehui_txt;
            TextView problemAddChehuiTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddChehuiTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_jczh_pick_img;
            ImageView problemAddEditJczhPickImg = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditJczhPickImg == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_photo_txt;
            TextView problemAddEditPhotoTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditPhotoTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_save_txt;
            TextView problemAddEditSaveTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditSaveTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_zp_no_data_txt;
            TextView problemAddEditZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditZpNoDataTxt == null) {
                break missingId;
            }

            id = R.id.problem_add_edit_zp_rv_list;
            RecyclerView problemAddEditZpRvList = ViewBindings.findChildViewById(rootView, id);
            if (problemAddEditZpRvList == null) {
                break missingId;
            }

            // This is the last required lookup; only after it succeeds does control reach the
            // constructor call.
            id = R.id.stake_over_tip_tv;
            TextView stakeOverTipTv = ViewBindings.findChildViewById(rootView, id);
            if (stakeOverTipTv == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FitSystemWindowsLinearLayout. Any
            // other root type throws ClassCastException here, after all the children have been
            // found.
            return new FragmentPatrolManageAddBinding((FitSystemWindowsLinearLayout) rootView,
                    consTitleBar, patrolManBhdj, patrolManBhfxsjTv, patrolManBhly, patrolManBhmc,
                    patrolManBhsl, patrolManBhwz, patrolManBhxm, patrolManBhxmEdit, patrolManBz,
                    patrolManCheckdirection, patrolManCheckroadsection, patrolManCzdj,
                    patrolManDelendtstake, patrolManDelstartstake, patrolManDjr, patrolManDw,
                    patrolManDwEdit, patrolManEndStake, patrolManGqgcyy, patrolManJhczcs,
                    patrolManLcfaxz, patrolManObject, patrolManProjectName, patrolManSgnr,
                    patrolManShyy, patrolManSsgzw, patrolManStartStake, patrolManWxlx,
                    patrolManXmTipTv, problemAddChehuiTxt, problemAddEditJczhPickImg,
                    problemAddEditPhotoTxt, problemAddEditSaveTxt, problemAddEditZpNoDataTxt,
                    problemAddEditZpRvList, stakeOverTipTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name (package, type and entry) so the message shows which view is missing. It
        // throws Resources.NotFoundException if these resources do not define the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is raised at bind time, so a missing view stops inflation of the screen
        // instead of surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
