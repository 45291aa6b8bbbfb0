/*
 * Supplies the framework with an XML plugin description that declares four managed services: two
 * of type ConsumptionService and two of type UniverseProviderService, each bound to a scheme
 * value. The description is built once into a constant and returned by getContributionDefinition.
 * Calling register passes the single private instance that carries it to SessionContribution.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.consumption.memory.MemoryConsumptionService;

public class ConsumptionContribution implements PlatformContribution {

    /**
     * Class names go in through getName(), so the XML follows any rename or move of those classes.
     * No piece ends in a line break, so the result is one long line, and the leading spaces inside
     * each piece keep the attribute names apart. The first service names a factoryClass and the
     * other three name a serviceClass. In order, the scheme values are "*", "memory", "mdsfs" and
     * "memory".
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
            .append("<plugin>")
            .append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
            .append("    <managedService")
            .append("          description=\"consumption service default implementation\"")
            .append("          factoryClass=\"").append(ConsumptionServiceFactory.class.getName())
            .append("\"")
            .append("          name=\"DefaultConsumptionService\"")
            .append("          scheme=\"*\"")
            .append("          type=\"").append(ConsumptionService.class.getName()).append("\">")
            .append("    </managedService>").append("  </extension>")
            .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
            .append("    <managedService")
            .append("          description=\"consumption service memory implementation\"")
            .append("          serviceClass=\"").append(MemoryConsumptionService.class.getName()).append("\"")
            .append("          name=\"MemoryConsumptionService\"")
            .append("          scheme=\"memory\"")
            .append("          type=\"").append(ConsumptionService.class.getName()).append("\">")
            .append("    </managedService>").append("  </extension>")
            .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
            .append("    <managedService")
            .append("          description=\"consumption service memory implementation\"")
            .append("          serviceClass=\"").append(FSUniverseProviderService.class.getName()).append("\"")
            .append("          name=\"FSUniverseProviderService\"")
            .append("          scheme=\"mdsfs\"")
            .append("          type=\"").append(UniverseProviderService.class.getName()).append("\">")
            .append("    </managedService>").append("  </extension>")
            .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
            .append("    <managedService")
            .append("          description=\"consumption service memory implementation\"")
            .append("          serviceClass=\"").append(MemoryUniverseProviderService.class.getName()).append("\"")
            .append("          name=\"MemoryUniverseProviderService\"")
            .append("          scheme=\"memory\"")
            .append("          type=\"").append(UniverseProviderService.class.getName()).append("\">")
            .append("    </managedService>").append("  </extension>")
            .append("</plugin>")
            .toString();

    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static final ConsumptionContribution SINGLETON = new ConsumptionContribution();

    private ConsumptionContribution() {
        // NOP
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Each call hands this same instance to SessionContribution, so the definition it exposes is
     * identical every time.
     */
    public static void register() {
        SessionContribution.addContribution(SINGLETON);
    }
}
