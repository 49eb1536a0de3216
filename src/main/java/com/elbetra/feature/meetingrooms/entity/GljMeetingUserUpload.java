package com.elbetra.feature.meetingrooms.entity;

import java.io.Serializable;

public class GljMeetingUserUpload implements Serializable {
}
