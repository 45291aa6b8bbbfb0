/*
 * Copies the per-locale name and description translations of legacy items onto the items they were
 * converted to. migrate iterates over every supported legacy locale, adds it to the target
 * localizer and, for each pair in the entity map, copies the name into businessName and the
 * description into description. Each copied entry keeps its value, status, date and approval. A
 * null map returns the target unchanged, without adding any locale.
 */
package com.torvevia.universe.migration.locxml;

import com.torvevia.mds.resource.localization.AbstractLocalizer.MessageEntry;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.xi.sdk.localisation.LocaleInfo;
import com.torvevia.xi.sdk.localisation.MessageValue;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIEntity;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Copies the translations of the items of a universe of the former format to the items they were converted to: the
 * translated name becomes the translated business name, the translated description the translated
 * description, with their status, date and approval.
 */
public class XIToLocalizerConvert {

  /**
   * Looked up by name on each target object's EClass; objects whose class lacks one of these
   * attributes get no translation for it.
   */
  private static final String BUSINESS_NAME = "businessName";
  private static final String DESCRIPTION = "description";

  public EMFLocalizer migrate(UnvLocalizer xiLocalizer, EMFLocalizer target, Map<XIEntity, EObject> entitiesMap) {
    if (entitiesMap == null) {
      return target;
    }
    for (LocaleInfo localeInfo : xiLocalizer.getSupportedLocales()) {
      // The locale is added even when no entry is copied for it.
      target.addSupportedLocale(localeInfo.getLocale(), true);
      // Work grows as locales times mapped entities times two properties.
      for (Map.Entry<XIEntity, EObject> entity : entitiesMap.entrySet()) {
        copy(xiLocalizer, target, entity.getKey(), UnvLocalizer.NAME, entity.getValue(), BUSINESS_NAME, localeInfo);
        copy(xiLocalizer, target, entity.getKey(), UnvLocalizer.DESCRIPTION, entity.getValue(), DESCRIPTION, localeInfo);
      }
    }
    return target;
  }

  private static void copy(UnvLocalizer xiLocalizer, EMFLocalizer target, XIEntity xiEntity, int property,
      EObject object, String attributeName, LocaleInfo localeInfo) {
    MessageValue.MessageEntry xiEntry = xiLocalizer.getMessageEntry(xiEntity, property, localeInfo.getLocale(), false);
    EStructuralFeature feature = object.eClass().getEStructuralFeature(attributeName);
    // Nothing is written when the legacy item has no translation for this property and locale, or
    // when the target feature is missing or is not an attribute.
    if (xiEntry == null || !(feature instanceof EAttribute)) {
      return;
    }
    MessageEntry<EAttribute> entry = target.getMessageEntry(object, (EAttribute) feature, localeInfo.getLocale(), true);
    // Overwrites the target entry's value, status, date and approval with those of the legacy
    // entry.
    entry.setValue(xiEntry.getValue());
    entry.setStatus(xiEntry.getStatus());
    entry.setLastUpdated(xiEntry.getLastUpdated());
    entry.setApproved(xiEntry.getApproved());
  }
}
