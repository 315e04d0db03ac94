/*
 * Captures a full generic type and caches its raw class and hash. The type comes either from the
 * type argument of a direct anonymous subclass or from a Type passed in, and Gson's internal
 * helpers canonicalize it. Equality compares the captured types structurally, so references built
 * either way to the same type are equal.
 */
package core.typeref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;
import com.google.gson.internal.$Gson$Types;


public class TypeReference<T> {
   public final Class<? super T> rawType;
   public final Type type;
   public final int hash;

   public TypeReference() {
      // For new TypeReference<List<String>>() {} the generic superclass is parameterized with
      // List<String>, giving type List<String> and raw class List.
      Type superclass = this.getClass().getGenericSuperclass();
      if (superclass instanceof ParameterizedType) {
         ParameterizedType parameterized = (ParameterizedType)superclass;
         if (parameterized.getRawType() != TypeReference.class) {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
         }

         this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
         this.rawType = (Class)$Gson$Types.getRawType(this.type);
         this.hash = this.type.hashCode();
      } else {
         // A subclass that extends the raw class, without a type argument, reaches this branch.
         if (superclass == TypeReference.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
         }

         throw new IllegalStateException("Must only create direct subclasses of TypeToken");
      }
   }

   public TypeReference(Type type) {
      // A null type throws NullPointerException from requireNonNull before anything is stored.
      this.type = $Gson$Types.canonicalize((Type)Objects.requireNonNull(type));
      this.rawType = (Class)$Gson$Types.getRawType(this.type);
      this.hash = this.type.hashCode();
   }

   @Override
   public final boolean equals(Object obj) {
      return obj instanceof TypeReference ? $Gson$Types.equals(this.type, ((TypeReference)obj).type) : false;
   }

   @Override
   public final int hashCode() {
      // The hash is computed once from the canonical type, the same type that equals compares, so
      // equal references always share a hash.
      return this.hash;
   }

   @Override
   public final String toString() {
      return $Gson$Types.typeToString(this.type);
   }
}
