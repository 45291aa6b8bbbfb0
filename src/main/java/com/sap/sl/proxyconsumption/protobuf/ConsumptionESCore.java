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
	}

}
