/*
 * Builds the OLAP metadata for one cube (dimensions, their properties, hierarchies and measures)
 * out of a BICS query, while subclasses supply the query access: characteristics, structures, axis
 * membership and data cells. Each public method builds lists of IOlapProperty, starting with the
 * catalog and cube names, and passes them to OlapEntityFactory, which creates entities bound to
 * the BICS client. The planning flag isPQuery changes behaviour throughout: free-axis
 * characteristics are dropped, runtime attributes and presentations are used, and data-cell safety
 * is not enforced. Measures come from the key-figure structure, which is flattened depth-first
 * into one measure per member, and each measure's properties are merged from its data cells.
 * getDimensions, getHierarchies and getMeasures rethrow BIBaseRuntimeException as BICSException.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSAttribute;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchy;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSKeyFigure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSObject;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureNode;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses implement the abstract query accessors below; the final methods here fix how their
 * results become OLAP entities, so a subclass cannot change that mapping.
 */
public abstract class AbstractMetadataProvider implements OlapMetadataProvider {
    /**
     * Value written as DIM_UID for every dimension that getDimensions builds.
     */
    private static final String UNDEFINED_DIMENSION_UID_VALUE = "Undefined";
    /**
     * Passed to every created entity and asked canSwapAxis for structures.
     */
    private final BICSClientImpl bicsClient;
    /**
     * Source of the catalog and cube names in every property list, and the parent of dimensions
     * and measures.
     */
    private final ICube cube;
    /**
     * Set once in the constructor; selects planning behaviour in every public method.
     */
    private final boolean isPQuery;

    /**
     * Instantiates a new bICS metadata provider.
     * 
     * @param client
     *            the client
     * @param cube
     *            the cube
     * @param isPQuery
     *            whether the query is a planning query
     */
    public AbstractMetadataProvider(BICSClientImpl client, ICube cube, boolean isPQuery) {
        // Values are stored as given without checks; a null cube fails later, when getCatalog or
        // getName is called on it.
        this.bicsClient = client;
        this.cube = cube;
        this.isPQuery = isPQuery;
    }

    // Abstract methods

    protected abstract BICSCharacteristic getQueryCharacteristic(String characteristicName);

    /**
     * The order of this list becomes the order of the returned dimensions.
     */
    protected abstract List<BICSCharacteristic> getQueryCharacteristics();

    /**
     * Only called with Axis.FREE, to leave free characteristics out of planning dimensions.
     */
    protected abstract boolean axisContainsCharacteristic(Axis axis, String charac);

    /**
     * Only called with Axis.FREE, to return no measures when a planning key-figure structure is
     * free.
     */
    protected abstract boolean axisContainsStructure(Axis axis, String charac);

    /**
     * Turned into the DIM_ORDINAL string of the dimension.
     */
    protected abstract int getCharacteristicIndex(String characteristicName);

    /**
     * Called with 0 and 1 as a fallback when there is no key-figure structure; a null result is
     * tolerated and means no structure.
     */
    protected abstract BICSStructure getStructure(int axisIndex);

    /**
     * A null result makes getMeasures fall back to getStructure(0) and getStructure(1).
     */
    protected abstract BICSStructure getKeyFigureStructure();

    /**
     * Used as the secondary structure whose members combine with each key figure to look up data
     * cells; may be null.
     */
    protected abstract BICSStructure getStructureWithNoKeyFigure();

    /**
     * Single cell used to build the one measure when the primary structure yields no members.
     */
    protected abstract BICSDataCell getDataCell();

    /**
     * Cell for a key figure alone; null means that member gets no measure.
     */
    protected abstract BICSDataCell getDataCell(BICSStructureMember measure);

    /**
     * Cell at the crossing of a primary and a secondary member; null cells are skipped.
     */
    protected abstract BICSDataCell getDataCell(BICSStructureMember measure1, BICSStructureMember measure2);

    /**
     * Every cell is scanned when the primary structure holds no key figures and the axes are not
     * swapped.
     */
    protected abstract List<BICSDataCell> getDataCells();

    // Utility Methods

    /**
     * 
     * @return client Returns the BICSClientImpl related to this OlapMetadataProvider
     */
    protected final BICSClientImpl getBICSClient() {
        return bicsClient;
    }

    private final ICube getCube() {
        return cube;
    }

    private final boolean isPQuery() {
        return isPQuery;
    }

    /**
     * For structures the result depends on two things: whether the structure holds key figures and
     * whether its axis can be swapped. Without swap, a key-figure structure is KeyFigures and any
     * other structure is Structure. With swap the two results are inverted. Other characteristics
     * are CalendarDate when their member value type is CALENDAR_DAY, and Regular otherwise.
     */
    private final DimensionType getDimensionType(BICSCharacteristic charac) throws OlapException {
        DimensionType dimensionType;

        if (charac.isStructure()) {
            // Relies on isStructure() being true only for BICSStructure instances; anything else
            // would throw ClassCastException here.
            BICSStructure structure = (BICSStructure) charac;

            if (!getBICSClient().canSwapAxis(charac.getName())) {
                if (structure.containsKeyFigures()) {
                    dimensionType = DimensionType.KeyFigures;
                } else {
                    dimensionType = DimensionType.Structure;
                }
            } else {
                if (structure.containsKeyFigures()) {
                    // swapAxis
                    dimensionType = DimensionType.Structure;
                } else {
                    // swapAxis
                    dimensionType = DimensionType.KeyFigures;
                }
            }
        } else {
            if (charac.getMemberValueType() == ValueType.CALENDAR_DAY) {
                dimensionType = DimensionType.CalendarDate;
            } else {
                dimensionType = DimensionType.Regular;
            }
        }

        return dimensionType;
    }

    // OlapMetadataProvider

    @Override
    public final IOlapCollection<IDimension> getDimensions() throws OlapException {
        // Builds one IDimension per query characteristic, named by the characteristic name for
        // both the name and the unique name.
        try {
            IOlapCollection<IDimension> dimensions = OlapEntityFactory.createOlapCollection();
            List<BICSCharacteristic> queryCharacteristics = getQueryCharacteristics();
            // Counts captions over all characteristics before the loop, so that a caption shared
            // by two characteristics gets extended on both of them; free characteristics skipped
            // in planning are still counted.
            Map<String, Integer> captionOccurence = detectDuplicatedCaptions(queryCharacteristics);

            for (BICSCharacteristic characteristic : queryCharacteristics) {
                // In planning, characteristics on the free axis produce no dimension.
                if (isPQuery()) {// Check if it's planning, if it's a free characteristic, in that case, do not add that
                                 // dimension
                    if (axisContainsCharacteristic(Axis.FREE, characteristic.getName())) {
                        continue;
                    }
                }

                String dimensionName = characteristic.getName();
                String dimensionUniqueName = characteristic.getName();
                String dimensionCaption;
                if (captionOccurence.get(characteristic.getText()) > 1) {
                    dimensionCaption = formatDimensionCaption(characteristic, true);
                } else {
                    dimensionCaption = formatDimensionCaption(characteristic, false);
                }
                String dimensionDescription = dimensionCaption;
                // The ordinal comes from the subclass index, not from the position in this loop,
                // so gaps remain where characteristics were skipped.
                String dimensionOrdinal = Integer.toString(getCharacteristicIndex(characteristic.getName()));
                String dimensionType = getDimensionType(characteristic).name();
                List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

                // adding catalog and cube name
                properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", getCube().getCatalog().getName())); //$NON-NLS-1$
                properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", getCube().getName())); //$NON-NLS-1$

                properties.add(OlapEntityFactory.createOlapProperty("DIM_NAM", dimensionName)); //$NON-NLS-1$
                properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionUniqueName)); //$NON-NLS-1$
                properties.add(OlapEntityFactory.createOlapProperty("DIM_UID", UNDEFINED_DIMENSION_UID_VALUE)); //$NON-NLS-1$
                properties.add(OlapEntityFactory.createOlapProperty("DIM_CAP", dimensionCaption)); //$NON-NLS-1$
                properties.add(OlapEntityFactory.createOlapProperty("DIM_ORDINAL", dimensionOrdinal)); //$NON-NLS-1$
                properties.add(OlapEntityFactory.createOlapProperty("DIM_ETYPE", dimensionType)); //$NON-NLS-1$
                // DFLT_HRY is added only when a hierarchy is assigned and the adapter actually
                // returns it.
                if (characteristic.isHierarchyAssigned()) {
                    BICSHierarchy assignedHierarchy = characteristic.getAssignedHierarchy();
                    if (assignedHierarchy != null) {
                        properties.add(OlapEntityFactory.createOlapProperty("DFLT_HRY", assignedHierarchy.getName())); //$NON-NLS-1$
                    }
                }
                // DSCRPTN holds the raw text, while the caption and description passed to the
                // entity may carry the name suffix.
                properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", characteristic.getText())); //$NON-NLS-1$

                IDimension dimension =
                        OlapEntityFactory.createOlapEntity(
                                IDimension.class,
                                getBICSClient(),
                                getCube(),
                                properties,
                                dimensionName,
                                dimensionDescription,
                                dimensionCaption,
                                dimensionUniqueName);

                dimensions.add(dimension);
            }
            return dimensions;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    /**
     * Scan list of characteristics to find duplicates
     * @param characteristics
     * @return the Map fulfilled with the characteristics occurrence count
     */
    private final static Map<String, Integer> detectDuplicatedCaptions(List<BICSCharacteristic> characteristics) {
        // Returns a count per text; a null text is counted under the null key, which HashMap
        // allows. Example: texts A, B, A give {A=2, B=1}.
        Map<String, Integer> captionOccurence = new HashMap<String, Integer>();
        for (BICSCharacteristic charact : characteristics) {
            String charText = charact.getText();

            if (captionOccurence.containsKey(charText)) {
                captionOccurence.put(charText, captionOccurence.get(charText) + 1);
            } else {
                captionOccurence.put(charText, 1);
            }
        }
        return captionOccurence;
    }

    /**
     * Extends caption definition with name if necessary.
     * 
     * @param charac
     *            current characteristic
     * @param needExtendedCaption
     *            flag set when caption is used by another characteristic
     * @return caption value
     */
    private final static String formatDimensionCaption(BICSCharacteristic charac, boolean needExtendedCaption) {
        // Example: text "Sales" and name S1 give "Sales (S1)" when extended, and "Sales"
        // otherwise.
        if (needExtendedCaption) {
            return String.format("%s (%s)", charac.getText(), charac.getName());
        } else {
            return charac.getText();
        }
    }

    /**
     * Lists the properties of one dimension, or of one of its hierarchies, in two parts. The first
     * part holds attribute properties built by OlapEntityHelpers. The second holds one property
     * for each presentation of the characteristic that is on the expected list.
     * BIBaseRuntimeException is not wrapped here.
     */
    @Override
    public final IOlapCollection<IProperty> getProperties(IOlapEntity entity, String dimensionName) throws OlapException {
        IOlapCollection<IProperty> props = OlapEntityFactory.createOlapCollection();
        // Supplies the localized presentation captions and is also passed to the attribute helper.
        ILocalization localization = getBICSClient().getAppContext().getBICSApplication().getLocalizationService();
        // dimensionName must match a query characteristic; a null result fails at the first
        // dereference below.
        BICSCharacteristic characteristic = getQueryCharacteristic(dimensionName);

        // Common properties
        List<IOlapProperty> commonProps = new ArrayList<IOlapProperty>();
        // commonProps is the shared base: it is passed to every attribute detail and copied into
        // every presentation property.
        commonProps.add(OlapEntityFactory.createOlapProperty("CAT_NAM", getCube().getCatalog().getName())); //$NON-NLS-1$
        commonProps.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", getCube().getName())); //$NON-NLS-1$
        commonProps.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionName)); //$NON-NLS-1$
        // HRY_UNAM is added only when the entity is a hierarchy, so dimension-level properties
        // lack it.
        if (entity instanceof IHierarchy) {
            IHierarchy hier = (IHierarchy) entity;
            commonProps.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hier.getName())); //$NON-NLS-1$
        }
        // These three values are the same for every property built here.
        commonProps.add(OlapEntityFactory.createOlapProperty("LVL_UNAM", "")); //$NON-NLS-1$ //$NON-NLS-2$
        commonProps.add(OlapEntityFactory.createOlapProperty("PRPTY_TYPE", "1")); //$NON-NLS-1$ //$NON-NLS-2$
        commonProps.add(OlapEntityFactory.createOlapProperty("DATA_TYPE", "3")); //$NON-NLS-1$ //$NON-NLS-2$

        // Looking for all attributes
        if (isPQuery()) {
            // In planning, only runtime attributes for the RESULT_SET presentation type are used,
            // and each gets one property per runtime presentation.
            for (BICSAttribute attribute : characteristic.getRuntimeAttributesForPresentationType(PresentationType.RESULT_SET)) {
                for (Presentation presentation : attribute.getRuntimePresentations()) {
                    props.add(OlapEntityHelpers.buildAttributeDetail(
                            getBICSClient(),
                            presentation,
                            localization,
                            entity,
                            attribute.getName(),
                            attribute.getText(),
                            commonProps));
                }
            }
        } else {
            // Outside planning, each design-time attribute yields at most two properties, one for
            // DISPLAY_KEY and one for TEXT, depending on which presentations it lists.
            for (BICSAttribute attribute : characteristic.getAttributes()) {
                if (attribute.getPresentations().contains(Presentation.DISPLAY_KEY)) {
                    props.add(OlapEntityHelpers.buildAttributeDetail(
                            getBICSClient(),
                            Presentation.DISPLAY_KEY,
                            localization,
                            entity,
                            attribute.getName(),
                            attribute.getText(),
                            commonProps));
                }
                if (attribute.getPresentations().contains(Presentation.TEXT)) {
                    props.add(OlapEntityHelpers.buildAttributeDetail(
                            getBICSClient(),
                            Presentation.TEXT,
                            localization,
                            entity,
                            attribute.getName(),
                            attribute.getText(),
                            commonProps));
                }
            }
        }

        List<Presentation> expectedPresentations = new ArrayList<Presentation>();
        expectedPresentations.add(Presentation.DISPLAY_KEY);
        expectedPresentations.add(Presentation.SHORT_TEXT);
        expectedPresentations.add(Presentation.MIDDLE_TEXT);
        expectedPresentations.add(Presentation.LONG_TEXT);
        expectedPresentations.add(Presentation.TEXT);
        // DISPLAY_KEY_NOT_COMPOUND is only accepted for compound characteristics.
        if (characteristic.isCompound()) {
            expectedPresentations.add(Presentation.DISPLAY_KEY_NOT_COMPOUND);
        }

        List<Presentation> presentations;
        if (isPQuery()) {
            presentations = characteristic.getRuntimePresentations();
        } else {
            presentations = characteristic.getPresentations();
        }

        // Output order follows the characteristic's presentation list, not the whitelist order.
        for (Presentation presentation : presentations) {
            if (!expectedPresentations.contains(presentation)) {
                continue;
            }

            // The name is the dimension name, a dot, the presentation index and the characteristic
            // name; for example dimension D, index 3 and characteristic D give "D.3D".
            String technicalName = String.format(
                    "%s.%d%s",
                    dimensionName,
                    BICSHelpers.presentationToIndex(presentation),
                    characteristic.getName()); //$NON-NLS-1$
            String caption = presentation.getText(localization);
            // Copied so that each property gets its own list and commonProps stays unchanged for
            // the next iteration.
            List<IOlapProperty> olapProperties = new ArrayList<IOlapProperty>(commonProps);

            olapProperties.add(OlapEntityFactory.createOlapProperty("PRPTY_NAM", technicalName)); //$NON-NLS-1$
            olapProperties.add(OlapEntityFactory.createOlapProperty("PRPTY_CAP", caption)); //$NON-NLS-1$

            // The parent is the entity passed in, so the properties hang under either the
            // dimension or the hierarchy.
            IProperty prop =
                    OlapEntityFactory.createOlapEntity(
                            IProperty.class,
                            getBICSClient(),
                            entity,
                            olapProperties,
                            technicalName,
                            caption,
                            caption,
                            technicalName);

            props.add(prop);
        }

        return props;
    }

    /**
     * Returns the fake hierarchy first and always includes it. Outside planning it is followed by
     * the design-time hierarchies of the characteristic. Visibility flags on the fake hierarchy
     * are set by adding properties to its own property list after it has been added.
     */
    @Override
    public final IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException {
        IOlapCollection<IHierarchy> hierarchies = OlapEntityFactory.createOlapCollection();
        try {
            IHierarchy fakeHierarchy = OlapEntityHelpers.buildFakeHierarchy(getBICSClient(), dimension);

            hierarchies.add(fakeHierarchy); // mandatory

            // adding the rest of the hierarchies
            BICSCharacteristic characteristic = getQueryCharacteristic(dimension.getName());

            // In planning no further hierarchies are added; the fake one is only hidden when the
            // characteristic has no assigned hierarchy.
            if (isPQuery()) {
                // In Planning, hiding the default hierarchy when no hierarchy is assigned
                if (!characteristic.isHierarchyAssigned()) {
                    fakeHierarchy.getProperties().add(
                            OlapEntityFactory.createOlapProperty("IS_HIDDEN", Boolean.toString(Boolean.TRUE))); //$NON-NLS-1$
                }
            } else {
                try {
                    // Skips a design-time hierarchy whose hierarchy name equals the dimension
                    // name; all others are added in adapter order.
                    for (BICSHierarchy bicsHierarchy : characteristic.getDesignTimeHierarchies()) {
                        if (!bicsHierarchy.getHierarchyName().equals(dimension.getName())) {
                            hierarchies.add(OlapEntityHelpers.buildHierarchy(
                                    getBICSClient(),
                                    dimension,
                                    bicsHierarchy.getName(),
                                    bicsHierarchy.getHierarchyName(),
                                    bicsHierarchy.getVersion(),
                                    bicsHierarchy.getText()));
                        }
                    }
                } catch (NullPointerException e) {
                    // A null pointer while iterating is logged and ends the loop; hierarchies
                    // added before it are kept.
                    DevTrace.Error(e, "NPE while collecting hierarchies for characteristic %s", characteristic.getName()); //$NON-NLS-1$
                }
            }

            // This applies in both modes: without selection-state support the fake hierarchy is
            // hidden and its filters are disabled.
            if (!characteristic.supportsSelectionState()) {
                fakeHierarchy.getProperties().add(OlapEntityFactory.createOlapProperty("IS_HIDDEN", "true")); //$NON-NLS-1$  //$NON-NLS-2$
                fakeHierarchy.getProperties().add(OlapEntityFactory.createOlapProperty("DISABLE_FILTERS", "true")); //$NON-NLS-1$//$NON-NLS-2$
            }

            return hierarchies;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    /**
     * Chooses a primary structure, whose members become measures, and an optional secondary
     * structure, whose members are crossed with each primary member to find data cells. It then
     * takes one of three paths: a single measure from one data cell, a single measure from the
     * first of all data cells, or one measure per flattened primary member.
     */
    @Override
    public final IOlapCollection<IMeasure> getMeasures() throws OlapException {
        try {

            IOlapCollection<IMeasure> measures = OlapEntityFactory.createOlapCollection();
            String catalogName = getCube().getCatalog().getName();
            String cubeName = getCube().getName();
            List<IOlapProperty> defaultProperties = new ArrayList<IOlapProperty>();

            defaultProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName)); //$NON-NLS-1$
            defaultProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName)); //$NON-NLS-1$

            // Looks for the KeyFigure structure
            BICSStructure primaryStructure = getKeyFigureStructure();
            // Both structures are read before the null check so that a found key-figure structure
            // keeps its matching secondary structure.
            BICSStructure secondaryStructure = getStructureWithNoKeyFigure();

            // if the KF structure is not found, for swap orientation the 2nd axis contains the measures
            // so, either primaryStructure.containsKeyFigures() or canSwapAxis
            if (primaryStructure == null) {
                // Without a key-figure structure, the structures on axes 0 and 1 are used, and
                // either may be null.
                primaryStructure = getStructure(0);
                secondaryStructure = getStructure(1);
            }

            // The swap check looks only at the primary structure's name; with no primary structure
            // there is no swap.
            boolean canSwapAxis = primaryStructure == null ? false : getBICSClient().canSwapAxis(primaryStructure.getName());

            if (canSwapAxis) {
                // With swapped axes the roles are exchanged, so the measures come from the other
                // structure.
                BICSStructure swap = primaryStructure;
                primaryStructure = secondaryStructure;
                secondaryStructure = swap;
            }

            //
            // 'flatten' structures : handle hierarchies if present
            //
            List<Integer> primaryStructureMemberOccurences = new ArrayList<Integer>();
            List<BICSStructureMember> primaryStructureMembers = null;
            if (primaryStructure != null) {
                // flattenStructure fills the occurrence list in the same order as the returned
                // members, which lets index i of one match index i of the other.
                primaryStructureMembers = flattenStructure(primaryStructure, primaryStructureMemberOccurences);
            }

            //
            // looks for empty Key Figures structure
            //
            if (primaryStructure == null || primaryStructureMembers == null || primaryStructureMembers.isEmpty()) {
                //
                // no key figure - create measure based on DataCell only
                //
                List<BICSDataCell> dataCells = new ArrayList<BICSDataCell>();
                // With no primary members, at most one measure is built from the single data cell;
                // outside planning an unsafe cell yields no measures at all.
                BICSDataCell dataCell = getDataCell();

                // The cell is added before the null check, but the early return keeps a null cell
                // from ever reaching createMeasure.
                dataCells.add(dataCell);
                if (dataCell == null || (!isPQuery() && !isSafeCell(dataCell))) {
                    DevTrace.Info("DataCell null or unsafe DataCell : skip creating single Measure"); //$NON-NLS-1$
                    return measures;
                }

                // If the cell has no key figure, createMeasure falls back to the name and caption
                // "Measure".
                measures.add(createMeasure(dataCell.getKeyFigure(), dataCells, defaultProperties));
                return measures;

            }

            //
            // primary structure holds no key figures and axes are not swapped
            //
            if (!(primaryStructure.containsKeyFigures()) && !canSwapAxis) {

                // Only the first data cell is added to dataCells; later cells only update
                // sameKeyFigure and, outside planning, safeCells.
                BICSKeyFigure keyFigure = null;
                boolean sameKeyFigure = true;
                List<BICSDataCell> dataCells = new ArrayList<BICSDataCell>();
                boolean safeCells = true;
                BICSDataCell sampleDataCell = null;
                for (BICSDataCell cell : getDataCells()) {
                    BICSKeyFigure kf = cell.getKeyFigure();
                    if ((!isPQuery()) && (!isSafeCell(cell))) {
                        safeCells = false;
                    }
                    if (sampleDataCell == null) {
                        sampleDataCell = cell;
                        keyFigure = kf;
                        dataCells.add(cell);
                    } else if (kf != null && keyFigure != null && kf.getName().equals(keyFigure.getName())) {
                        // A cell whose key figure has the same name as the first one keeps
                        // sameKeyFigure true.
                        continue;
                    } else {
                        // A different key figure, or a null one on either side, marks the cells as
                        // mixed.
                        sameKeyFigure = false;
                    }
                }

                // No cells at all, or any unsafe cell outside planning, gives an empty result.
                if (sampleDataCell == null || !safeCells) {
                    DevTrace.Info("DataCell null or unsafe DataCell : skip creating single Measure"); //$NON-NLS-1$
                    return measures;
                }

                // Example: cells for key figures K1 and K2 give one measure named and captioned
                // "Measure" instead of K1.
                if (!sameKeyFigure) {
                    // still create a generic measure, otherwise there will be no default measure attached to this cube
                    keyFigure = null;
                }

                measures.add(createMeasure(keyFigure, dataCells, defaultProperties));
                return measures;

            }

            // Checked only after the two single-measure paths, so it applies only to the
            // per-member path.
            if (isPQuery() && axisContainsStructure(Axis.FREE, primaryStructure.getName())) {
                // key figure structure on the free axis: no measures are returned in planning
                return measures;
            }
            List<BICSStructureMember> secondaryStructureMembers = null;
            if (secondaryStructure != null) {
                // The secondary flatten appends to the same occurrence list after the primary
                // entries, so indices 0 to n-1 still belong to the primary members.
                secondaryStructureMembers = flattenStructure(secondaryStructure, primaryStructureMemberOccurences);
            }

            if (isPQuery() && !canSwapAxis) {
                // In planning without swap, the members come from Helpers.getSelectedMeasures
                // instead of the flattened list.
                primaryStructureMembers = Helpers.getSelectedMeasures(primaryStructure);
            }
            // memberIndex counts primary members, skipped ones included, and indexes the occurrence list.
            int memberIndex = 0;
            // Each primary member yields at most one measure, whose data cells are either its own
            // cell or its cells across all secondary members.
            for (BICSStructureMember primaryMember : primaryStructureMembers) {
                List<BICSDataCell> dataCells = new ArrayList<BICSDataCell>();
                // Without a secondary structure, one cell per member is looked up; a missing or,
                // outside planning, unsafe cell only logs and skips the member.
                if (secondaryStructureMembers == null) {
                    BICSDataCell dataCell = getDataCells(primaryMember, null);
                    if (dataCell == null || (!isPQuery() && !isSafeCell(dataCell))) {
                        DevTrace.Info(formatMeasureInfoMsg(primaryMember));
                    } else {
                        dataCells.add(dataCell);
                        // A null index means this caption appeared for the first time; a number
                        // adds a suffix such as "(1)" to the caption.
                        Integer index = primaryStructureMemberOccurences.get(memberIndex);
                        measures.add(createMeasure(primaryMember, dataCells, defaultProperties, index));
                    }
                } else {
                    boolean safeCells = true;
                    for (BICSStructureMember secondaryMember : secondaryStructureMembers) {
                        BICSDataCell dataCell = getDataCells(primaryMember, secondaryMember);
                        if (dataCell == null) {
                            continue;
                        }
                        if (safeCells && !isSafeCell(dataCell)) {
                            safeCells = false;
                        }
                        dataCells.add(dataCell);
                    }

                    // A member with no cells at all is skipped in both modes.
                    if (dataCells.isEmpty() || (!isPQuery() && !safeCells)) {
                        DevTrace.Info(formatMeasureInfoMsg(primaryMember));
                    } else {
                        Integer index = primaryStructureMemberOccurences.get(memberIndex);
                        measures.add(createMeasure(primaryMember, dataCells, defaultProperties, index));
                    }
                }
                // Incremented for skipped members too, so the index keeps matching the occurrence
                // list.
                memberIndex++;
            }

            return measures;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    /**
     * Chooses the one- or two-member lookup depending on whether a secondary member is given.
     */
    private final BICSDataCell getDataCells(BICSStructureMember primaryMember, BICSStructureMember secondaryMember) {
        BICSDataCell dataCell;

        if (secondaryMember == null) {
            dataCell = getDataCell(primaryMember);
        } else {
            dataCell = getDataCell(primaryMember, secondaryMember);
        }
        return dataCell;
    }

    /**
     * Flattens the structure depth-first. Children are pushed one at a time to the front of the
     * queue, so a node's children are visited in reverse order, before the node's next sibling.
     * Members that are not BICSStructureMember are skipped along with their subtrees, and a
     * repeated name is skipped. For each kept member one entry is appended to occurences: null for
     * a display string not seen before, otherwise the number of earlier kept members with that
     * string. Example: "Sales", "Sales", "Sales" give null, 1, 2.
     */
    private final static List<BICSStructureMember> flattenStructure(BICSStructure structure, List<Integer> occurences) {
        List<BICSStructureMember> result = new ArrayList<BICSStructureMember>();
        Set<String> knownMemberNames = new HashSet<String>();
        List<String> knownMemberCaption = new ArrayList<String>();

        // The members are copied into a new queue so that polling never alters the structure's own
        // list.
        LinkedList<BICSInfoObjectMember> queue = new LinkedList<BICSInfoObjectMember>(structure.getMembers());

        while (!queue.isEmpty()) {
            BICSInfoObjectMember first = queue.poll();
            if (!(first instanceof BICSStructureMember)) {
                // some members are not BICSStructureMember
                continue;
            }
            BICSStructureMember member = (BICSStructureMember) first;
            // Set.add returns false for a name already seen, so a duplicate gets neither a result
            // entry nor an occurrence entry.
            if (!knownMemberNames.add(member.getName())) {
                continue;
            }

            if(knownMemberCaption.contains(member.getDisplayString())) {
                int sameCaptionCount = 0;
                for(String caption : knownMemberCaption) {
                    if( caption.equals(member.getDisplayString())) {
                        ++sameCaptionCount;
                    }
                }
                occurences.add(new Integer(sameCaptionCount));
            } else {
                occurences.add(null);
            }
            // The caption is recorded after counting, so the count excludes the current member.
            knownMemberCaption.add(member.getDisplayString());

            result.add(member);
            if (member instanceof BICSStructureNode) {
                for (BICSCharacteristicMember child : ((BICSStructureNode) member).getChildren()) {
                    queue.addFirst(child);
                }
            }
        }

        return result;
    }

    /**
     * A cell is safe only when its detail calculation is NONE or HIDE and it is not cumulated;
     * isCumulated holds true when dataCell.isCumulated() is false. Each unsafe cell logs an admin
     * warning on every call.
     */
    private final static boolean isSafeCell(BICSDataCell dataCell) {
        boolean isCumulated = !dataCell.isCumulated();
        DataCell.DetailCalculation detail = dataCell.getDetailCalculation();
        boolean isSafe = (DataCell.DetailCalculation.NONE == detail || DataCell.DetailCalculation.HIDE == detail) && isCumulated;

        if (!isSafe) {
            AdminLog.Warning(formatUnsafeDataCellMsg(dataCell));
        }

        return isSafe;
    }

    private final static String formatMeasureInfoMsg(BICSStructureMember member) {
        // Example: text "Revenue" and name R1 give "Revenue [R1]"; without a name only "Revenue"
        // is shown.
        String memberName = (member.getName() == null) ? "" : String.format(" [%s]", member.getName());
        String formattedKF = String.format("%s%s", member.getText(), memberName);
        return String.format("DataCell null or unsafe: skipping measure creation for key figure '%s'", formattedKF); //$NON-NLS-1$
    }

    private final static String formatUnsafeDataCellMsg(BICSDataCell dataCell) {
        // Format KeyFigure Info
        String dcName = (dataCell.getName() == null) ? "" : String.format(" [%s]", dataCell.getName());
        String formattedDC = String.format("%s%s", dataCell.getText(), dcName);

        // When a cell is cumulated, that is the reason reported, even if it also has a detail
        // calculation.
        String reason = dataCell.isCumulated() ? "DataCell is cumulated" : "DataCell has calculation "
                + dataCell.getDetailCalculation().getName();
        return String.format(
                "DataCell '%s' is not safe for consumption through DSL (check Detail Calculation and Cumulated parameters). Reason is : %s", //$NON-NLS-1$
                formattedDC,
                reason);
    }

    /**
     * Builds a measure with no occurrence suffix on its caption.
     */
    private final IMeasure createMeasure(BICSObject keyFigure, List<BICSDataCell> dataCells, List<IOlapProperty> defaultProperties)
            throws OlapException {
        return createMeasure(keyFigure, dataCells, defaultProperties, null);
    }

    /**
     * Builds the measure name and caption from the key figure, then merges unit, aggregation, data
     * type and scaling factor over all the data cells into one set of properties. Differences
     * between cells fall back to NO_AGGREGATION or STRING and are logged.
     */
    private final IMeasure createMeasure(BICSObject keyFigure, List<BICSDataCell> dataCells, List<IOlapProperty> defaultProperties,  Integer index)
            throws OlapException {

        List<IOlapProperty> properties = new ArrayList<IOlapProperty>(defaultProperties);
        String uniqueName = null;
        String caption = null;
        String captionSuffix = "";

        if(index != null) {
            // The suffix is appended without a space: text "Sales" and index 2 give "Sales(2)".
            captionSuffix = "("+index.toString()+")";
        }
        // Structure members supply their own text and name; any other BICSObject is handled by the
        // null fallbacks below.
        if (keyFigure instanceof BICSStructureMember) {
            BICSStructureMember structureMember = (BICSStructureMember) keyFigure;
            caption = structureMember.getText() + captionSuffix;
            uniqueName = structureMember.getName();
        }
        if (uniqueName == null) {
            // A null key figure gives the name and caption "Measure" with no suffix.
            uniqueName = (keyFigure != null) ? keyFigure.getName() : "Measure"; //$NON-NLS-1$
        }
        if (caption == null) {
            caption = (keyFigure != null) ? keyFigure.getText() + captionSuffix : "Measure"; //$NON-NLS-1$
        }

        properties.add(OlapEntityFactory.createOlapProperty("MES_NAM", uniqueName)); //$NON-NLS-1$
        properties.add(OlapEntityFactory.createOlapProperty("MES_UNAM", uniqueName)); //$NON-NLS-1$
        properties.add(OlapEntityFactory.createOlapProperty("MES_CAP", caption)); //$NON-NLS-1$
        properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", caption)); //$NON-NLS-1$

        boolean hasUnit = false;
        boolean isUnit = false;
        boolean isCurr = false;
        DataCell.AggregationMode aggregationMode = null;
        DataType dataType = null;
        // -1 marks the scaling factor as not yet read; when a cell reports -1, the next cell sets
        // the value again.
        Integer scalingFactor = -1;
        boolean aggregationModeHeterogeneous = false;
        boolean dataTypeHeterogeneous = false;
        boolean scalingFactorHeterogeneous = false;
        Set<String> dataTypesList = new HashSet<String>();

        for (BICSDataCell dataCell : dataCells) {
            // Callers only pass non-null cells, so a null here means a broken caller.
            if (dataCell == null) {
                throw new IllegalStateException("Unexpected null DataCell"); //$NON-NLS-1$
            }

            // adding unit
            if (!isPQuery() && dataCell.supportsBaseValueCurrencyUnitAwareness()) {
                // Unit flags are collected only outside planning, and a single aware cell sets
                // them for the whole measure.
                hasUnit = true;
                if (dataCell.isBaseValueUnitAware()) {
                    isUnit = true;
                }
                if (dataCell.isBaseValueCurrencyAware()) {
                    isCurr = true;
                }
            }

            // Check for aggregation mode and data heterogeneity for points
            if (aggregationMode == null) {
                // The first cell sets the reference mode; a null mode from a cell leaves it open
                // for the next cell.
                aggregationMode = dataCell.getAggregationMode();
            } else {
                // Once the reference mode is NO_AGGREGATION, later differences are ignored.
                // Example: SUM then COUNT marks the cells as heterogeneous.
                if ((aggregationMode != DataCell.AggregationMode.NO_AGGREGATION) && (aggregationMode != dataCell.getAggregationMode())) {
                    aggregationModeHeterogeneous = true;
                }
            }

            // Check for data type heterogeneity for points
            ValueType valueType = dataCell.getBaseValueType();
            dataTypesList.add(valueType == null ? null : valueType.getName()); // List of each unique data type
            if (dataType == null) {
                // A cell with no value type leaves dataType null, so the first cell that has a
                // type becomes the reference.
                dataType = valueType == null ? null : OlapEntityHelpers.getDataType(valueType);
            } else {
                // A type mismatch also marks aggregation as heterogeneous, which forces
                // NO_AGGREGATION below.
                if (dataType != (valueType == null ? null : OlapEntityHelpers.getDataType(valueType))) {
                    dataTypeHeterogeneous = true;
                    aggregationModeHeterogeneous = true;
                }
            }

            // Check for scaling factor heterogeneity for points
            if (scalingFactor == -1) {
                scalingFactor = dataCell.getScalingFactor();
            } else {
                if (scalingFactor != dataCell.getScalingFactor()) {
                    scalingFactorHeterogeneous = true;
                }
            }
        } // for all data cells

        if (aggregationModeHeterogeneous) {
            aggregationMode = DataCell.AggregationMode.NO_AGGREGATION;
            final String msg =
                    String.format(
                            "Aggregation mode (or Data type) for key figure '%s' is heterogeneous, using aggregation 'NO_AGGREGATION'.", //$NON-NLS-1$
                            caption);
            DevTrace.Info(msg);
        }
        if (dataTypeHeterogeneous) {
            dataType = DataType.STRING;
            final String msg =
                    String.format(
                            "Data type for key figure '%s' is heterogeneous (types = %s ), using type 'String'.", //$NON-NLS-1$
                            caption,
                            dataTypesList);
            DevTrace.Info(msg);
        }
        // A scaling factor mismatch is only logged; SCL_FCTR keeps the first value read.
        if (scalingFactorHeterogeneous) {
            final String msg = String.format("Scaling Factor for key figure '%s' is heterogeneous.", caption); //$NON-NLS-1$
            DevTrace.Info(msg);
        }

        // UNIT_TYPE is UNIT+CUKY when both flags are set, otherwise UNIT or CUKY; HAS_UNIT can
        // appear without UNIT_TYPE when neither flag is set.
        if (hasUnit) {
            properties.add(OlapEntityFactory.createOlapProperty("HAS_UNIT", "true")); //$NON-NLS-1$ //$NON-NLS-2$
            if (isUnit && isCurr) {
                properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE", "UNIT+CUKY")); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                if (isUnit) {
                    properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE", "UNIT")); //$NON-NLS-1$ //$NON-NLS-2$
                } else if (isCurr) {
                    properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE", "CUKY")); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        // Reached when no cell reported a value type; the measure is then typed as STRING.
        if (dataType == null) {
            final String msgError = String.format("Unknown value type for key figure '%s'", caption); //$NON-NLS-1$
            DevTrace.Error(msgError);
            dataType = DataType.STRING;
        }

        properties.add(OlapEntityFactory.createOlapProperty("DATA_TYPE", dataType.toString())); //$NON-NLS-1$
        properties.add(OlapEntityFactory.createOlapProperty("SCL_FCTR", scalingFactor.toString())); //$NON-NLS-1$

        // SUM to DEVIATION map to 1 through 7; NO_AGGREGATION, null and any other mode map to 9.
        int translatedAggregationMode = 0;

        if (DataCell.AggregationMode.SUM.equals(aggregationMode)) {
            translatedAggregationMode = 1;
        } else if (DataCell.AggregationMode.COUNT.equals(aggregationMode)) {
            translatedAggregationMode = 2;
        } else if (DataCell.AggregationMode.MIN.equals(aggregationMode)) {
            translatedAggregationMode = 3;
        } else if (DataCell.AggregationMode.MAX.equals(aggregationMode)) {
            translatedAggregationMode = 4;
        } else if (DataCell.AggregationMode.AVERAGE.equals(aggregationMode)) {
            translatedAggregationMode = 5;
        } else if (DataCell.AggregationMode.VARIANCE.equals(aggregationMode)) {
            translatedAggregationMode = 6;
        } else if (DataCell.AggregationMode.DEVIATION.equals(aggregationMode)) {
            translatedAggregationMode = 7;
        } else {
            translatedAggregationMode = 9;
        }
        properties.add(OlapEntityFactory.createOlapProperty("MES_AGGREGATOR", Integer.toString(translatedAggregationMode))); //$NON-NLS-1$

        // The measure is a child of the cube, with its unique name used as both name and unique
        // name and its caption as both description and caption.
        IMeasure measure =
                OlapEntityFactory.createOlapEntity(
                        IMeasure.class,
                        getBICSClient(),
                        getCube(),
                        properties,
                        uniqueName,
                        caption,
                        caption,
                        uniqueName);

        return measure;
    }
}
