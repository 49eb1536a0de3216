/*
 * Binds the meeting_room_list layout's views to typed fields so callers do not have to look them
 * up. Either inflate overload builds the view tree and passes it to bind. bind looks up five
 * required child views by ID and stops at the first one it cannot find. When all five are present
 * it builds the binding around the LinearLayout root, and getRoot returns that same root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class MeetingRoomListBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to LinearLayout. getRoot hands it back so callers can
     * place or display the whole tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListEmptyView meetingRoomListEmptyView;

    @NonNull
    public final RecyclerView meetingRoomListRecyclerView;

    @NonNull
    public final SmartRefreshLayout meetingRoomListRefreshLayout;

    @NonNull
    public final TextView meetingRoomNew;

    @NonNull
    public final CommonTitleBarView meetingRoomTitleBar;

    /**
     * The constructor is private, so every instance comes from bind, which has already rejected a
     * null for each of the five views.
     */
    private MeetingRoomListBinding(@NonNull LinearLayout rootView,
            @NonNull ListEmptyView meetingRoomListEmptyView,
            @NonNull RecyclerView meetingRoomListRecyclerView,
            @NonNull SmartRefreshLayout meetingRoomListRefreshLayout,
            @NonNull TextView meetingRoomNew, @NonNull CommonTitleBarView meetingRoomTitleBar) {
        this.rootView = rootView;
        this.meetingRoomListEmptyView = meetingRoomListEmptyView;
        this.meetingRoomListRecyclerView = meetingRoomListRecyclerView;
        this.meetingRoomListRefreshLayout = meetingRoomListRefreshLayout;
        this.meetingRoomNew = meetingRoomNew;
        this.meetingRoomTitleBar = meetingRoomTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the new root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingRoomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is asked for. The parent still
        // supplies layout params, the returned view is the new root rather than the parent, and
        // the attach happens separately below. Passing attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.meeting_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingRoomListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set just before each lookup, so when the block is left it holds the ID of the
        // first view found missing. Views are checked in this order: if both the recycler view and
        // the refresh layout are absent, the message names meeting_room_list_recyclerView.
        missingId: {
            id = R.id.meeting_room_list_empty_view;
            ListEmptyView meetingRoomListEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomListEmptyView == null) {
                break missingId;
            }

            id = R.id.meeting_room_list_recyclerView;
            RecyclerView meetingRoomListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomListRecyclerView == null) {
                break missingId;
            }

            id = R.id.meeting_room_list_refreshLayout;
            SmartRefreshLayout meetingRoomListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomListRefreshLayout == null) {
                break missingId;
            }

            id = R.id.meeting_room_new;
            TextView meetingRoomNew = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomNew == null) {
                break missingId;
            }

            id = R.id.meeting_room_title_bar;
            CommonTitleBarView meetingRoomTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomTitleBar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the root given to bind is not a LinearLayout.
            return new MeetingRoomListBinding((LinearLayout) rootView, meetingRoomListEmptyView,
                    meetingRoomListRecyclerView, meetingRoomListRefreshLayout, meetingRoomNew,
                    meetingRoomTitleBar);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
