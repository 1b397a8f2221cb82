/*
 * Opens the bundled SQLite database smscollection.neo at version 3 and answers the app's queries
 * for languages, for categories with their message counts, and for messages. When the framework
 * reports an upgrade, onUpgrade overwrites the database file with the copy from the assets and
 * sets a flag. The overridden getReadableDatabase then reopens the connection so queries see the
 * new file. Each query method opens the database through that override, walks its cursor into
 * plain objects and closes the cursor.
 */
package com.pelvonor.sms;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SmsDatabaseHelper extends SQLiteOpenHelper {

	Context context;
	// True from an asset copy in onUpgrade until the connection to the replaced file is reopened.
	private boolean replaced;
	
	public SmsDatabaseHelper( Context context) {
		super(context, "smscollection.neo", null, 3);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Records whether the copy finished; a failed copy leaves the flag false, so no reopen
		// follows.
		replaced = copyDatabaseFromAssets();

	}

	/**
	 * After onUpgrade the open connection still reads the replaced file, so it is closed and the
	 * fresh copy opened.
	 */
	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		// The framework runs onUpgrade inside this open when the stored version is older, which is
		// how the flag can already be set right after this call returns.
		SQLiteDatabase db = super.getReadableDatabase();
		if (replaced) {
			replaced = false;
			close();
			db = super.getReadableDatabase();
		}
		return db;
	}

	// Replaces the database file with the copy bundled in the assets
	private boolean copyDatabaseFromAssets() {

		boolean dbCopySuccess = false;

        // The file the helper opens: the context's database path for the name given to super.
        File dbFile = context.getDatabasePath("smscollection.neo");
        if (dbFile.exists())
            dbFile.delete();
        
        if(!dbFile.exists()){
		    try {
				dbFile.createNewFile();
				
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
			
			// Try-with-resources closes both streams whether or not the copy succeeds.
			try (
                InputStream databaseInputStream = context.getAssets().open("smscollection.neo");
                FileOutputStream databaseOutputStream = new FileOutputStream(
                		dbFile)) {
                
            
                byte[] buffer = new byte[1024];
                
                while (true) {
                    // read returns -1 at the end of the asset, which ends the loop. Each pass
                    // writes only the bytes actually read, so a 2500-byte asset goes out as 1024,
                    // 1024 and 452 bytes.
                    int length = databaseInputStream.read(buffer);
                    if (length > 0)
                        databaseOutputStream.write(buffer, 0, length);
                    else
                        break;
                }
        
                databaseOutputStream.flush();
                // Set only after the whole asset is written and flushed; any IOException during
                // the copy leaves it false.
                dbCopySuccess = true;
            } catch (IOException e) {
            }
		}
		return dbCopySuccess;
    }
	
	public String getLanguageName(int languageId){
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = 
		    db.rawQuery("Select LangName from lang where LangID=?",
		        new String[] { String.valueOf(languageId) });
		// The count check handles an unknown id: with no rows the method returns null.
		cursor.moveToFirst();
		if(cursor.getCount() > 0)
		{
			String languageName = cursor.getString(0);
			cursor.close();
			return languageName;
		}
		cursor.close();
		return null;
	}
	
	public ArrayList getLanguages(){
		// Query the database
		SQLiteDatabase db = this.getReadableDatabase();
	 
		Cursor cursor = 
		    db.rawQuery("Select * from lang",
		        null);
		cursor.moveToFirst();
		ArrayList languages = new ArrayList();
		for (int i = 0; i < cursor.getCount(); i++) {
			// Relies on the column order of the lang table, with column 0 as the id and column 1
			// as the name. An empty table gives an empty list.
			languages.add(new Language(cursor.getInt(0), cursor.getString(1)));
			cursor.moveToNext();
		}
		cursor.close();
		return languages;
	}

	public ArrayList getCategories(int languageId) {

		// Query the database
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery("Select * from Category where LangID=?  ORDER BY CateID ASC",
				new String[] { String.valueOf(languageId) });
					
		cursor.moveToFirst();
		ArrayList categories = new ArrayList();

		// Each category is listed with the number of its messages
		for (int i = 0; i < cursor.getCount(); i++) {
			
			// One extra query for each category counts its messages; only the row count is used.
			Cursor messageCursor = db.rawQuery("Select * from Message where CateID=?",
					new String[] { String.valueOf(cursor.getInt(0)) });
			int num = messageCursor.getCount();
			categories.add(new Category(cursor.getInt(0), cursor.getString(1), num));
			messageCursor.close();
			
			cursor.moveToNext();
		}
		cursor.close();
		
		return categories;

	}
	
	public ArrayList getMessagesByCategory(int categoryID) {

		// Query the database
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery("Select * from Message where CateID=?", new String[] { String.valueOf(categoryID) });

		cursor.moveToFirst();
		ArrayList messages = new ArrayList();

		for (int i = 0; i < cursor.getCount(); i++) {
			// Column 0 is taken as the message id and column 1 as its text.
			messages.add(new Message(cursor.getInt(0),cursor.getString(1)));
			cursor.moveToNext();
		}
		cursor.close();
		return messages;
	}

}
