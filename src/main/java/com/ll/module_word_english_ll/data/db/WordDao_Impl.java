/*
 * Reads and writes Word rows in the word table of a RoomDatabase and turns them into Word objects.
 * The queries run in two ways. List queries wrapped in FlowUtil.createFlow run again whenever the
 * word table changes. The int-returning and plain List methods run once through
 * DBUtil.performBlocking and block the calling thread. Each read prepares a statement on the
 * connection it is handed, binds its parameters if it has any, looks up column indexes by name,
 * reads the rows into Word objects and closes the statement in a finally block. Writes run in a
 * transaction, either through the update adapter built in the constructor or through a direct
 * UPDATE statement.
 */
package com.ll.module_word_english_ll.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The only state is the two final fields, both set in the constructor. Every query method prepares
 * and closes its own statement on each call, so no statement or cursor is kept between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  // Every statement in this class runs against this database. FlowUtil also watches its word table
  // to decide when the Flow-based queries should run again.
  private final RoomDatabase __db;

  // Holds the UPDATE text and the binding rules that updateWord uses. It is built once, in the
  // constructor, and reused on every call.
  private final EntityDeleteOrUpdateAdapter<Word> __updateAdapterOfWord;

  public WordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies only the SQL and how to bind one Word. Running the statement and
    // counting the changed rows is left to its handle method.
    this.__updateAdapterOfWord = new EntityDeleteOrUpdateAdapter<Word>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The statement has nine placeholders. Positions 1 to 8 set every column, including id,
        // and position 9 selects the row by id. OR ABORT makes a constraint violation stop this
        // statement with an error instead of skipping or replacing the row.
        return "UPDATE OR ABORT `Word` SET `word` = ?,`classification` = ?,`isknow` = ?,`isrecord` = ?,`interpretation` = ?,`EnglishPronunciation` = ?,`AmericanPronunciation` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Word entity) {
        // Positions must follow the order of the SET list above. Each nullable text field binds
        // SQL NULL when it is null, so a Word with no interpretation clears that column in the
        // stored row.
        if (entity.getWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getWord());
        }
        if (entity.getClassification() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getClassification());
        }
        // isknow and isrecord are primitive ints, so they are bound as integers with no null
        // branch.
        statement.bindLong(3, entity.getIsknow());
        statement.bindLong(4, entity.getIsrecord());
        if (entity.getInterpretation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getInterpretation());
        }
        if (entity.getEnglishPronunciation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEnglishPronunciation());
        }
        if (entity.getAmericanPronunciation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAmericanPronunciation());
        }
        // id is bound twice with the same value, once for SET and once for WHERE, so the row keeps
        // its id. A Word whose id matches no row changes nothing.
        statement.bindLong(8, entity.getId());
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public int updateWord(final Word word) {
    // A null argument is rejected before any connection or transaction is taken.
    if (word == null) {
      throw new NullPointerException();
    }
    // false, true asks for a writable connection inside a transaction. handle returns how many
    // rows the UPDATE changed: 1 when the Word's id exists and 0 when it does not.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfWord.handle(_connection, word);
    });
  }

  @NonNull
  @Override
  public Flow<List<Word>> queryAll() {
    // This query takes no parameters and returns every row of the word table, whatever its
    // classification or flags.
    final String _sql = "select * from word";
    // The lambda runs when the Flow is collected, and again after each change to the word table,
    // and each run emits a new list. The false argument means the query is not wrapped in a
    // transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"word"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved by name once per run, before the loop, so the column order
        // of select * does not matter. A missing column throws here, before any row is read.
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfClassification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classification");
        final int _columnIndexOfIsknow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isknow");
        final int _columnIndexOfIsrecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isrecord");
        final int _columnIndexOfInterpretation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interpretation");
        final int _columnIndexOfEnglishPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EnglishPronunciation");
        final int _columnIndexOfAmericanPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AmericanPronunciation");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The list stays empty, not null, when no row matches.
        final List<Word> _result = new ArrayList<Word>();
        // step moves to the next row and returns false once the rows are used up, which ends the
        // loop.
        while (_stmt.step()) {
          final Word _item;
          final String _tmpWord;
          // Each text column is checked with isNull first, so SQL NULL arrives as a Java null.
          if (_stmt.isNull(_columnIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _stmt.getText(_columnIndexOfWord);
          }
          final String _tmpClassification;
          if (_stmt.isNull(_columnIndexOfClassification)) {
            _tmpClassification = null;
          } else {
            _tmpClassification = _stmt.getText(_columnIndexOfClassification);
          }
          final int _tmpIsknow;
          // Integer columns are read as long and narrowed to int. A stored value outside the int
          // range keeps only its low 32 bits.
          _tmpIsknow = (int) (_stmt.getLong(_columnIndexOfIsknow));
          final int _tmpIsrecord;
          _tmpIsrecord = (int) (_stmt.getLong(_columnIndexOfIsrecord));
          final String _tmpInterpretation;
          if (_stmt.isNull(_columnIndexOfInterpretation)) {
            _tmpInterpretation = null;
          } else {
            _tmpInterpretation = _stmt.getText(_columnIndexOfInterpretation);
          }
          final String _tmpEnglishPronunciation;
          if (_stmt.isNull(_columnIndexOfEnglishPronunciation)) {
            _tmpEnglishPronunciation = null;
          } else {
            _tmpEnglishPronunciation = _stmt.getText(_columnIndexOfEnglishPronunciation);
          }
          final String _tmpAmericanPronunciation;
          if (_stmt.isNull(_columnIndexOfAmericanPronunciation)) {
            _tmpAmericanPronunciation = null;
          } else {
            _tmpAmericanPronunciation = _stmt.getText(_columnIndexOfAmericanPronunciation);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          // The constructor arguments follow the same order as the SET list in the UPDATE: word,
          // classification, isknow, isrecord, interpretation, the two pronunciations, then id.
          _item = new Word(_tmpWord,_tmpClassification,_tmpIsknow,_tmpIsrecord,_tmpInterpretation,_tmpEnglishPronunciation,_tmpAmericanPronunciation,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a column lookup or a read throws
        // partway through.
        _stmt.close();
      }
    });
  }

  @Override
  public int queryCountByClassification(final String classification) {
    // count(id) counts the rows with a non-null id that belong to the given classification.
    final String _sql = "select count(id) from word where classification = ?";
    // true, false asks for a read-only connection with no transaction. The call blocks the current
    // thread until the count has been read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null classification binds SQL NULL. Because classification = NULL is never true in
        // SQL, a null argument gives 0 here and an empty list in the list queries.
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        final int _result;
        // An aggregate query yields one row. The 0 branch covers only the case where step returns
        // false.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<Word>> queryAlreadyStudy(final String classification) {
    // The rows are mapped the same way as in queryAll, but limited to one classification with
    // isknow = 1. queryAlreadyStudyCount counts this same set of rows.
    final String _sql = "select * from word where classification = ? and isknow = 1";
    // The query runs again whenever the word table changes. When updateWord sets a word's isknow
    // to 0, that word drops out of the next list this Flow emits.
    return FlowUtil.createFlow(__db, false, new String[] {"word"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Statement parameters are numbered from 1.
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfClassification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classification");
        final int _columnIndexOfIsknow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isknow");
        final int _columnIndexOfIsrecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isrecord");
        final int _columnIndexOfInterpretation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interpretation");
        final int _columnIndexOfEnglishPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EnglishPronunciation");
        final int _columnIndexOfAmericanPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AmericanPronunciation");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Word> _result = new ArrayList<Word>();
        while (_stmt.step()) {
          final Word _item;
          final String _tmpWord;
          if (_stmt.isNull(_columnIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _stmt.getText(_columnIndexOfWord);
          }
          final String _tmpClassification;
          if (_stmt.isNull(_columnIndexOfClassification)) {
            _tmpClassification = null;
          } else {
            _tmpClassification = _stmt.getText(_columnIndexOfClassification);
          }
          final int _tmpIsknow;
          _tmpIsknow = (int) (_stmt.getLong(_columnIndexOfIsknow));
          final int _tmpIsrecord;
          _tmpIsrecord = (int) (_stmt.getLong(_columnIndexOfIsrecord));
          final String _tmpInterpretation;
          if (_stmt.isNull(_columnIndexOfInterpretation)) {
            _tmpInterpretation = null;
          } else {
            _tmpInterpretation = _stmt.getText(_columnIndexOfInterpretation);
          }
          final String _tmpEnglishPronunciation;
          if (_stmt.isNull(_columnIndexOfEnglishPronunciation)) {
            _tmpEnglishPronunciation = null;
          } else {
            _tmpEnglishPronunciation = _stmt.getText(_columnIndexOfEnglishPronunciation);
          }
          final String _tmpAmericanPronunciation;
          if (_stmt.isNull(_columnIndexOfAmericanPronunciation)) {
            _tmpAmericanPronunciation = null;
          } else {
            _tmpAmericanPronunciation = _stmt.getText(_columnIndexOfAmericanPronunciation);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item = new Word(_tmpWord,_tmpClassification,_tmpIsknow,_tmpIsrecord,_tmpInterpretation,_tmpEnglishPronunciation,_tmpAmericanPronunciation,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int queryAlreadyStudyCount(final String classification) {
    // Counts the rows that queryAlreadyStudy lists for the same classification. With 30 words in a
    // classification and 12 of them at isknow = 1, the result is 12.
    final String _sql = "select count(id) from word where classification = ? and isknow = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<Word>> queryWaitStudy(final String classification) {
    // Selects the other side of queryAlreadyStudy for the same classification: rows with isknow =
    // 0. A row whose isknow is neither 0 nor 1 appears in neither list.
    final String _sql = "select * from word where classification = ? and isknow = 0";
    return FlowUtil.createFlow(__db, false, new String[] {"word"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfClassification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classification");
        final int _columnIndexOfIsknow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isknow");
        final int _columnIndexOfIsrecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isrecord");
        final int _columnIndexOfInterpretation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interpretation");
        final int _columnIndexOfEnglishPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EnglishPronunciation");
        final int _columnIndexOfAmericanPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AmericanPronunciation");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Word> _result = new ArrayList<Word>();
        while (_stmt.step()) {
          final Word _item;
          final String _tmpWord;
          if (_stmt.isNull(_columnIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _stmt.getText(_columnIndexOfWord);
          }
          final String _tmpClassification;
          if (_stmt.isNull(_columnIndexOfClassification)) {
            _tmpClassification = null;
          } else {
            _tmpClassification = _stmt.getText(_columnIndexOfClassification);
          }
          final int _tmpIsknow;
          _tmpIsknow = (int) (_stmt.getLong(_columnIndexOfIsknow));
          final int _tmpIsrecord;
          _tmpIsrecord = (int) (_stmt.getLong(_columnIndexOfIsrecord));
          final String _tmpInterpretation;
          if (_stmt.isNull(_columnIndexOfInterpretation)) {
            _tmpInterpretation = null;
          } else {
            _tmpInterpretation = _stmt.getText(_columnIndexOfInterpretation);
          }
          final String _tmpEnglishPronunciation;
          if (_stmt.isNull(_columnIndexOfEnglishPronunciation)) {
            _tmpEnglishPronunciation = null;
          } else {
            _tmpEnglishPronunciation = _stmt.getText(_columnIndexOfEnglishPronunciation);
          }
          final String _tmpAmericanPronunciation;
          if (_stmt.isNull(_columnIndexOfAmericanPronunciation)) {
            _tmpAmericanPronunciation = null;
          } else {
            _tmpAmericanPronunciation = _stmt.getText(_columnIndexOfAmericanPronunciation);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item = new Word(_tmpWord,_tmpClassification,_tmpIsknow,_tmpIsrecord,_tmpInterpretation,_tmpEnglishPronunciation,_tmpAmericanPronunciation,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int queryWaitStudyCount(final String classification) {
    // Continuing the example of 30 words with 12 known, this count is 18. It adds up to
    // queryCountByClassification with the known count only when every isknow value is 0 or 1.
    final String _sql = "select count(id) from word where classification = ? and isknow = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<Word>> queryRecordStudy(final String classification) {
    // Filters on the isrecord column instead of isknow. The two flags are separate columns, so a
    // word can appear here and also in either isknow list.
    final String _sql = "select * from word where classification = ? and isrecord = 1";
    return FlowUtil.createFlow(__db, false, new String[] {"word"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfClassification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classification");
        final int _columnIndexOfIsknow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isknow");
        final int _columnIndexOfIsrecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isrecord");
        final int _columnIndexOfInterpretation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interpretation");
        final int _columnIndexOfEnglishPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EnglishPronunciation");
        final int _columnIndexOfAmericanPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AmericanPronunciation");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Word> _result = new ArrayList<Word>();
        while (_stmt.step()) {
          final Word _item;
          final String _tmpWord;
          if (_stmt.isNull(_columnIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _stmt.getText(_columnIndexOfWord);
          }
          final String _tmpClassification;
          if (_stmt.isNull(_columnIndexOfClassification)) {
            _tmpClassification = null;
          } else {
            _tmpClassification = _stmt.getText(_columnIndexOfClassification);
          }
          final int _tmpIsknow;
          _tmpIsknow = (int) (_stmt.getLong(_columnIndexOfIsknow));
          final int _tmpIsrecord;
          _tmpIsrecord = (int) (_stmt.getLong(_columnIndexOfIsrecord));
          final String _tmpInterpretation;
          if (_stmt.isNull(_columnIndexOfInterpretation)) {
            _tmpInterpretation = null;
          } else {
            _tmpInterpretation = _stmt.getText(_columnIndexOfInterpretation);
          }
          final String _tmpEnglishPronunciation;
          if (_stmt.isNull(_columnIndexOfEnglishPronunciation)) {
            _tmpEnglishPronunciation = null;
          } else {
            _tmpEnglishPronunciation = _stmt.getText(_columnIndexOfEnglishPronunciation);
          }
          final String _tmpAmericanPronunciation;
          if (_stmt.isNull(_columnIndexOfAmericanPronunciation)) {
            _tmpAmericanPronunciation = null;
          } else {
            _tmpAmericanPronunciation = _stmt.getText(_columnIndexOfAmericanPronunciation);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item = new Word(_tmpWord,_tmpClassification,_tmpIsknow,_tmpIsrecord,_tmpInterpretation,_tmpEnglishPronunciation,_tmpAmericanPronunciation,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int queryRecordStudyCount(final String classification) {
    // Counts the rows that queryRecordStudy lists for the same classification, using the same
    // null-classification rule as the other counts.
    final String _sql = "select count(id) from word where classification = ? and isrecord = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<Word>> queryWaitStudyByDay(final String classification, final int target,
      final int limit) {
    // SQLite reads LIMIT a,b as an offset of a rows followed by at most b rows. target skips that
    // many matching rows and limit caps how many come after. With target 20 and limit 10 the
    // result is the 21st to 30th matching rows. The WHERE clause tests classification only, and
    // with no ORDER BY the row order is whatever order SQLite scans in.
    final String _sql = "select * from word where classification = ? LIMIT ?,?";
    return FlowUtil.createFlow(__db, false, new String[] {"word"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        // The offset and the count are bound as integers at positions 2 and 3, after the
        // classification at position 1. In SQLite a negative count means no upper limit.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, target);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfClassification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classification");
        final int _columnIndexOfIsknow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isknow");
        final int _columnIndexOfIsrecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isrecord");
        final int _columnIndexOfInterpretation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interpretation");
        final int _columnIndexOfEnglishPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EnglishPronunciation");
        final int _columnIndexOfAmericanPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AmericanPronunciation");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Word> _result = new ArrayList<Word>();
        // A page past the end of the matching rows gives an empty list, not an error. For example,
        // target 40 with only 30 matching rows returns nothing.
        while (_stmt.step()) {
          final Word _item;
          final String _tmpWord;
          if (_stmt.isNull(_columnIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _stmt.getText(_columnIndexOfWord);
          }
          final String _tmpClassification;
          if (_stmt.isNull(_columnIndexOfClassification)) {
            _tmpClassification = null;
          } else {
            _tmpClassification = _stmt.getText(_columnIndexOfClassification);
          }
          final int _tmpIsknow;
          _tmpIsknow = (int) (_stmt.getLong(_columnIndexOfIsknow));
          final int _tmpIsrecord;
          _tmpIsrecord = (int) (_stmt.getLong(_columnIndexOfIsrecord));
          final String _tmpInterpretation;
          if (_stmt.isNull(_columnIndexOfInterpretation)) {
            _tmpInterpretation = null;
          } else {
            _tmpInterpretation = _stmt.getText(_columnIndexOfInterpretation);
          }
          final String _tmpEnglishPronunciation;
          if (_stmt.isNull(_columnIndexOfEnglishPronunciation)) {
            _tmpEnglishPronunciation = null;
          } else {
            _tmpEnglishPronunciation = _stmt.getText(_columnIndexOfEnglishPronunciation);
          }
          final String _tmpAmericanPronunciation;
          if (_stmt.isNull(_columnIndexOfAmericanPronunciation)) {
            _tmpAmericanPronunciation = null;
          } else {
            _tmpAmericanPronunciation = _stmt.getText(_columnIndexOfAmericanPronunciation);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item = new Word(_tmpWord,_tmpClassification,_tmpIsknow,_tmpIsrecord,_tmpInterpretation,_tmpEnglishPronunciation,_tmpAmericanPronunciation,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public List<Word> queryByClassification(final String classification) {
    final String _sql = "select * from word where classification = ?";
    // Unlike the Flow queries, this returns a single snapshot and blocks the caller until every
    // matching row has been read. Later changes to the table do not reach the returned list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfClassification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classification");
        final int _columnIndexOfIsknow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isknow");
        final int _columnIndexOfIsrecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isrecord");
        final int _columnIndexOfInterpretation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interpretation");
        final int _columnIndexOfEnglishPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EnglishPronunciation");
        final int _columnIndexOfAmericanPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AmericanPronunciation");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The rows here are mapped the same way as in every other list query, so a change to the
        // Word constructor or to a column name must be made in all of them.
        final List<Word> _result = new ArrayList<Word>();
        while (_stmt.step()) {
          final Word _item;
          final String _tmpWord;
          if (_stmt.isNull(_columnIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _stmt.getText(_columnIndexOfWord);
          }
          final String _tmpClassification;
          if (_stmt.isNull(_columnIndexOfClassification)) {
            _tmpClassification = null;
          } else {
            _tmpClassification = _stmt.getText(_columnIndexOfClassification);
          }
          final int _tmpIsknow;
          _tmpIsknow = (int) (_stmt.getLong(_columnIndexOfIsknow));
          final int _tmpIsrecord;
          _tmpIsrecord = (int) (_stmt.getLong(_columnIndexOfIsrecord));
          final String _tmpInterpretation;
          if (_stmt.isNull(_columnIndexOfInterpretation)) {
            _tmpInterpretation = null;
          } else {
            _tmpInterpretation = _stmt.getText(_columnIndexOfInterpretation);
          }
          final String _tmpEnglishPronunciation;
          if (_stmt.isNull(_columnIndexOfEnglishPronunciation)) {
            _tmpEnglishPronunciation = null;
          } else {
            _tmpEnglishPronunciation = _stmt.getText(_columnIndexOfEnglishPronunciation);
          }
          final String _tmpAmericanPronunciation;
          if (_stmt.isNull(_columnIndexOfAmericanPronunciation)) {
            _tmpAmericanPronunciation = null;
          } else {
            _tmpAmericanPronunciation = _stmt.getText(_columnIndexOfAmericanPronunciation);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item = new Word(_tmpWord,_tmpClassification,_tmpIsknow,_tmpIsrecord,_tmpInterpretation,_tmpEnglishPronunciation,_tmpAmericanPronunciation,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int clearKnowByClassification(final String classification) {
    // Sets isknow to 0 for every word in the classification and leaves isrecord alone. After it
    // runs, queryAlreadyStudyCount returns 0 for that classification until a word is marked known
    // again.
    final String _sql = "update word set isknow = 0 where classification = ?";
    // Runs in a write transaction on the calling thread, so a Flow query on the word table runs
    // again after the call returns.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (classification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, classification);
        }
        // An UPDATE returns no rows, so the result of step is ignored. The call only runs the
        // statement to completion.
        _stmt.step();
        // Returns the number of rows the connection reports changed by this UPDATE. SQLite counts
        // every row the WHERE clause matched, so 25 words in the classification gives 25, even if
        // some already had isknow 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every Word field maps directly to a text or integer column
  // without conversion.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
