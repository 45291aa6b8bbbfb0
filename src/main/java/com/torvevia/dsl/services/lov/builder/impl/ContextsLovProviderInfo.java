/*
 * Carries the inputs for building a contexts LOV provider. The LOV info and settings go to the
 * superclass, and the context parameter is kept here, fixed at construction and read back through
 * its getter.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.ContextParameter;

/**
 * The source of a contexts LOV provider: the context parameter whose contexts are the values.
 */
public class ContextsLovProviderInfo extends LovProviderInfo
{
    private final ContextParameter contextParameter;

    public ContextsLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final ContextParameter contextParameter)
    {
        super(lovInfo, lovProviderSettings);
        this.contextParameter = contextParameter;
    }

    public ContextParameter getContextParameter()
    {
        return contextParameter;
    }
}
