package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

/**
 * Gson needs this captured generic type so each record decodes as a CimsUserSignature, not a plain
 * map.
 */
class CimsUserSignatureListToken : TypeToken<List<CimsUserSignature>>()
