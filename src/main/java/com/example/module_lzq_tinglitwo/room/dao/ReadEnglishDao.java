/*
 * Room access to the reading database: one update of a book row, and queries over the english,
 * english_book and english_tab tables. Queries returning Flow emit again whenever their tables
 * change; getTabType runs at once and returns a plain list.
 */
package com.example.module_lzq_tinglitwo.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishBookEntity;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishPdfEntity;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishTabEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface ReadEnglishDao {
    /**
     * Matches the row by its primary key id and writes every column of the given instance.
     */
    @Update
    void update(ReadEnglishBookEntity readEnglishBookEntity);

    @Query("SELECT * FROM english WHERE kind_fst = '外刊'")
    Flow<List<ReadEnglishPdfEntity>> getForeignJournals();

    @Query("SELECT read_book_quotations FROM english_book")
    Flow<List<String>> getRecommendedStory();

    @Query("SELECT * FROM english_book")
    Flow<List<ReadEnglishBookEntity>> getAllBook();

    @Query("SELECT * FROM english_book WHERE read_book_collect =1")
    Flow<List<ReadEnglishBookEntity>> getCollectBook();

    /**
     * GROUP BY yields each classify value once.
     */
    @Query("SELECT classify FROM english_tab GROUP BY classify")
    List<String> getTabType();

    @Query("SELECT * FROM english_tab WHERE classify = :tabString")
    Flow<List<ReadEnglishTabEntity>> getArticle(String tabString);

    @Query("SELECT * FROM english_tab WHERE classify =:tabString AND title=:titleString")
    Flow<ReadEnglishTabEntity> getArticleContent(String tabString, String titleString);
}
