/*
 * Holds the item_construction_attach_type_list layout's LinearLayout root and six child views in
 * typed final fields; one child is a RecyclerView and two are plain Views. inflate creates the
 * view tree and hands it to bind. bind looks up all six children by id in order and throws on the
 * first absent one; otherwise it calls the private constructor with the found views.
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

import com.elbetra.patrolchat.R;

public final class ItemConstructionAttachTypeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView constructionAttachAddTxt;

    @NonNull
    public final TextView constructionAttachEmptyTxt;

    /**
     * This class never sets an adapter on this RecyclerView; the caller has to.
     */
    @NonNull
    public final RecyclerView constructionAttachRvList;

    /**
     * Typed as plain View, so only its presence under rootView is checked, not its kind.
     */
    @NonNull
    public final View constructionAttachTimeLineBottomView;

    @NonNull
    public final View constructionAttachTimeLineTopView;

    @NonNull
    public final TextView constructionAttachTypeTxt;

    /**
     * Called only from bind, after every argument has passed its null check.
     */
    private ItemConstructionAttachTypeListBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView constructionAttachAddTxt,
                                                  @NonNull TextView constructionAttachEmptyTxt,
                                                  @NonNull RecyclerView constructionAttachRvList,
                                                  @NonNull View constructionAttachTimeLineBottomView,
                                                  @NonNull View constructionAttachTimeLineTopView,
                                                  @NonNull TextView constructionAttachTypeTxt) {
        this.rootView = rootView;
        this.constructionAttachAddTxt = constructionAttachAddTxt;
        this.constructionAttachEmptyTxt = constructionAttachEmptyTxt;
        this.constructionAttachRvList = constructionAttachRvList;
        this.constructionAttachTimeLineBottomView = constructionAttachTimeLineBottomView;
        this.constructionAttachTimeLineTopView = constructionAttachTimeLineTopView;
        this.constructionAttachTypeTxt = constructionAttachTypeTxt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConstructionAttachTypeListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the inflater has no container for the root's layout_ attributes, so
        // they are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConstructionAttachTypeListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attachToParent is handled by addView below
        // instead of by the inflater.
        View root = inflater.inflate(R.layout.item_construction_attach_type_list, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstructionAttachTypeListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any lookup that returns null breaks out of this block straight to the throw, skipping
        // the remaining lookups.
        missingId:
        {
            // Setting id before each lookup keeps the last attempted id in scope after the block,
            // which is what the error message reports.
            id = R.id.construction_attach_add_txt;
            TextView constructionAttachAddTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachAddTxt == null) {
                break missingId;
            }

            id = R.id.construction_attach_empty_txt;
            TextView constructionAttachEmptyTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachEmptyTxt == null) {
                break missingId;
            }

            id = R.id.construction_attach_rv_list;
            RecyclerView constructionAttachRvList = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachRvList == null) {
                break missingId;
            }

            id = R.id.construction_attach_time_line_bottom_view;
            View constructionAttachTimeLineBottomView = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachTimeLineBottomView == null) {
                break missingId;
            }

            id = R.id.construction_attach_time_line_top_view;
            View constructionAttachTimeLineTopView = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachTimeLineTopView == null) {
                break missingId;
            }

            id = R.id.construction_attach_type_txt;
            TextView constructionAttachTypeTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachTypeTxt == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast fails if the root is not a
            // LinearLayout.
            return new ItemConstructionAttachTypeListBinding((LinearLayout) rootView,
                    constructionAttachAddTxt, constructionAttachEmptyTxt, constructionAttachRvList,
                    constructionAttachTimeLineBottomView, constructionAttachTimeLineTopView,
                    constructionAttachTypeTxt);
        }
        // If, say, construction_attach_rv_list is missing, the first two lookups pass, the third
        // breaks with id set to that view's id, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
