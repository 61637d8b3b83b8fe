/*
 * Displays the activity_video_compress layout when created and defines no other behaviour beyond
 * its BaseActivity.
 */
package com.zenvatro.modulefreevideoedit.activity;

import android.os.Bundle;

import com.zenvatro.modulefreevideoedit.R;
import com.jtkj.common.mvvm.BaseActivity;

public class VideoCompressActivity  extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_compress);
    }
}
