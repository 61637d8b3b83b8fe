/*
 * Saves one exam twelve days ahead in Yingyu5530Store, then starts the shell and expects the home
 * tab to show that exam's name and a countdown of 12. The store is written before the activity is
 * built, so the home page finds the exam when it first loads.
 */
package com.example.yingyu5530;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.ExamBean;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.example.module_lzq_yingyu5530home.util.Yingyu5530DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShellActivityTest {

    @Test
    public void launcherShowsHomeTabWithStoredExam() {
        Yingyu5530Store.get(RuntimeEnvironment.getApplication())
                .saveExams(Collections.singletonList(new ExamBean("英语四级", Yingyu5530DateUtil.todayPlusDays(12))));
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup().get();
        assertEquals("英语四级", ((TextView) shell.findViewById(R.id.tv_exam_name)).getText().toString());
        // todayPlusDays(12) counted from today is the 12 shown here.
        assertEquals("12", ((TextView) shell.findViewById(R.id.tv_exam_days)).getText().toString());
    }
}
