package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

import java.util.List;

/**
 * Static lookups shared by the BICS generator; the private constructor prevents instances.
 */
public final class BICSQueryGeneratorHelpers {
    private BICSQueryGeneratorHelpers() {
    }

    /**
     * The OLAP binding expression serves as the object's unique name. An object without an OLAP
     * binding raises an internal error instead of returning null.
     */
    public static String getUniqueName(final BusinessItem bobj) {
        final OLAPBinding binding = BindingHelper.getOLAPBinding(bobj);
        if (binding == null) {
            final String errMsg = Messages.getLocalizedMessage(Messages.NULL_OLAP_BINDING, bobj.getBusinessName());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errMsg);
        }
        return binding.getExpression();
    }

    /**
     * Returns the unique name of a measure.
     * 
     * @param measure
     *        - business object for which the unique name is found
     * @return the unique name based on the OLAP binding
     */
    static String getUniqueNameFromBusinessObject(Measure measure) {
        return getUniqueName(measure);
    }

    /**
     * Finds the characteristic of the query view that corresponds to the dimension of a business object.
     * 
     * @param queryView
     *        to use
     * @param busObj
     *        - business object for which the characteristic is found
     * @return the characteristic named after the unique name of the business object's dimension
     * @throws IllegalArgumentException if no dimension is found for the business object or if QueryView doesn't
     *         have characteristic with calculated unique name
     */
    static IQvCharacteristic getCharacteristic(IQueryView queryView, BusinessObject busObj) {
        // Stays null for any other business object type, and for an attribute whose container is
        // not a level, hierarchy or dimension; that case is rejected below.
        BusinessItem dimension = null;

        // Levels and hierarchies reach their dimension through the hierarchy's container, and the
        // cast requires that container to be a Dimension.
        if (busObj instanceof Level) {
            Level level = (Level) busObj;
            Hierarchy hierarchy = level.getHierarchy();
            dimension = (Dimension) hierarchy.eContainer();
        } else if (busObj instanceof Dimension) {
            dimension = (Dimension) busObj;
        } else if (busObj instanceof Hierarchy) {
            Hierarchy hierarchy = (Hierarchy) busObj;
            dimension = (Dimension) hierarchy.eContainer();
        } else if (busObj instanceof Attribute) {
            // An attribute may hang off a level, a hierarchy or directly off a dimension, so its
            // container decides the path up to the dimension.
            Attribute property = (Attribute) busObj;
            Object container = property.eContainer();

            if (container instanceof Level) {
                Level level = (Level) container;
                dimension = (Dimension) level.getHierarchy().eContainer();
            } else if (container instanceof Hierarchy) {
                Hierarchy hierarchy = (Hierarchy) container;
                dimension = (Dimension) hierarchy.eContainer();
            } else if (container instanceof Dimension) {
                dimension = (Dimension) container;
            }
        }

        if (dimension == null) {
            throw new IllegalArgumentException(
                                               String.format("No Dimension for business object of type '%s'",
                                                             busObj.getClass().getName()));
        }
        // The characteristic is looked up by the dimension's binding expression, so that
        // expression must equal the characteristic name in the query view.
        String characteristicName = getUniqueName(dimension);
        IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
        if (characteristic == null) {
            throw new IllegalArgumentException(
                                               String.format("No Characteristic found in QueryView with name '%s'",
                                                             characteristicName));
        }

        return characteristic;
    }

    /**
     * Retrieves a business object based on its identifier with multiple backup solutions: 1) look up the
     * identifier as is, 2) look up the identifier converted from old tags, 3) fallback verification for
     * hierarchies
     * 
     * @param queryUniverse
     *        user context used to retrieve the business object
     * @param objectId
     *        identifier of the object inside the universe
     * 
     * @return business object retrieved from the identifier, null if none is found
     */
    public static BusinessObject getBusinessObject(final QueryUniverseImpl queryUniverse, final String objectId) {
        // first try to find the BO with the original identifier
        BusinessObject result = queryUniverse.getBusinessObjectFromIdentifier(objectId);
        // The fallbacks run only when the direct identifier lookup returned null; the first hit is
        // returned.
        if (result == null) {
            // try again with the identifier converted from the old tag format; if it is unchanged, only
            // hierarchies get a fallback search
            String checkedObjectId = NameBuilder.checkObjectIdentifierOldTags(objectId);
            // An unchanged identifier means there were no old tags, so repeating the same lookup
            // would find nothing new. Only hierarchy identifiers then get the tree search.
            if (checkedObjectId.equals(objectId)) {
                if (NameBuilder.isHierarchy(objectId)) {
                    result = getBusinessObjectByIdentifierWithFallBack(queryUniverse.getUniverse(), objectId);
                }
            } else {
                result = queryUniverse.getBusinessObjectFromIdentifier(checkedObjectId);
            }
        }
        return result;
    }

    /**
     * Same lookup as getBusinessObject, but it never returns null: a missing object becomes an
     * InvalidObject error carrying the identifier.
     */
    static BusinessObject safeGetBusinessObject(final QueryUniverseImpl qu, final String objectId) {
        final BusinessObject busObj = getBusinessObject(qu, objectId);
        if (busObj == null) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, objectId);
        }
        return busObj;
    }

    /**
     * Retrieves the hierarchy business object whose identifier extends the given identifier
     * 
     * @param universe
     *        cannot be null
     * @param identifier
     *        cannot be null
     * @return Business object of the hierarchy if it exists, null otherwise
     */
    protected static BusinessObject getBusinessObjectByIdentifierWithFallBack(final Universe universe,
                                                                              final String identifier) {

        // A universe without a root folder has nothing to search.
        if (universe.getRootFolder() == null) {
            return null;
        }
        final BusinessItem businessItem = getBusinessItemByIdentifierWithFallBack(universe.getRootFolder()
                                                                                          .getBusinessItems(),
                                                                                  identifier);
        // A match that is not a BusinessObject counts as not found.
        if (businessItem instanceof BusinessObject) {
            return (BusinessObject) businessItem;
        }
        return null;
    }

    /**
     * Recursive method that explores folders and dimensions to find a matching BusinessItem
     * 
     * @param businessItems
     *        business items to look at
     * @param identifier
     *        the identifier of the hierarchy to find
     * @return the matching business item, null if nothing corresponds to the hierarchy
     */
    private static BusinessItem getBusinessItemByIdentifierWithFallBack(final List<? extends BusinessItem> businessItems,
                                                                        final String identifier) {
        // This check runs on every recursive call, so a null identifier fails even when the list
        // is empty.
        if (identifier == null) {
            throw new IllegalArgumentException("identifier cannot be null");
        }
        // Depth-first walk in list order: the first qualifying hierarchy wins, even one nested in
        // an earlier folder or dimension. Items other than hierarchies, dimensions and folders are
        // neither matched nor descended into.
        for (final BusinessItem businessItem : businessItems) {
            if (businessItem instanceof Hierarchy) {
                // Matching uses the extends check rather than exact equality, so several
                // hierarchies could qualify; only the first one reached is returned.
                if (BICSNameBuilder.hierarchyIdentifierExtendsHierarchyName(businessItem.getIdentifier(), identifier)) {
                    return businessItem;
                }
            } else if (businessItem instanceof Dimension) {
                final BusinessItem businessItemHierarchy = getBusinessItemByIdentifierWithFallBack(((Dimension) businessItem)
                                                                                                          .getHierarchies(),
                                                                                                  identifier);
                if (businessItemHierarchy != null) {
                    return businessItemHierarchy;
                }
            } else if (businessItem instanceof Folder) {
                final BusinessItem businessItemInFolder = getBusinessItemByIdentifierWithFallBack(((Folder) businessItem)
                                                                                                          .getBusinessItems(),
                                                                                                  identifier);
                if (businessItemInFolder != null) {
                    return businessItemInFolder;
                }
            }
        }
        return null;
    }
}
