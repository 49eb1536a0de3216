/*
 * Bottom-sheet dialog that inflates the base-info edit layout and, when set up, takes a serialized
 * YhcProjectVo from its arguments.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.view.BaseBottomSheetDialogFragment;
import com.elbetra.patrolchat.R;

/**
 * @{description} 弹框式 修改基础信息
 **/
@Deprecated
public class YhcBaseInfoEditDialogFragment extends BaseBottomSheetDialogFragment {

    private YhcProjectVo yhcProjectVo;

    @Override
    public void initContent() {
        // Leaves yhcProjectVo null when no arguments bundle was given or the bundle lacks the key.
        if (null != getArguments() && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info_edit_plus;
    }

}
