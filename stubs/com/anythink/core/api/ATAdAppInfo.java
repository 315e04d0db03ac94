// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): the advertised app's details of a native ad (never made here, as no ad loads).
package com.anythink.core.api;

public abstract class ATAdAppInfo {
    public abstract String getPublisher();
}
