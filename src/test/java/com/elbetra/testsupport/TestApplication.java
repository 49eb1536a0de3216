package com.elbetra.testsupport;

import com.elbetra.MyApplication;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app's application as the tests run it (robolectric.properties names it): MyApplication unchanged, which
 * Robolectric also tells of each test's end, so that every test ends what it started (AppRun.endTest).
 */
public class TestApplication extends MyApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        AppRun.endTest();
    }
}
