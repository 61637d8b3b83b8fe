/*
 * Supplies the Room machinery behind VideoDataBase. On a new file the open delegate creates the
 * VideoLike table; on every open it checks the existing table against the entity and starts change
 * tracking. The invalidation tracker then lets VideoDao_Impl's LiveData run again after writes.
 * The DAO is made lazily, once per database object. The remaining overrides describe one table
 * with no type converters and no auto migrations.
 */
package com.ll.module_build.room.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.ll.module_build.room.dao.VideoDao;
import com.ll.module_build.room.dao.VideoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's implementation of VideoDataBase, in the form room-compiler 2.7 writes it. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDataBase_Impl extends VideoDataBase {
  private volatile VideoDao _videoDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the @Database version. The identity hash is stored with the schema, and
    // Room compares it on later opens to tell whether the file still matches this class.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "f6cd0a268dd9c54ce2867336389d9930", "f6cd0a268dd9c54ce2867336389d9930") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // pid is TEXT NOT NULL and the primary key, which is what lets the REPLACE insert keep one
        // row per video.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VideoLike` (`pid` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`pid`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with the fixed id is replaced rather than added, so reruns leave a single hash
        // row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6cd0a268dd9c54ce2867336389d9930')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the entity table; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VideoLike`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection, which queryLikes' LiveData depends on to
        // learn of writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsVideoLike = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null, position in the primary key, default
        // value and origin. pid is at position 1, while title has 0 because it is not part of the
        // key.
        _columnsVideoLike.put("pid", new TableInfo.Column("pid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLike.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVideoLike = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoLike = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoLike = new TableInfo("VideoLike", _columnsVideoLike, _foreignKeysVideoLike, _indicesVideoLike);
        // Reads the table as it actually exists in the file. A missing table reads back
        // differently and so fails the comparison below.
        final TableInfo _existingVideoLike = TableInfo.read(connection, "VideoLike");
        // Any difference fails validation, for example title stored as nullable. The message then
        // shows the expected and found tables one after the other.
        if (!_infoVideoLike.equals(_existingVideoLike)) {
          return new RoomOpenDelegate.ValidationResult(false, "VideoLike(com.ll.module_build.room.entity.VideoLike).\n"
                  + " Expected:\n" + _infoVideoLike + "\n"
                  + " Found:\n" + _existingVideoLike);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to VideoLike notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoLike");
  }

  @Override
  public void clearAllTables() {
    // false means there are no foreign keys to suspend first. Every VideoLike row is deleted.
    super.performClear(false, "VideoLike");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // VideoDao_Impl needs no converters, so the list stored under VideoDao is empty.
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: at version 1 there is nothing to migrate from.
    return new ArrayList<Migration>();
  }

  @Override
  public VideoDao dao() {
    // Double-checked: the volatile read skips the lock once the DAO exists, and the check inside
    // the lock stops two threads from each creating one.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
