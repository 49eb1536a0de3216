/*
 * Hosts the send and receive document management screens, opening SendReceiveFileManMainFragment
 * as its first page.
 */
package com.elbetra.feature.doccenter.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.doccenter.fragment.SendReceiveFileManMainFragment

@DefaultFirstFragment(SendReceiveFileManMainFragment::class)
class SendReceiveFileManMainActivity : BaseQMUIFragmentActivity() {
}
