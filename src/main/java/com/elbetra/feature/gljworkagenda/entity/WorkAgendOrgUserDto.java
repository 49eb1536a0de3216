package com.elbetra.feature.gljworkagenda.entity;

import java.io.Serializable;

public class WorkAgendOrgUserDto implements Serializable {
}
