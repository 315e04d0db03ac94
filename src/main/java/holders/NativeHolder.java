package holders;

import com.tradplus.ads.open.nativead.TPNative;

import app.tradplus.ads.NativeLoadListener;

// The one TradPlus native loader the app keeps, and the listener of the load that currently wants it.
public final class NativeHolder {
    public static final NativeHolder instance = new NativeHolder();
    public TPNative nativeAd;
    public NativeLoadListener listener;
}
