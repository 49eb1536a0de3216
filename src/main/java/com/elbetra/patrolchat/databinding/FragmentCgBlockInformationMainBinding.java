/*
 * Binds the six views of the fragment_cg_block_information_main layout under a LinearLayout root:
 * two CommonTitleBarViews, a RecyclerView, a QMUILinearLayout and two TextViews. It uses the same
 * emergency_storage_main ids as the list binding, minus the empty view. Because ids are app-wide
 * and each lookup searches only under the root handed to bind, the two layouts can reuse them
 * without clashing. inflate forwards to bind, which either constructs a binding with every field
 * set or throws for the first missing id.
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
import com.elbetra.patrolchat.R;

public final class FragmentCgBlockInformationMainBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are final and set once from views that bind has confirmed exist, so they
     * are never null.
     */
    @NonNull
    public final TextView emergencyStorageMainClearTxt;

    @NonNull
    public final RecyclerView emergencyStorageMainRvList;

    @NonNull
    public final CommonTitleBarView emergencyStorageMainSearchBar;

    /**
     * Must be a QMUILinearLayout in the layout, since bind assigns the looked-up view to this
     * type.
     */
    @NonNull
    public final QMUILinearLayout emergencyStorageMainSelectLin;

    @NonNull
    public final TextView emergencyStorageMainSelectTxt;

    @NonNull
    public final CommonTitleBarView emergencyStorageMainTitleBar;

    /**
     * Only bind calls this constructor, after it has rejected any null view.
     */
    private FragmentCgBlockInformationMainBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emergencyStorageMainClearTxt,
            @NonNull RecyclerView emergencyStorageMainRvList,
            @NonNull CommonTitleBarView emergencyStorageMainSearchBar,
            @NonNull QMUILinearLayout emergencyStorageMainSelectLin,
            @NonNull TextView emergencyStorageMainSelectTxt,
            @NonNull CommonTitleBarView emergencyStorageMainTitleBar) {
        this.rootView = rootView;
        this.emergencyStorageMainClearTxt = emergencyStorageMainClearTxt;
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
     * No parent is given, so the returned root is detached and the caller must attach it.
     */
    @NonNull
    public static FragmentCgBlockInformationMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCgBlockInformationMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root; parent, when non-null,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_cg_block_information_main, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's LinearLayout root; ids are checked in order and the first
     * missing one is reported.
     */
    @NonNull
    public static FragmentCgBlockInformationMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break exits with id holding the failed lookup; the return inside is reached only when
        // all six views were found.
        missingId: {
            id = R.id.emergency_storage_main_clear_txt;
            // findChildViewById looks below rootView only and returns null for an absent id, which
            // triggers the break.
            TextView emergencyStorageMainClearTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyStorageMainClearTxt == null) {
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

            // The cast to LinearLayout runs after all lookups and throws ClassCastException if the
            // root has another type.
            return new FragmentCgBlockInformationMainBinding((LinearLayout) rootView,
                    emergencyStorageMainClearTxt, emergencyStorageMainRvList,
                    emergencyStorageMainSearchBar, emergencyStorageMainSelectLin,
                    emergencyStorageMainSelectTxt, emergencyStorageMainTitleBar);
        }
        // Turns the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
