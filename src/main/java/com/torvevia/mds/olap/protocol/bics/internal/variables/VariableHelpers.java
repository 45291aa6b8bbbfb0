/*
 * Turns a BICS variable description into a BWVariable. It builds a list of OLAP properties
 * (catalog and cube names, identity, mapped variable and data types, entry and selection type),
 * creates the variable, and then fills its default answers. buildBWVariable drives this path. The
 * private mappers getOlapVariableType, getOlapDataType and getSelectionType are shared by property
 * building and default-answer parsing, so their results stay consistent. Default answers come from
 * the variable's characteristic selection when every component can be expressed as a value or
 * range. Otherwise they fall back to the raw input string. shouldSkipVariable is a separate
 * predicate on the same BICS variable type.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSDateFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.internal.Helpers;
import com.torvevia.mds.olap.protocol.bics.internal.OlapEntityHelpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchyVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInterval;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSRange;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSSelectionCapabilities;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariableCharacteristic;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of helper methods for variables handling.
 */
final class VariableHelpers
{
    /**
     * Member text compared against this marker; for DATE variables, single members or interval
     * bounds carrying it produce no default answer.
     */
    private static final String NOT_ASSIGNED = "#";
    
    /**
     * Properties are appended in a fixed order and handed to BWVariableImpl unchanged. Any
     * UnsupportedOperationException from the type mapping is not caught here, so an unmappable
     * variable aborts the whole build.
     */
    static BWVariable buildBWVariable( 
            BICSClient bicsClient,
            ICube cube, 
            BICSVariable bicsVariable )
    {
        // The catalog name is read from the cube under the key "CAT_NAM" and written back under
        // the same key, paired with the cube name under "CUBE_NAM".
        String catalogName = cube.getStringProperty( "CAT_NAM" );
        String cubeName = cube.getName(); 

        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add( OlapEntityHelpers.createOlapProperty( "CAT_NAM", catalogName ) );
        properties.add( OlapEntityHelpers.createOlapProperty( "CUBE_NAM", cubeName ) );
        // The technical name becomes TECH_NAME, the text becomes CAPTION, and getName becomes UID.
        properties.add( OlapEntityHelpers.createOlapProperty( IVariable.PropertyName.TECH_NAME.name(), bicsVariable.getTechnicalName() ) );
        properties.add(	OlapEntityHelpers.createOlapProperty( IVariable.PropertyName.CAPTION.name(), bicsVariable.getText() ) );
        properties.add( OlapEntityHelpers.createOlapProperty( IVariable.PropertyName.UID.name(), bicsVariable.getName() ) );
        
        // The raw input string is stored as a DEFAULT_ANSWER property only when one exists; this
        // is separate from the parsed default-answer list filled by addDefaultAnswers.
        if( bicsVariable.hasInputString() )
        {
        	String inputString = bicsVariable.getInputString();
        	
        	properties.add( OlapEntityHelpers.createOlapProperty( IVariable.PropertyName.DEFAULT_ANSWER.name(), inputString ) );
        }

        properties.add( OlapEntityHelpers.createOlapProperty( BWVariable.BWPropertyName.IS_STATEVARIABLE.name(), bicsVariable.isStateVariable() ) );
        properties.add( OlapEntityHelpers.createOlapProperty( BWVariable.BWPropertyName.PRIORITY.name(), bicsVariable.getProcessingPriority() ) );
        // Both type properties store the enum constant name, not its ordinal.
        properties.add( OlapEntityHelpers.createOlapProperty( IVariable.PropertyName.VARIABLE_TYPE.name(), getOlapVariableType( bicsVariable ).name() ) );
        properties.add( OlapEntityHelpers.createOlapProperty( IVariable.PropertyName.DATA_TYPE.name(), getOlapDataType( bicsVariable ).name() ) );
        
        // Member variables get both the reference characteristic and whether a hierarchy is
        // assigned. Hierarchy variables get the reference characteristic only when it is non-null.
        // Every other variable gets neither property.
        if( bicsVariable instanceof BICSCharacteristicMemberVariable )
        {
        	BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable)bicsVariable;
        	
        	properties.add( OlapEntityHelpers.createOlapProperty( BWVariable.BWPropertyName.REFERENCE_CHARACTERISTIC.name(), cmv.getCharacteristicName() ) );
        	properties.add( OlapEntityHelpers.createOlapProperty( BWVariable.BWPropertyName.IS_HIERARCHICAL.name(), cmv.getCharacteristic().isHierarchyAssigned() ) );
        }
        else if( bicsVariable instanceof BICSHierarchyVariable )
        {
        	BICSHierarchyVariable hv = (BICSHierarchyVariable)bicsVariable;
        	String referenceCharacteristicName = hv.getCharacteristicName();
        	
        	if( referenceCharacteristicName != null )
        	{
        		properties.add( OlapEntityHelpers.createOlapProperty( BWVariable.BWPropertyName.REFERENCE_CHARACTERISTIC.name(), hv.getCharacteristicName() ) );
        	}
        }
        
		// ENTRY_TYPE is stored as the enum ordinal, so reordering IVariable.EntryType constants
		// changes the stored values.
		IVariable.EntryType entryType = ( bicsVariable.isMandatory() ) ? IVariable.EntryType.MANDATORY : IVariable.EntryType.OPTIONAL;
        properties.add( OlapEntityHelpers.createOlapProperty( IVariable.PropertyName.ENTRY_TYPE.name(), entryType.ordinal() ) );

        SelectionType selectionType = getSelectionType( bicsVariable );
        // Stored as an integer via SelectionType.intValue; non-member variables always yield
        // SINGLE_VALUE here.
        properties.add( OlapEntityHelpers.createOlapProperty( IVariable.PropertyName.SELECTION_TYPE.name(), SelectionType.intValue( selectionType ) ) );

        
        // The technical name and text each fill two constructor arguments, and the property list
        // is passed as built.
        BWVariable bwVariable = new BWVariableImpl(
                bicsClient,
                cube,
                bicsVariable.getTechnicalName(),
                bicsVariable.getText(),
                bicsVariable.getText(),
                bicsVariable.getTechnicalName(),
                properties );

        // Runs after construction because answers are appended to the list returned by
        // bwVariable.getDefaultAnswers().
        addDefaultAnswers( bicsClient, bwVariable, bicsVariable );
        
        return bwVariable;
    }

    /**
     * Returns true when string input is unsupported, or when a member variable's characteristic
     * lacks selection-state support. Hierarchy and other variables are judged on string input
     * alone.
     */
    static boolean shouldSkipVariable( BICSVariable bicsVariable )
    {
        if( !bicsVariable.supportsStringInput() )
        {
            // skip variables which don't support string input
            return true;
        }

        if( bicsVariable instanceof BICSCharacteristicMemberVariable )
        {
        	BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable)bicsVariable;
        	BICSVariableCharacteristic variableCharacteristic = cmv.getCharacteristic();
            if( !variableCharacteristic.supportsSelectionState() )
            {
                return true;
            }
        }

        return false;
    }

	/**
	 * Defaults to SINGLE_VALUE; only member variables map their characteristic's selection-state
	 * capabilities through Helpers.adaptSelectionType.
	 */
	private static SelectionType getSelectionType( BICSVariable bicsVariable )
	{
	    SelectionType selectionType = SelectionType.SINGLE_VALUE;
	    if( bicsVariable instanceof BICSCharacteristicMemberVariable )
	    {
	    	BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable)bicsVariable;
	    	BICSVariableCharacteristic variableCharacteristic = cmv.getCharacteristic();
	    	BICSSelectionCapabilities capabilities = variableCharacteristic.getSelectionStateCapabilities();
	    	selectionType = Helpers.adaptSelectionType( capabilities );
	    }
	
		return selectionType;
	}
    
    /**
     * Returns the member variable's selection cast to a component list only when its type is
     * CHARACTERISTIC_SELECTION. Otherwise it returns null: for non-member variables, for a missing
     * selection, or for other component types. A null result sends addDefaultAnswers to its
     * input-string branch.
     */
    private static BICSComponentList getDefaultAnswerSelection( BICSVariable bicsVariable )
    {
		BICSComponentList defaultAnswerSelection = null;
		
	    if( bicsVariable instanceof BICSCharacteristicMemberVariable )
	    {
	    	BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable)bicsVariable;
	    	BICSComponent selection = cmv.getSelection();
	    	if( selection != null )
	        {
	            final Selection.ComponentType ct = selection.getType();
	            if( ct == Selection.ComponentType.CHARACTERISTIC_SELECTION )
	            {
	                defaultAnswerSelection = (BICSComponentList)selection;
	            }
	        }
	    }
	    
	    return defaultAnswerSelection;
    }

    /**
     * Member variables map by subtype alone: HIERARCHY_NODE subtype gives HIERARCHY_NODE, anything
     * else gives MEMBER. For other variables the numeric test comes first, so a hierarchy variable
     * whose type is INTEGER becomes NUMERIC rather than HIERARCHY.
     */
    private static VariableType getOlapVariableType( BICSVariable bicsVariable )
    {
    	VariableType olapVariableType;
    	
        if( bicsVariable instanceof BICSCharacteristicMemberVariable )
        {
            if ( bicsVariable.hasSubType() && bicsVariable.getSubType() == VariableSubType.HIERARCHY_NODE )
            {
                olapVariableType = VariableType.HIERARCHY_NODE;
            }
            else
            {
                olapVariableType = VariableType.MEMBER;
            }
        }
        else
        {
        	com.sap.ip.bi.base.application.variables.VariableType type = bicsVariable.getType();
        	
            // The comparisons use equals on the constant, so a null type matches none of them. It
            // reaches the exception unless the variable is a hierarchy variable.
            if( ( (Object)com.sap.ip.bi.base.application.variables.VariableType.DOUBLE ).equals( type )
                    || ( (Object)com.sap.ip.bi.base.application.variables.VariableType.INTEGER ).equals( type ) )
            {
                olapVariableType = VariableType.NUMERIC;
            }
            else if( bicsVariable instanceof BICSHierarchyVariable )
            {
                olapVariableType = VariableType.HIERARCHY;
            }
            else if( ( (Object)com.sap.ip.bi.base.application.variables.VariableType.TEXT ).equals( type ) )
            {
                olapVariableType = VariableType.TEXT;
            }
            else if( ( (Object)com.sap.ip.bi.base.application.variables.VariableType.PASSWORD ).equals( type ) )
            {
                olapVariableType = VariableType.PASSWORD;
            }
            else
            {
                // For example, a non-hierarchy variable whose type is neither numeric, TEXT nor
                // PASSWORD ends up here.
                throw new UnsupportedOperationException( "Unsupported variable type for " + bicsVariable.getTechnicalName() );
            }
        }
        
        return olapVariableType;
    }

    /**
     * CALENDAR_DAY maps to DATE, both string value types to CHARACTER, and DOUBLE to NUMBER. Any
     * other value type returns NOT_SUPPORTED rather than throwing.
     */
    private static VariableDataType getOlapDataType( BICSVariable bicsVariable )
    {
        ValueType bicsType = bicsVariable.getValueType();
        
        if( ValueType.CALENDAR_DAY == bicsType )
        {
            return VariableDataType.DATE;
        }
        else if( ValueType.UPPER_CASE_STRING == bicsType )
        {
            return VariableDataType.CHARACTER;
        }
        else if( ValueType.STRING == bicsType )
        {
            return VariableDataType.CHARACTER;
        }
        else if( ValueType.DOUBLE == bicsType )
        {
            return VariableDataType.NUMBER;
        }
        else
        {
            return VariableDataType.NOT_SUPPORTED;
        }
    }

    /**
     * Appends to whatever the variable's answer list already holds, except in the exception path,
     * which clears it first.
     */
    private static void addDefaultAnswers( BICSClient bicsClient, BWVariable bwVariable, BICSVariable bicsVariable )
	{
		BICSComponentList defaultAnswerSelection = getDefaultAnswerSelection( bicsVariable );
		SelectionType selectionType = getSelectionType( bicsVariable );
        // Parsing happens only for a non-null, non-empty selection; an empty list falls through to
        // the input-string branch below.
        if( defaultAnswerSelection != null && defaultAnswerSelection.getComponents(  ).size(  ) > 0 )
        {
            //determine if default answers list is DSL compatible
        	boolean dslCompatible = true;
        	// A complex selection with more than one component is rejected outright, e.g. two
        	// single members under COMPLEX_SELECTION fall back to the raw input string.
        	if( selectionType == SelectionType.COMPLEX_SELECTION && defaultAnswerSelection.getComponents().size() > 1 )
        		dslCompatible = false;

        	if( dslCompatible )
        	{
        		// Each component must be a single member, interval or range. Ranges also need
        		// operator EQUAL, BETWEEN, GREATER_EQUAL or LESS_EQUAL with an INCLUDING sign. The
        		// first failure ends the scan.
        		for( BICSComponent component : defaultAnswerSelection.getComponents() )
        		{
        			if( component.getType() != Selection.ComponentType.SINGLE_MEMBER && component.getType() != Selection.ComponentType.INTERVAL && component.getType() != Selection.ComponentType.RANGE )
        			{
        				dslCompatible = false;
        				break;
        			}
        			else if( component.getType() == Selection.ComponentType.RANGE )
        			{
        				if( ( ( (BICSRange)component ).getOperator() != Selection.RangeOperator.EQUAL ) &&
        					( ( (BICSRange)component ).getOperator() != Selection.RangeOperator.BETWEEN ) &&
        					( ( (BICSRange)component ).getOperator() != Selection.RangeOperator.GREATER_EQUAL ) &&
        					( ( (BICSRange)component ).getOperator() != Selection.RangeOperator.LESS_EQUAL ) )
        				{
        					dslCompatible = false;
        					break;
        				}
        				else if( ( (BICSRange)component ).getSign() != Selection.RangeSign.INCLUDING )
        				{
        					dslCompatible = false;
        					break;
        				}
        			}
        		}
        	}
        	
        	if( dslCompatible )
        	{
                try
                {
                	// Reassigned for every single member, so it never carries a value between
                	// components.
                	String key = null;
                	for( BICSComponent component : defaultAnswerSelection.getComponents() )
                	{
                		Selection.ComponentType componentType = component.getType();
                		if( componentType == Selection.ComponentType.SINGLE_MEMBER )
                		{
                			BICSInfoObjectMember singleMember = component.getSingleMember();
                			key = BICSHelpers.getUniqueName( singleMember );
                			// Skipped DATE members add nothing; if every component is skipped, the
                			// answer list stays empty and no fallback is added.
                			if ( getOlapDataType( bicsVariable ) == VariableDataType.DATE && singleMember.getText().equals( NOT_ASSIGNED ) )
                			{
                				continue;
                			}
                            // Interval and complex selection types store the member as both low
                            // and high, a one-value range; single-value types use the two-argument
                            // form.
                            if( selectionType == SelectionType.INTERVAL || selectionType == SelectionType.COMPLEX_SELECTION )
                            {
                                bwVariable.getDefaultAnswers().add( new DefaultAnswer( key, singleMember.getText(), key, singleMember.getText() ) );
                            }
                            else
                            {
                            	bwVariable.getDefaultAnswers().add( new DefaultAnswer( key, singleMember.getText() ) );
                            }
                		}
                		else if( componentType == Selection.ComponentType.INTERVAL )
                		{
                			// A DATE interval is dropped if either bound carries the marker, even
                			// when the other bound is a real date.
                			if ( getOlapDataType( bicsVariable ) == VariableDataType.DATE 
	               				 && ( ((BICSInterval)component).getLow().getText().equals( NOT_ASSIGNED ) 
	               					|| ((BICSInterval)component).getHigh().getText().equals( NOT_ASSIGNED ) ) )
                			{
                				continue;
                			}
                			addInterval( bwVariable, (BICSInterval)component );
                		}
                		else if( componentType == Selection.ComponentType.RANGE )
                		{
	                        // Ranges need the client because open-ended date ranges are closed
	                        // with formatted dates from the application.
	                        addRange( bicsClient, bwVariable, bicsVariable, (BICSRange)component );
                		}
                	}
                }
                catch (Exception e)
                {
                	// Any failure during parsing is traced together with the selection's display
                	// string. The answers already added are cleared and replaced by one answer
                	// that uses the raw input string as both key and text.
                	DevTrace.Error(e,  "Exception while parsing default answers for Variable " + bwVariable.getName() );
                	DevTrace.Path( "Variable " + bwVariable.getName() + " has incompletely supported SelectionState.\n" +
                        	"SELECTION_STATE :" + 
                            defaultAnswerSelection.getDisplayString( true ) );
					bwVariable.getDefaultAnswers().clear();
					bwVariable.getDefaultAnswers().add( new DefaultAnswer( bicsVariable.getInputString(), bicsVariable.getInputString() ) );
                }
            }
            else
            {
                // An incompatible selection is traced and represented by the raw input string
                // alone, not by a partial parse.
                DevTrace.Path( "Variable " + bwVariable.getName() + " has incompletely supported SelectionState.\n" +
                		"SELECTION_STATE :" + 
                    defaultAnswerSelection.getDisplayString( true ) );
                bwVariable.getDefaultAnswers().add( new DefaultAnswer( bicsVariable.getInputString(), bicsVariable.getInputString() ) );
            }
        }
        else if( bicsVariable.hasInputString() && bicsVariable.getInputString().length() > 0 )
        {
        	// Reached when there is no usable selection and the input string is non-empty. The
        	// formatted value, not the input string, becomes both key and text. An empty or absent
        	// input string adds nothing.
        	String valueString = bicsVariable.getFormattedValue();
           	bwVariable.getDefaultAnswers().add( new DefaultAnswer( valueString, valueString ) );
        }
	}
	
    /**
     * Produces exactly one answer per range. Operators reporting two parameters use the unique
     * names and texts of low and high directly.
     */
    private static void addRange( BICSClient bicsClient, BWVariable bwVariable, BICSVariable bicsVariable, BICSRange range )
    {
        String key = BICSHelpers.getUniqueName( range.getLow() );
        if ( range.getOperator().getNumberOfParameters() == 2 )
        {
                String key_2 = BICSHelpers.getUniqueName( range.getHigh() );
                bwVariable.getDefaultAnswers().add( new DefaultAnswer( key, range.getLow().getText(), 
                		key_2, range.getHigh().getText() ) );
        }
        else
        {
				// The formatter is created on every call from the client's application, though
				// only the two date branches use it.
				BICSDateFormatter dateFormatter = new BICSDateFormatter( bicsClient.getAppContext().getBICSApplication() );

				// open-ended date ranges are closed with a far future or far past date
				if( range.getOperator() == Selection.RangeOperator.GREATER_EQUAL && getOlapDataType( bicsVariable ) == VariableDataType.DATE)
				{
					// For GREATER_EQUAL on a date, the range's low value stays the lower bound and
					// the formatted future date serves as both key and text of the upper bound.
					String key_2 = dateFormatter.getFormattedFuture();
					bwVariable.getDefaultAnswers().add( new DefaultAnswer( key, range.getLow().getText(), 
							key_2, key_2 ) );
				}
				else if( range.getOperator() == Selection.RangeOperator.LESS_EQUAL && getOlapDataType( bicsVariable ) == VariableDataType.DATE)
				{
					// For LESS_EQUAL on a date, the order is reversed: the formatted past date
					// becomes the lower bound and the range's low value becomes the upper bound.
					String key_2 = dateFormatter.getFormattedPast();
					bwVariable.getDefaultAnswers().add( new DefaultAnswer( key_2, key_2, 
							key, range.getLow().getText() ) );
				}
				else
				{
					// Every other one-parameter case, including EQUAL and non-date GREATER_EQUAL
					// or LESS_EQUAL, stores the low value as both ends, e.g. EQUAL x gives (x, x).
					bwVariable.getDefaultAnswers().add( new DefaultAnswer( key, range.getLow().getText(), 
							key, range.getLow().getText() ) );
				}
        }     
    }

    /**
     * Adds one answer whose keys are the unique names of the two bounds and whose captions are
     * their texts; it performs no DATE or marker checks itself.
     */
    private static void addInterval( BWVariable bwVariable, BICSInterval interval )
    {
        String key = BICSHelpers.getUniqueName( interval.getLow() );
        String key_2 = BICSHelpers.getUniqueName( interval.getHigh() );

        bwVariable.getDefaultAnswers().add( new DefaultAnswer( key, interval.getLow().getText(), key_2, interval.getHigh().getText() ) );
     }
  
	/**
	 * Prevents instantiation, since every member is static.
	 */
	private VariableHelpers()
	{
		
	}
}
