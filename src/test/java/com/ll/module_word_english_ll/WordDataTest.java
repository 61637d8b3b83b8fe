/*
 * Exercises WordDao on the rows shipped in the WordDataBase instance: 22 words, 12 in 四级词汇 and 10
 * in 六级词汇. Queries that return a Flow are read with first, which blocks until the first emission.
 * Before each test every 四级词汇 word is set back to not known, so each test starts from the same
 * split whatever ran before.
 */
package com.ll.module_word_english_ll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ll.module_word_english_ll.data.db.Word;
import com.ll.module_word_english_ll.data.db.WordDao;
import com.ll.module_word_english_ll.data.db.WordDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The word data API on the shipped rows: learned vs to learn, marked words, the day page, the reset. */
@RunWith(RobolectricTestRunner.class)
public class WordDataTest {
    private static final String CET4 = "四级词汇";
    private static final String CET6 = "六级词汇";
    private WordDao dao;

    @SuppressWarnings("unchecked")
    private static <T> T first(Flow<T> flow) throws InterruptedException {
        // runBlocking takes the lambda as a suspend block. Its continuation is cast to the type
        // FlowKt.first expects, so the suspending call can be made from Java.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, (Continuation<T>) cont));
    }

    @Before
    public void open() {
        dao = WordDataBase.Companion.getInstance().wordDao();
        dao.clearKnowByClassification(CET4);
    }

    @Test
    public void learnedAndToLearnSplitABookAndTheResetMakesEveryWordToLearn() throws Exception {
        assertEquals(22, first(dao.queryAll()).size());
        assertEquals(12, dao.queryCountByClassification(CET4));
        Word word = dao.queryByClassification(CET4).get(0);
        // Marking one word known moves it from the wait list to the learned list: learned 1,
        // waiting 12 - 1 = 11. The other book stays at 0.
        word.setIsknow(1);
        assertEquals(1, dao.updateWord(word));
        assertEquals(1, dao.queryAlreadyStudyCount(CET4));
        assertEquals(List.of(word), first(dao.queryAlreadyStudy(CET4)));
        assertEquals(11, dao.queryWaitStudyCount(CET4));
        assertFalse(first(dao.queryWaitStudy(CET4)).contains(word));
        assertEquals(0, dao.queryAlreadyStudyCount(CET6));

        word.setIsrecord(1);
        dao.updateWord(word);
        assertEquals(1, dao.queryRecordStudyCount(CET4));
        assertEquals(word.getWord(), first(dao.queryRecordStudy(CET4)).get(0).getWord());
        // Unmarked again so no later check sees a recorded word.
        word.setIsrecord(0);
        dao.updateWord(word);

        // The clear returns 12, the whole book, not only the one known word.
        assertEquals(12, dao.clearKnowByClassification(CET4));
        assertEquals(0, dao.queryAlreadyStudyCount(CET4));
        assertEquals(12, dao.queryWaitStudyCount(CET4));
    }

    @Test
    public void theDayPageSkipsTargetWordsAndStopsAtTheEndOfTheBook() throws Exception {
        List<Word> book = dao.queryByClassification(CET6);
        assertEquals(10, book.size());
        // The second and third arguments act as start index and page size. Start 4 takes rows 4 to
        // 7, start 8 with size 4 gets only rows 8 and 9 because the book ends at 10, and start 10
        // gets nothing.
        assertEquals(book.subList(4, 8), first(dao.queryWaitStudyByDay(CET6, 4, 4)));
        assertEquals(book.subList(8, 10), first(dao.queryWaitStudyByDay(CET6, 8, 4)));
        assertTrue(first(dao.queryWaitStudyByDay(CET6, 10, 4)).isEmpty());
    }
}
