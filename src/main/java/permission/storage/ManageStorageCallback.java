package permission.storage;

import android.content.Intent;
import android.os.Environment;

import app.core.types.m_2;

import qg.l_2;
import qg.p_2;

import rg.k_2;

public final class ManageStorageCallback extends k_2 implements p_2 {
   public final l_2<Boolean, m_2> callback;

   public ManageStorageCallback(l_2<? super Boolean, m_2> callback) {
      super(2);
      this.callback = (l_2<Boolean, m_2>) callback;
   }

   Object invoke(int resultCode, Intent intent) {
	  boolean isActive = Environment.isExternalStorageManager();
      this.callback.invoke(isActive);
      return m_2.a;
   }

   @Override
   public Object invoke(Object resultCode, Object data) {
      resultCode = Integer.valueOf(((Number)resultCode).intValue());
      return invoke(((Number)resultCode).intValue(), (Intent)data);
   }


}
