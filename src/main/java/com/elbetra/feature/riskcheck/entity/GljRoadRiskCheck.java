package com.elbetra.feature.riskcheck.entity;

public class GljRoadRiskCheck {
}
