package holders;

import com.tradplus.ads.open.banner.TPBanner;

import app.tradplus.ads.BannerLoadListener;

// The one TradPlus banner the app keeps, and the listener of the load that currently wants it.
public final class BannerHolder {
    public static final BannerHolder instance = new BannerHolder();
    public TPBanner banner;
    public BannerLoadListener listener;
}
