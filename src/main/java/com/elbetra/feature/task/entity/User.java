package com.elbetra.feature.task.entity;

public class User {
}
