/*
 * Empty class with no fields, so an instance conveys only its type.
 */
package com.elbetra.feature.patrolmanage.event;

import java.io.Serializable;

public class RefreshDiseaseLibListEvent implements Serializable {
}
