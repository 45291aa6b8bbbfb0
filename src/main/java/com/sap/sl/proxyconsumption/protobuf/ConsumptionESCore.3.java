package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;

/**
 * Groups the serializer descriptors by model package. Every nested type follows one pattern: an
 * obj constant, an ESObj interface with ESFields, and a singleton Impl.
 */
public interface ConsumptionESCore {

	/**
	 * Descriptors for types of com.sap.sl.datasource. Some of their references point into
	 * com.sap.sl.parameter.
	 */
	public interface datasource {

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

	}

}
