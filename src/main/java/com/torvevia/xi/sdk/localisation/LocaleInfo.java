/*
 * Wraps the Locale of one translation set of a universe; the translation copier reads only this
 * locale from it.
 */
package com.torvevia.xi.sdk.localisation;

import java.util.Locale;

/**
 * A locale in which a universe holds translations.
 */
public class LocaleInfo {

  private final Locale locale;

  public LocaleInfo(Locale locale) {
    this.locale = locale;
  }

  public Locale getLocale() {
    return locale;
  }
}
