package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.ObjectType;

import java.util.List;

/**
 * Container for the descriptors of the proxy consumption model types. It holds only nested types
 * and constants.
 */
public interface ConsumptionESCore
{
	/**
	 * Each nested interface below follows one pattern: an ESObj interface, a singleton Impl, an
	 * ESFields accessor view and a public obj constant. When adding a type, keep all four in step.
	 */
	public interface rpc
	{
		public static interface QueryExecutionPlanWrapper
		{
			/**
			 * Typed descriptor of the rpc QueryExecutionPlanWrapper model type. The first type
			 * argument is the descriptor itself, so inherited methods can return this exact
			 * interface.
			 */
			public static interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>
			{
				/**
				 * Final, with a private constructor, so the static impl below is the only instance
				 * that can exist.
				 */
				public static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper> implements QueryExecutionPlanWrapper.ESObj
				{
					private Impl()
					{
						// Pairs the Java interface with its model literal. Both arguments must
						// describe the same type, and nothing in this class checks that they
						// agree.
						super(com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper.class, rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER);
					}
					/**
					 * This is the only instance, because the constructor is private. It is created
					 * when Impl is first initialized, which happens the first time
					 * QueryExecutionPlanWrapper.obj is read. The field descriptors below are
					 * therefore built exactly once.
					 */
					static final QueryExecutionPlanWrapper.ESObj.Impl	impl	= new QueryExecutionPlanWrapper.ESObj.Impl();
					
					@Override
					public final QueryExecutionPlanWrapper.ESObj obj()
					{
						// The Impl is its own ESObj, so obj() returns the same object as the
						// constant obj.
						return this;
					}
					
					/**
					 * Overrides the base hook for creating an empty object of this type.
					 */
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper newInstance()
					{
						// Builds a new model object through the package factory singleton
						// eINSTANCE. This class keeps no pooled or cached instance.
						return rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();
					}
					
					/**
					 * Always returns the same ESFields object, created once per Impl.
					 */
					@Override
					public final QueryExecutionPlanWrapper.ESObj.ESFields fields()
					{
						return fields;
					}
					/**
					 * This is an instance field, so its initializer runs only after super(...) has
					 * returned. The attributeToOne and referenceTo* calls in the anonymous class
					 * therefore run against a fully constructed base object. Those calls need an
					 * enclosing Impl instance, so this could not become a static field.
					 */
					private final QueryExecutionPlanWrapper.ESObj.ESFields fields	= new QueryExecutionPlanWrapper.ESObj.ESFields() {
						// Attributes use attributeToOne or attributeToMany, and references to
						// other model objects use referenceToOne or referenceToMany. The class
						// argument fixes the Field's type parameter, so it must match the
						// feature's type. The descriptors are created in declaration order while
						// this anonymous object is being initialized.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String>	f_version	= attributeToOne(String.class, rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__VERSION);
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String>	f_queryExecutionPlanXml	= attributeToOne(String.class, rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML);
						// Holds the plan as a referenced QueryExecutionPlan object, while
						// queryExecutionPlanXml holds it as a string. The two are separate
						// features, and nothing here derives one from the other.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan>	f_queryExecutionPlan	= referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN);
						// Typed as List<? extends LocalizationBinding>. Through this wildcard type
						// nothing but null can be added, so callers can read the bindings but
						// cannot insert through it.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>>	f_localizationBindings	= referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class, rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS);
						
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> version()
						{
							return f_version;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> queryExecutionPlanXml()
						{
							return f_queryExecutionPlanXml;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan()
						{
							return f_queryExecutionPlan;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings()
						{
							return f_localizationBindings;
						}
					};
				}
				/**
				 * Typed accessor view, with one method per model feature. Impl returns the same
				 * Field object on every call.
				 */
				public static interface ESFields
				{
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> version();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> queryExecutionPlanXml();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryExecutionPlanWrapper.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings();
				}
				
				/**
				 * Redeclared with the type-specific return type, so callers reach the typed
				 * accessors without a cast.
				 */
				public QueryExecutionPlanWrapper.ESObj.ESFields fields();
			}
			/**
			 * Public entry point for this type. As an interface constant it is implicitly static
			 * and final, so every caller shares the one Impl.
			 */
			public static final QueryExecutionPlanWrapper.ESObj	obj	= QueryExecutionPlanWrapper.ESObj.Impl.impl;
		}
		
		public static interface QueryOnQueryUpdate
		{
			/**
			 * Descriptor of QueryOnQueryUpdate, built the same way as
			 * QueryExecutionPlanWrapper.ESObj.
			 */
			public static interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>
			{
				public static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate> implements QueryOnQueryUpdate.ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATE);
					}
					/**
					 * Singleton, created on first access to QueryOnQueryUpdate.obj.
					 */
					static final QueryOnQueryUpdate.ESObj.Impl	impl	= new QueryOnQueryUpdate.ESObj.Impl();
					
					@Override
					public final QueryOnQueryUpdate.ESObj obj()
					{
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate newInstance()
					{
						return rpcFactory.eINSTANCE.createQueryOnQueryUpdate();
					}
					
					@Override
					public final QueryOnQueryUpdate.ESObj.ESFields fields()
					{
						return fields;
					}
					private final QueryOnQueryUpdate.ESObj.ESFields fields	= new QueryOnQueryUpdate.ESObj.ESFields() {
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String>	f_identifier	= attributeToOne(String.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__IDENTIFIER);
						// The same wildcard rule applies to this list of strings: it can be read,
						// but nothing except null can be added through this type.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>>	f_values	= attributeToMany(String.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__VALUES);
						// The enum ObjectType is stored as an attribute value, not a reference, so
						// it goes through attributeToOne.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType>	f_objectType	= attributeToOne(ObjectType.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__OBJECT_TYPE);
						
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String> identifier()
						{
							return f_identifier;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>> values()
						{
							return f_values;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType> objectType()
						{
							return f_objectType;
						}
					};
				}
				public static interface ESFields
				{
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String> identifier();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>> values();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType> objectType();
				}
				
				public QueryOnQueryUpdate.ESObj.ESFields fields();
			}
			public static final QueryOnQueryUpdate.ESObj	obj	= QueryOnQueryUpdate.ESObj.Impl.impl;
		}
		
		/**
		 * Bundles one referenced QueryExecutionPlan with a list of QueryOnQueryUpdate objects.
		 */
		public static interface QueryOnQueryUpdates
		{
			/**
			 * Descriptor of QueryOnQueryUpdates. Its list feature refers to the QueryOnQueryUpdate
			 * type described above.
			 */
			public static interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>
			{
				public static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates> implements QueryOnQueryUpdates.ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATES);
					}
					/**
					 * Singleton, created on first access to QueryOnQueryUpdates.obj.
					 */
					static final QueryOnQueryUpdates.ESObj.Impl	impl	= new QueryOnQueryUpdates.ESObj.Impl();
					
					@Override
					public final QueryOnQueryUpdates.ESObj obj()
					{
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates newInstance()
					{
						return rpcFactory.eINSTANCE.createQueryOnQueryUpdates();
					}
					
					@Override
					public final QueryOnQueryUpdates.ESObj.ESFields fields()
					{
						return fields;
					}
					private final QueryOnQueryUpdates.ESObj.ESFields fields	= new QueryOnQueryUpdates.ESObj.ESFields() {
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan>	f_queryExecutionPlan	= referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN);
						// The elements are QueryOnQueryUpdate model objects, described by
						// QueryOnQueryUpdate.obj above, and this list holds them as references.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>>	f_queryOnQueryUpdates	= referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES);
						
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan()
						{
							return f_queryExecutionPlan;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates()
						{
							return f_queryOnQueryUpdates;
						}
					};
				}
				public static interface ESFields
				{
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();
				}
				
				public QueryOnQueryUpdates.ESObj.ESFields fields();
			}
			public static final QueryOnQueryUpdates.ESObj	obj	= QueryOnQueryUpdates.ESObj.Impl.impl;
		}
		
		/**
		 * The numeric limits and the flags are boxed types throughout, so each value can be null
		 * at the type level.
		 */
		public static interface QueryParameters
		{
			/**
			 * Descriptor of QueryParameters, following the same pattern as the other types.
			 */
			public static interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>
			{
				public static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters> implements QueryParameters.ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.QueryParameters.class, rpcPackage.Literals.QUERY_PARAMETERS);
					}
					/**
					 * Singleton, created on first access to QueryParameters.obj.
					 */
					static final QueryParameters.ESObj.Impl	impl	= new QueryParameters.ESObj.Impl();
					
					@Override
					public final QueryParameters.ESObj obj()
					{
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QueryParameters newInstance()
					{
						return rpcFactory.eINSTANCE.createQueryParameters();
					}
					
					@Override
					public final QueryParameters.ESObj.ESFields fields()
					{
						return fields;
					}
					/**
					 * Eight descriptors, in four value/Activate pairs, all created together with
					 * the singleton.
					 */
					private final QueryParameters.ESObj.ESFields fields	= new QueryParameters.ESObj.ESFields() {
						// Declared as Integer, not int. Unboxing a null value to int throws
						// NullPointerException.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>	f_maxRetrievalTimeInSeconds	= attributeToOne(Integer.class, rpcPackage.Literals.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS);
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>	f_maxRowsRetrieved			= attributeToOne(Integer.class, rpcPackage.Literals.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED);
						// Each limit or option has a matching ...Activate Boolean beside it. The
						// flag is its own feature, distinct from the value it is named after, and
						// each is read and written separately.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>	f_maxRetrievalTimeInSecondsActivate	= attributeToOne(Boolean.class, rpcPackage.Literals.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE);
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>	f_maxRowsRetrievedActivate	= attributeToOne(Boolean.class, rpcPackage.Literals.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE);
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>	f_resetContextOnRefresh		= attributeToOne(Boolean.class, rpcPackage.Literals.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH);
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>	f_resetContextOnRefreshActivate	= attributeToOne(Boolean.class, rpcPackage.Literals.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE);
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>	f_stripQuery				= attributeToOne(Boolean.class, rpcPackage.Literals.QUERY_PARAMETERS__STRIP_QUERY);
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>	f_stripQueryActivate		= attributeToOne(Boolean.class, rpcPackage.Literals.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE);
						
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRetrievalTimeInSeconds()
						{
							return f_maxRetrievalTimeInSeconds;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRowsRetrieved()
						{
							return f_maxRowsRetrieved;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRetrievalTimeInSecondsActivate()
						{
							return f_maxRetrievalTimeInSecondsActivate;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRowsRetrievedActivate()
						{
							return f_maxRowsRetrievedActivate;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefresh()
						{
							return f_resetContextOnRefresh;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefreshActivate()
						{
							return f_resetContextOnRefreshActivate;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQuery()
						{
							return f_stripQuery;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQueryActivate()
						{
							return f_stripQueryActivate;
						}
					};
				}
				public static interface ESFields
				{
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRetrievalTimeInSeconds();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRowsRetrieved();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRetrievalTimeInSecondsActivate();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRowsRetrievedActivate();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefresh();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefreshActivate();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQuery();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QueryParameters.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQueryActivate();
				}
				
				public QueryParameters.ESObj.ESFields fields();
			}
			public static final QueryParameters.ESObj	obj	= QueryParameters.ESObj.Impl.impl;
		}
		
		/**
		 * Pairs a single query spec string with a list of stripping object strings.
		 */
		public static interface QuerySpecAndStrippingObjects
		{
			/**
			 * Descriptor of QuerySpecAndStrippingObjects, following the same pattern as the other
			 * types.
			 */
			public static interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<QuerySpecAndStrippingObjects.ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>
			{
				public static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QuerySpecAndStrippingObjects.ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects> implements QuerySpecAndStrippingObjects.ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects.class, rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS);
					}
					/**
					 * Singleton, created on first access to QuerySpecAndStrippingObjects.obj.
					 */
					static final QuerySpecAndStrippingObjects.ESObj.Impl	impl	= new QuerySpecAndStrippingObjects.ESObj.Impl();
					
					@Override
					public final QuerySpecAndStrippingObjects.ESObj obj()
					{
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects newInstance()
					{
						return rpcFactory.eINSTANCE.createQuerySpecAndStrippingObjects();
					}
					
					@Override
					public final QuerySpecAndStrippingObjects.ESObj.ESFields fields()
					{
						return fields;
					}
					private final QuerySpecAndStrippingObjects.ESObj.ESFields fields	= new QuerySpecAndStrippingObjects.ESObj.ESFields() {
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QuerySpecAndStrippingObjects.ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String>	f_querySpec				= attributeToOne(String.class, rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC);
						// A multi-valued attribute of plain strings, read-only through the
						// wildcard type.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QuerySpecAndStrippingObjects.ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>>	f_queryStrippingObjects	= attributeToMany(String.class, rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS);
						
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QuerySpecAndStrippingObjects.ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String> querySpec()
						{
							return f_querySpec;
						}
						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QuerySpecAndStrippingObjects.ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>> queryStrippingObjects()
						{
							return f_queryStrippingObjects;
						}
					};
				}
				public static interface ESFields
				{
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QuerySpecAndStrippingObjects.ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String> querySpec();
					
					public com.sap.sl.proxy.serial.ESCore.Obj.Abstract<QuerySpecAndStrippingObjects.ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>> queryStrippingObjects();
				}
				
				public QuerySpecAndStrippingObjects.ESObj.ESFields fields();
			}
			/**
			 * Entry point for this type, shared by all callers in the same way as the other obj
			 * constants.
			 */
			public static final QuerySpecAndStrippingObjects.ESObj	obj	= QuerySpecAndStrippingObjects.ESObj.Impl.impl;
		}
	}
}
