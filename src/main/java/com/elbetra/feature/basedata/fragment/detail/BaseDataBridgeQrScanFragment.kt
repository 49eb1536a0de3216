/*
 * Declares an empty class, with no members, body or explicit supertype.
 */
package com.elbetra.feature.basedata.fragment.detail

class BaseDataBridgeQrScanFragment
