/*
 * Exposes one SQLite table, FEATURE, through the ContentProvider interface. Query, insert, update
 * and delete all ignore the Uri's path and pass their selection, values and order straight to the
 * database taken from the helper obtained in onCreate.
 */
package com.miui.providers.userbook;

import static com.miui.providers.userbook.UserbookDatabaseHelper.TABLE.FEATURE;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class UserbookProvider extends ContentProvider {

    private UserbookDatabaseHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = UserbookDatabaseHelper.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // The two nulls are groupBy and having, so rows come back ungrouped.
        return mHelper.getReadableDatabase().query(FEATURE, projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mHelper.getWritableDatabase().insert(FEATURE, null, values);
        // SQLiteDatabase.insert returns -1 on failure, such as a rejected duplicate, and this
        // becomes null rather than a Uri ending in -1; row id 7 gives the request Uri plus /7.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mHelper.getWritableDatabase().update(FEATURE, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mHelper.getWritableDatabase().delete(FEATURE, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any Uri.
        return null;
    }
}
