/*
 * Decorates a Boolean result callback for cooldown tracking: ResultPage.checkCooldown builds one
 * per key, and a true result restarts that key's period so the next check measures from now.
 */
package com.eltenex.rainkings.ui.functions.result;

import preferences.Prefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


// On true, stores the current time under the key before passing the result on.
public final class CooldownCallback extends Lambda implements Function1 {
  public final String key;
  public final Function1<Boolean, Unit> callback;

  public CooldownCallback(String key, Function1<? super Boolean, Unit> callback) {
    super(1);
    this.key = key;
    this.callback = (Function1<Boolean, Unit>) callback;
  }

  @Override
  public final Object invoke(Object isValid) {
    if ((Boolean) isValid) {
      String timeKey = key;
      long currentTime = System.currentTimeMillis();
      // Written before the callback runs, so anything the callback reads under this key already
      // sees the new time.
      Prefs.accessor.put(timeKey, currentTime);
      this.callback.invoke(Boolean.TRUE);
    } else {
      this.callback.invoke(Boolean.FALSE);
    }

    return Unit.INSTANCE;
  }
}
