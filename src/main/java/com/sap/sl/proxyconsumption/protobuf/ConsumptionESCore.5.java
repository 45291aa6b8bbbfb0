package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.proxy.serial.ESCore;

/**
 * Nested entity descriptors for the LOV-related objects, each wiring its
 * attributes to the matching EMF literals.
 */
public interface ConsumptionESCore {

	// --------------------------------------------------------------------------------------------
	// LOV
	// --------------------------------------------------------------------------------------------

	interface lov {
		interface LovInfo {
			/**
			 * Reading this constant initializes Impl and creates its only instance. Callers share
			 * this one descriptor rather than building their own.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovInfo> {
				ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>
						implements ESObj {

					/**
					 * The constructor is private and impl below is the only place that calls it.
					 * So there is exactly one descriptor per entity class.
					 */
					private Impl() {
						// The Java class and the EMF classifier literal must describe the same
						// entity. Every field below must take a literal belonging to this
						// classifier.
						super(com.sap.sl.lov.LovInfo.class, LovPackage.Literals.LOV_INFO);
					}

					/**
					 * This is the single instance that the enclosing obj constant hands out.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						// The implementation is itself the ESObj, so obj() needs no separate
						// wrapper.
						return this;
					}

					@Override
					protected com.sap.sl.lov.LovInfo newInstance() {
						// Instances come from the EMF factory rather than a constructor, so the
						// created object is the generated implementation behind the
						// com.sap.sl.lov.LovInfo interface.
						return LovFactory.eINSTANCE.createLovInfo();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * The field initializers in this anonymous class run while impl itself is
					 * being constructed, after the super constructor has returned. So
					 * attributeToOne always sees a fully set up base. The calls run in declaration
					 * order, so reordering the declarations below changes the order of those
					 * calls.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical() {
							return hierarchical;
						}

						// The class literal is the runtime form of the Field type argument, since
						// erasure drops the generic. The two must name the same type, here Boolean
						// for Field<Boolean>.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_INFO__HIERARCHICAL);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID() {
							return lovID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID = attributeToOne(String.class,
								LovPackage.Literals.LOV_INFO__LOV_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID() {
							return objectID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID = attributeToOne(String.class,
								LovPackage.Literals.LOV_INFO__OBJECT_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType() {
							return lovType;
						}

						// LovType is passed as its own class because this attribute holds that
						// type. A mismatch with the literal's declared type is not caught by the
						// compiler.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType = attributeToOne(
								com.sap.sl.lov.LovType.class,
								LovPackage.Literals.LOV_INFO__LOV_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID() {
							return sourceID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID = attributeToOne(String.class,
								LovPackage.Literals.LOV_INFO__SOURCE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters() {
							return withParameters;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_INFO__WITH_PARAMETERS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID() {
							return reportID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID = attributeToOne(String.class,
								LovPackage.Literals.LOV_INFO__REPORT_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType() {
							return lovSourceType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType = attributeToOne(
								LovSourceType.class,
								LovPackage.Literals.LOV_INFO__LOV_SOURCE_TYPE);
					};
				}

				/**
				 * Adding a feature takes three matching edits: a method here, an override in the
				 * anonymous class, and a field bound to the right literal.
				 */
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> lovID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> objectID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> sourceID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<String> reportID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType();
				}
			}
		}

		/**
		 * This is the descriptor for LovProperties. It has the same layout as LovInfo: a single
		 * shared instance, a factory-created model object, and one field per attribute.
		 */
		interface LovProperties {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovProperties> {
				ESFields fields();

				static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.lov.LovProperties.class, LovPackage.Literals.LOV_PROPERTIES);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.lov.LovProperties newInstance() {
						return LovFactory.eINSTANCE.createLovProperties();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> hierarchical() {
							return hierarchical;
						}

						// LovProperties repeats names used by LovInfo, such as hierarchical and
						// withParameters, but always with its own LOV_PROPERTIES literals. A field
						// copied from another descriptor must have its literal changed too.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> hierarchical = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__HIERARCHICAL);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withParameters() {
							return withParameters;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withParameters = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__WITH_PARAMETERS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withKeyValues() {
							return withKeyValues;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withKeyValues = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__WITH_KEY_VALUES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> delegatedSearchMandatory() {
							return delegatedSearchMandatory;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> delegatedSearchMandatory = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userDelegatedSearchAllowed() {
							return userDelegatedSearchAllowed;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userDelegatedSearchAllowed = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> columnMappingIndex() {
							return columnMappingIndex;
						}

						// The integer features use Integer.class, the boxed type, because Field
						// takes a reference type argument.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> columnMappingIndex = attributeToOne(Integer.class,
								LovPackage.Literals.LOV_PROPERTIES__COLUMN_MAPPING_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelCount() {
							return levelCount;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelCount = attributeToOne(Integer.class,
								LovPackage.Literals.LOV_PROPERTIES__LEVEL_COUNT);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userSearchOnKeyAllowed() {
							return userSearchOnKeyAllowed;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userSearchOnKeyAllowed = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> refreshable() {
							return refreshable;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> refreshable = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__REFRESHABLE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> anyLevelSelectionSupported() {
							return anyLevelSelectionSupported;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> anyLevelSelectionSupported = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelMappingIndex() {
							return levelMappingIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelMappingIndex = attributeToOne(Integer.class,
								LovPackage.Literals.LOV_PROPERTIES__LEVEL_MAPPING_INDEX);
					};
				}

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> hierarchical();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withParameters();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withKeyValues();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> delegatedSearchMandatory();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userDelegatedSearchAllowed();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> columnMappingIndex();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelCount();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userSearchOnKeyAllowed();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> refreshable();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> anyLevelSelectionSupported();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelMappingIndex();
				}
			}
		}

		/**
		 * This is the descriptor for LovProviderSettings. Besides plain attributes, it has the
		 * only references in this file.
		 */
		interface LovProviderSettings {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovProviderSettings> {
				ESFields fields();

				static final class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings> implements ESObj {

					private Impl() {
						super(com.sap.sl.lov.LovProviderSettings.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.lov.LovProviderSettings newInstance() {
						// This creates the empty settings object that the fields above are set on.
						// The two references start unset.
						return LovFactory.eINSTANCE.createLovProviderSettings();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<Boolean> forceRefresh() {
							return forceRefresh;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<Boolean> forceRefresh = attributeToOne(Boolean.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__FORCE_REFRESH);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> filterContextID() {
							return filterContextID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> filterContextID = attributeToOne(String.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> objectID() {
							return objectID;
						}

						// objectID, lovType and sourceID also exist on LovInfo, but these fields
						// use the LOV_PROVIDER_SETTINGS literals, so the two descriptors never
						// share a field object.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> objectID = attributeToOne(String.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__OBJECT_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.LovType> lovType() {
							return lovType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.LovType> lovType = attributeToOne(
								com.sap.sl.lov.LovType.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__LOV_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> sourceID() {
							return sourceID;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> sourceID = attributeToOne(String.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__SOURCE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SearchSettings> searchSettings() {
							return searchSettings;
						}

						// searchSettings and sortSettings go through referenceToOne, unlike every
						// other feature here. Their type argument is a model class rather than a
						// plain value, and the literal passed must be the one for that same
						// reference.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SearchSettings> searchSettings = referenceToOne(
								com.sap.sl.lov.SearchSettings.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SortSettings> sortSettings() {
							return sortSettings;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SortSettings> sortSettings = referenceToOne(
								com.sap.sl.lov.SortSettings.class,
								LovPackage.Literals.LOV_PROVIDER_SETTINGS__SORT_SETTINGS);
					};
				}

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<Boolean> forceRefresh();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> filterContextID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> objectID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.LovType> lovType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> sourceID();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SearchSettings> searchSettings();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SortSettings> sortSettings();
				}
			}

		}

	}

}
