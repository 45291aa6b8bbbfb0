package com.torvevia.mds.integrity.rules.businesssecurityprofile.internal;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.integrity.rules.businesssecurityprofile.BusinessSecurityAccessValidityRule;
import com.torvevia.mds.integrity.rules.internal.security.AbstractSecurityDBRuleExecutor;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatusProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Rule executor for Business Security Access Validity Rule.
 */
public class BusinessSecurityAccessValidityExecutor extends AbstractSecurityDBRuleExecutor {

    /** The constant OLAP_CONNECTION_PROVIDER. */
    private static String OLAP_CONNECTION_PROVIDER = "PROVIDER"; //$NON-NLS-1$
    
    /** The constant OLAP_CONNECTION_PROTOCOL. */
    private static String OLAP_CONNECTION_PROTOCOL = "PROTOCOL"; //$NON-NLS-1$
    
    /** The map of original connection properties. */
    private static Map<String, String> originalConnectionProperties = new HashMap<String, String>();
    
    public BusinessSecurityAccessValidityExecutor(BusinessSecurityAccessValidityRule rule) {
        super(rule);
        setLinkedToDataFoundation(false);
    }

    /**
     * Accepts a single access or a UniverseSecurity holding several. Each access is checked on its
     * own and problems are recorded through addError, so one invalid access does not stop the
     * rest.
     */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        // init
        final String taskName = getRule().getName();
        // The amount of work is not known yet, so the task starts with -1. It is begun again with
        // the real count once the list is known to be non-empty.
        monitor.beginTask(taskName, -1);

        // Get business security accesses
        List<BusinessSecurityAccess> bsas;
        // Any object that is not a BusinessSecurityAccess is cast to UniverseSecurity. This relies
        // on the rule's isFor accepting only these two types.
        if (checkedObject instanceof BusinessSecurityAccess){
            bsas = Collections.singletonList((BusinessSecurityAccess) checkedObject);
        }
        else{
            // execute business security profile validity rule on business security access
            bsas = ((UniverseSecurity) checkedObject).getBusinessSecurityAccess();
        }
        // we check bsas validity
        if(!bsas.isEmpty()){
            monitor.beginTask(taskName, bsas.size());
            for(BusinessSecurityAccess bsa : bsas){
                // check canceled
                checkCanceled();
                monitor.subTask(bsa.getBusinessName());
                // we check bsas validity
                checkBSAValidity(bsa);
                // update task monitor
                monitor.worked(1);
            }
        }

        // Findings are recorded through addError calls, and the returned status is always null.
        return null;
    }
    
    /**
     * This method checks if bsa valid
     * 
     * @param bsa business security access to checks
     */
    private void checkBSAValidity(BusinessSecurityAccess bsa) {
        
        // check associated universe validity
        if (!checkUniverseValidity(bsa)){
            // An access without a universe gets this single error and nothing else. The other
            // checks call getBusinessName on the universe and need it to be non-null.
            String bsaName = bsa.getBusinessName();
            addError(bsa, null, "RULE_BSA_VALIDITY_UNIVERSE_NOT_VALID_MSG", bsaName); //$NON-NLS-1$
        }
        else{
            // check metadata control validity
            checkMetaDataControlValidity(bsa);
            // check data control validity
            checkDataControlValidity(bsa);
            // check filter validity
            checkFilterValidity(bsa);
            // check security named set validity
            checkSecurityNamedSetValidity(bsa);
            // check connection mapping validity
            checkConnectionMappingValidity(bsa);
        }
    }
    
    /**
     * This method checks if a metadata control is valid :
     * - Is every restricted business item in Meta Data Control part of the universe ?
     * - Is every restricted perspective in Meta Data Control part of the universe ?
     * 
     * 
     * @param bsa business security access to checks
     * 
     */
    private void checkMetaDataControlValidity(BusinessSecurityAccess bsa){
        
        // retrieves universe
        Universe unv = bsa.getUniverse();
        // The universe is non-null here because checkBSAValidity calls this only after
        // checkUniverseValidity passed.
        String universeName = unv.getBusinessName();
        
        // retrieves the metadata control
        BusinessControl metadataControl = bsa.getMetadataControl();
        String bsaName = bsa.getBusinessName();
        
        if(metadataControl != null){
            // retrieves denied business items and grated business items
            List<BusinessItem> deniedBusinessItems = metadataControl.getDeniedBusinessItems();
            List<BusinessItem> grantedBusinessItems = metadataControl.getGrantedBusinessItems();
            
            // retrieves denied perspectives and grated perspectives
            List<Perspective> deniedPerspectives = metadataControl.getDeniedPerspectives();
            List<Perspective> grantedPerspectives = metadataControl.getGrantedPerspectives();
            
            // default values
            boolean perspectiveInUniverse = true;
            boolean businessItemInUniverse = true;
            
            // Denied BusinessItem
            if(!deniedBusinessItems.isEmpty()){
                // Each item outside the universe produces its own error, but the arguments are
                // only the access and universe names. Two bad items therefore give two identical
                // messages.
                for (BusinessItem busItem : deniedBusinessItems){
                    // isBusinessItemInUniverse collects every business item of the universe on
                    // each call. The cost is the number of listed items times the size of the
                    // universe.
                    businessItemInUniverse = isBusinessItemInUniverse(busItem, unv);
                    if(!businessItemInUniverse){
                        addError(bsa, null, "RULE_BSA_VALIDITY_INVALID_DENIED_BUSINESS_ITEM_IN_METADATA_CONTROL_MSG", bsaName, universeName); //$NON-NLS-1$
                    }
                }
            }
            
            // Granted BusinessItem
            if(!grantedBusinessItems.isEmpty()){
                for (BusinessItem busItem : grantedBusinessItems){
                    businessItemInUniverse = isBusinessItemInUniverse(busItem, unv);
                    if(!businessItemInUniverse){
                        addError(bsa, null, "RULE_BSA_VALIDITY_INVALID_GRANTED_BUSINESS_ITEM_IN_METADATA_CONTROL_MSG", bsaName, universeName); //$NON-NLS-1$
                    }
                }
            }
            
            // Denied Perspective
            if(!deniedPerspectives.isEmpty()){
                for (Perspective persp : deniedPerspectives){
                    perspectiveInUniverse = isPerspectiveInUniverse(persp, unv);
                    if(!perspectiveInUniverse){
                        addError(bsa, null, "RULE_BSA_VALIDITY_INVALID_DENIED_PERSPECTIVE_IN_METADATA_CONTROL_MSG", bsaName, universeName); //$NON-NLS-1$
                    }
                }
            }
            
            // Granted Perspective
            if(!grantedPerspectives.isEmpty()){
                // Perspectives are looked up in the universe's own perspective list, not through
                // UniverseHelper.
                for (Perspective persp : grantedPerspectives){
                    perspectiveInUniverse = isPerspectiveInUniverse(persp, unv);
                    if(!perspectiveInUniverse){
                        addError(bsa, null, "RULE_BSA_VALIDITY_INVALID_GRANTED_PERSPECTIVE_IN_METADATA_CONTROL_MSG", bsaName, universeName); //$NON-NLS-1$
                    }
                }
            }
        }
    }
    
    /**
     * This method checks if a data control is valid :
     * - Is every restricted business item in Data Control part of the universe ?
     * 
     * 
     * @param bsa business security access to checks
     */
    private void checkDataControlValidity(BusinessSecurityAccess bsa){
        // retrieves universe
        Universe unv = bsa.getUniverse();
        String universeName = unv.getBusinessName();
        
        // retrieves the data control
        DataControl dataControl = bsa.getDataControl();
        String bsaName = bsa.getBusinessName();
        
        // A missing data control is not an error; there is simply nothing to check.
        if(dataControl != null){
            // retrieves denied business items and grated business items
            List<BusinessItem> deniedBusinessItems = dataControl.getDeniedBusinessItems();
            List<BusinessItem> grantedBusinessItems = dataControl.getGrantedBusinessItems();
            
            // default value
            boolean businessItemInUniverse = true;
            
            // Denied BusinessItem
            if(!deniedBusinessItems.isEmpty()){
                for (BusinessItem busItem : deniedBusinessItems){
                    businessItemInUniverse = isBusinessItemInUniverse(busItem, unv);
                    if(!businessItemInUniverse){
                        addError(bsa, null, "RULE_BSA_VALIDITY_INVALID_DENIED_BUSINESS_ITEM_IN_DATA_CONTROL_MSG", bsaName, universeName); //$NON-NLS-1$
                    }
                }
            }
            
            // Granted BusinessItem
            if(!grantedBusinessItems.isEmpty()){
                for (BusinessItem busItem : grantedBusinessItems){
                    businessItemInUniverse = isBusinessItemInUniverse(busItem, unv);
                    if(!businessItemInUniverse){
                        addError(bsa, null, "RULE_BSA_VALIDITY_INVALID_GRANTED_BUSINESS_ITEM_IN_DATA_CONTROL_MSG", bsaName, universeName); //$NON-NLS-1$
                    }
                }
            }
        }
        
    }
    
    /**
     * This method checks if the filters are valid :
     * - Is the query definition of every business filter defined ?
     * 
     * @param bsa business security access to checks
     */
    private void checkFilterValidity(BusinessSecurityAccess bsa){
        
        // Retrieves filter
        Filter filter = bsa.getFilter();
        String bsaName = bsa.getBusinessName();
        
        if(filter != null){
            // retrieves the internal filters
            List<com.torvevia.mds.universe.business.Filter> internalFilters = filter.getInternalFilters();
            
            // retrieves query definition for each business filter
            if(!internalFilters.isEmpty()){
                for(com.torvevia.mds.universe.business.Filter filt : internalFilters){
                    String queryDefinition = filt.getQueryDefinition();
                    String filterName = filt.getBusinessName();
                    // we need to check just for business filter if the query definition is defined
                    if(filt.getFilterType().equals(FilterType.BUSINESS) && (queryDefinition == null || queryDefinition.length() == 0)){
                        addError(bsa, null, "RULE_BSA_VALIDITY_BAD_QUERY_DEFINITION_FOR_FILTER_MSG", bsaName, filterName); //$NON-NLS-1$
                    }
                }
            }
        }
    }
    
    /**
     * This method checks if the security named sets are valid :
     * - Is hierarchy part of the universe ?
     * 
     * @param bsa business security access to checks
     */
    private void checkSecurityNamedSetValidity(BusinessSecurityAccess bsa){
        // retrieves universe
        Universe unv = bsa.getUniverse();
        String universeName = unv.getBusinessName();
        
        // retrieves the security named set
        SecurityNamedSet secNamedSet = bsa.getSecurityNamedSet();
        String bsaName = bsa.getBusinessName();
        
        if(secNamedSet != null){
            // retrieves internal and universe named sets
            List<NamedSet> unvNamedSets = secNamedSet.getNamedSets();
            List<NamedSet> internalNamedSets = secNamedSet.getInternalNamedSets();
            
            // default value for hierarchy in Universe
            boolean hierInUniverse = true;
            String namedSetName;
            
            // check universe named sets
            if (!unvNamedSets.isEmpty()){
                // Universe named sets and internal named sets go through identical checks and
                // share the same messages.
                for (NamedSet nSet : unvNamedSets){
                    namedSetName = nSet.getBusinessName();
                    Hierarchy hier = nSet.getHierarchy();
                    // A named set without a hierarchy is reported, and the membership check is
                    // skipped for it.
                    if(hier == null){
                        addError(bsa, null, "RULE_BSA_HIERARCHY_NOT_DEFINED_IN_NAMEDSET_MSG", bsaName, namedSetName); //$NON-NLS-1$
                    }
                    else{
                        hierInUniverse = isHierarchyInUniverse(hier, unv);
                        if(!hierInUniverse){
                            addError(bsa, null, "RULE_BSA_VALIDITY_INVALID_HIERARCHY_MSG", bsaName, namedSetName, universeName); //$NON-NLS-1$
                        }
                    }
                }
            }
            // check internal named sets
            if (!internalNamedSets.isEmpty()){
                for (NamedSet nSet : internalNamedSets){
                    namedSetName = nSet.getBusinessName();
                    Hierarchy hier = nSet.getHierarchy();
                    if(hier == null){
                        addError(bsa, null, "RULE_BSA_HIERARCHY_NOT_DEFINED_IN_NAMEDSET_MSG", bsaName, namedSetName); //$NON-NLS-1$
                    }
                    else{
                        hierInUniverse = isHierarchyInUniverse(hier, unv);
                        if(!hierInUniverse){
                            addError(bsa, null, "RULE_BSA_VALIDITY_INVALID_HIERARCHY_MSG", bsaName, namedSetName, universeName); //$NON-NLS-1$
                        }
                    }
                }
            }
        }
    }
    
   /**
    * This method checks if connection mapping for business security access
    * - test if original connection is in repository
    * - test connection properties for replacement connection 
    * 
    * @param bsa business security access to checks
    */
    private void checkConnectionMappingValidity(BusinessSecurityAccess bsa) {
        // retrieves connection mapping of bsa
        ConnectionMapping bsaConnectionMapping = bsa.getConnectionMapping();
        if(bsaConnectionMapping != null){
            EList<ConnectionSwap> bsaSwappedConnections = bsaConnectionMapping.getSwappedConnections();
            // A null or empty swap list produces no error.
            if(bsaSwappedConnections != null && bsaSwappedConnections.size()>0){
                for (ConnectionSwap conSwap : bsaSwappedConnections){
                    // Null swap entries are skipped without any error.
                    if(conSwap != null){
                        //we retrieve original connection
                        Connection originalConnection = conSwap.getOriginalConnection();
                        //we retrieve replacement connection
                        Connection replacementConnection = conSwap.getReplacementConnection();

                        //check for original connection 
                        checkOriginalConnectionForConnectionMapping(originalConnection, bsa);

                        //check for replacement connection 
                        checkReplacementConnectionForConnectionMapping(originalConnection, replacementConnection, bsa);
                    }
                }
            }
        }
    }
    
    /**
     * This method checks if a business item is in universe
     * 
     * @param busItem business item we want to check
     * @param unv universe which contains business item
     * @return boolean true if business item is in universe, otherwise false
     */
    private boolean isBusinessItemInUniverse(BusinessItem busItem, Universe unv){
        
        //default value
        boolean bPresent = false;
        
        // get list of business items
        List<BusinessItem> busItems = UniverseHelper.getBusinessItems(unv,BusinessItem.class);
        
        // check if investigated business item is in universe
        if(busItems.contains(busItem)){
            bPresent = true;
        }
        
        // return presence in universe
        return bPresent;
    }
    
    /**
     * This method checks if a perspective is in universe
     * 
     * @param perspective perspective we want to check
     * @param unv universe which contains perspective
     * @return boolean true if perspective is in universe, otherwise false
     */
    private boolean isPerspectiveInUniverse(Perspective perspective, Universe unv){
        
        //default value
        boolean bPresent = false;
        
        // get list of perspectives
        List<Perspective> perspectives = unv.getPerspectives();
        
        // check if investigated perspective is in universe
        if(perspectives.contains(perspective)){
            bPresent = true;
        }
        
        // return presence in universe
        return bPresent;
    }

    /**
     * This method checks if a hierarchy is in universe
     * @param hier hierarchy we want to check
     * @param unv universe which contains hierarchy
     * @return boolean true if hierarchy is in universe, otherwise false
     */
    private boolean isHierarchyInUniverse(Hierarchy hier, Universe unv){
        
        //default value
        boolean bPresent = false;
        
        // get list of hierarchies
        List<Hierarchy> hierarchies = UniverseHelper.getBusinessItems(unv, Hierarchy.class);
        
        // check if investigated hierarchy is in universe
        if(hierarchies.contains(hier)){
            bPresent = true;
        }
        
        // return presence in universe
        return bPresent;
    }
    
    /**
     * This method checks if universe of bsa is Valid
     * @param bsa business security we want to check
     * @return boolean true if universe not null, otherwise false
     */
    private boolean checkUniverseValidity(BusinessSecurityAccess bsa){
                 
        //default value
        boolean result = true;

        //we retrieve universe for bsa
        Universe unv = bsa.getUniverse();

        // Only a null universe counts as invalid.
        if(unv == null){
            result = false;
        }

        return result;
    }
    
    /**
     * This method checks, for each connection mapping of business security access, if the original connection :
     * - not defined
     * - not declared in repository
     * 
     * @param originalConnection the original connection associated to connection mapping
     * @param bsa business security access to checks
     */
    private void checkOriginalConnectionForConnectionMapping(Connection originalConnection, BusinessSecurityAccess bsa) {
        String bsaName = bsa.getBusinessName();
        
        // The map is static and shared by all instances of this class. Clearing it keeps
        // properties from a previous swap out of this swap's comparison. If it stays empty, the
        // replacement protocol check is skipped.
        originalConnectionProperties.clear();
        
        // -----------------------------------------------
        // check original connection
        // -----------------------------------------------
        
        //original connection not null
        if(originalConnection != null){
            String originalConnectionName = originalConnection.getBusinessName();
            
            //original connection is an olap secured connection ?
            if (originalConnection instanceof SecuredOlapConnectionProxy) {
                try {
                    //original connection is defined in repository
                    Connection originalRetrievedOlapConnection = SecuredConnectionProxyBinder.getConnection((SecuredOlapConnectionProxy)originalConnection, getSolver().getSession());
                    // A retrieved connection that has no business name is treated the same as one
                    // missing from the repository.
                    if(originalRetrievedOlapConnection != null && originalRetrievedOlapConnection.getBusinessName() != null){
                        // A retrieved connection that is not an OlapConnection produces no error
                        // and records no properties.
                        if(originalRetrievedOlapConnection instanceof OlapConnection){
                            String connString = ((OlapConnection)originalRetrievedOlapConnection).getConnectionString();
                            String connName = originalRetrievedOlapConnection.getBusinessName();
                            // get connection specification object for original connection
                            ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(connString);
                            CmsConnectionSpecification cmsConnectionSpecification = ConnectionManager.createCmsConnectionSpecification(connectionSpecification, connName);
                            // get connection properties for original connection
                            String originalConnectionProtocol = cmsConnectionSpecification.getProtocol();
                            String originalConnectionProvider = cmsConnectionSpecification.getProvider();
                            originalConnectionProperties.put(OLAP_CONNECTION_PROTOCOL, originalConnectionProtocol);
                            originalConnectionProperties.put(OLAP_CONNECTION_PROVIDER, originalConnectionProvider);
                        }
                    }
                    else{
                        addError(bsa, null, "RULE_BSA_VALIDITY_ORIGINAL_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG", bsaName, originalConnectionName); //$NON-NLS-1$
                    }
                } catch (SecuredConnectionException e1) {
                    // Here every SecuredConnectionException is reported as a missing connection,
                    // whatever its status code.
                    addError(bsa, e1, "RULE_BSA_VALIDITY_ORIGINAL_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG", bsaName, originalConnectionName); //$NON-NLS-1$
                } catch (OlapException e2) {
                    addError(bsa, e2, "OLAP_EXCEPTION", bsaName, originalConnectionName); //$NON-NLS-1$
                }
            }
        }
        else{
            addError(bsa, null, "RULE_BSA_VALIDITY_ORIGINAL_CONNECTION_UNDEFINED_IN_CONNECTION_MAPPING_MSG", bsaName); //$NON-NLS-1$
        }
    }
    
    /**
     * This method checks, for each connection mapping of business security access, if the replacement connection
     * - not defined
     * - not declared in repository
     * - does not specify a cube
     * - provider of replacement connection is the same as original connection
     * 
     * @param originalConnection the original connection associated to connection mapping
     * @param replacementConnection the replacement connection associated to connection mapping
     * @param bsa business security access to checks
     */
    private void checkReplacementConnectionForConnectionMapping(Connection originalConnection, Connection replacementConnection, BusinessSecurityAccess bsa) {
        // The replacement is checked even when the original is null, so a mapping with both ends
        // undefined gets two errors.
        String bsaName = bsa.getBusinessName();
        // the original connection may be undefined; that case is reported by the original connection check
        String originalConnectionName = originalConnection != null ? originalConnection.getBusinessName() : null;
        
        // required information for replacement connection
        String replacementConnectionCube = null;
        String replacementConnectionProtocol = null;
        String replacementConnectionProvider = null;
        // -----------------------------------------------
        // check replacement connection
        // -----------------------------------------------
        
        //replacement connection not null
        if(replacementConnection != null){
            String replacementConnectionName = replacementConnection.getBusinessName();
            
            //replacement connection is an olap secured connection ?
            if (replacementConnection instanceof SecuredOlapConnectionProxy) {
                try {
                    //replacement connection is defined in repository
                    Connection replacementRetrievedOlapConnection = SecuredConnectionProxyBinder.getConnection((SecuredOlapConnectionProxy)replacementConnection, getSolver().getSession());
                    // Unlike the original check, a retrieved replacement without a business name
                    // is not treated as missing.
                    if(replacementRetrievedOlapConnection != null){
                        if(replacementRetrievedOlapConnection instanceof OlapConnection){
                            String connString = ((OlapConnection)replacementRetrievedOlapConnection).getConnectionString();
                            String connName = replacementRetrievedOlapConnection.getBusinessName();
                            // get connection specification object for replacement connection
                            ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(connString);
                            CmsConnectionSpecification cmsConnectionSpecification = ConnectionManager.createCmsConnectionSpecification(connectionSpecification, connName);
                            // get connection properties for replacement connection
                            replacementConnectionCube = cmsConnectionSpecification.getCube();
                            replacementConnectionProtocol = cmsConnectionSpecification.getProtocol();
                            replacementConnectionProvider = cmsConnectionSpecification.getProvider();
                            // check if replacement connection specifies a cube in connection string
                            if(replacementConnectionCube.length() == 0){
                                addError(bsa, null, "RULE_BSA_VALIDITY_REPLACEMENT_CONNECTION_NO_SPECIFIED_CUBE_MSG", bsaName, replacementConnectionName); //$NON-NLS-1$
                            }
                            // retrieves properties connection for original connection
                            String originalConnectionProtocol = originalConnectionProperties.get(OLAP_CONNECTION_PROTOCOL);
                            String originalConnectionProvider = originalConnectionProperties.get(OLAP_CONNECTION_PROVIDER);
                            // check if replacement connection is not of different data source (provider)
                            if(originalConnectionProtocol != null && !originalConnectionProtocol.equals(replacementConnectionProtocol)){
                                addError(bsa, null, "RULE_BSA_VALIDITY_REPLACEMENT_CONNECTION_DIFFERENT_PROVIDER_MSG", bsaName, originalConnectionName, replacementConnectionName, originalConnectionProvider, replacementConnectionProvider); //$NON-NLS-1$
                            }
                        }
                    }
                    else{
                        addError(bsa, null, "RULE_BSA_VALIDITY_REPLACEMENT_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG", bsaName, replacementConnectionName); //$NON-NLS-1$
                    }
                }catch(SecuredConnectionException e){
                    // The status code is read only when the exception also implements
                    // IStatusProvider; otherwise it stays null.
                    String code = e instanceof IStatusProvider ? ((IStatusProvider) e).getStatus().getCode() : null;
                    // the replacement connection does not exist in repository
                    if("IDT 15025".equals(code)){ //$NON-NLS-1$
                        addError(bsa, e, "RULE_BSA_VALIDITY_REPLACEMENT_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG", bsaName, replacementConnectionName); //$NON-NLS-1$
                    }
                }catch (OlapException e2) {
                    // OLAP_EXCEPTION
                    addError(bsa, e2, "OLAP_EXCEPTION", bsaName, replacementConnectionName); //$NON-NLS-1$
                }
            }
        }
        else{
            addError(bsa, null, "RULE_BSA_VALIDITY_REPLACEMENT_CONNECTION_UNDEFINED_IN_CONNECTION_MAPPING_MSG", bsaName); //$NON-NLS-1$
        }
    }
}
