/*
 * Empty class with no fields, methods or superclass other than Object.
 */
package com.elbetra.feature.disastercheck.fragment;

public class DisasterMainFragment {
}
