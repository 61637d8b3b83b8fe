/*
 * Carries out VideoDao against the Room database. insertLike binds the entity into an INSERT OR
 * REPLACE and runs it in a write transaction. queryLikes hands its select to the invalidation
 * tracker, which reruns it after VideoLike changes. The insert adapter is built once in the
 * constructor and reused for every insert.
 */
package com.ll.module_build.room.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.ll.module_build.room.entity.VideoLike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room's implementation of VideoDao, in the form room-compiler 2.7 writes it. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<VideoLike> __insertAdapterOfVideoLike;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVideoLike = new EntityInsertAdapter<VideoLike>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE gives the REPLACE conflict rule: a row whose pid already exists takes the old
        // row's place, so its title is overwritten.
        return "INSERT OR REPLACE INTO `VideoLike` (`pid`,`title`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final VideoLike entity) {
        // Bind indexes start at 1 and follow the column list of the query, pid then title.
        statement.bindText(1, entity.getPid());
        statement.bindText(2, entity.getTitle());
      }
    };
  }

  @Override
  public void insertLike(@NonNull final VideoLike like) {
    // The arguments ask for a writable connection inside a transaction, and the call blocks the
    // calling thread until the insert finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVideoLike.insert(_connection, like);
      return null;
    });
  }

  @Override
  @NonNull
  public LiveData<List<VideoLike>> queryLikes() {
    final String _sql = "select * from VideoLike";
    // Only VideoLike is observed. The lambda is the query that is run again on each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"VideoLike"}, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per run. A missing column throws instead of
        // reading the wrong field.
        final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final List<VideoLike> _result = new ArrayList<VideoLike>();
        while (_stmt.step()) {
          final String _tmpPid = _stmt.getText(_columnIndexOfPid);
          final String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          _result.add(new VideoLike(_tmpPid, _tmpTitle));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain text, so no type converters are needed.
    return Collections.emptyList();
  }
}
