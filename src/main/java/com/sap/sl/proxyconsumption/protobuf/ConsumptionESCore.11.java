package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.List;

/**
 * Holds one descriptor per queryexecutionplan model type. Every nested type follows the same
 * pattern, so the class literal, factory method and package literals of a block must always be
 * changed together.
 */
public interface ConsumptionESCore {

	public static interface queryexecutionplan {
		public static interface AttributeOlapQueryObject {
			/**
			 * Shared descriptor for AttributeOlapQueryObject. It is the only instance, because the
			 * Impl constructor is private and called only from its own static field.
			 */
			ESObj	obj		=	ESObj.Impl.impl;


			/**
			 * ESObj passes itself as the first type argument. obj() below returns that type.
			 */
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject> {
				/**
				 * One accessor per feature exposed for this type. The Field type argument is the
				 * Java type of one value, or a List for many-valued features.
				 */
				public static interface ESFields {
					Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<AttributeType>	attributeType();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer>			tupleOrdinal();
				}


				ESFields fields();


				public static final	class Impl
				extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>
				implements ESObj {
					/**
					 * The Java class and the EClass literal must name the same model type.
					 * newInstance and every feature literal used in the fields below must agree
					 * with them.
					 */
					private Impl() {
						super(	com.sap.sl.queryexecutionplan.AttributeOlapQueryObject.class,
								QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					/**
					 * Returns the descriptor itself, typed as ESObj.
					 */
					@Override public final ESObj obj() { return this; }


					/**
					 * Creates a new, empty model object through the generated factory, not a
					 * constructor.
					 */
					@Override protected com.sap.sl.queryexecutionplan.AttributeOlapQueryObject newInstance() { return QueryexecutionplanFactory.eINSTANCE.createAttributeOlapQueryObject(); }


					@Override public final ESFields fields() { return fields; }

					/**
					 * This initializer runs after super(...) has returned, so the attributeToOne
					 * and attributeToMany calls inside it see a base class already set up with
					 * this type's class and EClass. Each Field is created once per Impl, which
					 * means once per model type.
					 */
					private final ESFields fields = new ESFields() {
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<AttributeType>	attributeType() { return attributeType; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer>			tupleOrdinal() { return tupleOrdinal; }

						// The class argument must match the feature's Java type in the model, here
						// the AttributeType enum.
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<AttributeType>	attributeType	=	attributeToOne(AttributeType.class	, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE);
						// Integer is boxed because a type argument cannot be primitive.
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer>			tupleOrdinal	=	attributeToOne(Integer.class		, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);
					};
				}
		}
		}

		/**
		 * Same pattern as AttributeOlapQueryObject, with two single-valued String features.
		 */
		public static interface CalendarPeriod {
			ESObj	obj		=	ESObj.Impl.impl;


			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod> {
				public static interface ESFields {
					Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String>	startPeriod();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String>	endPeriod();
				}


				ESFields fields();


				public static final	class Impl
				extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>
				implements ESObj {
					private Impl() {
						super(	com.sap.sl.queryexecutionplan.CalendarPeriod.class,
								QueryexecutionplanPackage.Literals.CALENDAR_PERIOD);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESObj obj() { return this; }


					@Override protected com.sap.sl.queryexecutionplan.CalendarPeriod newInstance() { return QueryexecutionplanFactory.eINSTANCE.createCalendarPeriod(); }


					@Override public final ESFields fields() { return fields; }

					private final ESFields fields = new ESFields() {
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String>	startPeriod() { return startPeriod; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String>	endPeriod() { return endPeriod; }

						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String>	startPeriod	=	attributeToOne(String.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD__START_PERIOD);
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String>	endPeriod	=	attributeToOne(String.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD__END_PERIOD);
					};
				}
		}
		}

		/**
		 * Same pattern, with one many-valued reference to CalendarPeriod objects.
		 */
		public static interface CalendarRelationalQueryObject {
			ESObj	obj		=	ESObj.Impl.impl;


			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject> {
				public static interface ESFields {
					Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>>	calendarPeriods();
				}


				ESFields fields();


				public static final	class Impl
				extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>
				implements ESObj {
					private Impl() {
						super(	com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject.class,
								QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESObj obj() { return this; }


					@Override protected com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject newInstance() { return QueryexecutionplanFactory.eINSTANCE.createCalendarRelationalQueryObject(); }


					@Override public final ESFields fields() { return fields; }

					private final ESFields fields = new ESFields() {
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>>	calendarPeriods() { return calendarPeriods; }

						// referenceToMany, not attributeToMany, because calendar periods are model
						// objects, not plain values. The class argument is the element type, while
						// the Field itself is typed as a List of them.
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>>	calendarPeriods	=	referenceToMany(com.sap.sl.queryexecutionplan.CalendarPeriod.class, QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS);
					};
				}
		}
		}

		/**
		 * Same pattern, with five single-valued features and one many-valued String attribute.
		 */
		public static interface DataProviderValues {
			ESObj	obj		=	ESObj.Impl.impl;


			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues> {
				public static interface ESFields {
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String>					dataProviderReference();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType>	listType();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<List<? extends String>>	values();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType>				objectType();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator>		comparisonOperator();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String>					identifier();
				}


				ESFields fields();


				public static final	class Impl
				extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>
				implements ESObj {
					private Impl() {
						super(	com.sap.sl.queryexecutionplan.DataProviderValues.class,
								QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESObj obj() { return this; }


					@Override protected com.sap.sl.queryexecutionplan.DataProviderValues newInstance() { return QueryexecutionplanFactory.eINSTANCE.createDataProviderValues(); }


					@Override public final ESFields fields() { return fields; }

					private final ESFields fields = new ESFields() {
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String>				dataProviderReference(){ return dataProviderReference; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType>	listType() { return listType; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<List<? extends String>>	values() { return values; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType> 				objectType() { return objectType; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator> 	comparisonOperator() { return comparisonOperator; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> 				identifier() { return identifier; }

						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String>				dataProviderReference	=	attributeToOne(String.class				, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE);
						// The class argument must match the feature's Java type in the model, here
						// the DataProviderListType enum.
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType>	listType				=	attributeToOne(DataProviderListType.class	, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__LIST_TYPE);
						// attributeToMany takes the element type, String, while the Field is typed
						// as a List of String. Keep both in step if the feature type changes.
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<List<? extends String>>	values					=	attributeToMany(String.class			, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__VALUES);
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType> 				objectType				=	attributeToOne(ObjectType.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__OBJECT_TYPE);
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator> 	comparisonOperator		=	attributeToOne(ComparisonOperator.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR);
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> 				identifier				=	attributeToOne(String.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__IDENTIFIER);
					};
				}
		}
		}

		/**
		 * Same pattern, with single-valued String and Long features.
		 */
		public static interface DataSource {
			ESObj	obj		=	ESObj.Impl.impl;


			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DataSource> {
				public static interface ESFields {
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String>	dataSourceTypeId();
					/**
					 * Both limits are typed Long. The Long.class passed to attributeToOne below
					 * must stay in step with this type argument.
					 */
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long>	maxRowsRetrieved();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long>	maxRetrievalTimeInSeconds();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String>	beginSQL();
					Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String>	executableBeginSQL();
				}


				ESFields fields();


				public static final	class Impl
				extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>
				implements ESObj {
					private Impl() {
						super(	com.sap.sl.queryexecutionplan.DataSource.class,
								QueryexecutionplanPackage.Literals.DATA_SOURCE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESObj obj() { return this; }


					@Override protected com.sap.sl.queryexecutionplan.DataSource newInstance() { return QueryexecutionplanFactory.eINSTANCE.createDataSource(); }


					@Override public final ESFields fields() { return fields; }

					private final ESFields fields = new ESFields() {
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> 	dataSourceTypeId(){ return dataSourceTypeId; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long>	maxRowsRetrieved() { return maxRowsRetrieved; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long> 	maxRetrievalTimeInSeconds() { return maxRetrievalTimeInSeconds; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String>	beginSQL() { return beginSQL; }
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> 	executableBeginSQL() { return executableBeginSQL; }

						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> 	dataSourceTypeId 			=	attributeToOne(String.class	, QueryexecutionplanPackage.Literals.DATA_SOURCE__DATA_SOURCE_TYPE_ID);
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long>		maxRowsRetrieved			=	attributeToOne(Long.class	, QueryexecutionplanPackage.Literals.DATA_SOURCE__MAX_ROWS_RETRIEVED);
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long> 	maxRetrievalTimeInSeconds	=	attributeToOne(Long.class	, QueryexecutionplanPackage.Literals.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS);
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> 	beginSQL					=	attributeToOne(String.class	, QueryexecutionplanPackage.Literals.DATA_SOURCE__BEGIN_SQL);
						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> 	executableBeginSQL			=	attributeToOne(String.class	, QueryexecutionplanPackage.Literals.DATA_SOURCE__EXECUTABLE_BEGIN_SQL);
					};
				}
		}
		}

		public static interface DimensionOlapQueryObject {
			ESObj	obj		=	ESObj.Impl.impl;


			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DimensionOlapQueryObject> {
				/**
				 * No features are exposed for DimensionOlapQueryObject.
				 */
				public static interface ESFields {
				}


				ESFields fields();


				public static final	class Impl
				extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DimensionOlapQueryObject>
				implements ESObj {
					private Impl() {
						super(	com.sap.sl.queryexecutionplan.DimensionOlapQueryObject.class,
								QueryexecutionplanPackage.Literals.DIMENSION_OLAP_QUERY_OBJECT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESObj obj() { return this; }


					@Override protected com.sap.sl.queryexecutionplan.DimensionOlapQueryObject newInstance() { return QueryexecutionplanFactory.eINSTANCE.createDimensionOlapQueryObject(); }


					@Override public final ESFields fields() { return fields; }

					/**
					 * Empty because this type exposes no fields, but it is still created, so
					 * fields() never returns null here.
					 */
					private final ESFields fields = new ESFields() {
					};
				}
		}
		}

		/**
		 * Same pattern, with one single-valued Integer feature.
		 */
		public static interface FlatRelationalQueryObject {
			ESObj	obj		=	ESObj.Impl.impl;


			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject> {
				public static interface ESFields {
					Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<Integer> columnIndex();
				}


				ESFields fields();


				public static final	class Impl
				extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>
				implements ESObj {
					private Impl() {
						super(	com.sap.sl.queryexecutionplan.FlatRelationalQueryObject.class,
								QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESObj obj() { return this; }


					@Override protected com.sap.sl.queryexecutionplan.FlatRelationalQueryObject newInstance() { return QueryexecutionplanFactory.eINSTANCE.createFlatRelationalQueryObject(); }


					@Override public final ESFields fields() { return fields; }

					private final ESFields fields = new ESFields() {
						@Override public final Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<Integer> columnIndex(){ return columnIndex; }

						private final Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<Integer> columnIndex	=	attributeToOne(Integer.class		, QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX);
					};
				}
			}
		}
	}
}
