/*
 * Captures List<ZXGCflowDialog.PlanFlov?> as a runtime type for Gson.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.specialproject.view.ZXGCflowDialog

class PlanFlovListTypeToken : TypeToken<List<ZXGCflowDialog.PlanFlov?>?>()
