package theme;

// The animation the scanning pages play when their scan ends (an asset under src/main/assets).
public final class ThemeProvider {
    public static final String getTheme() {
        return "finish/data.json";
    }
}
