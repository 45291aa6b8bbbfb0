/*
 * Registers with the OSGi platform, under a single contributor id, a plugin descriptor that
 * declares the ftrewriting extension point and an empty extension of it. The descriptor comes from
 * one instance created when the class loads, and addContribution registers that descriptor before
 * adding the caller's own contribution under the same id.
 */
package com.torvevia.semanticlayer.qt.ftrewriting;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

public class RewritingContributionDefinition implements PlatformContribution {
    
    private static final String EXTENSION_POINT_ID  = "ftrewriting";
    private static final String CONTRIBUTOR_ID      = "com.torvevia.semanticlayer.qt";
    
    /**
     * The full name is the contributor id plus the point id, e.g.
     * "com.torvevia.semanticlayer.qt.ftrewriting".
     */
    public  static final String EXTENSION_POINT_NAME = CONTRIBUTOR_ID + '.' + EXTENSION_POINT_ID;
    
    private static RewritingContributionDefinition theInstance = new RewritingContributionDefinition();
    
    private RewritingContributionDefinition() {
    }

    @Override
    public String getContributionDefinition() {
        return "<plugin>"
            + "<extension-point id=\"" + EXTENSION_POINT_ID + "\" name=\"" + EXTENSION_POINT_NAME + "\" schema=\"schema/ftrewriting.exsd\"/>"
            + "<extension point=\"" + EXTENSION_POINT_NAME + "\"></extension>"
            + "</plugin>";
    }
    
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_ID, theInstance);
    }
    
    public static void addContribution(PlatformContribution contribution) {
        // The point definition is added on every call and always before the caller's contribution,
        // so a contribution never reaches the platform ahead of the point it extends.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_ID, contribution);
    }


}
