package com.elbetra.feature.meetingrooms.entity;

import java.io.Serializable;

public class GljConferenceRoom implements Serializable {
}
