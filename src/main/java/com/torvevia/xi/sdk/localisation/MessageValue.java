/*
 * Holds the translations of one property as a map from locale to a mutable entry that carries a
 * value, a status, a last-update date and an approval flag. getEntry creates entries only when
 * create is set. getLocales exposes the map's keys to the package, in the order their entries were
 * created, so UnvLocalizer can gather the supported locales.
 */
package com.torvevia.xi.sdk.localisation;

import com.torvevia.mds.resource.localization.MessageStatus;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The translations of one property of a universe item, one entry for each locale.
 */
public class MessageValue {

  /**
   * The translation of the property in one locale.
   */
  public static class MessageEntry {
    private Object value;
    /**
     * Every new entry starts with this status until something changes it.
     */
    private MessageStatus status = MessageStatus.NEEDS_TRANSLATION;
    private Date lastUpdated;
    private boolean approved;

    public Object getValue() {
      return value;
    }

    public MessageStatus getStatus() {
      return status;
    }

    public Date getLastUpdated() {
      return lastUpdated;
    }

    public boolean getApproved() {
      return approved;
    }
  }

  /**
   * The LinkedHashMap keeps locales in the order their entries were first created.
   */
  private final Map<Locale, MessageEntry> entries = new LinkedHashMap<Locale, MessageEntry>();

  /**
   * The entry of the locale; with create, a missing one is added first.
   */
  public MessageEntry getEntry(Locale locale, boolean create) {
    MessageEntry entry = entries.get(locale);
    if (entry == null && create) {
      entry = new MessageEntry();
      entries.put(locale, entry);
    }
    return entry;
  }

  Iterable<Locale> getLocales() {
    return entries.keySet();
  }
}
