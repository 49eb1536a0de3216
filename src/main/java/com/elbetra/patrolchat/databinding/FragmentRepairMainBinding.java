/*
 * Holds direct references to the views of the fragment_repair_main layout, so callers read them as
 * fields instead of looking each one up by id. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or from bind on a view tree it already has. bind
 * looks up all twenty-five child views in a fixed order and hands them to the private constructor.
 * An instance therefore exists only when every one of them was found, and the first absent id
 * aborts with a NullPointerException naming it. All fields are final, so the references never
 * change after construction.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentRepairMainBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to LinearLayout, so the layout's top
     * element must be one. It is private and reached only through getRoot, as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The metering views come in groups per prefix: a LinearLayout container (Ll), a count
     * TextView (Num) and, for the cal, complete and notcal groups only, a second TextView (Total).
     * The all group has no Total view.
     */
    @NonNull
    public final LinearLayout meteringAllLl;

    @NonNull
    public final TextView meteringAllNum;

    @NonNull
    public final LinearLayout meteringCalLl;

    @NonNull
    public final TextView meteringCalNum;

    @NonNull
    public final TextView meteringCalTotal;

    @NonNull
    public final LinearLayout meteringCompleteLl;

    @NonNull
    public final TextView meteringCompleteNum;

    @NonNull
    public final TextView meteringCompleteTotal;

    @NonNull
    public final LinearLayout meteringNotcalLl;

    @NonNull
    public final TextView meteringNotcalNum;

    @NonNull
    public final TextView meteringNotcalTotal;

    /**
     * The minRep fields are LinearLayouts except minRepMainRefreshLayout and minRepTotalTxt; each
     * is bound from the matching min_rep_ id.
     */
    @NonNull
    public final LinearLayout minRepCreateOrderLin;

    @NonNull
    public final LinearLayout minRepDoingLin;

    @NonNull
    public final LinearLayout minRepFinStartLin;

    @NonNull
    public final LinearLayout minRepHasOrderLin;

    /**
     * The field is typed as SmartRefreshLayout from the refresh library, so the lookup in bind
     * throws ClassCastException if the view with this id is of another class.
     */
    @NonNull
    public final SmartRefreshLayout minRepMainRefreshLayout;

    @NonNull
    public final LinearLayout minRepOnStartLin;

    @NonNull
    public final LinearLayout minRepTodoLin;

    @NonNull
    public final TextView minRepTotalTxt;

    @NonNull
    public final LinearLayout minRepUnOrderLin;

    @NonNull
    public final LinearLayout minRepUnStartLin;

    /**
     * The three rep count views are plain TextViews. This class never writes to any of them;
     * setting their text is left to the caller.
     */
    @NonNull
    public final TextView repDoingTxtCount;

    @NonNull
    public final TextView repNotOrderTxtCount;

    @NonNull
    public final TextView repOrderTxtCount;

    /**
     * Title bar of the module's own CommonTitleBarView type, bound from R.id.repair_title_bar.
     */
    @NonNull
    public final CommonTitleBarView repairTitleBar;

    /**
     * Only bind calls this constructor, and it passes views it has already checked for null, so
     * every public field of a binding is non-null. Many parameters share a type, so swapping two
     * LinearLayout or TextView arguments here or in bind would still compile but would bind views
     * to the wrong fields. Keep both lists in the same order.
     */
    private FragmentRepairMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout meteringAllLl,
            @NonNull TextView meteringAllNum, @NonNull LinearLayout meteringCalLl,
            @NonNull TextView meteringCalNum, @NonNull TextView meteringCalTotal,
            @NonNull LinearLayout meteringCompleteLl, @NonNull TextView meteringCompleteNum,
            @NonNull TextView meteringCompleteTotal, @NonNull LinearLayout meteringNotcalLl,
            @NonNull TextView meteringNotcalNum, @NonNull TextView meteringNotcalTotal,
            @NonNull LinearLayout minRepCreateOrderLin, @NonNull LinearLayout minRepDoingLin,
            @NonNull LinearLayout minRepFinStartLin, @NonNull LinearLayout minRepHasOrderLin,
            @NonNull SmartRefreshLayout minRepMainRefreshLayout,
            @NonNull LinearLayout minRepOnStartLin, @NonNull LinearLayout minRepTodoLin,
            @NonNull TextView minRepTotalTxt, @NonNull LinearLayout minRepUnOrderLin,
            @NonNull LinearLayout minRepUnStartLin, @NonNull TextView repDoingTxtCount,
            @NonNull TextView repNotOrderTxtCount, @NonNull TextView repOrderTxtCount,
            @NonNull CommonTitleBarView repairTitleBar) {
        this.rootView = rootView;
        this.meteringAllLl = meteringAllLl;
        this.meteringAllNum = meteringAllNum;
        this.meteringCalLl = meteringCalLl;
        this.meteringCalNum = meteringCalNum;
        this.meteringCalTotal = meteringCalTotal;
        this.meteringCompleteLl = meteringCompleteLl;
        this.meteringCompleteNum = meteringCompleteNum;
        this.meteringCompleteTotal = meteringCompleteTotal;
        this.meteringNotcalLl = meteringNotcalLl;
        this.meteringNotcalNum = meteringNotcalNum;
        this.meteringNotcalTotal = meteringNotcalTotal;
        this.minRepCreateOrderLin = minRepCreateOrderLin;
        this.minRepDoingLin = minRepDoingLin;
        this.minRepFinStartLin = minRepFinStartLin;
        this.minRepHasOrderLin = minRepHasOrderLin;
        this.minRepMainRefreshLayout = minRepMainRefreshLayout;
        this.minRepOnStartLin = minRepOnStartLin;
        this.minRepTodoLin = minRepTodoLin;
        this.minRepTotalTxt = minRepTotalTxt;
        this.minRepUnOrderLin = minRepUnOrderLin;
        this.minRepUnStartLin = minRepUnStartLin;
        this.repDoingTxtCount = repDoingTxtCount;
        this.repNotOrderTxtCount = repNotOrderTxtCount;
        this.repOrderTxtCount = repOrderTxtCount;
        this.repairTitleBar = repairTitleBar;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, never a parent it may have been added
     * to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container. The caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static FragmentRepairMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the inflated root rather than parent,
        // while a non-null parent still supplies layout params. Attaching is then done by hand, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_repair_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws for a missing view, so inflate never returns a partly filled binding.
        return bind(root);
    }

    /**
     * Looks up each required child by id in the order of the fields. Before each lookup it stores
     * the current id in id, so on failure that variable still names the view that was not found.
     * ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
     */
    @NonNull
    public static FragmentRepairMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call to the shared
        // error path with one break, instead of repeating the throw twenty-five times.
        missingId: {
            // Example: if metering_cal_ll is absent, the first two lookups succeed, id is set to
            // R.id.metering_cal_ll, and the null check breaks out. The exception message then ends
            // with that id's resource name.
            id = R.id.metering_all_ll;
            // The result type is inferred from the variable. A view with this id but of a
            // different class therefore fails at this assignment with ClassCastException, before
            // the null check runs.
            LinearLayout meteringAllLl = ViewBindings.findChildViewById(rootView, id);
            if (meteringAllLl == null) {
                break missingId;
            }

            id = R.id.metering_all_num;
            TextView meteringAllNum = ViewBindings.findChildViewById(rootView, id);
            if (meteringAllNum == null) {
                break missingId;
            }

            id = R.id.metering_cal_ll;
            LinearLayout meteringCalLl = ViewBindings.findChildViewById(rootView, id);
            if (meteringCalLl == null) {
                break missingId;
            }

            id = R.id.metering_cal_num;
            TextView meteringCalNum = ViewBindings.findChildViewById(rootView, id);
            if (meteringCalNum == null) {
                break missingId;
            }

            id = R.id.metering_cal_total;
            TextView meteringCalTotal = ViewBindings.findChildViewById(rootView, id);
            if (meteringCalTotal == null) {
                break missingId;
            }

            id = R.id.metering_complete_ll;
            LinearLayout meteringCompleteLl = ViewBindings.findChildViewById(rootView, id);
            if (meteringCompleteLl == null) {
                break missingId;
            }

            id = R.id.metering_complete_num;
            TextView meteringCompleteNum = ViewBindings.findChildViewById(rootView, id);
            if (meteringCompleteNum == null) {
                break missingId;
            }

            id = R.id.metering_complete_total;
            TextView meteringCompleteTotal = ViewBindings.findChildViewById(rootView, id);
            if (meteringCompleteTotal == null) {
                break missingId;
            }

            id = R.id.metering_notcal_ll;
            LinearLayout meteringNotcalLl = ViewBindings.findChildViewById(rootView, id);
            if (meteringNotcalLl == null) {
                break missingId;
            }

            id = R.id.metering_notcal_num;
            TextView meteringNotcalNum = ViewBindings.findChildViewById(rootView, id);
            if (meteringNotcalNum == null) {
                break missingId;
            }

            id = R.id.metering_notcal_total;
            TextView meteringNotcalTotal = ViewBindings.findChildViewById(rootView, id);
            if (meteringNotcalTotal == null) {
                break missingId;
            }

            id = R.id.min_rep_create_order_lin;
            LinearLayout minRepCreateOrderLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepCreateOrderLin == null) {
                break missingId;
            }

            id = R.id.min_rep_doing_lin;
            LinearLayout minRepDoingLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepDoingLin == null) {
                break missingId;
            }

            id = R.id.min_rep_fin_start_lin;
            LinearLayout minRepFinStartLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepFinStartLin == null) {
                break missingId;
            }

            id = R.id.min_rep_has_order_lin;
            LinearLayout minRepHasOrderLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepHasOrderLin == null) {
                break missingId;
            }

            // This id is written refreshLayout in mixed case, unlike the others. The R.id constant
            // must match the layout's id exactly or this line does not compile.
            id = R.id.min_rep_main_refreshLayout;
            SmartRefreshLayout minRepMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (minRepMainRefreshLayout == null) {
                break missingId;
            }

            id = R.id.min_rep_on_start_lin;
            LinearLayout minRepOnStartLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepOnStartLin == null) {
                break missingId;
            }

            id = R.id.min_rep_todo_lin;
            LinearLayout minRepTodoLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepTodoLin == null) {
                break missingId;
            }

            id = R.id.min_rep_total_txt;
            TextView minRepTotalTxt = ViewBindings.findChildViewById(rootView, id);
            if (minRepTotalTxt == null) {
                break missingId;
            }

            id = R.id.min_rep_un_order_lin;
            LinearLayout minRepUnOrderLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepUnOrderLin == null) {
                break missingId;
            }

            id = R.id.min_rep_un_start_lin;
            LinearLayout minRepUnStartLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepUnStartLin == null) {
                break missingId;
            }

            id = R.id.rep_doing_txt_count;
            TextView repDoingTxtCount = ViewBindings.findChildViewById(rootView, id);
            if (repDoingTxtCount == null) {
                break missingId;
            }

            id = R.id.rep_not_order_txt_count;
            TextView repNotOrderTxtCount = ViewBindings.findChildViewById(rootView, id);
            if (repNotOrderTxtCount == null) {
                break missingId;
            }

            id = R.id.rep_order_txt_count;
            TextView repOrderTxtCount = ViewBindings.findChildViewById(rootView, id);
            if (repOrderTxtCount == null) {
                break missingId;
            }

            // Last lookup. Control reaches the constructor only when it also succeeds.
            id = R.id.repair_title_bar;
            CommonTitleBarView repairTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (repairTitleBar == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null. The cast needs the
            // layout root to be a LinearLayout and throws ClassCastException otherwise.
            return new FragmentRepairMainBinding((LinearLayout) rootView, meteringAllLl, meteringAllNum,
                    meteringCalLl, meteringCalNum, meteringCalTotal, meteringCompleteLl,
                    meteringCompleteNum, meteringCompleteTotal, meteringNotcalLl, meteringNotcalNum,
                    meteringNotcalTotal, minRepCreateOrderLin, minRepDoingLin, minRepFinStartLin,
                    minRepHasOrderLin, minRepMainRefreshLayout, minRepOnStartLin, minRepTodoLin,
                    minRepTotalTxt, minRepUnOrderLin, minRepUnStartLin, repDoingTxtCount,
                    repNotOrderTxtCount, repOrderTxtCount, repairTitleBar);
        }
        // Reached only through a break, so id holds the id of the first missing view.
        // getResourceName turns it into a readable name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports the absent view to the caller; bind returns no binding in this
        // case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
