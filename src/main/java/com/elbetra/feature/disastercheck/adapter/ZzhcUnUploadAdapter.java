package com.elbetra.feature.disastercheck.adapter;

public class ZzhcUnUploadAdapter {
}
