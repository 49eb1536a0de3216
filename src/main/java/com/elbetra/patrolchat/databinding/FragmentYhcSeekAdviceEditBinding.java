/*
 * Keeps typed references to the views of the fragment_yhc_seek_advice_edit layout, so callers do
 * not repeat id lookups. Both inflate overloads read the layout and pass its root to bind, which
 * can also be called on a root inflated elsewhere. bind first casts the root to LinearLayout, then
 * looks up nineteen descendant views by id in a fixed order. It builds an instance only when all
 * of them exist, and otherwise throws a NullPointerException that names the first missing
 * resource. The root object is stored twice, as rootView and as yhcBaseInfoRefreshNew, and all
 * fields are final once construction ends.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcSeekAdviceEditBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It holds the same object as yhcBaseInfoRefreshNew.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind passes the cast root here as well as to rootView, so this field
     * and getRoot return one and the same view.
     */
    @NonNull
    public final LinearLayout yhcBaseInfoRefreshNew;

    @NonNull
    public final TextView yhcProjectNewSeekEditSave;

    @NonNull
    public final EditText yhcProjectNewSeekLxfsEdit;

    @NonNull
    public final TextView yhcProjectNewSeekPshysjEdit;

    @NonNull
    public final RecyclerView yhcProjectNewSeekPshytzRvList;

    @NonNull
    public final RecyclerView yhcProjectNewSeekPsyjRvList;

    @NonNull
    public final TextView yhcProjectNewSeekPsyjText;

    @NonNull
    public final NestedScrollView yhcProjectNewSeekScroll;

    @NonNull
    public final TextView yhcProjectNewSeekSlwscdwEdit;

    @NonNull
    public final TextView yhcProjectNewSeekWjcjsjEdit;

    @NonNull
    public final EditText yhcProjectNewSeekXmfzrEdit;

    @NonNull
    public final TextView yhcProjectNewSeekZjxctksjEdit;

    @NonNull
    public final LinearLayout yhcProjectNewSeekZjxctksjLin;

    @NonNull
    public final RecyclerView yhcProjectNewSeekZxbgRvList;

    @NonNull
    public final EditText yhcProjectNewSeekZxcgwtEdit;

    @NonNull
    public final TextView yhcProjectNewSeekZxcgwtText;

    @NonNull
    public final EditText yhcProjectNewSeekZxscdwEdit;

    @NonNull
    public final RecyclerView yhcProjectNewSeekZxschtRvList;

    @NonNull
    public final TextView yhcProjectNewSeekZxschtqdsjEdit;

    @NonNull
    public final CommonTitleBarView yhcProjectSeekEditTitleBar;

    /**
     * Private, so instances come only from bind. The argument order has to match bind's call
     * exactly: there are five RecyclerView and several TextView and EditText parameters side by
     * side, and swapping two would compile while wiring fields to the wrong views.
     */
    private FragmentYhcSeekAdviceEditBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout yhcBaseInfoRefreshNew,
            @NonNull TextView yhcProjectNewSeekEditSave,
            @NonNull EditText yhcProjectNewSeekLxfsEdit,
            @NonNull TextView yhcProjectNewSeekPshysjEdit,
            @NonNull RecyclerView yhcProjectNewSeekPshytzRvList,
            @NonNull RecyclerView yhcProjectNewSeekPsyjRvList,
            @NonNull TextView yhcProjectNewSeekPsyjText,
            @NonNull NestedScrollView yhcProjectNewSeekScroll,
            @NonNull TextView yhcProjectNewSeekSlwscdwEdit,
            @NonNull TextView yhcProjectNewSeekWjcjsjEdit,
            @NonNull EditText yhcProjectNewSeekXmfzrEdit,
            @NonNull TextView yhcProjectNewSeekZjxctksjEdit,
            @NonNull LinearLayout yhcProjectNewSeekZjxctksjLin,
            @NonNull RecyclerView yhcProjectNewSeekZxbgRvList,
            @NonNull EditText yhcProjectNewSeekZxcgwtEdit,
            @NonNull TextView yhcProjectNewSeekZxcgwtText, @NonNull EditText yhcProjectNewSeekZxscdwEdit,
            @NonNull RecyclerView yhcProjectNewSeekZxschtRvList,
            @NonNull TextView yhcProjectNewSeekZxschtqdsjEdit,
            @NonNull CommonTitleBarView yhcProjectSeekEditTitleBar) {
        this.rootView = rootView;
        this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
        this.yhcProjectNewSeekEditSave = yhcProjectNewSeekEditSave;
        this.yhcProjectNewSeekLxfsEdit = yhcProjectNewSeekLxfsEdit;
        this.yhcProjectNewSeekPshysjEdit = yhcProjectNewSeekPshysjEdit;
        this.yhcProjectNewSeekPshytzRvList = yhcProjectNewSeekPshytzRvList;
        this.yhcProjectNewSeekPsyjRvList = yhcProjectNewSeekPsyjRvList;
        this.yhcProjectNewSeekPsyjText = yhcProjectNewSeekPsyjText;
        this.yhcProjectNewSeekScroll = yhcProjectNewSeekScroll;
        this.yhcProjectNewSeekSlwscdwEdit = yhcProjectNewSeekSlwscdwEdit;
        this.yhcProjectNewSeekWjcjsjEdit = yhcProjectNewSeekWjcjsjEdit;
        this.yhcProjectNewSeekXmfzrEdit = yhcProjectNewSeekXmfzrEdit;
        this.yhcProjectNewSeekZjxctksjEdit = yhcProjectNewSeekZjxctksjEdit;
        this.yhcProjectNewSeekZjxctksjLin = yhcProjectNewSeekZjxctksjLin;
        this.yhcProjectNewSeekZxbgRvList = yhcProjectNewSeekZxbgRvList;
        this.yhcProjectNewSeekZxcgwtEdit = yhcProjectNewSeekZxcgwtEdit;
        this.yhcProjectNewSeekZxcgwtText = yhcProjectNewSeekZxcgwtText;
        this.yhcProjectNewSeekZxscdwEdit = yhcProjectNewSeekZxscdwEdit;
        this.yhcProjectNewSeekZxschtRvList = yhcProjectNewSeekZxschtRvList;
        this.yhcProjectNewSeekZxschtqdsjEdit = yhcProjectNewSeekZxschtqdsjEdit;
        this.yhcProjectSeekEditTitleBar = yhcProjectSeekEditTitleBar;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout. The object returned is the one
     * bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so no LayoutParams are generated for the root and it is returned unattached.
     * The caller adds it to a container later if needed.
     */
    @NonNull
    public static FragmentYhcSeekAdviceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYhcSeekAdviceEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false, because with true LayoutInflater returns the parent
        // rather than the new root, and bind would search the wrong tree. The parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_yhc_seek_advice_edit, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView. Since
        // attaching happens before bind, a missing view still leaves the root inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYhcSeekAdviceEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the view that was not
        // found. The first absent view in this order is the one reported: with both the save view
        // and the title bar missing, only yhc_project_new_seek_edit_save is named.
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException at once, ahead of any missing-view check. The result is what
            // later fills yhcBaseInfoRefreshNew.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.yhc_project_new_seek_edit_save;
            // findChildViewById looks only below rootView. The assignment casts its generic
            // result, so a view with this id but a class other than TextView throws
            // ClassCastException instead of counting as missing.
            TextView yhcProjectNewSeekEditSave = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekEditSave == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_lxfs_edit;
            EditText yhcProjectNewSeekLxfsEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekLxfsEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_pshysj_edit;
            TextView yhcProjectNewSeekPshysjEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekPshysjEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_pshytz_rv_list;
            RecyclerView yhcProjectNewSeekPshytzRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekPshytzRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_psyj_rv_list;
            RecyclerView yhcProjectNewSeekPsyjRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekPsyjRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_psyj_text;
            TextView yhcProjectNewSeekPsyjText = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekPsyjText == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_scroll;
            NestedScrollView yhcProjectNewSeekScroll = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekScroll == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_slwscdw_edit;
            TextView yhcProjectNewSeekSlwscdwEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekSlwscdwEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_wjcjsj_edit;
            TextView yhcProjectNewSeekWjcjsjEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekWjcjsjEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_xmfzr_edit;
            EditText yhcProjectNewSeekXmfzrEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekXmfzrEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_zjxctksj_edit;
            TextView yhcProjectNewSeekZjxctksjEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekZjxctksjEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_zjxctksj_lin;
            LinearLayout yhcProjectNewSeekZjxctksjLin = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekZjxctksjLin == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_zxbg_rv_list;
            RecyclerView yhcProjectNewSeekZxbgRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekZxbgRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_zxcgwt_edit;
            EditText yhcProjectNewSeekZxcgwtEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekZxcgwtEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_zxcgwt_text;
            TextView yhcProjectNewSeekZxcgwtText = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekZxcgwtText == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_zxscdw_edit;
            EditText yhcProjectNewSeekZxscdwEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekZxscdwEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_zxscht_rv_list;
            RecyclerView yhcProjectNewSeekZxschtRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekZxschtRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_seek_zxschtqdsj_edit;
            TextView yhcProjectNewSeekZxschtqdsjEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewSeekZxschtqdsjEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_seek_edit_title_bar;
            CommonTitleBarView yhcProjectSeekEditTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectSeekEditTitleBar == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. rootView is cast again for the
            // first argument and the earlier cast is passed as the second, so both fields receive
            // the root.
            return new FragmentYhcSeekAdviceEditBinding((LinearLayout) rootView, linearLayout,
                    yhcProjectNewSeekEditSave, yhcProjectNewSeekLxfsEdit, yhcProjectNewSeekPshysjEdit,
                    yhcProjectNewSeekPshytzRvList, yhcProjectNewSeekPsyjRvList,
                    yhcProjectNewSeekPsyjText, yhcProjectNewSeekScroll, yhcProjectNewSeekSlwscdwEdit,
                    yhcProjectNewSeekWjcjsjEdit, yhcProjectNewSeekXmfzrEdit,
                    yhcProjectNewSeekZjxctksjEdit, yhcProjectNewSeekZjxctksjLin,
                    yhcProjectNewSeekZxbgRvList, yhcProjectNewSeekZxcgwtEdit,
                    yhcProjectNewSeekZxcgwtText, yhcProjectNewSeekZxscdwEdit,
                    yhcProjectNewSeekZxschtRvList, yhcProjectNewSeekZxschtqdsjEdit,
                    yhcProjectSeekEditTitleBar);
        }
        // Converts the id to its package:type/entry resource name, for example ending in
        // id/yhc_project_seek_edit_title_bar when the title bar is the missing view. An id these
        // resources do not know raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing required view ends bind here with a NullPointerException; no partial binding
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
