/*
 * Binds the check_local_fra layout: a LinearLayout root with a CommonTitleBarView and a
 * ZrcListView. Both inflate overloads end in bind, which checks the title first and the list
 * second. It builds the binding only when both are present and otherwise throws, naming the
 * missing one.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class CheckLocalFraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView checkLocalFraTitle;

  @NonNull
  public final ZrcListView zListView;

  /**
   * Private, so an instance exists only after bind has found both child views.
   */
  private CheckLocalFraBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView checkLocalFraTitle, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.checkLocalFraTitle = checkLocalFraTitle;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckLocalFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckLocalFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only feeds layout params, and addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.check_local_fra, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckLocalFraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.check_local_fra_title;
      CommonTitleBarView checkLocalFraTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkLocalFraTitle == null) {
        break missingId;
      }

      // R.id.zListView is the same app-wide id used by other layouts; the lookup only searches
      // under this rootView.
      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      return new CheckLocalFraBinding((LinearLayout) rootView, checkLocalFraTitle, zListView);
    }
    // Example: if the title is present but zListView is missing, id still equals R.id.zListView
    // when this line runs, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
