/*
 * Shows a static page from the software_copyright_detail layout and sets its logo image. img is
 * used right after setContentView, so it must already be bound by then.
 */
package com.elbetra.patrolchat.logic.more;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.selsatec.android.widget.ActivityRoot;
import com.elbetra.patrolchat.R;

public class AboutDetaileActivity extends ActivityRoot {

    /**
     * 公司logo+软件开发logo
     */
    @BindView(R.id.software_development_logo_x)
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.software_copyright_detail);

        img.setImageResource(R.drawable.shulutongicon_glj);
    }
}
