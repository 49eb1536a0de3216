/*
 * Declares an empty Serializable class with no fields or methods of its own.
 */
package com.elbetra.feature.listsupervision.view;

import java.io.Serializable;

public class RefachDataEvent implements Serializable {
}
