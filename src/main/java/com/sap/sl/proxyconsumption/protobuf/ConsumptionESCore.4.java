package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.parameter.DataType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Nested proxy descriptors for the datasource model types (measures, named sets,
 * perspectives, prompts, properties, queries, query capabilities and tree nodes).
 * Each descriptor exposes its model object and the fields that map to it.
 */
public interface ConsumptionESCore {
  /**
   * Each nested interface here has the same simple name as the model type it describes, so inside
   * this block Measure, Prompt and the others mean the descriptors. That is why every model class
   * is written out fully qualified.
   */
  interface datasource {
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
}
