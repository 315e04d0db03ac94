/*
 * A Room insertion adapter for FileRecord. The createQuery method supplies the statement text, and
 * bind copies a record's five fields into positions 1 to 5. RecordDaoImpl.insert drives this
 * inside its own transaction.
 */
package app.db.entry;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

public final class RecordInsertAdapter extends EntityInsertionAdapter<FileRecord> {
    public RecordInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // The text comes from StringDecoder and must hold five placeholders in the bind order
        // below.
        return StringDecoder.decode("rp/GrMbJcMCHdpiRssquY66fx7aU1b7gqb+9uMbZzqzUv9LU2ejD0py7t2+L2MOnxX3TyOTlr+Ggvbd7w9nKs8S/1NTZ1XzRlsbHrtDdzbbGuNjHoNWx4aW1xLTW67uqyrDn0OHasJpVrJibuL2tY42/6NPg3raZdIJ3f4ykmW+kfbKTs54=");
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, FileRecord source) {
        // The id is always bound, including the default 0 from the four-argument constructor. Null
        // strings become SQL NULL.
        statement.bindLong(1, source.id);
        if (source.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, source.name);
        }
        if (source.path == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, source.path);
        }
        if (source.type == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, source.type);
        }
        statement.bindLong(5, source.timestamp);
    }
}
