package ads.action;

import app.core.types.m_2;

import qg.a_2;

import rg.k_2;

public final class NoOpAction extends k_2 implements a_2 {

   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return m_2.a;
   }
}
