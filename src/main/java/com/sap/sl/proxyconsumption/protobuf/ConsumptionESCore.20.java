package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Each nested interface pairs one rpc model class with a singleton descriptor and typed Field
 * handles, one for each model feature. The handles are tied to the rpcPackage literals, so
 * renaming a handle does not change the feature it binds.
 */
public interface ConsumptionESCore{

	interface rpc {

		/**
		 * Descriptor for SearchSettings, which has one String feature and three Boolean features.
		 * All four are single-valued attributes.
		 */
		interface SearchSettings {
			/**
			 * This is the single shared descriptor for SearchSettings. Callers should use this
			 * constant instead of constructing an Impl.
			 */
			public static final SearchSettings.ESObj obj = SearchSettings.ESObj.Impl.impl; 

			/**
			 * ESObj passes itself as the first type argument so that the inherited Obj methods can
			 * return this exact descriptor type. The second argument is the rpc model class it
			 * describes.
			 */
			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< SearchSettings.ESObj , com.sap.sl.proxyconsumption.services.rpc.SearchSettings > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< String > pattern();
					public ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean > matchCase();
					public ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean > delegated();
					public ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean > onKey();
				}
				final class Impl extends  ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings > implements  SearchSettings.ESObj {
					/**
					 * The private constructor keeps construction inside this file, and impl is the
					 * only instance created here. The obj constant of SearchSettings reads this
					 * field, so first use of that constant runs Impl's static initialization and
					 * builds the descriptor. Code added to the constructor or to the field
					 * initializers that reads SearchSettings.obj would see null while this
					 * initialization is still in progress.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class, rpcPackage.Literals.SEARCH_SETTINGS); } static final SearchSettings.ESObj.Impl impl = new SearchSettings.ESObj.Impl();
					/**
					 * The descriptor is its own ESObj, so obj() hands back the shared singleton
					 * and never a copy.
					 */
					public final SearchSettings.ESObj obj() { return this;}				
					/**
					 * Every model object that this descriptor builds goes through the package
					 * factory. Bypassing it would yield an object that is not created by
					 * rpcFactory.
					 */
					protected com.sap.sl.proxyconsumption.services.rpc.SearchSettings newInstance ( ) { return rpcFactory.eINSTANCE.createSearchSettings(); }
					/**
					 * Each call returns the same fields object, which is created once per Impl.
					 * Since Impl is a singleton, there is one set of Field handles per type.
					 */
					public final SearchSettings.ESObj.ESFields fields() { return fields; }
					/**
					 * Instance field initializers run only after the super constructor has
					 * returned, so each attributeToOne call below already sees the class and
					 * literal passed to super. Inside this anonymous class the initializers run
					 * top to bottom, so the declaration order is the order in which the fields are
					 * registered.
					 */
					private final SearchSettings.ESObj.ESFields fields = new SearchSettings.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< String >  pattern() { return pattern; }
						// Registered as a single-valued String attribute under the
						// SEARCH_SETTINGS__PATTERN literal. The getter above returns this same
						// handle on every call.
						private final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< String >  pattern  = attributeToOne(String.class  , rpcPackage.Literals.SEARCH_SETTINGS__PATTERN);
						public final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  matchCase() { return matchCase; }
						// The three Boolean features use the boxed Boolean class as their token,
						// so the Field type argument is Boolean and not boolean.
						private final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  matchCase  = attributeToOne(Boolean.class  , rpcPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);
						public final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  delegated() { return delegated; }
						private final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  delegated  = attributeToOne(Boolean.class  , rpcPackage.Literals.SEARCH_SETTINGS__DELEGATED);
						public final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  onKey() { return onKey; }
						private final ESCore.Obj.Abstract< SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings >.Field< Boolean >  onKey  = attributeToOne(Boolean.class  , rpcPackage.Literals.SEARCH_SETTINGS__ON_KEY);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for SessionVariables, which has five single-valued String attributes.
		 * SubstitutionInput holds one of these through its sessionVariables reference.
		 */
		interface SessionVariables {
			public static final SessionVariables.ESObj obj = SessionVariables.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< SessionVariables.ESObj , com.sap.sl.proxyconsumption.services.rpc.SessionVariables > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > boUser();
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > dbUser();
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > dbPass();
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > preferredViewingLocale();
					public ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String > boLanguage();
				}
				final class Impl extends  ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables > implements  SessionVariables.ESObj {
					/**
					 * Built the same way as the SearchSettings descriptor, with a private
					 * constructor and a single static instance read by the obj constant of
					 * SessionVariables.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SESSION_VARIABLES); } static final SessionVariables.ESObj.Impl impl = new SessionVariables.ESObj.Impl();
					public final SessionVariables.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.SessionVariables newInstance ( ) { return rpcFactory.eINSTANCE.createSessionVariables(); }
					public final SessionVariables.ESObj.ESFields fields() { return fields; }
					/**
					 * Field initializers here also run after the super constructor, in declaration
					 * order, so all five handles are registered in the order they are written.
					 */
					private final SessionVariables.ESObj.ESFields fields = new SessionVariables.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  boUser() { return boUser; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  boUser  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__BO_USER);
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  dbUser() { return dbUser; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  dbUser  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__DB_USER);
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  dbPass() { return dbPass; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  dbPass  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__DB_PASS);
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  preferredViewingLocale() { return preferredViewingLocale; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  preferredViewingLocale  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE);
						public final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  boLanguage() { return boLanguage; }
						private final ESCore.Obj.Abstract< SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables >.Field< String >  boLanguage  = attributeToOne(String.class  , rpcPackage.Literals.SESSION_VARIABLES__BO_LANGUAGE);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for StringValue, which holds one single String attribute.
		 */
		interface StringValue {
			public static final StringValue.ESObj obj = StringValue.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< StringValue.ESObj , com.sap.sl.proxyconsumption.services.rpc.StringValue > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue >.Field< String > value();
				}
				final class Impl extends  ESCore.Obj.Abstract< StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue > implements  StringValue.ESObj {
					/**
					 * Built the same way as the other descriptors, with a private constructor and
					 * a single static instance exposed through the obj constant of StringValue.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.StringValue.class, rpcPackage.Literals.STRING_VALUE); } static final StringValue.ESObj.Impl impl = new StringValue.ESObj.Impl();
					public final StringValue.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.StringValue newInstance ( ) { return rpcFactory.eINSTANCE.createStringValue(); }
					public final StringValue.ESObj.ESFields fields() { return fields; }
					private final StringValue.ESObj.ESFields fields = new StringValue.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue >.Field< String >  value() { return value; }
						private final ESCore.Obj.Abstract< StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue >.Field< String >  value  = attributeToOne(String.class  , rpcPackage.Literals.STRING_VALUE__VALUE);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for StringValues, which has one multi-valued String attribute. It differs
		 * from StringValue by the Many registration, not by the element type.
		 */
		interface StringValues {
			public static final StringValues.ESObj obj = StringValues.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< StringValues.ESObj , com.sap.sl.proxyconsumption.services.rpc.StringValues > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues >.Field< List<? extends String > > values();
				}
				final class Impl extends  ESCore.Obj.Abstract< StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues > implements  StringValues.ESObj {
					/**
					 * Built the same way, with a private constructor and one static instance
					 * exposed through the obj constant of StringValues.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.StringValues.class, rpcPackage.Literals.STRING_VALUES); } static final StringValues.ESObj.Impl impl = new StringValues.ESObj.Impl();
					public final StringValues.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.StringValues newInstance ( ) { return rpcFactory.eINSTANCE.createStringValues(); }
					public final StringValues.ESObj.ESFields fields() { return fields; }
					private final StringValues.ESObj.ESFields fields = new StringValues.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues >.Field< List<? extends String > >  values() { return values; }
						// The Many variant takes the element class, String, while the field itself
						// is typed as a List of it. This one field carries every entry.
						private final ESCore.Obj.Abstract< StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues >.Field< List<? extends String > >  values  = attributeToMany(String.class  , rpcPackage.Literals.STRING_VALUES__VALUES);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for SubstitutePromptInput, which shares universeId, queryExecutionPlan and
		 * answers with SubstitutionInput. Each of those fields is bound to its own package
		 * literal, so editing one type's fields leaves the other untouched.
		 */
		interface SubstitutePromptInput {
			public static final SubstitutePromptInput.ESObj obj = SubstitutePromptInput.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< SubstitutePromptInput.ESObj , com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< String > universeId();
					public ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan > queryExecutionPlan();
					public ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< List<? extends com.sap.sl.parameter.Answer > > answers();
				}
				final class Impl extends  ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput > implements  SubstitutePromptInput.ESObj {
					/**
					 * Built the same way, with a private constructor and one static instance
					 * exposed through the obj constant of SubstitutePromptInput.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT); } static final SubstitutePromptInput.ESObj.Impl impl = new SubstitutePromptInput.ESObj.Impl();
					public final SubstitutePromptInput.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput newInstance ( ) { return rpcFactory.eINSTANCE.createSubstitutePromptInput(); }
					public final SubstitutePromptInput.ESObj.ESFields fields() { return fields; }
					private final SubstitutePromptInput.ESObj.ESFields fields = new SubstitutePromptInput.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< String >  universeId() { return universeId; }
						private final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< String >  universeId  = attributeToOne(String.class  , rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID);
						public final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan >  queryExecutionPlan() { return queryExecutionPlan; }
						// This uses referenceToOne rather than attributeToOne because the value is
						// a model object of another type, not a plain value. The same split
						// applies to the answers list, which uses referenceToMany.
						private final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan >  queryExecutionPlan  = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class  , rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN);
						public final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< List<? extends com.sap.sl.parameter.Answer > >  answers() { return answers; }
						// The answers list holds parameter Answer objects, registered element by
						// element through the Answer class token.
						private final ESCore.Obj.Abstract< SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput >.Field< List<? extends com.sap.sl.parameter.Answer > >  answers  = referenceToMany(com.sap.sl.parameter.Answer.class  , rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__ANSWERS);
						
					};
				}
			}		
		}

		/**
		 * Descriptor for SubstitutionInput, which is the widest type here. It has one attribute,
		 * three single references and two list references.
		 */
		interface SubstitutionInput {
			public static final SubstitutionInput.ESObj obj = SubstitutionInput.ESObj.Impl.impl; 

			abstract public interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj< SubstitutionInput.ESObj , com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput > {
				public ESFields fields();				
				public abstract interface ESFields {
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< String > universeId();
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan > queryExecutionPlan();
					/**
					 * A list of QueryOnQueryUpdate objects, registered with referenceToMany
					 * because the elements are model objects.
					 */
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate > > queryOnQueryUpdates();
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.parameter.Answer > > answers();
					/**
					 * A single BoVariables reference. Its descriptor is not in this group, so only
					 * the class token links it here.
					 */
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.BoVariables > boVariables();
					/**
					 * This reference has the same model class that the SessionVariables descriptor
					 * above describes.
					 */
					public ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.SessionVariables > sessionVariables();
				}
				final class Impl extends  ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput > implements  SubstitutionInput.ESObj {
					/**
					 * Built the same way, with a private constructor and one static instance
					 * exposed through the obj constant of SubstitutionInput.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput.class, rpcPackage.Literals.SUBSTITUTION_INPUT); } static final SubstitutionInput.ESObj.Impl impl = new SubstitutionInput.ESObj.Impl();
					public final SubstitutionInput.ESObj obj() { return this;}				
					protected com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput newInstance ( ) { return rpcFactory.eINSTANCE.createSubstitutionInput(); }
					public final SubstitutionInput.ESObj.ESFields fields() { return fields; }
					private final SubstitutionInput.ESObj.ESFields fields = new SubstitutionInput.ESObj.ESFields (){
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< String >  universeId() { return universeId; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< String >  universeId  = attributeToOne(String.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__UNIVERSE_ID);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan >  queryExecutionPlan() { return queryExecutionPlan; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.queryexecutionplan.QueryExecutionPlan >  queryExecutionPlan  = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate > >  queryOnQueryUpdates() { return queryOnQueryUpdates; }
						// The element class token is QueryOnQueryUpdate, while the handle is typed
						// as a List of it.
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate > >  queryOnQueryUpdates  = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.parameter.Answer > >  answers() { return answers; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< List<? extends com.sap.sl.parameter.Answer > >  answers  = referenceToMany(com.sap.sl.parameter.Answer.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__ANSWERS);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.BoVariables >  boVariables() { return boVariables; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.BoVariables >  boVariables  = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__BO_VARIABLES);
						public final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.SessionVariables >  sessionVariables() { return sessionVariables; }
						private final ESCore.Obj.Abstract< SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput >.Field< com.sap.sl.proxyconsumption.services.rpc.SessionVariables >  sessionVariables  = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class  , rpcPackage.Literals.SUBSTITUTION_INPUT__SESSION_VARIABLES);
						
					};
				}
			}		
		}
	}
}
