package data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.CompressItem;

// The compress database's access to its photos: all of them, and insert (or replace) one.
public interface ImageDao {
    Object getAll(Continuation<? super List<CompressItem>> continuation);

    Object insert(CompressItem item, Continuation<? super Unit> continuation);
}
