/*
 * Runs as a coroutine body launched from the notification listener service. It builds a FileRecord
 * from the notification's package, title and post time, inserts it through the message DAO, and
 * then broadcasts it inside the app. state tracks the step: 0 builds and inserts, 1 resumes after
 * a suspended insert. A failed insert is only printed, so the broadcast is still sent.
 */
package notificationfilter;

import android.content.Intent;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;
import com.eltenex.rainkings.ui.functions.base.notification.db.NotificationMessageDatabase;
import com.eltenex.rainkings.ui.functions.base.notification.service.NotificationMessageListenerService;

import app.db.entry.FileRecord;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Saves a notification the listener has cancelled, then hands it to an open notification cleaner page.
@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.notification.service.NotificationMessageListenerService$onNotificationPosted$1", f = "NotificationMessageListenerService.kt", l = {}, m = "invokeSuspend")
public final class ClearNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the first run, 1 once the insert has been started.
    public int state;
    public final NotificationMessageListenerService service;
    public final String packageName;
    public final CharSequence title;
    public final long timestamp;
    public final NotificationFilter filter;
    // Kept in a field so the record built in step 0 is still there when the coroutine resumes in
    // step 1.
    public FileRecord record;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                // name = the posting app, type = the text shown in the list, timestamp = when it was posted
                this.record = new FileRecord(this.packageName, "", this.title != null ? this.title.toString() : "", this.timestamp);
                try {
                    // state is set before the call, so a suspended insert resumes in case 1 rather
                    // than inserting again.
                    this.state = 1;
                    Object result = NotificationMessageDatabase.Companion.getInstance().getMessageDao().insert(this.record, this);
                    // Suspending hands control back; the broadcast below is sent when the insert
                    // resumes the coroutine.
                    if (result == $COROUTINE_SUSPENDED) return $COROUTINE_SUSPENDED;
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            case 1:
                try {
                    // Rethrows a failure of the suspended insert so that it is printed the same
                    // way as an immediate one.
                    ResultKt.throwOnFailure($result);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            default:
                // Any other state means invokeSuspend ran without going through create and invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The page's MessageReceiver reads the record under this key; the broadcast stays inside the app
        Intent intent = new Intent(NotificationClearPage.RECEIVER_ACTION);
        intent.setPackage(this.service.getPackageName());
        intent.putExtra(StringDecoder.decode(""), this.record);
        this.service.sendBroadcast(intent);
        return Unit.INSTANCE;
    }

    public ClearNotificationCoroutine(NotificationMessageListenerService service, String packageName, CharSequence title, long timestamp, NotificationFilter filter, Continuation<? super ClearNotificationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.service = service;
        this.packageName = packageName;
        this.title = title;
        this.timestamp = timestamp;
        this.filter = filter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance with state 0, carrying the same notification data.
        return (Continuation<Unit>) (Continuation) new ClearNotificationCoroutine(this.service, this.packageName, this.title, this.timestamp, this.filter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast; the body starts straight away with Unit as its first
        // result.
        return ((ClearNotificationCoroutine) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
