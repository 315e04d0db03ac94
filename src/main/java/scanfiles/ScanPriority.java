package scanfiles;

// The junk scans' names for their ScanType: the cache folder walk and the two MediaStore queries.
public final class ScanPriority {
   public static final ScanType HIGH = ScanType.FILES;
   public static final ScanType MEDIUM = ScanType.LOGS;
   public static final ScanType LOW = ScanType.TEMP_FILES;
}
