package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.LovType;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * The fields are typed Integer and Boolean, so values pass through autoboxing; this keeps those
 * compiler warnings quiet.
 */
@SuppressWarnings( "boxing" )
public interface ConsumptionESCore
{
    /**
     * Each nested interface describes one rpc message type with the same shape: an obj constant,
     * an ESObj type, an ESFields accessor set and one Impl. A new message type needs all four,
     * with its own class, feature literals and factory method.
     */
    interface rpc
    {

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
    }
}
