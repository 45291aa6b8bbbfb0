/*
 * Answers cube metadata questions by reading one runtime BICS query view and wrapping what it
 * returns in the BICS adapter types. Characteristics are looked up by name on the view, and
 * structures by position: index 0 is treated as the key-figure structure and index 1 as the other
 * one. getLevels is the only method here that changes the query view. To read levels of a
 * hierarchy that is not currently assigned, it assigns and activates that hierarchy through the
 * client's API facade, then restores the earlier assignment. Data-cell lookups unwrap structure
 * members that must be RtStructureMember instances.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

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
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtStructureMember;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;

public class RtMetadataProvider extends AbstractMetadataProvider
{
	/**
	 * Set once in the constructor. isActiveHierarchy and canSwapAxis return false when it is null.
	 */
	private final IQueryView queryView;

	public RtMetadataProvider(BICSClientImpl bicsClient, ICube cube,
			IQueryView queryView, boolean isPQuery) {
		super(bicsClient, cube, isPQuery);
		this.queryView = queryView;
	}

	private IQueryView getQuery() {
		return queryView;
	}

	@Override
	public BICSCharacteristic getQueryCharacteristic( String characteristicName )
	{
		IQvCharacteristic characteristic = getQuery().getCharacteristic( characteristicName );
		return BICSCharacteristic.Adapter.adapt( characteristic );
	}

	@Override
	public List<BICSCharacteristic> getQueryCharacteristics()
	{
		List<BICSCharacteristic> characteristicList = new ArrayList<BICSCharacteristic>();
		// Characteristics are returned in the order of the drill-down sorting's available sort
		// objects, each cast to IQvCharacteristic and adapted.
		IObjectSorting sortedCharacteristics = queryView.
				getQvCharacteristicsForDrillDownSorting();
		for (IObject obj : sortedCharacteristics.getAvailableSortObjects()){
			IQvCharacteristic rtCharac = (IQvCharacteristic) obj;
				BICSCharacteristic characteristic = BICSCharacteristic.Adapter
						.adapt(rtCharac);
				characteristicList.add(characteristic);
			}
		return characteristicList;
	}
	@Override
	public boolean axisContainsCharacteristic( Axis axis, String characteristicName )
	{
		// An unknown name raises IllegalArgumentException instead of returning false.
		IQvCharacteristic charac = getQuery().getCharacteristic(characteristicName);
		if(charac== null){
			throw new IllegalArgumentException(String.format("'%s' characteristic not found", characteristicName));
		}
		// True when the axis name of the characteristic's axis equals the given Axis value.
		return charac.getAxis().getAxisName().equals(axis);

	}
	@Override
	public boolean axisContainsStructure( Axis axis, String structureName )
	{
		IModifiableList<? extends ICharacteristic> structures = getQuery().getStructures();
		IQvStructure struct = null;
		// The first entry whose name matches and which reports isStructure wins. If none matches,
		// an IllegalArgumentException follows.
		for(ICharacteristic structure: structures){
			if(structure.getName().equals(structureName) && structure.isStructure()){
				struct = (IQvStructure) structure;
				break;
			}
		}
		if(struct== null){
			throw new IllegalArgumentException(String.format("'%s' structure not found", structureName));
		}
		return struct.getAxis().getAxisName().equals(axis);

	}
	@Override
	public int getCharacteristicIndex( String characteristicName )
	{
		IQvCharacteristic charac = getQuery().getCharacteristic(characteristicName);
		if(charac== null){
			throw new IllegalArgumentException(String.format("'%s' characteristic not found", characteristicName));
				}

		// Returns the index reported by the BICS characteristic. An unknown name raises
		// IllegalArgumentException.
		return charac.getIndex();

	}
	@Override

	public String getDescription() throws OlapException
	{
        return getQuery().getText();
    }


	@Override

	public boolean isActiveHierarchy(IDimension dimension, IHierarchy hierarchy) throws OlapException
	{
		IQueryView qv = getQuery();
		if (qv == null)
		{
			return false;
		}
		ICharacteristic characteristic = qv.getCharacteristic(dimension.getName());
		// All four conditions must hold: the characteristic is found, a hierarchy is assigned,
		// that hierarchy is active, and its BICS name equals the given hierarchy's unique name.
		if (characteristic != null && characteristic.isHierarchyAssigned() &&
				characteristic.getHierarchy() != null && characteristic.getHierarchy().isActive() &&
				characteristic.getHierarchy().getName().equals(hierarchy.getUniqueName()))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean hasActiveHierarchy(IDimension dimension) throws OlapException
	{
		boolean hasActiveHierarchy;

		ICharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());
		if (characteristic != null && characteristic.isHierarchyAssigned())
		{
			// An unknown characteristic or an unassigned hierarchy gives false.
			hasActiveHierarchy = characteristic.getHierarchy().isActive();
		}
		else
		{
			hasActiveHierarchy = false;
		}
		return hasActiveHierarchy;
	}

	@Override
	public IHierarchy getActiveHierarchy(IDimension dimension) throws OlapException
	{
		IHierarchy activeHierarchy = null;

		ICharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());
		if (characteristic != null && characteristic.isHierarchyAssigned())
		{
			com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy assignedHierarchy =
					characteristic.getHierarchy();
			if (assignedHierarchy.isActive())
			{
				// The result is built from the assigned hierarchy's name, hierarchy name, version
				// and text. It stays null when no hierarchy is assigned or the assigned one is
				// inactive.
				activeHierarchy =
						OlapEntityHelpers.buildHierarchy(getBICSClient(), dimension, assignedHierarchy.getName(), assignedHierarchy.getHierarchyName(),
								assignedHierarchy.getVersion(), assignedHierarchy.getText());
			}
		}
		return activeHierarchy;
	}

	@Override
	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy, String hierarchyUniqueName) throws OlapException
	{
		try
		{
			IDimension dimension = hierarchy.getDimension();
			IQvCharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());
			// An unknown characteristic or an unknown hierarchy is only traced at debug level and
			// yields the shared empty level collection.
			if (characteristic == null)
			{
				DevTrace.Debug("Unknown characteristic '%s'", dimension.getName());
				return OlapEntityHelpers.NO_LEVELS;
			}

			IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);
			if (mdHierarchy == null)
			{
				DevTrace.Debug("Unknown hierarchy '%s'", hierarchyUniqueName);
				return OlapEntityHelpers.NO_LEVELS;
			}

			com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy assignedHierarchy =
					characteristic.getHierarchy();
			// The original active flag is captured before any reassignment so it can be put back
			// afterwards.
			boolean isActive = assignedHierarchy != null && assignedHierarchy.isActive();

			com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy qvHierarchy = assignedHierarchy;
			// Reassigns when nothing is assigned or the assigned hierarchy's metadata differs from
			// the requested one. Example: with hierarchy A assigned and B requested, B is assigned
			// and activated, its levels are read, then A is assigned again with its saved active
			// flag.
			if (qvHierarchy == null || !qvHierarchy.getMdHierarchy().equals(mdHierarchy))
			{
				getBICSClient().getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
				qvHierarchy = characteristic.getHierarchy();
			}

			if (qvHierarchy == null)
			{
				DevTrace.Debug("No assigned hierarchy for characteristic '%s'", characteristic.getName());
				return OlapEntityHelpers.NO_LEVELS;
			}

			IOlapCollection<ILevel> levels = OlapEntityFactory.createOlapCollection();
			// Each BICS level becomes an ILevel carrying its level text and level number.
			for (com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel bicsLevel : qvHierarchy.getLevels())
			{
				ILevel level =
						OlapEntityHelpers.buildLevel(getBICSClient(), hierarchy, bicsLevel.getLevelText(), bicsLevel.getLevelNumber());
				levels.add(level);
			}

			// A different reference means the assignment was changed above. Restoring it means
			// unassigning when nothing was assigned before, or reassigning the original hierarchy
			// and setting its active flag back to the saved value.
			if (assignedHierarchy != qvHierarchy)
			{
				if (assignedHierarchy == null) {
					getBICSClient().getBicsApiFacade().unassignHierarchy(characteristic);
				} else {
					getBICSClient().getBicsApiFacade().assignAndActivateHierarchy(characteristic, assignedHierarchy);
					if (characteristic.isHierarchyAssigned()) {
						characteristic.getHierarchy().setActive(isActive);
					}

				}
			}

			return levels;
		}
		catch (BIBaseRuntimeException exc)
		{
			// Runtime BICS failures are rethrown as the checked BICSException.
			throw new BICSException(exc);
		}
	}
	@Override
	public BICSStructure getStructure( int index )
	{
		IQvStructure structure = getQuery().getStructure(index);
		return (BICSStructure) BICSCharacteristic.Adapter.adapt(structure);
	}


	@Override
	protected BICSStructure getKeyFigureStructure()
	{
		// Position 0 is the key-figure structure.
		return getStructure(0);
	}


	@Override
	protected BICSStructure getStructureWithNoKeyFigure()
	{
		// Position 1 is the structure without key figures.
		return getStructure(1);
	}

	@Override
	public BICSDataCell getDataCell()
	{
		IQvDataCell dataCell  = getQuery().getDataCell();
		return BICSDataCell.Adapter.adapt(dataCell);

	}

	@Override
	public BICSDataCell getDataCell(BICSStructureMember structureMember )
	{
		// The member must be an RtStructureMember so the underlying BICS member can be passed to
		// the query view.
		IQvStructureMember member = ((RtStructureMember) structureMember)
				.getAdaptee();
		IQvDataCell dataCell = getQuery().getDataCell(member);
		return BICSDataCell.Adapter.adapt(dataCell);
	}

	@Override
	public BICSDataCell getDataCell(BICSStructureMember structureMember1,
			BICSStructureMember structureMember2)
	{
		IQvStructureMember member1 = ((RtStructureMember)structureMember1).getAdaptee();
		IQvStructureMember member2 = ((RtStructureMember)structureMember2).getAdaptee();
		IQvDataCell dataCell = getQuery().getDataCell(member1, member2);
		return BICSDataCell.Adapter.adapt(dataCell);
	}

	@Override
	public List<BICSDataCell> getDataCells()
	{
		IUnmodifiableList<? extends IQvDataCell> dataCells = getQuery().getDataCells();
		List<BICSDataCell> adaptedCells = new ArrayList<BICSDataCell>();
		// A null list from the query view yields an empty result instead of null.
		if (dataCells != null){
			for (IQvDataCell dataCell : dataCells){
				BICSDataCell adaptedCell = BICSDataCell.Adapter.adapt(dataCell);
				adaptedCells.add(adaptedCell);
			}
		}
		return  adaptedCells;
	}


	@Override
	public boolean canSwapAxis( String characteristicName )
	{
		// True only when a second structure exists and the named characteristic is a structure
		// that either holds key figures and sits on rows, or holds none and sits on columns.
		// Example: a key-figure structure on columns gives false. Axis names are compared by
		// reference with the IQvAxis constants.
		boolean canSwapAxis = false;
		if (getQuery() != null)
		{
			IQvCharacteristic characteristic = getQuery().getCharacteristic(characteristicName);
			IQvStructure secondaryStructure = getQuery().getStructure(1);
			if (secondaryStructure != null)
			{
				if (characteristic != null && characteristic.isStructure())
				{
						IQvStructure structure = (IQvStructure) characteristic;
						if ((structure.containsKeyfigures() && structure.getAxis().getAxisName() == IQvAxis.ROWS)
										|| (!structure.containsKeyfigures() && structure.getAxis().getAxisName() == IQvAxis.COLUMNS))
						{
							canSwapAxis = true;
						}
				}
			}
		}
		return canSwapAxis;
	}



}
