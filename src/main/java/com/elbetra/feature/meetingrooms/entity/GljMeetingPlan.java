package com.elbetra.feature.meetingrooms.entity;

import java.io.Serializable;

public class GljMeetingPlan implements Serializable {
}
