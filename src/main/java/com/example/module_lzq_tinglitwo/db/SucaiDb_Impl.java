/*
 * Backs SucaiDb with a single Sucai table at schema version 1. The open delegate creates, drops
 * and validates that table, and it stores an identity hash in room_master_table so a later open
 * can check the schema on disk. The invalidation tracker watches Sucai so that LiveData queries
 * refresh. dao() lazily builds one SucaiDao_Impl that all callers share. No migrations,
 * auto-migration specs or type converters are declared.
 */
package com.example.module_lzq_tinglitwo.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SucaiDb_Impl extends SucaiDb {
  // volatile lets threads that read the field outside the lock in dao() see the instance fully
  // built by the thread that set it inside the lock.
  private volatile SucaiDao _sucaiDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version; the first hash string is the same value that
    // createAllTables writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "1a59de0902c5038eff89f131209a292d", "d757ec4f3f7c45059fc209395c1a406e") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is NOT NULL; id is AUTOINCREMENT, so a row inserted without an id gets a
        // new, never-reused one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Sucai` (`oss_file` TEXT NOT NULL, `name` TEXT NOT NULL, `kind_fst` TEXT NOT NULL, `kind_scd` TEXT NOT NULL, `category` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row, so running creation again
        // overwrites it rather than adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a59de0902c5038eff89f131209a292d')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only Sucai is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Sucai`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The tracker is set up on each open, before LiveData queries can be told about table
        // changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration to drop full-text sync triggers; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected shape of Sucai: five not-null TEXT columns and a not-null INTEGER id at
        // primary-key position 1 (0 means not part of the key), with no foreign keys or indices.
        final Map<String, TableInfo.Column> _columnsSucai = new HashMap<String, TableInfo.Column>(6);
        _columnsSucai.put("oss_file", new TableInfo.Column("oss_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSucai.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSucai.put("kind_fst", new TableInfo.Column("kind_fst", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSucai.put("kind_scd", new TableInfo.Column("kind_scd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSucai.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSucai.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSucai = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSucai = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSucai = new TableInfo("Sucai", _columnsSucai, _foreignKeysSucai, _indicesSucai);
        // Reads the live table's shape from the connection; any difference in columns, keys or
        // indices makes equals false.
        final TableInfo _existingSucai = TableInfo.read(connection, "Sucai");
        if (!_infoSucai.equals(_existingSucai)) {
          // The failure message carries both the expected and the found description so the
          // mismatch can be traced; a passing check returns true with no message.
          return new RoomOpenDelegate.ValidationResult(false, "Sucai(com.example.module_lzq_tinglitwo.db.Sucai).\n"
                  + " Expected:\n" + _infoSucai + "\n"
                  + " Found:\n" + _existingSucai);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so Sucai is the only
    // tracked table.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Sucai");
  }

  @Override
  public void clearAllTables() {
    // false means there are no foreign keys to handle while every Sucai row is deleted.
    super.performClear(false, "Sucai");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class; the DAO's own list is empty.
    _typeConvertersMap.put(SucaiDao.class, SucaiDao_Impl.getRequiredConverters());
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
    // A new empty list: no automatic migrations are defined.
    return new ArrayList<Migration>();
  }

  @Override
  public SucaiDao dao() {
    // Double-checked locking: once the DAO exists, this fast path skips the lock. The second null
    // check inside the lock stops two threads that both saw null from building two instances.
    if (_sucaiDao != null) {
      return _sucaiDao;
    } else {
      synchronized(this) {
        if(_sucaiDao == null) {
          _sucaiDao = new SucaiDao_Impl(this);
        }
        return _sucaiDao;
      }
    }
  }
}
