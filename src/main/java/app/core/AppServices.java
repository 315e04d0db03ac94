/*
 * Builds one instance of each ad source, once, and shares them through the Instances holder.
 * AdPlacementManager.showAd reads these fields and picks one by a placement's path, then calls
 * init and a show method on it.
 */
package app.core;

import ads.action.AdActionRouter;
import ads.adapter.AdNetworkAdapter;
import app.ads2.SdkAdLauncher;
import app.nativead.AdLoader2;
import com.eltenex.rainkings.ad.platform.iron.IronInit;

public final class AppServices {
    public static final Companion companion = new Companion();
    /**
     * Copied from Instances.instance in the static block, so every reader gets the same set of
     * sources.
     */
    public static final AppServices instance;
    public final AdActionRouter actionRouter = new AdActionRouter();
    public final AdNetworkAdapter networkAdapter = new AdNetworkAdapter();
    public final SdkAdLauncher sdkLauncher = new SdkAdLauncher();
    public final IronInit ironSource = new IronInit();
    public final AdLoader2 adLoader = new AdLoader2();

    static {
        Instances holder = Instances.holder;
        instance = Instances.instance;
    }

    public static final class Instances {
        public static final Instances holder = new Instances();
        public static final AppServices instance = new AppServices();
    }

    public static final class Companion {
    }
}
