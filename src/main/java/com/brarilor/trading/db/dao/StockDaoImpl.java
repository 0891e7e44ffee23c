/*
 * Room data access for the stock table, where each row ties a symbol and a name to an exchange
 * through exchange_mic. insert writes a list through one reused insertion adapter inside a
 * transaction. The three read methods differ only in their WHERE clause: exact symbol, exact
 * exchange_mic, or a substring search over name and symbol. Each read takes a pooled query and
 * binds its arguments on the calling thread, then maps the cursor by column name on a background
 * thread and releases the query in a finally block. The DAO methods return Object as compiled
 * suspend functions, with results delivered through the continuation.
 */
package com.brarilor.trading.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarilor.trading.db.entity.Stock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StockDaoImpl implements StockDao {

    /**
     * Database handle shared by every query here and by the insertion adapter.
     */
    private final RoomDatabase database;

    /**
     * Created once per DAO, so the compiled INSERT is reused for every stock of every batch.
     */
    private final EntityInsertionAdapter<Stock> insertionAdapter;

    public StockDaoImpl(RoomDatabase _database) {
        this.database = _database;
        insertionAdapter = new EntityInsertionAdapter<Stock>(_database) {
            @Override
            public String createQuery() {
                // Under OR REPLACE a row that conflicts with a stored one makes SQLite delete the
                // stored row and insert the new one, so inserting a stock again overwrites its
                // name and exchange_mic instead of failing the batch.
                return "INSERT OR REPLACE INTO `stock` (`symbol`,`name`,`exchange_mic`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stock entity) {
                // Bind order matches the column list: 1 symbol, 2 name, 3 exchange_mic; null
                // fields become SQL NULL.
                if (entity.getSymbol() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSymbol());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getExchangeMic() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getExchangeMic());
                }
            }
        };
    }

    /**
     * No type converters are needed because every column is a plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final List<Stock> stocks, Continuation<? super Unit> continuation) {
        // Runs on Room's transaction executor; the explicit transaction inside makes the list
        // atomic, so a failure on the fifth of ten stocks leaves none of the ten written.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(stocks);
                    // Without this call endTransaction rolls everything back, even when no
                    // exception was thrown.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findBySymbol(final String symbol, Continuation<? super List<Stock>> continuation) {
        // Exact match on symbol; the result is a list, empty when nothing matches.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stock WHERE symbol=?", 1);
        // A null symbol binds NULL, and symbol=NULL is never true, so the list comes back empty.
        if (symbol == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, symbol);
        }
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // Read-only and cancellable: cancelling the coroutine cancels the signal, which lets Room
        // stop the query.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Stock>>() {
            @Override
            public List<Stock> call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Columns are found by name, so the mapping holds whatever column order SELECT
                    // * returns; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int _cursorIndexOfExchangeMic = CursorUtil.getColumnIndexOrThrow(cursor, "exchange_mic");
                    final List<Stock> _result = new ArrayList<Stock>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Stock _item;
                        final String _tmpSymbol;
                        // Each column is checked for SQL NULL first, so a NULL value becomes a
                        // null field.
                        if (cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpExchangeMic;
                        if (cursor.isNull(_cursorIndexOfExchangeMic)) {
                            _tmpExchangeMic = null;
                        } else {
                            _tmpExchangeMic = cursor.getString(_cursorIndexOfExchangeMic);
                        }
                        _item = new Stock(_tmpSymbol, _tmpName, _tmpExchangeMic);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cleanup runs on success and on failure; after release the query belongs to
                    // the pool again and must not be used.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByExchangeMic(final String exchangeMic, Continuation<? super List<Stock>> continuation) {
        // Lists every stock whose exchange_mic equals the argument, so one exchange's MIC returns
        // all of its stocks; a null argument matches nothing because exchange_mic=NULL is never
        // true.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stock WHERE exchange_mic=?", 1);
        if (exchangeMic == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, exchangeMic);
        }
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Stock>>() {
            @Override
            public List<Stock> call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int _cursorIndexOfExchangeMic = CursorUtil.getColumnIndexOrThrow(cursor, "exchange_mic");
                    final List<Stock> _result = new ArrayList<Stock>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Stock _item;
                        final String _tmpSymbol;
                        if (cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpExchangeMic;
                        if (cursor.isNull(_cursorIndexOfExchangeMic)) {
                            _tmpExchangeMic = null;
                        } else {
                            _tmpExchangeMic = cursor.getString(_cursorIndexOfExchangeMic);
                        }
                        _item = new Stock(_tmpSymbol, _tmpName, _tmpExchangeMic);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Substring search: a row matches when either its name or its symbol contains the text, and
     * the same text is bound to both placeholders.
     */
    @Override
    public Object search(final String query, Continuation<? super List<Stock>> continuation) {
        // Each side builds the pattern '%' || text || '%'. For the text ap the pattern is %ap%,
        // which under SQLite's default LIKE, case-insensitive for ASCII, matches the symbol AAPL
        // as well as a name containing Apple. The characters % and _ in the text act as wildcards,
        // and an empty text matches every row whose name or symbol is not null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stock WHERE name LIKE '%' || ? || '%' OR symbol LIKE '%' || ? || '%'", 2);
        // Both placeholders take the same value. With null both become NULL, the concatenated
        // pattern is NULL, LIKE yields NULL and no row matches.
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        if (query == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, query);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Stock>>() {
            @Override
            public List<Stock> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfExchangeMic = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_mic");
                    // An empty list, never null, comes back when nothing matches.
                    final List<Stock> _result = new ArrayList<Stock>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Stock _item;
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpExchangeMic;
                        if (_cursor.isNull(_cursorIndexOfExchangeMic)) {
                            _tmpExchangeMic = null;
                        } else {
                            _tmpExchangeMic = _cursor.getString(_cursorIndexOfExchangeMic);
                        }
                        _item = new Stock(_tmpSymbol, _tmpName, _tmpExchangeMic);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement returned to the pool whether mapping
                    // succeeded or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
