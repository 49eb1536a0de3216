/*
 * Binds the views of the fragment_base_message layout to typed fields, with a FloatTouchLin as the
 * root. inflate builds the view tree and passes it to bind, which looks up eight views by id,
 * reuses the root itself as a ninth field, and only then calls the private constructor. Any
 * missing id ends in an exception instead of an instance.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.main.view.FloatTouchLin;
import com.elbetra.patrolchat.R;

public final class FragmentBaseMessageBinding implements ViewBinding {
    /**
     * Same object as baseMsgRootLin, because bind passes the root view for both.
     */
    @NonNull
    private final FloatTouchLin rootView;

    @NonNull
    public final ImageView baseMsgCountImg;

    @NonNull
    public final RelativeLayout baseMsgCountRe;

    @NonNull
    public final SmartRefreshLayout baseMsgRefreshLayout;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it can never be missing,
     * but the root must be a FloatTouchLin.
     */
    @NonNull
    public final FloatTouchLin baseMsgRootLin;

    @NonNull
    public final RecyclerView baseMsgRvList;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final RelativeLayout mainAlarmsListNetFaildRL;

    /**
     * Typed RelativeLayout here, while the functional and mine bindings read the same id name as a
     * LinearLayout, so each binding depends on the type in its own layout.
     */
    @NonNull
    public final RelativeLayout widgetTitleTextLayout;

    @NonNull
    public final TextView widgetTitleTextView;

    /**
     * Private, so only bind creates instances. rootView and baseMsgRootLin receive the same view.
     */
    private FragmentBaseMessageBinding(@NonNull FloatTouchLin rootView,
                                       @NonNull ImageView baseMsgCountImg,
                                       @NonNull RelativeLayout baseMsgCountRe,
                                       @NonNull SmartRefreshLayout baseMsgRefreshLayout,
                                       @NonNull FloatTouchLin baseMsgRootLin,
                                       @NonNull RecyclerView baseMsgRvList,
                                       @NonNull ImageView imageView2,
                                       @NonNull RelativeLayout mainAlarmsListNetFaildRL,
                                       @NonNull RelativeLayout widgetTitleTextLayout,
                                       @NonNull TextView widgetTitleTextView) {
        this.rootView = rootView;
        this.baseMsgCountImg = baseMsgCountImg;
        this.baseMsgCountRe = baseMsgCountRe;
        this.baseMsgRefreshLayout = baseMsgRefreshLayout;
        this.baseMsgRootLin = baseMsgRootLin;
        this.baseMsgRvList = baseMsgRvList;
        this.imageView2 = imageView2;
        this.mainAlarmsListNetFaildRL = mainAlarmsListNetFaildRL;
        this.widgetTitleTextLayout = widgetTitleTextLayout;
        this.widgetTitleTextView = widgetTitleTextView;
    }

    @Override
    @NonNull
    public FloatTouchLin getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no container applies the root's layout params, and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and added to parent only when attachToParent is
        // true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_base_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the listed order, and only the first missing one is reported. Later
     * lookups never run once one fails.
     */
    @NonNull
    public static FragmentBaseMessageBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.base_msg_count_img;
            ImageView baseMsgCountImg = ViewBindings.findChildViewById(rootView, id);
            if (baseMsgCountImg == null) {
                break missingId;
            }

            id = R.id.base_msg_count_re;
            RelativeLayout baseMsgCountRe = ViewBindings.findChildViewById(rootView, id);
            if (baseMsgCountRe == null) {
                break missingId;
            }

            id = R.id.base_msg_refresh_layout;
            SmartRefreshLayout baseMsgRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseMsgRefreshLayout == null) {
                break missingId;
            }

            // The root is cast directly, not searched for, because findChildViewById looks only
            // below rootView. A root of another class throws ClassCastException here, after the
            // first three lookups and before the rest.
            FloatTouchLin baseMsgRootLin = (FloatTouchLin) rootView;

            id = R.id.base_msg_rv_list;
            RecyclerView baseMsgRvList = ViewBindings.findChildViewById(rootView, id);
            if (baseMsgRvList == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.main_alarms_list_netFaildRL;
            RelativeLayout mainAlarmsListNetFaildRL = ViewBindings.findChildViewById(rootView, id);
            if (mainAlarmsListNetFaildRL == null) {
                break missingId;
            }

            id = R.id.widget_title_textLayout;
            RelativeLayout widgetTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextLayout == null) {
                break missingId;
            }

            id = R.id.widget_title_textView;
            TextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextView == null) {
                break missingId;
            }

            // This is the same object that was already cast for baseMsgRootLin, now cast again for
            // the rootView argument.
            return new FragmentBaseMessageBinding((FloatTouchLin) rootView, baseMsgCountImg,
                    baseMsgCountRe, baseMsgRefreshLayout, baseMsgRootLin, baseMsgRvList, imageView2,
                    mainAlarmsListNetFaildRL, widgetTitleTextLayout, widgetTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, "com.elbetra.patrolchat:id/base_msg_rv_list" if the list is the first view
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
