/*
 * Per-file callback that scan passes to both scan routes. Each call appends the ScannedFile to a
 * list and adds its size to a running total; scan shares both objects and reads them when the scan
 * ends. invoke goes through create, which copies the shared list and total into a new instance and
 * stores the file in entry. It then runs invokeSuspend synchronously and returns Unit, so it never
 * suspends.
 */
package scanfiles;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.toolbox.scanfiles.FileScanTask$scan$4", f = "FileScanTask.kt", l = {}, m = "invokeSuspend")
public final class ScanCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the single ScannedFile for this call, set by create before invokeSuspend reads it.
    public Object entry;
    public final List<ScannedFile> val$files;
    public final Ref.LongRef val$total;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ScannedFile file = (ScannedFile) this.entry;
        val$files.add(file);
        // Sizes accumulate across calls: files of 100 and 250 bytes leave element at 350.
        val$total.element += file.size;
        return Unit.INSTANCE;
    }

    public ScanCollector(List<ScannedFile> list, Ref.LongRef ref, Continuation<? super ScanCollector> cont) {
        super(2, (Continuation) cont);
        val$files = list;
        val$total = ref;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        // The new instance keeps the same list and total objects, so additions from every call
        // land in the collections scan reads.
        ScanCollector collector = new ScanCollector(val$files, val$total, (Continuation) cont);
        collector.entry = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScanCollector collector = (ScanCollector) (Object) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
