/*
 * Creates the SQLite database that holds one row per package and feature, with read, achieved and
 * version counters and three extra data columns. getInstance hands out a single shared helper. On
 * first open, SQLiteOpenHelper calls onCreate, which builds the table and then its index;
 * onUpgrade does nothing at version 1.
 */
package com.miui.providers.userbook;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class UserbookDatabaseHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 1;

    private static final String DB_NAME = "userbook.db";

    private static final String TAG = "UserbookDatabaseHelper";

    public interface TABLE {
        String FEATURE = "feature";
    }

    /**
     * The UNIQUE constraint lets each (package, feature) pair appear only once, so inserting a
     * duplicate pair fails.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE.FEATURE
            + "(" + "_id" + " INTEGER PRIMARY KEY,"
            + "package" + " TEXT NOT NULL,"
            + "feature" + " TEXT NOT NULL,"
            + "read" + " INTEGER NOT NULL DEFAULT 0,"
            + "achieved" + " INTEGER NOT NULL DEFAULT 0,"
            + "version" + " INTEGER NOT NULL DEFAULT 0,"
            + "data1" + " INTEGER,"
            + "data2" + " INTEGER,"
            + "data3" + " TEXT NOT NULL DEFAULT '',"
            + "UNIQUE (" + "package" + ","
            + "feature" + "))";

    private static final String CREATE_INDEX_SQL = "CREATE INDEX PACKAGE_FEATURE ON " + TABLE.FEATURE
            + "(" + "package" + ","
            + "feature" + ")";

    private static UserbookDatabaseHelper mInstance = null;

    public UserbookDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so two first callers cannot build two helpers; after the first call the context
     * argument is ignored.
     */
    synchronized static UserbookDatabaseHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserbookDatabaseHelper(context);
        }
        return mInstance;
    }

    private void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        Log.d(TAG, TABLE.FEATURE + " table has been created");

        // Runs after the table exists, because the index is declared on it.
        db.execSQL(CREATE_INDEX_SQL);
        Log.d(TAG, "package function index has been created");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
