/*
 * Reads the Sucai rows whose kind_fst equals a given value and hands them out as LiveData. The
 * query is registered with the database's invalidation tracker, which runs it on a connection and
 * runs it again whenever the sucai table changes. Observers therefore get a fresh list after each
 * write.
 */
package com.example.module_lzq_tinglitwo.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SucaiDao_Impl implements SucaiDao {
  private final RoomDatabase db;

  public SucaiDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
  }

  @Override
  @NonNull
  public LiveData<List<Sucai>> querySucaiByKind(@Nullable final String kind) {
    // The "?" placeholder is bound on every run, so the kind value is never spliced into the SQL
    // text.
    final String _sql = "select * from sucai where kind_fst = ?";
    // The table array tells the tracker which table changes invalidate this LiveData; false means
    // the query does not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"sucai"}, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final List<Sucai> _result;
      try {
        // A null kind binds SQL NULL, and "kind_fst = NULL" is never true in SQL, so such a call
        // yields an empty list.
        if (kind == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, kind);
        }
        // Column positions are looked up by name once before stepping, and each lookup throws if
        // that column is missing from the result.
        final int _cursorIndexOfOssFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oss_file");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfKindFst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind_fst");
        final int _cursorIndexOfKindScd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind_scd");
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        _result = new ArrayList<Sucai>();
        // step() returns false after the last row, so no match gives an empty list, never null.
        while (_stmt.step()) {
          final String _tmpOssFile = _stmt.isNull(_cursorIndexOfOssFile) ? null : _stmt.getText(_cursorIndexOfOssFile);
          final String _tmpName = _stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName);
          final String _tmpKindFst = _stmt.isNull(_cursorIndexOfKindFst) ? null : _stmt.getText(_cursorIndexOfKindFst);
          final String _tmpKindScd = _stmt.isNull(_cursorIndexOfKindScd) ? null : _stmt.getText(_cursorIndexOfKindScd);
          final String _tmpCategory = _stmt.isNull(_cursorIndexOfCategory) ? null : _stmt.getText(_cursorIndexOfCategory);
          // id is read as a 64-bit value and cast to int to fit the Sucai constructor.
          final int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
          _result.add(new Sucai(_tmpOssFile, _tmpName, _tmpKindFst, _tmpKindScd, _tmpCategory, _tmpId));
        }
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
      return _result;
    });
  }

  // This DAO needs no type converters; SucaiDb_Impl reports this empty list under the DAO's class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
