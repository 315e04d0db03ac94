package com.eltenex.rainkings.ui.functions.result;

import functions.Action1;

import lang.Done;

import preferences.Prefs;

import runtime.LambdaBase;

// On true, stores the current time under the key before passing the result on.
public final class CooldownCallback extends LambdaBase implements Action1 {
  public final String key;
  public final Action1<Boolean, Done> callback;

  public CooldownCallback(String key, Action1<? super Boolean, Done> callback) {
    super(1);
    this.key = key;
    this.callback = (Action1<Boolean, Done>) callback;
  }

  @Override
  public final Object invoke(Object isValid) {
    if ((Boolean) isValid) {
      String timeKey = key;
      long currentTime = System.currentTimeMillis();
      Prefs.INSTANCE.put(timeKey, currentTime);
      this.callback.invoke(Boolean.TRUE);
    } else {
      this.callback.invoke(Boolean.FALSE);
    }

    return Done.INSTANCE;
  }
}
