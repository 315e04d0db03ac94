/*
 * Runs one load request on a worker thread. It may first lower the thread's priority based on the
 * request's priority. It then creates a loader by the request key and runs it with the request's
 * extras. When the loader returns 2, it computes a backoff delay, stores it on the request itself,
 * and hands the request back through the callback.
 */
package task.scheduling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BasePriorityTask;

import java.util.Objects;

import threading.ThreadPriorityHook;

import loading.LoadCallback;
import loading.LoadException;
import loading.LoadRequest;
import loading.LoaderFactory;

import priority.PriorityConfig;

public final class PriorityLoadTask extends BasePriorityTask {

    public final LoadRequest request;
    public final LoaderFactory loaderFactory;
    public final LoadCallback callback;
    /**
     * Optional; when null, the thread priority is left unchanged.
     */
    public final PriorityConfig priorityConfig;

    public PriorityLoadTask(@NonNull LoadRequest request, @NonNull LoaderFactory loaderFactory,
                            @NonNull LoadCallback callback, @Nullable PriorityConfig priorityConfig) {
        this.request = request;
        this.loaderFactory = loaderFactory;
        this.callback = callback;
        this.priorityConfig = priorityConfig;
    }

    @Override
    public final Integer getPriority() {
        return request.priority;
    }

    @Override
    public final void run() {
        PriorityConfig priorityConfig = this.priorityConfig;
        // Priority 0 gives abs(-2)+10 = 12, priority 2 or more gives 10, and -10 gives 22, capped
        // to 19. Errors here are ignored so the load still runs.
        if (priorityConfig != null) {
            try {
                LoadRequest request = this.request;
                Objects.requireNonNull((ThreadPriorityHook) priorityConfig);
                // Maps the request priority onto a background thread priority between 10 and 19.
                android.os.Process.setThreadPriority(Math.min(19, Math.abs(Math.min(0, request.priority - 2)) + 10));
                String loaderKey = this.request.key;
            } catch (Throwable ignored) {
            }
        }
        try {
            LoadRequest request = this.request;
            String loaderKey = request.key;
            Bundle args = request.extras;
            Thread.currentThread().getName();
            // A result of 2 asks for the request to be rescheduled after a backoff delay.
            if (loaderFactory.create(loaderKey).load(args, callback) == 2) {
                LoadRequest retryRequest = this.request;
                long initialBackoff = retryRequest.initialBackoff;
                long delay;
                // With no initial backoff, the delay stays 0 and the request is not rescheduled.
                if (initialBackoff == 0L) {
                    delay = 0L;
                } else {
                    long backoff = retryRequest.backoff;
                    if (backoff == 0L) {
                        // The first retry uses the initial backoff. With policy 1, later retries
                        // double it (1000, 2000, 4000); any other policy keeps it fixed.
                        retryRequest.backoff = initialBackoff;
                    } else if (retryRequest.backoffPolicy == 1) {
                        retryRequest.backoff = backoff * 2L;
                    }
                    delay = retryRequest.backoff;
                }
                // Repeated doubling can wrap the long to zero or below, and this check then stops
                // rescheduling.
                if (delay > 0L) {
                    retryRequest.delay = delay;
                    callback.reschedule(retryRequest);
                }
            }
        } catch (LoadException loadException) {
            // Failures of either kind are ignored, so the task ends without a retry.
            loadException.getLocalizedMessage();
        } catch (Throwable throwable) {
        }
    }
}
