/*
 * Implements PairDao on a Room database. Inserts go through an EntityInsertionAdapter, deletes
 * through a reusable SharedSQLiteStatement, and reads through a pooled RoomSQLiteQuery. Each
 * method wraps its work in a Callable and hands it to CoroutinesRoom.execute, which suspends the
 * caller until the work finishes and passes the result to the Continuation. Both writes run inside
 * an explicit transaction that commits only if setTransactionSuccessful is reached, so an
 * exception rolls them back. The constructor builds both adapters once, and every call shares
 * them.
 */
package cachedb;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import strings.StringDecoder;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PairDaoImpl implements PairDao {
   public final RoomDatabase db;
   public final PairInsertAdapter insertAdapter;
   public final PairDeleteAdapter deleteAdapter;

   public PairDaoImpl(RoomDatabase db) {
      this.db = db;
      this.insertAdapter = new PairDaoImpl.PairInsertAdapter(db);
      this.deleteAdapter = new PairDaoImpl.PairDeleteAdapter(db);
   }

   public static final class PairInsertAdapter extends EntityInsertionAdapter {
      @Override
      public final void bind(SupportSQLiteStatement statement, Object value) {
         // Placeholders are 1-based: first binds to 1 and second to 2, so the insert SQL must list
         // its columns in that order.
         LongPair value2 = (LongPair) value;
         statement.bindLong(1, value2.first);
         statement.bindLong(2, value2.second);
      }

      @Override
      public final String createQuery() {
         return StringDecoder.decode("");
      }

      public PairInsertAdapter(RoomDatabase db) {
         super(db);
      }
   }

   @Override
   public final Object delete(final long from, final long to, Continuation<? super Unit> continuation) {
      // The true argument tells Room this block runs as a transaction.
      return CoroutinesRoom.execute(this.db, true, new Callable() {
          @Override
          public final Object call() throws Exception {
              // acquire returns the shared compiled statement while it is free. It must be
              // released in the finally block, or every later delete would compile a fresh
              // statement.
              SupportSQLiteStatement statement = PairDaoImpl.this.deleteAdapter.acquire();
              // from and to fill placeholders 1 and 2 of the delete SQL. The affected-row count is
              // discarded, so deleting nothing is not an error.
              statement.bindLong(1, from);
              statement.bindLong(2, to);

              PairDaoImpl.this.db.beginTransaction();
              try {
                  statement.executeUpdateDelete();
                  PairDaoImpl.this.db.setTransactionSuccessful();
                  return Unit.INSTANCE;
              } finally {
                  // The transaction ends before the statement is released, and both steps run even
                  // when the delete throws.
                  PairDaoImpl.this.db.endTransaction();
                  PairDaoImpl.this.deleteAdapter.release(statement);
              }
          }
      }, continuation);
   }

   @Override
   public final Object insert(final LongPair pair, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable() {
          @Override
          public final Object call() throws Exception {
              PairDaoImpl.this.db.beginTransaction();
              try {
                  // The adapter acquires its statement, binds it through bind above, executes it
                  // and releases it itself.
                  PairDaoImpl.this.insertAdapter.insert(pair);
                  PairDaoImpl.this.db.setTransactionSuccessful();
                  return Unit.INSTANCE;
              } finally {
                  PairDaoImpl.this.db.endTransaction();
              }
          }
      }, continuation);
   }

   @Override
   public final Object getAll(Continuation<? super List<LongPair>> continuation) {
      StringDecoder.decode("");
      // The query is taken from Room's pool with zero bound arguments and returned to the pool in
      // the finally block below.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
      CancellationSignal cancellationSignal = new CancellationSignal();
      // Reads run without a transaction, and the CancellationSignal lets Room cancel the query
      // when the coroutine is cancelled.
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable() {
         @Override
         public final Object call() throws Exception {
            Cursor cursor = DBUtil.query(PairDaoImpl.this.db, query, false, null);
            try {
               // The list is sized to the row count up front; an empty table gives an empty list,
               // not null.
               ArrayList<Object> list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                 // Columns are read by position, so the select must return first at index 0 and
                 // second at index 1.
                 long first = cursor.getLong(0);
                 long second = cursor.getLong(1);
                  list.add(new LongPair(first, second));
               }
               return list;
            } finally {
               // The cursor is closed and the query released even if reading a row throws.
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }

   /**
    * Holds the delete SQL, which Room compiles once and reuses across delete calls through acquire
    * and release.
    */
   public static final class PairDeleteAdapter extends SharedSQLiteStatement {
      @Override
      public final String createQuery() {
         StringDecoder.decode("");
         return StringDecoder.decode("");
      }

      public PairDeleteAdapter(RoomDatabase db) {
         super(db);
      }
   }
}
