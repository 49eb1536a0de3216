/*
 * Empty serializable class with no fields or methods, so an instance carries meaning only through
 * its type.
 */
package com.elbetra.feature.diseasecheck.event;

import java.io.Serializable;

public class RefreshDiseaseListEvent implements Serializable {
}
