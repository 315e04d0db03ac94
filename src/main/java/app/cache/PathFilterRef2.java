package app.cache;

import qg.p_2;

import strings.StringDecoder;

public final class PathFilterRef2 extends rg.i_2 implements p_2 {
   @Override
   public final Object invoke(Object value, Object completion) {
      String input = (String) value;
      jg.d_2 continuation = (jg.d_2) completion;
      return ((CacheManager) this.t).requestAd(input, continuation);
   }

   public PathFilterRef2(Object receiver) {
      super(2, receiver, CacheManager.class, StringDecoder.decode(""),
              StringDecoder.decode(""));
   }
}
