package com.torvevia.semanticlayer.qt.prompts;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryOnQueryService;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stores the prompts and parameters in the appropriate structures.
 */
public class PromptDictionary {

    /** The logger used for Query Transformer. */
    private static final ILogger LOGGER = LoggerManager.getLogger(PromptDictionary.class);

    /**
     * Prompt weights, used for prompt factorization.
     */
    private static final int PROMPT_INDEXAWARE = 8;
    /**
     * The weights are distinct powers of two, so each flag outweighs all lower flags together: 8 >
     * 4 + 2 + 1.
     */
    private static final int PROMPT_CONSTRAINED = 4;
    private static final int PROMPT_WITH_LOV = 2;
    private static final int PROMPT_WITH_DEFAULT_VALUES = 1;

    /** Prompts defined at the Universe level */
    private final Map<String, Prompt> universePrompts = new TreeMap<String, Prompt>();

    /** Prompts defined at the User level */
    private final Map<String, Prompt> userPrompts = new TreeMap<String, Prompt>();

    /** Parameters for the Query Execution Plan */
    private final List<Parameter> queryExecutionParameters = new ArrayList<Parameter>();

    /** List of the temporary answers keyed by parameter Ids. */
    private final Map<String, Answer> parameterAnswers = new TreeMap<String, Answer>();

    /**
     * The locale used to localize the prompts.
     */
    private Locale pvlLocale;

    /**
     * setAnswers replaces this list with the caller's list, which is held rather than copied.
     */
    private List<Answer> answers = new ArrayList<Answer>();

    private final List<DataProviderValues> dpReferences = new ArrayList<DataProviderValues>();

    /**
     * Get the locale used to localize the prompts.
     *
     * @return pvlLocale
     */
    public Locale getPvlLocale() {
        // A null locale from the constructor falls back to the JVM default on first use and is
        // then kept.
        if (null == this.pvlLocale) {
            this.pvlLocale = Locale.getDefault();
        }
        return this.pvlLocale;
    }

    /**
     * Prompts to be skipped at parsing time.
     */
    private final Set<String> skippedPrompts = new TreeSet<String>();

    /**
     * Logs the given error message.
     *
     * @param msg
     */
    private static void logError(final String msg) {
        if (LOGGER.isErrorEnabled()) {
            LOGGER.error(msg);
        }
    }

    /**
     * Normal constructor.
     *
     * @param pvlLocale
     */
    public PromptDictionary(final Locale pvlLocale) {
        this.pvlLocale = pvlLocale;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "UNV: " + this.universePrompts + "\nUSER: " + this.userPrompts + "\nQUERY: " + this.queryExecutionParameters;
    }

    /**
     * Add Prompt to list of Universe Prompts.
     *
     * @param universerPrompt
     */
    public void addUniversePrompt(final Prompt universerPrompt) {
        addPromptToMap(this.universePrompts, universerPrompt);
    }

    /**
     * Add collection of Prompts to list of Universe Prompts.
     *
     * @param universerPrompts
     */
    public void addUniversePrompts(final Collection<Prompt> universerPrompts) {
        for (final Prompt universerPrompt : universerPrompts) {
            addPromptToMap(this.universePrompts, universerPrompt);
        }
    }

    /**
     * Add Prompt to list of User Prompts.
     *
     * @param userPrompt
     */
    public void addUserPrompt(final Prompt userPrompt) {
        addPromptToMap(this.userPrompts, userPrompt);
    }

    /**
     * Factorize AtExecute parameters: the given parameter is added to the
     * query execution parameters only if no AtExecute parameter with the same
     * LOV id and LOV mapping index is already there.
     *
     * @param executeParameter
     */
    public void factorizeAndAddExecuteParameter(final PromptParameter executeParameter) {
        // Only AtExecute parameters may be factorized; anything else is an internal error.
        if (!executeParameter.isAtExecute()) {
            LOGGER.error("PromptDictionary.factorizeAndAddExecuteParameter : Invalid call with a parameter not defined as a executeParameter");
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, null);
        }

        final String lovIdExecuteParam = PromptParameterHelper.getLovId(executeParameter);
        final int lovIndexExecuteParam = PromptParameterHelper.getLovMappingIndex(executeParameter);

        boolean found = false;

        for (final Parameter parameter : this.queryExecutionParameters) {
            if (!(parameter instanceof PromptParameter)) {
                continue;
            }

            final PromptParameter promptParameter = (PromptParameter) parameter;
            if (!promptParameter.isAtExecute()) {
                continue;
            }
            final int lovIndex = PromptParameterHelper.getLovMappingIndex(parameter);
            final String lovId = PromptParameterHelper.getLovId(parameter);

            // Here duplicates are matched on LOV id and mapping index only.
            // addQueryExecutionParameters still drops a parameter whose prompt text matches, case
            // ignored.
            if ((lovId.compareTo(lovIdExecuteParam) == 0) && (lovIndex == lovIndexExecuteParam)) {
                found = true;
                break;
            }
        }

        if (!found) {
            addQueryExecutionParameters(executeParameter);
        }
    }

    /**
     * Add Parameter to list of Query Execution Parameters. It checks for double
     * parameters using their prompt texts, and will not add duplicates.
     *
     * @param parameter
     * @return the one which was effectively added, or the existing one if not
     *         added
     */
    public Parameter addQueryExecutionParameters(final Parameter parameter) {
        // The parameter is placed according to its user position: without a
        // user position it goes to the end of the list, otherwise after the
        // last parameter with a lower user position.
        boolean isAdded = false;
        int addedIndex = -1;
        // The scan runs from the end of the list. With no user position, the parameter is inserted
        // at the very end on the first step. Otherwise it goes after the last entry with a lower
        // user position, passing over entries that have none. Example: positions [1, -1, 3] plus
        // position 2 gives [1, 2, -1, 3]. The scan keeps going after the insert so that a
        // duplicate found further back can undo it.
        for (int index = this.queryExecutionParameters.size() - 1; index >= 0; index--) {
            int removedCurrent = 1;
            final Parameter currentParam = this.queryExecutionParameters.get(index);
            int currentUserPosition = -1;
            int userPosition = -1;

            if (parameter.getAnswerInformation() != null) {
                userPosition = parameter.getAnswerInformation().getUserPosition();
            }

            if (currentParam.getAnswerInformation() != null) {
                currentUserPosition = currentParam.getAnswerInformation().getUserPosition();
            }
            // Duplicates are matched by prompt text, case ignored. The existing parameter is
            // returned, and the new one is not kept.
            if ((currentParam.getPromptText() != null)
                    && (currentParam.getPromptText().compareToIgnoreCase(parameter.getPromptText()) == 0)) {
                // same parameter - don't add
                if (isAdded) {
                    // addedIndex stays valid because every index still to be visited is below the
                    // insertion point.
                    this.queryExecutionParameters.remove(addedIndex);
                }
                return currentParam;
            }

            if ((userPosition == -1) && !isAdded) {
                this.queryExecutionParameters.add(index + removedCurrent, parameter);
                addedIndex = index + removedCurrent;
                isAdded = true;
            } else if (!isAdded && (userPosition != -1) && (currentUserPosition != -1) && (userPosition > currentUserPosition)) {
                this.queryExecutionParameters.add(index + removedCurrent, parameter);
                addedIndex = index + removedCurrent;
                isAdded = true;
            }
        }

        if (!isAdded) {
            // This is reached for an empty list, or when no entry has a lower user position.
            this.queryExecutionParameters.add(0, parameter);
        }

        return parameter;
    }

    /**
     * Add a data provider value to the dpReferences if not already collected.
     *
     * @param value
     */
    public void addDpReference(final DataProviderValues value) {
        if (value == null) {
            return;
        }
        final boolean alreadyCollected = QueryOnQueryService.lookupDpValue(this.dpReferences, value.getDataProviderReference(),
                value.getListType(), value.getObjectType()) != null;
        if (!alreadyCollected) {
            // Identifiers are 1-based positions in order of collection, and they restart at "1"
            // after clearQueryExecutionParameters.
            value.setIdentifier(String.valueOf(this.dpReferences.size() + 1));
            this.dpReferences.add(value);
        }
    }

    /**
     * Add a query answer.
     *
     * @param answer
     */
    public void addParameterAnswer(final Answer answer) {
        // A later answer for the same parameter id replaces the earlier one.
        this.parameterAnswers.put(answer.getParameterId(), answer);
    }

    /**
     * Find the prompt by its name.
     *
     * @param name
     *            the String representing the name
     * @return Prompt object found
     */
    public Prompt findPromptByName(final String name) {
        // A user prompt hides a universe prompt with the same name.
        final Prompt userPrompt = this.userPrompts.get(name);
        if (userPrompt != null) {
            return userPrompt;
        }
        return this.universePrompts.get(name);
    }

    /**
     * Find the prompt by its question.
     *
     * @param question
     *            the String representing the question
     * @return PromptParameter object found
     */
    public PromptParameter findQueryPromptByQuestion(final String question) {
        for (final Parameter parameter : this.queryExecutionParameters) {
            // Matching ignores case, and the first match in list order wins.
            if ((parameter.getPromptText() != null) && parameter.getPromptText().equalsIgnoreCase(question)
                    && (parameter instanceof PromptParameter)) {
                return (PromptParameter) parameter;
            }
        }
        return null;
    }

    /**
     * Asks the {@link UniverseHelper} for the localized question of the
     * prompt in the given locale.
     *
     * @param prompt
     * @param locale
     * @return the localized question of the prompt
     */
    public String getLocalizedQuestion(final Prompt prompt, final Locale locale) {
        return UniverseHelper.getLocalizedPromptQuestion(prompt, locale);
    }

    /**
     * Find the prompt by its name.
     *
     * @param name
     *            the String representing the name
     * @return PromptParameter object found
     */
    public PromptParameter findQueryPromptByName(final String name) {
        for (final Parameter parameter : this.queryExecutionParameters) {
            if (parameter.getName().equalsIgnoreCase(name) && (parameter instanceof PromptParameter)) {
                return (PromptParameter) parameter;
            }
        }
        return null;
    }

    /**
     * Find the prompt by its identifier.
     *
     * @param parameterIdentifier
     * @return queryExecution parameter found - could return null value
     */
    public Parameter findQueryExecutionParameterByIdentifier(final String parameterIdentifier) {
        for (final Parameter parameter : this.queryExecutionParameters) {
            if (parameter.getIdentifier().equals(parameterIdentifier)) {
                return parameter;
            }
        }
        return null;
    }

    /**
     * Get the list of parameters for query execution plan.
     *
     * @return the list of query execution plan parameters
     */
    public List<Parameter> getQueryExecutionParameters() {
        return this.queryExecutionParameters;
    }

    /**
     * Get the list of data provider references.
     *
     * @return the list of data provider references
     */
    public List<DataProviderValues> getDataProviderReferences() {
        return this.dpReferences;
    }

    /**
     * Check if there are any parameters.
     *
     * @return true if there are query execution parameters or data provider
     *         references, false otherwise
     */
    public boolean hasParameters() {
        return (this.queryExecutionParameters.size() + this.dpReferences.size()) > 0;
    }

    /**
     * Clear the Query Execution Parameters and the data provider references.
     */
    public void clearQueryExecutionParameters() {
        // Prompts, answers and skipped prompts are kept; use clear() for those.
        this.queryExecutionParameters.clear();
        this.dpReferences.clear();
    }

    /**
     * Add prompt to the map, keyed by its business name.
     *
     * @param map
     * @param prompt
     */
    private void addPromptToMap(final Map<String, Prompt> map, final Prompt prompt) {
        final String businessName = prompt.getBusinessName();

        // A prompt without a business name is logged and ignored, not reported to the caller.
        if (businessName == null) {
            logError("[PromptDictionary::addPromptToMap] ERROR: Trying to add prompt without question ");
            return;
        }

        if (!map.containsKey(businessName)) {
            map.put(businessName, prompt);
        } else {
            final Prompt existing = map.get(businessName);
            // Prompts sharing a name must agree on data type and selection type, or factorization
            // fails with an exception.
            if (!arePromptsCompatible(existing, prompt)) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.PromptsFactFailed, null);
            }

            // The heavier prompt replaces the existing one, and ties keep the existing one.
            // Example: an existing LOV prompt (2) is replaced by an index-aware one (8).
            if (getPromptWeight(prompt) > getPromptWeight(existing)) {
                if (!existing.isOptional()) {
                    // A mandatory prompt stays mandatory after the replacement. This changes the
                    // incoming prompt object itself.
                    prompt.setOptional(false);
                }
                map.put(businessName, prompt);
            }
        }
    }

    /**
     * Check prompt compatibility to see if the prompts can be put into one
     * prompt.
     *
     * @param oldPrompt
     * @param newPrompt
     * @return true if the prompts are compatible
     */
    private boolean arePromptsCompatible(final Prompt oldPrompt, final Prompt newPrompt) {
        if (oldPrompt.getDataType() != newPrompt.getDataType()) {
            return false;
        }
        if (!oldPrompt.getSelectionType().equals(newPrompt.getSelectionType())) {
            return false;
        }
        return true;
    }

    /**
     * Get the prompt weight - calculated by calling getFactorizationWeight.
     *
     * @param prompt
     * @return prompt weight
     */
    private static int getPromptWeight(final Prompt prompt) {
        if (prompt != null) {
            return getFactorizationWeight(prompt);
        } else {
            return -1;
        }
    }

    /**
     * Get the prompt weight
     *
     * @param prompt
     * @return prompt weight
     */
    public static int getFactorizationWeight(final Prompt prompt) {
        // Weights combine by OR. Example: constrained with a default answer gives 4 | 1 = 5.
        int weight = 0;
        if (prompt.isIndexAware()) {
            weight |= PROMPT_INDEXAWARE;
        }
        if (prompt.isConstrained()) {
            weight |= PROMPT_CONSTRAINED;
        }
        if (prompt.getDefaultAnswer() != null) {
            weight |= PROMPT_WITH_DEFAULT_VALUES;
        }
        final Lov lov = prompt.getListOfValues();
        if (((lov != null) && (lov instanceof BusinessObjectLov))
                || (prompt.getListOfValuesBusinessObjectIdentifier() != null)) {
            weight |= PROMPT_WITH_LOV;
        }
        return weight;
    }

    /**
     * Sets the prompts to be skipped at parsing time.
     *
     * @param newSkippedPrompts
     *            to set, replaces the existing skipped prompts
     */
    public void setSkippedPrompts(final Collection<String> newSkippedPrompts) {
        // The previous set is replaced, not merged; a null collection throws after the set has
        // already been emptied.
        this.skippedPrompts.clear();
        this.skippedPrompts.addAll(newSkippedPrompts);
    }

    /**
     * Returns the prompts skipped at parsing time.
     *
     * @return the skipped prompts
     */
    public Collection<String> getSkippedPrompts() {
        // This returns the live set, so callers see and make later changes.
        return this.skippedPrompts;
    }

    /**
     * Clear this dictionary's contents.
     */
    public void clear() {
        // Data provider references and the locale are not cleared here.
        this.universePrompts.clear();
        this.userPrompts.clear();
        this.queryExecutionParameters.clear();
        this.parameterAnswers.clear();
        this.skippedPrompts.clear();
        this.answers.clear();
    }

    public List<Answer> getAnswers() {

        return this.answers;
    }

    /**
     * Replace the list of current prompt answers
     *
     * @param value
     */
    public void setAnswers(final List<Answer> value) {
        // The given list is stored directly, and later clear() calls empty it.
        this.answers = value;
    }
}
