/*
 * Gson type token for a nullable list of nullable CimsUserSignature.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

class CimsUserSignatureListType : TypeToken<List<CimsUserSignature?>?>()
