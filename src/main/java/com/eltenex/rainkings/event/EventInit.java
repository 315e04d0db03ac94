package com.eltenex.rainkings.event;

import app.event.CmsTimerWorker;
import app.event.UploadWorker;
import event.EventImpl;
import event.QueueConsumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Starts the analytics event queue: the consumer that stores events, the 15-minute upload timer and one-shot uploads. */
public final class EventInit {
    public static final Companion companion = new Companion();

    private EventInit() {
    }

    public static final class Companion {

        /** Stores every queued event in the analytics database. */
        public final void init() {
            EventImpl eventImpl = EventImpl.instance;
            BuildersKt.launch(eventImpl.client, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueueConsumer(eventImpl, null));
        }

        /** Logs the heartbeat events and uploads the stored ones, every 15 minutes. */
        public final void startCmsTimer() {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CmsTimerWorker(null));
        }

        /** Uploads the stored events once. */
        public final void upload() {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadWorker(null));
        }
    }
}
