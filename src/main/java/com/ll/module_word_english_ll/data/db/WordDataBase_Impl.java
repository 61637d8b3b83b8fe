/*
 * Supplies the Room machinery behind WordDataBase. On a new file the open delegate creates the
 * Word table and the hash table. On every open it checks the existing Word table against the
 * entity and starts change tracking, which lets WordDao's Flows re-emit after writes. The DAO
 * object is created lazily, once per database, and shared by all callers. The schema has one
 * table, no type converters, no auto migrations and no views.
 */
package com.ll.module_word_english_ll.data.db;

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

/** Room's implementation of WordDataBase, in the form room-compiler 2.7 writes it. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDataBase_Impl extends WordDataBase {
  private volatile WordDao _wordDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 is the @Database version. The hash identifies this exact schema and is stored in
    // room_master_table for Room to compare on later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "c6f2d1990aa8d98b6d3d5711bd0f150c", "c6f2d1990aa8d98b6d3d5711bd0f150c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Column nullability follows the entity: String? fields become plain TEXT, and Int fields
        // become INTEGER NOT NULL. id is the primary key, so two inserted rows with the same id
        // fail on the constraint.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Word` (`word` TEXT, `classification` TEXT, `isknow` INTEGER NOT NULL, `isrecord` INTEGER NOT NULL, `interpretation` TEXT, `EnglishPronunciation` TEXT, `AmericanPronunciation` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Replacing the row with the fixed id keeps a single hash row however often this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6f2d1990aa8d98b6d3d5711bd0f150c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only Word, and the words filled in by the WordDataBase callback go with it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Word`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection, which WordDao's Flow queries need to learn of
        // updates.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears any FTS sync triggers before a migration; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsWord = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, SQL type, not-null, primary-key position, default and origin. word
        // is nullable and not in the key, so it gets false and 0.
        _columnsWord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("classification", new TableInfo.Column("classification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("isknow", new TableInfo.Column("isknow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("isrecord", new TableInfo.Column("isrecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("interpretation", new TableInfo.Column("interpretation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("EnglishPronunciation", new TableInfo.Column("EnglishPronunciation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("AmericanPronunciation", new TableInfo.Column("AmericanPronunciation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only key column, at position 1. Besides it, isknow and isrecord are the only
        // NOT NULL columns.
        _columnsWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWord = new TableInfo("Word", _columnsWord, _foreignKeysWord, _indicesWord);
        // Reads the Word table as the file has it, so a file built from a different schema is
        // caught here.
        final TableInfo _existingWord = TableInfo.read(connection, "Word");
        // Any mismatch fails the open, for example isknow found nullable. The message then shows
        // the expected and found tables.
        if (!_infoWord.equals(_existingWord)) {
          return new RoomOpenDelegate.ValidationResult(false, "Word(com.ll.module_word_english_ll.data.db.Word).\n"
                  + " Expected:\n" + _infoWord + "\n"
                  + " Found:\n" + _existingWord);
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
    // With no shadow tables or views, exactly the Word table is watched, and every WordDao query
    // reads it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Word");
  }

  @Override
  public void clearAllTables() {
    // false means there are no foreign keys to suspend. Every Word row is deleted, and the table
    // stays empty afterwards, because the filling callback runs only when the file is created.
    super.performClear(false, "Word");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list is stored under the WordDao interface.
    _typeConvertersMap.put(WordDao.class, WordDao_Impl.getRequiredConverters());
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
    // No auto migrations at version 1.
    return new ArrayList<Migration>();
  }

  @Override
  public WordDao wordDao() {
    // Double-checked locking on the volatile field: the fast path skips synchronized once the DAO
    // exists, and the inner check prevents a second instance.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }
}
