package com.elbetra.feature.h5link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.config.ServerInfo;
import com.elbetra.feature.h5link.accidentstat.activity.AccidentStatMainActivity;
import com.elbetra.feature.h5link.blockstat.activity.BlockStatMainActivity;
import com.elbetra.feature.h5link.common.BaseQpiWebH5Activity;
import com.elbetra.feature.h5link.roadnetwork.activity.BaseWebH5Activity;
import com.elbetra.feature.h5link.roadnetwork.activity.RoadNetworkMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.tencent.smtt.sdk.WebView;

import cn.hutool.core.date.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web modules: accident and road-block statistics, road network, PQI map, generic web page. */
@RunWith(RobolectricTestRunner.class)
public class H5LinkJobsTest {

    /** The two statistics pages load their statistics addresses. */
    @Test
    public void statisticsPagesLoadTheirAddresses() throws Exception {
        assertEquals(ServerInfo.Server_accident_url, loadedUrl("AccidentStatMainFragment", AccidentStatMainActivity.class));
        assertEquals(ServerInfo.Server_block_stat_url, loadedUrl("BlockStatMainFragment", BlockStatMainActivity.class));
    }

    /** The road-network platform loads its address. */
    @Test
    public void roadNetworkLoadsItsAddress() throws Exception {
        assertEquals(ServerInfo.Server_road_network_url, loadedUrl("RoadNetworkMainFragment", RoadNetworkMainActivity.class));
    }

    /** The PQI map is opened with the session's token. */
    @Test
    public void pqiMapCarriesTheToken() throws Exception {
        String url = loadedUrl("PQIWebH5WebViewFragment", BaseQpiWebH5Activity.class);
        assertTrue(url, url.startsWith("http://maps.example:9004/glj-yhgc/#/pqiMap?token=") && !url.endsWith("=null"));
    }

    /** The generic web module loads the menu's address with today's date put in. */
    @Test
    public void genericWebModuleLoadsMenuAddress() throws Exception {
        assertEquals("http://app-server.example:8008/lwyxt_wap/query.html?date=" + DateUtil.format(DateUtil.date(), "yyyy-MM-dd"),
                loadedUrl("BaseWebH5WebViewFragment", BaseWebH5Activity.class));
    }

    private static String loadedUrl(String page, Class<?> hostType) throws Exception {
        FragmentActivity host = AppRun.openModule(page);
        assertEquals(hostType, host.getClass());
        WebView[] web = new WebView[1];
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null
                && (web[0] = AppRun.shownFragment(host).getView().findViewById(R.id.base_web_view_tbsContent)) != null
                && web[0].getUrl() != null, 5000));
        return web[0].getUrl();
    }
}
