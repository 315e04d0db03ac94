/*
 * Main-thread step that shows the notification list. It hides the loading view and shows the empty
 * view and tip when the list is null or empty. Otherwise it fills the page's adapter with the
 * records, hides the tip and shows the page's button. The body never suspends, so invoke runs it
 * at once and returns Unit.
 */
package notification.clear.page;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;

import app.db.entry.FileRecord;

import app.ui.adapter.ItemAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage$showList$1$2", f = "NotificationClearPage.kt", l = {}, m = "invokeSuspend")
public final class NotificationShowListUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NotificationClearPage page;
  public final List<FileRecord> list;

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    NotificationClearPage.bindingOf(this.page).loadingView.setVisibility(8);

    List<FileRecord> list = (List<FileRecord>) this.list;
    // A null list is handled the same as an empty one.
    boolean isEmpty = ((list != null) ? list.isEmpty() : true);
    if (isEmpty) {
      NotificationClearPage.bindingOf(this.page).emptyView.setVisibility(0);
      NotificationClearPage.bindingOf(this.page).emptyTip.setVisibility(0);
    } else {

      ItemAdapter adapter = this.page.adapter;
      // With no adapter, the rows are not filled, but the tip is still hidden and the button still
      // shown below.
      if (adapter != null) {
        List<FileRecord> item = this.list;
        // Clearing before addAll replaces the contents instead of appending, so running this twice
        // does not duplicate rows.
        adapter.items.clear();
        adapter.items.addAll(item);
        adapter.notifyDataSetChanged();
      }

      NotificationClearPage.bindingOf(this.page).emptyTip.setVisibility(8);

      NotificationClearPage.bindingOf(this.page).button.setVisibility(0);
    }
    return Unit.INSTANCE;
  }

  public NotificationShowListUiCoroutine(NotificationClearPage page, List<FileRecord> list, Continuation<? super NotificationShowListUiCoroutine> continuation) {
    super(2, (Continuation) continuation);


    this.page = page;
    this.list = list;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {

    // create copies page and list into a fresh instance for each run, and its value argument is
    // not used.
    return (Continuation<Unit>) (Continuation) new NotificationShowListUiCoroutine(page, this.list, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    NotificationShowListUiCoroutine coroutine = (NotificationShowListUiCoroutine) (Object) create((CoroutineScope) p1, (Continuation<?>) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
