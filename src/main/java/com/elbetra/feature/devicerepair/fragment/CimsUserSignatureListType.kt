/*
 * Gives Gson the full generic type List<CimsUserSignature> for deserializing JSON arrays.
 */
package com.elbetra.feature.devicerepair.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

class CimsUserSignatureListType : TypeToken<List<CimsUserSignature>>()
