package permission.storage;

import app.core.types.m_2;

import qg.l_2;
import qg.p_2;

import rg.k_2;

public final class PermissionResultCallback extends k_2 implements p_2 {
   public final l_2<Boolean, m_2> callback;

   public PermissionResultCallback(l_2<? super Boolean, m_2> callback) {
      super(2);
      this.callback = (l_2<Boolean, m_2>) callback;
   }

   Object invoke(String permission, boolean granted) {
      this.callback.invoke(Boolean.valueOf(granted));
      return m_2.a;
   }

   @Override
   public Object invoke(Object permission, Object granted) {
      return this.invoke((String)permission, ((Boolean)granted).booleanValue());
   }

   
}
