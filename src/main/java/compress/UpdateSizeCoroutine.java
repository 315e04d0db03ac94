/*
 * Main-thread body that finishes the size calculation on screen. It hides the progress bar,
 * enables the action button and shows the measured byte count formatted by FileSizeFormatter. It
 * never suspends, so it needs no label and runs straight through on every call.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import format.FileSizeFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$getConvertSize$1$1", f = "CompressPreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressPreviewActivity this$0;
    // Byte count of the image as re-encoded by ConvertSizeCoroutine, which is 0 when nothing could
    // be encoded.
    public final long size;

    public UpdateSizeCoroutine(CompressPreviewActivity compressPreviewActivity, long size, Continuation<? super UpdateSizeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = compressPreviewActivity;
        this.size = size;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs under withContext on Dispatchers.getMain() from ConvertSizeCoroutine, which is why
        // these view changes are made here; 8 is View.GONE.
        CompressPreviewActivity.bindingOf(this.this$0).progressBar.setVisibility(8);
        CompressPreviewActivity.bindingOf(this.this$0).actionButton.setEnabled(true);
        CompressPreviewActivity.bindingOf(this.this$0).subtitleText.setText(FileSizeFormatter.format(this.size));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies size into the new instance, so the measured value carries over to each
        // fresh run.
        return (Continuation<Unit>) (Continuation) new UpdateSizeCoroutine(this.this$0, this.size, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        UpdateSizeCoroutine coroutine = (UpdateSizeCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned directly, since this
        // invokeSuspend never returns COROUTINE_SUSPENDED.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
