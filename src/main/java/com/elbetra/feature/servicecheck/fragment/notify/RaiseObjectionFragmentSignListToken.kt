/*
 * Gson type token describing a list of CimsUserSignature for generic deserialization.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

class RaiseObjectionFragmentSignListToken :
    TypeToken<List<CimsUserSignature>>()
