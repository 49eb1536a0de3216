package com.elbetra.feature.cloudalbum.entity;

/**
 * Posted after a file was reported to or reviewed in the material library: the library list
 * reloads.
 */
public class UpdateMaterialLibEvent {
}
