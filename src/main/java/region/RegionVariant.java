package region;

/** Which of the two ad placements a launch page uses. */
public enum RegionVariant {
    ALTERNATE,
    PRIMARY
}
