package cachedb;

import android.database.Cursor;
import android.os.CancellationSignal;

import database.Database;
import database.InsertAdapter;
import database.SharedStatement;
import database.SqlQuery;

import app.core.types.Unit;

import sqlite.Statement;

import dbutil.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import coroutines.Continuation2;

import formatting.FileSizeFormatter;

import strings.StringDecoder;

public final class PairDaoImpl implements PairDao {
   public final Database db;
   public final PairInsertAdapter insertAdapter;
   public final PairDeleteAdapter deleteAdapter;

   public PairDaoImpl(Database db) {
      this.db = db;
      this.insertAdapter = new PairDaoImpl.PairInsertAdapter(db);
      this.deleteAdapter = new PairDaoImpl.PairDeleteAdapter(db);
   }

   public static final class PairInsertAdapter extends InsertAdapter {
      @Override
      public final void bind(Statement statement, Object value) {
         LongPair value2 = (LongPair) value;
         statement.bindLong(1, value2.first);
         statement.bindLong(2, value2.second);
      }

      @Override
      public final String createQuery() {
         return StringDecoder.decode("");
      }

      public PairInsertAdapter(Database db) {
         super(db);
      }
   }

   @Override
   public final Object delete(final long from, final long to, Continuation2<? super Unit> continuation) {
      return FileSizeFormatter.execute(this.db, new Callable() {
          @Override
          public final Object call() throws Exception {
              Statement statement = PairDaoImpl.this.deleteAdapter.acquire();
              statement.bindLong(1, from);
              statement.bindLong(2, to);

              PairDaoImpl.this.db.beginTransaction();
              try {
                  statement.executeUpdateDelete();
                  PairDaoImpl.this.db.setTransactionSuccessful();
                  return Unit.INSTANCE;
              } finally {
                  PairDaoImpl.this.db.endTransaction();
                  PairDaoImpl.this.deleteAdapter.release(statement);
              }
          }
      }, continuation);
   }

   @Override
   public final Object insert(final LongPair pair, Continuation2<? super Unit> continuation) {
      return FileSizeFormatter.execute(this.db, new Callable() {
          @Override
          public final Object call() throws Exception {
              PairDaoImpl.this.db.beginTransaction();
              try {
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
   public final Object getAll(Continuation2<? super List<LongPair>> continuation) {
      StringDecoder.decode("");
      final SqlQuery query = SqlQuery.acquire(StringDecoder.decode(""), 0);
      CancellationSignal cancellationSignal = new CancellationSignal();
      return FileSizeFormatter.executeCancellable(this.db, cancellationSignal, new Callable() {
         @Override
         public final Object call() throws Exception {
            Cursor cursor = DbUtil.query(PairDaoImpl.this.db, query);
            try {
               ArrayList<Object> list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                 long first = cursor.getLong(0);
                 long second = cursor.getLong(1);
                  list.add(new LongPair(first, second));
               }
               return list;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }

   public static final class PairDeleteAdapter extends SharedStatement {
      @Override
      public final String createQuery() {
         StringDecoder.decode("");
         return StringDecoder.decode("");
      }

      public PairDeleteAdapter(Database db) {
         super(db);
      }
   }
}
