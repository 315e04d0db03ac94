package items;

// One row of the junk category list: icon, name, size found (-1 until known) and its check state.
public final class SelectionItem {
   public final int iconRes;
   public final int name;
   public long size = -1L;
   public boolean loading;
   public boolean selectable;
   public boolean checked = true;

   public SelectionItem(int iconRes, int name) {
      this.iconRes = iconRes;
      this.name = name;
   }
}
