// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): what the SDK tells about a shown ad (never made here, as no ad is shown).
package com.anythink.core.api;

public abstract class ATAdInfo {
}
