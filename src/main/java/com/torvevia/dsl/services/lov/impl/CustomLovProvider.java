/*
 * Lets a data provider hand back a ready LovProvider for a given LOV info and settings.
 */
package com.torvevia.dsl.services.lov.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;

/**
 * A data provider that gives the lists of values of its prompts itself; the LOV service asks it
 * before building a provider of its own.
 */
public interface CustomLovProvider {

	LovProvider getLovProvider(LovInfo lovInfo, LovProviderSettings settings);
}
