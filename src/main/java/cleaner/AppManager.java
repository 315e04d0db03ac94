/*
 * Lists the installed packages that lack the system flag and passes their names to callbacks. It
 * also looks up an app's icon or label through the package manager. loadPackageNames collects
 * every name synchronously through forEachNonSystemPackage and a NameCollector, then switches to
 * the main dispatcher so its callback receives the whole list there. ScanContinuation reuses
 * forEachNonSystemPackage to pass names one at a time instead. A single shared instance holds a
 * random delay, drawn on first use, and a coroutine scope on the default dispatcher.
 */
package cleaner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;


import java.util.ArrayList;
import java.util.List;


import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;


public final class AppManager {
    public static final Companion Companion = new Companion();
    /**
     * The shared instance comes from the nested holder class and is created once, when that class
     * is initialised.
     */
    public static final AppManager instance = Instances.instance;
    /**
     * -1 means no delay has been drawn yet; getCachedDelay replaces it on its first call.
     */
    public int cachedDelay = -1;
    /**
     * Coroutine scope bound to the default dispatcher, shared by every user of the singleton.
     */
    public final ContextScope scope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    public static final class Companion {
    }

    public static final class Instances {
        public static final Instances INSTANCE = new Instances();
        public static final AppManager instance = new AppManager();
    }

    /**
     * Appends each package name it receives to the given list; invoke always returns Unit.
     */
    public static final class NameCollector extends Lambda implements Function1 {
        public final List<String> names;
        
        @Override
        public final Object invoke(Object o) {
            String it = (String) o;
            names.add(it);
            return Unit.INSTANCE;
        }
        
        public NameCollector(List<String> names) {
            super(1);
            this.names = names;
        }
    }

    /**
     * Suspend block that loadPackageNames runs on the main dispatcher; it hands the already
     * collected list to the callback and does no other work.
     */
    @DebugMetadata(c = "com.eltenex.rainkings.data.AppManager$get$3", f = "AppManager.kt", l = {}, m = "invokeSuspend")
    public static final class GetAppsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Function1<List<String>, Unit> callback;
        public final List<String> names;
        
        public GetAppsContinuation(Function1<? super List<String>, Unit> function1, List<String> list, Continuation<? super GetAppsContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.callback = (Function1<List<String>, Unit>) function1;
            this.names = list;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each coroutine start gets a fresh copy holding the same callback and list.
            return (Continuation<Unit>) (Continuation) new GetAppsContinuation(this.callback, names, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((GetAppsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // If the coroutine was resumed with a failure, this rethrows it before the callback
            // sees the list.
            ResultKt.throwOnFailure(result);
            this.callback.invoke(this.names);
            return Unit.INSTANCE;
        }
    }
    
    /**
     * Package scanning runs on the calling thread before the dispatcher switch, and only the
     * callback runs on the main dispatcher. Following the suspend-function convention, this
     * returns COROUTINE_SUSPENDED when withContext suspends and Unit otherwise.
     */
    public final Object loadPackageNames(Context context, Function1<? super List<String>, Unit> callback, Continuation<? super Unit> continuation) {
        List<String> names = new ArrayList<>();
        // With a null context nothing is added, and the callback still receives the empty list.
        forEachNonSystemPackage(context, new NameCollector(names));
        Object p = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new GetAppsContinuation(callback, names, null), continuation);
        if (p == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return p;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * nextInt's upper bound is exclusive, so the delay is drawn from 12 to 30 inclusive. It is
     * drawn only once, so a first draw of 17 is returned on every later call.
     */
    public final int getCachedDelay() {
        int i = cachedDelay;
        if (i == -1) {
            cachedDelay = Random.Default.nextInt(12, 31);
        }
        return cachedDelay;
    }
    
    public final Drawable getAppIcon(Context context, String packageName) {
        try {
            if (context != null) {
                // Flag 128 is PackageManager.GET_META_DATA. An unknown package throws inside the
                // try block and yields null, as a null context does.
                Drawable loadIcon = context.getApplicationContext().getPackageManager().getApplicationInfo(packageName, 128).loadIcon(context.getApplicationContext().getPackageManager());
                return loadIcon;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Uses the same lookup as getAppIcon but returns the label as a String. A null context or any
     * exception yields null.
     */
    public final String getAppLabel(Context context, String packageName) {
        try {
            if (context != null) {
                return context.getApplicationContext().getPackageManager().getApplicationInfo(packageName, 128).loadLabel(context.getApplicationContext().getPackageManager()).toString();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM. One further package, whose name equals a
     * StringDecoder result, is also skipped. The callback runs once per remaining package, in the
     * package manager's order, and a null context produces no calls.
     */
    public final void forEachNonSystemPackage(Context context, Function1<? super String, Unit> callback) {
        if (context != null) {
            for (PackageInfo pkg : context.getApplicationContext().getPackageManager().getInstalledPackages(128)) {
                String packageName = pkg.packageName;
                // 跳过系统应用
                if ((pkg.applicationInfo.flags & 1) != 0 || Intrinsics.areEqual(packageName, StringDecoder.decode(""))) {
                    continue;
                }
                callback.invoke(packageName);
            }
        }
    }
}
