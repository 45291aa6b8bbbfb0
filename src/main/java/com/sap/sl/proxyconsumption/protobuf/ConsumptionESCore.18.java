package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.common.FieldType;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * One descriptor per rpc model type. Each type interface exposes its single shared descriptor
 * through the obj constant.
 */
public interface ConsumptionESCore {

  public interface rpc {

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
  }
}
