/*
 * Stores translations in two levels of maps, first by item and then by property number, where each
 * property leads to a MessageValue holding one entry per locale. getMessageEntry walks this path
 * and, with create set, builds any missing level down to the entry. getSupportedLocales gathers
 * every locale that has an entry anywhere. Nothing is ever removed, so a locale stays listed once
 * any entry for it exists, even an entry with no value.
 */
package com.torvevia.xi.sdk.localisation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The translations that a universe holds for its items: for each item and numbered property, one
 * message value with an entry per locale. The supported locales are those with an entry.
 */
public class UnvLocalizer {

  /** The property number of an item's name. */
  public static final int NAME = 0;

  /** The property number of an item's description. */
  public static final int DESCRIPTION = 1;

  /**
   * Items are keyed by their equals and hashCode, and the inner maps are created on first demand.
   */
  private final Map<Object, Map<Integer, MessageValue>> values = new HashMap<Object, Map<Integer, MessageValue>>();

  /**
   * The locales for which an entry exists, in the order they were first given one.
   */
  public List<LocaleInfo> getSupportedLocales() {
    // The set drops duplicates, so a locale such as fr that is used on two items is listed once;
    // both outer maps are HashMaps, so their iteration order shapes the result order.
    Set<Locale> locales = new LinkedHashSet<Locale>();
    for (Map<Integer, MessageValue> properties : values.values()) {
      for (MessageValue value : properties.values()) {
        for (Locale locale : value.getLocales()) {
          locales.add(locale);
        }
      }
    }
    List<LocaleInfo> result = new ArrayList<LocaleInfo>(locales.size());
    for (Locale locale : locales) {
      result.add(new LocaleInfo(locale));
    }
    return result;
  }

  /**
   * The entry of an item's property in a locale; with create, a missing one is added, otherwise
   * null is returned for it.
   */
  public MessageValue.MessageEntry getMessageEntry(Object item, int property, Locale locale, boolean create) {
    Map<Integer, MessageValue> properties = values.get(item);
    if (properties == null) {
      // Without create, a missing level returns null before anything is added, so plain lookups
      // never grow the maps.
      if (!create) {
        return null;
      }
      properties = new HashMap<Integer, MessageValue>();
      values.put(item, properties);
    }
    MessageValue value = properties.get(property);
    if (value == null) {
      if (!create) {
        return null;
      }
      value = new MessageValue();
      properties.put(property, value);
    }
    // create is passed on, so with create false an existing value can still return null for a
    // locale it lacks.
    return value.getEntry(locale, create);
  }
}
