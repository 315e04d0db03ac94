package com.eltenex.rainkings.ui.functions.core.junk;

import java.util.List;

import app.cache.CacheManager;
import scanfiles.ScannedFile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// The junk page's receiver of JunkScanCoroutine's reports, under the page's names for them:
// start, the cache, temp and log results (rows 0, 1, 2), the end with every file found, and each path visited.
public abstract class ScanCallback extends CacheManager {
   public abstract void onScanStarted();

   public abstract void onCacheScanned(long size, List<ScannedFile> items);

   public abstract void onLogScanned(long size, List<ScannedFile> items);

   public abstract void onResidualScanned(long size, List<ScannedFile> items);

   public abstract void onScanComplete(List<ScannedFile> items);

   public abstract Object onScanStep(String step, Continuation<? super Unit> continuation);

   @Override
   public final void clearAll() {
      this.onScanStarted();
   }

   @Override
   public final void scheduleItems(long value, List<ScannedFile> items) {
      this.onCacheScanned(value, items);
   }

   @Override
   public final void saveItems(long value, List<ScannedFile> items) {
      this.onLogScanned(value, items);
   }

   @Override
   public final void refreshItems(long value, List<ScannedFile> items) {
      this.onResidualScanned(value, items);
   }

   @Override
   public final void deleteItems(List<ScannedFile> items) {
      this.onScanComplete(items);
   }

   @Override
   public final Object requestAd(String adUnit, Continuation<? super Unit> continuation) {
      return this.onScanStep(adUnit, continuation);
   }
}
