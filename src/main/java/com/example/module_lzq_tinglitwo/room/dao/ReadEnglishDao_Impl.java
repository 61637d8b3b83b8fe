/*
 * Reads and updates three tables through the database in __db. english_book holds books with a
 * collect flag and quotations, english holds file records filtered by a fixed kind_fst value, and
 * english_tab holds articles grouped by classify. Most reads return a Flow that watches the single
 * table it queries and runs again when that table changes, so calling update on a book makes the
 * getAllBook, getCollectBook and getRecommendedStory flows emit again. getTabType runs once and
 * blocks its caller. Each statement is closed in a finally block after its rows are mapped.
 */
package com.example.module_lzq_tinglitwo.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishBookEntity;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishPdfEntity;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishTabEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadEnglishDao_Impl implements ReadEnglishDao {
  // Database that every query and the update borrow connections from; it is set once in the
  // constructor.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every update call; it holds the UPDATE text and
  // the rules for binding an entity into it.
  private final EntityDeleteOrUpdateAdapter<ReadEnglishBookEntity> __updateAdapterOfReadEnglishBookEntity;

  public ReadEnglishDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfReadEnglishBookEntity = new EntityDeleteOrUpdateAdapter<ReadEnglishBookEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint failure aborts this statement and raises an error. The row
        // is chosen by id, and every column, id included, is overwritten from the entity. An
        // entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `english_book` SET `id` = ?,`read_book_title` = ?,`read_book_desc` = ?,`read_book_vocabulary_min` = ?,`read_book_collect` = ?,`read_book_quotations` = ?,`read_book_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReadEnglishBookEntity entity) {
        // Placeholders are numbered from 1 in the order of the SET list. The id is bound at 1 for
        // the SET and again at 8 for the WHERE, so the key is written back unchanged.
        statement.bindLong(1, entity.id);
        // Null String fields are bound as SQL NULL rather than as text.
        if (entity.read_book_title == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.read_book_title);
        }
        if (entity.read_book_desc == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.read_book_desc);
        }
        // The int fields are widened to long. read_book_url is bound as a number, matching how the
        // reads below take it back as an integer.
        statement.bindLong(4, entity.read_book_vocabulary_min);
        statement.bindLong(5, entity.read_book_collect);
        if (entity.read_book_quotations == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.read_book_quotations);
        }
        statement.bindLong(7, entity.read_book_url);
        statement.bindLong(8, entity.id);
      }
    };
  }

  @Override
  public void update(final ReadEnglishBookEntity readEnglishBookEntity) {
    // The flags mean read-only false and in-transaction true, so the update runs as a write inside
    // a transaction and blocks until it finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfReadEnglishBookEntity.handle(_connection, readEnglishBookEntity);
      // The lambda has to return a value; null is returned because update has no result.
      return null;
    });
  }

  @Override
  public Flow<List<ReadEnglishPdfEntity>> getForeignJournals() {
    // The filter compares kind_fst exactly with a fixed literal; rows with any other kind_fst, or
    // with NULL, are left out.
    final String _sql = "SELECT * FROM english WHERE kind_fst = '外刊'";
    // Only the english table is watched, so changes to english_book or english_tab do not make
    // this flow emit again.
    return FlowUtil.createFlow(__db, false, new String[] {"english"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name because SELECT * fixes no order; a missing column throws
        // before any row is mapped.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOssFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oss_file");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfKindFst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind_fst");
        final int _columnIndexOfLink1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link1");
        final int _columnIndexOfHandout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handout");
        final int _columnIndexOfLink2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link2");
        final int _columnIndexOfMp3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mp3");
        final List<ReadEnglishPdfEntity> _result = new ArrayList<ReadEnglishPdfEntity>();
        while (_stmt.step()) {
          final ReadEnglishPdfEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpOss_file;
          if (_stmt.isNull(_columnIndexOfOssFile)) {
            _tmpOss_file = null;
          } else {
            _tmpOss_file = _stmt.getText(_columnIndexOfOssFile);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpKind_fst;
          if (_stmt.isNull(_columnIndexOfKindFst)) {
            _tmpKind_fst = null;
          } else {
            _tmpKind_fst = _stmt.getText(_columnIndexOfKindFst);
          }
          final String _tmpLink1;
          if (_stmt.isNull(_columnIndexOfLink1)) {
            _tmpLink1 = null;
          } else {
            _tmpLink1 = _stmt.getText(_columnIndexOfLink1);
          }
          final String _tmpHandout;
          if (_stmt.isNull(_columnIndexOfHandout)) {
            _tmpHandout = null;
          } else {
            _tmpHandout = _stmt.getText(_columnIndexOfHandout);
          }
          final String _tmpLink2;
          if (_stmt.isNull(_columnIndexOfLink2)) {
            _tmpLink2 = null;
          } else {
            _tmpLink2 = _stmt.getText(_columnIndexOfLink2);
          }
          final String _tmpMp3;
          if (_stmt.isNull(_columnIndexOfMp3)) {
            _tmpMp3 = null;
          } else {
            _tmpMp3 = _stmt.getText(_columnIndexOfMp3);
          }
          // Arguments must stay in the constructor's parameter order: id, oss_file, name,
          // kind_fst, link1, handout, link2, mp3.
          _item = new ReadEnglishPdfEntity(_tmpId,_tmpOss_file,_tmpName,_tmpKind_fst,_tmpLink1,_tmpHandout,_tmpLink2,_tmpMp3);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<String>> getRecommendedStory() {
    // There is one entry for each english_book row, with no de-duplication. A row with no
    // quotations adds a null entry, and books that share the same text add it twice.
    final String _sql = "SELECT read_book_quotations FROM english_book";
    return FlowUtil.createFlow(__db, false, new String[] {"english_book"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<ReadEnglishBookEntity>> getAllBook() {
    final String _sql = "SELECT * FROM english_book";
    // Emits the full book list again whenever english_book changes, for example after update.
    return FlowUtil.createFlow(__db, false, new String[] {"english_book"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReadBookTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_title");
        final int _columnIndexOfReadBookDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_desc");
        final int _columnIndexOfReadBookVocabularyMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_vocabulary_min");
        final int _columnIndexOfReadBookCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_collect");
        final int _columnIndexOfReadBookQuotations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_quotations");
        final int _columnIndexOfReadBookUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_url");
        final List<ReadEnglishBookEntity> _result = new ArrayList<ReadEnglishBookEntity>();
        while (_stmt.step()) {
          final ReadEnglishBookEntity _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpRead_book_title;
          if (_stmt.isNull(_columnIndexOfReadBookTitle)) {
            _tmpRead_book_title = null;
          } else {
            _tmpRead_book_title = _stmt.getText(_columnIndexOfReadBookTitle);
          }
          final String _tmpRead_book_desc;
          if (_stmt.isNull(_columnIndexOfReadBookDesc)) {
            _tmpRead_book_desc = null;
          } else {
            _tmpRead_book_desc = _stmt.getText(_columnIndexOfReadBookDesc);
          }
          final int _tmpRead_book_vocabulary_min;
          _tmpRead_book_vocabulary_min = (int) (_stmt.getLong(_columnIndexOfReadBookVocabularyMin));
          final int _tmpRead_book_collect;
          _tmpRead_book_collect = (int) (_stmt.getLong(_columnIndexOfReadBookCollect));
          final String _tmpRead_book_quotations;
          if (_stmt.isNull(_columnIndexOfReadBookQuotations)) {
            _tmpRead_book_quotations = null;
          } else {
            _tmpRead_book_quotations = _stmt.getText(_columnIndexOfReadBookQuotations);
          }
          final int _tmpRead_book_url;
          // read_book_url is stored and read as an integer, not as text.
          _tmpRead_book_url = (int) (_stmt.getLong(_columnIndexOfReadBookUrl));
          // Arguments must stay in the constructor's parameter order: id, title, desc,
          // vocabulary_min, collect, quotations, url.
          _item = new ReadEnglishBookEntity(_tmpId,_tmpRead_book_title,_tmpRead_book_desc,_tmpRead_book_vocabulary_min,_tmpRead_book_collect,_tmpRead_book_quotations,_tmpRead_book_url);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<ReadEnglishBookEntity>> getCollectBook() {
    // A book counts as collected only when read_book_collect equals 1; a value of 0 or any other
    // value leaves it out. Changing that column through update moves the book into or out of this
    // flow's next emission.
    final String _sql = "SELECT * FROM english_book WHERE read_book_collect =1";
    return FlowUtil.createFlow(__db, false, new String[] {"english_book"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReadBookTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_title");
        final int _columnIndexOfReadBookDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_desc");
        final int _columnIndexOfReadBookVocabularyMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_vocabulary_min");
        final int _columnIndexOfReadBookCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_collect");
        final int _columnIndexOfReadBookQuotations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_quotations");
        final int _columnIndexOfReadBookUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_book_url");
        final List<ReadEnglishBookEntity> _result = new ArrayList<ReadEnglishBookEntity>();
        while (_stmt.step()) {
          final ReadEnglishBookEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpRead_book_title;
          if (_stmt.isNull(_columnIndexOfReadBookTitle)) {
            _tmpRead_book_title = null;
          } else {
            _tmpRead_book_title = _stmt.getText(_columnIndexOfReadBookTitle);
          }
          final String _tmpRead_book_desc;
          if (_stmt.isNull(_columnIndexOfReadBookDesc)) {
            _tmpRead_book_desc = null;
          } else {
            _tmpRead_book_desc = _stmt.getText(_columnIndexOfReadBookDesc);
          }
          final int _tmpRead_book_vocabulary_min;
          _tmpRead_book_vocabulary_min = (int) (_stmt.getLong(_columnIndexOfReadBookVocabularyMin));
          final int _tmpRead_book_collect;
          _tmpRead_book_collect = (int) (_stmt.getLong(_columnIndexOfReadBookCollect));
          final String _tmpRead_book_quotations;
          if (_stmt.isNull(_columnIndexOfReadBookQuotations)) {
            _tmpRead_book_quotations = null;
          } else {
            _tmpRead_book_quotations = _stmt.getText(_columnIndexOfReadBookQuotations);
          }
          final int _tmpRead_book_url;
          _tmpRead_book_url = (int) (_stmt.getLong(_columnIndexOfReadBookUrl));
          _item = new ReadEnglishBookEntity(_tmpId,_tmpRead_book_title,_tmpRead_book_desc,_tmpRead_book_vocabulary_min,_tmpRead_book_collect,_tmpRead_book_quotations,_tmpRead_book_url);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getTabType() {
    // The flags mean read-only true and in-transaction false; the list is computed once and is not
    // watched for later changes.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // GROUP BY gives one entry per distinct classify value. All rows whose classify is NULL fall
      // into one group, which appears as a single null entry.
      final String _sql = "SELECT classify FROM english_tab GROUP BY classify";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        // A table with no rows gives an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<ReadEnglishTabEntity>> getArticle(final String tabString) {
    // Matches classify exactly; a null tabString binds NULL, which equals nothing, so the flow
    // emits an empty list.
    final String _sql = "SELECT * FROM english_tab WHERE classify = ?";
    // Only english_tab is watched, so this flow emits again whenever any row of that table
    // changes, not only rows of this classify.
    return FlowUtil.createFlow(__db, false, new String[] {"english_tab"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tabString == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabString);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfClassify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classify");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<ReadEnglishTabEntity> _result = new ArrayList<ReadEnglishTabEntity>();
        while (_stmt.step()) {
          final ReadEnglishTabEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCreate_time;
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreate_time = null;
          } else {
            _tmpCreate_time = _stmt.getText(_columnIndexOfCreateTime);
          }
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final String _tmpClassify;
          if (_stmt.isNull(_columnIndexOfClassify)) {
            _tmpClassify = null;
          } else {
            _tmpClassify = _stmt.getText(_columnIndexOfClassify);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          // The constructor takes create_time before status here, which is the reverse of the
          // EnglishArticle entity, so keep this order when editing.
          _item = new ReadEnglishTabEntity(_tmpId,_tmpCreate_time,_tmpStatus,_tmpClassify,_tmpTitle,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<ReadEnglishTabEntity> getArticleContent(final String tabString,
      final String titleString) {
    // Both columns must match exactly. A null in either argument binds NULL, so no row matches and
    // the flow emits null.
    final String _sql = "SELECT * FROM english_tab WHERE classify =? AND title=?";
    return FlowUtil.createFlow(__db, false, new String[] {"english_tab"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tabString == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabString);
        }
        _argIndex = 2;
        if (titleString == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, titleString);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfClassify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classify");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final ReadEnglishTabEntity _result;
        // Only the first matching row is read and later matches are ignored; if no row matches,
        // the result is null.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCreate_time;
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreate_time = null;
          } else {
            _tmpCreate_time = _stmt.getText(_columnIndexOfCreateTime);
          }
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final String _tmpClassify;
          if (_stmt.isNull(_columnIndexOfClassify)) {
            _tmpClassify = null;
          } else {
            _tmpClassify = _stmt.getText(_columnIndexOfClassify);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _result = new ReadEnglishTabEntity(_tmpId,_tmpCreate_time,_tmpStatus,_tmpClassify,_tmpTitle,_tmpContent);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every mapped column is a plain int or String and needs no type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
