// Stand-in for the outside i18n library: the special tokens of the format patterns: the section separator and the colors.
package com.torvevia.i18n.fmtlib;

public final class BoFmtToken extends BoToken {

    public static final BoFmtToken BO_FT_SEPARATOR = new BoFmtToken(";"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_BLACK = color("Black"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_WHITE = color("White"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_RED = color("Red"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_GREEN = color("Green"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_BLUE = color("Blue"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_YELLOW = color("Yellow"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_MAGENTA = color("Magenta"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_CYAN = color("Cyan"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_DARK_RED = color("Dark Red"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_DARK_GREEN = color("Dark Green"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_DARK_BLUE = color("Dark Blue"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_DARK_YELLOW = color("Dark Yellow"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_DARK_MAGENTA = color("Dark Magenta"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_DARK_CYAN = color("Dark Cyan"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_LIGHT_GRAY = color("Light Gray"); //$NON-NLS-1$
    public static final BoFmtToken BO_FT_CLR_GRAY = color("Gray"); //$NON-NLS-1$

    static final BoFmtToken[] SPECIAL_TOKENS = { BO_FT_SEPARATOR, BO_FT_CLR_BLACK, BO_FT_CLR_WHITE, BO_FT_CLR_RED,
            BO_FT_CLR_GREEN, BO_FT_CLR_BLUE, BO_FT_CLR_YELLOW, BO_FT_CLR_MAGENTA, BO_FT_CLR_CYAN, BO_FT_CLR_DARK_RED,
            BO_FT_CLR_DARK_GREEN, BO_FT_CLR_DARK_BLUE, BO_FT_CLR_DARK_YELLOW, BO_FT_CLR_DARK_MAGENTA,
            BO_FT_CLR_DARK_CYAN, BO_FT_CLR_LIGHT_GRAY, BO_FT_CLR_GRAY };

    private BoFmtToken(String text) {
        super(text);
    }

    private static BoFmtToken color(String name) {
        return new BoFmtToken('[' + name + ']');
    }
}
