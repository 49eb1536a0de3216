// Stands in for QMUI arch's QMUIActivity (com.qmuiteam:arch, not served): the AppCompat base of the
// app's activities with the hooks they override. translucentFull() makes the status bar
// translucent through the served QMUIStatusBarHelper; back presses go through doOnBackPressed().
// Swipe-back gestures are not provided, so canDragBack()/backViewInitOffset() are only hooks.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class QMUIActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (translucentFull()) {
            QMUIStatusBarHelper.translucent(this);
        }
    }

    protected boolean translucentFull() {
        return false;
    }

    protected boolean canDragBack() {
        return true;
    }

    protected int backViewInitOffset() {
        return 0;
    }

    /** What a back press does: by default the activity's own back handling (finish). */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }
}
