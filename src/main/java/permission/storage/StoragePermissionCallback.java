package permission.storage;

import android.content.Intent;

import f.g_2;

import app.core.types.m_2;

import qg.l_2;
import qg.p_2;

import rg.k_2;

import strings.StringDecoder;

public final class StoragePermissionCallback extends k_2 implements p_2 {
   public final l_2<Boolean, m_2> callback;
   public final g_2 activity;

   public StoragePermissionCallback(l_2<? super Boolean, m_2> callback, g_2 activity) {
      super(2);
      this.callback = (l_2<Boolean, m_2>) callback;
      this.activity = activity;
   }

   Object invoke(int resultCode, Intent data) {
      g_2 activity = this.activity;
      String permission = StringDecoder.a("");
      this.callback.invoke(activity != null && b0.a_2.a(activity, permission) == 0);
      return m_2.a;
   }

   @Override
   public Object invoke(Object resultCode, Object data) {
      resultCode = Integer.valueOf(((Number)resultCode).intValue());
      return invoke(((Number)resultCode).intValue(), (Intent)data);
   }

}
