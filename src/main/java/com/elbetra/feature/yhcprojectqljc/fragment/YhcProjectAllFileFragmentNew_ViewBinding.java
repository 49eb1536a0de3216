/*
 * Connects `YhcProjectAllFileFragmentNew` to its layout with ButterKnife. The constructor looks up
 * the refresh layout and the RecyclerView by id and assigns them to the fragment's fields, and
 * `unbind` clears both and throws if it is called a second time.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectAllFileFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectAllFileFragmentNew target;

  public YhcProjectAllFileFragmentNew_ViewBinding(YhcProjectAllFileFragmentNew target, View source) {
    this.target = target;

    // Both lookups throw if their id is missing from `source` or has a different view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.czjlRvList = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_rv_list, "field 'czjlRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectAllFileFragmentNew target = this.target;
    // A null target here means the bindings were already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.czjlRvList = null;
  }
}
