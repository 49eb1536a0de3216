/*
 * Binds the fragment_retport_zd layout, which holds a title bar, a refresh layout, a text input,
 * sign and save controls, and a RecyclerView with a no-data text. inflate builds the layout and
 * hands its root to bind, or a caller may call bind on an existing tree. bind looks up the ten
 * child views in a fixed order and calls the private constructor only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The stored references
 * are final and never change.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentRetportZdBinding implements ViewBinding {
    /**
     * Root view; bind casts the passed view to LinearLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView reportZdPhotoTxt;

    /**
     * The only editable view here, an EditText bound from R.id.report_zd_qksm_ed. Reading or
     * validating its text is left to the caller.
     */
    @NonNull
    public final EditText reportZdQksmEd;

    @NonNull
    public final SmartRefreshLayout reportZdRefreshLayout;

    @NonNull
    public final TextView reportZdSaveTxt;

    @NonNull
    public final LinearLayout reportZdSignEditLin;

    @NonNull
    public final ImageView reportZdSignResultImg;

    @NonNull
    public final TextView reportZdSignTxt;

    @NonNull
    public final CommonTitleBarView reportZdTitleBar;

    /**
     * reportZdZpNoDataTxt and reportZdZpRvList both come from report_zd_zp ids. This class shows
     * or hides neither of them; their visibility is left to the caller.
     */
    @NonNull
    public final TextView reportZdZpNoDataTxt;

    @NonNull
    public final RecyclerView reportZdZpRvList;

    /**
     * Only bind calls this, with every view already checked for null. Several parameters are
     * TextViews, so their order here must match the call in bind, or views would bind to the wrong
     * fields without a compile error.
     */
    private FragmentRetportZdBinding(@NonNull LinearLayout rootView, @NonNull TextView reportZdPhotoTxt,
            @NonNull EditText reportZdQksmEd, @NonNull SmartRefreshLayout reportZdRefreshLayout,
            @NonNull TextView reportZdSaveTxt, @NonNull LinearLayout reportZdSignEditLin,
            @NonNull ImageView reportZdSignResultImg, @NonNull TextView reportZdSignTxt,
            @NonNull CommonTitleBarView reportZdTitleBar, @NonNull TextView reportZdZpNoDataTxt,
            @NonNull RecyclerView reportZdZpRvList) {
        this.rootView = rootView;
        this.reportZdPhotoTxt = reportZdPhotoTxt;
        this.reportZdQksmEd = reportZdQksmEd;
        this.reportZdRefreshLayout = reportZdRefreshLayout;
        this.reportZdSaveTxt = reportZdSaveTxt;
        this.reportZdSignEditLin = reportZdSignEditLin;
        this.reportZdSignResultImg = reportZdSignResultImg;
        this.reportZdSignTxt = reportZdSignTxt;
        this.reportZdTitleBar = reportZdTitleBar;
        this.reportZdZpNoDataTxt = reportZdZpNoDataTxt;
        this.reportZdZpRvList = reportZdZpRvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() to a container itself.
     */
    @NonNull
    public static FragmentRetportZdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRetportZdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater returns the layout root, not parent. A non-null
        // parent still provides layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_retport_zd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRetportZdBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just searched
        // for. Skipping the constructor, control falls through to the error path.
        missingId: {
            id = R.id.report_zd_photo_txt;
            TextView reportZdPhotoTxt = ViewBindings.findChildViewById(rootView, id);
            if (reportZdPhotoTxt == null) {
                break missingId;
            }

            id = R.id.report_zd_qksm_ed;
            // The result type is inferred from the variable, so a view with this id that is not an
            // EditText throws ClassCastException here instead of reaching the null check.
            EditText reportZdQksmEd = ViewBindings.findChildViewById(rootView, id);
            if (reportZdQksmEd == null) {
                break missingId;
            }

            id = R.id.report_zd_refreshLayout;
            // Like the other refresh ids, this one keeps the mixed-case refreshLayout spelling.
            // The R.id constant must match the layout exactly to compile.
            SmartRefreshLayout reportZdRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportZdRefreshLayout == null) {
                break missingId;
            }

            id = R.id.report_zd_save_txt;
            TextView reportZdSaveTxt = ViewBindings.findChildViewById(rootView, id);
            if (reportZdSaveTxt == null) {
                break missingId;
            }

            id = R.id.report_zd_sign_edit_lin;
            LinearLayout reportZdSignEditLin = ViewBindings.findChildViewById(rootView, id);
            if (reportZdSignEditLin == null) {
                break missingId;
            }

            id = R.id.report_zd_sign_result_img;
            ImageView reportZdSignResultImg = ViewBindings.findChildViewById(rootView, id);
            if (reportZdSignResultImg == null) {
                break missingId;
            }

            id = R.id.report_zd_sign_txt;
            TextView reportZdSignTxt = ViewBindings.findChildViewById(rootView, id);
            if (reportZdSignTxt == null) {
                break missingId;
            }

            id = R.id.report_zd_title_bar;
            CommonTitleBarView reportZdTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (reportZdTitleBar == null) {
                break missingId;
            }

            id = R.id.report_zd_zp_no_data_txt;
            TextView reportZdZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (reportZdZpNoDataTxt == null) {
                break missingId;
            }

            id = R.id.report_zd_zp_rv_list;
            RecyclerView reportZdZpRvList = ViewBindings.findChildViewById(rootView, id);
            if (reportZdZpRvList == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The LinearLayout cast of rootView
            // throws ClassCastException for any other root type.
            return new FragmentRetportZdBinding((LinearLayout) rootView, reportZdPhotoTxt,
                    reportZdQksmEd, reportZdRefreshLayout, reportZdSaveTxt, reportZdSignEditLin,
                    reportZdSignResultImg, reportZdSignTxt, reportZdTitleBar, reportZdZpNoDataTxt,
                    reportZdZpRvList);
        }
        // Example: if report_zd_sign_txt is absent, id equals R.id.report_zd_sign_txt here.
        // getResourceName turns it into package:id/report_zd_sign_txt for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
