/*
 * Binds the item_mp_checkmain_detaile layout and exposes its LinearLayout root, a nested
 * LinearLayout and five TextViews as final fields. inflate creates the view tree and hands it to
 * bind. bind looks up each of the six children by ID and builds the binding only once all are
 * found; otherwise it throws. Callers can also call bind directly on a row view that was inflated
 * elsewhere.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemMpCheckmainDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recordsLin;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLoadmore;

  @NonNull
  public final TextView tvTrace;

  @NonNull
  public final TextView tvUser;

  private ItemMpCheckmainDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recordsLin, @NonNull TextView tvDays, @NonNull TextView tvHours,
      @NonNull TextView tvLoadmore, @NonNull TextView tvTrace, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.recordsLin = recordsLin;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvLoadmore = tvLoadmore;
    this.tvTrace = tvTrace;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpCheckmainDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpCheckmainDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attaching is asked for, addView does it afterwards, so
    // the method can still return the row's own root and bind it.
    View root = inflater.inflate(R.layout.item_mp_checkmain_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpCheckmainDetaileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order, and id is updated before each one, so a break leaves id
    // holding the failed ID. For example, if tv_days is found but tv_hours is not, id is
    // R.id.tv_hours.
    missingId: {
      id = R.id.records_lin;
      LinearLayout recordsLin = ViewBindings.findChildViewById(rootView, id);
      if (recordsLin == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_loadmore;
      TextView tvLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmore == null) {
        break missingId;
      }

      id = R.id.tv_trace;
      TextView tvTrace = ViewBindings.findChildViewById(rootView, id);
      if (tvTrace == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ItemMpCheckmainDetaileBinding((LinearLayout) rootView, recordsLin, tvDays, tvHours,
          tvLoadmore, tvTrace, tvUser);
    }
    // Reached only through a break; getResourceName maps the failed ID to its readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
