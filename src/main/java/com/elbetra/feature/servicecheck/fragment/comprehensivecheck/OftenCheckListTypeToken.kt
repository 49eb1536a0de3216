/*
 * Gson type token for deserializing a JSON array into List<StaticsOrgIdVo>.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

public class OftenCheckListTypeToken : TypeToken<List<StaticsOrgIdVo>>()
