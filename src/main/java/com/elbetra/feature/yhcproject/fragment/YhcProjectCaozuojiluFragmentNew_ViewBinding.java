/*
 * Attaches the refresh container and the outer log list of YhcProjectCaozuojiluFragmentNew from
 * the inflated layout, and clears both fields on unbind. Binding fails at once if either view is
 * missing or has another type.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectCaozuojiluFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectCaozuojiluFragmentNew target;

  public YhcProjectCaozuojiluFragmentNew_ViewBinding(YhcProjectCaozuojiluFragmentNew target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.czjlRvList = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_rv_list, "field 'czjlRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectCaozuojiluFragmentNew target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.czjlRvList = null;
  }
}
