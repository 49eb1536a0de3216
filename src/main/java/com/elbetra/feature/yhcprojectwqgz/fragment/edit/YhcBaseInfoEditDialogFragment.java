/*
 * Bottom-sheet dialog, marked deprecated, that shows the base-info edit layout and reads the
 * project passed in its arguments.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.view.BaseBottomSheetDialogFragment;
import com.elbetra.patrolchat.R;

@Deprecated
public class YhcBaseInfoEditDialogFragment extends BaseBottomSheetDialogFragment {

    private YhcProjectVo yhcProjectVo;

    @Override
    public void initContent() {
        // The project stays null unless the arguments hold a Serializable under the key
        // yhcProjectVo.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            this.yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info_edit_plus;
    }
}
