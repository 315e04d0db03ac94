/*
 * SQLiteOpenHelper for a version-5 database with two tables. table_appinfo holds one row per
 * unique md5, with package, path, certificate, size, risk, scan and version columns plus Chinese
 * and English summaries and categories. table_extra_info_stat is a key-value table with a unique
 * stat_field. onCreate builds both tables from scratch, while onUpgrade adds the columns each
 * older version lacks and then makes sure both tables exist.
 */
package storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TrustlookDbHelper extends SQLiteOpenHelper {
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        // Dropping first means onCreate ends with the full version-5 layout even if a
        // table_appinfo already existed.
        db.execSQL("DROP TABLE IF EXISTS table_appinfo;");
        db.execSQL("CREATE TABLE IF NOT EXISTS table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 CHAR(50) UNIQUE, package_name CHAR(100), apk_path TEXT, cert_sha1 TEXT, apk_size INT, risk_score INT, risk_category TEXT, virus_name CHAR(200), upload INT, deep_scan INT, version_code INT,version_name TEXT,summary_zh CHAR(400), summary_en CHAR(400), category_zh CHAR(100), category_en CHAR(100), deep_scan_finished INT,source TEXT,vect TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS table_extra_info_stat (_id INTEGER PRIMARY KEY AUTOINCREMENT, stat_field CHAR(50) UNIQUE, stat_value TEXT )");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        // The checks are separate ifs, not else-if, so they add up: a version-2 database runs the
        // steps for versions below 3, 4 and 5, adding upload, deep_scan, version_code,
        // version_name, deep_scan_finished, source and vect in that order.
        if (oldVer < 2) {
            db.execSQL("ALTER TABLE table_appinfo ADD COLUMN cert_sha1 TEXT");
        }
        if (oldVer < 3) {
            db.execSQL("ALTER TABLE table_appinfo ADD COLUMN upload INT");
            db.execSQL("ALTER TABLE table_appinfo ADD COLUMN deep_scan INT");
            db.execSQL("ALTER TABLE table_appinfo ADD COLUMN version_code INT");
            db.execSQL("ALTER TABLE table_appinfo ADD COLUMN version_name TEXT");
            db.execSQL("ALTER TABLE table_appinfo ADD COLUMN deep_scan_finished INT");
        }
        if (oldVer < 4) {
            db.execSQL("ALTER TABLE table_appinfo ADD COLUMN source TEXT");
        }
        if (oldVer < 5) {
            db.execSQL("ALTER TABLE table_appinfo ADD COLUMN vect TEXT");
        }
        // These creates run after the ALTERs and, because of IF NOT EXISTS, change nothing when
        // the tables already exist; they only add a table the old file lacks, such as
        // table_extra_info_stat.
        db.execSQL("CREATE TABLE IF NOT EXISTS table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 CHAR(50) UNIQUE, package_name CHAR(100), apk_path TEXT, cert_sha1 TEXT, apk_size INT, risk_score INT, risk_category TEXT, virus_name CHAR(200), upload INT, deep_scan INT, version_code INT,version_name TEXT,summary_zh CHAR(400), summary_en CHAR(400), category_zh CHAR(100), category_en CHAR(100), deep_scan_finished INT,source TEXT,vect TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS table_extra_info_stat (_id INTEGER PRIMARY KEY AUTOINCREMENT, stat_field CHAR(50) UNIQUE, stat_value TEXT )");
    }

    public TrustlookDbHelper(Context context) {
        // Version 5 matches the highest oldVer check in onUpgrade; raising it without adding a new
        // step there would leave the schema unchanged on upgrade.
        super(context, "trustlook_sdk.db", (SQLiteDatabase.CursorFactory) null, 5);
    }
}
