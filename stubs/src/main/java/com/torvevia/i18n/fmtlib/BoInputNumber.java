// Stand-in for the outside i18n library: writes numbers in the input format of a locale, handed on to java.text.NumberFormat.
package com.torvevia.i18n.fmtlib;

import java.text.NumberFormat;

public final class BoInputNumber {

    private final BoSettings settings;

    private BoInputNumber(BoSettings settings) {
        this.settings = settings;
    }

    public static BoInputNumber createInstance(BoSettings settings) {
        return new BoInputNumber(settings);
    }

    public StringBuffer format(double number) {
        NumberFormat format = NumberFormat.getNumberInstance(settings.getLocale());
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(15);
        return new StringBuffer(format.format(number));
    }
}
