/*
 * Routes ad-unit events to a handler picked by the ad unit fixed at construction. Errors go to
 * F.a().a for interstitials and to ae_2.a().a for rewarded video, rewarded results go only to
 * ae_2, and any other unit just logs an internal warning.
 */
package app.ironsource.events;

import com.ironsource.mediationsdk.F;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.ae_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class AdUnitEventRouter {
    public IronSource.AD_UNIT adUnit;

    public AdUnitEventRouter(IronSource.AD_UNIT adUnit) {
        this.adUnit = adUnit;
    }

    public final void reportError(IronSourceError errs) {
        // Interstitial is checked first and returns early, so the rewarded branch is reached only
        // for other units.
        if (this.adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            F.a().a(errs);
            return;
        }
        if (this.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            ae_2.a().a(errs);
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + this.adUnit);
        }

    }

    public final void reportRewardedResult(boolean result, AdInfo adInfo) {
        if (this.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            ae_2.a().a(result, adInfo);
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + this.adUnit);
        }
    }
}
