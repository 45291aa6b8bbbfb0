package com.torvevia.dsl.commons.platform;

/**
 * A contribution to the extension registry, written in the plug-in manifest syntax
 * (<code>&lt;plugin&gt;</code> holding <code>extension-point</code> and <code>extension</code> elements).
 */
public interface PlatformContribution {

    /**
     * @return the XML definition of the contribution
     */
    String getContributionDefinition();
}
