/*
 * A deprecated bottom sheet dialog that inflates fragment_yhc_base_info_edit_plus and reads a
 * project object from its arguments.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.view.BaseBottomSheetDialogFragment;
import com.elbetra.patrolchat.R;

@Deprecated
public class YhcBaseInfoEditDialogFragment extends BaseBottomSheetDialogFragment {
    private YhcProjectVo yhcProjectVo;

    @Override
    public void initContent() {
        // The field stays null when there are no arguments or no such key, and a stored value of
        // another type fails the cast.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info_edit_plus;
    }
}
