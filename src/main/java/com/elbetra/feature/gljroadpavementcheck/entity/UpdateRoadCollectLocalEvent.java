/*
 * Has no fields, so only its type can tell a receiver anything.
 */
package com.elbetra.feature.gljroadpavementcheck.entity;

import java.io.Serializable;

public class UpdateRoadCollectLocalEvent implements Serializable {
}
