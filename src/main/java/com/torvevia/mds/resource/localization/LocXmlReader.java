/*
 * Parses localization XML with a namespace-aware XmlPull parser and loads it into a localizer. The
 * root element sets the source, master and fallback locales, and each locale element registers a
 * supported locale. A file element hands control to a loop that turns label and p elements into
 * message entries. Subclasses supply the delegates that resolve entity and property ids and
 * convert text to values. Text passes through a per-instance cache so equal strings share one
 * instance.
 */
package com.torvevia.mds.resource.localization;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class LocXmlReader<Entity, Property> implements ILocXMLConst, AbstractLocalizer.LocReader<Entity, Property> {
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(LocXmlReader.class);

	public LocXmlReader() {		
		// Field initialisers run before this body, so the cache already exists and each reader
		// starts with the constant type strings.
		fillStringCache(stringsCache);		
	}

	public void read(AbstractLocalizer<Entity, Property> localizer, InputStream inputStream, String encoding)
			throws IOException {
		try {
			// Uses the parser factory class named by the system property when it is set, otherwise
			// the XmlPull default lookup.
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance(
					System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
			factory.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(inputStream, encoding);
			processDocument(xpp, localizer);
		} catch (XmlPullParserException e) {
			// Parser errors are rethrown unchecked, so IOException is the only checked failure
			// callers see.
			throw new RuntimeException(e);
		}
	}

	private void processDocument(XmlPullParser xpp, AbstractLocalizer<Entity, Property> localizer)
			throws XmlPullParserException, IOException {
		int eventType = xpp.getEventType();
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals("locxml")) {
					// A missing or empty attribute sets that locale to null.
					localizer.setSourceLocale(getLocale(xpp, "doc_locale"));
					localizer.setMasterLocale(getLocale(xpp, "design_locale"));
					localizer.setFallbackLocale(getLocale(xpp, "fallback_locale"));
				} else if (name.equals("locale")) {
					Locale locale = getLocale(xpp, "id");
					// Without an availability attribute, the locale is added as unpublished.
					boolean published = getBoolean(xpp, "availability", false);
					localizer.addSupportedLocale(locale, published);
				} else if (name.equals("file")) {
					// processValue consumes events up to the end tag of file, so this loop resumes
					// just after it.
					processValue(xpp, localizer);
				}
			}
			eventType = xpp.next();
		} while (eventType != XmlPullParser.END_DOCUMENT);
	}

	/**
	 * A label selects the entity and property that the following p elements belong to. Each p
	 * looks up the message entry for its locale and applies status, date and approval, and the
	 * text inside becomes the value.
	 */
	private void processValue(XmlPullParser xpp, AbstractLocalizer<Entity, Property> localizer)
			throws XmlPullParserException, IOException {
		int eventType = xpp.next(); // if FILE, we skipped it.
		AbstractLocalizer.MessageEntry<Property> messageEntry = null;
		Entity entity = null;
		Property property = null;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals("label")) {
					String entity_id = xpp.getAttributeValue(NAMESPACE, "id");
					String property_id = xpp.getAttributeValue(NAMESPACE, "property");
					entity = getEntityById(entity_id);
					// An unknown entity clears property, so p elements under this label are
					// skipped until the next label.
					if (entity == null) {
						if (LOGGER.isDebug()) {
							LOGGER
								.logDebug("null entity " + entity_id + " in locxml");
						}
						property = null;
					} else {
						property = getPropertyById(entity, property_id);
					}
				} else if (name.equals("p")) {
					if (property != null) { // only load data we know about !
						Locale locale = getLocale(xpp, "locale");
						messageEntry = localizer.getMessageEntry(entity, property, locale, true);
						// A null entry leaves messageEntry null, so this p's attributes and text
						// are ignored.
						if (messageEntry != null) {
							String statusName = xpp.getAttributeValue(NAMESPACE, "status");
							if (statusName != null) {
								messageEntry.setStatus(MessageStatus.getStatus(statusName));
							}
							String date = xpp.getAttributeValue(NAMESPACE, "lastupdate");
							if (date != null) {
								try {
									// lastupdate holds epoch milliseconds, the form the writer
									// emits; a non-numeric value is ignored and the date stays as
									// it was.
									long dateLong = Long.parseLong(date);
									messageEntry.setLastUpdated(new Date(dateLong));
								} catch (NumberFormatException e) {
								}
							}
							// approved is set on every p, so a p without the attribute sets it
							// back to false.
							messageEntry.setApproved(getBoolean(xpp, "approved", false));
						}
					}
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				String name = xpp.getName();
				if (name.equals("p")) {
					// Clearing the entry stops whitespace text between p elements from overwriting
					// the value just read.
					messageEntry = null;
				} else if (name.equals("label")) {
				} else if (name.equals("file")) {
					break;
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (messageEntry != null) {
					// The text is first shared through the string cache, then turned into a
					// property value by the subclass.
					messageEntry.setValue(createFromString(property, getString(xpp.getText())));
				}
			}
			eventType = xpp.next();
		} while (eventType != XmlPullParser.END_DOCUMENT);
	}

	// ---------------------- LOW LEVEL XML Read functions -------------------------------

	private Locale getLocale(XmlPullParser xpp, String attributeName) {
		String localeString = xpp.getAttributeValue(NAMESPACE, attributeName);
		if (localeString != null && localeString.length() != 0) {
			return getLocale(localeString);
		}
		return null;
	}

	/**
	 * Splits on the first two underscores: "fr" gives language fr; "en_US" gives en and US;
	 * "de_CH_x_y" gives de, CH and variant "x_y", since all text after the second underscore is
	 * kept.
	 */
	public static Locale getLocale(String localeString) {
		String language = null, country = "", variant = "";
		int idx = localeString.indexOf('_');
		if (idx >= 0) {
			language = localeString.substring(0, idx);
			int idx2 = localeString.indexOf('_', idx + 1);
			if (idx2 >= 0) {
				country = localeString.substring(idx + 1, idx2);
				variant = localeString.substring(idx2 + 1);
			} else {
				country = localeString.substring(idx + 1);
			}
		} else {
			language = localeString;
		}
		return new Locale(language, country, variant);
	}

	private boolean getBoolean(XmlPullParser xpp, String attribute, boolean defaultValue) {
		String value = xpp.getAttributeValue(NAMESPACE, attribute);
		// Boolean.parseBoolean gives true only for "true" in any letter case; any other present
		// value is false.
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	// Pre-fills the cache with the public static final String constants ending by _TYPE,
	// so that equal strings read from a file share the same instance
	private static void fillStringCache(Map<String, String> stringsCache) {
		Field[] fieldArray = ILocXMLConst.class.getDeclaredFields();
		int len = fieldArray.length;
		try {
			for (int i = 0; i < len; i++) {
				Field field = fieldArray[i];
				int modifier = field.getModifiers();
				if (!Modifier.isPublic(modifier) || !Modifier.isStatic(modifier)
						|| !Modifier.isFinal(modifier)) {
					continue;
				} else if (field.getType() != String.class) {
					continue;
				} else if (field.getName().endsWith("_TYPE")) {
					// get(null) reads the static value; an access error jumps to the catches below
					// and ends the fill for the remaining fields.
					String value = (String) field.get(null);
					stringsCache.put(value, value);
				}
			}
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
	}

	private final Map<String, String> stringsCache = new HashMap<String, String>();

	/**
	 * Returns the first instance seen for each distinct string and caches new ones, so the cache
	 * grows with every distinct text and lives as long as the reader.
	 */
	protected String getString(String value) {
		String cached = stringsCache.get(value);
		if (cached == null) {
			stringsCache.put(value, value);
			return value;
		} else {
			return cached;
		}
	}

	// ---------------------- DELEGATES -------------------------------

	public abstract Entity getEntityById(String id);

	/**
	 * Called only when the entity was found; returning null makes the reader skip that label's
	 * values.
	 */
	public abstract Property getPropertyById(Entity entity, String id);

	public abstract Object createFromString(Property property, String string);

}
