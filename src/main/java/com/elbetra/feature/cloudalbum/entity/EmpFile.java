package com.elbetra.feature.cloudalbum.entity;

import java.io.Serializable;

public class EmpFile implements Serializable {
}
