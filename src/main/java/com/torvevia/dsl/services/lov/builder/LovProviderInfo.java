/*
 * Carries the LOV asked for and its settings to a LovProviderBuilder; both values are fixed at
 * construction and stored as given, and subclasses add the source of each provider type.
 */
package com.torvevia.dsl.services.lov.builder;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * What a {@link LovProviderBuilder} needs to build a LOV provider: the LOV asked for and its
 * settings. Each provider type adds its own source in a subclass.
 */
public class LovProviderInfo {

    private final LovInfo lovInfo;

    private final LovProviderSettings lovProviderSettings;

    public LovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings) {
        this.lovInfo = lovInfo;
        this.lovProviderSettings = lovProviderSettings;
    }

    public LovInfo getLovInfo() {
        return lovInfo;
    }

    public LovProviderSettings getLovProviderSettings() {
        return lovProviderSettings;
    }
}
