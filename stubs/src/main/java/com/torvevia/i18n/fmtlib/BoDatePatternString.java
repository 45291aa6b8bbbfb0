// Stand-in for the outside i18n library: reads and writes the serial form of the date patterns.
package com.torvevia.i18n.fmtlib;

public final class BoDatePatternString extends BoNumberPatternString {

    private BoDatePatternString() {
    }

    public static BoDatePatternString createSerialInstance() {
        return new BoDatePatternString();
    }

    public static BoDatePatternString createInstance() {
        return new BoDatePatternString();
    }
}
