/*
 * Gives Gson the full generic type List<SqOperationLog> for parsing the logs array.
 */
package com.elbetra.feature.devicerepair.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.SqOperationLog

class SqOperationLogListToken : TypeToken<List<SqOperationLog>>() {

}
