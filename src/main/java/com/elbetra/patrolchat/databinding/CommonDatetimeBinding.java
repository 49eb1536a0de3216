/*
 * Gives typed access to the common_datetime layout: a LinearLayout root holding a DatePicker and a
 * TimePicker. inflate creates the views and calls bind. bind returns a binding only when both
 * pickers are found, and otherwise throws naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * 日期时间选择
 */
public final class CommonDatetimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DatePicker datepicker;

    @NonNull
    public final TimePicker timepicker;

    /**
     * Only bind calls this, with both pickers already checked.
     */
    private CommonDatetimeBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datepicker,
            @NonNull TimePicker timepicker) {
        this.rootView = rootView;
        this.datepicker = datepicker;
        this.timepicker = timepicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDatetimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters. Nothing is attached until the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.common_datetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDatetimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.datepicker;
            // The view under R.id.datepicker must be a DatePicker or a subclass, or this
            // assignment throws ClassCastException.
            DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
            if (datepicker == null) {
                break missingId;
            }

            id = R.id.timepicker;
            TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new CommonDatetimeBinding((LinearLayout) rootView, datepicker, timepicker);
        }
        // The resource name, not the raw integer id, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
