/*
 * Bottom-sheet dialog fragment marked deprecated. initContent reads a serialized YhcProjectVo from
 * its arguments under the key "yhcProjectVo" when that key is present, and getLayoutId supplies
 * the layout resource id.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.view.BaseBottomSheetDialogFragment;
import com.elbetra.patrolchat.R;

@Deprecated
public class YhcBaseInfoEditDialogFragment extends BaseBottomSheetDialogFragment {

    private YhcProjectVo yhcProjectVo;

    @Override
    public void initContent() {
        // 获取参数
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            // The cast assumes the value stored under this key is a YhcProjectVo; any other type
            // throws ClassCastException here.
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info_edit_plus;
    }
}
