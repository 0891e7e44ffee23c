/*
 * Supplies the concrete Room database for the stock and stock_exchange tables. It builds the
 * SQLite open helper, creates, drops and validates the schema, and hands out one DAO of each kind
 * per database object. RoomOpenHelper calls the delegate hooks when the file is created, opened or
 * migrated. onOpen stores the connection in mDatabase, turns on foreign keys and starts the
 * invalidation tracker, which watches the same two tables. The DAO fields are filled lazily under
 * a lock on this object and are then shared by all callers.
 */
package com.brarilor.trading.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brarilor.trading.db.dao.ExchangeDaoImpl;
import com.brarilor.trading.db.dao.StockDao;
import com.brarilor.trading.db.dao.StockDaoImpl;
import com.brarilor.trading.db.dao.StockExchangeDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StockDatabase_Impl extends StockDatabase {

    /**
     * Volatile so that the unlocked first check in stockExchangeDao sees an instance that another
     * thread has fully published.
     */
    private volatile StockExchangeDao stockExchangeDao;

    private volatile StockDao stockDao;

    public StockDatabase_Impl() {
    }

    /**
     * Double-checked locking: an existing DAO is returned without locking, and inside the lock the
     * null check is repeated so two racing threads cannot each build a StockDaoImpl.
     */
    @Override
    public StockDao stockDao() {
        if (this.stockDao != null) {
            return this.stockDao;
        } else {
            synchronized (this) {
                if (this.stockDao == null) {
                    this.stockDao = new StockDaoImpl(this);
                }
                return this.stockDao;
            }
        }
    }

    /**
     * Uses the same double-checked pattern as stockDao, building an ExchangeDaoImpl bound to this
     * database.
     */
    @Override
    public StockExchangeDao stockExchangeDao() {
        if (this.stockExchangeDao != null) {
            return this.stockExchangeDao;
        } else {
            synchronized (this) {
                if (this.stockExchangeDao == null) {
                    this.stockExchangeDao = new ExchangeDaoImpl(this);
                }
                return this.stockExchangeDao;
            }
        }
    }

    /*
     * Protected
     */

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views are declared, so only the two
        // named tables are tracked for change notifications.
        HashMap<String, String> _shadowTablesMap = new HashMap(0);

        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stock", "stock_exchange");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version RoomOpenHelper compares with the file's version to
        // choose between create, migrate or plain open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each stock row may reference stock_exchange.mic. Deleting an exchange deletes
                // its stocks, but changes to mic are not propagated. exchange_mic is nullable, so
                // a stock may have no exchange.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stock` (`symbol` TEXT NOT NULL, `name` TEXT, `exchange_mic` TEXT, PRIMARY KEY(`symbol`), FOREIGN KEY(`exchange_mic`) REFERENCES `stock_exchange`(`mic`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the foreign key column so that cascade deletes and lookups by exchange
                // need not scan the whole stock table.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_exchange_mic` ON `stock` (`exchange_mic`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_exchange` (`mic` TEXT NOT NULL, `acronym` TEXT, `name` TEXT, PRIMARY KEY(`mic`))");
                // The master table keeps a single row, id 42, holding the identity hash that
                // RoomOpenHelper checks on later opens to spot a schema mismatch. INSERT OR
                // REPLACE keeps it at one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7b3f8a26dace68a0bd4ea447a97c2a0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The child table stock is dropped first, so stock_exchange has no referencing
                // rows left when it is dropped.
                _db.execSQL("DROP TABLE IF EXISTS `stock`");
                _db.execSQL("DROP TABLE IF EXISTS `stock_exchange`");
                // mCallbacks is null when no callbacks were registered. Otherwise each callback is
                // told about the destructive migration, in list order.
                if (StockDatabase_Impl.this.mCallbacks != null) {
                    int _size = StockDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        StockDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Forwards the creation of a new file to each registered callback, in list order.
                if (StockDatabase_Impl.this.mCallbacks != null) {
                    int _size = StockDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        StockDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                StockDatabase_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Change tracking starts on this connection before any callback's onOpen runs.
                StockDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (StockDatabase_Impl.this.mCallbacks != null) {
                    int _size = StockDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        StockDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers from the file before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Rebuilds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file. The first mismatch returns false with an expected-versus-found
            // message, so stock_exchange is checked only when stock matches.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsStock = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, SQL type, not-null flag, primary key position (1 for
                // symbol, 0 for columns outside the key) and no default value.
                _columnsStock.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                _columnsStock.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsStock.put("exchange_mic", new TableInfo.Column("exchange_mic", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStock = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are the referenced table, ON DELETE, ON UPDATE, then the local and
                // referenced columns, matching the FOREIGN KEY clause in createAllTables.
                _foreignKeysStock.add(new TableInfo.ForeignKey("stock_exchange", "CASCADE", "NO ACTION", Arrays.asList("exchange_mic"), Arrays.asList("mic")));
                final HashSet<TableInfo.Index> _indicesStock = new HashSet<TableInfo.Index>(1);
                // false marks this index as non-unique, as in the CREATE INDEX statement.
                _indicesStock.add(new TableInfo.Index("index_stock_exchange_mic", false, Arrays.asList("exchange_mic")));
                final TableInfo _infoStock = new TableInfo("stock", _columnsStock, _foreignKeysStock, _indicesStock);
                final TableInfo _existingStock = TableInfo.read(_db, "stock");
                if (!_infoStock.equals(_existingStock)) {
                    return new RoomOpenHelper.ValidationResult(false, "stock(com.brarilor.trading.db.entity.Stock).\n"
                            + " Expected:\n" + _infoStock + "\n"
                            + " Found:\n" + _existingStock);
                }
                final HashMap<String, TableInfo.Column> _columnsStockExchange = new HashMap<String, TableInfo.Column>(3);
                _columnsStockExchange.put("mic", new TableInfo.Column("mic", "TEXT", true, 1, null, 1));
                _columnsStockExchange.put("acronym", new TableInfo.Column("acronym", "TEXT", false, 0, null, 1));
                _columnsStockExchange.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                // stock_exchange declares no foreign keys or indices, so both expected sets are
                // empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysStockExchange = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStockExchange = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStockExchange = new TableInfo("stock_exchange", _columnsStockExchange, _foreignKeysStockExchange, _indicesStockExchange);
                final TableInfo _existingStockExchange = TableInfo.read(_db, "stock_exchange");
                if (!_infoStockExchange.equals(_existingStockExchange)) {
                    return new RoomOpenHelper.ValidationResult(false, "stock_exchange(com.brarilor.trading.db.entity.StockExchange).\n"
                            + " Expected:\n" + _infoStockExchange + "\n"
                            + " Found:\n" + _existingStockExchange);
                }
                // Reached only when both tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e7b3f8a26dace68a0bd4ea447a97c2a0", "bb7e2e0ed99a308467e8d40d28bdcca8");
        // The factory in the configuration decides what kind of helper is built. The callback
        // links its lifecycle events back to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation declares, so Room
     * can match them against the converters supplied when the database is built.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(StockExchangeDao.class, ExchangeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(StockDao.class, StockDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
