/*
 * Gives typed access to the views of the fragment_raise_objection layout, whose root must be a
 * LinearLayout. Both inflate methods build the view tree and hand its root to bind, and bind can
 * also be called on a root that already exists. bind looks up fourteen child views by id in a
 * fixed order and passes them to the private constructor, so a binding object is created only when
 * every view was found. If any lookup comes back null, bind throws a NullPointerException that
 * names the missing id, and no partial binding is returned.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
public final class FragmentRaiseObjectionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText notifyListAddBzEd;

    @NonNull
    public final LinearLayout notifyListAddBzLin;

    @NonNull
    public final TextView notifyListAddLdmcTxt;

    @NonNull
    public final ListEmptyView notifyListAddProblemEmptyView;

    @NonNull
    public final RecyclerView notifyListAddProblemRvList;

    @NonNull
    public final SmartRefreshLayout notifyListAddRefreshLayout;

    @NonNull
    public final QMUIRoundButton notifyListAddSaveBtn;

    @NonNull
    public final QMUIRoundButton notifyListAddSendBtn;

    @NonNull
    public final LinearLayout notifyListAddSignEditLin;

    @NonNull
    public final ImageView notifyListAddSignResultImg;

    @NonNull
    public final TextView notifyListAddSignTxt;

    @NonNull
    public final CommonTitleBarView notifyListAddTitleBar;

    @NonNull
    public final TextView notifyListAddZltjsxTxt;

    @NonNull
    public final RecyclerView notifyListZpRvList;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check
     * when it arrives here.
     */
    private FragmentRaiseObjectionBinding(@NonNull LinearLayout rootView, @NonNull EditText notifyListAddBzEd,
            @NonNull LinearLayout notifyListAddBzLin, @NonNull TextView notifyListAddLdmcTxt,
            @NonNull ListEmptyView notifyListAddProblemEmptyView, @NonNull RecyclerView notifyListAddProblemRvList,
            @NonNull SmartRefreshLayout notifyListAddRefreshLayout, @NonNull QMUIRoundButton notifyListAddSaveBtn,
            @NonNull QMUIRoundButton notifyListAddSendBtn, @NonNull LinearLayout notifyListAddSignEditLin,
            @NonNull ImageView notifyListAddSignResultImg, @NonNull TextView notifyListAddSignTxt,
            @NonNull CommonTitleBarView notifyListAddTitleBar, @NonNull TextView notifyListAddZltjsxTxt,
            @NonNull RecyclerView notifyListZpRvList) {
        this.rootView = rootView;
        this.notifyListAddBzEd = notifyListAddBzEd;
        this.notifyListAddBzLin = notifyListAddBzLin;
        this.notifyListAddLdmcTxt = notifyListAddLdmcTxt;
        this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
        this.notifyListAddProblemRvList = notifyListAddProblemRvList;
        this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
        this.notifyListAddSaveBtn = notifyListAddSaveBtn;
        this.notifyListAddSendBtn = notifyListAddSendBtn;
        this.notifyListAddSignEditLin = notifyListAddSignEditLin;
        this.notifyListAddSignResultImg = notifyListAddSignResultImg;
        this.notifyListAddSignTxt = notifyListAddSignTxt;
        this.notifyListAddTitleBar = notifyListAddTitleBar;
        this.notifyListAddZltjsxTxt = notifyListAddZltjsxTxt;
        this.notifyListZpRvList = notifyListZpRvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the layout_ attributes on the layout
     * root are not turned into layout parameters, and the root stays detached until the caller
     * adds it somewhere.
     */
    @NonNull
    public static FragmentRaiseObjectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRaiseObjectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so inflate returns
        // the layout root itself rather than parent, which is what bind needs; parent is still
        // passed so the root gets matching layout parameters.
        View root = inflater.inflate(R.layout.fragment_raise_objection, parent, false);
        // Because attaching is done by hand after inflation, attachToParent true requires a
        // non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentRaiseObjectionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and can be reported below.
        int id;
        // Each step sets id, looks up the view below rootView and breaks out of the block on null;
        // assigning to a typed local also casts, so a view found under the right id but of another
        // class fails with ClassCastException rather than being bound.
        missingId: {
            // Checks run in this order, so when several views are missing only the first is
            // reported: if both notify_list_add_bz_ed and notify_list_zp_rv_list are absent, the
            // message names notify_list_add_bz_ed.
            id = R.id.notify_list_add_bz_ed;
            EditText notifyListAddBzEd = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddBzEd == null) {
                break missingId;
            }

            id = R.id.notify_list_add_bz_lin;
            LinearLayout notifyListAddBzLin = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddBzLin == null) {
                break missingId;
            }

            id = R.id.notify_list_add_ldmc_txt;
            TextView notifyListAddLdmcTxt = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddLdmcTxt == null) {
                break missingId;
            }

            id = R.id.notify_list_add_problem_empty_view;
            ListEmptyView notifyListAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddProblemEmptyView == null) {
                break missingId;
            }

            id = R.id.notify_list_add_problem_rv_list;
            RecyclerView notifyListAddProblemRvList = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddProblemRvList == null) {
                break missingId;
            }

            id = R.id.notify_list_add_refreshLayout;
            SmartRefreshLayout notifyListAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddRefreshLayout == null) {
                break missingId;
            }

            id = R.id.notify_list_add_save_btn;
            QMUIRoundButton notifyListAddSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddSaveBtn == null) {
                break missingId;
            }

            id = R.id.notify_list_add_send_btn;
            QMUIRoundButton notifyListAddSendBtn = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddSendBtn == null) {
                break missingId;
            }

            id = R.id.notify_list_add_sign_edit_lin;
            LinearLayout notifyListAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddSignEditLin == null) {
                break missingId;
            }

            id = R.id.notify_list_add_sign_result_img;
            ImageView notifyListAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddSignResultImg == null) {
                break missingId;
            }

            id = R.id.notify_list_add_sign_txt;
            TextView notifyListAddSignTxt = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddSignTxt == null) {
                break missingId;
            }

            id = R.id.notify_list_add_title_bar;
            CommonTitleBarView notifyListAddTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddTitleBar == null) {
                break missingId;
            }

            id = R.id.notify_list_add_zltjsx_txt;
            TextView notifyListAddZltjsxTxt = ViewBindings.findChildViewById(rootView, id);
            if (notifyListAddZltjsxTxt == null) {
                break missingId;
            }

            id = R.id.notify_list_zp_rv_list;
            RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
            if (notifyListZpRvList == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root passed to bind is not a LinearLayout.
            return new FragmentRaiseObjectionBinding((LinearLayout) rootView, notifyListAddBzEd, notifyListAddBzLin,
                    notifyListAddLdmcTxt, notifyListAddProblemEmptyView, notifyListAddProblemRvList, notifyListAddRefreshLayout,
                    notifyListAddSaveBtn, notifyListAddSendBtn, notifyListAddSignEditLin, notifyListAddSignResultImg,
                    notifyListAddSignTxt, notifyListAddTitleBar, notifyListAddZltjsxTxt, notifyListZpRvList);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a layout
        // without the title bar gives a message ending in id/notify_list_add_title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
