/*
 * Builds the text pasted for a business item of an MDX universe. The constructor rejects other
 * universes, reads PRM properties from the data source through the connection solver, and sets up
 * a GOM factory and a printer that share them. getCopyPasteBinding then chooses the output from
 * the item's OLAP binding: custom bindings and items that are neither dimensions nor named sets
 * give the raw expression, dimensions get a members suffix, and named sets are bracketed or, on
 * Essbase, printed as a UDA set.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.CopyPasteService;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

public final class MDXCopyPasteServiceImpl implements CopyPasteService {

	//Internal fields
	private PrmProperties prmProperties;
	private IGomObjectsFactory gomFactory;
	private MDXPrinter printer;
	private static String DOT_MEMBERS = ".Members";
	
	public MDXCopyPasteServiceImpl(Universe universe, IConnectionSolver solver){
		
		if (!UniverseHelper.isMDXUniverse(universe)){
			throw new IllegalArgumentException("Universe must be an MDX universe");
		}
		
		// The cast to MDXDataSource depends on the MDX universe check above.
		this.prmProperties = MDXGeneratorHelper.getPrmProperties(
				(MDXDataSource) UniverseHelper.getDataSource(universe), 
				solver); //PRM properties
		
		this.gomFactory = new GomObjectsFactory(); //Gom factory
		
		this.printer = new MDXPrinter(prmProperties); //MDX printer
	}
	
	/**
	 * Computes the OLE DB for OLAP binding for copy/paste.
	 * @return OLE DB for OLAP binding, empty if the item has no OLAP binding
	 */
	@Override
	public String getCopyPasteBinding(BusinessItem businessItem) {
		StringBuffer result = new StringBuffer();
		
		OLAPBinding binding = BindingHelper.getOLAPBinding(businessItem);
		
		// An item with no OLAP binding yields an empty string.
		if(binding != null){
			if(!binding.isCustom()){
				if(businessItem instanceof Dimension){
					result.append(binding.getExpression());
					// For example, a binding expression [Product].[Category] becomes
					// [Product].[Category].Members.
					result.append(DOT_MEMBERS);
				}else if(businessItem instanceof NamedSet){
					NamedSet namedSet = (NamedSet) businessItem;
					//Essbase named sets are printed as UDA expressions
					if (prmProperties.isEssbase()) {
						// The UDA is scoped to a GOM hierarchy built from the expression of the
						// OLAP binding of the set's own hierarchy.
						Hierarchy gomHierarchy = gomFactory.makeHierarchy(BindingHelper.getOLAPBinding(namedSet.getHierarchy()).getExpression());
						SetExpression uda = gomFactory.makeUda(gomHierarchy, binding.getExpression());
						result.append(this.printer.print(uda));
					}
					else {
						// For example, a named set expression Top10 is pasted as [Top10].
						result.append("[").append(binding.getExpression()).append("]");						
					}
				}else{
					result.append(binding.getExpression());
				}
			}else{
				result.append(binding.getExpression());
			}
		}
		
		return result.toString();
	}
}
