/*
 * Reuses ReportCenterMyFillListFragment unchanged, tagged with @RedirectActivity naming
 * ReportCenterMainFragmentActivity.
 */
package com.elbetra.feature.reportcenter.fragment;

import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.reportcenter.activity.ReportCenterMainFragmentActivity;

@RedirectActivity(ReportCenterMainFragmentActivity.class)
public class ReportCenterListFragmentPlus extends ReportCenterMyFillListFragment {

}
