package com.elbetra.feature.roadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.roadmanager.activity.RoadManagerListActivity;
import com.elbetra.feature.roadmanager.fragment.RoadManagerListFragment;
import com.elbetra.feature.roadmanager.fragment.RoadSecDetaileFragment;
import com.tencent.smtt.sdk.WebView;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Road chiefs. */
@RunWith(RobolectricTestRunner.class)
public class RoadManagerJobsTest {

    private static int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter == null ? -1 : adapter.getCount();
    }

    /** The road-chief list shows the stored road chiefs. */
    @Test
    public void roadChiefListShowsStoredChiefs() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadManagerListFragment");
        assertEquals(RoadManagerListActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof RoadManagerListFragment);
        ListView list = host.findViewById(R.id.zListView);
        // seed: three road chiefs
        assertTrue("road chiefs not listed", AppRun.idleUntil(() -> rows(list) == 3, 10000));
    }

    /** Tapping a road chief opens the web detail of that chief's road section; its title bar's back leads to the list again. */
    @Test
    public void roadChiefOpensSectionDetail() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadManagerListFragment");
        ListView list = host.findViewById(R.id.zListView);
        assertTrue(AppRun.idleUntil(() -> rows(list) > 0, 10000));
        list.performItemClick(null, list.getHeaderViewsCount(), 0); // seed order: 王路长 of rs-g320-1
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof RoadSecDetaileFragment, 5000));
        WebView page = AppRun.shownFragment(host).getView().findViewById(R.id.tbsContent);
        assertTrue(page.getUrl(), page.getUrl().contains(":9016/#/mobileRoadSecDetail?token=") && page.getUrl().endsWith("&id=rs-g320-1"));
        AppRun.shownFragment(host).getView().findViewById(R.id.title_bar_back_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof RoadManagerListFragment, 5000));
        // and the list's own back closes the module
        AppRun.shownFragment(host).getView().findViewById(R.id.title_bar_back_txt).performClick();
        assertTrue(AppRun.idleUntil(host::isFinishing, 5000));
    }

    /** The section detail's own back (the page's back button), after a link followed in it, leads back to the page before. */
    @Test
    public void sectionPagesBackLeadsToThePageBefore() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadManagerListFragment");
        ListView list = host.findViewById(R.id.zListView);
        assertTrue(AppRun.idleUntil(() -> rows(list) > 0, 10000));
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof RoadSecDetaileFragment, 5000));
        WebView page = AppRun.shownFragment(host).getView().findViewById(R.id.tbsContent);
        String detail = page.getUrl();
        // the engine commits the detail page, then the page a link in it leads to (the test web view keeps no history itself)
        org.robolectric.shadows.ShadowWebView engine = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.getView());
        engine.pushEntryToHistory(detail);
        page.loadUrl(detail + "&tab=2");
        engine.pushEntryToHistory(detail + "&tab=2");
        RoadSecDetaileFragment.MyJavascriptInterface bridge = (RoadSecDetaileFragment.MyJavascriptInterface) engine.getJavascriptInterface("AndroidWebView");
        bridge.goback("");
        assertTrue(page.getUrl(), AppRun.idleUntil(() -> detail.equals(page.getUrl()), 5000));
        assertTrue(AppRun.shownFragment(host) instanceof RoadSecDetaileFragment);
    }
}
