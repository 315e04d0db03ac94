/*
 * Carries one scan-step text from JunkCleanerPage's requestAd onto the main dispatcher and writes
 * it into the header status. withContext calls create, which copies the page and step into a fresh
 * instance, and invokeSuspend then formats the step into a string resource.
 */
package com.eltenex.rainkings.ui.functions.core.junk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage$startScan$1$onScanStep$2",
   f = "JunkCleanerPage.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanStepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final JunkCleanerPage page;
   public final String step;

   public ScanStepContinuation(JunkCleanerPage page, String step, Continuation<? super ScanStepContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.page = page;
      this.step = step;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each run gets its own instance, so the step text is not shared between calls.
      return (Continuation<Unit>) (Continuation) new ScanStepContinuation(this.page, this.step, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a fresh instance and runs invokeSuspend once; with no suspension point it always
      // returns Unit.
      ScanStepContinuation lambda = (ScanStepContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   // Shows the current scan step in the header on the main thread
   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown before any view is touched.
      ResultKt.throwOnFailure(result);
      JunkCleanerPage.bindingOf(this.page).header.statusText.setText(this.page.getString(2131886473, this.step));
      return Unit.INSTANCE;
   }
}
