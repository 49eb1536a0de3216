/*
 * Binds the views of one fragment layout to typed fields. The inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind looks up nine required children by
 * resource ID in a fixed order and stops at the first one it cannot find. A missing view is
 * reported by its resource name in a NullPointerException. Otherwise the private constructor
 * stores all the views, and callers reach them through final fields that cannot change after
 * construction.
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
import com.elbetra.base.view.IconFontTextView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.SearchPopView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

/**
 * ViewBinding for fragment_base_data_serzonemaster_list_kt.xml.
 */
public final class FragmentBaseDataSerzonemasterListKtBinding implements ViewBinding {
    /**
     * Top node of the inflated tree, exposed only through getRoot; bind casts it, so the layout's
     * root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once by the constructor, and bind passes in only views it
     * has already checked for null, so callers can use these fields without null checks.
     */
    @NonNull
    public final VerticalDrawerLayout baseDataSerzonemasterListDrawerLayout;

    @NonNull
    public final ListEmptyView baseDataSerzonemasterListEmptyView;

    @NonNull
    public final RecyclerView baseDataSerzonemasterListRecyclerView;

    @NonNull
    public final SmartRefreshLayout baseDataSerzonemasterListRefreshLayout;

    @NonNull
    public final EditText baseDataSerzonemasterListSearchEdit;

    @NonNull
    public final IconFontTextView baseDataSerzonemasterListSearchIconTxt;

    @NonNull
    public final SearchPopView baseDataSerzonemasterListSearchPopView;

    @NonNull
    public final CommonTitleBarView baseDataSerzonemasterListTitleBar;

    @NonNull
    public final TextView baseDataSerzonemasterListTitleBarSearchTxt;

    /**
     * The constructor is private, so bind is the only way to create a binding; this guarantees
     * that no field is ever null.
     */
    private FragmentBaseDataSerzonemasterListKtBinding(
            @NonNull LinearLayout rootView,
            @NonNull VerticalDrawerLayout baseDataSerzonemasterListDrawerLayout,
            @NonNull ListEmptyView baseDataSerzonemasterListEmptyView,
            @NonNull RecyclerView baseDataSerzonemasterListRecyclerView,
            @NonNull SmartRefreshLayout baseDataSerzonemasterListRefreshLayout,
            @NonNull EditText baseDataSerzonemasterListSearchEdit,
            @NonNull IconFontTextView baseDataSerzonemasterListSearchIconTxt,
            @NonNull SearchPopView baseDataSerzonemasterListSearchPopView,
            @NonNull CommonTitleBarView baseDataSerzonemasterListTitleBar,
            @NonNull TextView baseDataSerzonemasterListTitleBarSearchTxt) {
        this.rootView = rootView;
        this.baseDataSerzonemasterListDrawerLayout = baseDataSerzonemasterListDrawerLayout;
        this.baseDataSerzonemasterListEmptyView = baseDataSerzonemasterListEmptyView;
        this.baseDataSerzonemasterListRecyclerView = baseDataSerzonemasterListRecyclerView;
        this.baseDataSerzonemasterListRefreshLayout = baseDataSerzonemasterListRefreshLayout;
        this.baseDataSerzonemasterListSearchEdit = baseDataSerzonemasterListSearchEdit;
        this.baseDataSerzonemasterListSearchIconTxt = baseDataSerzonemasterListSearchIconTxt;
        this.baseDataSerzonemasterListSearchPopView = baseDataSerzonemasterListSearchPopView;
        this.baseDataSerzonemasterListTitleBar = baseDataSerzonemasterListTitleBar;
        this.baseDataSerzonemasterListTitleBarSearchTxt = baseDataSerzonemasterListTitleBarSearchTxt;
    }

    /**
     * Narrows the interface's View return type to LinearLayout, so callers can use LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so layout parameters in the XML root are not resolved
     * against any container; the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static FragmentBaseDataSerzonemasterListKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseDataSerzonemasterListKtBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off even when attaching, because LayoutInflater returns the
        // parent, not the new view, when asked to attach; the parent is still passed so the root's
        // layout parameters are built for it.
        View root = inflater.inflate(R.layout.fragment_base_data_serzonemaster_list_kt, parent, false);
        // Precondition: attachToParent true with a null parent fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseDataSerzonemasterListKtBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a failed lookup it still names the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return; control
        // reaches the throw below only when some view is absent.
        missingId: {
            // findChildViewById searches the views below rootView; the cast throws
            // ClassCastException if a view with this ID exists but has another type.
            id = R.id.base_data_serzonemaster_list_drawer_layout;
            VerticalDrawerLayout baseDataSerzonemasterListDrawerLayout =
                    (VerticalDrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListDrawerLayout == null) {
                break missingId;
            }

            id = R.id.base_data_serzonemaster_list_empty_view;
            ListEmptyView baseDataSerzonemasterListEmptyView =
                    (ListEmptyView) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListEmptyView == null) {
                break missingId;
            }

            // Example: if the drawer layout and empty view are found but this lookup returns null,
            // id still holds the recycler view's ID at the break. The error then names that view
            // and none of the six views after it.
            id = R.id.base_data_serzonemaster_list_recyclerView;
            RecyclerView baseDataSerzonemasterListRecyclerView =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListRecyclerView == null) {
                break missingId;
            }

            id = R.id.base_data_serzonemaster_list_refreshLayout;
            SmartRefreshLayout baseDataSerzonemasterListRefreshLayout =
                    (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListRefreshLayout == null) {
                break missingId;
            }

            id = R.id.base_data_serzonemaster_list_search_edit;
            EditText baseDataSerzonemasterListSearchEdit =
                    (EditText) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListSearchEdit == null) {
                break missingId;
            }

            id = R.id.base_data_serzonemaster_list_search_icon_txt;
            IconFontTextView baseDataSerzonemasterListSearchIconTxt =
                    (IconFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListSearchIconTxt == null) {
                break missingId;
            }

            id = R.id.base_data_serzonemaster_list_search_pop_view;
            SearchPopView baseDataSerzonemasterListSearchPopView =
                    (SearchPopView) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListSearchPopView == null) {
                break missingId;
            }

            id = R.id.base_data_serzonemaster_list_title_bar;
            CommonTitleBarView baseDataSerzonemasterListTitleBar =
                    (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListTitleBar == null) {
                break missingId;
            }

            id = R.id.base_data_serzonemaster_list_title_bar_search_txt;
            TextView baseDataSerzonemasterListTitleBarSearchTxt =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzonemasterListTitleBarSearchTxt == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; casting rootView fails with
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentBaseDataSerzonemasterListKtBinding(
                    (LinearLayout) rootView,
                    baseDataSerzonemasterListDrawerLayout,
                    baseDataSerzonemasterListEmptyView,
                    baseDataSerzonemasterListRecyclerView,
                    baseDataSerzonemasterListRefreshLayout,
                    baseDataSerzonemasterListSearchEdit,
                    baseDataSerzonemasterListSearchIconTxt,
                    baseDataSerzonemasterListSearchPopView,
                    baseDataSerzonemasterListTitleBar,
                    baseDataSerzonemasterListTitleBarSearchTxt);
        }
        // Converts the numeric ID into its readable resource name, in the form package:id/name,
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a layout that lacks a required view fails at bind
        // time and not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
