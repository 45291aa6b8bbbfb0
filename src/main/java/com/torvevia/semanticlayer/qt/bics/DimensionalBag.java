/*
 * Collects, for one query view characteristic, the business objects used as results and as
 * filters. analyze() then decides whether that characteristic is read flat or through a single
 * hierarchy, and configures it to match. Both lists ignore duplicates and keep their insertion
 * order. analyze reads both lists once, so it should run after every object has been added. The
 * member selection and stripped flag are only stored here for callers.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;

import java.util.ArrayList;
import java.util.List;

final class DimensionalBag {

    private final BICSClient bicsClient;

    private final List<BusinessObject> results = new ArrayList<BusinessObject>();

    private final List<BusinessObject> filters = new ArrayList<BusinessObject>();

    private final IQvCharacteristic characteristic;

    private MemberSelection memberSelection;

    private boolean isStripped;

    DimensionalBag(BICSClient bicsClient,
                   IQvCharacteristic characteristic) {
        this.bicsClient = bicsClient;
        this.characteristic = characteristic;
    }

    IQvCharacteristic getCharacteristic() {
        return characteristic;
    }

    void addResultObject(BusinessObject object) {
        // Duplicates are detected with equals, so adding the same object twice keeps a single
        // entry.
        if (!results.contains(object)) {
            results.add(object);
        }
    }

    List<BusinessObject> getResultObjects() {
        return results;
    }

    boolean isInResultObjects() {
        return !results.isEmpty();
    }

    void setMemberSelection(MemberSelection memberSelection) {
        this.memberSelection = memberSelection;
    }

    MemberSelection getMemberSelection() {
        return memberSelection;
    }

    void addFilter(BusinessObject object) {
        if (!filters.contains(object)) {
            filters.add(object);
        }
    }

    void setStripped(boolean value) {
        isStripped = value;
    }

    boolean isStripped() {
        return isStripped;
    }

    void analyze() throws OlapException {
        if (characteristic == null) {
            // Without a characteristic there is nothing to configure, so the consistency checks
            // below are skipped as well.
            return;
        }

        Hierarchy hierarchy = null;
        boolean forceFlatCharacteristic = false;

        // Results and filters are checked together, so a hierarchy used only in a filter must
        // still agree with the hierarchies used in results.
        List<BusinessObject> allObjects = new ArrayList<BusinessObject>(results);
        allObjects.addAll(filters);
        for (final BusinessObject busObj: allObjects) {
            Hierarchy explicitHierarchy = null;
            // Levels contribute their hierarchy, hierarchies contribute themselves, and a
            // dimension asks for flat mode; any other type, such as an attribute, affects neither
            // choice.
            if (busObj instanceof Level) {
                explicitHierarchy = ((Level) busObj).getHierarchy();
            } else if (busObj instanceof Hierarchy) {
                explicitHierarchy = (Hierarchy) busObj;
            } else if (busObj instanceof Dimension) {
                forceFlatCharacteristic = true;
            }

            if (explicitHierarchy != null) {
                // The first explicit hierarchy fixes the choice. Example: two levels of H1 pass,
                // but a level of H1 followed by hierarchy H2 throws.
                if (hierarchy == null
                        || explicitHierarchy.equals(hierarchy)) {
                    hierarchy = explicitHierarchy;
                } else {
                    throw new RuntimeException("Inconsistent hierarchies "
                            + hierarchy.getBusinessName() + " and "
                            + explicitHierarchy.getBusinessName());
                }
            }
        }

        // A dimension combined with any level or hierarchy throws, since the characteristic cannot
        // be read flat and hierarchically at once.
        if (hierarchy != null && forceFlatCharacteristic) {
            throw new RuntimeException(
                "Inconsistent mix of flat characteristic and hierarchy"
            );
        }

        // Example: results hold only attributes, so no hierarchy is found and flat mode is forced
        // unless a hierarchy variable manages the characteristic. With empty results, for example
        // filters only, nothing is forced here.
        if (hierarchy == null && !results.isEmpty()) {
            if (forceFlatCharacteristic || !bicsClient.isManagedByHierarchyVariable(characteristic)) {
                // Force usage of flat characteristic if there are results
                // but no hierarchy used, unless a hierarchy variable manages the characteristic.
                forceFlatCharacteristic = true;
            }
        }

        if (forceFlatCharacteristic) {
            // Where flat mode is supported, the hierarchy is deactivated. Otherwise the hierarchy
            // stays active and only its initial drill level is changed.
            if (characteristic.supportsFlatMode()) {
                if (characteristic.getHierarchy() != null) {
                    characteristic.getHierarchy().setActive(false);
                }
            } else {
                final IQvHierarchy qvHierarchy = characteristic.getHierarchy();
                if (qvHierarchy != null) {
                    qvHierarchy.setInitialDrillLevel(127);
                }
            }
        } else if (hierarchy != null) {
            // The hierarchy's unique name is its OLAP binding expression; getUniqueName throws if
            // the hierarchy has no OLAP binding.
            String hierarchyName = BICSQueryGeneratorHelpers.getUniqueName(hierarchy);
            bicsClient.setHierarchyWithCustomDrillLevel(characteristic, hierarchyName);
        }
    }
}
