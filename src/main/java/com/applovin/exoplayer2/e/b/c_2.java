/*
 * Acts as one shared callback object for many unrelated listener interfaces: the constructor
 * stores a target object and an integer kind, and each interface method casts the target to the
 * type it expects. In the methods with several bodies (a, apply and then), the kind picks which
 * body runs, so an instance must be built with a kind that matches its target's type or the casts
 * throw ClassCastException. The largest body, b, loads a binary file of named float tensors,
 * renames keys through TensorStore's aliases, builds a TensorStore and then gets a rule file for
 * every spec in the target list, downloading the file when it is absent. The other bodies forward
 * activity results, update a view model, read event-log database rows and complete Play services
 * tasks.
 */
package com.applovin.exoplayer2.e.b;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsReceiver;

import app.binding.ScreenBinding;

import cache.ConfigCache;
import cache.ConfigContainer;
import cache.ConfigStorage;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.facebook.login.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryModePage;
import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import config.ConfigClient;

import download.DownloadTask;

import events.EventListener;

import experiments.ExperimentException;

import model.CompressItem;

import listeners.ListenerHost;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import model.ModelTasks;
import strings.StringDecoder;
import model.Tensor;
import model.TensorStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pages.CompressListPage;

import reports.ReportWithSession;

import safety.CrashGuard;

import store.EventLogStore;
import store.StoreTask;

import strings.StringBuilders;

import sync.SyncGuard;

import home.tabs.TabPagerAdapter;

import text.TextEncoding;
import kotlin.jvm.functions.Function2;

public final class c_2 implements com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, DownloadTask.Callback, p_2.c_2,
        SyncGuard.CriticalSection, EventLogStore.Function, EventListener, Continuation, androidx.activity.result.b_2,
        ListenerHost.Listener {
    // c selects which callback body runs; d is the object the callback works on.
    public final int c;
    public final Object d;

    /**
     * Handles a result passed in as o. Kind 13 and the default body expect an androidx result
     * object whose s and t fields are read; kind 14 expects a Boolean. Every kind other than 13
     * and 14 takes the default path, so the target must then be a CompressPage.
     */
    @Override
    public final void a(final Object o) {
        final int kind = this.c;
        final Object obj = this.d;
        switch (kind) {
            case 13: {
                final Function2 callback = (Function2) obj;
                final androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                callback.invoke(result.s, result.t);
                return;
            }
            case 14: {
                final BatteryModePage batteryModePage = (BatteryModePage) obj;
                final Boolean value = (Boolean) o;
                final boolean booleanValue = value;
                batteryModePage.viewModel.autoBrightnessLive.setValue(booleanValue);
                // Unboxes the Boolean again. Only true asks the page to confirm the mode, passing
                // the view model's current brightness alias value; false just stores the flag.
                if (value) {
                    batteryModePage.showModeConfirm((Integer) batteryModePage.viewModel.brightnessAlias.getValue());
                }
                return;
            }
            default: {
                final CompressPage compressPage = (CompressPage) obj;
                final androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                final Intent t = result.t;
                // A result without an Intent changes nothing: the selected item, the ad key and
                // the pager position all stay as they were.
                if (t != null) {
                    final CompressItem compressItem = (CompressItem) t.getSerializableExtra(StringDecoder.decode(""));
                    compressPage.adKey = t.getStringExtra(StringDecoder.decode(""));
                    // The adapter and the list page may both be null; then the item is dropped,
                    // but the pager still moves to position 1 below.
                    final TabPagerAdapter pagerAdapter = compressPage.pagerAdapter;
                    if (pagerAdapter != null) {
                        final CompressListPage listPage = pagerAdapter.getPageFragment();
                        if (listPage != null) {
                            listPage.onItemSelected(compressItem);
                        }
                    }
                    ((ScreenBinding) compressPage.getBinding()).tabPager.viewPager.setCurrentItem(1);
                }
                return;
            }
        }
    }
    
    /**
     * Kind 6 resets dropped-event bookkeeping. Every other kind takes the default body, which
     * reads a cursor of metadata rows into the target map; both bodies return null.
     */
    @Override
    public final Object apply(final Object o) {
        final int kind = this.c;
        final Object o2 = this.d;
        switch (kind) {
            default: {
                final Map metadataById = (Map) o2;
                final Cursor cursor = (Cursor) o;
                // Each row is read as column 0 an id and columns 1 and 2 the two strings of a
                // Metadata. Rows sharing an id go into one Set, created on the first row with that
                // id; for example, rows (7,a,b) and (7,c,d) give one entry 7 holding two Metadata.
                while (cursor.moveToNext()) {
                    final long id = cursor.getLong(0);
                    Set set = (Set) metadataById.get(id);
                    if (set == null) {
                        set = new HashSet<>();
                        metadataById.put(id, set);
                    }
                    set.add(new EventLogStore.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            case 6: {
                final EventLogStore eventLogStore = (EventLogStore) o2;
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                // Deletes every dropped-event row first, then writes the store clock's current
                // time into last_metrics_upload_ms.
                sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                        + eventLogStore.clock.getTime()).execute();
                return null;
            }
        }
    }
    
    /**
     * The target must be a List of ModelTasks.Spec. Nothing happens to the specs unless the whole
     * file parses, every alias lookup gives a non-null name and the TensorStore constructor
     * succeeds; otherwise the method returns early.
     */
    @Override
    public final void b(final File f) {
        final List list = (List) this.d;
        // index walks the dimensions of one shape. It is shared across tensors and reset to 0
        // after each tensor is stored, so every shape is read from its first dimension.
        int index = 0;
        HashMap weights;
        parse: {
            // When CrashGuard reports StringDecoder as crashing, parsing is skipped and weights
            // ends up null.
            if (!CrashGuard.isCrashing(StringDecoder.class)) {
                try {
                    // Layout: 4-byte little-endian header length, a JSON header of tensor shapes,
                    // then the float data of each tensor in sorted key order.
                    final InputStream input = new FileInputStream(f);
                    // The whole file is read into one array sized by available(); all later
                    // offsets index into this array.
                    final int available = input.available();
                    final DataInputStream dataInput = new DataInputStream(input);
                    final byte[] bytes = new byte[available];
                    dataInput.readFully(bytes);
                    dataInput.close();
                    if (available >= 4) {
                        final ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        final int headerLength = header.getInt();
                        // offset points past the 4-byte length and the JSON header, at the first
                        // tensor's floats. For example, a header length of 20 gives offset 24.
                        int offset = headerLength + 4;
                        if (available >= offset) {
                            final String json = new String(bytes, 4, headerLength, TextEncoding.DEFAULT);
                            final JSONObject shapes = new JSONObject(json);
                            final JSONArray names = shapes.names();
                            final int count = names.length();
                            final String[] keys = new String[count];
                            final int lastName = count - 1;
                            if (lastName >= 0) {
                                int nameIndex = 0;
                                while (true) {
                                    final int next = nameIndex + 1;
                                    keys[nameIndex] = names.getString(nameIndex);
                                    if (next > lastName) {
                                        break;
                                    }
                                    nameIndex = next;
                                }
                            }
                            // Sorting fixes the data order: tensors are read from the file in
                            // ascending key order, not in the JSON object's iteration order.
                            if (count > 1) {
                                Arrays.sort(keys);
                            }
                            weights = new HashMap<>();
                            int keyIndex = 0;
                            while (true) {
                                if (keyIndex >= count) {
                                    break parse;
                                }
                                final String key = keys[keyIndex];
                                keyIndex++;
                                if (key == null) {
                                    continue;
                                }
                                final JSONArray shapeArray = shapes.getJSONArray(key);
                                final int rank = shapeArray.length();
                                final int[] shape = new int[rank];
                                final int lastDim = rank - 1;
                                int size;
                                // size is the product of all dimensions, and an empty shape array
                                // counts as size 1. For example, shape [2,3] gives size 6, or 24
                                // bytes, so with offset 24 the tensor spans bytes 24 to 47 and the
                                // next starts at 48.
                                if (lastDim >= 0) {
                                    size = 1;
                                    while (true) {
                                        final int next = index + 1;
                                        shape[index] = shapeArray.getInt(index);
                                        size *= shape[index];
                                        if (next > lastDim) {
                                            break;
                                        }
                                        index = next;
                                    }
                                } else {
                                    size = 1;
                                }
                                final int byteCount = size * 4;
                                final int end = offset + byteCount;
                                // A tensor that would run past the end of the file stops the loop.
                                // Control then falls through to weights = null, so a truncated
                                // file discards every tensor read so far, not just the last one.
                                if (end > available) {
                                    break;
                                }
                                final ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                final Tensor tensor = new Tensor(shape);
                                // Copies size floats, decoded little-endian, into the tensor's
                                // data array.
                                data.asFloatBuffer().get(tensor.data, 0, size);
                                weights.put(key, tensor);
                                index = 0;
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                } catch (Throwable t) {
                    CrashGuard.handle(t, StringDecoder.class);
                }
            }
            // Reached only when parsing did not finish; the labeled break at the end of the key
            // loop skips this assignment.
            weights = null;
        }
        HashMap hashMap;
        remap: {
            invalid: {
                // Renames each weight key through TensorStore.keyAliases, and a key with no alias
                // keeps its own name. If two keys end up with the same name, the entry iterated
                // later replaces the earlier one.
                if (weights != null) {
                    hashMap = new HashMap<>();
                    Map aliases;
                    if (!CrashGuard.isCrashing(TensorStore.class)) {
                        try {
                            aliases = TensorStore.keyAliases;
                        } catch (Throwable t) {
                            CrashGuard.handle(t, TensorStore.class);
                            aliases = null;
                        }
                    } else {
                        aliases = null;
                    }
                    for (final Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (aliases.containsKey(entry.getKey())) {
                            key = (String) aliases.get(entry.getKey());
                            // An alias entry whose value is null abandons the whole remap and
                            // leaves hashMap null, so no TensorStore is built.
                            if (key == null) {
                                break invalid;
                            }
                        }
                        hashMap.put(key, entry.getValue());
                    }
                    break remap;
                }
            }
            hashMap = null;
        }
        TensorStore tensorStore;
        if (hashMap == null) {
            tensorStore = null;
        }
        else {
            tensorStore = null;
            // A constructor failure is ignored: tensorStore stays null and the method returns
            // without touching the spec list.
            try {
                tensorStore = new TensorStore(hashMap, null);
            } catch (Exception e) {
            }
        }
        if (tensorStore == null) {
            return;
        }
        // Each spec's rule file lives in StringDecoder.rootDir(), named from spec.name, an
        // underscore, spec.version and _rule.
        for (final ModelTasks.Spec spec : (List<ModelTasks.Spec>) list) {
            final String string = StringBuilders.appendAll(new StringBuilder().append(spec.name).append('_'), spec.version, "_rule");
            final String ruleUrl = spec.ruleUrl;
            final com.applovin.exoplayer2.a.o_2 onDownloaded = new com.applovin.exoplayer2.a.o_2(spec, tensorStore, 4);
            final File file = new File(StringDecoder.rootDir(), string);
            // The file is downloaded only when a URL exists and the file is missing. Otherwise the
            // callback is called at once with the file, even when the file does not exist because
            // the URL is null.
            if (ruleUrl != null && !file.exists()) {
                new DownloadTask(ruleUrl, file, onDownloaded).execute(new String[0]);
            }
            else {
                onDownloaded.b(file);
            }
        }
    }
    
    /**
     * Kind 11 relays the task outcome, kind 10 releases a latch, kind 9 deletes a report file, and
     * any other kind treats the target as a ConfigClient. Kinds 10 and 11 return null; kind 9 and
     * the default body return a Boolean.
     */
    @Override
    public final Object then(final Task task) {
        final int kind = this.c;
        final Object o = this.d;
        boolean b = false;
        switch (kind) {
            case 11: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o;
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                }
                else {
                    // A failed task with no exception makes requireNonNull throw
                    // NullPointerException instead of failing the completion source.
                    final Exception e = task.getException();
                    Objects.requireNonNull(e);
                    taskCompletionSource.trySetException(e);
                }
                return null;
            }
            case 10: {
                final CountDownLatch countDownLatch = (CountDownLatch) o;
                // Counts down whether the task succeeded or failed, so waiters are released in
                // both cases.
                countDownLatch.countDown();
                return null;
            }
            case 9: {
                if (task.isSuccessful()) {
                    final ReportWithSession report = (ReportWithSession) task.getResult();
                    report.getSession();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    final File reportFile = report.getReportFile();
                    // The result is true whenever the task succeeded, whether or not the report
                    // file could be deleted; a failed task gives false.
                    if (reportFile.delete()) {
                        reportFile.getPath();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }
                    else {
                        reportFile.getPath();
                    }
                    b = true;
                }
                else {
                    task.getException();
                }
                return b;
            }
            default: {
                final ConfigClient configClient = (ConfigClient) o;
                if (task.isSuccessful()) {
                    // On success, the cached task is replaced by a completed task with a null
                    // result and the storage file is deleted, each while holding the lock of its
                    // own object.
                    final ConfigCache configCache = configClient.fetchedCache;
                    synchronized (configCache) {
                        configCache.cachedTask = Tasks.forResult(null);
                    }
                    final ConfigStorage storage = configCache.storage;
                    synchronized (storage) {
                        storage.context.deleteFile(storage.fileName);
                    }
                    // Experiments are replaced only when the result is non-null and the client has
                    // an experiments holder. JSON and experiment errors are ignored, and the
                    // result is still true.
                    if (task.getResult() != null) {
                        final JSONArray experimentsJson = ((ConfigContainer) task.getResult()).experimentsJson;
                        if (configClient.experiments != null) {
                            try {
                                final List<Map<String, String>> maps = ConfigClient.toExperimentMaps(experimentsJson);
                                configClient.experiments.replaceAll(maps);
                            } catch (JSONException | ExperimentException e) {
                            }
                        }
                    }
                    b = true;
                }
                return b;
            }
        }
    }

    
    /**
     * The arguments come as (target, kind), the reverse of the field order; kind must match what
     * the called method expects of the target.
     */
    public c_2(final Object target, final int kind) {
        this.c = kind;
        this.d = target;
    }
    
    /**
     * Passes the bundle on to the listener held by the AnalyticsReceiver target.
     */
    @Override
    public final void c(final Bundle bundle) {
        ((AnalyticsReceiver) this.d).listener.c(bundle);
    }
    
    /**
     * Runs the StoreTask target and returns whatever it produces.
     */
    @Override
    public final Object execute() {
        return ((StoreTask) this.d).run();
    }
    
    /**
     * Hands the target and the released buffer, cast to k_2, to a static method of the
     * exoplayer2.i c_2 class.
     */
    @Override
    public final void releaseOutputBuffer(final i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.d, (k_2) buffer);
    }

    /**
     * Delegates to the target object, passing n unchanged and returning its long result.
     */
    @Override
    public final long timeUsToTargetTime(final long n) {
        return ((com.applovin.exoplayer2.e.p_2) this.d).a(n);
    }
}
