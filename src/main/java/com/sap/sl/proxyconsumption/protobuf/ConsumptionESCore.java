package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.FieldType;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.datasource.LovType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.common.SortOrder;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.ValueSetFunction;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.Result;

import java.util.List;

@SuppressWarnings("unused")
public interface ConsumptionESCore {

	/**
	 * Each nested interface groups descriptors by model package; common covers com.sap.sl.common
	 * types.
	 */
	public interface common {

		/**
		 * The model type is always written as com.sap.sl.common.Field because the simple name
		 * Field is already taken, both by this interface and by ESCore.Obj.Abstract.Field.
		 */
		public interface Field {
			/**
			 * This is the public handle for the descriptor. Reading it triggers class
			 * initialization of Impl, which creates the one instance.
			 */
			public static final ESObj obj = ESObj.Impl.impl;

			/**
			 * The first type argument is the descriptor's own interface. This lets obj() return
			 * this already typed as ESObj rather than a base type.
			 */
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.common.Field> {
				public ESFields fields();

				/**
				 * The constructor is private, so impl is the only instance of this descriptor.
				 */
				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field> implements ESObj {
					private Impl() {
						// The Java class and the metamodel literal passed here name the same model
						// type in every descriptor in this file.
						super(com.sap.sl.common.Field.class, CommonPackage.Literals.FIELD);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.common.Field newInstance() {
						// Instances are made through the package factory's shared eINSTANCE rather
						// than with new.
						return CommonFactory.eINSTANCE.createField();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * These initializers run once, when the single Impl is constructed. They run
					 * after the super constructor has received the model class and literal, and in
					 * the order they are declared. Each one calls attributeToOne or referenceToOne
					 * on the enclosing Impl, so every feature descriptor exists exactly once per
					 * model type.
					 */
					private final ESFields fields = new ESFields() {
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value() {
							return value;
						}

						// attributeToOne is used for plain values such as String, enums and
						// Boolean. referenceToOne and referenceToMany are used for other model
						// objects.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value =
								attributeToOne(String.class, CommonPackage.Literals.FIELD__VALUE);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type() {
							return type;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type =
								attributeToOne(FieldType.class, CommonPackage.Literals.FIELD__TYPE);
					};
				}

				/**
				 * Adding a feature takes three edits: an accessor declared here, its override in
				 * the anonymous class in Impl, and the backing field built by one of the
				 * attributeTo or referenceTo calls.
				 */
				static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type();
				}
			}
		}
	}

	/**
	 * This group covers com.sap.sl.datasource types. Each member pairs a model class with its
	 * DatasourcePackage literal.
	 */
	public interface datasource {

		/**
		 * Attribute's own AttributeType is always written in full because the imported simple name
		 * AttributeType is the queryexecutionplan one. Shortening it would silently switch the
		 * field to the other enum.
		 */
		public interface Attribute {
			public static final ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Attribute> {
				public ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Attribute.class, DatasourcePackage.Literals.ATTRIBUTE);
					}

					/**
					 * This is initialized with Impl's class, before any caller can reach it
					 * through obj.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Attribute newInstance() {
						return DatasourceFactory.eINSTANCE.createAttribute();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type() {
							return type;
						}

						// The datasource AttributeType is spelled out for the same reason. It must
						// not become the imported queryexecutionplan AttributeType.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type =
								attributeToOne(com.sap.sl.datasource.AttributeType.class, DatasourcePackage.Literals.ATTRIBUTE__TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension() {
							return dimension;
						}

						// The dimension is a reference to another model object, not a copied
						// value, so it uses referenceToOne.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension =
								referenceToOne(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.ATTRIBUTE__DIMENSION);
					};
				}

				static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension();
				}
			}
		}


		public interface AggregationAttribute {
			public static final ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.AggregationAttribute> {
				public ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.AggregationAttribute.class, DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE);
					}

					/**
					 * This is the single instance, reached through AggregationAttribute.obj.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.AggregationAttribute newInstance() {
						return DatasourceFactory.eINSTANCE.createAggregationAttribute();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction() {
							return aggregationFunction;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction =
								attributeToOne(AggregationFunction.class, DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension() {
							return dimension;
						}

						// This uses the same referenceToOne pattern as Attribute.dimension, but
						// with the AggregationAttribute literal.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension =
								referenceToOne(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__DIMENSION);
					};
				}

				static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension();
				}
			}
		}


		public interface AnalysisDimension {
			public static final ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.AnalysisDimension> {
				public ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.AnalysisDimension.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION);
					}

					/**
					 * This is the single instance, reached through AnalysisDimension.obj.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.AnalysisDimension newInstance() {
						return DatasourceFactory.eINSTANCE.createAnalysisDimension();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type() {
							return type;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type =
								attributeToOne(AnalysisDimensionType.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return hierarchies;
						}

						// referenceToMany receives the element class, Hierarchy, while the field
						// is typed List<? extends Hierarchy>. The class argument and the list's
						// element type must therefore match.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies =
								referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__HIERARCHIES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy() {
							return defaultHierarchy;
						}

						// defaultHierarchy is a single reference declared alongside the
						// hierarchies list. Nothing here ties its value to an entry of that list.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy =
								referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						// AnalysisDimension points to its BusinessLayer, and BusinessLayer lists
						// its analysisDimensions. Both directions are declared as separate
						// references.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer =
								referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__BUSINESS_LAYER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions() {
							return dimensions;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions =
								referenceToMany(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__DIMENSIONS);
					};
				}

				static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions();
				}
			}
		}


		/**
		 * BusinessLayer holds one dataSource reference and five many-valued references.
		 */
		public interface BusinessLayer {
			public static final ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.BusinessLayer> {
				public ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.BUSINESS_LAYER);
					}

					/**
					 * This is the single instance, reached through BusinessLayer.obj.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.BusinessLayer newInstance() {
						return DatasourceFactory.eINSTANCE.createBusinessLayer();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return dataSource;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource =
								referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.BUSINESS_LAYER__DATA_SOURCE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions() {
							return analysisDimensions;
						}

						// This is the many side of AnalysisDimension.businessLayer. It holds
						// AnalysisDimension elements.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions =
								referenceToMany(com.sap.sl.datasource.AnalysisDimension.class, DatasourcePackage.Literals.BUSINESS_LAYER__ANALYSIS_DIMENSIONS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return hierarchies;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies =
								referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.BUSINESS_LAYER__HIERARCHIES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters() {
							return filters;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters =
								referenceToMany(com.sap.sl.datasource.Filter.class, DatasourcePackage.Literals.BUSINESS_LAYER__FILTERS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions() {
							return dimensions;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions =
								referenceToMany(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.BUSINESS_LAYER__DIMENSIONS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures() {
							return measures;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures =
								referenceToMany(com.sap.sl.datasource.Measure.class, DatasourcePackage.Literals.BUSINESS_LAYER__MEASURES);
					};
				}

				static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures();
				}
			}
		}


		/**
		 * BusinessLayerItem has only plain attributes, so it uses attributeToOne throughout.
		 */
		public interface BusinessLayerItem {
			public static final ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.BusinessLayerItem> {
				public ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem> implements ESObj {
					private Impl() {
						super(com.sap.sl.datasource.BusinessLayerItem.class, DatasourcePackage.Literals.BUSINESS_LAYER_ITEM);
					}

					/**
					 * This is the single instance, reached through BusinessLayerItem.obj.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.BusinessLayerItem newInstance() {
						return DatasourceFactory.eINSTANCE.createBusinessLayerItem();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path() {
							return path;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path =
								attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_LAYER_ITEM__PATH);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<Boolean> hidden() {
							return hidden;
						}

						// The boxed Boolean is needed because a generic type argument cannot be
						// primitive.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<Boolean> hidden =
								attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_LAYER_ITEM__HIDDEN);
					};
				}

				static interface ESFields {
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path();
					public ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<Boolean> hidden();
				}
			}
		}

		/**
		 * Descriptor for DataSourceElement: three string attributes plus a list of custom
		 * properties.
		 */
		public interface DataSourceElement {

			/**
			 * Reading obj forces ESObj.Impl to initialize, which builds its one impl. All code
			 * that handles this type shares that object and its Field set.
			 */
			static final ESObj obj = ESObj.Impl.impl;

			/**
			 * The first type argument is the descriptor's own interface, so that obj() and
			 * fields() return the specific type. The second argument is the model type it reads
			 * and builds.
			 */
			public interface ESObj extends ESCore.Obj<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement> {

				public ESFields fields();

				/**
				 * One accessor per serialized feature. Adding a feature needs both an accessor
				 * here and a matching field in Impl's anonymous ESFields.
				 */
				public interface ESFields {

					public ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> name();

					public ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> description();

					public ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> identifier();

					public ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.util.List<? extends com.sap.sl.datasource.Property>> customProperties();

				}

				/**
				 * Final, with a private constructor, so impl stays the only instance of this
				 * descriptor.
				 */
				public static final class Impl extends ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement> implements datasource.DataSourceElement.ESObj {

					private Impl() {
						// The Java class and the DatasourcePackage class literal name the same
						// model type. newInstance and every feature literal below stay on that
						// same type; mixing them would pair a Field with a feature the instance
						// does not have.
						super(com.sap.sl.datasource.DataSourceElement.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_ELEMENT);
					}

					/**
					 * The constructor is private and this is its only call, so there is exactly
					 * one Impl per model type. The JVM runs class initialization once, under its
					 * own lock, so concurrent first use still sees one fully built instance.
					 */
					static final datasource.DataSourceElement.ESObj.Impl impl = new datasource.DataSourceElement.ESObj.Impl();

					@Override
					public final datasource.DataSourceElement.ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.DataSourceElement newInstance() {
						// Each call creates a fresh, unpopulated DataSourceElement through the
						// model factory. Nothing is set here; values come only through the Fields.
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createDataSourceElement();
					}

					@Override
					public final datasource.DataSourceElement.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * This initializer runs only after the ESCore.Obj.Abstract constructor
					 * returns. If that constructor called fields(), it would still get null, so no
					 * Field here may be needed while super(...) is running.
					 */
					private final datasource.DataSourceElement.ESObj.ESFields fields = new datasource.DataSourceElement.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> name() {
							return name;
						}

						// Each Field is created through ESObj.Impl.this, so it is bound to the
						// single Impl. The Fields are built in declaration order, once, and every
						// call to name() hands back that same object.
						private final ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> name = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__NAME);

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> description() {
							return description;
						}

						private final ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> description = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__DESCRIPTION);

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> identifier() {
							return identifier;
						}

						private final ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.lang.String> identifier = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.util.List<? extends com.sap.sl.datasource.Property>> customProperties() {
							return customProperties;
						}

						// referenceToMany takes the element class Property, not List. Because the
						// Field is typed List<? extends Property>, elements can be read as
						// Property, but nothing except null can be added through that type.
						private final ESCore.Obj.Abstract<datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement>.Field<java.util.List<? extends com.sap.sl.datasource.Property>> customProperties = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.Property.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);

					};

				};

			}

		}

		/**
		 * Descriptor for DataSourceHeader: five string attributes and a to-many reference to
		 * Parameter.
		 */
		public interface DataSourceHeader {

			static final ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader> {

				public ESFields fields();

				public interface ESFields {

					public ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> key();

					public ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> name();

					public ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> longName();

					public ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> description();

					public ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> identifier();

					/**
					 * The element type is Parameter, from the parameter package, not from
					 * datasource.
					 */
					public ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters();

				}

				public static final class Impl extends ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader> implements datasource.DataSourceHeader.ESObj {

					private Impl() {
						super(com.sap.sl.datasource.DataSourceHeader.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_HEADER);
					}

					static final datasource.DataSourceHeader.ESObj.Impl impl = new datasource.DataSourceHeader.ESObj.Impl();

					@Override
					public final datasource.DataSourceHeader.ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.DataSourceHeader newInstance() {
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createDataSourceHeader();
					}

					@Override
					public final datasource.DataSourceHeader.ESObj.ESFields fields() {
						return fields;
					}

					private final datasource.DataSourceHeader.ESObj.ESFields fields = new datasource.DataSourceHeader.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> key() {
							return key;
						}

						private final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> key = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_HEADER__KEY);

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> name() {
							return name;
						}

						private final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> name = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_HEADER__NAME);

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> longName() {
							return longName;
						}

						private final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> longName = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_HEADER__LONG_NAME);

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> description() {
							return description;
						}

						private final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> description = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_HEADER__DESCRIPTION);

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> identifier() {
							return identifier;
						}

						private final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.lang.String> identifier = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_HEADER__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters() {
							return parameters;
						}

						// Parameter elements come from the parameter package, while the feature
						// itself belongs to DataSourceHeader in DatasourcePackage.
						private final ESCore.Obj.Abstract<datasource.DataSourceHeader.ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<java.util.List<? extends com.sap.sl.parameter.Parameter>> parameters = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.Parameter.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_HEADER__PARAMETERS);

					};

				};

			}

		}

		/**
		 * Descriptor for DataSourceIdentifier. Its only serialized feature is its list of answers.
		 */
		public interface DataSourceIdentifier {

			static final ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<datasource.DataSourceIdentifier.ESObj, com.sap.sl.datasource.DataSourceIdentifier> {

				public ESFields fields();

				public interface ESFields {

					public ESCore.Obj.Abstract<datasource.DataSourceIdentifier.ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers();

				}

				public static final class Impl extends ESCore.Obj.Abstract<datasource.DataSourceIdentifier.ESObj, com.sap.sl.datasource.DataSourceIdentifier> implements datasource.DataSourceIdentifier.ESObj {

					private Impl() {
						super(com.sap.sl.datasource.DataSourceIdentifier.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER);
					}

					static final datasource.DataSourceIdentifier.ESObj.Impl impl = new datasource.DataSourceIdentifier.ESObj.Impl();

					@Override
					public final datasource.DataSourceIdentifier.ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.DataSourceIdentifier newInstance() {
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
					}

					@Override
					public final datasource.DataSourceIdentifier.ESObj.ESFields fields() {
						return fields;
					}

					private final datasource.DataSourceIdentifier.ESObj.ESFields fields = new datasource.DataSourceIdentifier.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<datasource.DataSourceIdentifier.ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						// Answer is in the parameter package, but the feature literal comes from
						// DatasourcePackage, because DataSourceIdentifier owns this reference.
						private final ESCore.Obj.Abstract<datasource.DataSourceIdentifier.ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<java.util.List<? extends com.sap.sl.parameter.Answer>> answers = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.Answer.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER__ANSWERS);

					};

				};

			}

		}

		/**
		 * Descriptor for Dimension: one BusinessLayer, lists of attributes and hierarchies, and
		 * one active hierarchy.
		 */
		public interface Dimension {

			static final ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension> {

				public ESFields fields();

				public interface ESFields {

					public ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

					public ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<java.util.List<? extends com.sap.sl.datasource.Attribute>> attributes();

					public ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<java.util.List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();

					/**
					 * Typed as one Hierarchy, not a list, unlike hierarchies above.
					 */
					public ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy();

				}

				public static final class Impl extends ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension> implements datasource.Dimension.ESObj {

					private Impl() {
						super(com.sap.sl.datasource.Dimension.class, com.sap.sl.datasource.DatasourcePackage.Literals.DIMENSION);
					}

					static final datasource.Dimension.ESObj.Impl impl = new datasource.Dimension.ESObj.Impl();

					@Override
					public final datasource.Dimension.ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Dimension newInstance() {
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createDimension();
					}

					@Override
					public final datasource.Dimension.ESObj.ESFields fields() {
						return fields;
					}

					private final datasource.Dimension.ESObj.ESFields fields = new datasource.Dimension.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						// This is a single reference, built with referenceToOne rather than
						// attributeToOne, because BusinessLayer is a model object and not a plain
						// value.
						private final ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.BusinessLayer.class, com.sap.sl.datasource.DatasourcePackage.Literals.DIMENSION__BUSINESS_LAYER);

						@Override
						public final ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<java.util.List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return attributes;
						}

						private final ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<java.util.List<? extends com.sap.sl.datasource.Attribute>> attributes = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.Attribute.class, com.sap.sl.datasource.DatasourcePackage.Literals.DIMENSION__ATTRIBUTES);

						@Override
						public final ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<java.util.List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return hierarchies;
						}

						private final ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<java.util.List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.Hierarchy.class, com.sap.sl.datasource.DatasourcePackage.Literals.DIMENSION__HIERARCHIES);

						@Override
						public final ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy() {
							return activeHierarchy;
						}

						// This is a single Hierarchy reference kept as its own Field, apart from
						// the hierarchies list. This class does not tie the two together.
						private final ESCore.Obj.Abstract<datasource.Dimension.ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy = ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.Hierarchy.class, com.sap.sl.datasource.DatasourcePackage.Literals.DIMENSION__ACTIVE_HIERARCHY);

					};

				};

			}

		}

		/**
		 * Descriptor for Filter. Its only serialized feature is the BusinessLayer reference.
		 */
		public interface Filter {

			static final ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<datasource.Filter.ESObj, com.sap.sl.datasource.Filter> {

				public ESFields fields();

				public interface ESFields {

					public ESCore.Obj.Abstract<datasource.Filter.ESObj, com.sap.sl.datasource.Filter>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

				}

				public static final class Impl extends ESCore.Obj.Abstract<datasource.Filter.ESObj, com.sap.sl.datasource.Filter> implements datasource.Filter.ESObj {

					private Impl() {
						super(com.sap.sl.datasource.Filter.class, com.sap.sl.datasource.DatasourcePackage.Literals.FILTER);
					}

					static final datasource.Filter.ESObj.Impl impl = new datasource.Filter.ESObj.Impl();

					@Override
					public final datasource.Filter.ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Filter newInstance() {
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createFilter();
					}

					@Override
					public final datasource.Filter.ESObj.ESFields fields() {
						return fields;
					}

					private final datasource.Filter.ESObj.ESFields fields = new datasource.Filter.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<datasource.Filter.ESObj, com.sap.sl.datasource.Filter>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						// A to-one reference, in the same form as Dimension's businessLayer but
						// built on the FILTER__BUSINESS_LAYER feature.
						private final ESCore.Obj.Abstract<datasource.Filter.ESObj, com.sap.sl.datasource.Filter>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.BusinessLayer.class, com.sap.sl.datasource.DatasourcePackage.Literals.FILTER__BUSINESS_LAYER);

					};

				};

			}

		}

		/**
		 * Descriptor for FolderNode. It has only the string attributes name, identifier and
		 * description, and no references.
		 */
		public interface FolderNode {

			static final ESObj obj = ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode> {

				public ESFields fields();

				public interface ESFields {

					public ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> name();

					public ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> identifier();

					public ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> description();

				}

				public static final class Impl extends ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode> implements datasource.FolderNode.ESObj {

					private Impl() {
						super(com.sap.sl.datasource.FolderNode.class, com.sap.sl.datasource.DatasourcePackage.Literals.FOLDER_NODE);
					}

					static final datasource.FolderNode.ESObj.Impl impl = new datasource.FolderNode.ESObj.Impl();

					@Override
					public final datasource.FolderNode.ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.FolderNode newInstance() {
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createFolderNode();
					}

					@Override
					public final datasource.FolderNode.ESObj.ESFields fields() {
						return fields;
					}

					private final datasource.FolderNode.ESObj.ESFields fields = new datasource.FolderNode.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> name() {
							return name;
						}

						// The Field order here is name, identifier, description, which differs
						// from the order in DataSourceElement. Each Field is bound by its own
						// feature literal, not by its position.
						private final ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> name = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.FOLDER_NODE__NAME);

						@Override
						public final ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> identifier() {
							return identifier;
						}

						private final ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> identifier = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.FOLDER_NODE__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> description() {
							return description;
						}

						private final ESCore.Obj.Abstract<datasource.FolderNode.ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> description = ESObj.Impl.this.attributeToOne(java.lang.String.class, com.sap.sl.datasource.DatasourcePackage.Literals.FOLDER_NODE__DESCRIPTION);

					};

				};

			}

		}
    interface Measure {
      /**
       * Reading this constant initializes Impl, which builds the one descriptor instance. This
       * constant and Impl.impl are the same object.
       */
      ESObj obj = ESObj.Impl.impl;
      /**
       * Descriptor for the Measure model type. The first type argument is the descriptor's own
       * type, the second the model class it reads and builds.
       */
      interface ESObj extends ESCore.Obj<Measure.ESObj, com.sap.sl.datasource.Measure> {
        Measure.ESObj.ESFields fields();
        /**
         * The model's features, one Field per feature. Values are typed as enums, strings,
         * booleans, single model objects or lists of them.
         */
        public static interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes();
        }
        /**
         * Final, with a private constructor and a single static instance, so every Field below is
         * created exactly once for Measure.
         */
        public static final class Impl
                extends
                ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>
                implements ESObj {
          private Impl() {
            // The model class and the metaclass literal must name the same type. Every descriptor
            // here pairs them the same way.
            super(com.sap.sl.datasource.Measure.class, DatasourcePackage.Literals.MEASURE);
          }
          static final Measure.ESObj.Impl impl = new Measure.ESObj.Impl();
          public final Measure.ESObj obj() {
            return this;
          }
          /**
           * New model objects come from the datasource factory that matches the metaclass passed
           * to the constructor.
           */
          protected com.sap.sl.datasource.Measure newInstance() {
            return DatasourceFactory.eINSTANCE.createMeasure();
          }
          public final Measure.ESObj.ESFields fields() {
            return fields;
          }
          /**
           * This initializer runs while Impl is being constructed, after super(...) has returned.
           * The helper calls below therefore act on an Impl whose fields member is still null, so
           * nothing they trigger may go through fields().
           */
          private final Measure.ESObj.ESFields fields = new Measure.ESObj.ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation() {
              return defaultAggregation;
            }
            // Impl.this is needed because a bare call here would look for the method on the
            // anonymous ESFields instance. It also binds the Field, an inner class of Abstract, to
            // this descriptor. attributeToOne is used for plain values such as enums, strings and
            // booleans; referenceToOne is used for model objects.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation = Measure.ESObj.Impl.this.attributeToOne(AggregationFunction.class, DatasourcePackage.Literals.MEASURE__DEFAULT_AGGREGATION);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
              return businessLayer;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = Measure.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.MEASURE__BUSINESS_LAYER);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
              return attributes;
            }
            // To-many features are typed as List<? extends ...>, so callers cannot add elements
            // through this static type, only null.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = Measure.ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.Attribute.class, DatasourcePackage.Literals.MEASURE__ATTRIBUTES);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes() {
              return aggregationAttributes;
            }
            // Every feature literal must belong to the MEASURE metaclass given to the constructor.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes = Measure.ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.AggregationAttribute.class, DatasourcePackage.Literals.MEASURE__AGGREGATION_ATTRIBUTES);
          };
        }
      }
    }
    /**
     * Descriptor for NamedSet. Its only feature is a single Hierarchy reference.
     */
    interface NamedSet {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<NamedSet.ESObj, com.sap.sl.datasource.NamedSet> {
        NamedSet.ESObj.ESFields fields();
        public static interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy();
        }
        public static final class Impl
                extends
                ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.NamedSet>
                implements ESObj {
          private Impl() {
            super(com.sap.sl.datasource.NamedSet.class, DatasourcePackage.Literals.NAMED_SET);
          }
          static final NamedSet.ESObj.Impl impl = new NamedSet.ESObj.Impl();
          public final NamedSet.ESObj obj() {
            return this;
          }
          protected com.sap.sl.datasource.NamedSet newInstance() {
            return DatasourceFactory.eINSTANCE.createNamedSet();
          }
          public final NamedSet.ESObj.ESFields fields() {
            return fields;
          }
          private final NamedSet.ESObj.ESFields fields = new NamedSet.ESObj.ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy() {
              return hierarchy;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy = NamedSet.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.NAMED_SET__HIERARCHY);
          };
        }
      }
    }
    /**
     * Descriptor for Perspective: one DataSource reference and an ordered list of root tree nodes.
     */
    interface Perspective {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<Perspective.ESObj, com.sap.sl.datasource.Perspective> {
        Perspective.ESObj.ESFields fields();
        public static interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes();
        }
        public static final class Impl
                extends
                ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>
                implements ESObj {
          private Impl() {
            super(com.sap.sl.datasource.Perspective.class, DatasourcePackage.Literals.PERSPECTIVE);
          }
          static final Perspective.ESObj.Impl impl = new Perspective.ESObj.Impl();
          public final Perspective.ESObj obj() {
            return this;
          }
          protected com.sap.sl.datasource.Perspective newInstance() {
            return DatasourceFactory.eINSTANCE.createPerspective();
          }
          public final Perspective.ESObj.ESFields fields() {
            return fields;
          }
          private final Perspective.ESObj.ESFields fields = new Perspective.ESObj.ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource() {
              return dataSource;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource = Perspective.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.PERSPECTIVE__DATA_SOURCE);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes() {
              return rootNodes;
            }
            // The root nodes use the same TreeNode type that the TreeNode descriptor below
            // describes.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes = Perspective.ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.TreeNode.class, DatasourcePackage.Literals.PERSPECTIVE__ROOT_NODES);
          };
        }
      }
    }
    /**
     * Descriptor for Prompt: question text, data type, a key-values flag and its DataSource.
     */
    interface Prompt {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<Prompt.ESObj, com.sap.sl.datasource.Prompt> {
        Prompt.ESObj.ESFields fields();
        public static interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<String> question();
          /**
           * The imported com.sap.sl.parameter.DataType takes the simple name DataType, so the
           * datasource DataType has to be written out in full. Swapping them would change the
           * field's value type.
           */
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<Boolean> withKeyValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource();
        }
        public static final class Impl
                extends
                ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>
                implements ESObj {
          private Impl() {
            super(com.sap.sl.datasource.Prompt.class, DatasourcePackage.Literals.PROMPT);
          }
          static final Prompt.ESObj.Impl impl = new Prompt.ESObj.Impl();
          public final Prompt.ESObj obj() {
            return this;
          }
          protected com.sap.sl.datasource.Prompt newInstance() {
            return DatasourceFactory.eINSTANCE.createPrompt();
          }
          public final Prompt.ESObj.ESFields fields() {
            return fields;
          }
          private final Prompt.ESObj.ESFields fields = new Prompt.ESObj.ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<String> question() {
              return question;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<String> question = Prompt.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.PROMPT__QUESTION);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType() {
              return dataType;
            }
            // Same datasource DataType as in the interface. The Class argument has to match the
            // Field's type argument.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType = Prompt.ESObj.Impl.this.attributeToOne(com.sap.sl.datasource.DataType.class, DatasourcePackage.Literals.PROMPT__DATA_TYPE);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<Boolean> withKeyValues() {
              return withKeyValues;
            }
            // Boolean is the boxed type because Field takes a type argument, so reading it can
            // give null rather than false.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<Boolean> withKeyValues = Prompt.ESObj.Impl.this.attributeToOne(Boolean.class, DatasourcePackage.Literals.PROMPT__WITH_KEY_VALUES);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource() {
              return dataSource;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource = Prompt.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.PROMPT__DATA_SOURCE);
          };
        }
      }
    }
    /**
     * Descriptor for Property: a string key and a string value.
     */
    interface Property {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<Property.ESObj, com.sap.sl.datasource.Property> {
        Property.ESObj.ESFields fields();
        public static interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> key();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> value();
        }
        public static final class Impl
                extends
                ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>
                implements ESObj {
          private Impl() {
            super(com.sap.sl.datasource.Property.class, DatasourcePackage.Literals.PROPERTY);
          }
          static final Property.ESObj.Impl impl = new Property.ESObj.Impl();
          public final Property.ESObj obj() {
            return this;
          }
          protected com.sap.sl.datasource.Property newInstance() {
            return DatasourceFactory.eINSTANCE.createProperty();
          }
          public final Property.ESObj.ESFields fields() {
            return fields;
          }
          private final Property.ESObj.ESFields fields = new Property.ESObj.ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> key() {
              return key;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> key = Property.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.PROPERTY__KEY);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> value() {
              return value;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Property>.Field<String> value = Property.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.PROPERTY__VALUE);
          };
        }
      }
    }
    /**
     * Descriptor for Query: its definition text and the DataSource it belongs to.
     */
    interface Query {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<Query.ESObj, com.sap.sl.datasource.Query> {
        Query.ESObj.ESFields fields();
        public static interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource();
        }
        public static final class Impl
                extends
                ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>
                implements ESObj {
          private Impl() {
            super(com.sap.sl.datasource.Query.class, DatasourcePackage.Literals.QUERY);
          }
          static final Query.ESObj.Impl impl = new Query.ESObj.Impl();
          public final Query.ESObj obj() {
            return this;
          }
          protected com.sap.sl.datasource.Query newInstance() {
            return DatasourceFactory.eINSTANCE.createQuery();
          }
          public final Query.ESObj.ESFields fields() {
            return fields;
          }
          private final Query.ESObj.ESFields fields = new Query.ESObj.ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition() {
              return queryDefinition;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition = Query.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.QUERY__QUERY_DEFINITION);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource() {
              return dataSource;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource = Query.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.QUERY__DATA_SOURCE);
          };
        }
      }
    }
    /**
     * Descriptor for QueryCapability: an editable flag and one GeneralCapability reference.
     */
    interface QueryCapability {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<QueryCapability.ESObj, com.sap.sl.datasource.QueryCapability> {
        QueryCapability.ESObj.ESFields fields();
        public static interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<Boolean> queryEditable();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<com.sap.sl.datasource.GeneralCapability> generalCapability();
        }
        public static final class Impl
                extends
                ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>
                implements ESObj {
          private Impl() {
            super(com.sap.sl.datasource.QueryCapability.class, DatasourcePackage.Literals.QUERY_CAPABILITY);
          }
          static final QueryCapability.ESObj.Impl impl = new QueryCapability.ESObj.Impl();
          public final QueryCapability.ESObj obj() {
            return this;
          }
          protected com.sap.sl.datasource.QueryCapability newInstance() {
            return DatasourceFactory.eINSTANCE.createQueryCapability();
          }
          public final QueryCapability.ESObj.ESFields fields() {
            return fields;
          }
          private final QueryCapability.ESObj.ESFields fields = new QueryCapability.ESObj.ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<Boolean> queryEditable() {
              return queryEditable;
            }
            // Boxed Boolean, as in Prompt, so an unset value reads as null.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<Boolean> queryEditable = QueryCapability.ESObj.Impl.this.attributeToOne(Boolean.class, DatasourcePackage.Literals.QUERY_CAPABILITY__QUERY_EDITABLE);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<com.sap.sl.datasource.GeneralCapability> generalCapability() {
              return generalCapability;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.QueryCapability>.Field<com.sap.sl.datasource.GeneralCapability> generalCapability = QueryCapability.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.GeneralCapability.class, DatasourcePackage.Literals.QUERY_CAPABILITY__GENERAL_CAPABILITY);
          };
        }
      }
    }
    /**
     * Descriptor for TreeNode. Both of its features point back to TreeNode, one as a list and one
     * as a single reference.
     */
    interface TreeNode {
      ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<TreeNode.ESObj, com.sap.sl.datasource.TreeNode> {
        TreeNode.ESObj.ESFields fields();
        public static interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<List<? extends com.sap.sl.datasource.TreeNode>> children();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<com.sap.sl.datasource.TreeNode> parent();
        }
        public static final class Impl
                extends
                ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>
                implements ESObj {
          private Impl() {
            super(com.sap.sl.datasource.TreeNode.class, DatasourcePackage.Literals.TREE_NODE);
          }
          static final TreeNode.ESObj.Impl impl = new TreeNode.ESObj.Impl();
          public final TreeNode.ESObj obj() {
            return this;
          }
          protected com.sap.sl.datasource.TreeNode newInstance() {
            return DatasourceFactory.eINSTANCE.createTreeNode();
          }
          public final TreeNode.ESObj.ESFields fields() {
            return fields;
          }
          private final TreeNode.ESObj.ESFields fields = new TreeNode.ESObj.ESFields() {
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<List<? extends com.sap.sl.datasource.TreeNode>> children() {
              return children;
            }
            // Children are a to-many reference to the same model type, so a tree of any depth is
            // held through this one Field.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<List<? extends com.sap.sl.datasource.TreeNode>> children = TreeNode.ESObj.Impl.this.referenceToMany(com.sap.sl.datasource.TreeNode.class, DatasourcePackage.Literals.TREE_NODE__CHILDREN);
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<com.sap.sl.datasource.TreeNode> parent() {
              return parent;
            }
            // Parent is the to-one counterpart of children. Both Fields point at TreeNode, but
            // they are built from different feature literals.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.TreeNode>.Field<com.sap.sl.datasource.TreeNode> parent = TreeNode.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.TreeNode.class, DatasourcePackage.Literals.TREE_NODE__PARENT);
          };
        }
      }
    }
	}

	// --------------------------------------------------------------------------------------------
	// LOV
	// --------------------------------------------------------------------------------------------

	interface lov {
		interface LovInfo {
			/**
			 * Reading this constant initializes Impl and creates its only instance. Callers share
			 * this one descriptor rather than building their own.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovInfo> {
				ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>
						implements ESObj {

					/**
					 * The constructor is private and impl below is the only place that calls it.
					 * So there is exactly one descriptor per entity class.
					 */
					private Impl() {
						// The Java class and the EMF classifier literal must describe the same
						// entity. Every field below must take a literal belonging to this
						// classifier.
						super(com.sap.sl.lov.LovInfo.class, LovPackage.Literals.LOV_INFO);
					}

					/**
					 * This is the single instance that the enclosing obj constant hands out.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						// The implementation is itself the ESObj, so obj() needs no separate
						// wrapper.
						return this;
					}

					@Override
					protected com.sap.sl.lov.LovInfo newInstance() {
						// Instances come from the EMF factory rather than a constructor, so the
						// created object is the generated implementation behind the
						// com.sap.sl.lov.LovInfo interface.
						return LovFactory.eINSTANCE.createLovInfo();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * The field initializers in this anonymous class run while impl itself is
					 * being constructed, after the super constructor has returned. So
					 * attributeToOne always sees a fully set up base. The calls run in declaration
					 * order, so reordering the declarations below changes the order of those
					 * calls.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical() {
							return hierarchical;
						}

						// The class literal is the runtime form of the Field type argument, since
						// erasure drops the generic. The two must name the same type, here Boolean
						// for Field<Boolean>.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_INFO__HIERARCHICAL);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID() {
							return lovID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID = attributeToOne(String.class,
								LovPackage.Literals.LOV_INFO__LOV_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID() {
							return objectID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID = attributeToOne(String.class,
								LovPackage.Literals.LOV_INFO__OBJECT_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType() {
							return lovType;
						}

						// LovType is passed as its own class because this attribute holds that
						// type. A mismatch with the literal's declared type is not caught by the
						// compiler.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType = attributeToOne(
								com.sap.sl.lov.LovType.class,
								LovPackage.Literals.LOV_INFO__LOV_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID() {
							return sourceID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID = attributeToOne(String.class,
								LovPackage.Literals.LOV_INFO__SOURCE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters() {
							return withParameters;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_INFO__WITH_PARAMETERS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID() {
							return reportID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID = attributeToOne(String.class,
								LovPackage.Literals.LOV_INFO__REPORT_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType() {
							return lovSourceType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType = attributeToOne(
								LovSourceType.class,
								LovPackage.Literals.LOV_INFO__LOV_SOURCE_TYPE);
					};
				}

				/**
				 * Adding a feature takes three matching edits: a method here, an override in the
				 * anonymous class, and a field bound to the right literal.
				 */
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType();
				}
			}
		}

		/**
		 * This is the descriptor for LovProperties. It has the same layout as LovInfo: a single
		 * shared instance, a factory-created model object, and one field per attribute.
		 */
		interface LovProperties {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovProperties> {
				ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.lov.LovProperties.class, LovPackage.Literals.LOV_PROPERTIES);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.lov.LovProperties newInstance() {
						return LovFactory.eINSTANCE.createLovProperties();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> hierarchical() {
							return hierarchical;
						}

						// LovProperties repeats names used by LovInfo, such as hierarchical and
						// withParameters, but always with its own LOV_PROPERTIES literals. A field
						// copied from another descriptor must have its literal changed too.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> hierarchical = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__HIERARCHICAL);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withParameters() {
							return withParameters;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withParameters = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__WITH_PARAMETERS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withKeyValues() {
							return withKeyValues;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withKeyValues = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__WITH_KEY_VALUES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> delegatedSearchMandatory() {
							return delegatedSearchMandatory;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> delegatedSearchMandatory = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userDelegatedSearchAllowed() {
							return userDelegatedSearchAllowed;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userDelegatedSearchAllowed = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> columnMappingIndex() {
							return columnMappingIndex;
						}

						// The integer features use Integer.class, the boxed type, because Field
						// takes a reference type argument.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> columnMappingIndex = attributeToOne(Integer.class,
								LovPackage.Literals.LOV_PROPERTIES__COLUMN_MAPPING_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelCount() {
							return levelCount;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelCount = attributeToOne(Integer.class,
								LovPackage.Literals.LOV_PROPERTIES__LEVEL_COUNT);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userSearchOnKeyAllowed() {
							return userSearchOnKeyAllowed;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userSearchOnKeyAllowed = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> refreshable() {
							return refreshable;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> refreshable = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__REFRESHABLE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> anyLevelSelectionSupported() {
							return anyLevelSelectionSupported;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> anyLevelSelectionSupported = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelMappingIndex() {
							return levelMappingIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelMappingIndex = attributeToOne(Integer.class,
								LovPackage.Literals.LOV_PROPERTIES__LEVEL_MAPPING_INDEX);
					};
				}

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> hierarchical();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withParameters();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withKeyValues();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> delegatedSearchMandatory();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userDelegatedSearchAllowed();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> columnMappingIndex();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelCount();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userSearchOnKeyAllowed();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> refreshable();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> anyLevelSelectionSupported();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelMappingIndex();
				}
			}
		}

		/**
		 * This is the descriptor for LovProviderSettings. Besides plain attributes, it has the
		 * only references in this file.
		 */
		interface LovProviderSettings {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovProviderSettings> {
				ESFields fields();

				static final class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings> implements ESObj {

					private Impl() {
						super(com.sap.sl.lov.LovProviderSettings.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.lov.LovProviderSettings newInstance() {
						// This creates the empty settings object that the fields above are set on.
						// The two references start unset.
						return LovFactory.eINSTANCE.createLovProviderSettings();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<Boolean> forceRefresh() {
							return forceRefresh;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<Boolean> forceRefresh = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__FORCE_REFRESH);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> filterContextID() {
							return filterContextID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> filterContextID = attributeToOne(String.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> objectID() {
							return objectID;
						}

						// objectID, lovType and sourceID also exist on LovInfo, but these fields
						// use the LOV_PROVIDER_SETTINGS literals, so the two descriptors never
						// share a field object.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> objectID = attributeToOne(String.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__OBJECT_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.LovType> lovType() {
							return lovType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.LovType> lovType = attributeToOne(
								com.sap.sl.lov.LovType.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__LOV_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> sourceID() {
							return sourceID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> sourceID = attributeToOne(String.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__SOURCE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SearchSettings> searchSettings() {
							return searchSettings;
						}

						// searchSettings and sortSettings go through referenceToOne, unlike every
						// other feature here. Their type argument is a model class rather than a
						// plain value, and the literal passed must be the one for that same
						// reference.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SearchSettings> searchSettings = referenceToOne(
								com.sap.sl.lov.SearchSettings.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SortSettings> sortSettings() {
							return sortSettings;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SortSettings> sortSettings = referenceToOne(
								com.sap.sl.lov.SortSettings.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__SORT_SETTINGS);
					};
				}

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<Boolean> forceRefresh();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> filterContextID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> objectID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.LovType> lovType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> sourceID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SearchSettings> searchSettings();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SortSettings> sortSettings();
				}
			}

		}

	    static interface SearchSettings {

	        static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.SearchSettings> {

	            static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings> implements ESObj {

	                /**
	                 * The constructor is private, and the shown code creates only one instance,
	                 * impl. The class token and the package literal passed to super must name the
	                 * same model type.
	                 */
	                private Impl() {

	                    super(com.sap.sl.lov.SearchSettings.class, LovPackage.Literals.SEARCH_SETTINGS);
	                }

	                /**
	                 * Built when Impl is class-initialized. The obj constant below reads this
	                 * field, so the first use of obj is what builds the descriptor and all of its
	                 * Field handles.
	                 */
	                static final Impl impl = new Impl();

	                /**
	                 * Impl is its own ESObj, so returning this satisfies the self type without a
	                 * cast.
	                 */
	                @Override
	                public final ESObj obj() {

	                    return this;
	                }

	                /**
	                 * Objects are created through the package factory rather than a constructor,
	                 * so the base class never needs to know the concrete class.
	                 */
	                @Override
	                protected com.sap.sl.lov.SearchSettings newInstance() {

	                    return LovFactory.eINSTANCE.createSearchSettings();
	                }

	                /**
	                 * Returns the same handle set on every call.
	                 */
	                @Override
	                public final ESFields fields() {

	                    return fields;
	                }

	                /**
	                 * This is an instance field, so it is set only after the super constructor
	                 * returns; a call to fields() made from that constructor would see null. The
	                 * anonymous class holds a reference to this Impl, which is why its
	                 * initializers can call attributeToOne.
	                 */
	                private final ESFields fields = new ESFields() {

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<String> searchPattern() {

	                        return searchPattern;
	                    }

	                    // The type argument and the literal must agree. Each handle is built once
	                    // and reused on every call to its accessor.
	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<String> searchPattern = attributeToOne(String.class, LovPackage.Literals.SEARCH_SETTINGS__SEARCH_PATTERN);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> delegatedSearch() {

	                        return delegatedSearch;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> delegatedSearch = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__DELEGATED_SEARCH);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchInKey() {

	                        return searchInKey;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchInKey = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__SEARCH_IN_KEY);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> matchCase() {

	                        return matchCase;
	                    }

	                    // matchCase and caseSensitive are bound to separate literals, as are
	                    // searchInKey and searchOnKey, so each pair is two independent features.
	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> matchCase = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> caseSensitive() {

	                        return caseSensitive;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> caseSensitive = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__CASE_SENSITIVE);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchOnKey() {

	                        return searchOnKey;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchOnKey = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__SEARCH_ON_KEY);
	                };
	            }

	            /**
	             * Each method here is implemented by the anonymous class in Impl. Adding a feature
	             * means adding both the method here and a matching handle there.
	             */
	            static interface ESFields {

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<String> searchPattern();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> delegatedSearch();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchInKey();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> matchCase();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> caseSensitive();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchOnKey();
	            }

	            ESFields fields();
	        }

	        /**
	         * This is the impl singleton, exposed only as its interface.
	         */
	        static final ESObj obj = ESObj.Impl.impl;

	    }

	    static interface SortSettings {

	        static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.SortSettings> {

	            static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings> implements ESObj {

	                private Impl() {

	                    super(com.sap.sl.lov.SortSettings.class, LovPackage.Literals.SORT_SETTINGS);
	                }

	                static final Impl impl = new Impl();

	                @Override
	                public final ESObj obj() {

	                    return this;
	                }

	                @Override
	                protected com.sap.sl.lov.SortSettings newInstance() {

	                    return LovFactory.eINSTANCE.createSortSettings();
	                }

	                @Override
	                public final ESFields fields() {

	                    return fields;
	                }

	                /**
	                 * Follows the same pattern as SearchSettings. The handles are bound to
	                 * SortSettings literals, so none of them is shared with the SearchSettings
	                 * descriptor.
	                 */
	                private final ESFields fields = new ESFields() {

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<SortOrder> sortOrder() {

	                        return sortOrder;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<SortOrder> sortOrder = attributeToOne(SortOrder.class, LovPackage.Literals.SORT_SETTINGS__SORT_ORDER);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Integer> sortedColumnIndex() {

	                        return sortedColumnIndex;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Integer> sortedColumnIndex = attributeToOne(Integer.class, LovPackage.Literals.SORT_SETTINGS__SORTED_COLUMN_INDEX);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Boolean> caseSensitive() {

	                        return caseSensitive;
	                    }

	                    // This is a different handle from the caseSensitive of SearchSettings
	                    // because it is bound to a SortSettings literal.
	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Boolean> caseSensitive = attributeToOne(Boolean.class, LovPackage.Literals.SORT_SETTINGS__CASE_SENSITIVE);
	                };
	            }

	            /**
	             * Each method here is implemented by the anonymous class in Impl. Adding a feature
	             * means adding both the method here and a matching handle there.
	             */
	            static interface ESFields {

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<SortOrder> sortOrder();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Integer> sortedColumnIndex();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Boolean> caseSensitive();
	            }

	            ESFields fields();
	        }

	        /**
	         * This is the impl singleton, exposed only as its interface.
	         */
	        static final ESObj obj = ESObj.Impl.impl;

	    }

	}

	static interface member {

	    static interface Member {

	        static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.member.Member> {

	            static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member> implements ESObj {

	                private Impl() {

	                    super(com.sap.sl.member.Member.class, MemberPackage.Literals.MEMBER);
	                }

	                static final Impl impl = new Impl();

	                @Override
	                public final ESObj obj() {

	                    return this;
	                }

	                @Override
	                protected com.sap.sl.member.Member newInstance() {

	                    return MemberFactory.eINSTANCE.createMember();
	                }

	                @Override
	                public final ESFields fields() {

	                    return fields;
	                }

	                /**
	                 * Holds eleven handles: seven attributes built with attributeToOne, then four
	                 * references built with referenceToOne or referenceToMany.
	                 */
	                private final ESFields fields = new ESFields() {

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier() {

	                        return identifier;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier = attributeToOne(String.class, MemberPackage.Literals.MEMBER__IDENTIFIER);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name() {

	                        return name;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name = attributeToOne(String.class, MemberPackage.Literals.MEMBER__NAME);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier() {

	                        return levelIdentifier;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier = attributeToOne(String.class, MemberPackage.Literals.MEMBER__LEVEL_IDENTIFIER);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType() {

	                        return memberType;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType = attributeToOne(MemberType.class, MemberPackage.Literals.MEMBER__MEMBER_TYPE);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex() {

	                        return levelIndex;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex = attributeToOne(Integer.class, MemberPackage.Literals.MEMBER__LEVEL_INDEX);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount() {

	                        return childrenCount;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount = attributeToOne(Integer.class, MemberPackage.Literals.MEMBER__CHILDREN_COUNT);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren() {

	                        return withChildren;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren = attributeToOne(Boolean.class, MemberPackage.Literals.MEMBER__WITH_CHILDREN);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent() {

	                        return parent;
	                    }

	                    // Targets the same model type as its owner, so one Member can point to
	                    // another Member. It uses referenceToOne rather than attributeToOne
	                    // because the value is a model object.
	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent = referenceToOne(com.sap.sl.member.Member.class, MemberPackage.Literals.MEMBER__PARENT);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField() {

	                        return keyField;
	                    }

	                    // keyField and captionField share the common Field type but are bound to
	                    // separate literals, so they can point to different objects.
	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField = referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER__KEY_FIELD);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField() {

	                        return captionField;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField = referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER__CAPTION_FIELD);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties() {

	                        return properties;
	                    }

	                    // This is the only to-many handle shown, so its value is a List of
	                    // MemberProperty rather than a single object.
	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties = referenceToMany(com.sap.sl.member.MemberProperty.class, MemberPackage.Literals.MEMBER__PROPERTIES);
	                };
	            }

	            /**
	             * Each method here is implemented by the anonymous class in Impl. Adding a feature
	             * means adding both the method here and a matching handle there.
	             */
	            static interface ESFields {

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties();
	            }

	            ESFields fields();
	        }

	        /**
	         * This is the impl singleton, exposed only as its interface.
	         */
	        static final ESObj obj = ESObj.Impl.impl;

	    }

	    static interface MemberProperty {

	        static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.member.MemberProperty> {

	            static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty> implements ESObj {

	                private Impl() {

	                    super(com.sap.sl.member.MemberProperty.class, MemberPackage.Literals.MEMBER_PROPERTY);
	                }

	                static final Impl impl = new Impl();

	                @Override
	                public final ESObj obj() {

	                    return this;
	                }

	                @Override
	                protected com.sap.sl.member.MemberProperty newInstance() {

	                    return MemberFactory.eINSTANCE.createMemberProperty();
	                }

	                @Override
	                public final ESFields fields() {

	                    return fields;
	                }

	                /**
	                 * MemberProperty objects are what Member's properties handle refers to. That
	                 * handle is typed to this class, so the two descriptors must stay in step.
	                 */
	                private final ESFields fields = new ESFields() {

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name() {

	                        return name;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name = attributeToOne(String.class, MemberPackage.Literals.MEMBER_PROPERTY__NAME);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value() {

	                        return value;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value = attributeToOne(String.class, MemberPackage.Literals.MEMBER_PROPERTY__VALUE);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced() {

	                        return advanced;
	                    }

	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced = attributeToOne(Boolean.class, MemberPackage.Literals.MEMBER_PROPERTY__ADVANCED);

	                    @Override
	                    public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field() {

	                        return field;
	                    }

	                    // Uses the same common Field type as Member's keyField and captionField.
	                    private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field = referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER_PROPERTY__FIELD);
	                };
	            }

	            /**
	             * Each method here is implemented by the anonymous class in Impl. Adding a feature
	             * means adding both the method here and a matching handle there.
	             */
	            static interface ESFields {

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced();

	                ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field();
	            }

	            ESFields fields();
	        }

	        /**
	         * This is the impl singleton, exposed only as its interface.
	         */
	        static final ESObj obj = ESObj.Impl.impl;

	    }

	}

    /**
     * Descriptors for types from com.sap.sl.parameter. Each nested interface exposes a ready
     * singleton through its obj constant.
     */
    public interface parameter {
        public interface Answer {

            /**
             * Reading this constant loads Impl, and loading Impl creates the singleton. Impl never
             * reads this constant back, so the two initializers do not depend on each other in a
             * cycle.
             */
            public final ESObj obj = ESObj.Impl.impl;

            /**
             * Type descriptor for com.sap.sl.parameter.Answer. The self-type parameter lets ESCore
             * methods return ESObj rather than a bare Obj.
             */
            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Answer> {

                /**
                 * One accessor per model feature of Answer. Each returned Field is bound to this
                 * descriptor and to Answer instances.
                 */
                public interface ESFields {

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive();
                }

                public ESFields fields();

                /**
                 * Sole implementation of Answer.ESObj. The constructor is private, so the instance
                 * held in impl is the only one, and code reaching Answer.obj always gets that same
                 * object.
                 */
                public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer> implements ESObj {
                    private Impl() {
                        // The Java class and the ParameterPackage literal must describe the same
                        // model type. newInstance must return that type as well. Changing one
                        // without the others pairs a class with the wrong metadata.
                        super(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER);
                    }

                    @Override
                    protected com.sap.sl.parameter.Answer newInstance() {
                        // Instances come from ParameterFactory.eINSTANCE, not from a constructor,
                        // so they are the factory's implementation of Answer. The declared return
                        // type is only the interface.
                        return ParameterFactory.eINSTANCE.createAnswer();
                    }

                    @Override
                    public final ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Instance initializers run in declaration order after the super constructor
                     * returns. So every attributeToOne call below runs on an already built base
                     * class, once per Impl, when impl is first created. Declaring a Field after
                     * this anonymous class would leave it unset while these initializers run.
                     */
                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId() {
                            return parameterId;
                        }

                        // Each Field is created once here and handed out by the accessor above.
                        // Callers therefore compare and share the same Field object rather than
                        // getting a fresh one per call.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER__PARAMETER_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId() {
                            return dpId;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER__DP_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType() {
                            return selectionType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType = Impl.this.attributeToOne(SelectionType.class,
                                ParameterPackage.Literals.ANSWER__SELECTION_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType() {
                            return dataType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType = Impl.this.attributeToOne(DataType.class,
                                ParameterPackage.Literals.ANSWER__DATA_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType() {
                            return valueObjectType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType = Impl.this.attributeToOne(ValueObjectType.class,
                                ParameterPackage.Literals.ANSWER__VALUE_OBJECT_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive() {
                            return definitive;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER__DEFINITIVE);
                    };

                    /**
                     * Package-private on purpose: outside code reaches this singleton through the
                     * obj constant of the enclosing interface. Initializing it builds the whole
                     * fields table of this type.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }
                }
            }


        }

        /**
         * Descriptor for com.sap.sl.parameter.AnswerInformation. It has the most features of the
         * three types, including three references to other model objects.
         */
        public interface AnswerInformation {

            /**
             * Same lazy singleton pattern as Answer.obj.
             */
            public final ESObj obj = ESObj.Impl.impl;

            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerInformation> {

                public interface ESFields {

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType();

                    /**
                     * keyType shares DataType with dataType. Only the feature literal passed to
                     * attributeToOne tells the two apart.
                     */
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask();

                    /**
                     * Boxed Integer, like the Boolean fields, because Field takes a reference
                     * type.
                     */
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode();

                    /**
                     * previousAnswer and defaultAnswer share the Answer type but are separate
                     * Fields backed by separate features. Swapping their feature literals would
                     * read one in place of the other without any type error.
                     */
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation();
                }

                public ESFields fields();

                /**
                 * Built the same way as Answer.ESObj.Impl: private constructor, a single impl
                 * instance, and Fields created in declaration order once that instance is
                 * constructed.
                 */
                public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation> implements ESObj {
                    private Impl() {
                        // Class and ANSWER_INFORMATION literal must match each other and the type
                        // made by newInstance.
                        super(com.sap.sl.parameter.AnswerInformation.class, ParameterPackage.Literals.ANSWER_INFORMATION);
                    }

                    @Override
                    protected com.sap.sl.parameter.AnswerInformation newInstance() {
                        return ParameterFactory.eINSTANCE.createAnswerInformation();
                    }

                    @Override
                    public final ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Seventeen Fields registered in the order declared below. Adding a feature
                     * means adding it to ESFields and to this class together, or the anonymous
                     * class will not compile.
                     */
                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType() {
                            return selectionType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType = Impl.this.attributeToOne(SelectionType.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__SELECTION_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType() {
                            return dataType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType = Impl.this.attributeToOne(DataType.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__DATA_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType() {
                            return keyType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType = Impl.this.attributeToOne(DataType.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__KEY_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType() {
                            return valueObjectType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType = Impl.this.attributeToOne(ValueObjectType.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__VALUE_OBJECT_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask() {
                            return inputMask;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__INPUT_MASK);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition() {
                            return userPosition;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition = Impl.this.attributeToOne(Integer.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__USER_POSITION);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues() {
                            return withKeyValues;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__WITH_KEY_VALUES);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues() {
                            return withListOfValues;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__WITH_LIST_OF_VALUES);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues() {
                            return constrainedToListOfValues;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent() {
                            return persistent;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__PERSISTENT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString() {
                            return unicodeString;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_STRING);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern() {
                            return unicodePattern;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_PATTERN);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern() {
                            return searchPattern;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__SEARCH_PATTERN);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode() {
                            return memberSelectionMode;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode = Impl.this.attributeToOne(MemberSelectionMode.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__MEMBER_SELECTION_MODE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer() {
                            return previousAnswer;
                        }

                        // referenceToOne, not attributeToOne: the target is another model object,
                        // Answer, rather than a String, enum, Integer or Boolean value. The same
                        // split holds for defaultAnswer and lovInformation.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer = Impl.this.referenceToOne(com.sap.sl.parameter.Answer.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__PREVIOUS_ANSWER);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer() {
                            return defaultAnswer;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer = Impl.this.referenceToOne(com.sap.sl.parameter.Answer.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__DEFAULT_ANSWER);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation() {
                            return lovInformation;
                        }

                        // Points to an AnswerLovInformation, which has its own descriptor in this
                        // interface. Both singletons are initialized independently.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation = Impl.this.referenceToOne(com.sap.sl.parameter.AnswerLovInformation.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__LOV_INFORMATION);
                    };

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }
                }
            }


        }

        /**
         * Descriptor for com.sap.sl.parameter.AnswerLovInformation. It is reached from
         * AnswerInformation through lovInformation.
         */
        public interface AnswerLovInformation {

            /**
             * Same lazy singleton pattern as Answer.obj.
             */
            public final ESObj obj = ESObj.Impl.impl;

            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerLovInformation> {

                public interface ESFields {

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID();

                    /**
                     * referenceToOne because LovInfo is a model object, not a plain value.
                     */
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties();
                }

                public ESFields fields();

                /**
                 * Same pattern as the other two Impl classes. lovID is a plain attribute, while
                 * lovInfo and lovProperties are references to com.sap.sl.lov model objects.
                 */
                public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation> implements ESObj {
                    private Impl() {
                        // Class and ANSWER_LOV_INFORMATION literal must match each other and
                        // newInstance.
                        super(com.sap.sl.parameter.AnswerLovInformation.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION);
                    }

                    @Override
                    protected com.sap.sl.parameter.AnswerLovInformation newInstance() {
                        return ParameterFactory.eINSTANCE.createAnswerLovInformation();
                    }

                    @Override
                    public final ESFields fields() {
                        return this.fields;
                    }

                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID() {
                            return lovID;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo() {
                            return lovInfo;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo = Impl.this.referenceToOne(com.sap.sl.lov.LovInfo.class,
                                ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_INFO);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties() {
                            return lovProperties;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties = Impl.this.referenceToOne(com.sap.sl.lov.LovProperties.class,
                                ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_PROPERTIES);
                    };

                    /**
                     * Single instance reached through AnswerLovInformation.obj. It is created only
                     * when that constant is first read.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }
                }
            }


        }

		/**
		 * Descriptor for ComplexAnswer. The same layout is repeated for each type below: an `obj`
		 * constant, an `ESObj` view, its `ESFields` and a single final `Impl`.
		 */
		interface ComplexAnswer {

			/**
			 * Reading this constant initializes `Impl`, which builds the singleton and all of its
			 * field descriptors before any caller sees them.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ComplexAnswer> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges();

				}

				/**
				 * The constructor is private and the class is final, so `impl` is the only
				 * instance and `obj` always refers to it.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer> implements ESObj {

					private Impl() {
						// The Java class and the package literal must name the same model type.
						// The base constructor runs before the `fields` initializer, so the field
						// descriptors are created on an already configured base.
						super(com.sap.sl.parameter.ComplexAnswer.class, ParameterPackage.Literals.COMPLEX_ANSWER);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						// Returns the singleton itself, typed as `ESObj`, so the generic base can
						// hand back the specific descriptor without a cast.
						return this;
					}

					@Override
					protected com.sap.sl.parameter.ComplexAnswer newInstance() {
						// New objects come from the model factory rather than a constructor. The
						// factory method must create the same model type that was passed to the
						// super constructor.
						return ParameterFactory.eINSTANCE.createComplexAnswer();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * This is an instance initializer that runs inside the `Impl` constructor. Its
					 * field initializers run in the order they are written, so reordering
					 * declarations changes the order of the `referenceToMany` and `attributeToOne`
					 * calls on this descriptor.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges() {
							return ranges;
						}

						// A many-valued reference. The element class must match the element type
						// of the literal, here `Range`.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.COMPLEX_ANSWER__RANGES);

					};

				}

			}

		}

		interface AnswerValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerValue> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.ANSWER_VALUE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.AnswerValue newInstance() {
						return ParameterFactory.eINSTANCE.createAnswerValue();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key() {
							return key;
						}

						// Plain values use `attributeToOne`; model objects such as `keyField` use
						// `referenceToOne`. `key` and `keyField` are separate features and must
						// keep their own literals.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.ANSWER_VALUE__KEY);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption() {
							return caption;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType() {
							return valueObjectType;
						}

						// An enum-typed attribute. It is handled like the string attributes, with
						// the enum class as the value type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType = ESObj.Impl.this.attributeToOne(ValueObjectType.class, ParameterPackage.Literals.ANSWER_VALUE__VALUE_OBJECT_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField() {
							return keyField;
						}

						// A single reference to a `common.Field`. This is distinct from the `key`
						// string above.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField = ESObj.Impl.this.referenceToOne(com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__KEY_FIELD);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField() {
							return captionField;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField = ESObj.Impl.this.referenceToOne(com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION_FIELD);

					};

				}

			}

		}

		interface FlatValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.FlatValue> {

				ESFields fields();

				interface ESFields {

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.FlatValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.FLAT_VALUE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.FlatValue newInstance() {
						return ParameterFactory.eINSTANCE.createFlatValue();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * FlatValue adds no fields of its own. `fields()` still returns this empty
					 * object, so callers never get null.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {

					};

				}

			}

		}

		interface BaseHierarchicalValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.BaseHierarchicalValue> {

				ESFields fields();

				interface ESFields {

					/**
					 * Declared with `Integer`, not `int`, because a generic type argument cannot
					 * be primitive.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.BaseHierarchicalValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.BaseHierarchicalValue newInstance() {
						return ParameterFactory.eINSTANCE.createBaseHierarchicalValue();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth() {
							return levelDepth;
						}

						// `Integer.class` matches the `Field<Integer>` type, not `int.class`, so
						// the descriptor's value type is a reference type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth = ESObj.Impl.this.attributeToOne(Integer.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath() {
							return valuePath;
						}

						// An ordered list of `FlatValue` elements, described as a many-valued
						// reference.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__VALUE_PATH);

					};

				}

			}

		}

		interface HierarchicalValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.HierarchicalValue> {

				ESFields fields();

				interface ESFields {

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.HierarchicalValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.HierarchicalValue.class, ParameterPackage.Literals.HIERARCHICAL_VALUE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.HierarchicalValue newInstance() {
						return ParameterFactory.eINSTANCE.createHierarchicalValue();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * HierarchicalValue has no own fields. The empty object keeps `fields()`
					 * non-null.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {

					};

				}

			}

		}

		interface ContextParameter {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ContextParameter> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.ContextParameter.class, ParameterPackage.Literals.CONTEXT_PARAMETER);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.ContextParameter newInstance() {
						return ParameterFactory.eINSTANCE.createContextParameter();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position() {
							return position;
						}

						// Uses the boxed `Integer` type, for the same reason as `levelDepth`.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position = ESObj.Impl.this.attributeToOne(Integer.class, ParameterPackage.Literals.CONTEXT_PARAMETER__POSITION);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier() {
							return boQueryIdentifier;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts() {
							return usefulContexts;
						}

						// `usefulContexts` and `chosenContexts` share the element type
						// `ExecPlanContext` and differ only in their literal. Swapping the
						// literals would still compile but would exchange the two lists' contents.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__USEFUL_CONTEXTS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts() {
							return chosenContexts;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts() {
							return compatibleContexts;
						}

						// Elements are `CompatibleContextPair` objects, each of which holds its
						// own two context references.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);

					};

				}

			}

		}

		interface CompatibleContextPair {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.CompatibleContextPair> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.CompatibleContextPair newInstance() {
						return ParameterFactory.eINSTANCE.createCompatibleContextPair();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext() {
							return firstContext;
						}

						// `firstContext` and `secondContext` have the same type and differ only by
						// their literal. A mix-up here would type-check and would silently reverse
						// the pair.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext() {
							return secondContext;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT);

					};

				}

			}

		}

		interface ExecPlanContext {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ExecPlanContext> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.ExecPlanContext newInstance() {
						return ParameterFactory.eINSTANCE.createExecPlanContext();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier() {
							return identifier;
						}

						// All three `ExecPlanContext` attributes are strings. Each one is tied to
						// its feature by its literal alone.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name() {
							return name;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__NAME);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description() {
							return description;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__DESCRIPTION);

					};

				}

			}

		}

        interface Identified {

            /**
             * This is the shared descriptor for Identified. It is the same object as
             * ESObj.Impl.impl, so comparing descriptors by identity holds.
             */
            ESObj obj =
                ESObj.Impl.impl;

            /**
             * This binds the Identified descriptor to its self type and its model class. fields()
             * gives typed access to each serialized feature.
             */
            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.Identified>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>
                    implements
                        ESObj
                {
                    /**
                     * The class literal and the IDENTIFIED literal must name the same model type.
                     * newInstance and every field below assume they agree.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.Identified.class,
                                ParameterPackage.Literals.IDENTIFIED);
                    }

                    /**
                     * This is the only place Impl is constructed, since the constructor is
                     * private. It runs when the Impl class is first initialized, which reading
                     * Identified.obj triggers.
                     */
                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    /**
                     * The self type parameter lets generic ESCore code hand back the typed ESObj,
                     * so callers can reach fields() without a cast.
                     */
                    @Override
                    public final ESObj obj() { return this; }

                    /**
                     * This creates an empty Identified through the model factory. Field values are
                     * applied to it afterwards through the Field descriptors.
                     */
                    @Override
                    protected com.sap.sl.parameter.Identified newInstance() {
                        return ParameterFactory.eINSTANCE.createIdentified();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    /**
                     * The anonymous class's field initializers run while this Impl is being
                     * constructed, after the super constructor returns. Each Field is therefore
                     * created once per Impl, and since impl is the only instance, once per model
                     * type.
                     */
                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<String> identifier() {
                                return identifier;
                            }

                            // Field is the inner class inherited from ESCore.Obj.Abstract, so each
                            // instance is bound to an enclosing Impl. The explicit ESObj.Impl.this
                            // makes that binding visible, because the anonymous ESFields is not
                            // itself an Abstract.
                            private final Field<String>
                                identifier =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.IDENTIFIED__IDENTIFIER);

                        };

                }

                /**
                 * This lists the serialized features of Identified. Adding a method here requires
                 * a matching Field in Impl.fields, or the anonymous class will not compile.
                 */
                interface ESFields {

                    /**
                     * The declared type names Abstract's inner Field, which ties each field to the
                     * Identified descriptor it came from.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier();

                }

            }

        }

        interface Interval {

            /**
             * This is the shared descriptor for Interval. Like the others, it is backed by a
             * single Impl instance created during class initialization.
             */
            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.Interval>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>
                    implements
                        ESObj
                {
                    /**
                     * The INTERVAL literal and the Interval class literal must name the same model
                     * type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.Interval.class, ParameterPackage.Literals.INTERVAL);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.Interval newInstance() {
                        return ParameterFactory.eINSTANCE.createInterval();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<com.sap.sl.parameter.AnswerValue> lowValue() {
                                return lowValue;
                            }

                            // lowValue and highValue are references to AnswerValue objects, not
                            // plain attributes. Their contents are described by the AnswerValue
                            // type's own descriptor, not by Interval.
                            private final Field<com.sap.sl.parameter.AnswerValue>
                                lowValue =
                                    ESObj.Impl.this.referenceToOne(
                                        com.sap.sl.parameter.AnswerValue.class,
                                        ParameterPackage.Literals.INTERVAL__LOW_VALUE);

                            @Override
                            public final Field<com.sap.sl.parameter.AnswerValue> highValue() {
                                return highValue;
                            }

                            private final Field<com.sap.sl.parameter.AnswerValue>
                                highValue =
                                    ESObj.Impl.this.referenceToOne(
                                        com.sap.sl.parameter.AnswerValue.class,
                                        ParameterPackage.Literals.INTERVAL__HIGH_VALUE);

                        };

                }

                /**
                 * lowValue and highValue are separate Field instances, so the two ends of the
                 * interval are read and written independently.
                 */
                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue();

                }

            }

        }

        interface IntervalAnswer {

            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.IntervalAnswer>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>
                    implements
                        ESObj
                {
                    /**
                     * The INTERVAL_ANSWER literal and the IntervalAnswer class literal must name
                     * the same model type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.IntervalAnswer.class,
                                ParameterPackage.Literals.INTERVAL_ANSWER);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.IntervalAnswer newInstance() {
                        return ParameterFactory.eINSTANCE.createIntervalAnswer();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<com.sap.sl.parameter.Interval> interval() {
                                return interval;
                            }

                            // IntervalAnswer holds its Interval by reference, so serializing an
                            // IntervalAnswer goes through Interval.obj for the nested object.
                            private final Field<com.sap.sl.parameter.Interval>
                                interval =
                                    ESObj.Impl.this.referenceToOne(
                                        com.sap.sl.parameter.Interval.class,
                                        ParameterPackage.Literals.INTERVAL_ANSWER__INTERVAL);

                        };

                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval();

                }

            }

        }

        interface MultiValueAnswer {

            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.MultiValueAnswer>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>
                    implements
                        ESObj
                {
                    /**
                     * The MULTI_VALUE_ANSWER literal and the MultiValueAnswer class literal must
                     * name the same model type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.MultiValueAnswer.class,
                                ParameterPackage.Literals.MULTI_VALUE_ANSWER);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.MultiValueAnswer newInstance() {
                        return ParameterFactory.eINSTANCE.createMultiValueAnswer();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues() {
                                return answerValues;
                            }

                            // This is a to-many reference. The List<? extends AnswerValue> type
                            // lets callers read elements as AnswerValue, but nothing except null
                            // can be added through this static type.
                            private final Field<List<? extends com.sap.sl.parameter.AnswerValue>>
                                answerValues =
                                    ESObj.Impl.this.referenceToMany(
                                        com.sap.sl.parameter.AnswerValue.class,
                                        ParameterPackage.Literals.MULTI_VALUE_ANSWER__ANSWER_VALUES);

                        };

                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues();

                }

            }

        }

        interface Named {

            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.Named>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>
                    implements
                        ESObj
                {
                    /**
                     * The NAMED literal and the Named class literal must name the same model type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.Named.class,
                            ParameterPackage.Literals.NAMED);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.Named newInstance() {
                        return ParameterFactory.eINSTANCE.createNamed();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<String> name() {
                                return name;
                            }

                            // name and description are plain String attributes, not references.
                            // attributeToOne is used because neither one points at another model
                            // object.
                            private final Field<String>
                                name =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.NAMED__NAME);

                            @Override
                            public final Field<String> description() {
                                return description;
                            }

                            private final Field<String>
                                description =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.NAMED__DESCRIPTION);

                        };

                }

                /**
                 * name and description are separate String fields.
                 */
                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description();

                }

            }

        }

        interface Parameter {

            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.Parameter>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>
                    implements
                        ESObj
                {
                    /**
                     * The PARAMETER literal and the Parameter class literal must name the same
                     * model type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.Parameter newInstance() {
                        // This creates an empty Parameter through the model factory. Its eleven
                        // fields are filled in afterwards through the descriptors below.
                        return ParameterFactory.eINSTANCE.createParameter();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<ParameterObjectType> parameterObjectType() {
                                return parameterObjectType;
                            }

                            // This attribute is typed by the ParameterObjectType enum, not by a
                            // String. A value stored for it must therefore be one of that enum's
                            // constants.
                            private final Field<ParameterObjectType>
                                parameterObjectType =
                                    ESObj.Impl.this.attributeToOne(
                                        ParameterObjectType.class,
                                        ParameterPackage.Literals.PARAMETER__PARAMETER_OBJECT_TYPE);

                            @Override
                            public final Field<String> promptText() {
                                return promptText;
                            }

                            private final Field<String>
                                promptText =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__PROMPT_TEXT);

                            @Override
                            public final Field<Boolean> optional() {
                                return optional;
                            }

                            // optional, prompted and firstLevel use the boxed Boolean because a
                            // type argument cannot be primitive.
                            private final Field<Boolean>
                                optional =
                                    ESObj.Impl.this.attributeToOne(
                                        Boolean.class,
                                        ParameterPackage.Literals.PARAMETER__OPTIONAL);

                            @Override
                            public final Field<Boolean> prompted() {
                                return prompted;
                            }

                            private final Field<Boolean>
                                prompted =
                                    ESObj.Impl.this.attributeToOne(
                                        Boolean.class,
                                        ParameterPackage.Literals.PARAMETER__PROMPTED);

                            @Override
                            public final Field<Boolean> firstLevel() {
                                return firstLevel;
                            }

                            private final Field<Boolean>
                                firstLevel =
                                    ESObj.Impl.this.attributeToOne(
                                        Boolean.class,
                                        ParameterPackage.Literals.PARAMETER__FIRST_LEVEL);

                            @Override
                            public final Field<String> dpId() {
                                return dpId;
                            }

                            private final Field<String>
                                dpId =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__DP_ID);

                            @Override
                            public final Field<List<? extends String>> dpLink() {
                                return dpLink;
                            }

                            // dpLink is the only many-valued attribute here. It uses
                            // attributeToMany with String elements, while dependencies and
                            // answerValues use referenceToMany for model objects.
                            private final Field<List<? extends String>>
                                dpLink =
                                    ESObj.Impl.this.attributeToMany(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__DP_LINK);

                            @Override
                            public final Field<String> originalQuestion() {
                                return originalQuestion;
                            }

                            private final Field<String>
                                originalQuestion =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__ORIGINAL_QUESTION);

                            @Override
                            public final Field<String> sourceIdentifier() {
                                return sourceIdentifier;
                            }

                            private final Field<String>
                                sourceIdentifier =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__SOURCE_IDENTIFIER);

                            @Override
                            public final Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies() {
                                return dependencies;
                            }

                            // dependencies points back at the Parameter type itself. One
                            // descriptor therefore serves both a parameter and the parameters it
                            // lists.
                            private final Field<List<? extends com.sap.sl.parameter.Parameter>>
                                dependencies =
                                    ESObj.Impl.this.referenceToMany(
                                        com.sap.sl.parameter.Parameter.class,
                                        ParameterPackage.Literals.PARAMETER__DEPENDENCIES);

                            @Override
                            public final Field<com.sap.sl.parameter.AnswerInformation> answerInformation() {
                                return answerInformation;
                            }

                            // answerInformation is a single reference. Its structure is described
                            // by the AnswerInformation type's own descriptor, not here.
                            private final Field<com.sap.sl.parameter.AnswerInformation>
                                answerInformation =
                                    ESObj.Impl.this.referenceToOne(
                                        com.sap.sl.parameter.AnswerInformation.class,
                                        ParameterPackage.Literals.PARAMETER__ANSWER_INFORMATION);

                        };

                }

                /**
                 * The order of methods here does not have to match the order of the Field
                 * declarations in Impl. Each method only returns its own final field.
                 */
                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation();

                }

            }

        }

		interface PromptParameter {

			/**
			 * Shared PromptParameter descriptor. Reading this constant builds Impl and all its
			 * Field objects once.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.PromptParameter> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter> implements ESObj {

					private Impl() {
						// Pairs the Java class with the ParameterPackage class literal. Both name
						// the type that newInstance() returns.
						super(com.sap.sl.parameter.PromptParameter.class, ParameterPackage.Literals.PROMPT_PARAMETER);
					}

					/**
					 * Built while Impl is initialized, which first happens when the obj constant
					 * is read. The constructor is private, and the shown code creates no other
					 * instance.
					 */
					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.PromptParameter newInstance() {
						return ParameterFactory.eINSTANCE.createPromptParameter();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * This instance field is assigned only after the superclass constructor
					 * returns, so fields() yields null to anything that constructor calls. The
					 * Field initializers inside run at that point, in declaration order.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final Field<String> objectOrLovIdentifier() {
							return objectOrLovIdentifier;
						}

						// attributeToOne is used for single-valued attributes, attributeToMany for
						// list-valued ones and referenceToOne for single object references. Each
						// feature literal here comes from PROMPT_PARAMETER.
						private final Field<String> objectOrLovIdentifier = attributeToOne(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER);

						@Override
						public final Field<List<? extends String>> enumeratedValues() {
							return enumeratedValues;
						}

						// Typed as List<? extends String>, so reads yield Strings, but nothing
						// except null can be added through the wildcard.
						private final Field<List<? extends String>> enumeratedValues = attributeToMany(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_VALUES);

						@Override
						public final Field<List<? extends String>> enumeratedKeyValues() {
							return enumeratedKeyValues;
						}

						private final Field<List<? extends String>> enumeratedKeyValues = attributeToMany(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);

						@Override
						public final Field<Boolean> system() {
							return system;
						}

						private final Field<Boolean> system = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__SYSTEM);

						@Override
						public final Field<Boolean> variable() {
							return variable;
						}

						private final Field<Boolean> variable = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__VARIABLE);

						@Override
						public final Field<Boolean> atExecute() {
							return atExecute;
						}

						private final Field<Boolean> atExecute = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__AT_EXECUTE);

						@Override
						public final Field<Integer> weightForFactorization() {
							return weightForFactorization;
						}

						private final Field<Integer> weightForFactorization = attributeToOne(Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION);

						@Override
						public final Field<PromptType> type() {
							return type;
						}

						private final Field<PromptType> type = attributeToOne(PromptType.class, ParameterPackage.Literals.PROMPT_PARAMETER__TYPE);

						@Override
						public final Field<Integer> lovColumnIndex() {
							return lovColumnIndex;
						}

						private final Field<Integer> lovColumnIndex = attributeToOne(Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__LOV_COLUMN_INDEX);

					};

				}

				/**
				 * Lists the PromptParameter features this descriptor exposes. Adding one needs
				 * both a method here and a matching Field in Impl's anonymous class.
				 */
				interface ESFields {

					/**
					 * Field is an inner class of ESCore.Obj.Abstract, so its type must name the
					 * outer class with these same type arguments. Inside Impl, the short name
					 * Field resolves to this same type.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex();

				}

			}

		}

		interface Range {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Range> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range> implements ESObj {

					private Impl() {
						// The class literal and RANGE name the same type that newInstance()
						// returns.
						super(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.RANGE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.Range newInstance() {
						return ParameterFactory.eINSTANCE.createRange();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<Integer> lowShift() {
							return lowShift;
						}

						// The low and high shifts are Integer attributes, separate from the
						// AnswerValue references below.
						private final Field<Integer> lowShift = attributeToOne(Integer.class, ParameterPackage.Literals.RANGE__LOW_SHIFT);

						@Override
						public final Field<Integer> highShift() {
							return highShift;
						}

						private final Field<Integer> highShift = attributeToOne(Integer.class, ParameterPackage.Literals.RANGE__HIGH_SHIFT);

						@Override
						public final Field<RangeSign> sign() {
							return sign;
						}

						private final Field<RangeSign> sign = attributeToOne(RangeSign.class, ParameterPackage.Literals.RANGE__SIGN);

						@Override
						public final Field<RangeOperator> rangeOperator() {
							return rangeOperator;
						}

						private final Field<RangeOperator> rangeOperator = attributeToOne(RangeOperator.class, ParameterPackage.Literals.RANGE__RANGE_OPERATOR);

						@Override
						public final Field<com.sap.sl.parameter.AnswerValue> lowValue() {
							return lowValue;
						}

						// Uses referenceToOne rather than attributeToOne because the value is an
						// AnswerValue object, not a plain attribute.
						private final Field<com.sap.sl.parameter.AnswerValue> lowValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__LOW_VALUE);

						@Override
						public final Field<com.sap.sl.parameter.AnswerValue> highValue() {
							return highValue;
						}

						// Mapped to a feature separate from lowValue, with its own literal.
						private final Field<com.sap.sl.parameter.AnswerValue> highValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__HIGH_VALUE);

					};

				}

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<RangeSign> sign();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<RangeOperator> rangeOperator();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue();

				}

			}

		}

		interface SapBwKeyDateVariable {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwKeyDateVariable.class, ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SapBwKeyDateVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * This type maps no fields of its own. The empty ESFields keeps the same
					 * fields() shape as the other descriptors.
					 */
					private final ESFields fields = new ESFields() {};

				}

				/**
				 * Empty on purpose: SapBwKeyDateVariable adds no mapped features here.
				 */
				interface ESFields {}

			}

		}

		interface SapBwRegularVariable {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwRegularVariable> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SapBwRegularVariable> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwRegularVariable.class, ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SapBwRegularVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwRegularVariable();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * Same empty pattern as SapBwKeyDateVariable.
					 */
					private final ESFields fields = new ESFields() {};

				}

				interface ESFields {}

			}

		}

		interface SapBwVariable {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwVariable> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SapBwVariable> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwVariable.class, ParameterPackage.Literals.SAP_BW_VARIABLE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SapBwVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwVariable();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<SapBwVariableObjectType> sapBwVariableObjectType() {
							return sapBwVariableObjectType;
						}

						// The only feature mapped for SapBwVariable is its object type enum.
						private final Field<SapBwVariableObjectType> sapBwVariableObjectType = attributeToOne(SapBwVariableObjectType.class,
								ParameterPackage.Literals.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE);

					};

				}

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SapBwVariable>.Field<SapBwVariableObjectType> sapBwVariableObjectType();

				}

			}

		}

		interface SetExpressionValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SetExpressionValue> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SetExpressionValue.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SetExpressionValue newInstance() {
						return ParameterFactory.eINSTANCE.createSetExpressionValue();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<ValueSetFunction> valueSetFunction() {
							return valueSetFunction;
						}

						// The only feature mapped for SetExpressionValue is its function enum.
						private final Field<ValueSetFunction> valueSetFunction = attributeToOne(ValueSetFunction.class,
								ParameterPackage.Literals.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION);

					};

				}

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<ValueSetFunction> valueSetFunction();

				}

			}

		}

		interface SingleValueAnswer {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SingleValueAnswer> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SingleValueAnswer.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SingleValueAnswer newInstance() {
						return ParameterFactory.eINSTANCE.createSingleValueAnswer();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<com.sap.sl.parameter.AnswerValue> answerValue() {
							return answerValue;
						}

						// A single AnswerValue held by reference, in the same way as the low and
						// high values of Range.
						private final Field<com.sap.sl.parameter.AnswerValue> answerValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class,
								ParameterPackage.Literals.SINGLE_VALUE_ANSWER__ANSWER_VALUE);

					};

				}

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue();

				}

			}

		}

		interface SkippedAnswer {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SkippedAnswer> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SkippedAnswer> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SkippedAnswer.class, ParameterPackage.Literals.SKIPPED_ANSWER);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SkippedAnswer newInstance() {
						return ParameterFactory.eINSTANCE.createSkippedAnswer();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * SkippedAnswer carries no mapped features, so its ESFields is empty.
					 */
					private final ESFields fields = new ESFields() {};

				}

				interface ESFields {

				}

			}

		}


    }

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
        public interface HierarchicalRelationalQueryObject {
            /**
             * Interface fields are implicitly public static final. Reading obj forces Impl to
             * initialize, so it always yields the single Impl.impl instance.
             */
            ESObj obj = ESObj.Impl.impl;

            /**
             * ESObj is passed as its own first type argument. This lets the ESCore.Obj methods
             * return this exact descriptor type instead of a base type.
             */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject> {

                /**
                 * One accessor per structural feature. The Field value type must agree with the
                 * class literal passed to attributeToOne for that feature.
                 */
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex();
                }
                ESFields fields();

                /**
                 * The class is final and the constructor is private, so impl is the only instance
                 * that can exist.
                 */
                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject> implements ESObj {

                    /**
                     * The superclass gets both the Java interface class and the EMF EClass
                     * literal, and both must name the same model class. Passing a mismatched pair
                     * would pair objects of one class with features of another.
                     */
                    private Impl() { super(com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject.class, QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT); }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    protected com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject newInstance() {
                        // Each call returns a fresh model object from the EMF factory singleton,
                        // never a shared one.
                        return QueryexecutionplanFactory.eINSTANCE.createHierarchicalRelationalQueryObject();
                    }

                    /**
                     * Returns itself, so the singleton serves as both the descriptor and its own
                     * ESObj view.
                     */
                    @Override public final ESObj obj() { return this; }

                    @Override public final ESFields fields() { return fields; }

                    /**
                     * This is an instance field initializer, so it runs only after the superclass
                     * constructor has returned. Anything that calls fields() from that constructor
                     * gets null. The anonymous class's own initializers then call attributeToOne
                     * in declaration order, once per singleton.
                     */
                    private final ESFields fields = new ESFields() {

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex() { return captionIndex; }
                        // Each handle pairs a boxed value class with a feature literal of this
                        // same EClass. Field needs a reference type, which is why Integer is used
                        // rather than int.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex() { return parentUniqueNameIndex; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex() { return uniqueNameIndex; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex() { return depthIndex; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex() { return ordinalIndex; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX);
                    };
                }
            }
        }

        public interface HierarchyOlapQueryObject {
            /**
             * Same singleton wiring as above. The only feature of this class is a single
             * string-valued attribute.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject> {

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement();
                }
                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject> implements ESObj {

                    private Impl() { super(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject.class, QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT); }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    protected com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
                    }

                    @Override public final ESObj obj() { return this; }

                    @Override public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement() { return overFetchStatement; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement = attributeToOne(String.class, QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT);
                    };
                }
            }
        }

        public interface JobProperties {
            /**
             * All three job settings are single-valued String attributes. Nothing here parses or
             * checks their format.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.JobProperties> {

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat();
                }
                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties> implements ESObj {

                    private Impl() { super(com.sap.sl.queryexecutionplan.JobProperties.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES); }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    protected com.sap.sl.queryexecutionplan.JobProperties newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createJobProperties();
                    }

                    @Override public final ESObj obj() { return this; }

                    @Override public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat() { return boDateFormat; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__BO_DATE_FORMAT);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator() { return numericSeparator; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__NUMERIC_SEPARATOR);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat() { return dbDateFormat; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__DB_DATE_FORMAT);
                    };
                }
            }
        }

        public interface MeasureOlapQueryObject {
            /**
             * Same pattern, with one Integer attribute.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject> {

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal();
                }
                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject> implements ESObj {

                    private Impl() { super(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject.class, QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT); }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    protected com.sap.sl.queryexecutionplan.MeasureOlapQueryObject newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
                    }

                    @Override public final ESObj obj() { return this; }

                    @Override public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal() { return tupleOrdinal; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);
                    };
                }
            }
        }

        public interface NativeQueryNode {
            /**
             * Three single-valued attributes plus one multi-valued reference. The reference is the
             * only place in this file that uses referenceToMany.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode> {

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString();

                    /**
                     * Multi-valued, so the Field holds a list rather than a single QueryObject.
                     * The wildcard lets the list hold subtypes of QueryObject.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects();
                }
                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode> implements ESObj {

                    private Impl() { super(com.sap.sl.queryexecutionplan.NativeQueryNode.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE); }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    protected com.sap.sl.queryexecutionplan.NativeQueryNode newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
                    }

                    @Override public final ESObj obj() { return this; }

                    @Override public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString() { return nativeQueryString; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString = attributeToOne(String.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom() { return custom; }
                        // The flag is declared as boxed Boolean because Field takes a reference
                        // type. Primitive boolean cannot be used here.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom = attributeToOne(Boolean.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__CUSTOM);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString() { return executableQueryString; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString = attributeToOne(String.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects() { return queryObjects; }
                        // referenceToMany takes the element class, not List.class. The Field is
                        // still typed as a list of that element type.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects = referenceToMany(com.sap.sl.queryexecutionplan.QueryObject.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__QUERY_OBJECTS);
                    };
                }
            }
        }

        interface OlapQueryObject {
            /**
             * This descriptor still carries obj and its feature handles. Only object creation is
             * unavailable for this class.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject> {

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName();
                }
                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject> implements ESObj {

                    private Impl() { super(com.sap.sl.queryexecutionplan.OlapQueryObject.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT); }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    protected final com.sap.sl.queryexecutionplan.OlapQueryObject newInstance() {
                        throw new UnsupportedOperationException("abstract class OlapQueryObject cannot create instances");
                    }

                    @Override public final ESObj obj() { return this; }

                    @Override public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal() { return axisOrdinal; }
                        // Field handles are built the same way as for the concrete classes.
                        // Reading or writing features on existing objects does not depend on
                        // newInstance.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__AXIS_ORDINAL);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal() { return hierarchyOrdinal; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL);

                        @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName() { return nativeUniqueName; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName = attributeToOne(String.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME);
                    };
                }
            }
        }
    interface OperatorNode {
      /**
       * Shared descriptor for OperatorNode. Impl's constructor is private, so this is the only
       * instance there is.
       */
      ESObj obj = ESObj.Impl.impl;

      /**
       * Pairs the Java interface with its EMF metaclass, so that generic serialization code can
       * create nodes and reach their features through fields().
       */
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OperatorNode> {
        ESFields fields();

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children();
        }

        /**
         * The Java class and the metaclass literal passed to super must name the same model type.
         * A mismatch would pair new instances with the wrong feature set.
         */
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode> implements ESObj {
          private Impl() {
            super(com.sap.sl.queryexecutionplan.OperatorNode.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE);
          }

          /**
           * Created once, when Impl is initialized. The instance field initializers run during
           * this call, after super(...) has returned.
           */
          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.queryexecutionplan.OperatorNode newInstance() {
            // Instances come from the EMF factory, not from a constructor, so every node is the
            // generated implementation registered for the package.
            return QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * Each Field is built once, during construction of the single Impl. Accessors return
           * that same object on every call, so callers may compare or cache it.
           */
          private final ESFields fields = new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType() {
              return operatorType;
            }

            // Use attributeToOne or attributeToMany for plain values such as enums and strings,
            // and referenceToOne or referenceToMany for other model objects. The literal must be a
            // feature of OPERATOR_NODE.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType = attributeToOne(OperatorType.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__OPERATOR_TYPE);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns() {
              return commonColumns;
            }

            // A to-many feature is typed as Field<List<? extends T>>, and a to-one feature as
            // Field<T>. Keep this consistent with the helper that is called.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns = attributeToMany(String.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__COMMON_COLUMNS);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children() {
              return children;
            }

            // Children are typed as the general plan node, so this reference is what lets the plan
            // tree nest to any depth.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children = referenceToMany(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__CHILDREN);
          };
        }
      }
    }

    interface QueryExecutionPlan {
      /**
       * Shared descriptor for QueryExecutionPlan. It follows the same singleton pattern as
       * OperatorNode.
       */
      ESObj obj = ESObj.Impl.impl;

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan> {
        ESFields fields();

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Status> status();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String> universeIdentifier();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean> universeOverloadsApplied();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource> dataSource();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties();
        }

        /**
         * As with OperatorNode, the class and the QUERY_EXECUTION_PLAN literal must describe the
         * same type.
         */
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan> implements ESObj {
          private Impl() {
            super(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN);
          }

          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.queryexecutionplan.QueryExecutionPlan newInstance() {
            return QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields = new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Status> status() {
              return status;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Status> status = attributeToOne(Status.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__STATUS);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String> universeIdentifier() {
              return universeIdentifier;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String> universeIdentifier = attributeToOne(String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean> universeOverloadsApplied() {
              return universeOverloadsApplied;
            }

            // This is declared as a boxed Boolean attribute, so the Field's value type is Boolean,
            // not boolean.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean> universeOverloadsApplied = attributeToOne(Boolean.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree() {
              return queryExecPlanTree;
            }

            // This single reference holds the root of the node tree. Deeper nodes are reached only
            // through OperatorNode children.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource> dataSource() {
              return dataSource;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource> dataSource = referenceToOne(com.sap.sl.queryexecutionplan.DataSource.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__DATA_SOURCE);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues() {
              return dataProviderValues;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues = referenceToMany(com.sap.sl.queryexecutionplan.DataProviderValues.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters() {
              return parameters;
            }

            // The element type comes from the parameter package, but the feature literal still
            // belongs to QueryexecutionplanPackage, because the feature is owned by
            // QueryExecutionPlan.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(com.sap.sl.parameter.Parameter.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__PARAMETERS);

            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties() {
              return jobProperties;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties = referenceToOne(com.sap.sl.queryexecutionplan.JobProperties.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__JOB_PROPERTIES);
          };
        }
      }
    }

    interface QueryExecutionPlanNode {

      /**
       * An interface field is implicitly public static final. The first read of obj initializes
       * Impl and builds its single instance together with all of its field descriptors.
       */
      ESObj obj = ESObj.Impl.impl;

      /**
       * ESObj fixes both type parameters of ESCore.Obj, the descriptor type itself and the model
       * type, so obj() and fields() return these specific types without casts.
       */
      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> {
        ESFields fields();

        /**
         * This singleton descriptor links the Java type QueryExecutionPlanNode to its metaclass
         * and exposes one typed Field object per model feature.
         */
        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>
           implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE);
          }

          /**
           * There is one descriptor per type. The constructor is private, so this is the only
           * instance, created when Impl is initialized; the obj constant in the enclosing
           * interface exposes it.
           */
          static final Impl impl = new Impl();

          public final ESObj obj() {
            return this;
          }

          /**
           * Instances are created through the generated factory singleton, not with new, so they
           * are the factory's implementation type.
           */
          protected com.sap.sl.queryexecutionplan.QueryExecutionPlanNode newInstance() {
            return QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlanNode();
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * The field set is built in an instance initializer, which Java runs only after
           * super(...) has returned. The attributeToOne and attributeToMany calls below therefore
           * run on a fully constructed superclass part of this Impl.
           */
          private final ESFields fields = new ESFields() {

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier() {
              return identifier;
            }

            // Each descriptor pairs a Java value class with a metamodel feature from
            // QueryexecutionplanPackage.Literals. The class passed here must match the feature's
            // type, or values read or written through this field will not fit its generic type.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier = attributeToOne(String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects() {
              return resultBusinessObjects;
            }

            // For to-many attributes the element class, String, is passed rather than List. The
            // field itself is typed as List<? extends String>, so its values are read-only views
            // as far as the type goes.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects = attributeToMany(String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames() {
              return resultAliasNames;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames = attributeToMany(String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities() {
              return resultBusinessObjectsVisibilities;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities = attributeToMany(Boolean.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode() {
              return hierarchicalNode;
            }

            // Boolean, and Integer below, are the boxed types because Field's type parameter
            // cannot be a primitive.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode = attributeToOne(Boolean.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex() {
              return groupingObjectIndex;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds() {
              return groupingIds;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds = attributeToMany(Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues() {
              return groupingValues;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues = attributeToMany(Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex() {
              return groupingBaseIndex;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext() {
              return specificContext;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext = attributeToOne(String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties() {
              return resultBusinessObjectsColumnProperties;
            }

            // ColumnProperty values are registered through attributeToMany, the same path as the
            // String, Boolean and Integer lists, not through a reference call like parent.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties = attributeToMany(ColumnProperty.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent() {
              return parent;
            }

            // parent is registered with referenceToOne, not attributeToOne, because it points to
            // another model object (an OperatorNode) rather than holding a plain value.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent = referenceToOne(com.sap.sl.queryexecutionplan.OperatorNode.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__PARENT);
          };
        }

        /**
         * There is one accessor per feature, and each returns the same Field object on every call.
         * When a feature is added, it must be added both here and in the anonymous implementation
         * inside Impl.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent();
        }

      }
    }
    interface QueryObject {

      ESObj obj = ESObj.Impl.impl;

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryObject> {
        ESFields fields();

        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>
           implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.QueryObject.class, QueryexecutionplanPackage.Literals.QUERY_OBJECT);
          }

          static final Impl impl = new Impl();

          public final ESObj obj() {
            return this;
          }

          /**
           * QueryObject is a type that cannot be instantiated, as the message says, so this
           * descriptor always throws here. Objects must be created through the descriptor of a
           * concrete subtype, and callers that build objects generically must not reach this path
           * with QueryObject itself.
           */
          protected final com.sap.sl.queryexecutionplan.QueryObject newInstance() {
            throw new UnsupportedOperationException("abstract class QueryObject cannot create instances");
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * Only identifier and name are described for QueryObject.
           */
          private final ESFields fields = new ESFields() {

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier() {
              return identifier;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier = attributeToOne(String.class, QueryexecutionplanPackage.Literals.QUERY_OBJECT__IDENTIFIER);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name() {
              return name;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name = attributeToOne(String.class, QueryexecutionplanPackage.Literals.QUERY_OBJECT__NAME);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name();
        }

      }
    }
    interface RelationalQueryObject {

      ESObj obj = ESObj.Impl.impl;

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.RelationalQueryObject> {
        ESFields fields();

        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.RelationalQueryObject>
           implements ESObj {

          private Impl() {
            super(com.sap.sl.queryexecutionplan.RelationalQueryObject.class, QueryexecutionplanPackage.Literals.RELATIONAL_QUERY_OBJECT);
          }

          static final Impl impl = new Impl();

          public final ESObj obj() {
            return this;
          }

          /**
           * RelationalQueryObject cannot be instantiated either, so this always throws
           * UnsupportedOperationException; create instances through the descriptor of a concrete
           * subtype.
           */
          protected final com.sap.sl.queryexecutionplan.RelationalQueryObject newInstance() {
            throw new UnsupportedOperationException("abstract class RelationalQueryObject cannot create instances");
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * RelationalQueryObject declares no features of its own here, so its field set is empty.
           */
          private final ESFields fields = new ESFields() {};
        }

        /**
         * This is left empty to match the empty field set above. It is kept so that every
         * descriptor has the same shape: obj, ESObj, Impl and ESFields.
         */
        interface ESFields {
        }

      }
    }
	}

  /**
   * These are the descriptors for types from the rpc services package. Their metaclasses and
   * factory come from rpcPackage and rpcFactory.
   */
  interface rpc {

    interface BoVariables {

      ESObj obj = ESObj.Impl.impl;

      interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables> {
        ESFields fields();

        final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>
           implements ESObj {

          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class, rpcPackage.Literals.BO_VARIABLES);
          }

          static final Impl impl = new Impl();

          public final ESObj obj() {
            return this;
          }

          /**
           * BoVariables is concrete, so its instances come from rpcFactory, unlike the abstract
           * query-object types above.
           */
          protected com.sap.sl.proxyconsumption.services.rpc.BoVariables newInstance() {
            return rpcFactory.eINSTANCE.createBoVariables();
          }

          public final ESFields fields() {
            return fields;
          }

          /**
           * All six BoVariables features are single-valued String attributes. Each is registered
           * against its feature in rpcPackage.Literals.
           */
          private final ESFields fields = new ESFields() {

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName() {
              return docName;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName = attributeToOne(String.class, rpcPackage.Literals.BO_VARIABLES__DOC_NAME);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName() {
              return dpName;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName = attributeToOne(String.class, rpcPackage.Literals.BO_VARIABLES__DP_NAME);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType() {
              return dpType;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType = attributeToOne(String.class, rpcPackage.Literals.BO_VARIABLES__DP_TYPE);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName() {
              return unvName;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName = attributeToOne(String.class, rpcPackage.Literals.BO_VARIABLES__UNV_NAME);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId() {
              return unvId;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId = attributeToOne(String.class, rpcPackage.Literals.BO_VARIABLES__UNV_ID);

            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId() {
              return docId;
            }

            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId = attributeToOne(String.class, rpcPackage.Literals.BO_VARIABLES__DOC_ID);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId();
        }

      }
    }
		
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

        public interface DataSourceIdentifier {

            /**
             * Interface fields are implicitly public, static and final. Reading obj initializes
             * Impl and yields its single impl instance, so every caller shares one descriptor.
             */
            final ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> {

                public interface ESFields {
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field <String> serializedDataSourceInfo();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field <List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
                }

                public ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> implements ESObj {

                    /**
                     * The runtime class and the package literal passed here must refer to the same
                     * message type. Mixing them up between sibling blocks compiles, but pairs the
                     * descriptor with the wrong type.
                     */
                    private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER); }

                    /**
                     * This is the only instance, because the constructor is private and the class
                     * is final. It is created when Impl is initialized, which the obj constant
                     * above triggers.
                     */
                    static final ESObj.Impl impl = new Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier newInstance() {
                        // Objects come from rpcFactory.eINSTANCE rather than a constructor call,
                        // so the factory decides which concrete class is created.
                        return rpcFactory.eINSTANCE.createDataSourceIdentifier();
                    }

                    /**
                     * Returns the same ESFields for every call, so Field objects fetched from it
                     * can be kept and compared by identity.
                     */
                    @Override
                    public final ESFields fields() { return fields; }

                    /**
                     * This instance field is assigned only after the super constructor returns, so
                     * a call to fields() made from inside that constructor would see null. Each
                     * Field is created once per Impl, and fields() always returns the same object.
                     */
                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo() { return serializedDataSourceInfo;  }
                        // attributeToOne gives a single-valued field. The class argument must
                        // match the Field's type parameter, and the literal must name the same
                        // feature; nothing here checks that the two agree.
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo =
                            attributeToOne(String.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() { return dataSourceParametersAnswers;  }
                        // referenceToMany takes the element class, Answer, while the Field is
                        // typed as the List of those elements. Passing the list type here would
                        // not match the declared Field.
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers =
                           referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS);
                    };
                }
            }
        }

        public interface DataSourceVersion {

            /**
             * Same pattern as DataSourceIdentifier, with two single-valued attributes and no list
             * fields.
             */
            final ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> {

                public interface ESFields {
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field <Integer> versionNumber();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field <Boolean> hasSecurityProfile();
                }

                public ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> implements ESObj {

                    private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion.class,rpcPackage.Literals.DATA_SOURCE_VERSION); }

                    static final ESObj.Impl impl = new Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion newInstance() {
                        // The factory method must match the type passed to super above; one from a
                        // sibling block would return the wrong type.
                        return rpcFactory.eINSTANCE.createDataSourceVersion();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber() { return versionNumber;  }
                        // The Field is typed Integer, so a read can be null where an int cannot;
                        // unboxing a null value throws NullPointerException.
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber =
                            attributeToOne(Integer.class,rpcPackage.Literals.DATA_SOURCE_VERSION__VERSION_NUMBER);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile() { return hasSecurityProfile;  }
                        // Typed Boolean rather than boolean, with the same null caveat on
                        // unboxing.
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile =
                            attributeToOne(Boolean.class,rpcPackage.Literals.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE);
                    };
                }
            }
        }

        /**
         * Carries two separate Answer lists under different feature literals. Both share an
         * element type, so swapping their literals still compiles.
         */
        public interface ExecutionPlanInput {

            final ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> {

                public interface ESFields {
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field <String> querySpec();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field <String> universeId();
                    /**
                     * Kept separate from dataSourceAnswers below even though both hold Answer
                     * elements.
                     */
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field <List<? extends com.sap.sl.parameter.Answer>> queryAnswers();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field <List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers();
                }

                public ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> implements ESObj {

                    private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT); }

                    static final ESObj.Impl impl = new Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput newInstance() {
                        return rpcFactory.eINSTANCE.createExecutionPlanInput();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec() { return querySpec;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec =
                            attributeToOne(String.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_SPEC);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId() { return universeId;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId =
                            attributeToOne(String.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__UNIVERSE_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers() { return queryAnswers;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers =
                           referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_ANSWERS);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers() { return dataSourceAnswers;  }
                        // Must use the DATA_SOURCE_ANSWERS literal; the QUERY_ANSWERS one would
                        // also type-check.
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers =
                           referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS);
                    };
                }
            }
        }

        /**
         * Four string attributes and no lists. Each literal is distinct, and a copied line that
         * keeps another field's literal would still compile.
         */
        public interface LocalizationBinding {

            final ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> {

                public interface ESFields {
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field <String> elementId();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field <String> field();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field <String> locale();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field <String> localizedString();
                }

                public ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> implements ESObj {

                    /**
                     * Same pairing rule: the LocalizationBinding class goes with the
                     * LOCALIZATION_BINDING literal.
                     */
                    private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class,rpcPackage.Literals.LOCALIZATION_BINDING); }

                    static final ESObj.Impl impl = new Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding newInstance() {
                        return rpcFactory.eINSTANCE.createLocalizationBinding();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId() { return elementId;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId =
                            attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__ELEMENT_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field() { return field;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field =
                            attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__FIELD);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale() { return locale;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale =
                            attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__LOCALE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString() { return localizedString;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString =
                            attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__LOCALIZED_STRING);
                    };
                }
            }
        }

        /**
         * Mixes a LovType attribute, a Boolean, three Integer attributes and one list of LovColumn
         * references.
         */
        public interface Lov {

            final ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov> {

                public interface ESFields {
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field <LovType> type();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field <Boolean> hierarchical();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field <Integer> captionColumnIndex();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field <Integer> keyColumnIndex();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field <Integer> levelCount();
                    public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field <List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns();
                }

                public ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov> implements ESObj {

                    /**
                     * Same pairing rule: the Lov class goes with the LOV literal.
                     */
                    private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.Lov.class,rpcPackage.Literals.LOV); }

                    static final ESObj.Impl impl = new Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.Lov newInstance() {
                        return rpcFactory.eINSTANCE.createLov();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type() { return type;  }
                        // The class argument is LovType, matching the Field's type parameter
                        // rather than String.
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type =
                            attributeToOne(LovType.class,rpcPackage.Literals.LOV__TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical() { return hierarchical;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical =
                            attributeToOne(Boolean.class,rpcPackage.Literals.LOV__HIERARCHICAL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex() { return captionColumnIndex;  }
                        // captionColumnIndex and keyColumnIndex have the same type, so their
                        // literals can be swapped without a compile error.
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex =
                            attributeToOne(Integer.class,rpcPackage.Literals.LOV__CAPTION_COLUMN_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex() { return keyColumnIndex;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex =
                            attributeToOne(Integer.class,rpcPackage.Literals.LOV__KEY_COLUMN_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount() { return levelCount;  }
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount =
                            attributeToOne(Integer.class,rpcPackage.Literals.LOV__LEVEL_COUNT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns() { return columns;  }
                        // The element class is LovColumn rather than Answer, unlike the other list
                        // fields in this file.
                        private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns =
                           referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class,rpcPackage.Literals.LOV__COLUMNS);
                    };
                }
            }
        }

    public interface LovColumn {
      /**
       * Interface fields are implicitly public static final, so this is the only LovColumn
       * descriptor, and LovColumn.obj.obj() returns the same object. Code that runs while Impl is
       * being built must not read this constant. It stays null until Impl's class initialization
       * has finished.
       */
      ESObj obj = ESObj.Impl.impl;

      /**
       * Typed view of the LovColumn descriptor. fields() yields one Field accessor per model
       * feature.
       */
      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn> {
        ESFields fields();
      
        public interface ESFields {
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden();
        
        }

        
        
        /**
         * Final with a private constructor, so impl below is the only instance that can exist.
         */
        public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn> implements ESObj {
          private Impl() {
            // The class token and the package literal must name the same type. newInstance and
            // every Field built below depend on this pairing.
            super(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class, rpcPackage.Literals.LOV_COLUMN);
          }
          
          /**
           * Created during class initialization, and the JVM runs that once, so every reader sees
           * this same instance.
           */
          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LovColumn newInstance() {
            // Instances come from the rpc factory singleton rather than a constructor, so each one
            // is what the rpc package builds for LOV_COLUMN.
            return rpcFactory.eINSTANCE.createLovColumn();
          }
          
          
          
          

          @Override
          public final ESObj.ESFields fields() {
            // Returns the same object on every call, so Field accessors can be compared by
            // identity.
            return fields;
          }
            
            /**
             * Instance initializers run only after super(...) returns. Until then fields is null,
             * so nothing reached from the ESCore.Obj.Abstract constructor may call fields(). The
             * anonymous class's initializers call attributeToOne on the enclosing Impl, and Field
             * is an inner class of Abstract, so each Field is bound to this descriptor.
             */
            private final ESObj.ESFields fields = new ESObj.ESFields() {
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption() {
              return caption;
            }
            
            // The attribute builders serve plain values such as String, Boolean and Integer. The
            // referenceTo builders serve model objects such as SearchSettings or Member.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption 
              = attributeToOne(String.class, rpcPackage.Literals.LOV_COLUMN__CAPTION);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key() {
              return key;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key 
              = attributeToOne(String.class, rpcPackage.Literals.LOV_COLUMN__KEY);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type() {
              return type;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type 
              = attributeToOne(FieldType.class, rpcPackage.Literals.LOV_COLUMN__TYPE);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden() {
              return hidden;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden 
              = attributeToOne(Boolean.class, rpcPackage.Literals.LOV_COLUMN__HIDDEN);
            
          
          
          };
        }
      }
    }

    /**
     * LovInput descriptor. It holds two string ids, an Integer index, one SearchSettings reference
     * and two reference lists.
     */
    public interface LovInput {
      ESObj obj = ESObj.Impl.impl;

      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput> {
        ESFields fields();
      
        public interface ESFields {
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId();
        
          /**
           * Integer rather than int, because Java type arguments cannot be primitive.
           */
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings();
        
          /**
           * Many-valued features are typed List<? extends ...>. Callers can read elements through
           * this type, but they cannot add anything except null without a cast.
           */
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
        
        }

        
        
        /**
         * Same singleton pattern as LovColumn: a private constructor and one static impl.
         */
        public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LovInput.class, rpcPackage.Literals.LOV_INPUT);
          }
          
          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LovInput newInstance() {
            return rpcFactory.eINSTANCE.createLovInput();
          }
          
          
          
          

          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
            
            private final ESObj.ESFields fields = new ESObj.ESFields() {
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId() {
              return sourceId;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId 
              = attributeToOne(String.class, rpcPackage.Literals.LOV_INPUT__SOURCE_ID);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId() {
              return objectId;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId 
              = attributeToOne(String.class, rpcPackage.Literals.LOV_INPUT__OBJECT_ID);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex() {
              return mappingIndex;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex 
              = attributeToOne(Integer.class, rpcPackage.Literals.LOV_INPUT__MAPPING_INDEX);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings() {
              return searchSettings;
            }
            
            // A single model object, so referenceToOne is used rather than attributeToOne.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings 
              = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class, rpcPackage.Literals.LOV_INPUT__SEARCH_SETTINGS);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path() {
              return path;
            }
            
            // The element class is passed separately because List<Member> is erased at run time,
            // and the builder would otherwise have no element type to check against.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path 
              = referenceToMany(com.sap.sl.member.Member.class, rpcPackage.Literals.LOV_INPUT__PATH);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
              return answers;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers 
              = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.LOV_INPUT__ANSWERS);
            
          
          
          };
        }
      }
    }

    /**
     * LovQuery descriptor. executionPlan is its only reference; the other six features are plain
     * attributes.
     */
    public interface LovQuery {
      ESObj obj = ESObj.Impl.impl;

      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery> {
        ESFields fields();
      
        public interface ESFields {
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired();
        
          /**
           * maxRows and maxTime are boxed Integer fields, like every numeric feature here.
           */
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed();
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan();
        
        }

        
        
        /**
         * Same singleton pattern as LovColumn. The literal passed below must be LOV_QUERY to match
         * the LovQuery class token.
         */
        public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LovQuery.class, rpcPackage.Literals.LOV_QUERY);
          }
          
          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LovQuery newInstance() {
            return rpcFactory.eINSTANCE.createLovQuery();
          }
          
          
          
          

          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
            
            private final ESObj.ESFields fields = new ESObj.ESFields() {
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML() {
              return querySpecXML;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML 
              = attributeToOne(String.class, rpcPackage.Literals.LOV_QUERY__QUERY_SPEC_XML);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh() {
              return autoRefresh;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh 
              = attributeToOne(Boolean.class, rpcPackage.Literals.LOV_QUERY__AUTO_REFRESH);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired() {
              return delegatedFilterRequired;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired 
              = attributeToOne(Boolean.class, rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTER_REQUIRED);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows() {
              return maxRows;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows 
              = attributeToOne(Integer.class, rpcPackage.Literals.LOV_QUERY__MAX_ROWS);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime() {
              return maxTime;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime 
              = attributeToOne(Integer.class, rpcPackage.Literals.LOV_QUERY__MAX_TIME);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed() {
              return delegatedFilteringAllowed;
            }
            
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed 
              = attributeToOne(Boolean.class, rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTERING_ALLOWED);
            
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan() {
              return executionPlan;
            }
            
            // The execution plan is a model object from another package, so it is wired as a
            // reference and not as an attribute.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan 
              = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.LOV_QUERY__EXECUTION_PLAN);
            
          
          
          };
        }
      }
    }

    /**
     * LovRow descriptor. A row carries nothing but an ordered list of String values.
     */
    public interface LovRow {
      ESObj obj = ESObj.Impl.impl;

      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow> {
        ESFields fields();
      
        public interface ESFields {
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values();
        
        }

        
        
        /**
         * Same singleton pattern as LovColumn, with LOV_ROW as its literal.
         */
        public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LovRow.class, rpcPackage.Literals.LOV_ROW);
          }
          
          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LovRow newInstance() {
            return rpcFactory.eINSTANCE.createLovRow();
          }
          
          
          
          

          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
            
            private final ESObj.ESFields fields = new ESObj.ESFields() {
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values() {
              return values;
            }
            
            // attributeToMany because the elements are plain strings, not model objects.
            // String.class supplies the element type that erasure removes from List<String>.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values 
              = attributeToMany(String.class, rpcPackage.Literals.LOV_ROW__VALUES);
            
          
          
          };
        }
      }
    }

    /**
     * LovStatic descriptor. It holds its rows as LovRow model objects.
     */
    public interface LovStatic {
      ESObj obj = ESObj.Impl.impl;

      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic> {
        ESFields fields();
      
        public interface ESFields {
        
          ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows();
        
        }

        
        
        /**
         * Same singleton pattern as LovColumn, with LOV_STATIC as its literal.
         */
        public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LovStatic.class, rpcPackage.Literals.LOV_STATIC);
          }
          
          static final ESObj.Impl impl = new ESObj.Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LovStatic newInstance() {
            return rpcFactory.eINSTANCE.createLovStatic();
          }
          
          
          
          

          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
            
            private final ESObj.ESFields fields = new ESObj.ESFields() {
            
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows() {
              return rows;
            }
            
            // The rows are LovRow model objects, so a reference list is used here, unlike the
            // String attribute list inside each row.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows 
              = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovRow.class, rpcPackage.Literals.LOV_STATIC__ROWS);
            
          
          
          };
        }
      }
    }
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

		/**
		 * Descriptor for SearchSettings, which has one String feature and three Boolean features.
		 * All four are single-valued attributes.
		 */
		interface SearchSettings {
			/**
			 * This is the single shared descriptor for SearchSettings. Callers should use this
			 * constant instead of constructing an Impl.
			 */
			public static final SearchSettings.ESObj obj = SearchSettings.ESObj.Impl.impl; 

			/**
			 * ESObj passes itself as the first type argument so that the inherited Obj methods can
			 * return this exact descriptor type. The second argument is the rpc model class it
			 * describes.
			 */
			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< SearchSettings.ESObj , com.sap.sl.proxyconsumption.services.rpc.SearchSettings > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< String > pattern();
					public ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean > matchCase();
					public ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean > delegated();
					public ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean > onKey();
				}
				final class Impl extends  ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings > implements  SearchSettings.ESObj {
					/**
					 * The private constructor keeps construction inside this file, and impl is the
					 * only instance created here. The obj constant of SearchSettings reads this
					 * field, so first use of that constant runs Impl's static initialization and
					 * builds the descriptor. Code added to the constructor or to the field
					 * initializers that reads SearchSettings.obj would see null while this
					 * initialization is still in progress.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class, rpcPackage.Literals.SEARCH_SETTINGS); } static final SearchSettings.ESObj.Impl impl = new SearchSettings.ESObj.Impl();
					/**
					 * The descriptor is its own ESObj, so obj() hands back the shared singleton
					 * and never a copy.
					 */
					public final SearchSettings.ESObj obj() { return this;}				
					/**
					 * Every model object that this descriptor builds goes through the package
					 * factory. Bypassing it would yield an object that is not created by
					 * rpcFactory.
					 */
					protected com.sap.sl.proxyconsumption.services.rpc.SearchSettings newInstance ( ) { return rpcFactory.eINSTANCE.createSearchSettings(); }
					/**
					 * Each call returns the same fields object, which is created once per Impl.
					 * Since Impl is a singleton, there is one set of Field handles per type.
					 */
					public final SearchSettings.ESObj.ESFields fields() { return fields; }
					/**
					 * Instance field initializers run only after the super constructor has
					 * returned, so each attributeToOne call below already sees the class and
					 * literal passed to super. Inside this anonymous class the initializers run
					 * top to bottom, so the declaration order is the order in which the fields are
					 * registered.
					 */
					private final SearchSettings.ESObj.ESFields fields = new SearchSettings.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< String >  pattern() { return pattern; }
						// Registered as a single-valued String attribute under the
						// SEARCH_SETTINGS__PATTERN literal. The getter above returns this same
						// handle on every call.
						private final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< String >  pattern  = attributeToOne(String.class  , rpcPackage.Literals.SEARCH_SETTINGS__PATTERN);
						public final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  matchCase() { return matchCase; }
						// The three Boolean features use the boxed Boolean class as their token,
						// so the Field type argument is Boolean and not boolean.
						private final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  matchCase  = attributeToOne(Boolean.class  , rpcPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);
						public final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  delegated() { return delegated; }
						private final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  delegated  = attributeToOne(Boolean.class  , rpcPackage.Literals.SEARCH_SETTINGS__DELEGATED);
						public final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  onKey() { return onKey; }
						private final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  onKey  = attributeToOne(Boolean.class  , rpcPackage.Literals.SEARCH_SETTINGS__ON_KEY);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for SessionVariables, which has five single-valued String attributes.
		 * SubstitutionInput holds one of these through its sessionVariables reference.
		 */
		interface SessionVariables {
			public static final SessionVariables.ESObj obj = SessionVariables.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< SessionVariables.ESObj , com.sap.sl.proxyconsumption.services.rpc.SessionVariables > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > boUser();
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > dbUser();
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > dbPass();
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > preferredViewingLocale();
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > boLanguage();
				}
				final class Impl extends  ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables > implements  SessionVariables.ESObj {
					/**
					 * Built the same way as the SearchSettings descriptor, with a private
					 * constructor and a single static instance read by the obj constant of
					 * SessionVariables.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SESSION_VARIABLES); } static final SessionVariables.ESObj.Impl impl = new SessionVariables.ESObj.Impl();
					public final SessionVariables.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.SessionVariables newInstance ( ) { return rpcFactory.eINSTANCE.createSessionVariables(); }
					public final SessionVariables.ESObj.ESFields fields() { return fields; }
					/**
					 * Field initializers here also run after the super constructor, in declaration
					 * order, so all five handles are registered in the order they are written.
					 */
					private final SessionVariables.ESObj.ESFields fields = new SessionVariables.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  boUser() { return boUser; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  boUser  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__BO_USER);
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  dbUser() { return dbUser; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  dbUser  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__DB_USER);
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  dbPass() { return dbPass; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  dbPass  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__DB_PASS);
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  preferredViewingLocale() { return preferredViewingLocale; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  preferredViewingLocale  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE);
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  boLanguage() { return boLanguage; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  boLanguage  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__BO_LANGUAGE);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for StringValue, which holds one single String attribute.
		 */
		interface StringValue {
			public static final StringValue.ESObj obj = StringValue.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< StringValue.ESObj , com.sap.sl.proxyconsumption.services.rpc.StringValue > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue >.Field< String > value();
				}
				final class Impl extends  ESCore.Obj.Abstract< StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue > implements  StringValue.ESObj {
					/**
					 * Built the same way as the other descriptors, with a private constructor and
					 * a single static instance exposed through the obj constant of StringValue.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.StringValue.class, rpcPackage.Literals.STRING_VALUE); } static final StringValue.ESObj.Impl impl = new StringValue.ESObj.Impl();
					public final StringValue.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.StringValue newInstance ( ) { return rpcFactory.eINSTANCE.createStringValue(); }
					public final StringValue.ESObj.ESFields fields() { return fields; }
					private final StringValue.ESObj.ESFields fields = new StringValue.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue >.Field< String >  value() { return value; }
						private final ESCore.Obj.Abstract< StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue >.Field< String >  value  = attributeToOne(String.class  , rpcPackage.Literals.STRING_VALUE__VALUE);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for StringValues, which has one multi-valued String attribute. It differs
		 * from StringValue by the Many registration, not by the element type.
		 */
		interface StringValues {
			public static final StringValues.ESObj obj = StringValues.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< StringValues.ESObj , com.sap.sl.proxyconsumption.services.rpc.StringValues > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues >.Field< List<? extends String > > values();
				}
				final class Impl extends  ESCore.Obj.Abstract< StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues > implements  StringValues.ESObj {
					/**
					 * Built the same way, with a private constructor and one static instance
					 * exposed through the obj constant of StringValues.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.StringValues.class, rpcPackage.Literals.STRING_VALUES); } static final StringValues.ESObj.Impl impl = new StringValues.ESObj.Impl();
					public final StringValues.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.StringValues newInstance ( ) { return rpcFactory.eINSTANCE.createStringValues(); }
					public final StringValues.ESObj.ESFields fields() { return fields; }
					private final StringValues.ESObj.ESFields fields = new StringValues.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues >.Field< List<? extends String > >  values() { return values; }
						// The Many variant takes the element class, String, while the field itself
						// is typed as a List of it. This one field carries every entry.
						private final ESCore.Obj.Abstract< StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues >.Field< List<? extends String > >  values  = attributeToMany(String.class  , rpcPackage.Literals.STRING_VALUES__VALUES);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for SubstitutePromptInput, which shares universeId, queryExecutionPlan and
		 * answers with SubstitutionInput. Each of those fields is bound to its own package
		 * literal, so editing one type's fields leaves the other untouched.
		 */
		interface SubstitutePromptInput {
			public static final SubstitutePromptInput.ESObj obj = SubstitutePromptInput.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< SubstitutePromptInput.ESObj , com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< String > universeId();
					public ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan > queryExecutionPlan();
					public ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< List<? extends com.sap.sl.parameter.Answer > > answers();
				}
				final class Impl extends  ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput > implements  SubstitutePromptInput.ESObj {
					/**
					 * Built the same way, with a private constructor and one static instance
					 * exposed through the obj constant of SubstitutePromptInput.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT); } static final SubstitutePromptInput.ESObj.Impl impl = new SubstitutePromptInput.ESObj.Impl();
					public final SubstitutePromptInput.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput newInstance ( ) { return rpcFactory.eINSTANCE.createSubstitutePromptInput(); }
					public final SubstitutePromptInput.ESObj.ESFields fields() { return fields; }
					private final SubstitutePromptInput.ESObj.ESFields fields = new SubstitutePromptInput.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< String >  universeId() { return universeId; }
						private final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< String >  universeId  = attributeToOne(String.class  , rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID);
						public final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan >  queryExecutionPlan() { return queryExecutionPlan; }
						// This uses referenceToOne rather than attributeToOne because the value is
						// a model object of another type, not a plain value. The same split
						// applies to the answers list, which uses referenceToMany.
						private final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan >  queryExecutionPlan  = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class  , rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN);
						public final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< List<? extends com.sap.sl.parameter.Answer > >  answers() { return answers; }
						// The answers list holds parameter Answer objects, registered element by
						// element through the Answer class token.
						private final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< List<? extends com.sap.sl.parameter.Answer > >  answers  = referenceToMany(com.sap.sl.parameter.Answer.class  , rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__ANSWERS);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for SubstitutionInput, which is the widest type here. It has one attribute,
		 * three single references and two list references.
		 */
		interface SubstitutionInput {
			public static final SubstitutionInput.ESObj obj = SubstitutionInput.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< SubstitutionInput.ESObj , com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< String > universeId();
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan > queryExecutionPlan();
					/**
					 * A list of QueryOnQueryUpdate objects, registered with referenceToMany
					 * because the elements are model objects.
					 */
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate > > queryOnQueryUpdates();
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.parameter.Answer > > answers();
					/**
					 * A single BoVariables reference. Its descriptor is not in this group, so only
					 * the class token links it here.
					 */
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.BoVariables > boVariables();
					/**
					 * This reference has the same model class that the SessionVariables descriptor
					 * above describes.
					 */
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.SessionVariables > sessionVariables();
				}
				final class Impl extends  ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput > implements  SubstitutionInput.ESObj {
					/**
					 * Built the same way, with a private constructor and one static instance
					 * exposed through the obj constant of SubstitutionInput.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput.class, rpcPackage.Literals.SUBSTITUTION_INPUT); } static final SubstitutionInput.ESObj.Impl impl = new SubstitutionInput.ESObj.Impl();
					public final SubstitutionInput.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput newInstance ( ) { return rpcFactory.eINSTANCE.createSubstitutionInput(); }
					public final SubstitutionInput.ESObj.ESFields fields() { return fields; }
					private final SubstitutionInput.ESObj.ESFields fields = new SubstitutionInput.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< String >  universeId() { return universeId; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< String >  universeId  = attributeToOne(String.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__UNIVERSE_ID);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan >  queryExecutionPlan() { return queryExecutionPlan; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan >  queryExecutionPlan  = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate > >  queryOnQueryUpdates() { return queryOnQueryUpdates; }
						// The element class token is QueryOnQueryUpdate, while the handle is typed
						// as a List of it.
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate > >  queryOnQueryUpdates  = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.parameter.Answer > >  answers() { return answers; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.parameter.Answer > >  answers  = referenceToMany(com.sap.sl.parameter.Answer.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__ANSWERS);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.BoVariables >  boVariables() { return boVariables; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.BoVariables >  boVariables  = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__BO_VARIABLES);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.SessionVariables >  sessionVariables() { return sessionVariables; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.SessionVariables >  sessionVariables  = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__SESSION_VARIABLES);
						
					};
				}
			}		
		}
  }

}
