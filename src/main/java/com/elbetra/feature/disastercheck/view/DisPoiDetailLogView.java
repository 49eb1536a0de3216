package com.elbetra.feature.disastercheck.view;

public class DisPoiDetailLogView {
}
