/*
 * Hosts the QR-code login screen, opening WebReqLoginFragment first, which reads this activity's
 * intent.
 */
package com.elbetra.patrolchat.logic.qrcode_login;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;

@DefaultFirstFragment(WebReqLoginFragment.class)
public class WebReqLoginActivity extends BaseQMUIFragmentActivity {

}
