/*
 * Field-less event whose class alone identifies it to whoever receives it.
 */
package com.elbetra.feature.servicecheck.event;

import java.io.Serializable;

public class RefreshSignListEvent implements Serializable {
}
