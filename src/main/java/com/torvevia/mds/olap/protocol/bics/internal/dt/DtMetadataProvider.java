package com.torvevia.mds.olap.protocol.bics.internal.dt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.internal.AbstractMetadataProvider;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.OlapEntityHelpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtStructureMember;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchyBase;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtLevel;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtVariableHierarchy;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This class is a utility class wrapping a design time query that is useful to retrieve metadata
 * information from the design time query.
 * It caches the drill-down characteristic information for subsequent accesses
 * 
 *
 */
public final class DtMetadataProvider extends AbstractMetadataProvider {

    /**
     * A Linked HashMap with a String key type
     *
     * @param <T> the type of the value.
     */
    private static final class ObjectMap<T> extends LinkedHashMap<String, T> {
        /**
         * Insertion order is kept, so map values come back in the order the axes were scanned:
         * FREE, then ROWS, then COLUMNS, each in axis order.
         */
        private static final long serialVersionUID = 1L;
        ObjectMap() {
            super();
        }
    }

    /**
     * Design time query
     */
    private final IDtQuery dtQuery;

    /**
     * this field holds all drill-down characteristic information for this provider
     * lazy-initialized, has to be call getCharacteristics to be used
     */
    private ObjectMap<DtAxisCharacteristic> characteristics;

    /**
     * Default constructor.
     * 
     * @param bicsClient the BICS client
     * @param cube the cube containing the design time query.
     * @param dtQuery the design time query
     */
    public DtMetadataProvider(BICSClientImpl bicsClient, ICube cube, IDtQuery dtQuery) {
        super(bicsClient, cube, false);
        this.dtQuery = dtQuery;
    }

    private IDtQuery getQuery() {
        return this.dtQuery;
    }

    @Override
    public BICSCharacteristic getQueryCharacteristic(String characteristicName) {
        // Looks up any characteristic in the query, not only those in the drill-down map, so
        // key-figure structures and non-drillable characteristics are found here too.
        IDtCharacteristic characteristic = getQuery().getCharacteristic(characteristicName);        
        return BICSCharacteristic.Adapter.adapt(characteristic);
    }

    @Override
    public List<BICSCharacteristic> getQueryCharacteristics() {
        List<BICSCharacteristic> characteristicList = new ArrayList<BICSCharacteristic>();
        // Only drill-down characteristics are listed, in map order. A new list is built on every
        // call.
        for (DtAxisCharacteristic dtCharac : getCharacteristics().values()) {
            BICSCharacteristic characteristic = BICSCharacteristic.Adapter.adapt(dtCharac.getCharac());
            characteristicList.add(characteristic);
        }
        return characteristicList;
    }

    /**
     * Determines if the specified characteristic is contained in the query and if it is
     * on the specified axis or not.
     * 
     * @param axis the axis to check the specified characteristic against
     * @param characteristicName the name of the characteristic
     * 
     * @return true if the characteristic is contained in the query and is on the input axis; false
     *  if it is not on the specified axis
     * @throws IllegalArgumentException if the characteristic is not contained in the query
     */
    @Override
    public boolean axisContainsCharacteristic(Axis axis, String characteristicName) {
        // The lookup uses only the drill-down map, so a name that exists in the query but is a
        // key-figure structure or does not support drill-down also throws here.
        DtAxisCharacteristic charac = getCharacteristics().get(characteristicName);
        if (charac == null) {
            throw new IllegalArgumentException(String.format("'%s' characteristic not found", characteristicName));
        }    
        // A null axis argument gives false, because equals is called on the stored axis.
        return charac.getAxis().equals(axis);
    }

    /**
    * Determines whether the specified axis contains the specified structure
    * 
    * @param axis the axis to check the specified structure against
    * @param structureName the name of the structure
    * 
    * @return true if the structure is contained in the specified axis
    */
    @Override
    public boolean axisContainsStructure(Axis axis, String structureName) {
        boolean structureFoundOnAxis = false;
        // Reads the axis from the query on every call rather than from the cached map, so
        // key-figure structures are found here as well.
        IUnmodifiableList<? extends IDtCharacteristic> characs = getQuery().getAxis(axis).getCharacteristics();
        for (IDtCharacteristic charac : characs) {
            // Both the name and the structure flag must match. A plain characteristic with the
            // structure's name does not count.
            if (charac.getName().equals(structureName) && charac.isStructure()) {
                structureFoundOnAxis = true;
                break;
            }
        }
        return structureFoundOnAxis;
    }

    /**
     * Returns the position of the specified characteristic. 
     * 
     * @param characteristicName the name of the characteristic
     * 
     * @return the position of the specified characteristic
     * @throws IllegalArgumentException if the characteristic is not contained in the query
     */
    @Override    
    public int getCharacteristicIndex(String characteristicName) {
        // Same rule as axisContainsCharacteristic: only drill-down characteristics are known. The
        // index is the position in the full axis list, so skipped entries still take up a
        // position.
        DtAxisCharacteristic charac = getCharacteristics().get(characteristicName);
        if (charac == null) {
            throw new IllegalArgumentException(String.format("'%s' characteristic not found", characteristicName));
        }    
        return charac.getIndex();
    }

    /**
     * Gets the characteristic map just for the drill-down information.
     * Creates one if it doesn't yet exist
     * 
     * @return the drill-down characteristic map
     */
    private ObjectMap<DtAxisCharacteristic> getCharacteristics() {
        // Built once on first use and never reset in this class. Later changes to the query's axes
        // are not seen. There is no synchronization.
        if (this.characteristics == null) {
            this.characteristics = getCharacteristicsForDrillDown(dtQuery);
        }
        return this.characteristics;
    }

    /**
     * Builds all charac map for the drill-down of this query.
     * 
     * @param dtQuery the design time query
     * @return the characMap for drill-down operations.
     */
    private static ObjectMap<DtAxisCharacteristic> getCharacteristicsForDrillDown(IDtQuery dtQuery) {
        ObjectMap<DtAxisCharacteristic> axisCharacsForDrillDownMap = new ObjectMap<DtAxisCharacteristic>();
        // If one name appeared on two axes, the later axis would replace the value but keep the
        // first insertion position, since re-putting a key does not change LinkedHashMap order.
        addCharacteristicsForDrillDown(dtQuery, Axis.FREE, axisCharacsForDrillDownMap);
        addCharacteristicsForDrillDown(dtQuery, Axis.ROWS, axisCharacsForDrillDownMap);
        addCharacteristicsForDrillDown(dtQuery, Axis.COLUMNS, axisCharacsForDrillDownMap);
        return axisCharacsForDrillDownMap;
    }

    /**
     * Adds all drill-down characteristics info to the charac map for the specified axis.
     *  
     * @param dtQuery the design time query
     * @param axis the axis on which to find all drill-down characteristics
     * @param characteristicMap a map of characteristics to add to
     */
    private static void addCharacteristicsForDrillDown(IDtQuery dtQuery, Axis axis,
            ObjectMap<DtAxisCharacteristic> characteristicMap) {        
        IUnmodifiableList<? extends IDtCharacteristic> axisCharacteristics = dtQuery.getAxis(axis).getCharacteristics();
        // An indexed loop is used because i is stored as the characteristic's position on the
        // axis.
        for (int i = 0; i < axisCharacteristics.size(); i++) {
            IDtCharacteristic charac = axisCharacteristics.get(i);
            // Key-figure structures and characteristics without drill-down are skipped. The cast
            // is only reached after isStructure returns true, because && short-circuits.
            if ((charac.isStructure() && (((IDtStructure) charac).containsKeyFigures())) || (!charac.supportsDrillDown())) {
                continue;
            }            
            characteristicMap.put(charac.getName(), new DtAxisCharacteristic(charac, axis, i));
        }
    }

    @Override
    public String getDescription() throws OlapException {
        return getQuery().getText();
    }

    /**
     * String for separating the hierarchy name and hierarchy version
     */
    private final String HIERARCHY_NAME_SEP = "/";

    /**
     * Determines if a hierarchy of the dimension is active in the query
     * 
     * @param dimension the dimension for which the hierarchy to be checked
     * @param hierarchy the hierarchy to be checked for activeness
     * @return flag indicating whether the specified hierarchy is active in the query
     * @throws OlapException if there is an error consuming the settings
     */
    @Override
    public boolean isActiveHierarchy(IDimension dimension, IHierarchy hierarchy) throws OlapException {
        boolean isActiveHierarchy = false;
        
        IDtQuery designTimeQuery = getQuery();
        // With no query the result stays false.
        if (designTimeQuery != null) {
            // check if hierarchy is active at design-time
            IDtCharacteristic characteristic = designTimeQuery.getCharacteristic(dimension.getName());

            if (characteristic != null) {
                if (characteristic.isHierarchyAssigned()) {
                    IDtHierarchyBase assignedHierarchy = characteristic.getAssignedHierarchy();
                    if (assignedHierarchy.isActive()) {
                        if (assignedHierarchy.isVariableHierarchy()) {
                            IDtVariableHierarchy variableActiveHierarchy = assignedHierarchy.getVariableHierarchy();
                            // When the hierarchy name is a variable it cannot be known at design
                            // time, so the result stays false.
                            if (!variableActiveHierarchy.isNameVariable()) {
                                // create a partial hierarchy unique name:
                                // <hierarchy name>[/<hierarchy version>]
                                String activeHierarchyPartialName = variableActiveHierarchy.getName();
                                
                                // When the version is a variable, only the name is matched. For
                                // example, name "H1" with version "A" gives "H1/A"; with an empty
                                // or variable version the partial name is just "H1".
                                if (!variableActiveHierarchy.isVersionVariable()) {
                                    String version = variableActiveHierarchy.getVersion();
                                    if (!version.isEmpty()) {
                                        activeHierarchyPartialName = variableActiveHierarchy.getName() + HIERARCHY_NAME_SEP
                                                + version;
                                    }
                                }

                                // A prefix match is used because the partial name may hold only
                                // the name and not the version that the unique name carries.
                                isActiveHierarchy = hierarchy.getUniqueName().startsWith(activeHierarchyPartialName);
                            }
                        } else {
                            // A fixed hierarchy must match the unique name exactly.
                            isActiveHierarchy = assignedHierarchy.getName().equals(hierarchy.getUniqueName());
                        }
                    }
                }
            }
        }

        return isActiveHierarchy;
    }

    /**
     * Determines if a hierarchy is active as the default hierarchy for the dimension
     * 
     * @param dimension the dimension for which it is to be determined if a default hierarchy is set
     * @return flag indicating whether the dimension has an active hierarchy
     * @throws OlapException if there is an error consuming the settings
     */
    @Override
    public boolean hasActiveHierarchy(IDimension dimension) throws OlapException {
        boolean hasActiveHierarchy;

        // check if hierarchy is active at design-time
        IDtCharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());

        // A characteristic that is unknown or has no assigned hierarchy counts as having no active
        // hierarchy.
        if (characteristic != null && characteristic.isHierarchyAssigned()) {
            hasActiveHierarchy = characteristic.getAssignedHierarchy().isActive();
        } else {
            hasActiveHierarchy = false;
        }

        return hasActiveHierarchy;
    }

    /**
     * Gets the active hierarchy for the dimension in the query
     * 
     * @param dimension the dimension for which to retrieve the active hierarchy
     * @return the active hierarchy if the dimension has one; null otherwise 
     * @throws OlapException if there is an error consuming the settings
     */
    @Override
    public IHierarchy getActiveHierarchy(IDimension dimension) throws OlapException {
        IHierarchy activeHierarchy = null;

        // check if hierarchy is active at design-time
        IDtCharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());

        if (characteristic != null) {
            if (characteristic.isHierarchyAssigned()) {
                IDtHierarchyBase assignedHierarchy = characteristic.getAssignedHierarchy();
                // Returns null when there is no assigned hierarchy or it is not active.
                if (assignedHierarchy != null && assignedHierarchy.isActive()) {
                    if (assignedHierarchy.isVariableHierarchy()) {
                        IDtVariableHierarchy variableHierarchy = assignedHierarchy.getVariableHierarchy();
                        // Unlike isActiveHierarchy, which answers false or matches by prefix, this
                        // throws when either the name or the version is a variable. A variable
                        // hierarchy with both parts fixed falls through and uses the assigned
                        // hierarchy's name and version.
                        if (variableHierarchy.isNameVariable() || (variableHierarchy.isVersionVariable())) {
                            throw new IllegalStateException(
                                    String.format(
                                            "The active hierarchy information for '%s' can't be retrieved at design time, because "
                                                    + "this is a variable-dependent hierarchy.", dimension.getName()));
                        }
                    }
                    
                    String bicsHierarchyUniqueName = assignedHierarchy.getName();                    
                    String bicsHierarchyName = bicsHierarchyUniqueName; // name and unique name are the same
                    String bicsHierarchyVersion = assignedHierarchy.getVersion();
                    String bicsHierarchyText = assignedHierarchy.getText();
                    
                    activeHierarchy = OlapEntityHelpers.buildHierarchy(getBICSClient(), dimension, bicsHierarchyUniqueName,
                            bicsHierarchyName, bicsHierarchyVersion, bicsHierarchyText);
                }
            }
        }

        return activeHierarchy;
    }

    /**
     * Gets all levels in the specified hierarchy
     * 
     * @param hierarchy the hierarchy for which to retrieve all levels
     * @param hierarchyUniqueName the unique name of the hierarchy for which to retrieve all levels
     * @return the collection of levels for the hierarchy; no levels if the characteristic or hierarchy is unknown
     * @throws OlapException if there is an error consuming the settings
     */
    @Override
    public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy, String hierarchyUniqueName) throws OlapException {
        // Runtime errors from the query layer are rethrown as BICSException. An unknown
        // characteristic or hierarchy returns the shared NO_LEVELS instead of throwing.
        try {
            IDimension dimension = hierarchy.getDimension();
            IDtCharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());
            if (characteristic == null) {
                DevTrace.Debug("Unknown characteristic '%s'", dimension.getName());
                return OlapEntityHelpers.NO_LEVELS;
            }

            IDtHierarchy dtHierarchy = characteristic.getHierarchy(hierarchyUniqueName);
            if (dtHierarchy == null) {
                DevTrace.Debug("Unknown hierarchy '%s'", hierarchyUniqueName);
                return OlapEntityHelpers.NO_LEVELS;
            }

            IOlapCollection<ILevel> levels = OlapEntityFactory.createOlapCollection();
            // Levels are added in the order the design-time hierarchy returns them.
            for (IDtLevel bicsLevel : dtHierarchy.getLevels()) {
                ILevel level = OlapEntityHelpers.buildLevel(getBICSClient(), hierarchy, bicsLevel.getLevelText(),
                        bicsLevel.getLevelNumber());
                levels.add(level);
            }
            return levels;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    /**
     * Retrieves a structure at the specified index 
     * 
     * @param index the index of the structure 
     * @return the structure at the specified index if exists; null otherwise
     */
    @Override
    public BICSStructure getStructure(int index) {
        IUnmodifiableList<? extends IDtStructure> structures = getQuery().getStructures();
        BICSStructure adapted;
        // A null structure list, or an index at or past its size, gives null.
        if (structures != null && structures.size() > index) {
            IDtStructure structure = getQuery().getStructures().get(index);
            adapted = (BICSStructure) BICSCharacteristic.Adapter.adapt(structure);
        } else {
            adapted = null;
        }
        return adapted;

    }

    /**
     * see {@link com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery#getStructures()}
     * 
     * Gets the primary structure
     * 
     */
    @Override
    protected BICSStructure getKeyFigureStructure() {
        // Takes the first structure, in query order, that contains key figures. Returns null when
        // there is none.
        BICSStructure adapted = null;
        IUnmodifiableList<? extends IDtStructure> structures = getQuery().getStructures();
        for (IDtStructure structure : structures) {
            if (structure.containsKeyFigures()) {
                // Assumes the adapter returns a BICSStructure for a structure.
                adapted = (BICSStructure) BICSCharacteristic.Adapter.adapt(structure);
                break;
            }
        }
        return adapted;
    }

    /**
     * see {@link com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery#getStructures()}
     * 
     * Gets the secondary structure
     * 
     */
    @Override
    protected BICSStructure getStructureWithNoKeyFigure() {
        // Takes the first structure, in query order, without key figures. Returns null when there
        // is none.
        BICSStructure adapted = null;
        IUnmodifiableList<? extends IDtStructure> structures = getQuery().getStructures();
        for (IDtStructure structure : structures) {
            if (!structure.containsKeyFigures()) {
                adapted = (BICSStructure) BICSCharacteristic.Adapter.adapt(structure);
                break;
            }
        }
        return adapted;
    }

    /**
     * Gets the default data cell of the query
     * 
     * @return the adapted default data cell
     */
    @Override
    public BICSDataCell getDataCell() {
        IDtDataCell dataCell = getQuery().getDataCell();
        return BICSDataCell.Adapter.adapt(dataCell);
    }

    /**
     * Gets the data cell specified by the structure member
     * 
     * @param structureMember the structure member from which the data cell is to be retrieved
     * @return the data cell specified by the structure member
     */
    @Override
    public BICSDataCell getDataCell(BICSStructureMember structureMember) {
        // The member must be a DtStructureMember; any other implementation causes a
        // ClassCastException.
        IDtStructureMember member = ((DtStructureMember) structureMember).getAdaptee();
        IDtDataCell dataCell = getQuery().getDataCell(member);
        return BICSDataCell.Adapter.adapt(dataCell);
    }

    /**
     * Gets the data cell specified by the combination of the two 
     * structure members
     * 
     * @param structureMember1 the first structure member
     * @param structureMember2 the second structure member
     * @return the data cell specified by the two structure members
     */
    @Override
    public BICSDataCell getDataCell(BICSStructureMember structureMember1, BICSStructureMember structureMember2) {
        // Both members must be DtStructureMember instances. They are passed on in the given order.
        IDtStructureMember member1 = ((DtStructureMember) structureMember1).getAdaptee();
        IDtStructureMember member2 = ((DtStructureMember) structureMember2).getAdaptee();
        IDtDataCell dataCell = getQuery().getDataCell(member1, member2);
        return BICSDataCell.Adapter.adapt(dataCell);
    }

    /**
     * Gets the complete collection of all data cells in the query
     * A datacell contains a key figure or a combination of a key figure and secondary structure member
     * 
     * @return the collection of all data cells in the query
     */
    @Override
    public List<BICSDataCell> getDataCells() {
        IUnmodifiableList<? extends IDtDataCell> dataCells = getQuery().getDataCells();
        List<BICSDataCell> adaptedCells = new ArrayList<BICSDataCell>();
        // A null cell list yields an empty list. A new list is always returned.
        if (dataCells != null) {
            for (IDtDataCell dataCell : dataCells) {
                BICSDataCell adaptedCell = BICSDataCell.Adapter.adapt(dataCell);
                adaptedCells.add(adaptedCell);
            }           
        }
        return adaptedCells;
    }

    /**
     * Determines if the axis positions of the specified characteristic can be swapped.
     * The characteristic should be the secondary structure or primary structure 
     * and also should be on the rows or columns axis.
     * 
     * @param characteristicName the name of the characteristic
     * @return true if the specified characteristic can be swapped; false otherwise
     */
    @Override
    public boolean canSwapAxis(String characteristicName) {
        // This is true only when a structure without key figures exists and the named
        // characteristic is a structure. The key-figure structure must then be on ROWS, or the
        // other structure on COLUMNS. An unknown name gives false.
        boolean canSwapAxis = false;
        IDtCharacteristic characteristic = getQuery().getCharacteristic(characteristicName);

        BICSStructure secondaryStructure = getStructureWithNoKeyFigure();
        // the secondary structure should exist and the characteristic should be a structure
        if (secondaryStructure != null && characteristic != null) {
            if (characteristic.isStructure()) {
                IDtStructure structure = (IDtStructure) characteristic;
                canSwapAxis = (structure.containsKeyFigures()
                        && axisContainsStructure(Axis.ROWS, structure.getName()))
                        || (!structure.containsKeyFigures()
                                && axisContainsStructure(Axis.COLUMNS, structure.getName()));
            }
        }
        return canSwapAxis;
    }

}
