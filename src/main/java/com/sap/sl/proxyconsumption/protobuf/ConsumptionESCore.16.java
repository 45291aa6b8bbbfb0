package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Groups the serialization descriptors for the rpc model types. Each nested type exposes one
 * shared descriptor, reachable through its constant obj.
 */
public interface ConsumptionESCore
{
	interface rpc
	{
		interface CubeDataSourceHeader
		{
			/**
			 * This constant is set when the interface is initialised, which forces Impl to
			 * initialise first and create its single instance. It is never null.
			 */
			ESObj obj = ESObj.Impl.impl;

			/**
			 * The first type argument is the descriptor type itself, so inherited methods can
			 * return ESObj without casts. The second is the model class being described.
			 */
			interface ESObj
				extends
					ESCore.Obj
					<
						ESObj, 
						com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader
					>
			{
				/**
				 * Each accessor returns the descriptor of one model feature. Its type argument is
				 * the Java type of that feature's value.
				 */
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType> schema();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection();
				}
				ESFields fields();

				/**
				 * Final, with a private constructor, so the impl field below is the only instance.
				 * Every Field it creates is an inner instance bound to it.
				 */
				final class Impl
					extends
						ESCore.Obj.Abstract
						<
							ESObj, 
							com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader
						>
					implements
						ESObj
				{
					/**
					 * The model class and the rpcPackage literal must name the same model type.
					 * The superclass is given both and has no way to reconcile a mismatch.
					 */
					private Impl()
					{
						super(
							com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER
						);
					}
					/**
					 * Created during class initialisation. The super constructor runs before the
					 * fields initialiser below, so fields() would return null if it were reached
					 * from that constructor.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					/**
					 * Returning this lets the singleton be used wherever ESObj is expected.
					 */
					public final ESObj obj() { return this; }

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader newInstance()
					{
						// Instances come from the package factory rather than a constructor, so
						// the created object is tied to the model's metadata.
						return rpcFactory.eINSTANCE.createCubeDataSourceHeader();
					}

					public final ESObj.ESFields fields() { return fields; }
					/**
					 * Initialised after the super constructor has returned. Field resolves
					 * unqualified here because the anonymous class is nested inside Impl, which
					 * inherits the Field type from ESCore.Obj.Abstract.
					 */
					private final ESObj.ESFields fields =
						new ESObj.ESFields()
						{
							public final Field<PhysicalSchemaType> schema() { return schema;}
							// attributeToOne describes a single-valued attribute. The enum class
							// passed here must match the attribute's type in the model.
							private final Field<PhysicalSchemaType> schema =
								attributeToOne(
									PhysicalSchemaType.class,
									rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__SCHEMA
								);
							
							public final Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader() { return dataSourceHeader;}
							// referenceToOne describes a single-valued reference to another model
							// object, unlike the attribute fields.
							private final Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader =
								referenceToOne(
									com.sap.sl.datasource.DataSourceHeader.class,
									rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER
								);

							public final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection() { return connection;}
							private final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection =
								referenceToOne(
									com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class,
									rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__CONNECTION
								);
						};
				}
			}
		}

		/**
		 * Has two single-valued string attributes and no references.
		 */
		interface CustomSQLUpdate
		{
			ESObj obj = ESObj.Impl.impl;

			/**
			 * Follows the same singleton pattern as CubeDataSourceHeader: one Impl instance, built
			 * from the matching class and rpcPackage literal.
			 */
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>
			{
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> customScript();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> nodeId();
				}
				ESFields fields();

				final class Impl
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>
					implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE);
					}
					static final ESObj.Impl impl = new ESObj.Impl();

					public final ESObj obj() { return this; }

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate newInstance()
					{
						return rpcFactory.eINSTANCE.createCustomSQLUpdate();
					}

					public final ESObj.ESFields fields() { return fields; }
					private final ESObj.ESFields fields =
						new ESObj.ESFields()
						{
							public final Field<String> customScript() { return customScript;}
							private final Field<String> customScript =
								attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT);
							
							public final Field<String> nodeId() { return nodeId;}
							private final Field<String> nodeId =
								attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE__NODE_ID);
						};
				}
			}
		}

		/**
		 * Combines a universe id, a list of CustomSQLUpdate objects, an execution plan and a list
		 * of answers.
		 */
		interface CustomSQLUpdates
		{
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>
			{
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String> universeId();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
				}
				ESFields fields();

				final class Impl
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>
					implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES);
					}
					static final ESObj.Impl impl = new ESObj.Impl();

					public final ESObj obj() { return this; }

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates newInstance()
					{
						return rpcFactory.eINSTANCE.createCustomSQLUpdates();
					}

					public final ESObj.ESFields fields() { return fields; }
					private final ESObj.ESFields fields =
						new ESObj.ESFields()
						{
							public final Field<String> universeId() { return universeId;}
							private final Field<String> universeId =
								attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__UNIVERSE_ID);
							
							public final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates() { return customSQLUpdates;}
							// referenceToMany describes a multi-valued reference. Its value is a
							// List typed with a wildcard, so element values are read as
							// CustomSQLUpdate, and the element class is what gets passed in.
							private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates =
								referenceToMany(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES);

							public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan;}
							private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan =
								referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN);

							public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers;}
							// Answer objects come from another package. Only the element class and
							// this package's feature literal identify the reference.
							private final Field<List<? extends com.sap.sl.parameter.Answer>> answers =
								referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__ANSWERS);
						};
				}
			}
		}

		/**
		 * Has the same serializedDataSourceInfo, dataProviderIdentifier and answer fields as
		 * DataSourceHeaderInput, plus querySpec. Each descriptor is bound to its own type's
		 * literals, so they cannot be swapped between the two.
		 */
		interface DataSourceForRefreshInput
		{
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>
			{
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> serializedDataSourceInfo();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> querySpec();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> dataProviderIdentifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
				}
				ESFields fields();

				final class Impl
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>
					implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT);
					}
					static final ESObj.Impl impl = new ESObj.Impl();

					public final ESObj obj() { return this; }

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput newInstance()
					{
						return rpcFactory.eINSTANCE.createDataSourceForRefreshInput();
					}

					public final ESObj.ESFields fields() { return fields; }
					private final ESObj.ESFields fields =
						new ESObj.ESFields()
						{
							public final Field<String> serializedDataSourceInfo() { return serializedDataSourceInfo;}
							private final Field<String> serializedDataSourceInfo =
								attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO);
							
							public final Field<String> querySpec() { return querySpec;}
							private final Field<String> querySpec =
								attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC);

							public final Field<String> dataProviderIdentifier() { return dataProviderIdentifier;}
							private final Field<String> dataProviderIdentifier =
								attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER);

							public final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() { return dataSourceParametersAnswers;}
							// Uses the same element class as the answer lists in other types, but
							// the feature literal ties it to this type only.
							private final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers =
								referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
						};
				}
			}
		}

		/**
		 * The feature literals here belong to DATA_SOURCE_HEADER_INPUT. Copying a field from
		 * DataSourceForRefreshInput means renaming its literal as well.
		 */
		interface DataSourceHeaderInput
		{
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>
			{
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
				}
				ESFields fields();

				final class Impl
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>
					implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT);
					}
					static final ESObj.Impl impl = new ESObj.Impl();

					public final ESObj obj() { return this; }

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput newInstance()
					{
						return rpcFactory.eINSTANCE.createDataSourceHeaderInput();
					}

					public final ESObj.ESFields fields() { return fields; }
					private final ESObj.ESFields fields =
						new ESObj.ESFields()
						{
							public final Field<String> serializedDataSourceInfo() { return serializedDataSourceInfo;}
							private final Field<String> serializedDataSourceInfo =
								attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO);
							
							public final Field<String> dataProviderIdentifier() { return dataProviderIdentifier;}
							private final Field<String> dataProviderIdentifier =
								attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER);

							public final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() { return dataSourceParametersAnswers;}
							private final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers =
								referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
						};
				}
			}
		}
	}
}
