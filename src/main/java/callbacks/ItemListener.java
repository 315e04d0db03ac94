package callbacks;

import scanfiles.ScannedFile;

/** Told which photo of the grid the user tapped. */
public interface ItemListener {
    void onFileScanned(ScannedFile file);
}
