/*
 * Declares an empty class with no fields or methods.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

public class HigwayPropetyMainFragment {
}
