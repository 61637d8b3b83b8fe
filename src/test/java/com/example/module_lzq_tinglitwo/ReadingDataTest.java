/*
 * Checks the reading DAOs against the databases packaged with the app. Flow queries are read
 * through first, which blocks until the first emission. Plain queries run through background on a
 * separate thread.
 */
package com.example.module_lzq_tinglitwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.example.module_lzq_tinglitwo.room.dao.EnglishForeignJournalDao;
import com.example.module_lzq_tinglitwo.room.dao.ReadEnglishDao;
import com.example.module_lzq_tinglitwo.room.database.EnglishForeignJournalDataBase;
import com.example.module_lzq_tinglitwo.room.database.ReadEnglishDataBase;
import com.example.module_lzq_tinglitwo.room.entity.EnglishForeignJournalEntity;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishPdfEntity;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishTabEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The reading data API over the shipped databases. */
@RunWith(RobolectricTestRunner.class)
public class ReadingDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void foreignJournalsAreOnlyTheJournalRows() throws Exception {
        ReadEnglishDao dao = ReadEnglishDataBase.getInstance(context).readEnglishDao();
        List<ReadEnglishPdfEntity> journals = first(dao.getForeignJournals());
        assertEquals("Why Sleep Matters More Than We Think|The Return of the Bicycle|Learning a Language Later in Life",
                journals.stream().map(e -> e.name).collect(Collectors.joining("|")));
        for (ReadEnglishPdfEntity e : journals) {
            assertEquals("外刊", e.kind_fst);
            for (String file : new String[]{e.oss_file, e.link1, e.link2}) {
                // Stripping the asset URL prefix gives the asset path; open throws IOException if
                // any of the three files is not packaged.
                context.getAssets().open(file.substring("file:///android_asset/".length())).close();
            }
        }
    }

    @Test
    public void tabsAndArticlesByTabAndTitle() throws Exception {
        ReadEnglishDao read = ReadEnglishDataBase.getInstance(context).readEnglishDao();
        // Plain DAO calls go through background because Room refuses queries on the main thread by
        // default, and the test runs on that thread here.
        assertEquals("健康|城市", String.join("|", background(read::getTabType)));
        List<ReadEnglishTabEntity> health = first(read.getArticle("健康"));
        assertEquals(2, health.size());
        assertEquals("In many cities around the world, bicycles are coming back.",
                first(read.getArticleContent("城市", "The Return of the Bicycle")).content);
        // The same title under the wrong tab finds no row, so the flow's first value is null.
        assertNull(first(read.getArticleContent("健康", "The Return of the Bicycle")));

        EnglishForeignJournalDao journal = EnglishForeignJournalDataBase.getInstance(context).englishForeignJournalDao();
        assertEquals("文化|环境|科技", String.join("|", background(journal::getNewTab)));
        // The argument 科 is only part of the tab name 科技, yet it returns that tab's two titles in
        // this order.
        List<EnglishForeignJournalEntity> tech = background(() -> journal.getJournalList("科"));
        assertEquals("Phones Without Buttons|Robots in the Kitchen", tech.stream().map(e -> e.title).collect(Collectors.joining("|")));
        assertEquals(3, first(journal.getArticleContent("环境", "Saving the Bees")).id);
    }

    private static <T> T first(Flow<T> flow) throws InterruptedException {
        // Calls Kotlin's suspending first from Java by passing the continuation through the
        // lambda; runBlocking blocks the test thread until the flow emits once.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    private static <T> T background(Callable<T> query) throws Exception {
        // A new single-thread executor is made for each call and shut down in finally, even when
        // the query throws. get waits for the result and rethrows any failure wrapped in
        // ExecutionException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(query).get();
        } finally {
            executor.shutdown();
        }
    }
}
