/*
 * Finds the fragment's views by id and assigns them to its bound fields, and routes the delete
 * button's clicks to onClick through a debouncing listener. unbind nulls each bound field and
 * detaches that listener, and throws if it is called a second time.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class MaintainManageListFragment_ViewBinding implements Unbinder {
  private MaintainManageListFragment target;

  /**
   * The delete button, kept only so unbind can clear its click listener.
   */
  private View view2131303678;

  public MaintainManageListFragment_ViewBinding(final MaintainManageListFragment target,
      View source) {
    this.target = target;

    View view;
    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
    target.tvDeleteCount = Utils.findRequiredViewAsType(source, R.id.tv_delete_count, "field 'tvDeleteCount'", TextView.class);
    // Throws if the id is absent from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.rb_delete, "field 'rbDelete' and method 'onClick'");
    target.rbDelete = Utils.castView(view, R.id.rb_delete, "field 'rbDelete'", TextView.class);
    view2131303678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.maintain_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    MaintainManageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zListView = null;
    target.layoutDelete = null;
    target.tvDeleteCount = null;
    target.rbDelete = null;
    target.titleBarView = null;

    view2131303678.setOnClickListener(null);
    view2131303678 = null;
  }
}
