package region;

/** Which of the two ad placements a launch page uses; SplashPage names the constants ENABLED/DISABLED. */
public enum RegionVariant {
    ALTERNATE,
    PRIMARY;

    public static final RegionVariant ENABLED = ALTERNATE;
    public static final RegionVariant DISABLED = PRIMARY;
}
