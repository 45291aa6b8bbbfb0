package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.common.SortOrder;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Groups one descriptor per model type. Each descriptor is reached through its nested static obj
 * constant and maps the type's features to typed Field handles.
 */
public interface ConsumptionESCore {

	static interface lov {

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

}
