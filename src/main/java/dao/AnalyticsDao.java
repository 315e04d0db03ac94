package dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import storage.AnalyticsEvent;

/** The Room DAO of the analytics queue table (suspend functions, as Kotlin compiles them). */
public interface AnalyticsDao {

    Object insert(AnalyticsEvent event, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<AnalyticsEvent>> continuation);

    Object delete(List<AnalyticsEvent> events, Continuation<? super Unit> continuation);
}
