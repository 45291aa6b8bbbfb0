/*
 * Builds universes for data sources and memoizes them in three per-instance maps: complete
 * universes keyed by data source info plus answers, refresh universes keyed also by a normalized
 * query spec, and proto universes keyed by data source info alone. getUniverseForRefresh and
 * getProtoUniverse check the complete-universe map first, so a universe already built by
 * getUniverse is returned in place of a narrower one. On a miss, universe-backed sources are
 * loaded through DataProviderFactory. Other sources go through the builder chosen by
 * DataProviderWithUniverseBuilderFactory: Lean builders make refresh and proto universes, and
 * Transient builders make complete ones. completeUniverse is called only from getUniverse, before
 * its result is stored.
 */
package com.torvevia.dsl.services.universe.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderFactory;
import com.torvevia.dsl.services.workspace.impl.LeanUniverseDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.TransientUniverseDataProviderBuilder;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.QueryspecSwitch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class UniverseServiceImpl extends AbstractManagedService implements UniverseService
{
	/**
	 * set(1970, 0, 1) changes only year, month and day, so this reference keeps the default time
	 * zone and the time of day at which the class loaded.
	 */
	private static final Calendar CALENDAR_REFERENCE =  Calendar.getInstance();
	static
    {
        CALENDAR_REFERENCE.set(1970, 0, 1);
    }
	
	/**	Serial version. */
	private static final long serialVersionUID = 1L;

	/**
	 * Complete universes, each already passed through completeUniverse; the other two getters read
	 * this map before their own.
	 */
	private final transient Map<UniverseKey, Universe> universeMap = new HashMap<UniverseKey, Universe>();
	/**
	 * Refresh universes; entries built by a Lean builder are stored here without completion.
	 */
	private final transient Map<UniverseForRefreshKey, Universe> universeForRefreshMap = new HashMap<UniverseForRefreshKey, Universe>();
	
	/**
	 * Proto universes keyed without answers; getProtoUniverse uses this map only when universeMap
	 * has no entry for the same info with no answers.
	 */
	private final transient Map<ProtoUniverseKey, Universe> protoUniverseMap = new HashMap<ProtoUniverseKey, Universe>();
	
	
	/**{@inheritDoc}**/
	@Override
	public Universe getUniverse(final DataSourceInfo datasourceInfo,
			final List<Answer> answersProvided, 
			final UniverseGenerationParameters parameters,
			final String completerIdentifier)
	{
		List<Answer> answers;
		// A null answer list is treated as empty, so passing null and passing an empty list hit
		// the same cache entry; UniverseKey needs a non-null list because it calls size().
		if(answersProvided!=null){
			answers=answersProvided;
		}
		else{
			answers=Collections.emptyList();
		}
		final UniverseKey identifier = new UniverseKey(datasourceInfo, answers);

		// First of all, check if the universe is already in the cache
		final Universe universe;
		// The hit is decided by containsKey rather than by a null result from get, because a null
		// returned by provideUniverse is stored and served again as well.
		if(this.universeMap.containsKey(identifier))
		{
			universe = this.universeMap.get(identifier);
		}
		else
		{
			// Retrieve it via a data provider
			universe = this.provideUniverse(datasourceInfo, answers, parameters, completerIdentifier);

			// Finally complete the universe before putting it in cache
			this.completeUniverse(universe, completerIdentifier);
			
			// Insert the universe in our cache
			this.universeMap.put(identifier, universe);
		}
		return universe;
	}

	/** {@inheritDoc}  */
	@Override
	public Universe getUniverseForRefresh(final DataSourceIdentifier dataSourceIdentifier,
			final QuerySpec querySpec,	final UniverseGenerationParameters parameters,
			final String completerIdentifier) {
		final DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
		final List<Answer> answerList=dataSourceIdentifier.getAnswers();
        UniverseKey universeKey=new UniverseKey(dataSourceInfo,answerList);
		Universe universe;
		// A complete universe for the same info and answers wins, and in that case querySpec plays
		// no part in the result.
		if(universeMap.containsKey(universeKey)){
		    universe=universeMap.get(universeKey);
		}
        else{
			UniverseForRefreshKey universeForRefreshKey;
            try
            {
                QuerySpec normalizedQuerySpec;
                // Normalizing works on a copy, so the caller's spec is left unchanged; a null spec
                // yields a key that matches only other null-spec keys.
                if(querySpec!=null){
                    // normalization of querySpec
                    normalizedQuerySpec=this.createNormalizedQuerySpec(querySpec);
                }
                else{
                    normalizedQuerySpec=null;
                }
                universeForRefreshKey=UniverseForRefreshKey.newInstance(dataSourceInfo,answerList,normalizedQuerySpec);
            } catch (final IOException e)
            {
                // Serialization failure is reported to the caller as a bad argument rather than as
                // a checked exception.
                throw new IllegalArgumentException(e);
            }

            if(this.universeForRefreshMap.containsKey(universeForRefreshKey)){
                universe=this.universeForRefreshMap.get(universeForRefreshKey);
			}
            else
            {
                // The raw querySpec, not the normalized copy, is handed to the builder; only the
                // cache key uses the normalized form.
                universe = this.provideUniverseForRefresh(dataSourceInfo, answerList, querySpec, parameters, completerIdentifier);
                this.universeForRefreshMap.put(universeForRefreshKey, universe);
            }
		}
		return universe;
	}

    /**
     * Two specs that differ only in result-object stripping flags or grouping sets produce the
     * same XMI and so share one refresh cache entry.
     */
    private QuerySpec createNormalizedQuerySpec(final QuerySpec querySpec)
    {
        final QuerySpec querySpecCopy=EcoreUtil.copy(querySpec);
        final QueryspecSwitch<Object> _switch=new QueryspecSwitch<Object>(){
            /**{@inheritDoc}**/
          @Override
          public Object caseResultObject(final ResultObject object) {
              object.setQueryStrippingCandidate(false);
              return null;
          }
        };
        // eAllContents walks every descendant of the copy, so result objects nested at any depth
        // are reset.
        for(final TreeIterator<EObject> it=querySpecCopy.eAllContents();it.hasNext();){
            _switch.doSwitch(it.next());
        }
        querySpecCopy.getGroupingSets().clear();
        return querySpecCopy;
    }
	/**{@inheritDoc}**/
	@Override
	public Universe getProtoUniverse(final DataSourceInfo datasourceInfo,
	        final UniverseGenerationParameters parameters,
            final String completerIdentifier){
	    // Proto lookup first reuses a complete universe that was built with no answers.
	    final List<Answer> answers=Collections.emptyList();
	    final Universe universe;
	    final UniverseKey universeKey=new UniverseKey(datasourceInfo, answers);
	    if(this.universeMap.containsKey(universeKey))
        {
            universe = this.universeMap.get(universeKey);
        }
	    else 
	    {
	        final ProtoUniverseKey protoUniverseKey=new ProtoUniverseKey(datasourceInfo);
	        if(this.protoUniverseMap.containsKey(protoUniverseKey)){
	            universe=this.protoUniverseMap.get(protoUniverseKey);
	        }
	        else{
	            universe=this.provideProtoUniverse(datasourceInfo, parameters, completerIdentifier);
	            this.protoUniverseMap.put(protoUniverseKey, universe);
	        }
        }
	    return universe;
	}
	
	/**{@inheritDoc}**/
	@Override
	public UniverseVersion getUniverseVersion(final DataSourceInfo datasourceInfo)
	{
	    final UniverseVersion universeVersion;
	    // Universe-backed sources take their version from the repository; OLAP and PQuery sources
	    // get a stamp made from the current time.
	    if(datasourceInfo instanceof UniverseDataSourceInfo){
	        universeVersion=DataProviderFactory.getUniverseVersion(getServiceContext().getSession(), datasourceInfo);
	    }else if((datasourceInfo instanceof DirectOlapAccessDataSourceInfo)
	            || (datasourceInfo instanceof PQueryDataSourceInfo)){
	        final Date date=new Date();
	        // versionStamp in second starting from 1970/1/1;
	        final int versionStamp =(int) ((date.getTime()-CALENDAR_REFERENCE.getTimeInMillis())/1000); 
	        universeVersion=new UniverseVersionImpl(versionStamp, date, false);
	    }else {
	        // Any other kind of data source info has no version.
	        throw new UnsupportedOperationException();
	    }
	    return universeVersion;
	}

	/**
	 * Method used to process universe completion  through a {@link CompletionService}.
	 * Converts a missing completion service into a {@link DataSourceException}.
	 * 
	 * @param universe the universe to be completed.
	 * @param completerIdentifier the completer identifier.
	 */
	protected final void completeUniverse(final Universe universe, final String completerIdentifier)
    {
        try
        {
            // A missing completion service surfaces as a DataSourceException, and nothing is
            // cached in that case because getUniverse stores only after completion returns.
            final CompletionService completionService = this.getServiceContext().getSession().getService(CompletionService.class);
            completionService.processCompletion(universe, completerIdentifier);
        }
        catch (final ServiceNotFoundException e)
        {
            throw new DataSourceException(e);
        }
    }
	
	/**
	 * Method used to retrieve a universe related to the input data source info.
	 * 
	 * @param dsInfo the ds info from where to retrieve the universe.
	 * @param answers the list of answers
	 * @param parameters the generation parameters or <code>null</code>
	 * @param completerIdentifier the data provider identifier.
	 * 
     * @return an object representing the retrieved universe or <code>null</code> if the universe
     * is not retrieved successfully
	 */
	private Universe provideUniverse(final DataSourceInfo dsInfo, final List<Answer> answers,
			final UniverseGenerationParameters parameters, final String completerIdentifier)
	{

		Universe universe;
		
		final ManagedSession session = this.getServiceContext().getSession();

		if(dsInfo instanceof UniverseDataSourceInfo)
		{
            universe = DataProviderFactory.retrieveUniverse(session, (UniverseDataSourceInfo)dsInfo);
		}
		else
		{
			// Mark universe as null
			universe = null;
			
			// When the builder is not a Transient builder, universe stays null, and getUniverse
			// completes and caches that null.
			final DataProviderWithUniverseBuilder dataProviderBuilder = DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dsInfo);
			
			// autonomous universe
			if (dataProviderBuilder instanceof TransientUniverseDataProviderBuilder) {
				universe = ((TransientUniverseDataProviderBuilder) dataProviderBuilder).generateUniverse(session, dsInfo, answers, parameters, completerIdentifier);
			}
		}

		return universe;
	}

	/**
	 * Universe-backed sources and builders other than Lean ones fall back to getUniverse, which
	 * also fills universeMap, so a later refresh call for the same key is served from there. Only
	 * Lean builders make a universe shaped by the query spec.
	 */
	private Universe provideUniverseForRefresh(final DataSourceInfo dsInfo, final List<Answer> answers,
			final QuerySpec querySpec, final UniverseGenerationParameters parameters, final String  completerIdentifier) {

		Universe universe;
		
		final ManagedSession session = this.getServiceContext().getSession();

		if(dsInfo instanceof UniverseDataSourceInfo)
		{
			universe = this.getUniverse(dsInfo, answers, parameters, completerIdentifier);
		}
		else
		{
			final DataProviderWithUniverseBuilder dataProviderBuilder = DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dsInfo);
			
			// autonomous universe
			if (dataProviderBuilder instanceof LeanUniverseDataProviderBuilder) {
				final LeanUniverseDataProviderBuilder builder =
					(LeanUniverseDataProviderBuilder) dataProviderBuilder;
				universe = builder.generateUniverseForRefresh(session, dsInfo, answers, parameters, querySpec, completerIdentifier);
			} else
			{
				universe=getUniverse(dsInfo, answers, parameters, completerIdentifier);
			}
		}

		return universe;
	}

	/**
	 * Builds a universe without answers: Lean builders make a dedicated proto universe, Transient
	 * builders make a complete universe through getUniverse, and any other builder is rejected.
	 */
	private Universe provideProtoUniverse(final DataSourceInfo dsInfo,
	        final UniverseGenerationParameters parameters,
            final String  completerIdentifier){

		Universe universe;
		
		final ManagedSession session = this.getServiceContext().getSession();

		if(dsInfo instanceof UniverseDataSourceInfo)
		{
		    universe = DataProviderFactory.retrieveUniverse(session, (UniverseDataSourceInfo)dsInfo);
		}
		else
		{
			final DataProviderWithUniverseBuilder dataProviderBuilder = DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dsInfo);
			
			// autonomous universe
			if (dataProviderBuilder instanceof LeanUniverseDataProviderBuilder) {
				final LeanUniverseDataProviderBuilder builder =
					(LeanUniverseDataProviderBuilder) dataProviderBuilder;
				universe = builder.generateProtoUniverse(session, dsInfo, parameters, completerIdentifier);
			}
			else if (dataProviderBuilder instanceof TransientUniverseDataProviderBuilder) {
			    final List<Answer> answers=Collections.emptyList();
			    // This path stores the result in universeMap under an empty-answer key, and
			    // getProtoUniverse then also stores it in protoUniverseMap.
			    universe=getUniverse(dsInfo, answers, parameters,completerIdentifier);
			}
			else{
			    throw new UnsupportedOperationException();
			}
		}

		return universe;
	
	}
	/**
	 * Holds a new DataSourceIdentifier with EcoreUtil copies of the info and answers, so later
	 * edits to the caller's objects do not alter the stored key's contents.
	 */
	private static final class UniverseKey{
		private final DataSourceIdentifier dataSourceIdentifier;
		/**
		 * Constructor
		 * @param dataSourceInfo
		 * @param answers
		 */
		@SuppressWarnings("synthetic-access")
		public UniverseKey(final DataSourceInfo dataSourceInfo, final List<Answer> answers){
			final DataSourceIdentifier newDataSourceIdentifier=DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
			newDataSourceIdentifier.setDataSourceInfo(EcoreUtil.copy(dataSourceInfo));
			
			final List<Answer> anwserListCopy=new ArrayList<Answer>(answers.size());
			for(final Answer answer:answers){
				anwserListCopy.add(EcoreUtil.copy(answer));
			}
			// in order to respect contract of hashCode in the case where a universe is generated
			// for two data source the answers of which are the same but in different order.
			Collections.sort(anwserListCopy, new AnswerParameterIdentifierCompator());
			newDataSourceIdentifier.getAnswers().addAll(anwserListCopy);
			this.dataSourceIdentifier=newDataSourceIdentifier;
		}
		/**
		 * Constructor
		 * @param dispId
		 */
		public UniverseKey(final DataSourceIdentifier dispId){
			this(dispId.getDataSourceInfo(),dispId.getAnswers());
		}
		

		/**{@inheritDoc}**/
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			if(this.dataSourceIdentifier.getAnswers()!=null){
				for(final Answer answer:this.dataSourceIdentifier.getAnswers()){
					result= prime * result + ((answer == null) ? 0 : answer.getParameterId().hashCode());
				}
			}
			if((this.dataSourceIdentifier.getDataSourceInfo()!=null)){
				if(this.dataSourceIdentifier.getDataSourceInfo().getCaption()!=null){
					result= prime * result + this.dataSourceIdentifier.getDataSourceInfo().getCaption().hashCode();
				}
			}
			return result;
		}
		/**{@inheritDoc}**/
		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (this.getClass() != obj.getClass()) {
				return false;
			}
			final UniverseKey other = (UniverseKey) obj;
			// Structural comparison of the whole copied identifier, including every attribute of
			// the info and of each answer in sorted order.
			return EcoreUtil.equals(this.dataSourceIdentifier, other.dataSourceIdentifier);
		}
		
        /**
         * Orders answers by the natural order of their parameter id strings; a null id throws
         * NullPointerException. Collections.sort is stable, so answers with equal ids keep their
         * incoming order.
         */
        private class AnswerParameterIdentifierCompator  implements Comparator<Answer>
        {
            public AnswerParameterIdentifierCompator(){
            	
            }
            /**{@inheritDoc}**/
            @Override
            public int compare( final Answer answer1, final Answer answer2 )
            {
                final String parameterId1=answer1.getParameterId();
                final String parameterId2=answer2.getParameterId();
                return parameterId1.compareTo(parameterId2);
            }
            
        }
		
	}
	/**
	 * Key for refresh universes: the answers-aware UniverseKey plus the XMI text of the normalized
	 * query spec, compared as plain strings.
	 */
	private static final class UniverseForRefreshKey{
		private final UniverseKey universeKey;
		private final String serializedQuerySpec;
		/**
		 * Constructor
		 * @param dataSourceInfo
		 * @param answers
		 * @param serializedQuerySpec
		 */
		@SuppressWarnings("synthetic-access")
		public UniverseForRefreshKey(final DataSourceInfo dataSourceInfo,
				final List<Answer> answers, final String serializedQuerySpec) {
			this.universeKey=new UniverseKey(dataSourceInfo, answers);
			this.serializedQuerySpec = serializedQuerySpec;
		}

		public static UniverseForRefreshKey newInstance(final DataSourceInfo dataSourceInfo,
				final List<Answer> answers,final QuerySpec querySpec) throws IOException{
			
			final String serializedQuerySpec;
			// A null spec stays null rather than being serialized, which hashCode and equals treat
			// as a distinct case.
			if(querySpec!=null){
				serializedQuerySpec=EObjectSerializer.toXMI(querySpec);
			}
			else{
				serializedQuerySpec=null;
			}
			return new UniverseForRefreshKey(dataSourceInfo,answers,
					serializedQuerySpec);
		}
		/**{@inheritDoc}**/
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + this.universeKey.hashCode();
			// A null spec adds nothing, so such a key hashes to 31 plus the UniverseKey hash.
			if(this.serializedQuerySpec!=null){
			    result = prime * result + this.serializedQuerySpec.hashCode();
			}
			return result;
		}
		/**{@inheritDoc}**/
		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (this.getClass() != obj.getClass()) {
				return false;
			}
			final UniverseForRefreshKey other = (UniverseForRefreshKey) obj;
			boolean equals=this.universeKey.equals(other.universeKey);
			// Keys are equal only when their universe keys are equal and either both specs are
			// null or both strings are equal.
			if(this.serializedQuerySpec!=null && other.serializedQuerySpec!=null){
				equals=equals & this.serializedQuerySpec.equals(other.serializedQuerySpec);
			}
			else if (this.serializedQuerySpec==null && other.serializedQuerySpec!=null 
			        || this.serializedQuerySpec!=null && other.serializedQuerySpec==null){
				equals=false;
			}
			
			return equals;
		}
		
	}
	
	/**
	 * Keeps the caller's DataSourceInfo object itself, unlike UniverseKey, which stores a copy.
	 */
	private static final class ProtoUniverseKey{
	    private final DataSourceInfo dataSourceInfo;
	    
        public ProtoUniverseKey(final DataSourceInfo dataSourceInfo){
	        this.dataSourceInfo=dataSourceInfo;
	    }
	    /**{@inheritDoc}**/
		@Override
		public int hashCode() {
			// The hash uses only the caption, and a null info or caption leaves the result at 1;
			// equals still compares the whole info structurally.
			final int prime = 31;
			int result = 1;
			if((this.dataSourceInfo!=null)){
				if(this.dataSourceInfo.getCaption()!=null){
					result= prime * result + this.dataSourceInfo.getCaption().hashCode();
				}
			}
			return result;
		}
		/**{@inheritDoc}**/
		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (this.getClass() != obj.getClass()) {
				return false;
			}
			final ProtoUniverseKey other = (ProtoUniverseKey) obj;
			return EcoreUtil.equals(this.dataSourceInfo, other.dataSourceInfo);
		}
		
	}
}
