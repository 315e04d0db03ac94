/*
 * Loads the stored notification records for NotificationClearPage and hands them to the UI. State
 * 0 fetches all records from the message DAO and, if that call suspends, state 1 takes the list
 * from $result. The records are appended to page.messages, and those whose package is not
 * installed are removed from the fetched list. The filtered list then goes to
 * NotificationShowListUiCoroutine on the main dispatcher, and state 2 just finishes.
 */
package notification.clear.page;

import cleaner.AppManager;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;
import com.eltenex.rainkings.ui.functions.base.notification.db.NotificationMessageDatabase;

import app.db.entry.FileRecord;

import app.db.entry.RecordDao;

import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage$showList$1", f = "NotificationClearPage.kt", l = {214, 223}, m = "invokeSuspend")
public final class NotificationShowListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public int state;
  public final NotificationClearPage page;

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    List records;
    switch (this.state) {
      case 0:
        ResultKt.throwOnFailure($result);

        NotificationMessageDatabase instance = NotificationMessageDatabase.Companion.getInstance();
        RecordDao recordDao = instance.getMessageDao();
        this.state = 1;
        Object all = recordDao.getAll(this);
        if (all == $COROUTINE_SUSPENDED) return $COROUTINE_SUSPENDED;
        records = (List) all;
        break;
      case 1:
        ResultKt.throwOnFailure($result);
        records = (List) $result;
        break;
      case 2:
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException(StringDecoder.decode(""));
    }
    // addAll runs before the filter, so page.messages keeps records of uninstalled apps too; only
    // the displayed list is pruned, while NotificationDeleteCoroutine later walks page.messages.
    this.page.messages.addAll(records);
    // Drop records whose app is no longer installed
    for (Iterator iterator = records.iterator(); iterator.hasNext(); ) {
      Object element = iterator.next();

      FileRecord it = (FileRecord) element;
      AppManager.Companion companion = AppManager.Companion;
      AppManager instance = AppManager.instance;
      String packageName = it.name;
      boolean installed;
      if (this.page == null) {
        installed = false;
      } else
        try {
          // getApplicationInfo throws for an unknown package name, and the catch turns that into
          // installed = false. For example, a record named after a removed app is dropped and
          // never shown.
          this.page.getPackageManager().getApplicationInfo(packageName, 128);
          installed = true;
        } catch (Exception e) {
          installed = false;
        }
      // Removing through the iterator shrinks records in place while the loop is still running
      // over it.
      if (!installed) iterator.remove();
    }
    NotificationShowListUiCoroutine block = new NotificationShowListUiCoroutine(this.page, (List<FileRecord>) records, null);
    this.state = 2;
    MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
    // View changes have to run on the main thread. State 2 is set first so that a resume after
    // suspension lands in case 2 and ends.
    Object object = BuildersKt.withContext(main, block, this);
    if (object == $COROUTINE_SUSPENDED)
      return object;
    return Unit.INSTANCE;
  }

  public NotificationShowListCoroutine(NotificationClearPage page, Continuation<? super NotificationShowListCoroutine> continuation) {
    super(2, (Continuation) continuation);


    this.page = page;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {

    return (Continuation<Unit>) (Continuation) new NotificationShowListCoroutine(page, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((NotificationShowListCoroutine) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
  }

}
