package com.facebook.appevents;

/** The label and alias lists a benign verdict carries (ThreatResult.markBenign): none. */
public final class l_2 {
    public static final String[] c = new String[0];
    public static final String[] g = new String[0];

    private l_2() {
    }
}
