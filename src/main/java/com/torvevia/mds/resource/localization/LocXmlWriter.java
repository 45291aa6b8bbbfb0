/*
 * Writes a localizer as localization XML with an XmlPull serializer, tab indentation and CRLF line
 * ends. The root element carries whichever of the source, master and fallback locales are set,
 * followed by the supported locales. If any locales are supported, a file element follows, with
 * one label per entity property and one p per supported locale in sorted order. Subclasses supply
 * the entity and property ids and the value conversion. The names used match those LocXmlReader
 * reads back.
 */
package com.torvevia.mds.resource.localization;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public abstract class LocXmlWriter<Entity, Property> implements ILocXMLConst,
		AbstractLocalizer.LocWriter<Entity, Property> {

	/**
	 * Orders by language, then country, then variant as plain strings; en_GB comes before en_US,
	 * and a locale with an empty country comes before any that has one.
	 */
	static class LocaleComparator implements Comparator<AbstractLocalizer.LocaleInfo> {

		public int compare(AbstractLocalizer.LocaleInfo o1, AbstractLocalizer.LocaleInfo o2) {
			return compare(o1.getLocale(), o2.getLocale());
		}

		int compare(Locale o1, Locale o2) {
			int value = o1.getLanguage().compareTo(o2.getLanguage());
			if (value == 0) {
				value = o1.getCountry().compareTo(o2.getCountry());
				if (value == 0) {
					value = o1.getVariant().compareTo(o2.getVariant());
				}
			}
			return value;
		}
	}

	public void write(AbstractLocalizer<Entity, Property> localizer, OutputStream outputStream, String encoding)
			throws IOException {
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance(
					System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
			XmlSerializer serializer = factory.newSerializer();
			serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "\t");
			// writeDocument reads this separator back to break the line after the XML declaration.
			serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\r\n");
			serializer.setOutput(outputStream, encoding);
			writeDocument(serializer, localizer, encoding);
		} catch (XmlPullParserException e) {
			// Setup errors reach the caller as the checked IOException this method declares, with
			// the parser exception kept as the cause.
			throw new IOExceptionWrapped(e);
		}
	}

	/**
	 * Keeps the cause in its own field and returns it from getCause.
	 */
	static class IOExceptionWrapped extends IOException {
		private static final long serialVersionUID = -8555928388956719067L;

		private Exception cause;

		public IOExceptionWrapped(Exception cause) {
			this.cause = cause;
		}

		@Override
		public Exception getCause() {
			return cause;
		}
	}

	private void writeDocument(XmlSerializer serializer, AbstractLocalizer<Entity, Property> localizer, String encoding)
			throws IOException {
		serializer.startDocument(encoding, null);

		// Emit a line break after the XML declaration.
		String nl = (String) serializer.getProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator");
		if (nl != null && nl.length() != 0) {
			serializer.text(nl);
		}

		serializer.startTag(NAMESPACE, "locxml");
		// Each locale attribute is written only when that locale is set, and the reader maps a
		// missing attribute to null.
		if (localizer.getSourceLocale() != null) {
			serializer.attribute(NAMESPACE, "doc_locale", localizer.getSourceLocaleId());
		}
		if (localizer.getMasterLocale() != null) {
			serializer.attribute(NAMESPACE, "design_locale", localizer.getMasterLocaleId());
		}
		if (localizer.getFallbackLocale() != null) {
			serializer.attribute(NAMESPACE, "fallback_locale", localizer.getFallbackLocaleId());
		}

		// supported_locales is always written, even with no locales, while writeValues leaves the
		// file element out in that case.
		writeLocaleInfo(serializer, localizer);
		writeValues(serializer, localizer);

		serializer.endTag(NAMESPACE, "locxml");
		serializer.endDocument();
	}

	private void writeLocaleInfo(XmlSerializer serializer, AbstractLocalizer<?, ?> localizer) throws IOException {
		serializer.startTag(NAMESPACE, "supported_locales");
		for (AbstractLocalizer.LocaleInfo localeInfo : localizer.getSupportedLocaleInfos()) {
			serializer.startTag(NAMESPACE, "locale");
			serializer.attribute(NAMESPACE, "id", localeInfo.getLocaleId());
			// Visibility is stored as availability, which the reader passes back as the published
			// flag.
			serializer.attribute(NAMESPACE, "availability", Boolean.toString(localeInfo.isVisible()));
			serializer.endTag(NAMESPACE, "locale");
		}
		serializer.endTag(NAMESPACE, "supported_locales");
	}

	private void writeValues(XmlSerializer serializer, AbstractLocalizer<Entity, Property> localizer)
			throws IOException {
		Collection<AbstractLocalizer.LocaleInfo> localeInfos = localizer.getSupportedLocaleInfos();
		if (localeInfos.size() == 0) {
			return;
		}

		serializer.startTag(NAMESPACE, "file");
		Collection<AbstractLocalizer.LocaleInfo> supportedInfos = localizer.getSupportedLocaleInfos();
		// Copying into an array lets the locales be sorted without touching the localizer's
		// collection, so labels list their p elements in a stable order.
		AbstractLocalizer.LocaleInfo[] locales = localizer.getSupportedLocaleInfos().toArray(
				new AbstractLocalizer.LocaleInfo[supportedInfos.size()]);
		int nLocales = locales.length;
		// sort the locales so that entries are written in a stable order
		Arrays.sort(locales, new LocaleComparator());
		Collection<AbstractLocalizer<Entity, Property>.LocalizedProperties> list = localizer.getAllProperties();
		for (AbstractLocalizer<Entity, Property>.LocalizedProperties properties : list) {
			Collection<Property> props = properties.getProperties();
			String entity_id = getEntityId(properties.getEntity());
			for (Property property : props) {
				String property_id = getPropertyId(property);
				serializer.startTag(NAMESPACE, "label");
				serializer.attribute(NAMESPACE, "id", entity_id);
				serializer.attribute(NAMESPACE, "property", property_id);

				boolean isChangedOriginalValue = false;
				Object oriValue, storedValue = null;
				// The DEV_LOCALE entry holds the stored source value, which is compared with the
				// attribute's current value on the EMF object.
				AbstractLocalizer.MessageEntry<Property> msgEntry = properties.getMessageEntry(property, AbstractLocalizer.DEV_LOCALE, false);
				if (msgEntry != null) {
					storedValue = msgEntry.getValue();
				}
				if (storedValue != null) {
					// The casts need the entity to be an EObject and the property an EAttribute.
					// The flag is true only when both values exist and differ, e.g. stored "Save"
					// against current "Save all"; a null current value never counts as a change.
					oriValue = ((EObject) properties.getEntity()).eGet((EAttribute) property);
					// equals may be problematic, maybe use String equality of serialized value...
					isChangedOriginalValue = oriValue != null && !oriValue.equals(storedValue);
				}

				for (int i = 0; i < nLocales; i++) {
					AbstractLocalizer.LocaleInfo locale = locales[i];
					AbstractLocalizer.MessageEntry<Property> messageEntry = properties.getMessageEntry(property, locale, false);
					writeEntry(serializer, messageEntry, locale, isChangedOriginalValue);
				}
				serializer.endTag(NAMESPACE, "label");
			}
		}
		serializer.endTag(NAMESPACE, "file");
	}

	private void writeEntry(XmlSerializer serializer, AbstractLocalizer.MessageEntry<Property> messageEntry,
			AbstractLocalizer.LocaleInfo locale, boolean isChanged) throws IOException {
		if (messageEntry == null) {
			// A locale without an entry writes nothing, except DEV_LOCALE (matched by reference),
			// which still gets an empty p carrying its locale id.
			if (locale.getLocale() == AbstractLocalizer.DEV_LOCALE) {
				serializer.startTag(NAMESPACE, "p");
				serializer.attribute(NAMESPACE, "locale", locale.getLocaleId());
				serializer.endTag(NAMESPACE, "p");
			}
			return;
		}
		serializer.startTag(NAMESPACE, "p");
		if (locale != null) {
			serializer.attribute(NAMESPACE, "locale", locale.getLocaleId());
		}

		// mark this translation as changed, then it needs retranslation.
		if (locale.getLocale() != AbstractLocalizer.DEV_LOCALE) {
			// The source locale gets no status. For other locales, a changed source replaces the
			// stored status with NEEDS_REVIEW_TRANSLATION, and a status whose value is null writes
			// no status attribute.
			String statusName = messageEntry.getStatus().getValue();
			if (statusName != null) {
				if (isChanged) {
					serializer.attribute(NAMESPACE, "status", MessageStatus.NEEDS_REVIEW_TRANSLATION.getValue());
				} else {
					serializer.attribute(NAMESPACE, "status", statusName);
				}
			}
		}

		if (messageEntry.getLastUpdated() != null) {
			// Epoch milliseconds, the form the reader parses back.
			String date = Long.toString(messageEntry.getLastUpdated().getTime());
			serializer.attribute(NAMESPACE, "lastupdate", date);
		}
		boolean approved = messageEntry.getApproved();
		// Only true is written; the reader treats a missing approved attribute as false, so the
		// value survives a round trip.
		if (approved) {
			serializer.attribute(NAMESPACE, "approved", Boolean.toString(approved));
		}

		String text = null;
		// A null value leaves the p empty; otherwise the subclass converts the value using the
		// entry's property.
		if (messageEntry.getValue() != null) {
			text = convertToString(messageEntry.property, messageEntry.getValue());
			serializer.text(text);
		}
		serializer.endTag(NAMESPACE, "p");
	}

	// ---------------------- DELEGATES -------------------------------
	public abstract String getEntityId(Entity entity);

	/**
	 * Must return the id that the reader's getPropertyById resolves for the same entity.
	 */
	public abstract String getPropertyId(Property property);

	public abstract String convertToString(Property property, Object value);
}
