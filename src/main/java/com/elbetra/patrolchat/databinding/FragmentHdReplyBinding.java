/*
 * Binds the root LinearLayout of this layout and four descendants (a RecyclerView, a LinearLayout,
 * an EditText and a title bar) into final fields. inflate creates the tree and hands it to bind.
 * bind looks the views up in declaration order and throws if one is absent, so any instance has
 * all four set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Binding 类用于访问布局中的 {@link android.view.View} 以避免在 {@code findViewByID} 中重复写代码。
 * <p>
 * 本类是根据布局文件 {@code res/layout/fragment_hd_reply.xml} 自动生成的，
 * 该文件的布局 ID 为 "{@code fragment_hd_reply}"。
 */
@SuppressWarnings("unused")
public final class FragmentHdReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hdAuditRvList2;

  @NonNull
  public final LinearLayout hdAuditSubmit;

  @NonNull
  public final EditText hdReplyText;

  @NonNull
  public final CommonTitleBarView hdReplyTitleBar;

  /**
   * Private so that bind, which rejects missing views, is the only way to obtain an instance.
   */
  private FragmentHdReplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hdAuditRvList2, @NonNull LinearLayout hdAuditSubmit,
      @NonNull EditText hdReplyText, @NonNull CommonTitleBarView hdReplyTitleBar) {
    this.rootView = rootView;
    this.hdAuditRvList2 = hdAuditRvList2;
    this.hdAuditSubmit = hdAuditSubmit;
    this.hdReplyText = hdReplyText;
    this.hdReplyTitleBar = hdReplyTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached every time. When attachToParent is true the view is added to parent just
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_hd_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id naming that view. For instance, a layout without
    // hd_reply_text leaves id equal to R.id.hd_reply_text after the third check.
    missingId: {
      id = R.id.hd_audit_rv_list2;
      RecyclerView hdAuditRvList2 = ViewBindings.findChildViewById(rootView, id);
      if (hdAuditRvList2 == null) {
        break missingId;
      }

      id = R.id.hd_audit_submit;
      LinearLayout hdAuditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (hdAuditSubmit == null) {
        break missingId;
      }

      id = R.id.hd_reply_text;
      EditText hdReplyText = ViewBindings.findChildViewById(rootView, id);
      if (hdReplyText == null) {
        break missingId;
      }

      id = R.id.hd_reply_title_bar;
      CommonTitleBarView hdReplyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hdReplyTitleBar == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; a different root type throws
      // ClassCastException even when all four children exist.
      return new FragmentHdReplyBinding((LinearLayout) rootView, hdAuditRvList2, hdAuditSubmit,
          hdReplyText, hdReplyTitleBar);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
