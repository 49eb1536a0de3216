/*
 * Holds the seven views of the fragment_cg_block_information_list layout: two CommonTitleBarViews,
 * a RecyclerView, a ListEmptyView, a QMUILinearLayout and two TextViews under a LinearLayout root.
 * inflate builds the tree and forwards its root to bind. bind resolves the ids in order and
 * constructs the binding only when every one is found; otherwise it throws, naming the first
 * missing id. The fields then stay fixed for the life of the binding, and getRoot returns the root
 * that bind was given.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentCgBlockInformationListBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; it must be a LinearLayout, because bind casts it to
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All public view fields are final, non-null and assigned once in the constructor from the
     * views bind located.
     */
    @NonNull
    public final TextView emergencyStorageMainClearTxt;

    /**
     * Typed as ListEmptyView, so the layout element with this id must be that class, or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final ListEmptyView emergencyStorageMainEmptyView;

    @NonNull
    public final RecyclerView emergencyStorageMainRvList;

    /**
     * Shares its type with the title bar field below; bind tells the two apart only by their ids,
     * so each must carry its own id in the layout.
     */
    @NonNull
    public final CommonTitleBarView emergencyStorageMainSearchBar;

    /**
     * Typed as the QMUI library's QMUILinearLayout; a plain LinearLayout under this id would fail
     * the assignment in bind.
     */
    @NonNull
    public final QMUILinearLayout emergencyStorageMainSelectLin;

    @NonNull
    public final TextView emergencyStorageMainSelectTxt;

    @NonNull
    public final CommonTitleBarView emergencyStorageMainTitleBar;

    /**
     * Private so that only bind can build a binding, and only after every argument has been
     * checked for null.
     */
    private FragmentCgBlockInformationListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emergencyStorageMainClearTxt,
            @NonNull ListEmptyView emergencyStorageMainEmptyView,
            @NonNull RecyclerView emergencyStorageMainRvList,
            @NonNull CommonTitleBarView emergencyStorageMainSearchBar,
            @NonNull QMUILinearLayout emergencyStorageMainSelectLin,
            @NonNull TextView emergencyStorageMainSelectTxt,
            @NonNull CommonTitleBarView emergencyStorageMainTitleBar) {
        this.rootView = rootView;
        this.emergencyStorageMainClearTxt = emergencyStorageMainClearTxt;
        this.emergencyStorageMainEmptyView = emergencyStorageMainEmptyView;
        this.emergencyStorageMainRvList = emergencyStorageMainRvList;
        this.emergencyStorageMainSearchBar = emergencyStorageMainSearchBar;
        this.emergencyStorageMainSelectLin = emergencyStorageMainSelectLin;
        this.emergencyStorageMainSelectTxt = emergencyStorageMainSelectTxt;
        this.emergencyStorageMainTitleBar = emergencyStorageMainTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static FragmentCgBlockInformationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCgBlockInformationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call so that the returned view is the layout root
        // and not parent; parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_cg_block_information_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, as addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout; the seven lookups run top to bottom and the first
     * null ends the search.
     */
    @NonNull
    public static FragmentCgBlockInformationListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On a break, id still holds the lookup that failed; falling through to the return means
        // all seven views were found.
        missingId: {
            id = R.id.emergency_storage_main_clear_txt;
            TextView emergencyStorageMainClearTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyStorageMainClearTxt == null) {
                break missingId;
            }

            id = R.id.emergency_storage_main_empty_view;
            ListEmptyView emergencyStorageMainEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (emergencyStorageMainEmptyView == null) {
                break missingId;
            }

            id = R.id.emergency_storage_main_rv_list;
            RecyclerView emergencyStorageMainRvList = ViewBindings.findChildViewById(rootView, id);
            if (emergencyStorageMainRvList == null) {
                break missingId;
            }

            id = R.id.emergency_storage_main_search_bar;
            CommonTitleBarView emergencyStorageMainSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (emergencyStorageMainSearchBar == null) {
                break missingId;
            }

            id = R.id.emergency_storage_main_select_lin;
            QMUILinearLayout emergencyStorageMainSelectLin = ViewBindings.findChildViewById(rootView, id);
            if (emergencyStorageMainSelectLin == null) {
                break missingId;
            }

            id = R.id.emergency_storage_main_select_txt;
            TextView emergencyStorageMainSelectTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyStorageMainSelectTxt == null) {
                break missingId;
            }

            id = R.id.emergency_storage_main_title_bar;
            CommonTitleBarView emergencyStorageMainTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (emergencyStorageMainTitleBar == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only now, after all lookups have passed.
            return new FragmentCgBlockInformationListBinding((LinearLayout) rootView,
                    emergencyStorageMainClearTxt, emergencyStorageMainEmptyView,
                    emergencyStorageMainRvList, emergencyStorageMainSearchBar,
                    emergencyStorageMainSelectLin, emergencyStorageMainSelectTxt,
                    emergencyStorageMainTitleBar);
        }
        // The id is turned into its full resource name, such as
        // <package>:id/emergency_storage_main_rv_list, so the error shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
