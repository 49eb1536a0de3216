/*
 * Host activity named by the fragments' @RedirectActivity annotations. Its QMUI annotations make
 * GhxmcjMainNewFragment the first fragment and enable latest-visit recording.
 */
package com.elbetra.feature.gfxmcj.fragment;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;

@DefaultFirstFragment(GhxmcjMainNewFragment.class)
@LatestVisitRecord
public class GhxmcjMainFragmentActivity extends BaseQMUIFragmentActivity {

}
