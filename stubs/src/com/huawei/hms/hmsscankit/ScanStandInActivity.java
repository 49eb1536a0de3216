// Part of the Huawei ScanKit stand-in (no such class in the real kit): the scan screen. It finishes at once with
// RESULT_OK and an HmsScan of the supplied code under ScanUtil.RESULT, or RESULT_CANCELED when none is supplied.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = ScanUtil.takeNextResult();
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(code)));
        }
        finish();
    }
}
