package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.Status;

import java.util.List;

/*
 * Nested descriptors for the query execution plan operator node and the query
 * execution plan, with their field accessors.
 */
public interface ConsumptionESCore {
  interface queryexecutionplan {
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
  }
}
