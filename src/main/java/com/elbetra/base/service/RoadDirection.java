/*
 * Travel direction flags; callers store ordinal(), so constant order matters.
 */
package com.elbetra.base.service;

/*
    上下行标志枚举
 */
public enum RoadDirection {
	DOWN_DIRECTION, UP_DIRECTION,
}
