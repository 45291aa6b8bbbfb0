package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

/**
 * Each nested interface pairs one rpc model type with a single descriptor object whose typed field
 * handles read and write that type's features.
 */
public interface ConsumptionESCore {
	
	/**
	 * Every entry below follows the same layout: an `obj` constant, an `ESObj` contract, an
	 * `ESFields` handle set and a final `Impl` singleton.
	 */
	interface rpc {
		
		interface CheckDataAccessRightInput {
			
			/**
			 * Reading this constant initializes `Impl`, which builds the singleton. `Impl`'s
			 * construction never reads `obj` back. If it did, it would see null while
			 * initialization is still running.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			/**
			 * The first type argument is the descriptor's own type, so the inherited API can
			 * return `ESObj` rather than a raw base type.
			 */
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput> {
				
				/**
				 * Returns the same handle set on every call. The handles are created once, when
				 * the singleton is built.
				 */
				ESFields fields();
				
				interface ESFields {
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.lang.String> universeId();
					
					/**
					 * The wildcard `List<? extends Answer>` lets the handle expose lists of any
					 * `Answer` subtype. Through this static type nothing but null can be added to
					 * the list.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers();
				}
				
				/**
				 * Final with a private constructor. Only code inside the enclosing top-level
				 * interface can construct it, and the only call is the `impl` field below.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput> implements ESObj {
					
					/**
					 * Private to keep the descriptor a singleton. A second instance would build a
					 * second, separate set of field handles.
					 */
					private Impl() {
						
						// The class token and the package literal must name the same model type,
						// because `newInstance` has to return exactly that class.
						super(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput.class
							, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT);
					}
					
					/**
					 * This static field is the only construction. Instance field initializers such
					 * as `fields` run after `super(...)` returns, so the base class is set up
					 * before any handle is registered against it.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();
					
					/**
					 * Satisfies the self-typed contract without a cast.
					 */
					@Override public final ESObj obj() {return this;}
					
					/**
					 * Instances come from the shared factory instead of `new`, so callers get the
					 * factory's concrete implementation of the interface.
					 */
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput newInstance() {
						
						return rpcFactory.eINSTANCE.createCheckDataAccessRightInput();
					}
					
					@Override
					public final ESObj.ESFields fields() {return fields;}
					
					/**
					 * The anonymous class's initializers call `attributeToOne`, `referenceToMany`
					 * and similar methods on the enclosing `Impl`. They therefore run during
					 * construction, in declaration order.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						
						// Each handle's feature literal must belong to this type, as the
						// `CHECK_DATA_ACCESS_RIGHT_INPUT__` prefix does here. The class token must
						// match the handle's type argument.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.lang.String> universeId = attributeToOne(java.lang.String.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID);
						// Answers are referenced objects, not plain values, hence
						// `referenceToMany` with the element class rather than `List.class`.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS);
						
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.lang.String> universeId() {return universeId;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers() {return answers;}
					};
				}
			}
		}
		
		/* =========================  CheckCustomSqlInput  =========================  */
		interface CheckCustomSqlInput {
			
			/**
			 * Same singleton pattern as above. Initializing this interface builds this type's
			 * `Impl` and its five handles.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput> {
				
				ESFields fields();
				
				interface ESFields {
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.lang.String> query();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.lang.String> universeId();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers();
					
					/**
					 * A single referenced plan, as opposed to the many-valued `answers` and
					 * `queryOnQueryUpdates` handles.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();
				}
				
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput> implements ESObj {
					
					private Impl() {
						
						super(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput.class
							, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();
					
					@Override public final ESObj obj() {return this;}
					
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput newInstance() {
						
						return rpcFactory.eINSTANCE.createCheckCustomSqlInput();
					}
					
					@Override
					public final ESObj.ESFields fields() {return fields;}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.lang.String> query = attributeToOne(java.lang.String.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.lang.String> universeId = attributeToOne(java.lang.String.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__ANSWERS);
						// Uses `referenceToOne` because the plan is an object from another model
						// package, not a simple value.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES);
						
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.lang.String> query() {return query;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.lang.String> universeId() {return universeId;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers() {return answers;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {return queryExecutionPlan;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() {return queryOnQueryUpdates;}
					};
				}
			}
		}
		/* =========================  CheckCustomSqlResult  =========================  */
		interface CheckCustomSqlResult {
			
			/**
			 * Descriptor for the result of the custom SQL check. It is built independently of the
			 * input descriptor above.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult> {
				
				ESFields fields();
				
				interface ESFields {
					
					/**
					 * `Result` is imported from the rpc package and treated as an attribute, a
					 * plain value, rather than as a referenced object.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<Result> result();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters();
				}
				
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult> implements ESObj {
					
					private Impl() {
						
						super(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult.class
							, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();
					
					@Override public final ESObj obj() {return this;}
					
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult newInstance() {
						
						return rpcFactory.eINSTANCE.createCheckCustomSqlResult();
					}
					
					@Override
					public final ESObj.ESFields fields() {return fields;}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						
						// Declared with `attributeToOne`, unlike `parameters`, which is declared
						// with `referenceToMany` over `Parameter` objects.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<Result> result = attributeToOne(Result.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT__RESULT);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(com.sap.sl.parameter.Parameter.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT__PARAMETERS);
						
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<Result> result() {return result;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters() {return parameters;}
					};
				}
			}
		}
		
		interface CubeDataSource {
			
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource> {
				
				ESFields fields();
				
				interface ESFields {
					
					/**
					 * The schema is typed with the imported `PhysicalSchemaType` and stored as an
					 * attribute value.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType> schema();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<java.lang.String> querySpec();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource> dataSource();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings();
				}
				
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource> implements ESObj {
					
					private Impl() {
						
						super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource.class
							, rpcPackage.Literals.CUBE_DATA_SOURCE);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();
					
					@Override public final ESObj obj() {return this;}
					
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSource newInstance() {
						
						return rpcFactory.eINSTANCE.createCubeDataSource();
					}
					
					@Override
					public final ESObj.ESFields fields() {return fields;}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						
						// Attribute handles (`schema`, `querySpec`) come first, then references.
						// Each uses a literal with the `CUBE_DATA_SOURCE__` prefix.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType> schema = attributeToOne(PhysicalSchemaType.class, rpcPackage.Literals.CUBE_DATA_SOURCE__SCHEMA);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<java.lang.String> querySpec = attributeToOne(java.lang.String.class, rpcPackage.Literals.CUBE_DATA_SOURCE__QUERY_SPEC);
						// The data source and the connection are single references. The
						// connection's own handles are declared in `CubeConnection` below.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource> dataSource = referenceToOne(com.sap.sl.datasource.DataSource.class, rpcPackage.Literals.CUBE_DATA_SOURCE__DATA_SOURCE);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class, rpcPackage.Literals.CUBE_DATA_SOURCE__CONNECTION);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class, rpcPackage.Literals.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS);
						
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType> schema() {return schema;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<java.lang.String> querySpec() {return querySpec;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource> dataSource() {return dataSource;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection() {return connection;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<java.util.List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings() {return localizationBindings;}
					};
				}
			}
		}
		
		/* =========================  CubeConnection  =========================  */
		interface CubeConnection {
			
			/**
			 * Singleton for the connection type that `CubeDataSource.connection()` refers to. Its
			 * handles are all attributes.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection> {
				
				ESFields fields();
				
				interface ESFields {
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> connectionString();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> networkLayer();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> dataBase();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> parameterString();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> connectionUri();
					
					/**
					 * Typed with the boxed `Boolean`. Unboxing a value read through this handle
					 * throws if that value is null.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.Boolean> connectionAvailable();
				}
				
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection> implements ESObj {
					
					private Impl() {
						
						super(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class
							, rpcPackage.Literals.CUBE_CONNECTION);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();
					
					@Override public final ESObj obj() {return this;}
					
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CubeConnection newInstance() {
						
						return rpcFactory.eINSTANCE.createCubeConnection();
					}
					
					@Override
					public final ESObj.ESFields fields() {return fields;}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> connectionString = attributeToOne(java.lang.String.class, rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_STRING);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> networkLayer = attributeToOne(java.lang.String.class, rpcPackage.Literals.CUBE_CONNECTION__NETWORK_LAYER);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> dataBase = attributeToOne(java.lang.String.class, rpcPackage.Literals.CUBE_CONNECTION__DATA_BASE);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> parameterString = attributeToOne(java.lang.String.class, rpcPackage.Literals.CUBE_CONNECTION__PARAMETER_STRING);
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> connectionUri = attributeToOne(java.lang.String.class, rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_URI);
						// Uses the `Boolean.class` token to match the handle's boxed type
						// argument. A primitive `boolean.class` token would not match
						// `Field<Boolean>`.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.Boolean> connectionAvailable = attributeToOne(java.lang.Boolean.class, rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_AVAILABLE);
						
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> connectionString() {return connectionString;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> networkLayer() {return networkLayer;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> dataBase() {return dataBase;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> parameterString() {return parameterString;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.String> connectionUri() {return connectionUri;}
						@Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<java.lang.Boolean> connectionAvailable() {return connectionAvailable;}
					};
				}
			}
		}
	}
}
