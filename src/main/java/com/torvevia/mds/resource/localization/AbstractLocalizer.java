/*
 * Stores, for each entity and property, one MessageEntry per locale carrying the value and its
 * translation state, together with the ordered list of supported locales. Every lookup passes its
 * locale through getCachedLocale so the maps share the supported Locale instance. Entities and
 * properties are map keys, so they need consistent equals and hashCode. Lookups build missing
 * levels only when create is true, and otherwise return null without changing anything. LocReader
 * and LocWriter implementations fill and emit the localizer as a whole.
 */
package com.torvevia.mds.resource.localization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The localized values of the properties of entities, by locale, with the locales a model
 * supports. The values of the design language are kept under {@link #DEV_LOCALE}.
 */
public abstract class AbstractLocalizer<Entity, Property> {

	/** The locale of the values as designed. */
	public static final Locale DEV_LOCALE = new Locale("dev");

	/**
	 * Reads the localized values of a localizer.
	 */
	public interface LocReader<Entity, Property> {
		/**
		 * Receives the localizer to fill, and the encoding as a name string.
		 */
		void read(AbstractLocalizer<Entity, Property> localizer, InputStream inputStream, String encoding)
				throws IOException;
	}

	/**
	 * Writes the localized values of a localizer.
	 */
	public interface LocWriter<Entity, Property> {
		void write(AbstractLocalizer<Entity, Property> localizer, OutputStream outputStream, String encoding)
				throws IOException;
	}

	/**
	 * A supported locale, visible to the consumers or not.
	 */
	public static class LocaleInfo {
		/**
		 * The locale is fixed; visibility changes only through addSupportedLocale.
		 */
		private final Locale locale;
		private boolean visible;

		LocaleInfo(Locale locale, boolean visible) {
			this.locale = locale;
			this.visible = visible;
		}

		public Locale getLocale() {
			return locale;
		}

		/**
		 * The id is the Locale's string form, for example "dev" for DEV_LOCALE.
		 */
		public String getLocaleId() {
			return locale.toString();
		}

		public boolean isVisible() {
			return visible;
		}
	}

	/**
	 * The value of a property in a locale, with its translation state.
	 */
	public static class MessageEntry<Property> {
		final Property property;
		private Object value;
		/**
		 * A new entry has no value, no date and is not approved, and it starts as needing
		 * translation.
		 */
		private MessageStatus status = MessageStatus.NEEDS_TRANSLATION;
		private Date lastUpdated;
		private boolean approved;

		MessageEntry(Property property) {
			this.property = property;
		}

		public Object getValue() {
			return value;
		}

		public void setValue(Object value) {
			this.value = value;
		}

		public MessageStatus getStatus() {
			return status;
		}

		public void setStatus(MessageStatus status) {
			this.status = status;
		}

		public Date getLastUpdated() {
			return lastUpdated;
		}

		public void setLastUpdated(Date lastUpdated) {
			this.lastUpdated = lastUpdated;
		}

		public boolean getApproved() {
			return approved;
		}

		public void setApproved(boolean approved) {
			this.approved = approved;
		}
	}

	/**
	 * The localized properties of one entity.
	 */
	public class LocalizedProperties {
		private final Entity entity;
		/**
		 * Two levels, property then locale, both kept in first-insertion order.
		 */
		private final Map<Property, Map<Locale, MessageEntry<Property>>> entries = new LinkedHashMap<Property, Map<Locale, MessageEntry<Property>>>();

		LocalizedProperties(Entity entity) {
			this.entity = entity;
		}

		public Entity getEntity() {
			return entity;
		}

		public Collection<Property> getProperties() {
			// A read-only view that shows properties added later.
			return Collections.unmodifiableSet(entries.keySet());
		}

		public MessageEntry<Property> getMessageEntry(Property property, LocaleInfo locale, boolean create) {
			return getMessageEntry(property, locale.getLocale(), create);
		}

		/**
		 * With create false, null is returned at whichever level is missing and nothing is added;
		 * with create true, both levels are built as needed and an existing entry is returned
		 * unchanged. The locale isn't normalised here, but the lookup still matches because Locale
		 * compares by value.
		 */
		public MessageEntry<Property> getMessageEntry(Property property, Locale locale, boolean create) {
			Map<Locale, MessageEntry<Property>> byLocale = entries.get(property);
			if (byLocale == null) {
				if (!create)
					return null;
				byLocale = new LinkedHashMap<Locale, MessageEntry<Property>>();
				entries.put(property, byLocale);
			}
			MessageEntry<Property> entry = byLocale.get(locale);
			if (entry == null && create) {
				entry = new MessageEntry<Property>(property);
				byLocale.put(locale, entry);
			}
			return entry;
		}
	}

	/**
	 * The source, master and fallback locales are plain fields, possibly null, and are not checked
	 * against the supported locales; their Id getters return null when they are unset.
	 */
	private Locale sourceLocale;
	private Locale masterLocale;
	private Locale fallbackLocale;
	/**
	 * Always holds DEV_LOCALE, added by the constructor, and keeps locales in the order they were
	 * first added.
	 */
	private final Map<Locale, LocaleInfo> supportedLocales = new LinkedHashMap<Locale, LocaleInfo>();
	private final Map<Entity, LocalizedProperties> properties = new LinkedHashMap<Entity, LocalizedProperties>();

	protected AbstractLocalizer() {
		// DEV_LOCALE goes in first and hidden, so getSupportedLocale always starts with it.
		supportedLocales.put(DEV_LOCALE, new LocaleInfo(DEV_LOCALE, false));
	}

	public Locale getSourceLocale() {
		return sourceLocale;
	}

	public String getSourceLocaleId() {
		return sourceLocale == null ? null : sourceLocale.toString();
	}

	public void setSourceLocale(Locale sourceLocale) {
		this.sourceLocale = sourceLocale;
	}

	public Locale getMasterLocale() {
		return masterLocale;
	}

	public String getMasterLocaleId() {
		return masterLocale == null ? null : masterLocale.toString();
	}

	public void setMasterLocale(Locale masterLocale) {
		this.masterLocale = masterLocale;
	}

	public Locale getFallbackLocale() {
		return fallbackLocale;
	}

	public String getFallbackLocaleId() {
		return fallbackLocale == null ? null : fallbackLocale.toString();
	}

	public void setFallbackLocale(Locale fallbackLocale) {
		this.fallbackLocale = fallbackLocale;
	}

	/**
	 * Adds a supported locale, or changes whether it is visible.
	 */
	public void addSupportedLocale(Locale locale, boolean visible) {
		// Re-adding a supported locale keeps its original position and only updates its
		// visibility: addSupportedLocale(DEV_LOCALE, true) makes the development locale visible.
		Locale cached = getCachedLocale(locale);
		LocaleInfo info = supportedLocales.get(cached);
		if (info == null)
			supportedLocales.put(cached, new LocaleInfo(cached, visible));
		else
			info.visible = visible;
	}

	public Collection<LocaleInfo> getSupportedLocaleInfos() {
		// A read-only view of the live map values.
		return Collections.unmodifiableCollection(supportedLocales.values());
	}

	public List<Locale> getSupportedLocale() {
		// A copy, in insertion order, so callers may change it freely.
		return new ArrayList<Locale>(supportedLocales.keySet());
	}

	public boolean isLocaleVisible(Locale locale) {
		// A null or unsupported locale counts as not visible.
		LocaleInfo info = locale == null ? null : supportedLocales.get(locale);
		return info != null && info.isVisible();
	}

	/**
	 * @return the supported locale equal to the given one (the development locale for its id), or
	 *         the given one
	 */
	public Locale getCachedLocale(Locale locale) {
		// A linear scan: new Locale("dev") returns the DEV_LOCALE instance, and an unsupported
		// locale is returned unchanged.
		if (locale == null)
			return null;
		for (Locale supported : supportedLocales.keySet()) {
			if (supported.equals(locale))
				return supported;
		}
		return locale;
	}

	/**
	 * With create false, an unknown entity gives null without being added; with create true, the
	 * entity, property and locale levels are all created as needed.
	 */
	public MessageEntry<Property> getMessageEntry(Entity entity, Property property, Locale locale, boolean create) {
		LocalizedProperties localized = properties.get(entity);
		if (localized == null) {
			if (!create)
				return null;
			localized = new LocalizedProperties(entity);
			properties.put(entity, localized);
		}
		return localized.getMessageEntry(property, getCachedLocale(locale), create);
	}

	public Collection<LocalizedProperties> getAllProperties() {
		return Collections.unmodifiableCollection(properties.values());
	}

	public Collection<Entity> getEntities() {
		return Collections.unmodifiableSet(properties.keySet());
	}

	/**
	 * For subclasses; returns null when the entity has no values yet.
	 */
	protected LocalizedProperties getLocalizedProperties(Entity entity) {
		return properties.get(entity);
	}
}
