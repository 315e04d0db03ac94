package app.files;

import app.category.FileCategory;

// The header row of one file group: its title, the size of all its files, and whether its files are listed under it.
public final class CategoryStats {
    public final int titleRes;
    public final FileCategory category;
    public long totalSize;
    public boolean expanded;
    public long selectedSize;

    public CategoryStats(int titleRes, FileCategory category) {
        this.titleRes = titleRes;
        this.category = category;
    }
}
