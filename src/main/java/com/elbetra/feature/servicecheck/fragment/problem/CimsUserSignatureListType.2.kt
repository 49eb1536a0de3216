package com.elbetra.feature.servicecheck.fragment.problem

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

/**
 * Captures List<CimsUserSignature> as a runtime type, so Gson can parse the signature records.
 */
class CimsUserSignatureListType : TypeToken<List<CimsUserSignature>>() {

}
