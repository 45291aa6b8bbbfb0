package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.List;

/**
 * These are serialization descriptors for consumption model types. They are grouped by model
 * package, with one nested interface per type.
 */
public interface ConsumptionESCore {

  /**
   * These are the descriptors for types from the queryexecutionplan package. Their metaclasses and
   * factory come from QueryexecutionplanPackage and QueryexecutionplanFactory.
   */
  interface queryexecutionplan {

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
  }
}
