/*
 * Suspend body launched on the IO dispatcher that walks page.messages and calls the message DAO's
 * update for each FileRecord, passing its name, type and timestamp. It works as a resumable state
 * machine: state 0 starts a fresh iterator, and state 1 resumes after a suspended update. The
 * iterator is saved in a field so the loop continues where it stopped. An error from one record is
 * printed and skipped, so a single failed update does not stop the rest.
 */
package notification.clear.page;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;
import com.eltenex.rainkings.ui.functions.base.notification.db.NotificationMessageDatabase;

import app.db.entry.FileRecord;

import app.db.entry.RecordDao;

import java.util.Iterator;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage$deleteNotificationInfo$1", f = "NotificationClearPage.kt", l = 154, m = "invokeSuspend")
public final class NotificationDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public int state;
  public final NotificationClearPage page;
  public Iterator iterator;


  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.state;

    Iterator iterator = null;
    switch (label) {
      case 0:
        ResultKt.throwOnFailure($result);
        iterator = (Iterator) this.page.messages.iterator();
        break;
      case 1:
        iterator = this.iterator;

        try {
          // A failure reported for the previous suspended update is printed rather than rethrown,
          // so the loop still moves on to the next record.
          ResultKt.throwOnFailure($result);
        } catch (Throwable t) {
          t.printStackTrace();
        }
        break;
      default:
        throw new IllegalStateException(StringDecoder.decode(""));
    }
    while (iterator.hasNext()) {
      Object element = iterator.next();

      FileRecord it = (FileRecord) element;
      try {

        RecordDao messageDao = NotificationMessageDatabase.Companion.getInstance().getMessageDao();
        String key = it.name;
        String type = it.type;
        long timestamp = it.timestamp;
        // The iterator and state must be stored before update is called. If the call suspends, the
        // next resume enters through case 1 with only these fields to go on.
        this.iterator = iterator;
        this.state = 1;
        Object result = messageDao.update(key, type, timestamp, this);
        if (result == $COROUTINE_SUSPENDED) return $COROUTINE_SUSPENDED;
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
    return Unit.INSTANCE;
  }

  public NotificationDeleteCoroutine(NotificationClearPage page, Continuation<? super NotificationDeleteCoroutine> continuation) {
    super(2, (Continuation) continuation);


    this.page = page;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {

    return (Continuation<Unit>) (Continuation) new NotificationDeleteCoroutine(page, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((NotificationDeleteCoroutine) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
  }
}
