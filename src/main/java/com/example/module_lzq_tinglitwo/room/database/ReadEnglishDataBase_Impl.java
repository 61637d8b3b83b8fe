/*
 * Supplies Room's runtime hooks for ReadEnglishDataBase, which holds three tables: english,
 * english_tab and english_book. On a new file, the open delegate creates all three tables and
 * stamps the identity hash. When Room asks for a check, onValidateSchema compares the existing
 * tables with the expected column layouts, and onOpen wires up the invalidation tracker. The three
 * table names recur in creation, dropping, validation, the tracker and clearAllTables, so any
 * schema change must be mirrored in each. A single ReadEnglishDao is created lazily and reused.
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

import com.example.module_lzq_tinglitwo.room.dao.ReadEnglishDao;
import com.example.module_lzq_tinglitwo.room.dao.ReadEnglishDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadEnglishDataBase_Impl extends ReadEnglishDataBase {
  // Volatile, because readEnglishDao reads it without the lock; the field is only assigned inside
  // the synchronized block.
  private volatile ReadEnglishDao _readEnglishDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The version number and the first hash must line up with the row written into
    // room_master_table below. A mismatch makes Room treat an existing file as an unknown schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "17297b699de17a4901524961a449110a", "7d31b2e9d5e1514fac853f9c426a2e50") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Only link1, link2 and mp3 are nullable. The validation entries for those three columns
        // carry false as their not-null flag to match, and every other column carries true.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `english` (`id` INTEGER NOT NULL, `oss_file` TEXT NOT NULL, `name` TEXT NOT NULL, `kind_fst` TEXT NOT NULL, `link1` TEXT, `handout` TEXT NOT NULL, `link2` TEXT, `mp3` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `english_tab` (`id` INTEGER NOT NULL, `create_time` TEXT NOT NULL, `status` INTEGER NOT NULL, `classify` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `english_book` (`id` INTEGER NOT NULL, `read_book_title` TEXT NOT NULL, `read_book_desc` TEXT NOT NULL, `read_book_vocabulary_min` INTEGER NOT NULL, `read_book_collect` INTEGER NOT NULL, `read_book_quotations` TEXT NOT NULL, `read_book_url` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps room_master_table at one row, so repeating
        // creation overwrites the stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17297b699de17a4901524961a449110a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // The drop order does not matter, since none of the three tables declares a foreign key to
        // another.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `english`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `english_tab`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `english_book`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Must run on each open so the tracker's bookkeeping is attached to the current
        // connection.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step, so full-text-search sync triggers cannot fire against
        // tables that a migration reshapes.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column takes the name, SQL type, not-null flag, primary-key position, default value
        // and a source marker. The primary-key position is 1 for id and 0 for all other columns,
        // and no column has a default.
        final Map<String, TableInfo.Column> _columnsEnglish = new HashMap<String, TableInfo.Column>(8);
        _columnsEnglish.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEnglish.put("oss_file", new TableInfo.Column("oss_file", "TEXT", true, 0, null, 1));
        _columnsEnglish.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEnglish.put("kind_fst", new TableInfo.Column("kind_fst", "TEXT", true, 0, null, 1));
        _columnsEnglish.put("link1", new TableInfo.Column("link1", "TEXT", false, 0, null, 1));
        _columnsEnglish.put("handout", new TableInfo.Column("handout", "TEXT", true, 0, null, 1));
        _columnsEnglish.put("link2", new TableInfo.Column("link2", "TEXT", false, 0, null, 1));
        _columnsEnglish.put("mp3", new TableInfo.Column("mp3", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysEnglish = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEnglish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglish = new TableInfo("english", _columnsEnglish, _foreignKeysEnglish, _indicesEnglish);
        // TableInfo.read reflects what is actually on disk, so a column added or retyped by hand
        // without a migration shows up here as a difference.
        final TableInfo _existingEnglish = TableInfo.read(connection, "english");
        // The checks run in the order english, english_tab, english_book, and the first mismatch
        // returns at once. If english fails, the other two tables are never read and the message
        // names only english.
        if (!_infoEnglish.equals(_existingEnglish)) {
          return new RoomOpenDelegate.ValidationResult(false, "english(com.example.module_lzq_tinglitwo.room.entity.ReadEnglishPdfEntity).\n"
                  + " Expected:\n" + _infoEnglish + "\n"
                  + " Found:\n" + _existingEnglish);
        }
        final Map<String, TableInfo.Column> _columnsEnglishTab = new HashMap<String, TableInfo.Column>(6);
        _columnsEnglishTab.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEnglishTab.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, 1));
        _columnsEnglishTab.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsEnglishTab.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
        _columnsEnglishTab.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsEnglishTab.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysEnglishTab = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEnglishTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglishTab = new TableInfo("english_tab", _columnsEnglishTab, _foreignKeysEnglishTab, _indicesEnglishTab);
        final TableInfo _existingEnglishTab = TableInfo.read(connection, "english_tab");
        if (!_infoEnglishTab.equals(_existingEnglishTab)) {
          return new RoomOpenDelegate.ValidationResult(false, "english_tab(com.example.module_lzq_tinglitwo.room.entity.ReadEnglishTabEntity).\n"
                  + " Expected:\n" + _infoEnglishTab + "\n"
                  + " Found:\n" + _existingEnglishTab);
        }
        // The same pattern is repeated for english_book, with seven columns, all NOT NULL and no
        // foreign keys or indices.
        final Map<String, TableInfo.Column> _columnsEnglishBook = new HashMap<String, TableInfo.Column>(7);
        _columnsEnglishBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEnglishBook.put("read_book_title", new TableInfo.Column("read_book_title", "TEXT", true, 0, null, 1));
        _columnsEnglishBook.put("read_book_desc", new TableInfo.Column("read_book_desc", "TEXT", true, 0, null, 1));
        _columnsEnglishBook.put("read_book_vocabulary_min", new TableInfo.Column("read_book_vocabulary_min", "INTEGER", true, 0, null, 1));
        _columnsEnglishBook.put("read_book_collect", new TableInfo.Column("read_book_collect", "INTEGER", true, 0, null, 1));
        _columnsEnglishBook.put("read_book_quotations", new TableInfo.Column("read_book_quotations", "TEXT", true, 0, null, 1));
        _columnsEnglishBook.put("read_book_url", new TableInfo.Column("read_book_url", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysEnglishBook = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEnglishBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglishBook = new TableInfo("english_book", _columnsEnglishBook, _foreignKeysEnglishBook, _indicesEnglishBook);
        final TableInfo _existingEnglishBook = TableInfo.read(connection, "english_book");
        if (!_infoEnglishBook.equals(_existingEnglishBook)) {
          return new RoomOpenDelegate.ValidationResult(false, "english_book(com.example.module_lzq_tinglitwo.room.entity.ReadEnglishBookEntity).\n"
                  + " Expected:\n" + _infoEnglishBook + "\n"
                  + " Found:\n" + _existingEnglishBook);
        }
        // Success is reported only after all three tables have matched.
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
    // All three tables are observed. The empty maps mean there are no FTS shadow tables and no
    // views to resolve to base tables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "english","english_tab","english_book");
  }

  @Override
  public void clearAllTables() {
    // Empties all three tables. The false flag matches the absence of foreign keys in every
    // table's validation set.
    super.performClear(false, "english","english_tab","english_book");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room confirm at build time that any converter ReadEnglishDao needs has been registered.
    _typeConvertersMap.put(ReadEnglishDao.class, ReadEnglishDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, and getAutoMigrations below likewise returns an empty
    // list.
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
  public ReadEnglishDao readEnglishDao() {
    // The fast path skips the lock once the DAO exists. The null recheck under synchronized
    // ensures two threads arriving together still share one instance.
    if (_readEnglishDao != null) {
      return _readEnglishDao;
    } else {
      synchronized(this) {
        if(_readEnglishDao == null) {
          _readEnglishDao = new ReadEnglishDao_Impl(this);
        }
        return _readEnglishDao;
      }
    }
  }
}
