package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import util.ResourceStrings;
import app.core.types.Unit;
import continuations.Continuation2;
import format.FileSizeFormatter;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import functions.SuspendFunction2;
import coroutinecore.CoroutineScope;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$getConvertSize$1$1", f = "CompressPreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateSizeCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final CompressPreviewActivity this$0;
    public final long size;

    public UpdateSizeCoroutine(CompressPreviewActivity compressPreviewActivity, long size, Continuation2<? super UpdateSizeCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.this$0 = compressPreviewActivity;
        this.size = size;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResourceStrings.throwOnFailure(result);
        CompressPreviewActivity.getBinding(this.this$0).loadingView.setVisibility(8);
        CompressPreviewActivity.getBinding(this.this$0).actionButton.setEnabled(true);
        CompressPreviewActivity.getBinding(this.this$0).sizeText.setText(FileSizeFormatter.format(this.size));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new UpdateSizeCoroutine(this.this$0, this.size, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        UpdateSizeCoroutine coroutine = (UpdateSizeCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
