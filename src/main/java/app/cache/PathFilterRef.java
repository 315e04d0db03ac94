/*
 * Function reference bound to a CacheManager: given a String and a Continuation, it calls
 * requestAd on that manager and returns what requestAd returns, which may be the suspension
 * marker.
 */
package app.cache;

import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PathFilterRef extends FunctionReferenceImpl implements Function2 {
   @Override
   public final Object invoke(Object value, Object completion) {
      String input = (String) value;
      Continuation continuation = (Continuation) completion;
      // receiver is the object given to the constructor and must be a CacheManager, or the cast
      // throws.
      return ((CacheManager) this.receiver).requestAd(input, continuation);
   }

   public PathFilterRef(Object receiver) {
      // Arity 2 matches the String and Continuation arguments that invoke takes.
      super(2, receiver, CacheManager.class, StringDecoder.decode(""),
              StringDecoder.decode(""), 0);
   }
}
