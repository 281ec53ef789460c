/*
 * SQLite helper that opens either the app's default database or, when deviceDatabase is false, a
 * same-named file in DatabaseFileUtil's directory. That file is created empty in the constructor.
 * Both database getters take the same branch and then call onCreate on every open.
 */
package app.sqlcache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

class FileDatabaseHelper extends SQLiteOpenHelper {

    // When set, the database is opened from this file instead of the app's default location
    private File databaseFile;

    FileDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, boolean deviceDatabase) {
        super(context, name, factory, version);
        // This path reaches external storage or the cache directory, so DatabaseFileUtil may need
        // its context set first.
        if (!deviceDatabase) {
            File folder = DatabaseFileUtil.getDatabaseDir();
            databaseFile = DatabaseFileUtil.createFile(folder, name);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase database = null;
        if (databaseFile == null) {
            database = super.getReadableDatabase();
        } else {
            // This bypasses the helper's version handling, so onUpgrade is never reached for file
            // databases.
            database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        }
        // onCreate runs on every open, not only when a new database is made, so any work it does
        // must tolerate repeating.
        onCreate(database);
        return database;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase database = null;
        if (databaseFile == null) {
            database = super.getWritableDatabase();
        } else {
            // The writable path opens the file the same way as the readable one.
            database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        }
        onCreate(database);
        return database;
    }

}
