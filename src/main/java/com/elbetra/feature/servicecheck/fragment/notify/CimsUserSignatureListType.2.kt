package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

/**
 * Subclassing keeps List<CimsUserSignature> available at runtime for Gson parsing.
 */
internal class CimsUserSignatureListType : TypeToken<List<CimsUserSignature>>()
