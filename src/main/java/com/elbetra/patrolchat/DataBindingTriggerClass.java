/*
 * Declares an empty public class with no fields or methods.
 */
package com.elbetra.patrolchat;

public class DataBindingTriggerClass {
}
