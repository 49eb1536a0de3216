/*
 * Declares an empty abstract subclass of BaseQMUIFragment with no members of its own.
 */
package com.elbetra.feature.doccenter.fragment

import com.elbetra.baseplus.BaseQMUIFragment

abstract class ShareFileBaseFragment : BaseQMUIFragment() {
}
