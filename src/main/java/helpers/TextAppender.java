package helpers;

// Outlined StringBuilder step of the data-class toString methods.
public final class TextAppender {
   public static final void append(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
   }
}
