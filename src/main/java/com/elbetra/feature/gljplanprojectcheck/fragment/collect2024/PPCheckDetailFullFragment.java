package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

public class PPCheckDetailFullFragment {
}
