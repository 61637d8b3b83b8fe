/*
 * Room queries over the EnglishArticle table: each distinct tab name, and the articles whose tab
 * contains the given text, highest id first. A third query returns one article by exact tab and
 * title, as a Flow that emits again when the table changes.
 */
package com.example.module_lzq_tinglitwo.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.example.module_lzq_tinglitwo.room.entity.EnglishForeignJournalEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface EnglishForeignJournalDao {
    @Query("SELECT sort FROM EnglishArticle GROUP BY sort")
    List<String> getNewTab();

    @Query("SELECT * FROM EnglishArticle WHERE sort LIKE '%'|| :tabName ||'%' ORDER BY id DESC")
    List<EnglishForeignJournalEntity> getJournalList(String tabName);

    @Query("SELECT * FROM EnglishArticle WHERE sort = :tabString AND title = :titleString")
    Flow<EnglishForeignJournalEntity> getArticleContent(String tabString, String titleString);
}
