package core.typeref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import v8.a_2;

public class TypeReference<T> {
   public final Class<? super T> rawType;
   public final Type type;
   public final int hash;

   public TypeReference() {
      Type superclass = this.getClass().getGenericSuperclass();
      if (superclass instanceof ParameterizedType) {
         ParameterizedType parameterized = (ParameterizedType)superclass;
         if (parameterized.getRawType() != TypeReference.class) {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
         }

         this.type = a_2.a(parameterized.getActualTypeArguments()[0]);
         this.rawType = (Class)a_2.f(this.type);
         this.hash = this.type.hashCode();
      } else {
         if (superclass == TypeReference.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
         }

         throw new IllegalStateException("Must only create direct subclasses of TypeToken");
      }
   }

   public TypeReference(Type type) {
      this.type = a_2.a((Type)Objects.requireNonNull(type));
      this.rawType = (Class)a_2.f(this.type);
      this.hash = this.type.hashCode();
   }

   @Override
   public final boolean equals(Object obj) {
      return obj instanceof TypeReference ? a_2.d(this.type, ((TypeReference)obj).type) : false;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final String toString() {
      return a_2.j(this.type);
   }
}
