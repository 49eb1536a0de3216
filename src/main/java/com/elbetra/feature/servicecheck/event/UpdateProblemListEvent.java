/*
 * Empty marker event; receivers tell it apart only by its type.
 */
package com.elbetra.feature.servicecheck.event;

import java.io.Serializable;

public class UpdateProblemListEvent implements Serializable {
}
