// Stand-in for the outside i18n library: the default formats of a locale.
package com.torvevia.i18n.fmtlib;

public enum BoDefaultFormatStyle {
    /** The date and time format used to read input. */
    DF_DATE_TIME_INPUT
}
