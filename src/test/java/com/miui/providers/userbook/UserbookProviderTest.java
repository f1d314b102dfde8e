/*
 * Drives the provider through a Robolectric ContentResolver to check that one package and feature
 * pair holds one row through insert, duplicate insert, update, query and delete.
 */
package com.miui.providers.userbook;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserbookProviderTest {

    @Test
    public void storesOneRowPerPackageAndFeature() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.miui.providers.userbook/feature");
        ContentValues values = new ContentValues();
        values.put("package", "com.example");
        values.put("feature", "tips");
        assertNotNull(resolver.insert(uri, values));
        // The identical second insert must be rejected, which the provider reports as null.
        assertNull(resolver.insert(uri, values));
        values.put("read", 1);
        // A null selection matches every row, so a count of 1 shows only one row exists.
        assertEquals(1, resolver.update(uri, values, null, null));
        Cursor c = resolver.query(uri, new String[] {"read", "achieved", "data3"}, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        assertEquals(0, c.getInt(1));
        // achieved and data3 were never put, so 0 and the empty string must come from the table's
        // column defaults.
        assertEquals("", c.getString(2));
        c.close();
        assertEquals(1, resolver.delete(uri, null, null));
    }
}
