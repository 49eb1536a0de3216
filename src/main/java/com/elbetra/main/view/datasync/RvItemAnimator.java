package com.elbetra.main.view.datasync;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the data sync list; the dialog sets how long adding and removing rows take.
 */
public class RvItemAnimator extends DefaultItemAnimator {
}
