/*
 * Binds the shared question-bank screen to the speaking bank. It supplies only the bar title and
 * the asset file that TikuListActivity parses.
 */
package com.jtkj.module_education_tools.activity.kouyu;

import com.jtkj.module_education_tools.activity.TikuListActivity;

/** The speaking question bank: IELTS speaking topics with reference answers. */
public class KouYuActivity extends TikuListActivity {

    @Override
    protected String bankTitle() {
        return "口语题库";
    }

    @Override
    protected String bankAsset() {
        return "kouyu_tiku.json";
    }
}
