/*
 * Turns a universe's localized texts into flat LocalizationBinding records (element identifier,
 * attribute name, platform locale and string) appended to a caller-supplied list. Both public
 * entry points walk the business layer localizer and then the data foundation localizer with the
 * same filter. The cube variant keeps entities that are neither a Prompt nor a Context, and the
 * QXP variant keeps only those, so the two filters split the entities between them. Rejected
 * entities are only traced, not returned.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.datasource.FallbackLocaleUtil;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class LocalizationInfoFactory
{

	/**
	 * Collects the localization bindings of the universe entities that are
	 * neither prompts nor contexts.
	 * 
	 * @param U
	 *            the universe
	 * @param out
	 *            list receiving the bindings
	 */
	public static void buildLocalizationInfoForCubeDataSource(Universe U, List<LocalizationBinding> out)
	{

		buildLocalizationInfo(DataSourceFactory.getBusinessLayerLocalizer(U), out, new NotPredicate(
				new OnlyPromptsAndContexts()));
		buildLocalizationInfo(DataSourceFactory.getDataFoundationLocalizer(U), out, new NotPredicate(
				new OnlyPromptsAndContexts()));
	}

	/**
	 * Collects the localization bindings of the universe prompts and
	 * contexts.
	 * 
	 * @param U
	 *            the universe
	 * @param out
	 *            list receiving the bindings
	 */
	public static void buildLocalizationInfoForQXP(Universe U, List<LocalizationBinding> out)
	{
		buildLocalizationInfo(DataSourceFactory.getBusinessLayerLocalizer(U), out, new OnlyPromptsAndContexts());
		buildLocalizationInfo(DataSourceFactory.getDataFoundationLocalizer(U), out, new OnlyPromptsAndContexts());
	}

	
	private static void buildLocalizationInfo(EMFLocalizer localizer, List<LocalizationBinding> out,
			Predicate filter)
	{
		// A universe without a localizer for a given layer contributes no bindings for that layer.
		if (localizer == null)
			return;
		// Built from the same supported locales that are iterated below, and used to turn each one
		// into the platform locale string stored on the binding.
		FallbackLocaleUtil fallbackUtil = new FallbackLocaleUtil(localizer.getSupportedLocale());

		List<EObject> skippedObject = new ArrayList<EObject>();
		for (EObject entity : localizer.getEntities())
		{
			// Entities that are not Identifiable or that fail the filter go to skippedObject. For
			// example, a Prompt is skipped by the cube pass and kept by the QXP pass.
			if (entity instanceof Identifiable && filter.isValid(entity))
			{
				Identifiable identifiable = (Identifiable) entity;
				EAttribute[] propertiesForEntity = localizer.getPropertiesForEntity(entity);
				for (EAttribute attribute : propertiesForEntity)
				{
					for (Locale locale : localizer.getSupportedLocale())
					{
						// One binding is produced for each entity, localized attribute and visible
						// locale whose entry exists and passes okForLocalization. For example, two
						// attributes and three visible locales yield up to six bindings.
						if (localizer.isLocaleVisible(locale))
						{

							AbstractLocalizer.MessageEntry<EAttribute> messageEntry = localizer
									.getMessageEntry(identifiable, attribute, locale, false);
							if (messageEntry != null)
							{
								MessageStatus status = messageEntry.getStatus();
								boolean okForLocalization = DataSourceFactory.okForLocalization(status);
								if (okForLocalization)
								{
									Object object = messageEntry.getValue();
									// A null value stays null in the binding instead of becoming
									// the text null.
									String message = object == null ? null : object.toString();
									String platform_locale = fallbackUtil.getFallbackByLocaleAsString(locale);
									out.add(createLocalizationBinding(identifiable, attribute, platform_locale,
											message));
								}
							}
						}
					}
				}
			}
			else
			{
				skippedObject.add(entity);
			}
		}
		// The skipped list is traced once per localizer, after all of its entities have been
		// examined.
		TraceLog.XS("LocalizationInfoFactory.skippedObject %s", skippedObject);
	}



	/**
	 * Creates a localization binding for one localized attribute of an entity.
	 * 
	 * @param identifiable the localized entity
	 * @param attribute the localized attribute
	 * @param platform_locale the platform locale
	 * @param message the localized string
	 */
	private static LocalizationBinding createLocalizationBinding(Identifiable identifiable, EAttribute attribute,
			String platform_locale, String message)
	{
		LocalizationBinding createLocalizationBinding = rpcFactory.eINSTANCE.createLocalizationBinding();
		createLocalizationBinding.setElementId(identifiable.getIdentifier());
		// The field holds the EMF attribute name, so a binding is matched by entity identifier
		// plus attribute name plus locale.
		createLocalizationBinding.setField(attribute.getName());
		createLocalizationBinding.setLocale(platform_locale);
		createLocalizationBinding.setLocalizedString(message);
		return createLocalizationBinding;
	}
	
	
	interface Predicate
	{
		boolean isValid(EObject eObject);
	}

	/**
	 * Inverts another predicate, so the one prompt-and-context test serves both the cube pass and
	 * the QXP pass.
	 */
	static class NotPredicate implements Predicate
	{

		private Predicate predicate;

		NotPredicate(Predicate predicate)
		{
			this.predicate = predicate;

		}

		@Override
		public boolean isValid(EObject item)
		{
			return !this.predicate.isValid(item);
		}

	}

	static class OnlyPromptsAndContexts implements Predicate
	{
		@Override
		public boolean isValid(EObject eObject)
		{
			// Both data foundation contexts and parameter prompts count; every other EObject is
			// rejected.
			return (eObject instanceof Prompt || eObject instanceof Context);
		}
	}
	
	
}
