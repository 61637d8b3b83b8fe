/*
 * Backs EnglishForeignJournalDataBase with Room's runtime hooks for its one table, EnglishArticle.
 * The open delegate creates, drops and checks that table, and the invalidation tracker watches it.
 * The table name recurs in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a rename must be made in all five places. The
 * DAO is built lazily once and shared by every caller.
 */
package com.example.module_lzq_tinglitwo.room.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.example.module_lzq_tinglitwo.room.dao.EnglishForeignJournalDao;
import com.example.module_lzq_tinglitwo.room.dao.EnglishForeignJournalDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnglishForeignJournalDataBase_Impl extends EnglishForeignJournalDataBase {
  // Set at most once, under the instance lock. Volatile so that a thread taking the unlocked fast
  // path in englishForeignJournalDao sees a fully built DAO and not a partly initialised one.
  private volatile EnglishForeignJournalDao _englishForeignJournalDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The arguments are the schema version and two identity hashes. The first hash is the value
    // createAllTables writes into room_master_table, so the two must stay identical or Room will
    // reject the file as a different schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "a4fefb21c65ddb5dd6a250bb923b59e4", "e344d17a7807270aaddd6e107cbb722d") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The types and NOT NULL flags here must match the TableInfo built in onValidateSchema
        // exactly. Otherwise a freshly created database would fail its own validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EnglishArticle` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_time` TEXT NOT NULL, `sort` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4fefb21c65ddb5dd6a250bb923b59e4')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EnglishArticle`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open, not only the first, so the tracker is bound to the live connection
        // before any observer depends on change notifications.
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
        final Map<String, TableInfo.Column> _columnsEnglishArticle = new HashMap<String, TableInfo.Column>(6);
        _columnsEnglishArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEnglishArticle.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsEnglishArticle.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, 1));
        _columnsEnglishArticle.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null, 1));
        _columnsEnglishArticle.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsEnglishArticle.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysEnglishArticle = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEnglishArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglishArticle = new TableInfo("EnglishArticle", _columnsEnglishArticle, _foreignKeysEnglishArticle, _indicesEnglishArticle);
        // Reads the table's real shape from the connection. Equality covers columns, foreign keys
        // and indices. For example, an existing title column that allowed NULL would make the two
        // differ, and validation fails with both descriptions in the message.
        final TableInfo _existingEnglishArticle = TableInfo.read(connection, "EnglishArticle");
        if (!_infoEnglishArticle.equals(_existingEnglishArticle)) {
          return new RoomOpenDelegate.ValidationResult(false, "EnglishArticle(com.example.module_lzq_tinglitwo.room.entity.EnglishForeignJournalEntity).\n"
                  + " Expected:\n" + _infoEnglishArticle + "\n"
                  + " Found:\n" + _existingEnglishArticle);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "EnglishArticle");
  }

  @Override
  public void clearAllTables() {
    // The false flag means no foreign keys need handling, which agrees with the empty foreign-key
    // set declared in validation.
    super.performClear(false, "EnglishArticle");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class, so Room can check that every converter this DAO asks for was supplied.
    _typeConvertersMap.put(EnglishForeignJournalDao.class, EnglishForeignJournalDao_Impl.getRequiredConverters());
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
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EnglishForeignJournalDao englishForeignJournalDao() {
    // Double-checked locking: the unlocked read serves the common case cheaply. The second null
    // check inside synchronized stops two racing threads from each building a DAO.
    if (_englishForeignJournalDao != null) {
      return _englishForeignJournalDao;
    } else {
      synchronized(this) {
        if(_englishForeignJournalDao == null) {
          _englishForeignJournalDao = new EnglishForeignJournalDao_Impl(this);
        }
        return _englishForeignJournalDao;
      }
    }
  }
}
