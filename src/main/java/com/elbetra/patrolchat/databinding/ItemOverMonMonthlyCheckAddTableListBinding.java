/*
 * Holds direct references to the views of the item_over_mon_monthly_check_add_table_list layout in
 * public final fields. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up every id below the root in a fixed order and either returns a fully filled
 * binding or throws on the first id it cannot find. Apart from the views, the object keeps no
 * state and sets no listeners, adapters or checked values, and its fields never change after
 * construction. Most fields come in sets sharing a prefix: a No RadioButton, a Yes RadioButton and
 * a RadioGroup.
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

public final class ItemOverMonMonthlyCheckAddTableListBinding implements ViewBinding {
    /**
     * The root of the bound tree, typed as LinearLayout because bind casts the view it receives to
     * that type; it is private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bbNoRb, bbYesRb and bbYesRg open the first of the prefix sets; each set here and below has a
     * No button, a Yes button and a group, and the binding sets no checked state, so any starting
     * selection comes from the layout.
     */
    @NonNull
    public final RadioButton bbNoRb;

    @NonNull
    public final RadioButton bbYesRb;

    @NonNull
    public final RadioGroup bbYesRg;

    @NonNull
    public final RadioButton cdtxNoRb;

    @NonNull
    public final RadioButton cdtxYesRb;

    @NonNull
    public final RadioGroup cdtxYesRg;

    /**
     * Only the TextView reference is kept; the binding attaches no click handling, so whatever
     * happens on a tap is wired by the code that holds this binding.
     */
    @NonNull
    public final TextView delDeviceTv;

    /**
     * The binding sets neither an adapter nor a layout manager on this RecyclerView; the holder
     * must supply both, because a RecyclerView without a layout manager shows no items.
     */
    @NonNull
    public final RecyclerView devicePicRv;

    /**
     * Only the ImageView reference is kept; no drawable, rotation or listener is set on it here.
     */
    @NonNull
    public final ImageView downArrowImv;

    @NonNull
    public final RadioButton fxNoRb;

    @NonNull
    public final RadioButton fxYesRb;

    @NonNull
    public final RadioGroup fxYesRg;

    @NonNull
    public final RadioButton jsfwNoRb;

    @NonNull
    public final RadioButton jsfwYesRb;

    @NonNull
    public final RadioGroup jsfwYesRg;

    @NonNull
    public final RadioButton jzcsfzjcyxqNoRb;

    @NonNull
    public final RadioButton jzcsfzjcyxqYesRb;

    @NonNull
    public final RadioGroup jzcsfzjcyxqYesRg;

    @NonNull
    public final RadioButton jzctNoRb;

    @NonNull
    public final RadioButton jzctYesRb;

    @NonNull
    public final RadioGroup jzctYesRg;

    /**
     * A LinearLayout container found below the root, distinct from rootView itself; changing its
     * visibility affects only its own subtree, not the whole item.
     */
    @NonNull
    public final LinearLayout otherContentLl;

    /**
     * The rcjc fields are TextViews except rcjcJcbhLin. Like every field here they are ordered
     * alphabetically by name, so their order says nothing about where they appear in the layout.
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
     * Unlike its rcjc neighbours this field is a LinearLayout, so code that loops over the rcjc
     * fields as TextViews must leave it out.
     */
    @NonNull
    public final LinearLayout rcjcJcbhLin;

    @NonNull
    public final TextView rcjcJczdTxt;

    @NonNull
    public final TextView rcjcJzctGlsbTxt;

    @NonNull
    public final TextView rcjcLbTxt;

    @NonNull
    public final TextView rcjcPsGlsbTxt;

    @NonNull
    public final TextView rcjcStatTxt;

    @NonNull
    public final TextView rcjcTxsbGlsbTxt;

    @NonNull
    public final TextView rcjcWhbyjlTxt;

    @NonNull
    public final TextView rcjcXhTxt;

    @NonNull
    public final TextView rcjcXhrsbyxztCstpGlsbTxt;

    @NonNull
    public final TextView rcjcXhrsbyxztCttpGlsbTxt;

    @NonNull
    public final TextView rcjcXhrsbyxztCwtpGlsbTxt;

    @NonNull
    public final TextView rcjcXhrsbyxztSpGlsbTxt;

    @NonNull
    public final TextView rcjcYxztTxt;

    @NonNull
    public final TextView rcjcZcfwqGlsbTxt;

    @NonNull
    public final RadioButton sjytpNoRb;

    @NonNull
    public final RadioButton sjytpYesRb;

    @NonNull
    public final RadioGroup sjytpYesRg;

    @NonNull
    public final RadioButton txsbNoRb;

    @NonNull
    public final RadioButton txsbYesRb;

    @NonNull
    public final RadioGroup txsbYesRg;

    @NonNull
    public final RadioButton xhrsbyxztCstpNoRb;

    @NonNull
    public final RadioButton xhrsbyxztCstpYesRb;

    @NonNull
    public final RadioGroup xhrsbyxztCstpYesRg;

    @NonNull
    public final RadioButton xhrsbyxztCttpNoRb;

    @NonNull
    public final RadioButton xhrsbyxztCttpYesRb;

    @NonNull
    public final RadioGroup xhrsbyxztCttpYesRg;

    @NonNull
    public final RadioButton xhrsbyxztCwtpNoRb;

    @NonNull
    public final RadioButton xhrsbyxztCwtpYesRb;

    @NonNull
    public final RadioGroup xhrsbyxztCwtpYesRg;

    @NonNull
    public final RadioButton xhrsbyxztSpNoRb;

    @NonNull
    public final RadioButton xhrsbyxztSpYesRb;

    @NonNull
    public final RadioGroup xhrsbyxztSpYesRg;

    @NonNull
    public final RadioButton zcfwqyxNoRb;

    @NonNull
    public final RadioButton zcfwqyxYesRb;

    @NonNull
    public final RadioGroup zcfwqyxYesRg;

    /**
     * The zcrj set breaks the pattern of the others: its group is zcrjRg rather than zcrjYesRg,
     * and alphabetical ordering puts the group between the No and Yes buttons instead of after
     * them.
     */
    @NonNull
    public final RadioButton zcrjNoRb;

    @NonNull
    public final RadioGroup zcrjRg;

    @NonNull
    public final RadioButton zcrjYesRb;

    /**
     * Takes every view positionally, in the same alphabetical order as the fields. Long runs of
     * parameters share a type (TextView, RadioButton), so the compiler would not catch two swapped
     * arguments in bind's call, and the wrong view would quietly land in a field. The constructor
     * is private, so bind is the only way to build an instance.
     */
    private ItemOverMonMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton bbNoRb, @NonNull RadioButton bbYesRb, @NonNull RadioGroup bbYesRg,
            @NonNull RadioButton cdtxNoRb, @NonNull RadioButton cdtxYesRb,
            @NonNull RadioGroup cdtxYesRg, @NonNull TextView delDeviceTv,
            @NonNull RecyclerView devicePicRv, @NonNull ImageView downArrowImv,
            @NonNull RadioButton fxNoRb, @NonNull RadioButton fxYesRb, @NonNull RadioGroup fxYesRg,
            @NonNull RadioButton jsfwNoRb, @NonNull RadioButton jsfwYesRb,
            @NonNull RadioGroup jsfwYesRg, @NonNull RadioButton jzcsfzjcyxqNoRb,
            @NonNull RadioButton jzcsfzjcyxqYesRb, @NonNull RadioGroup jzcsfzjcyxqYesRg,
            @NonNull RadioButton jzctNoRb, @NonNull RadioButton jzctYesRb,
            @NonNull RadioGroup jzctYesRg, @NonNull LinearLayout otherContentLl,
            @NonNull TextView rcjcBbGlsbTxt, @NonNull TextView rcjcBzTxt,
            @NonNull TextView rcjcFxGlsbTxt, @NonNull TextView rcjcGlsbTxt,
            @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcJczdTxt,
            @NonNull TextView rcjcJzctGlsbTxt, @NonNull TextView rcjcLbTxt,
            @NonNull TextView rcjcPsGlsbTxt, @NonNull TextView rcjcStatTxt,
            @NonNull TextView rcjcTxsbGlsbTxt, @NonNull TextView rcjcWhbyjlTxt,
            @NonNull TextView rcjcXhTxt, @NonNull TextView rcjcXhrsbyxztCstpGlsbTxt,
            @NonNull TextView rcjcXhrsbyxztCttpGlsbTxt,
            @NonNull TextView rcjcXhrsbyxztCwtpGlsbTxt,
            @NonNull TextView rcjcXhrsbyxztSpGlsbTxt, @NonNull TextView rcjcYxztTxt,
            @NonNull TextView rcjcZcfwqGlsbTxt, @NonNull RadioButton sjytpNoRb,
            @NonNull RadioButton sjytpYesRb, @NonNull RadioGroup sjytpYesRg,
            @NonNull RadioButton txsbNoRb, @NonNull RadioButton txsbYesRb,
            @NonNull RadioGroup txsbYesRg, @NonNull RadioButton xhrsbyxztCstpNoRb,
            @NonNull RadioButton xhrsbyxztCstpYesRb, @NonNull RadioGroup xhrsbyxztCstpYesRg,
            @NonNull RadioButton xhrsbyxztCttpNoRb, @NonNull RadioButton xhrsbyxztCttpYesRb,
            @NonNull RadioGroup xhrsbyxztCttpYesRg, @NonNull RadioButton xhrsbyxztCwtpNoRb,
            @NonNull RadioButton xhrsbyxztCwtpYesRb, @NonNull RadioGroup xhrsbyxztCwtpYesRg,
            @NonNull RadioButton xhrsbyxztSpNoRb, @NonNull RadioButton xhrsbyxztSpYesRb,
            @NonNull RadioGroup xhrsbyxztSpYesRg, @NonNull RadioButton zcfwqyxNoRb,
            @NonNull RadioButton zcfwqyxYesRb, @NonNull RadioGroup zcfwqyxYesRg,
            @NonNull RadioButton zcrjNoRb, @NonNull RadioGroup zcrjRg,
            @NonNull RadioButton zcrjYesRb) {
        // Plain assignments with no null checks; non-null holds only because bind exits before
        // this call on any missing view, and the @NonNull annotations are checked by tooling, not
        // at run time.
        this.rootView = rootView;
        this.bbNoRb = bbNoRb;
        this.bbYesRb = bbYesRb;
        this.bbYesRg = bbYesRg;
        this.cdtxNoRb = cdtxNoRb;
        this.cdtxYesRb = cdtxYesRb;
        this.cdtxYesRg = cdtxYesRg;
        this.delDeviceTv = delDeviceTv;
        this.devicePicRv = devicePicRv;
        this.downArrowImv = downArrowImv;
        this.fxNoRb = fxNoRb;
        this.fxYesRb = fxYesRb;
        this.fxYesRg = fxYesRg;
        this.jsfwNoRb = jsfwNoRb;
        this.jsfwYesRb = jsfwYesRb;
        this.jsfwYesRg = jsfwYesRg;
        this.jzcsfzjcyxqNoRb = jzcsfzjcyxqNoRb;
        this.jzcsfzjcyxqYesRb = jzcsfzjcyxqYesRb;
        this.jzcsfzjcyxqYesRg = jzcsfzjcyxqYesRg;
        this.jzctNoRb = jzctNoRb;
        this.jzctYesRb = jzctYesRb;
        this.jzctYesRg = jzctYesRg;
        this.otherContentLl = otherContentLl;
        this.rcjcBbGlsbTxt = rcjcBbGlsbTxt;
        this.rcjcBzTxt = rcjcBzTxt;
        this.rcjcFxGlsbTxt = rcjcFxGlsbTxt;
        this.rcjcGlsbTxt = rcjcGlsbTxt;
        this.rcjcJcbhLin = rcjcJcbhLin;
        this.rcjcJczdTxt = rcjcJczdTxt;
        this.rcjcJzctGlsbTxt = rcjcJzctGlsbTxt;
        this.rcjcLbTxt = rcjcLbTxt;
        this.rcjcPsGlsbTxt = rcjcPsGlsbTxt;
        this.rcjcStatTxt = rcjcStatTxt;
        this.rcjcTxsbGlsbTxt = rcjcTxsbGlsbTxt;
        this.rcjcWhbyjlTxt = rcjcWhbyjlTxt;
        this.rcjcXhTxt = rcjcXhTxt;
        this.rcjcXhrsbyxztCstpGlsbTxt = rcjcXhrsbyxztCstpGlsbTxt;
        this.rcjcXhrsbyxztCttpGlsbTxt = rcjcXhrsbyxztCttpGlsbTxt;
        this.rcjcXhrsbyxztCwtpGlsbTxt = rcjcXhrsbyxztCwtpGlsbTxt;
        this.rcjcXhrsbyxztSpGlsbTxt = rcjcXhrsbyxztSpGlsbTxt;
        this.rcjcYxztTxt = rcjcYxztTxt;
        this.rcjcZcfwqGlsbTxt = rcjcZcfwqGlsbTxt;
        this.sjytpNoRb = sjytpNoRb;
        this.sjytpYesRb = sjytpYesRb;
        this.sjytpYesRg = sjytpYesRg;
        this.txsbNoRb = txsbNoRb;
        this.txsbYesRb = txsbYesRb;
        this.txsbYesRg = txsbYesRg;
        this.xhrsbyxztCstpNoRb = xhrsbyxztCstpNoRb;
        this.xhrsbyxztCstpYesRb = xhrsbyxztCstpYesRb;
        this.xhrsbyxztCstpYesRg = xhrsbyxztCstpYesRg;
        this.xhrsbyxztCttpNoRb = xhrsbyxztCttpNoRb;
        this.xhrsbyxztCttpYesRb = xhrsbyxztCttpYesRb;
        this.xhrsbyxztCttpYesRg = xhrsbyxztCttpYesRg;
        this.xhrsbyxztCwtpNoRb = xhrsbyxztCwtpNoRb;
        this.xhrsbyxztCwtpYesRb = xhrsbyxztCwtpYesRb;
        this.xhrsbyxztCwtpYesRg = xhrsbyxztCwtpYesRg;
        this.xhrsbyxztSpNoRb = xhrsbyxztSpNoRb;
        this.xhrsbyxztSpYesRb = xhrsbyxztSpYesRb;
        this.xhrsbyxztSpYesRg = xhrsbyxztSpYesRg;
        this.zcfwqyxNoRb = zcfwqyxNoRb;
        this.zcfwqyxYesRb = zcfwqyxYesRb;
        this.zcfwqyxYesRg = zcfwqyxYesRg;
        this.zcrjNoRb = zcrjNoRb;
        this.zcrjRg = zcrjRg;
        this.zcrjYesRb = zcrjYesRb;
    }

    /**
     * Returns the very view given to bind, so in the attaching inflate path this is the same
     * object that was added to the parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's own layout_width and
     * layout_height attributes are not turned into layout params; the caller must add getRoot to a
     * container itself.
     */
    @NonNull
    public static ItemOverMonMonthlyCheckAddTableListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static ItemOverMonMonthlyCheckAddTableListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater whatever attachToParent says. The inflater then uses
        // parent only to build layout params for the root and returns the layout root itself
        // rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.item_over_mon_monthly_check_add_table_list, parent, false);
        // Attaching happens before bind runs, so if bind then throws for a missing view, the root
        // has already been added to parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below the root, so it behaves the same whether or not the root was
        // just added to parent.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere; it must be the root of this layout and a LinearLayout.
     * The cast happens only after every id is found, so a root of the wrong type fails with
     * ClassCastException, while a root lacking an id fails with the NullPointerException below.
     */
    @NonNull
    public static ItemOverMonMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which names the view in the exception below.
        int id;
        // The labelled block lets each failed lookup jump straight past the constructor call. The
        // view locals live inside the block and vanish on break, which is why id is declared
        // outside it and is the only value left for the error message.
        missingId: {
            // Lookups run in alphabetical id order, and only the first missing one is reported. If
            // both bb_yes_rb and zcrj_rg were absent, the message would name bb_yes_rb, and the
            // second gap would stay hidden until the first is fixed.
            id = R.id.bb_no_rb;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when rootView is not a ViewGroup, so a non-container root
            // already fails at this first lookup.
            RadioButton bbNoRb = ViewBindings.findChildViewById(rootView, id);
            if (bbNoRb == null) {
                break missingId;
            }

            // Each step overwrites id before its lookup, so at break time id names the view that
            // just failed, never one that was found earlier.
            id = R.id.bb_yes_rb;
            RadioButton bbYesRb = ViewBindings.findChildViewById(rootView, id);
            if (bbYesRb == null) {
                break missingId;
            }

            id = R.id.bb_yes_rg;
            RadioGroup bbYesRg = ViewBindings.findChildViewById(rootView, id);
            if (bbYesRg == null) {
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

            // The generic result is cast to the declared local type at this assignment. If the
            // layout gave device_pic_rv to a view that is not a RecyclerView, bind fails here with
            // ClassCastException rather than taking the missing-id path.
            id = R.id.device_pic_rv;
            RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
            if (devicePicRv == null) {
                break missingId;
            }

            id = R.id.down_arrow_imv;
            ImageView downArrowImv = ViewBindings.findChildViewById(rootView, id);
            if (downArrowImv == null) {
                break missingId;
            }

            id = R.id.fx_no_rb;
            RadioButton fxNoRb = ViewBindings.findChildViewById(rootView, id);
            if (fxNoRb == null) {
                break missingId;
            }

            id = R.id.fx_yes_rb;
            RadioButton fxYesRb = ViewBindings.findChildViewById(rootView, id);
            if (fxYesRb == null) {
                break missingId;
            }

            id = R.id.fx_yes_rg;
            RadioGroup fxYesRg = ViewBindings.findChildViewById(rootView, id);
            if (fxYesRg == null) {
                break missingId;
            }

            id = R.id.jsfw_no_rb;
            RadioButton jsfwNoRb = ViewBindings.findChildViewById(rootView, id);
            if (jsfwNoRb == null) {
                break missingId;
            }

            id = R.id.jsfw_yes_rb;
            RadioButton jsfwYesRb = ViewBindings.findChildViewById(rootView, id);
            if (jsfwYesRb == null) {
                break missingId;
            }

            id = R.id.jsfw_yes_rg;
            RadioGroup jsfwYesRg = ViewBindings.findChildViewById(rootView, id);
            if (jsfwYesRg == null) {
                break missingId;
            }

            id = R.id.jzcsfzjcyxq_no_rb;
            RadioButton jzcsfzjcyxqNoRb = ViewBindings.findChildViewById(rootView, id);
            if (jzcsfzjcyxqNoRb == null) {
                break missingId;
            }

            id = R.id.jzcsfzjcyxq_yes_rb;
            RadioButton jzcsfzjcyxqYesRb = ViewBindings.findChildViewById(rootView, id);
            if (jzcsfzjcyxqYesRb == null) {
                break missingId;
            }

            id = R.id.jzcsfzjcyxq_yes_rg;
            RadioGroup jzcsfzjcyxqYesRg = ViewBindings.findChildViewById(rootView, id);
            if (jzcsfzjcyxqYesRg == null) {
                break missingId;
            }

            id = R.id.jzct_no_rb;
            RadioButton jzctNoRb = ViewBindings.findChildViewById(rootView, id);
            if (jzctNoRb == null) {
                break missingId;
            }

            id = R.id.jzct_yes_rb;
            RadioButton jzctYesRb = ViewBindings.findChildViewById(rootView, id);
            if (jzctYesRb == null) {
                break missingId;
            }

            id = R.id.jzct_yes_rg;
            RadioGroup jzctYesRg = ViewBindings.findChildViewById(rootView, id);
            if (jzctYesRg == null) {
                break missingId;
            }

            // The search descends into nested containers, so a view placed inside a container such
            // as other_content_ll is still found through rootView; moving a view between
            // containers in the layout needs no change here.
            id = R.id.other_content_ll;
            LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
            if (otherContentLl == null) {
                break missingId;
            }

            // No lookup is optional: a layout that drops any of these rcjc TextViews cannot be
            // bound at all, even if the caller never touches that field.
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

            // If an id occurs more than once below the root, the first match in child order is
            // returned, so only one of the duplicated views ends up in the field.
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

            id = R.id.rcjc_jzct_glsb_txt;
            TextView rcjcJzctGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcJzctGlsbTxt == null) {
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

            id = R.id.rcjc_txsb_glsb_txt;
            TextView rcjcTxsbGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcTxsbGlsbTxt == null) {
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

            id = R.id.rcjc_xhrsbyxzt_cstp_glsb_txt;
            TextView rcjcXhrsbyxztCstpGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcXhrsbyxztCstpGlsbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_xhrsbyxzt_cttp_glsb_txt;
            TextView rcjcXhrsbyxztCttpGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcXhrsbyxztCttpGlsbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_xhrsbyxzt_cwtp_glsb_txt;
            TextView rcjcXhrsbyxztCwtpGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcXhrsbyxztCwtpGlsbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_xhrsbyxzt_sp_glsb_txt;
            TextView rcjcXhrsbyxztSpGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcXhrsbyxztSpGlsbTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_yxzt_txt;
            TextView rcjcYxztTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcYxztTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_zcfwq_glsb_txt;
            TextView rcjcZcfwqGlsbTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcZcfwqGlsbTxt == null) {
                break missingId;
            }

            id = R.id.sjytp_no_rb;
            RadioButton sjytpNoRb = ViewBindings.findChildViewById(rootView, id);
            if (sjytpNoRb == null) {
                break missingId;
            }

            id = R.id.sjytp_yes_rb;
            RadioButton sjytpYesRb = ViewBindings.findChildViewById(rootView, id);
            if (sjytpYesRb == null) {
                break missingId;
            }

            id = R.id.sjytp_yes_rg;
            RadioGroup sjytpYesRg = ViewBindings.findChildViewById(rootView, id);
            if (sjytpYesRg == null) {
                break missingId;
            }

            id = R.id.txsb_no_rb;
            RadioButton txsbNoRb = ViewBindings.findChildViewById(rootView, id);
            if (txsbNoRb == null) {
                break missingId;
            }

            id = R.id.txsb_yes_rb;
            RadioButton txsbYesRb = ViewBindings.findChildViewById(rootView, id);
            if (txsbYesRb == null) {
                break missingId;
            }

            id = R.id.txsb_yes_rg;
            RadioGroup txsbYesRg = ViewBindings.findChildViewById(rootView, id);
            if (txsbYesRg == null) {
                break missingId;
            }

            // The four xhrsbyxzt sets (Cstp, Cttp, Cwtp, Sp) are looked up as No, Yes, group,
            // matching the field order; their matching rcjcXhrsbyxzt TextViews were fetched
            // earlier among the rcjc ids.
            id = R.id.xhrsbyxzt_cstp_no_rb;
            RadioButton xhrsbyxztCstpNoRb = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCstpNoRb == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_cstp_yes_rb;
            RadioButton xhrsbyxztCstpYesRb = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCstpYesRb == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_cstp_yes_rg;
            RadioGroup xhrsbyxztCstpYesRg = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCstpYesRg == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_cttp_no_rb;
            RadioButton xhrsbyxztCttpNoRb = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCttpNoRb == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_cttp_yes_rb;
            RadioButton xhrsbyxztCttpYesRb = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCttpYesRb == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_cttp_yes_rg;
            RadioGroup xhrsbyxztCttpYesRg = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCttpYesRg == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_cwtp_no_rb;
            RadioButton xhrsbyxztCwtpNoRb = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCwtpNoRb == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_cwtp_yes_rb;
            RadioButton xhrsbyxztCwtpYesRb = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCwtpYesRb == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_cwtp_yes_rg;
            RadioGroup xhrsbyxztCwtpYesRg = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztCwtpYesRg == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_sp_no_rb;
            RadioButton xhrsbyxztSpNoRb = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztSpNoRb == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_sp_yes_rb;
            RadioButton xhrsbyxztSpYesRb = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztSpYesRb == null) {
                break missingId;
            }

            id = R.id.xhrsbyxzt_sp_yes_rg;
            RadioGroup xhrsbyxztSpYesRg = ViewBindings.findChildViewById(rootView, id);
            if (xhrsbyxztSpYesRg == null) {
                break missingId;
            }

            id = R.id.zcfwqyx_no_rb;
            RadioButton zcfwqyxNoRb = ViewBindings.findChildViewById(rootView, id);
            if (zcfwqyxNoRb == null) {
                break missingId;
            }

            id = R.id.zcfwqyx_yes_rb;
            RadioButton zcfwqyxYesRb = ViewBindings.findChildViewById(rootView, id);
            if (zcfwqyxYesRb == null) {
                break missingId;
            }

            id = R.id.zcfwqyx_yes_rg;
            RadioGroup zcfwqyxYesRg = ViewBindings.findChildViewById(rootView, id);
            if (zcfwqyxYesRg == null) {
                break missingId;
            }

            id = R.id.zcrj_no_rb;
            RadioButton zcrjNoRb = ViewBindings.findChildViewById(rootView, id);
            if (zcrjNoRb == null) {
                break missingId;
            }

            // As in the field list, zcrj's group id is zcrj_rg and comes between the No and Yes
            // lookups; renaming it in the layout would require changing this id, the field and the
            // constructor parameter together.
            id = R.id.zcrj_rg;
            RadioGroup zcrjRg = ViewBindings.findChildViewById(rootView, id);
            if (zcrjRg == null) {
                break missingId;
            }

            // Last lookup; getting past it means every id resolved, so the constructor below
            // receives no null.
            id = R.id.zcrj_yes_rb;
            RadioButton zcrjYesRb = ViewBindings.findChildViewById(rootView, id);
            if (zcrjYesRb == null) {
                break missingId;
            }

            // Argument order must track the constructor parameters exactly. rootView is cast to
            // LinearLayout only here, after all lookups have succeeded.
            return new ItemOverMonMonthlyCheckAddTableListBinding((LinearLayout) rootView, bbNoRb,
                    bbYesRb, bbYesRg, cdtxNoRb, cdtxYesRb, cdtxYesRg, delDeviceTv, devicePicRv,
                    downArrowImv, fxNoRb, fxYesRb, fxYesRg, jsfwNoRb, jsfwYesRb, jsfwYesRg,
                    jzcsfzjcyxqNoRb, jzcsfzjcyxqYesRb, jzcsfzjcyxqYesRg, jzctNoRb, jzctYesRb,
                    jzctYesRg, otherContentLl, rcjcBbGlsbTxt, rcjcBzTxt, rcjcFxGlsbTxt, rcjcGlsbTxt,
                    rcjcJcbhLin, rcjcJczdTxt, rcjcJzctGlsbTxt, rcjcLbTxt, rcjcPsGlsbTxt,
                    rcjcStatTxt, rcjcTxsbGlsbTxt, rcjcWhbyjlTxt, rcjcXhTxt, rcjcXhrsbyxztCstpGlsbTxt,
                    rcjcXhrsbyxztCttpGlsbTxt, rcjcXhrsbyxztCwtpGlsbTxt, rcjcXhrsbyxztSpGlsbTxt,
                    rcjcYxztTxt, rcjcZcfwqGlsbTxt, sjytpNoRb, sjytpYesRb, sjytpYesRg, txsbNoRb,
                    txsbYesRb, txsbYesRg, xhrsbyxztCstpNoRb, xhrsbyxztCstpYesRb, xhrsbyxztCstpYesRg,
                    xhrsbyxztCttpNoRb, xhrsbyxztCttpYesRb, xhrsbyxztCttpYesRg, xhrsbyxztCwtpNoRb,
                    xhrsbyxztCwtpYesRb, xhrsbyxztCwtpYesRg, xhrsbyxztSpNoRb, xhrsbyxztSpYesRb,
                    xhrsbyxztSpYesRg, zcfwqyxNoRb, zcfwqyxYesRb, zcfwqyxYesRg, zcrjNoRb, zcrjRg,
                    zcrjYesRb);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing bb_no_rb
        // produces a message ending in :id/bb_no_rb, which is easier to trace than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to handle it; a layout
        // missing an id fails at bind time instead of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
