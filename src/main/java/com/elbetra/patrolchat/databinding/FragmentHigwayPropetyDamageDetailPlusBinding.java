/*
 * Holds typed, final references to the 31 child views of the
 * fragment_higway_propety_damage_detail_plus layout and to its LinearLayout root, so a fragment
 * can reach them without repeated lookups. Control flows one way: the one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout, optionally adds it to a
 * parent and hands the root to bind. bind looks up every id in a fixed order and calls the private
 * constructor only if all of them are found, so an instance never exists with a missing view.
 * Nothing changes after construction, because every field is assigned exactly once.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.RoundRelativeLayout;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance belongs to one inflated view tree and its fields point into that tree.
 */
public final class FragmentHigwayPropetyDamageDetailPlusBinding implements ViewBinding {
    /**
     * The layout's outermost view, typed as LinearLayout because bind casts the root to that class
     * before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, this is final and non-null once bind succeeds, so callers may
     * read it without null checks; its type is what the assignment in bind casts the found view
     * to.
     */
    @NonNull
    public final TextView higwayproetyDamageDetailAgree;

    /**
     * Declared as a LinearLayout container rather than a text view, so callers can work with its
     * children but cannot set text on it directly.
     */
    @NonNull
    public final LinearLayout higwayproetyDamageDetailAgreeview;

    /**
     * One of 13 EditText fields; unlike the 13 TextView fields, its text can be changed by the
     * user, and reading the current value goes through getText().
     */
    @NonNull
    public final EditText higwayproetyDamageDetailClsbm;

    @NonNull
    public final EditText higwayproetyDamageDetailClsyr;

    @NonNull
    public final TextView higwayproetyDamageDetailCltype;

    @NonNull
    public final EditText higwayproetyDamageDetailCphm;

    @NonNull
    public final EditText higwayproetyDamageDetailDamagenote;

    @NonNull
    public final TextView higwayproetyDamageDetailDisagree;

    /**
     * Typed as RoundRelativeLayout from the constructionmanage package, so the layout must declare
     * that class or a subclass for this id, otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RoundRelativeLayout higwayproetyDamageDetailEdit;

    @NonNull
    public final TextView higwayproetyDamageDetailEditorsave;

    @NonNull
    public final EditText higwayproetyDamageDetailJbr;

    @NonNull
    public final TextView higwayproetyDamageDetailJnlssj;

    @NonNull
    public final EditText higwayproetyDamageDetailJsr;

    @NonNull
    public final EditText higwayproetyDamageDetailJsrlxdh;

    @NonNull
    public final EditText higwayproetyDamageDetailJsrsfzh;

    @NonNull
    public final EditText higwayproetyDamageDetailLxdh;

    @NonNull
    public final ConstructMapViewPlus higwayproetyDamageDetailMapview;

    /**
     * bind stores this RecyclerView but sets no adapter on it; the code using the binding has to
     * attach one before it shows rows.
     */
    @NonNull
    public final RecyclerView higwayproetyDamageDetailMistakeRv;

    @NonNull
    public final TextView higwayproetyDamageDetailMistakeTxtggyy;

    @NonNull
    public final TextView higwayproetyDamageDetailMistakeTxtnote;

    @NonNull
    public final EditText higwayproetyDamageDetailMonely;

    @NonNull
    public final TextView higwayproetyDamageDetailOrg;

    @NonNull
    public final EditText higwayproetyDamageDetailPpxh;

    @NonNull
    public final EditText higwayproetyDamageDetailSfzh;

    @NonNull
    public final TextView higwayproetyDamageDetailSgdd;

    @NonNull
    public final TextView higwayproetyDamageDetailSgsj;

    @NonNull
    public final TextView higwayproetyDamageDetailTitle;

    @NonNull
    public final TextView higwayproetyDamageDetailTitle2;

    @NonNull
    public final TextView higwayproetyDamageDetailXhz;

    @NonNull
    public final EditText higwayproetyDamageDetailYslsje;

    /**
     * The only field whose name does not start with higwayproetyDamageDetail; it comes from id
     * hwp_damage_title_detial_bar, which bind looks up last.
     */
    @NonNull
    public final CommonTitleBarView hwpDamageTitleDetialBar;

    /**
     * Only copies its arguments into the final fields in the same order; it does no lookup or null
     * check itself and relies on bind having rejected any missing view first.
     */
    private FragmentHigwayPropetyDamageDetailPlusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView higwayproetyDamageDetailAgree,
            @NonNull LinearLayout higwayproetyDamageDetailAgreeview,
            @NonNull EditText higwayproetyDamageDetailClsbm,
            @NonNull EditText higwayproetyDamageDetailClsyr,
            @NonNull TextView higwayproetyDamageDetailCltype,
            @NonNull EditText higwayproetyDamageDetailCphm,
            @NonNull EditText higwayproetyDamageDetailDamagenote,
            @NonNull TextView higwayproetyDamageDetailDisagree,
            @NonNull RoundRelativeLayout higwayproetyDamageDetailEdit,
            @NonNull TextView higwayproetyDamageDetailEditorsave,
            @NonNull EditText higwayproetyDamageDetailJbr,
            @NonNull TextView higwayproetyDamageDetailJnlssj,
            @NonNull EditText higwayproetyDamageDetailJsr,
            @NonNull EditText higwayproetyDamageDetailJsrlxdh,
            @NonNull EditText higwayproetyDamageDetailJsrsfzh,
            @NonNull EditText higwayproetyDamageDetailLxdh,
            @NonNull ConstructMapViewPlus higwayproetyDamageDetailMapview,
            @NonNull RecyclerView higwayproetyDamageDetailMistakeRv,
            @NonNull TextView higwayproetyDamageDetailMistakeTxtggyy,
            @NonNull TextView higwayproetyDamageDetailMistakeTxtnote,
            @NonNull EditText higwayproetyDamageDetailMonely,
            @NonNull TextView higwayproetyDamageDetailOrg,
            @NonNull EditText higwayproetyDamageDetailPpxh,
            @NonNull EditText higwayproetyDamageDetailSfzh,
            @NonNull TextView higwayproetyDamageDetailSgdd,
            @NonNull TextView higwayproetyDamageDetailSgsj,
            @NonNull TextView higwayproetyDamageDetailTitle,
            @NonNull TextView higwayproetyDamageDetailTitle2,
            @NonNull TextView higwayproetyDamageDetailXhz,
            @NonNull EditText higwayproetyDamageDetailYslsje,
            @NonNull CommonTitleBarView hwpDamageTitleDetialBar) {
        this.rootView = rootView;
        this.higwayproetyDamageDetailAgree = higwayproetyDamageDetailAgree;
        this.higwayproetyDamageDetailAgreeview = higwayproetyDamageDetailAgreeview;
        this.higwayproetyDamageDetailClsbm = higwayproetyDamageDetailClsbm;
        this.higwayproetyDamageDetailClsyr = higwayproetyDamageDetailClsyr;
        this.higwayproetyDamageDetailCltype = higwayproetyDamageDetailCltype;
        this.higwayproetyDamageDetailCphm = higwayproetyDamageDetailCphm;
        this.higwayproetyDamageDetailDamagenote = higwayproetyDamageDetailDamagenote;
        this.higwayproetyDamageDetailDisagree = higwayproetyDamageDetailDisagree;
        this.higwayproetyDamageDetailEdit = higwayproetyDamageDetailEdit;
        this.higwayproetyDamageDetailEditorsave = higwayproetyDamageDetailEditorsave;
        this.higwayproetyDamageDetailJbr = higwayproetyDamageDetailJbr;
        this.higwayproetyDamageDetailJnlssj = higwayproetyDamageDetailJnlssj;
        this.higwayproetyDamageDetailJsr = higwayproetyDamageDetailJsr;
        this.higwayproetyDamageDetailJsrlxdh = higwayproetyDamageDetailJsrlxdh;
        this.higwayproetyDamageDetailJsrsfzh = higwayproetyDamageDetailJsrsfzh;
        this.higwayproetyDamageDetailLxdh = higwayproetyDamageDetailLxdh;
        this.higwayproetyDamageDetailMapview = higwayproetyDamageDetailMapview;
        this.higwayproetyDamageDetailMistakeRv = higwayproetyDamageDetailMistakeRv;
        this.higwayproetyDamageDetailMistakeTxtggyy = higwayproetyDamageDetailMistakeTxtggyy;
        this.higwayproetyDamageDetailMistakeTxtnote = higwayproetyDamageDetailMistakeTxtnote;
        this.higwayproetyDamageDetailMonely = higwayproetyDamageDetailMonely;
        this.higwayproetyDamageDetailOrg = higwayproetyDamageDetailOrg;
        this.higwayproetyDamageDetailPpxh = higwayproetyDamageDetailPpxh;
        this.higwayproetyDamageDetailSfzh = higwayproetyDamageDetailSfzh;
        this.higwayproetyDamageDetailSgdd = higwayproetyDamageDetailSgdd;
        this.higwayproetyDamageDetailSgsj = higwayproetyDamageDetailSgsj;
        this.higwayproetyDamageDetailTitle = higwayproetyDamageDetailTitle;
        this.higwayproetyDamageDetailTitle2 = higwayproetyDamageDetailTitle2;
        this.higwayproetyDamageDetailXhz = higwayproetyDamageDetailXhz;
        this.higwayproetyDamageDetailYslsje = higwayproetyDamageDetailYslsje;
        this.hwpDamageTitleDetialBar = hwpDamageTitleDetialBar;
    }

    /**
     * Returns the root typed as LinearLayout, a narrower return type than the View that
     * ViewBinding declares, which Java allows as a covariant override.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is created detached and with no
     * parent, so root layout attributes that need a parent's LayoutParams are not applied until
     * some container adds it.
     */
    @NonNull
    public static FragmentHigwayPropetyDamageDetailPlusBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static FragmentHigwayPropetyDamageDetailPlusBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is wanted: passing parent still lets the
        // inflater build LayoutParams for the root from the parent's type, while the adding is
        // done below so that the returned view is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_higway_propety_damage_detail_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing the NullPointerException is thrown with
        // the view already added to parent.
        return bind(root);
    }

    /**
     * Also usable on a root inflated by other code; rootView must be a LinearLayout that holds all
     * 31 ids, or the call throws.
     */
    @NonNull
    public static FragmentHigwayPropetyDamageDetailPlusBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it with
        // break; the label and the String missingId declared later do not clash because Java keeps
        // labels and variables in separate namespaces.
        missingId: {
            // id is reassigned before every lookup, so at a break it holds the id of the first
            // view not found in this order, and later ids are never checked. Example: if agree and
            // agreeview resolve but clsbm does not, id is R.id.higwayproety_damage_detail_clsbm
            // when control leaves the block.
            id = R.id.higwayproety_damage_detail_agree;
            // findChildViewById searches below rootView and returns a generic type, so this
            // assignment casts the result; a view with this id but of another class throws
            // ClassCastException here instead of being reported as missing.
            TextView higwayproetyDamageDetailAgree = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailAgree == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_agreeview;
            LinearLayout higwayproetyDamageDetailAgreeview = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailAgreeview == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_clsbm;
            EditText higwayproetyDamageDetailClsbm = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailClsbm == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_clsyr;
            EditText higwayproetyDamageDetailClsyr = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailClsyr == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_cltype;
            TextView higwayproetyDamageDetailCltype = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailCltype == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_cphm;
            EditText higwayproetyDamageDetailCphm = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailCphm == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_damagenote;
            EditText higwayproetyDamageDetailDamagenote = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailDamagenote == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_disagree;
            TextView higwayproetyDamageDetailDisagree = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailDisagree == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_edit;
            RoundRelativeLayout higwayproetyDamageDetailEdit = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailEdit == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_editorsave;
            TextView higwayproetyDamageDetailEditorsave = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailEditorsave == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_jbr;
            EditText higwayproetyDamageDetailJbr = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailJbr == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_jnlssj;
            TextView higwayproetyDamageDetailJnlssj = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailJnlssj == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_jsr;
            EditText higwayproetyDamageDetailJsr = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailJsr == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_jsrlxdh;
            EditText higwayproetyDamageDetailJsrlxdh = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailJsrlxdh == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_jsrsfzh;
            EditText higwayproetyDamageDetailJsrsfzh = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailJsrsfzh == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_lxdh;
            EditText higwayproetyDamageDetailLxdh = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailLxdh == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_mapview;
            ConstructMapViewPlus higwayproetyDamageDetailMapview = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailMapview == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_mistake_rv;
            RecyclerView higwayproetyDamageDetailMistakeRv = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailMistakeRv == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_mistake_txtggyy;
            TextView higwayproetyDamageDetailMistakeTxtggyy = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailMistakeTxtggyy == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_mistake_txtnote;
            TextView higwayproetyDamageDetailMistakeTxtnote = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailMistakeTxtnote == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_monely;
            EditText higwayproetyDamageDetailMonely = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailMonely == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_org;
            TextView higwayproetyDamageDetailOrg = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailOrg == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_ppxh;
            EditText higwayproetyDamageDetailPpxh = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailPpxh == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_sfzh;
            EditText higwayproetyDamageDetailSfzh = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailSfzh == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_sgdd;
            TextView higwayproetyDamageDetailSgdd = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailSgdd == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_sgsj;
            TextView higwayproetyDamageDetailSgsj = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailSgsj == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_title;
            TextView higwayproetyDamageDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailTitle == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_title2;
            TextView higwayproetyDamageDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailTitle2 == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_xhz;
            TextView higwayproetyDamageDetailXhz = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailXhz == null) {
                break missingId;
            }

            id = R.id.higwayproety_damage_detail_yslsje;
            EditText higwayproetyDamageDetailYslsje = ViewBindings.findChildViewById(rootView, id);
            if (higwayproetyDamageDetailYslsje == null) {
                break missingId;
            }

            id = R.id.hwp_damage_title_detial_bar;
            CommonTitleBarView hwpDamageTitleDetialBar = ViewBindings.findChildViewById(rootView, id);
            if (hwpDamageTitleDetialBar == null) {
                break missingId;
            }

            // Reached only when all 31 lookups succeeded. The cast requires the layout's root
            // element to be a LinearLayout; any other root type throws ClassCastException even
            // though every child was found. The arguments must follow the constructor's parameter
            // order, which Java checks only by type, so two views of the same type, such as two
            // EditTexts, could be swapped without an error.
            return new FragmentHigwayPropetyDamageDetailPlusBinding((LinearLayout) rootView,
                    higwayproetyDamageDetailAgree, higwayproetyDamageDetailAgreeview,
                    higwayproetyDamageDetailClsbm, higwayproetyDamageDetailClsyr,
                    higwayproetyDamageDetailCltype, higwayproetyDamageDetailCphm,
                    higwayproetyDamageDetailDamagenote, higwayproetyDamageDetailDisagree,
                    higwayproetyDamageDetailEdit, higwayproetyDamageDetailEditorsave,
                    higwayproetyDamageDetailJbr, higwayproetyDamageDetailJnlssj,
                    higwayproetyDamageDetailJsr, higwayproetyDamageDetailJsrlxdh,
                    higwayproetyDamageDetailJsrsfzh, higwayproetyDamageDetailLxdh,
                    higwayproetyDamageDetailMapview, higwayproetyDamageDetailMistakeRv,
                    higwayproetyDamageDetailMistakeTxtggyy, higwayproetyDamageDetailMistakeTxtnote,
                    higwayproetyDamageDetailMonely, higwayproetyDamageDetailOrg,
                    higwayproetyDamageDetailPpxh, higwayproetyDamageDetailSfzh,
                    higwayproetyDamageDetailSgdd, higwayproetyDamageDetailSgsj,
                    higwayproetyDamageDetailTitle, higwayproetyDamageDetailTitle2,
                    higwayproetyDamageDetailXhz, higwayproetyDamageDetailYslsje,
                    hwpDamageTitleDetialBar);
        }
        // Reached only through a break. getResourceName turns the int id back into its
        // package:id/name form, ending in id/higwayproety_damage_detail_clsbm for the example
        // above; an id unknown to these resources would make it throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it; the message carries the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
