/*
 * Holds final references to the LinearLayout root and thirty-four child views of the
 * item_over_monthly_check_add_table_list layout: twelve RadioButtons, six RadioGroups, twelve
 * TextViews, two nested LinearLayouts, one RecyclerView and one ImageView. inflate produces the
 * tree and passes it to bind, which looks up every child by id in a fixed order. It calls the
 * private constructor only after all thirty-four are found, and the first failed lookup ends bind
 * with a NullPointerException naming that id, so no instance holds a null field. This class sets
 * no listeners, adapters or view contents.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.elbetra.patrolchat.R;

public final class ItemOverMonthlyCheckAddTableListBinding implements ViewBinding {
    /**
     * Reached through getRoot; being the bind argument itself, it is not looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two bb RadioButtons and the bbYesRg RadioGroup are three independent lookups; bind does
     * not check that the buttons sit inside that group.
     */
    @NonNull
    public final RadioButton bbNoRb;

    @NonNull
    public final RadioButton bbYesRb;

    @NonNull
    public final RadioGroup bbYesRg;

    /**
     * Same button, button, group trio as bb, found by separate lookups under the bnjcsj prefix.
     */
    @NonNull
    public final RadioButton bnjcsjNoRb;

    @NonNull
    public final RadioButton bnjcsjYesRb;

    @NonNull
    public final RadioGroup bnjcsjYesRg;

    /**
     * Third trio of the same shape, prefixed cdtx, with the same independent lookups.
     */
    @NonNull
    public final RadioButton cdtxNoRb;

    @NonNull
    public final RadioButton cdtxYesRb;

    @NonNull
    public final RadioGroup cdtxYesRg;

    /**
     * A plain TextView; this class attaches no click handling to it.
     */
    @NonNull
    public final TextView delDeviceTv;

    /**
     * The lookup only finds the RecyclerView. No layout manager or adapter is set here, so it
     * shows nothing until one is supplied.
     */
    @NonNull
    public final RecyclerView devicePicRv;

    @NonNull
    public final ImageView downArrowImv;

    /**
     * fxRg breaks the YesRg naming used by the other five groups. Because fields follow sorted id
     * names, it sits between fxNoRb and fxYesRb.
     */
    @NonNull
    public final RadioButton fxNoRb;

    @NonNull
    public final RadioGroup fxRg;

    @NonNull
    public final RadioButton fxYesRb;

    /**
     * One of two LinearLayouts besides the root. It is typed LinearLayout, so declaring it as
     * another ViewGroup in the layout would fail the cast in bind.
     */
    @NonNull
    public final LinearLayout otherContentLl;

    @NonNull
    public final RadioButton psNoRb;

    @NonNull
    public final RadioButton psYesRb;

    @NonNull
    public final RadioGroup psYesRg;

    /**
     * Eleven TextViews prefixed rcjc run from here, interrupted only by the LinearLayout
     * rcjcJcbhLin.
     */
    @NonNull
    public final TextView rcjcBbGlsbTxt;

    @NonNull
    public final TextView rcjcBzTxt;

    @NonNull
    public final TextView rcjcFxGlsbTxt;

    @NonNull
    public final TextView rcjcGlsbTxt;

    /**
     * The only rcjc field that is not a TextView, so it has no setText.
     */
    @NonNull
    public final LinearLayout rcjcJcbhLin;

    @NonNull
    public final TextView rcjcJczdTxt;

    @NonNull
    public final TextView rcjcLbTxt;

    @NonNull
    public final TextView rcjcPsGlsbTxt;

    @NonNull
    public final TextView rcjcStatTxt;

    @NonNull
    public final TextView rcjcWhbyjlTxt;

    @NonNull
    public final TextView rcjcXhTxt;

    @NonNull
    public final TextView rcjcYxztTxt;

    /**
     * Last trio, sfhg; its group is also the last lookup bind makes.
     */
    @NonNull
    public final RadioButton sfhgNoRb;

    @NonNull
    public final RadioButton sfhgYesRb;

    @NonNull
    public final RadioGroup sfhgYesRg;

    /**
     * Thirty-five parameters, twelve of them RadioButton and twelve TextView. Swapping two
     * same-typed arguments in bind's call would compile and silently attach views to the wrong
     * fields, so the call must keep this exact order.
     */
    private ItemOverMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton bbNoRb, @NonNull RadioButton bbYesRb,
            @NonNull RadioGroup bbYesRg, @NonNull RadioButton bnjcsjNoRb,
            @NonNull RadioButton bnjcsjYesRb, @NonNull RadioGroup bnjcsjYesRg,
            @NonNull RadioButton cdtxNoRb, @NonNull RadioButton cdtxYesRb,
            @NonNull RadioGroup cdtxYesRg, @NonNull TextView delDeviceTv,
            @NonNull RecyclerView devicePicRv, @NonNull ImageView downArrowImv,
            @NonNull RadioButton fxNoRb, @NonNull RadioGroup fxRg, @NonNull RadioButton fxYesRb,
            @NonNull LinearLayout otherContentLl, @NonNull RadioButton psNoRb,
            @NonNull RadioButton psYesRb, @NonNull RadioGroup psYesRg,
            @NonNull TextView rcjcBbGlsbTxt, @NonNull TextView rcjcBzTxt,
            @NonNull TextView rcjcFxGlsbTxt, @NonNull TextView rcjcGlsbTxt,
            @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcJczdTxt,
            @NonNull TextView rcjcLbTxt, @NonNull TextView rcjcPsGlsbTxt,
            @NonNull TextView rcjcStatTxt, @NonNull TextView rcjcWhbyjlTxt,
            @NonNull TextView rcjcXhTxt, @NonNull TextView rcjcYxztTxt,
            @NonNull RadioButton sfhgNoRb, @NonNull RadioButton sfhgYesRb,
            @NonNull RadioGroup sfhgYesRg) {
        // Plain assignments; no view is touched or configured during construction.
        this.rootView = rootView;
        this.bbNoRb = bbNoRb;
        this.bbYesRb = bbYesRb;
        this.bbYesRg = bbYesRg;
        this.bnjcsjNoRb = bnjcsjNoRb;
        this.bnjcsjYesRb = bnjcsjYesRb;
        this.bnjcsjYesRg = bnjcsjYesRg;
        this.cdtxNoRb = cdtxNoRb;
        this.cdtxYesRb = cdtxYesRb;
        this.cdtxYesRg = cdtxYesRg;
        this.delDeviceTv = delDeviceTv;
        this.devicePicRv = devicePicRv;
        this.downArrowImv = downArrowImv;
        this.fxNoRb = fxNoRb;
        this.fxRg = fxRg;
        this.fxYesRb = fxYesRb;
        this.otherContentLl = otherContentLl;
        this.psNoRb = psNoRb;
        this.psYesRb = psYesRb;
        this.psYesRg = psYesRg;
        this.rcjcBbGlsbTxt = rcjcBbGlsbTxt;
        this.rcjcBzTxt = rcjcBzTxt;
        this.rcjcFxGlsbTxt = rcjcFxGlsbTxt;
        this.rcjcGlsbTxt = rcjcGlsbTxt;
        this.rcjcJcbhLin = rcjcJcbhLin;
        this.rcjcJczdTxt = rcjcJczdTxt;
        this.rcjcLbTxt = rcjcLbTxt;
        this.rcjcPsGlsbTxt = rcjcPsGlsbTxt;
        this.rcjcStatTxt = rcjcStatTxt;
        this.rcjcWhbyjlTxt = rcjcWhbyjlTxt;
        this.rcjcXhTxt = rcjcXhTxt;
        this.rcjcYxztTxt = rcjcYxztTxt;
        this.sfhgNoRb = sfhgNoRb;
        this.sfhgYesRb = sfhgYesRb;
        this.sfhgYesRg = sfhgYesRg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ItemOverMonthlyCheckAddTableListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent and false leave the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOverMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so inflate returns the layout root rather than parent, which bind
        // needs as rootView. Parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_over_monthly_check_add_table_list, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOverMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Every lookup first stores its id, then breaks out of this block on null, so the
        // statements after the block always see the id of the view that was missing.
        missingId: {
            // Ids are tried in order of their resource names, bb_no_rb first and sfhg_yes_rg last.
            // For example, with both fx_rg and rcjc_xh_txt absent, only fx_rg is reported because
            // the block is left at the first failure.
            id = R.id.bb_no_rb;
            RadioButton bbNoRb = ViewBindings.findChildViewById(rootView, id);
            if (bbNoRb == null) {
                break missingId;
            }

            id = R.id.bb_yes_rb;
            RadioButton bbYesRb = ViewBindings.findChildViewById(rootView, id);
            if (bbYesRb == null) {
                break missingId;
            }

            id = R.id.bb_yes_rg;
            // RadioGroup lookups work like the others: a match by id whose class is not RadioGroup
            // throws ClassCastException at this assignment instead of returning null.
            RadioGroup bbYesRg = ViewBindings.findChildViewById(rootView, id);
            if (bbYesRg == null) {
                break missingId;
            }

            id = R.id.bnjcsj_no_rb;
            RadioButton bnjcsjNoRb = ViewBindings.findChildViewById(rootView, id);
            if (bnjcsjNoRb == null) {
                break missingId;
            }

            id = R.id.bnjcsj_yes_rb;
            RadioButton bnjcsjYesRb = ViewBindings.findChildViewById(rootView, id);
            if (bnjcsjYesRb == null) {
                break missingId;
            }

            id = R.id.bnjcsj_yes_rg;
            RadioGroup bnjcsjYesRg = ViewBindings.findChildViewById(rootView, id);
            if (bnjcsjYesRg == null) {
                break missingId;
            }

            id = R.id.cdtx_no_rb;
            RadioButton cdtxNoRb = ViewBindings.findChildViewById(rootView, id);
            if (cdtxNoRb == null) {
                break missingId;
            }

            id = R.id.cdtx_yes_rb;
            RadioButton cdtxYesRb = ViewBindings.findChildViewById(rootView, id);
            if (cdtxYesRb == null) {
                break missingId;
            }

            id = R.id.cdtx_yes_rg;
            RadioGroup cdtxYesRg = ViewBindings.findChildViewById(rootView, id);
            if (cdtxYesRg == null) {
                break missingId;
            }

            id = R.id.del_device_tv;
            TextView delDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (delDeviceTv == null) {
                break missingId;
            }

            id = R.id.device_pic_rv;
            // The RecyclerView type comes from androidx, so the layout must declare this view as
            // that class or a subclass.
            RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
            if (devicePicRv == null) {
                break missingId;
            }

            id = R.id.down_arrow_imv;
            // Plain ImageView lookup; the binding sets no image or rotation on it.
            ImageView downArrowImv = ViewBindings.findChildViewById(rootView, id);
            if (downArrowImv == null) {
                break missingId;
            }

            id = R.id.fx_no_rb;
            RadioButton fxNoRb = ViewBindings.findChildViewById(rootView, id);
            if (fxNoRb == null) {
                break missingId;
            }

            id = R.id.fx_rg;
            RadioGroup fxRg = ViewBindings.findChildViewById(rootView, id);
            if (fxRg == null) {
                break missingId;
            }

            id = R.id.fx_yes_rb;
            RadioButton fxYesRb = ViewBindings.findChildViewById(rootView, id);
            if (fxYesRb == null) {
                break missingId;
            }

            id = R.id.other_content_ll;
            // otherContentLl and rcjcJcbhLin are found like leaf views; their own children get
            // fields only if they appear among these ids.
            LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
            if (otherContentLl == null) {
                break missingId;
            }

            id = R.id.ps_no_rb;
            RadioButton psNoRb = ViewBindings.findChildViewById(rootView, id);
            if (psNoRb == null) {
                break missingId;
            }

            id = R.id.ps_yes_rb;
            RadioButton psYesRb = ViewBindings.findChildViewById(rootView, id);
            if (psYesRb == null) {
                break missingId;
            }

            id = R.id.ps_yes_rg;
            RadioGroup psYesRg = ViewBindings.findChildViewById(rootView, id);
            if (psYesRg == null) {
                break missingId;
            }

            id = R.id.rcjc_bb_glsb_txt;
            TextView rcjcBbGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcBbGlsbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_bz_txt;
            TextView rcjcBzTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcBzTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_fx_glsb_txt;
            TextView rcjcFxGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcFxGlsbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_glsb_txt;
            TextView rcjcGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcGlsbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_jcbh_lin;
            LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
            if (rcjcJcbhLin == null) {
                break missingId;
            }

            id = R.id.rcjc_jczd_txt;
            TextView rcjcJczdTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcJczdTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_lb_txt;
            TextView rcjcLbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcLbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_ps_glsb_txt;
            TextView rcjcPsGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcPsGlsbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_stat_txt;
            TextView rcjcStatTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcStatTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_whbyjl_txt;
            TextView rcjcWhbyjlTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcWhbyjlTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_xh_txt;
            TextView rcjcXhTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcXhTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_yxzt_txt;
            TextView rcjcYxztTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcYxztTxt == null) {
                break missingId;
            }

            id = R.id.sfhg_no_rb;
            RadioButton sfhgNoRb = ViewBindings.findChildViewById(rootView, id);
            if (sfhgNoRb == null) {
                break missingId;
            }

            id = R.id.sfhg_yes_rb;
            RadioButton sfhgYesRb = ViewBindings.findChildViewById(rootView, id);
            if (sfhgYesRb == null) {
                break missingId;
            }

            // The last lookup, so a layout missing only this group still fails bind after the
            // thirty-three earlier lookups succeed.
            id = R.id.sfhg_yes_rg;
            RadioGroup sfhgYesRg = ViewBindings.findChildViewById(rootView, id);
            if (sfhgYesRg == null) {
                break missingId;
            }

            // Reached only after all thirty-four null checks pass. The cast to LinearLayout
            // assumes the layout root has that class; otherwise it throws ClassCastException.
            return new ItemOverMonthlyCheckAddTableListBinding((LinearLayout) rootView, bbNoRb,
                    bbYesRb, bbYesRg, bnjcsjNoRb, bnjcsjYesRb, bnjcsjYesRg, cdtxNoRb, cdtxYesRb,
                    cdtxYesRg, delDeviceTv, devicePicRv, downArrowImv, fxNoRb, fxRg, fxYesRb,
                    otherContentLl, psNoRb, psYesRb, psYesRg, rcjcBbGlsbTxt, rcjcBzTxt,
                    rcjcFxGlsbTxt, rcjcGlsbTxt, rcjcJcbhLin, rcjcJczdTxt, rcjcLbTxt,
                    rcjcPsGlsbTxt, rcjcStatTxt, rcjcWhbyjlTxt, rcjcXhTxt, rcjcYxztTxt, sfhgNoRb,
                    sfhgYesRb, sfhgYesRg);
        }
        // id holds the failing entry, for example R.id.fx_rg from the example above, and
        // getResourceName turns it into a package:type/entry string ending in id/fx_rg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
