package scanfiles;

// What FileScanTask.scan looks for: a MediaStore query kind (ordinals 0-5, each with its own
// selection arguments) or a walk of the folder given as mount path (FILES).
public enum ScanType {
   IMAGES,
   VIDEOS,
   DOCUMENTS,
   AUDIO,
   LOGS,
   TEMP_FILES,
   FILES
}
