package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.List;

/**
 * Typed descriptors for the queryexecutionplan model classes, one singleton per class, built on
 * ESCore.Obj. Each holder interface exposes its singleton as obj and the per-feature Field handles
 * through fields().
 */
public interface ConsumptionESCore {

    interface queryexecutionplan {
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

    }

}
