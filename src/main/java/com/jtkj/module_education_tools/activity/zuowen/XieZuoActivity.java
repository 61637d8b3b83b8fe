/*
 * Binds the shared question-bank screen to the writing bank. It supplies only the bar title and
 * the asset file that TikuListActivity parses.
 */
package com.jtkj.module_education_tools.activity.zuowen;

import com.jtkj.module_education_tools.activity.TikuListActivity;

/** The writing question bank: IELTS writing tasks with model essays. */
public class XieZuoActivity extends TikuListActivity {

    @Override
    protected String bankTitle() {
        return "作文题库";
    }

    @Override
    protected String bankAsset() {
        return "xiezuo_tiku.json";
    }
}
