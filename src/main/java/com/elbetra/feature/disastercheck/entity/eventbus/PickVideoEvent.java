package com.elbetra.feature.disastercheck.entity.eventbus;

public class PickVideoEvent {
}
