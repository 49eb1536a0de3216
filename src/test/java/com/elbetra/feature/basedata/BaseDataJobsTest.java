package com.elbetra.feature.basedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.fragment.BaseDataMainFragment;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Road assets (D1): the module opens from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataJobsTest {

    @Test
    public void assetsModuleOpensFromFunctionTab() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        assertEquals(BaseDataMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof BaseDataMainFragment);
    }
}
