package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.LovType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * The generic Field types built from List<? extends ...> and Class literals raise unchecked
 * warnings in every block, so they are silenced once for the whole interface.
 */
@SuppressWarnings({"all", "unchecked"})
public interface ConsumptionESCore
{
  // Each nested interface here has the same simple name as a model type in com.sap.sl.datasource
  // and shadows it, so model types are always written with their full package name.
  interface datasource
  {
    interface BusinessObject
    {
      /**
       * Reading this constant first loads ESObj.Impl, and that builds the single descriptor
       * instance. Every caller shares that one object.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      /**
       * The first type argument is the descriptor's own interface, so inherited methods can return
       * ESObj. The second is the model type it describes.
       */
      public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.BusinessObject>
      {
        public ESFields fields();

        /**
         * Relational fields can be obtained by first calling {@code fields()}.
         */
        public static interface ESFields
        {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forSort();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forResult();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forFilter();
          /**
           * This must stay fully qualified because the DataType imported at the top is
           * com.sap.sl.parameter.DataType. The simple name would pick that type instead of the
           * datasource one.
           */
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<com.sap.sl.datasource.DataType> dataType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> withListOfValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<LovType> lovType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<String> format();

          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> delegatedSearchForced();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> userDelegatedSearchAllowed();
        }

        /**
         * The Java class and the package literal passed to super, plus the factory call in
         * newInstance, must all name the same model type. A mismatch would pair the fields with
         * the wrong metadata.
         */
        static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessObject> implements ESObj
        {
          /**
           * The constructor is private so impl stays the only instance.
           */
          private Impl()
          {
            super(com.sap.sl.datasource.BusinessObject.class, DatasourcePackage.Literals.BUSINESS_OBJECT);
          }
          static final Impl impl = new Impl();
          /**
           * The descriptor is itself the ESObj, so no wrapper is allocated.
           */
          public final ESObj obj() { return this; } // we return this as the 'Obj interface'

          /**
           * Every call returns a new, separate model object from the factory; nothing is cached or
           * reused.
           */
          @Override protected com.sap.sl.datasource.BusinessObject newInstance()
          {
            return DatasourceFactory.eINSTANCE.createBusinessObject();
          }

          public final ESFields fields() { return fields; }

          /**
           * Field initializers run only after the super constructor returns, so attributeToOne
           * already sees the type and metadata passed to super. They run in declaration order, one
           * call per feature, once per descriptor.
           */
          private final ESFields fields = new ESFields()
          {
            public final Field<Boolean> forSort() { return forSort; }
            // attributeToOne is used for plain values (Boolean, String, enums, numbers). The
            // second argument must be the feature literal of this same model type.
            private final Field<Boolean> forSort = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_SORT);

            public final Field<Boolean> forResult() { return forResult; }
            private final Field<Boolean> forResult = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_RESULT);

            public final Field<Boolean> forFilter() { return forFilter; }
            private final Field<Boolean> forFilter = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_FILTER);

            public final Field<com.sap.sl.datasource.DataType> dataType() { return dataType; }
            private final Field<com.sap.sl.datasource.DataType> dataType = attributeToOne(com.sap.sl.datasource.DataType.class, DatasourcePackage.Literals.BUSINESS_OBJECT__DATA_TYPE);

            public final Field<Boolean> withListOfValues() { return withListOfValues; }
            private final Field<Boolean> withListOfValues = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__WITH_LIST_OF_VALUES);

            public final Field<LovType> lovType() { return lovType; }
            private final Field<LovType> lovType = attributeToOne(LovType.class, DatasourcePackage.Literals.BUSINESS_OBJECT__LOV_TYPE);

            public final Field<String> format() { return format; }
            private final Field<String> format = attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FORMAT);

            public final Field<Boolean> delegatedSearchForced() { return delegatedSearchForced; }
            private final Field<Boolean> delegatedSearchForced = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED);

            public final Field<Boolean> userDelegatedSearchAllowed() { return userDelegatedSearchAllowed; }
            private final Field<Boolean> userDelegatedSearchAllowed = attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED);
          };
        }
      }
    }
    interface CalculatedMember
    {
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.CalculatedMember>
      {
        public ESFields fields();

        /**
         * Relational fields can be obtained by first calling {@code fields()}.
         */
        public static interface ESFields
        {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.CalculatedMember>.Field<com.sap.sl.datasource.Hierarchy> hierarchy();
        }

        /**
         * Same pattern as BusinessObject, with a single reference field.
         */
        static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.CalculatedMember> implements ESObj
        {
          private Impl()
          {
            super(com.sap.sl.datasource.CalculatedMember.class, DatasourcePackage.Literals.CALCULATED_MEMBER);
          }
          static final Impl impl = new Impl();
          public final ESObj obj() { return this; } // we return this as the 'Obj interface'

          @Override protected com.sap.sl.datasource.CalculatedMember newInstance()
          {
            return DatasourceFactory.eINSTANCE.createCalculatedMember();
          }

          public final ESFields fields() { return fields; }

          private final ESFields fields = new ESFields()
          {
            public final Field<com.sap.sl.datasource.Hierarchy> hierarchy() { return hierarchy; }
            // referenceToOne is used because the target is another model object, not a plain
            // value.
            private final Field<com.sap.sl.datasource.Hierarchy> hierarchy = referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.CALCULATED_MEMBER__HIERARCHY);
          };
        }
      }
    }
    interface Context
    {
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Context>
      {
        public ESFields fields();

        /**
         * Relational fields can be obtained by first calling {@code fields()}.
         */
        public static interface ESFields
        {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Context>.Field<com.sap.sl.datasource.DataSource> dataSource();
        }

        /**
         * Same pattern, holding a single reference back to a DataSource.
         */
        static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Context> implements ESObj
        {
          private Impl()
          {
            super(com.sap.sl.datasource.Context.class, DatasourcePackage.Literals.CONTEXT);
          }
          static final Impl impl = new Impl();
          public final ESObj obj() { return this; } // we return this as the 'Obj interface'

          @Override protected com.sap.sl.datasource.Context newInstance()
          {
            return DatasourceFactory.eINSTANCE.createContext();
          }

          public final ESFields fields() { return fields; }

          private final ESFields fields = new ESFields()
          {
            public final Field<com.sap.sl.datasource.DataSource> dataSource() { return dataSource; }
            private final Field<com.sap.sl.datasource.DataSource> dataSource = referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.CONTEXT__DATA_SOURCE);
          };
        }
      }
    }
    interface DataSource
    {
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSource>
      {
        public ESFields fields();

        /**
         * Relational fields can be obtained by first calling {@code fields()}.
         */
        public static interface ESFields
        {
          /**
           * Boxed Integer and Long are used because the Field type argument must be a reference
           * type.
           */
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Integer> maxRetrievalTime();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Integer> maxRowsRetrieved();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Long> costEstimate();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Perspective>> perspectives();
          /**
           * This is a single reference, declared separately from the perspectives list.
           */
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.Perspective> masterPerspective();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Prompt>> prompts();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Lov>> listsOfValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Context>> contexts();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Query>> queries();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.QueryCapability> queryCapability();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceHeader> header();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths();
        }

        /**
         * Same pattern as the other descriptors, with the largest field set.
         */
        static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource> implements ESObj
        {
          private Impl()
          {
            super(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.DATA_SOURCE);
          }
          static final Impl impl = new Impl();
          public final ESObj obj() { return this; } // we return this as the 'Obj interface'

          @Override protected com.sap.sl.datasource.DataSource newInstance()
          {
            return DatasourceFactory.eINSTANCE.createDataSource();
          }

          public final ESFields fields() { return fields; }

          private final ESFields fields = new ESFields()
          {
            public final Field<Integer> maxRetrievalTime() { return maxRetrievalTime; }
            private final Field<Integer> maxRetrievalTime = attributeToOne(Integer.class, DatasourcePackage.Literals.DATA_SOURCE__MAX_RETRIEVAL_TIME);

            public final Field<Integer> maxRowsRetrieved() { return maxRowsRetrieved; }
            private final Field<Integer> maxRowsRetrieved = attributeToOne(Integer.class, DatasourcePackage.Literals.DATA_SOURCE__MAX_ROWS_RETRIEVED);

            public final Field<Long> costEstimate() { return costEstimate; }
            private final Field<Long> costEstimate = attributeToOne(Long.class, DatasourcePackage.Literals.DATA_SOURCE__COST_ESTIMATE);

            public final Field<com.sap.sl.datasource.BusinessLayer> businessLayer() { return businessLayer; }
            private final Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.DATA_SOURCE__BUSINESS_LAYER);

            public final Field<List<? extends com.sap.sl.datasource.Perspective>> perspectives() { return perspectives; }
            // referenceToMany is given the element class, and the field's value type is a List of
            // that class.
            private final Field<List<? extends com.sap.sl.datasource.Perspective>> perspectives = referenceToMany(com.sap.sl.datasource.Perspective.class, DatasourcePackage.Literals.DATA_SOURCE__PERSPECTIVES);

            public final Field<com.sap.sl.datasource.Perspective> masterPerspective() { return masterPerspective; }
            private final Field<com.sap.sl.datasource.Perspective> masterPerspective = referenceToOne(com.sap.sl.datasource.Perspective.class, DatasourcePackage.Literals.DATA_SOURCE__MASTER_PERSPECTIVE);

            public final Field<List<? extends com.sap.sl.datasource.Prompt>> prompts() { return prompts; }
            private final Field<List<? extends com.sap.sl.datasource.Prompt>> prompts = referenceToMany(com.sap.sl.datasource.Prompt.class, DatasourcePackage.Literals.DATA_SOURCE__PROMPTS);

            public final Field<List<? extends com.sap.sl.datasource.Lov>> listsOfValues() { return listsOfValues; }
            private final Field<List<? extends com.sap.sl.datasource.Lov>> listsOfValues = referenceToMany(com.sap.sl.datasource.Lov.class, DatasourcePackage.Literals.DATA_SOURCE__LISTS_OF_VALUES);

            public final Field<List<? extends com.sap.sl.datasource.Context>> contexts() { return contexts; }
            private final Field<List<? extends com.sap.sl.datasource.Context>> contexts = referenceToMany(com.sap.sl.datasource.Context.class, DatasourcePackage.Literals.DATA_SOURCE__CONTEXTS);

            public final Field<List<? extends com.sap.sl.datasource.Query>> queries() { return queries; }
            private final Field<List<? extends com.sap.sl.datasource.Query>> queries = referenceToMany(com.sap.sl.datasource.Query.class, DatasourcePackage.Literals.DATA_SOURCE__QUERIES);

            public final Field<com.sap.sl.datasource.QueryCapability> queryCapability() { return queryCapability; }
            private final Field<com.sap.sl.datasource.QueryCapability> queryCapability = referenceToOne(com.sap.sl.datasource.QueryCapability.class, DatasourcePackage.Literals.DATA_SOURCE__QUERY_CAPABILITY);

            public final Field<com.sap.sl.datasource.DataSourceHeader> header() { return header; }
            private final Field<com.sap.sl.datasource.DataSourceHeader> header = referenceToOne(com.sap.sl.datasource.DataSourceHeader.class, DatasourcePackage.Literals.DATA_SOURCE__HEADER);

            public final Field<List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths() { return drillPaths; }
            // Drill paths are Hierarchy objects, the same type that CalculatedMember.hierarchy
            // points to.
            private final Field<List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths = referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.DATA_SOURCE__DRILL_PATHS);
          };
        }
      }
    }
  }
}
