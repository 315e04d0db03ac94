/*
 * Closeable base whose close() closes the database helper taken from the RuntimeComponent's
 * provider, so subclasses must be RuntimeComponent instances.
 */
package app.transport;

import java.io.Closeable;
import java.io.IOException;

import app.transport.db.DatabaseHelper;

public abstract class RuntimeHandle implements Closeable {
    @Override // java.io.Closeable
    public final void close() throws IOException {
        ((DatabaseHelper) ((RuntimeComponent) this).databaseHelperProvider.get()).close();
    }
}
