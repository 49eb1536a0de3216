/*
 * Captures List<ZXGCflowDialog.PlanFlov> as a Gson TypeToken so JSON arrays deserialize into that
 * nested type.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.specialproject.view.ZXGCflowDialog

class PlanFlovListToken : TypeToken<List<ZXGCflowDialog.PlanFlov>>()
