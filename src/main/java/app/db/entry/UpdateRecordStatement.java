/*
 * A reusable Room statement for RecordDaoImpl.update, which acquires it, binds path, type and
 * timestamp at positions 1 to 3, executes it and releases it. Its SQL text comes from
 * StringDecoder.
 */
package app.db.entry;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import strings.StringDecoder;

public final class UpdateRecordStatement extends SharedSQLiteStatement {
    public UpdateRecordStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        StringDecoder.decode("qZa/rMi6cLeHpaRv0efOrMu61sjo3r/flMO8wtbZwaiFqLusxrpw0qXGtr/O33qAonGyh7XDlJGWxseu0N3Ntsa42IexsnCwVZelk4PZyrPEvtja59a31pTKwLzImJeAhZA=");
        return StringDecoder.decode("qZa/rMi6cLeHpaRv0efOrMu61sjo3r/flMO8wtbZwaiFqLusxrpw0qXGtr/O33qAonGyh7XDlJGWxseu0N3Ntsa42IexsnCwVZelk4PZyrPEvtja59a31pTKwLzImJeAhZA=");
    }
}
