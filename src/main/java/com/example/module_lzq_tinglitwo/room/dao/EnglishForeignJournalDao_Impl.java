/*
 * Reads the EnglishArticle table through the database held in __db. It offers three queries: the
 * distinct sort values, the rows whose sort contains a given text, and a single row matched by
 * both sort and title. The two list queries run once through DBUtil.performBlocking, as read-only
 * and non-transactional work that blocks the caller. The single-row query instead returns a Flow
 * that runs again each time the EnglishArticle table changes. Every query prepares its statement
 * on the connection it is handed and closes it in a finally block, so the statement is released
 * even when a read throws.
 */
package com.example.module_lzq_tinglitwo.room.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.module_lzq_tinglitwo.room.entity.EnglishForeignJournalEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnglishForeignJournalDao_Impl implements EnglishForeignJournalDao {
  // Database that every query borrows connections from; it is set once in the constructor and
  // never replaced.
  private final RoomDatabase __db;

  public EnglishForeignJournalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getNewTab() {
    // The flags mean read-only true and in-transaction false; the caller's thread blocks until the
    // lambda returns its list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // GROUP BY gives one row per distinct sort value. All rows whose sort is NULL fall into one
      // group, which shows up as a single null entry in the list.
      final String _sql = "SELECT sort FROM EnglishArticle GROUP BY sort";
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
        // An empty table gives an empty list, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<EnglishForeignJournalEntity> getJournalList(final String tabName) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The bound text is wrapped in % on both sides, so it matches anywhere inside sort; for
      // example, "News" matches a sort of "World News". A % or _ inside tabName also acts as a
      // wildcard. A null tabName makes the concatenation NULL, so LIKE matches nothing and the
      // list is empty. Rows come back highest id first.
      final String _sql = "SELECT * FROM EnglishArticle WHERE sort LIKE '%'|| ? ||'%' ORDER BY id DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tabName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tabName);
        }
        // Columns are found by name because SELECT * fixes no order; if a column is missing, this
        // throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<EnglishForeignJournalEntity> _result = new ArrayList<EnglishForeignJournalEntity>();
        while (_stmt.step()) {
          final EnglishForeignJournalEntity _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final String _tmpCreate_time;
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreate_time = null;
          } else {
            _tmpCreate_time = _stmt.getText(_columnIndexOfCreateTime);
          }
          final String _tmpSort;
          if (_stmt.isNull(_columnIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _stmt.getText(_columnIndexOfSort);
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
          // Arguments must stay in the constructor's parameter order: id, status, create_time,
          // sort, title, content.
          _item = new EnglishForeignJournalEntity(_tmpId,_tmpStatus,_tmpCreate_time,_tmpSort,_tmpTitle,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<EnglishForeignJournalEntity> getArticleContent(final String tabString,
      final String titleString) {
    // Both columns are compared for exact equality. A null argument binds NULL, and = NULL is
    // never true, so the flow then emits null.
    final String _sql = "SELECT * FROM EnglishArticle WHERE sort = ? AND title = ?";
    // The flow watches the EnglishArticle table and runs this lambda again after every change to
    // it, emitting each new result. The SQL string is built once, outside the lambda, and every
    // run reuses it.
    return FlowUtil.createFlow(__db, false, new String[] {"EnglishArticle"}, (_connection) -> {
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
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final EnglishForeignJournalEntity _result;
        // Only the first matching row is read and any further matches are ignored; if no row
        // matches, the result is null.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final String _tmpCreate_time;
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreate_time = null;
          } else {
            _tmpCreate_time = _stmt.getText(_columnIndexOfCreateTime);
          }
          final String _tmpSort;
          if (_stmt.isNull(_columnIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _stmt.getText(_columnIndexOfSort);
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
          _result = new EnglishForeignJournalEntity(_tmpId,_tmpStatus,_tmpCreate_time,_tmpSort,_tmpTitle,_tmpContent);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed, because every column maps straight to int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
