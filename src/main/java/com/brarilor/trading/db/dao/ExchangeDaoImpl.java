/*
 * Room data access for the stock_exchange table, with all work run on Room's coroutine executors.
 * insert writes a whole list through one shared insertion adapter inside a single transaction.
 * getAll and findByMic each take a pooled query, read a cursor on a background thread and map
 * every row into a StockExchange by column name. The three DAO methods return Object because each
 * is the compiled form of a suspend function: the call returns either the result or a suspension
 * marker, and the value is later delivered through the continuation. All three columns are plain
 * strings, with SQL NULL mapped to and from Java null explicitly.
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

import com.brarilor.trading.db.entity.StockExchange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExchangeDaoImpl implements StockExchangeDao {

    /**
     * Database that owns the connection and the transaction state used by every method here; the
     * insertion adapter is bound to this same instance.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insert, so each call binds every entity of
     * its list into one compiled INSERT instead of preparing the SQL per row.
     */
    private final EntityInsertionAdapter<StockExchange> insertionAdapter;

    public ExchangeDaoImpl(RoomDatabase _database) {
        this.database = _database;
        insertionAdapter = new EntityInsertionAdapter<StockExchange>(_database) {
            @Override
            public String createQuery() {
                // OR IGNORE keeps an existing row with the same primary key instead of failing
                // the batch; replacing it would delete it and, by the cascade, its stocks.
                return "INSERT OR IGNORE INTO `stock_exchange` (`mic`,`acronym`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StockExchange entity) {
                // Parameters are 1-based and follow the column order in createQuery: 1 mic, 2
                // acronym, 3 name. A null field is bound as SQL NULL instead of being passed to
                // bindString.
                if (entity.getMic() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMic());
                }
                if (entity.getAcronym() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAcronym());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
            }
        };
    }

    /**
     * No type converters are needed because every column is bound and read as a plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final List<StockExchange> exchanges, Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction executor; the callable still opens
        // its own transaction so the whole list is committed or rolled back together.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(exchanges);
                    // Marking success before endTransaction is what makes the batch commit; if
                    // insert throws, this line is skipped and endTransaction rolls back, so a list
                    // of three exchanges is stored as all three or none.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<StockExchange>> continuation) {
        // No bind arguments; the query object comes from Room's shared pool and must be handed
        // back with release once the cursor has been read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stock_exchange", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag marks a read-only call; cancelling the coroutine cancels the signal,
        // which lets Room abort the query.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<StockExchange>>() {
            @Override
            public List<StockExchange> call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indices are looked up by name, so the mapping does not depend on the column
                    // order that SELECT * returns; a missing column throws instead of filling the
                    // wrong field.
                    final int _cursorIndexOfMic = CursorUtil.getColumnIndexOrThrow(cursor, "mic");
                    final int _cursorIndexOfAcronym = CursorUtil.getColumnIndexOrThrow(cursor, "acronym");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // The row count only sizes the list; an empty table yields an empty list,
                    // never null.
                    final List<StockExchange> _result = new ArrayList<StockExchange>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final StockExchange _item;
                        final String _tmpMic;
                        // SQL NULL is turned into a null field explicitly rather than relying on
                        // what getString returns for NULL.
                        if (cursor.isNull(_cursorIndexOfMic)) {
                            _tmpMic = null;
                        } else {
                            _tmpMic = cursor.getString(_cursorIndexOfMic);
                        }
                        final String _tmpAcronym;
                        if (cursor.isNull(_cursorIndexOfAcronym)) {
                            _tmpAcronym = null;
                        } else {
                            _tmpAcronym = cursor.getString(_cursorIndexOfAcronym);
                        }
                        final String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }
                        _item = new StockExchange(_tmpMic, _tmpAcronym, _tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws;
                    // after release the query may serve another call, so it is not touched again.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByMic(final String mic, Continuation<? super List<StockExchange>> continuation) {
        // The mic travels as a bound parameter, not as text spliced into the SQL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stock_exchange WHERE mic = ?", 1);
        // A null mic binds SQL NULL, and mic = NULL is never true, so the result is an empty list,
        // not the rows whose mic is null.
        if (mic == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, mic);
        }
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<StockExchange>>() {
            @Override
            public List<StockExchange> call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int _cursorIndexOfMic = CursorUtil.getColumnIndexOrThrow(cursor, "mic");
                    final int _cursorIndexOfAcronym = CursorUtil.getColumnIndexOrThrow(cursor, "acronym");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // Every matching row is added to the list; with no match the list is empty.
                    final List<StockExchange> _result = new ArrayList<StockExchange>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final StockExchange _item;
                        final String _tmpMic;
                        if (cursor.isNull(_cursorIndexOfMic)) {
                            _tmpMic = null;
                        } else {
                            _tmpMic = cursor.getString(_cursorIndexOfMic);
                        }
                        final String _tmpAcronym;
                        if (cursor.isNull(_cursorIndexOfAcronym)) {
                            _tmpAcronym = null;
                        } else {
                            _tmpAcronym = cursor.getString(_cursorIndexOfAcronym);
                        }
                        final String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }
                        _item = new StockExchange(_tmpMic, _tmpAcronym, _tmpName);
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
}
