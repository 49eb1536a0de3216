// Stand-in for Huawei ScanKit's ScanUtil (there is no camera or decoder here): startScan opens ScanStandInActivity,
// which returns the code a run or test supplies, through setNextResult or the system property "scankit.result".
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** Extra of the result Intent that holds the HmsScan. */
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    private static String nextResult;

    /** The code the next scan returns (used once); null makes it cancel unless the system property is set. */
    public static void setNextResult(String code) {
        nextResult = code;
    }

    /** Takes the code for this scan: the one set by setNextResult, else the system property, else null. */
    static String takeNextResult() {
        String code = nextResult != null ? nextResult : System.getProperty("scankit.result");
        nextResult = null;
        return code;
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanStandInActivity.class), requestCode);
        return SUCCESS;
    }
}
