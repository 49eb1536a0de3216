/*
 * Connects the fragment_yhc_qljc_finisn_edit layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by resource ID
 * in a fixed order and gives them to the private constructor. The result holds a LinearLayout
 * root, two TextViews, an EditText, seven RecyclerViews and a CommonTitleBarView, each set once.
 * bind either returns a complete binding or throws NullPointerException naming the first ID it
 * could not find.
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
import com.elbetra.patrolchat.R;

public final class FragmentYhcQljcFinisnEditBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot. bind casts the incoming view to
     * LinearLayout, so the layout's top element must be one, or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and non-null, because bind calls the constructor only after each
     * lookup has found its view.
     */
    @NonNull
    public final TextView yhcProjectQljcNewFinishEditSave;

    @NonNull
    public final EditText yhcProjectQljcNewFinishJgjsjeEdit;

    @NonNull
    public final TextView yhcProjectQljcNewFinishJjgsjEdit;

    @NonNull
    public final RecyclerView yhcProjectQljcNewFinishRjczscRvList;

    @NonNull
    public final RecyclerView yhcProjectQljcNewFinishSscgbgRvList;

    @NonNull
    public final RecyclerView yhcProjectQljcNewFinishSyxbgRvList;

    @NonNull
    public final RecyclerView yhcProjectQljcNewFinishXcwgzpRvList;

    @NonNull
    public final RecyclerView yhcProjectQljcNewFinishYjwhscRvList;

    @NonNull
    public final RecyclerView yhcProjectQljcNewFinishYsbgRvList;

    @NonNull
    public final RecyclerView yhcProjectQljcNewFinishZjpsyjRvList;

    @NonNull
    public final CommonTitleBarView yhcProjectQljcQljcFinishEditTitleBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * constructor just stores the references and does no lookup of its own.
     */
    private FragmentYhcQljcFinisnEditBinding(@NonNull LinearLayout rootView,
            @NonNull TextView yhcProjectQljcNewFinishEditSave,
            @NonNull EditText yhcProjectQljcNewFinishJgjsjeEdit,
            @NonNull TextView yhcProjectQljcNewFinishJjgsjEdit,
            @NonNull RecyclerView yhcProjectQljcNewFinishRjczscRvList,
            @NonNull RecyclerView yhcProjectQljcNewFinishSscgbgRvList,
            @NonNull RecyclerView yhcProjectQljcNewFinishSyxbgRvList,
            @NonNull RecyclerView yhcProjectQljcNewFinishXcwgzpRvList,
            @NonNull RecyclerView yhcProjectQljcNewFinishYjwhscRvList,
            @NonNull RecyclerView yhcProjectQljcNewFinishYsbgRvList,
            @NonNull RecyclerView yhcProjectQljcNewFinishZjpsyjRvList,
            @NonNull CommonTitleBarView yhcProjectQljcQljcFinishEditTitleBar) {
        this.rootView = rootView;
        this.yhcProjectQljcNewFinishEditSave = yhcProjectQljcNewFinishEditSave;
        this.yhcProjectQljcNewFinishJgjsjeEdit = yhcProjectQljcNewFinishJgjsjeEdit;
        this.yhcProjectQljcNewFinishJjgsjEdit = yhcProjectQljcNewFinishJjgsjEdit;
        this.yhcProjectQljcNewFinishRjczscRvList = yhcProjectQljcNewFinishRjczscRvList;
        this.yhcProjectQljcNewFinishSscgbgRvList = yhcProjectQljcNewFinishSscgbgRvList;
        this.yhcProjectQljcNewFinishSyxbgRvList = yhcProjectQljcNewFinishSyxbgRvList;
        this.yhcProjectQljcNewFinishXcwgzpRvList = yhcProjectQljcNewFinishXcwgzpRvList;
        this.yhcProjectQljcNewFinishYjwhscRvList = yhcProjectQljcNewFinishYjwhscRvList;
        this.yhcProjectQljcNewFinishYsbgRvList = yhcProjectQljcNewFinishYsbgRvList;
        this.yhcProjectQljcNewFinishZjpsyjRvList = yhcProjectQljcNewFinishZjpsyjRvList;
        this.yhcProjectQljcQljcFinishEditTitleBar = yhcProjectQljcQljcFinishEditTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object that was passed to bind. Adding it to a container attaches
        // the whole bound tree.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root gets no layout parameters from a
     * container, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static FragmentYhcQljcFinisnEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because the attach branch calls
     * parent.addView directly.
     */
    @NonNull
    public static FragmentYhcQljcFinisnEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to LayoutInflater even when attaching, because with true, inflate returns
        // parent instead of the layout's own root, and bind needs that root. parent is still
        // passed so the root receives layout parameters suited to it.
        View root = inflater.inflate(R.layout.fragment_yhc_qljc_finisn_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflating, so it can wrap an existing view tree built from this layout. It checks
     * the required children one by one and stops at the first one missing.
     */
    @NonNull
    public static FragmentYhcQljcFinisnEditBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Each failed lookup breaks out of this block to the error path below. Reaching the return
        // means every lookup succeeded.
        missingId: {
            id = R.id.yhc_project_qljc_new_finish_edit_save;
            // findChildViewById searches below rootView and returns null when the ID is absent.
            // The result is cast to the variable's type, so a view of another class fails here
            // with ClassCastException.
            TextView yhcProjectQljcNewFinishEditSave = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishEditSave == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_jgjsje_edit;
            EditText yhcProjectQljcNewFinishJgjsjeEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishJgjsjeEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_jjgsj_edit;
            TextView yhcProjectQljcNewFinishJjgsjEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishJjgsjEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_rjczsc_rv_list;
            RecyclerView yhcProjectQljcNewFinishRjczscRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishRjczscRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_sscgbg_rv_list;
            RecyclerView yhcProjectQljcNewFinishSscgbgRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishSscgbgRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_syxbg_rv_list;
            RecyclerView yhcProjectQljcNewFinishSyxbgRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishSyxbgRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_xcwgzp_rv_list;
            RecyclerView yhcProjectQljcNewFinishXcwgzpRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishXcwgzpRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_yjwhsc_rv_list;
            RecyclerView yhcProjectQljcNewFinishYjwhscRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishYjwhscRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_ysbg_rv_list;
            RecyclerView yhcProjectQljcNewFinishYsbgRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishYsbgRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_new_finish_zjpsyj_rv_list;
            RecyclerView yhcProjectQljcNewFinishZjpsyjRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcNewFinishZjpsyjRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_qljc_qljc_finish_edit_title_bar;
            CommonTitleBarView yhcProjectQljcQljcFinishEditTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectQljcQljcFinishEditTitleBar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views, which become the constructor
            // arguments in field order.
            return new FragmentYhcQljcFinisnEditBinding((LinearLayout) rootView,
                    yhcProjectQljcNewFinishEditSave, yhcProjectQljcNewFinishJgjsjeEdit,
                    yhcProjectQljcNewFinishJjgsjEdit, yhcProjectQljcNewFinishRjczscRvList,
                    yhcProjectQljcNewFinishSscgbgRvList, yhcProjectQljcNewFinishSyxbgRvList,
                    yhcProjectQljcNewFinishXcwgzpRvList, yhcProjectQljcNewFinishYjwhscRvList,
                    yhcProjectQljcNewFinishYsbgRvList, yhcProjectQljcNewFinishZjpsyjRvList,
                    yhcProjectQljcQljcFinishEditTitleBar);
        }
        // Turns the failed ID into its full package:type/entry resource name. For example, if the
        // first lookup fails, id still holds R.id.yhc_project_qljc_new_finish_edit_save and that
        // name is reported, even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view yields this exception rather than a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
