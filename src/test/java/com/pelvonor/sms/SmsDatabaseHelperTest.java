/*
 * Checks that SmsDatabaseHelper replaces a database file that is already on the device at an older
 * version. The test writes a stale smscollection.neo holding one 'Old' language, opens the helper
 * on the same path, and expects the bundled languages, categories and messages at version 3.
 */
package com.pelvonor.sms;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SmsDatabaseHelperTest {

    @Test
    public void anOlderCopyIsReplacedByTheBundledDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("smscollection.neo");
        // A fresh Robolectric sandbox may lack the databases folder, and openOrCreateDatabase with
        // a File does not create parent folders.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE lang (LangID INTEGER, LangName TEXT)");
        old.execSQL("INSERT INTO lang VALUES (0, 'Old')");
        // Version 2 is below the 3 asserted at the end, so the helper must see this file as older
        // and swap it out instead of reading the 'Old' row.
        old.setVersion(2);
        old.close();

        SmsDatabaseHelper helper = new SmsDatabaseHelper(context);

        assertEquals("[English, Hindi, Marathi, Gujarati]", helper.getLanguages().toString());
        assertEquals("[Good Morning, Friendship, Birthday, New Year]", helper.getCategories(0).toString());
        assertEquals(3, helper.getMessagesByCategory(1).size());
        // The version check shows the replacement also carries the bundled schema version, not
        // only its rows.
        assertEquals(3, helper.getReadableDatabase().getVersion());
    }
}
