/*
 * SQLiteOpenHelper for version 2 of a database with one table, simplifiedapp. The table is keyed
 * by an autoincrement _id, holds a unique apk_path and has last_updated and pkginfo text columns.
 * COLUMNS lists those four names in table order.
 */
package storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LargeAppDbHelper extends SQLiteOpenHelper {
    public static final String[] COLUMNS = {"_id", "apk_path", "last_updated", "pkginfo"};

    public LargeAppDbHelper(Context context) {
        super(context, "LargeAppDatabase.db", (SQLiteDatabase.CursorFactory) null, 2);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS simplifiedapp ( _id INTEGER PRIMARY KEY AUTOINCREMENT, apk_path TEXT UNIQUE, last_updated TEXT, pkginfo TEXT)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        // Any upgrade to a version above 1 reruns the same IF NOT EXISTS create, so a version-1
        // database gains the table and an existing table is left unchanged.
        if (newVer > 1) {
            db.execSQL("CREATE TABLE IF NOT EXISTS simplifiedapp ( _id INTEGER PRIMARY KEY AUTOINCREMENT, apk_path TEXT UNIQUE, last_updated TEXT, pkginfo TEXT)");
        }
    }
}
