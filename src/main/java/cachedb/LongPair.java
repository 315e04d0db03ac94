/*
 * Immutable value holding two longs, compared and hashed by both fields so it works as a map key
 * or a database row. PairDaoImpl binds it and reads it back column by column.
 */
package cachedb;

import strings.StringDecoder;

public final class LongPair {
   public final long first;
   public final long second;

   /**
    * With one argument, first is fixed at 0, so new LongPair(5) equals new LongPair(0, 5).
    */
   public LongPair(long second) {
      this.first = 0L;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPair)) {
         return false;
      } else {
         LongPair other2 = (LongPair) other;
         if (this.first != other2.first) {
            return false;
         } else {
            return this.second == other2.second;
         }
      }
   }

   @Override
   public final int hashCode() {
      long first = this.first;
      long second = this.second;
      // Each long is folded to an int by XORing its high and low halves, and the two results are
      // combined as first*31+second, so equal pairs always get equal hashes.
      return (int) (first ^ first >>> 32) * 31
            + (int) (second ^ second >>> 32);
   }

   @Override
   public final String toString() {
      return StringDecoder.decode("")
            + this.first
            + StringDecoder.decode("")
            + this.second
            + ")";
   }

   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }
}
