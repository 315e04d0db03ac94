package com.eltenex.rainkings.ui.functions.core.junk;

import java.io.File;
import java.util.List;

import scanfiles.ScannedFile;

// Deletes the junk files of the categories left ticked when Clean is pressed.
public final class JunkFilesDeleter implements Runnable {
   public final List<ScannedFile> files;

   public JunkFilesDeleter(List<ScannedFile> files) {
      this.files = files;
   }

   @Override
   public final void run() {
      for (ScannedFile file : this.files) {
         new File(file.path).delete();
      }
   }
}
