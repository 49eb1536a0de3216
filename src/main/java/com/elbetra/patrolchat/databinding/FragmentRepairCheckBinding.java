/*
 * Gives typed access to the twenty-two views of the fragment_repair_check layout, whose root must
 * be a LinearLayout. The two inflate methods build the tree and pass its root to bind, and bind
 * can also wrap a root built elsewhere. bind resolves each view by id in a fixed order, stops at
 * the first one that is missing and throws a NullPointerException naming it, and otherwise hands
 * all of them to the private constructor. A returned binding therefore has every field set to a
 * non-null view, and those references never change afterwards.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Holds one final field per bound view plus the root; the field list and the lookup sequence in
 * bind have to stay in step, since each field is filled only from the matching local found there.
 */
public final class FragmentRepairCheckBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts whatever root it is given to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView addPlanFileRv;

    @NonNull
    public final CheckBox allCb;

    @NonNull
    public final LinearLayout baseDataLl;

    @NonNull
    public final RecyclerView faultListRv;

    @NonNull
    public final ListEmptyView faultNoDataView;

    /**
     * This and notHasMoneyRb are bound as separate fields next to moneyRg; bind finds both from
     * the root, not from moneyRg, so nothing here checks that they belong to that group.
     */
    @NonNull
    public final RadioButton hasMoneyRb;

    @NonNull
    public final TextView hasMoneyTv;

    @NonNull
    public final RadioGroup moneyRg;

    @NonNull
    public final RadioButton notHasMoneyRb;

    /**
     * This and the next two fields use the same ids as the sign views in
     * FragmentRaiseObjectionBinding; each binding searches only under its own root, so the two
     * layouts do not pick up each other's views.
     */
    @NonNull
    public final LinearLayout notifyListAddSignEditLin;

    @NonNull
    public final ImageView notifyListAddSignResultImg;

    @NonNull
    public final TextView notifyListAddSignTxt;

    @NonNull
    public final LinearLayout problemListLl;

    @NonNull
    public final SmartRefreshLayout rcjcAddRefreshLayout;

    @NonNull
    public final CommonTitleBarView rcjcAddTitleBar;

    @NonNull
    public final TextView rcjcChooseFaultTxt;

    @NonNull
    public final TextView rcjcEndTxt;

    @NonNull
    public final TextView rcjcOrderTxt;

    @NonNull
    public final TextView rcjcSaveTxt;

    @NonNull
    public final TextView rcjcSubmitTxt;

    @NonNull
    public final TextView repairListAddJjcdTv;

    /**
     * Declared as EditText despite its Tv suffix, so bind expects an editable view under
     * repair_list_wxms_tv, and a plain TextView there would fail the cast.
     */
    @NonNull
    public final EditText repairListWxmsTv;

    /**
     * Private and only called from bind after all twenty-two lookups; it stores the references
     * without checking them again.
     */
    private FragmentRepairCheckBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView addPlanFileRv,
            @NonNull CheckBox allCb, @NonNull LinearLayout baseDataLl, @NonNull RecyclerView faultListRv,
            @NonNull ListEmptyView faultNoDataView, @NonNull RadioButton hasMoneyRb, @NonNull TextView hasMoneyTv,
            @NonNull RadioGroup moneyRg, @NonNull RadioButton notHasMoneyRb,
            @NonNull LinearLayout notifyListAddSignEditLin, @NonNull ImageView notifyListAddSignResultImg,
            @NonNull TextView notifyListAddSignTxt, @NonNull LinearLayout problemListLl,
            @NonNull SmartRefreshLayout rcjcAddRefreshLayout, @NonNull CommonTitleBarView rcjcAddTitleBar,
            @NonNull TextView rcjcChooseFaultTxt, @NonNull TextView rcjcEndTxt, @NonNull TextView rcjcOrderTxt,
            @NonNull TextView rcjcSaveTxt, @NonNull TextView rcjcSubmitTxt, @NonNull TextView repairListAddJjcdTv,
            @NonNull EditText repairListWxmsTv) {
        this.rootView = rootView;
        this.addPlanFileRv = addPlanFileRv;
        this.allCb = allCb;
        this.baseDataLl = baseDataLl;
        this.faultListRv = faultListRv;
        this.faultNoDataView = faultNoDataView;
        this.hasMoneyRb = hasMoneyRb;
        this.hasMoneyTv = hasMoneyTv;
        this.moneyRg = moneyRg;
        this.notHasMoneyRb = notHasMoneyRb;
        this.notifyListAddSignEditLin = notifyListAddSignEditLin;
        this.notifyListAddSignResultImg = notifyListAddSignResultImg;
        this.notifyListAddSignTxt = notifyListAddSignTxt;
        this.problemListLl = problemListLl;
        this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
        this.rcjcAddTitleBar = rcjcAddTitleBar;
        this.rcjcChooseFaultTxt = rcjcChooseFaultTxt;
        this.rcjcEndTxt = rcjcEndTxt;
        this.rcjcOrderTxt = rcjcOrderTxt;
        this.rcjcSaveTxt = rcjcSaveTxt;
        this.rcjcSubmitTxt = rcjcSubmitTxt;
        this.repairListAddJjcdTv = repairListAddJjcdTv;
        this.repairListWxmsTv = repairListWxmsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is returned detached, and its layout_
     * attributes are not applied because there is no parent to build layout parameters from.
     */
    @NonNull
    public static FragmentRepairCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false in every case so the returned view is the layout root
        // itself, the only view bind can use; the parent, when given, only supplies layout
        // parameters at this point.
        View root = inflater.inflate(R.layout.fragment_repair_check, parent, false);
        // attachToParent true with a null parent fails at addView with a NullPointerException,
        // before any view is looked up.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a layout that lacks a required view is already in
        // parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static FragmentRepairCheckBinding bind(@NonNull View rootView) {
        // Set just before each lookup so its value after the block is the id that was not found;
        // on success it is never read.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path with a single
        // break instead of repeating the throw twenty-two times.
        missingId: {
            id = R.id.add_plan_file_rv;
            // findChildViewById is generic in its return type, so assigning to RecyclerView casts
            // the result; a view with this id but another class throws ClassCastException here
            // instead of yielding null.
            RecyclerView addPlanFileRv = ViewBindings.findChildViewById(rootView, id);
            if (addPlanFileRv == null) {
                break missingId;
            }

            id = R.id.all_cb;
            CheckBox allCb = ViewBindings.findChildViewById(rootView, id);
            if (allCb == null) {
                break missingId;
            }

            id = R.id.base_data_ll;
            LinearLayout baseDataLl = ViewBindings.findChildViewById(rootView, id);
            if (baseDataLl == null) {
                break missingId;
            }

            id = R.id.fault_list_rv;
            RecyclerView faultListRv = ViewBindings.findChildViewById(rootView, id);
            if (faultListRv == null) {
                break missingId;
            }

            id = R.id.fault_no_data_view;
            ListEmptyView faultNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (faultNoDataView == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are missing only the earliest
            // is reported: with both has_money_rb and repair_list_wxms_tv absent, the message
            // names has_money_rb.
            id = R.id.has_money_rb;
            RadioButton hasMoneyRb = ViewBindings.findChildViewById(rootView, id);
            if (hasMoneyRb == null) {
                break missingId;
            }

            id = R.id.has_money_tv;
            TextView hasMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (hasMoneyTv == null) {
                break missingId;
            }

            id = R.id.money_rg;
            RadioGroup moneyRg = ViewBindings.findChildViewById(rootView, id);
            if (moneyRg == null) {
                break missingId;
            }

            id = R.id.not_has_money_rb;
            RadioButton notHasMoneyRb = ViewBindings.findChildViewById(rootView, id);
            if (notHasMoneyRb == null) {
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

            id = R.id.problem_list_ll;
            LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
            if (problemListLl == null) {
                break missingId;
            }

            id = R.id.rcjc_add_refreshLayout;
            SmartRefreshLayout rcjcAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (rcjcAddRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rcjc_add_title_bar;
            CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rcjcAddTitleBar == null) {
                break missingId;
            }

            id = R.id.rcjc_choose_fault_txt;
            TextView rcjcChooseFaultTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcChooseFaultTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_end_txt;
            TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcEndTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_order_txt;
            TextView rcjcOrderTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcOrderTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_save_txt;
            TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcSaveTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_submit_txt;
            TextView rcjcSubmitTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcSubmitTxt == null) {
                break missingId;
            }

            id = R.id.repair_list_add_jjcd_tv;
            TextView repairListAddJjcdTv = ViewBindings.findChildViewById(rootView, id);
            if (repairListAddJjcdTv == null) {
                break missingId;
            }

            id = R.id.repair_list_wxms_tv;
            EditText repairListWxmsTv = ViewBindings.findChildViewById(rootView, id);
            if (repairListWxmsTv == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast to LinearLayout throws
            // ClassCastException if bind was handed a root of another type.
            return new FragmentRepairCheckBinding((LinearLayout) rootView, addPlanFileRv, allCb, baseDataLl,
                    faultListRv, faultNoDataView, hasMoneyRb, hasMoneyTv, moneyRg, notHasMoneyRb,
                    notifyListAddSignEditLin, notifyListAddSignResultImg, notifyListAddSignTxt, problemListLl,
                    rcjcAddRefreshLayout, rcjcAddTitleBar, rcjcChooseFaultTxt, rcjcEndTxt, rcjcOrderTxt, rcjcSaveTxt,
                    rcjcSubmitTxt, repairListAddJjcdTv, repairListWxmsTv);
        }
        // id still holds the failing lookup's id here; getResourceName gives its
        // package:type/entry name, so a missing money_rg yields a message ending in id/money_rg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
