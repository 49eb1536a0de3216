/*
 * Declares another empty serializable class that adds no fields or methods.
 */
package com.elbetra.feature.bridgecheck.entity;

import java.io.Serializable;

public class UpdateYhxcLocalEvent implements Serializable {

}
