package com.elbetra.feature.gljroadpavementcheck.entity;

public class GljRoadPavementCheckGps {
}
