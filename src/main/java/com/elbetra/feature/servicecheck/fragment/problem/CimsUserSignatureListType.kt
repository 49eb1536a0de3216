/*
 * Supplies the generic list type Gson needs to deserialize CimsUserSignature arrays.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

internal class CimsUserSignatureListType : TypeToken<List<CimsUserSignature?>?>()
