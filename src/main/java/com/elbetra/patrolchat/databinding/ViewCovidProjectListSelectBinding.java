/*
 * Wraps the root LinearLayout of the view_covid_project_list_select layout and twelve of its
 * children (four LinearLayout rows and eight TextViews), so callers reach them through typed
 * fields instead of repeated findViewById calls. Either inflate overload loads the layout and
 * hands the root to bind, which looks up every child by id in a fixed order and only then calls
 * the private constructor. A caller may also call bind directly on a view it inflated itself. If
 * any child is absent, bind throws NullPointerException naming the first missing id in that order,
 * so an instance that exists holds every view.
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

import com.elbetra.patrolchat.R;

/**
 * A view binding class for the view_covid_project_list_select.xml layout file.
 */
public final class ViewCovidProjectListSelectBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView covidAreaIconTxt;

    @NonNull
    public final TextView covidDldjIconTxt;

    @NonNull
    public final TextView covidJsztIconTxt;

    @NonNull
    public final LinearLayout covidSelectAreaLin;

    @NonNull
    public final TextView covidSelectAreaTxt;

    @NonNull
    public final LinearLayout covidSelectDldjLin;

    @NonNull
    public final TextView covidSelectDldjTxt;

    @NonNull
    public final LinearLayout covidSelectJsztLin;

    @NonNull
    public final TextView covidSelectJsztTxt;

    @NonNull
    public final LinearLayout covidSelectXmsxLin;

    @NonNull
    public final TextView covidSelectXmsxTxt;

    @NonNull
    public final TextView covidXmsxIconTxt;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked each
     * argument for null; the constructor itself only stores references and checks nothing.
     */
    private ViewCovidProjectListSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView covidAreaIconTxt, @NonNull TextView covidDldjIconTxt,
            @NonNull TextView covidJsztIconTxt, @NonNull LinearLayout covidSelectAreaLin,
            @NonNull TextView covidSelectAreaTxt, @NonNull LinearLayout covidSelectDldjLin,
            @NonNull TextView covidSelectDldjTxt, @NonNull LinearLayout covidSelectJsztLin,
            @NonNull TextView covidSelectJsztTxt, @NonNull LinearLayout covidSelectXmsxLin,
            @NonNull TextView covidSelectXmsxTxt, @NonNull TextView covidXmsxIconTxt) {
        this.rootView = rootView;
        this.covidAreaIconTxt = covidAreaIconTxt;
        this.covidDldjIconTxt = covidDldjIconTxt;
        this.covidJsztIconTxt = covidJsztIconTxt;
        this.covidSelectAreaLin = covidSelectAreaLin;
        this.covidSelectAreaTxt = covidSelectAreaTxt;
        this.covidSelectDldjLin = covidSelectDldjLin;
        this.covidSelectDldjTxt = covidSelectDldjTxt;
        this.covidSelectJsztLin = covidSelectJsztLin;
        this.covidSelectJsztTxt = covidSelectJsztTxt;
        this.covidSelectXmsxLin = covidSelectXmsxLin;
        this.covidSelectXmsxTxt = covidSelectXmsxTxt;
        this.covidXmsxIconTxt = covidXmsxIconTxt;
    }

    /**
     * Returns the stored root unchanged; callers use it to place the whole layout, for example as
     * content or inside another ViewGroup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_* attributes get no parent to build layout params
     * from, and the view is not attached anywhere.
     */
    @NonNull
    public static ViewCovidProjectListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCovidProjectListSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout params for the root. Attaching afterwards with addView
        // keeps the inflated root, not parent, as the value handed to bind.
        View root = inflater.inflate(R.layout.view_covid_project_list_select, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCovidProjectListSelectBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each step assigns id before searching, so breaking out leaves the failed id in place,
        // and the code after the block runs only on failure. Example: if the first two lookups
        // succeed and covid_jszt_icon_txt is not found, id equals R.id.covid_jszt_icon_txt and the
        // exception names that entry.
        missingId: {
            id = R.id.covid_area_icon_txt;
            // findChildViewById returns null when no view with this id exists under rootView. The
            // target type comes from the assignment, so a view of another class carrying this id
            // fails with ClassCastException instead.
            TextView covidAreaIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (covidAreaIconTxt == null) {
                break missingId;
            }

            id = R.id.covid_dldj_icon_txt;
            TextView covidDldjIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (covidDldjIconTxt == null) {
                break missingId;
            }

            id = R.id.covid_jszt_icon_txt;
            TextView covidJsztIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (covidJsztIconTxt == null) {
                break missingId;
            }

            id = R.id.covid_select_area_lin;
            LinearLayout covidSelectAreaLin = ViewBindings.findChildViewById(rootView, id);
            if (covidSelectAreaLin == null) {
                break missingId;
            }

            id = R.id.covid_select_area_txt;
            TextView covidSelectAreaTxt = ViewBindings.findChildViewById(rootView, id);
            if (covidSelectAreaTxt == null) {
                break missingId;
            }

            id = R.id.covid_select_dldj_lin;
            LinearLayout covidSelectDldjLin = ViewBindings.findChildViewById(rootView, id);
            if (covidSelectDldjLin == null) {
                break missingId;
            }

            id = R.id.covid_select_dldj_txt;
            TextView covidSelectDldjTxt = ViewBindings.findChildViewById(rootView, id);
            if (covidSelectDldjTxt == null) {
                break missingId;
            }

            id = R.id.covid_select_jszt_lin;
            LinearLayout covidSelectJsztLin = ViewBindings.findChildViewById(rootView, id);
            if (covidSelectJsztLin == null) {
                break missingId;
            }

            id = R.id.covid_select_jszt_txt;
            TextView covidSelectJsztTxt = ViewBindings.findChildViewById(rootView, id);
            if (covidSelectJsztTxt == null) {
                break missingId;
            }

            id = R.id.covid_select_xmsx_lin;
            LinearLayout covidSelectXmsxLin = ViewBindings.findChildViewById(rootView, id);
            if (covidSelectXmsxLin == null) {
                break missingId;
            }

            id = R.id.covid_select_xmsx_txt;
            TextView covidSelectXmsxTxt = ViewBindings.findChildViewById(rootView, id);
            if (covidSelectXmsxTxt == null) {
                break missingId;
            }

            id = R.id.covid_xmsx_icon_txt;
            TextView covidXmsxIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (covidXmsxIconTxt == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views. The cast throws
            // ClassCastException if the view passed in is not a LinearLayout.
            return new ViewCovidProjectListSelectBinding((LinearLayout) rootView, covidAreaIconTxt,
                    covidDldjIconTxt, covidJsztIconTxt, covidSelectAreaLin, covidSelectAreaTxt,
                    covidSelectDldjLin, covidSelectDldjTxt, covidSelectJsztLin, covidSelectJsztTxt,
                    covidSelectXmsxLin, covidSelectXmsxTxt, covidXmsxIconTxt);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
