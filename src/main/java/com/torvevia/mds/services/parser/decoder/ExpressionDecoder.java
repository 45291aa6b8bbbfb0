/*
 * Rebuilds formula text from an encoded expression, whose parts are literal text, object
 * references, local prompts and @Execute calls. The public decodeExpression creates a ParserState
 * and, through the protected factory hooks, a DecoderVariables buffer and a DecoderResult. The
 * part loop appends to that buffer, and feedResult copies the text into the result only when no
 * exception escaped. Problems are recorded as errors on the ParserState and logged instead of
 * thrown. Most of the logic is in decodePrompt, which writes the positional @Prompt(...) argument
 * list and pads skipped positions with extra commas so later arguments keep their slots.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EMap;

/**
 * Class responsible for converting an encoded scalar structure into a scalar expression.
 * 
 */
public class ExpressionDecoder
{

    /**
     * Shared logger; every error or warning this class adds to a ParserState is also written here,
     * with the message only.
     */
    private static final ILogger LOGGER                  = LoggerManager.getLogger(ExpressionDecoder.class);

    /**
     * Static String containing the text to return when the reference is not found.
     */
    public static final String   UNKNOWN_REFERENCE       = "[Unknown Reference]";

    /**
     * Static String containing the text to return when the reference is NULL.
     */
    protected static final String          NULL_REFERENCE          = "[NULL Reference]";

    /**
     * Locale.
     */
    protected Locale                       pvlLocale;

    /**
     * Converts a primitive scalar structure into a scalar expression.
     * 
     * @param decodeExpression expression structure.
     * @return DecoderResult Wrapper containing a String which contains the decoded expression and a log error container.
     */
    public DecoderResult decodeExpression(EncodedExpression decodeExpression)
    {
        // The public entry starts with no prompts, so the overload below receives an empty list
        // rather than null.
        List<Prompt> availablePrompts = new ArrayList<Prompt>();
        return decodeExpression(decodeExpression, availablePrompts);
    }
    
    /**
     * Create the DecoderVariables object used to decode the expression.
     * 
     * @return the DecoderVariables object.
     */
    protected DecoderVariables createDecoderVariables()
    {
        // Hook for a subclass that needs its own variables type; it is called once per decode, so
        // no buffer is carried over from an earlier call.
        return new DecoderVariables();
    }
    
    /**
     * Create the DecoderResult object.
     * @param decoderState The parser state object.
     * @return the DecoderResult object.
     */
    protected DecoderResult createDecoderResult(ParserState decoderState)
    {
        // The decoded text starts as the empty string, and that is what a caller gets back when
        // decoding stops on a null input or an exception, because feedResult is then never
        // reached.
        return new DecoderResult("", decoderState);
    }
    
    /**
     * Finalize the decoding result.
     * @param result The decoding result.
     * @param vars The decoder variables.
     */
    protected void feedResult(DecoderResult result, DecoderVariables vars)
    {
        // Runs only after the whole part loop has finished without throwing; it copies the
        // accumulated text into the result.
        result.setDecodedExpression(vars.getDecodedExpression());
    }

    /**
     * Converts a primitive scalar structure into a scalar expression.
     * 
     * @param encodedExpression expression structure.
     * @param availablePrompts List of Prompts that can be contained in the expression.
     * @return DecoderResult Wrapper containing a String which contains the decoded expression and a log error container.
     */
    protected DecoderResult decodeExpression(EncodedExpression encodedExpression, List<Prompt> availablePrompts)
    {

        // A fresh state per call collects this call's errors and is handed to the result, so
        // callers see them without any state shared between calls.
        ParserState decoderState = new ParserState();
        DecoderVariables decoderVariables = createDecoderVariables();
        // A null prompt list is accepted and simply adds no prompts.
        if (availablePrompts != null)
        {
            decoderVariables.getAvailablePrompts().addAll(availablePrompts);
        }
        
        // The result is created before the input check, so even the null-input path returns a
        // result carrying the error rather than null.
        DecoderResult decoderResult = createDecoderResult(decoderState);
        //check input
        if (encodedExpression == null)
        {
            String errorMessage = "ExpressionDecoder.decodeExpression: encodedExpression is null";
            decoderState.addError(errorMessage);
            LOGGER.error(errorMessage);
            // Returns with the empty decoded text and exactly one recorded error.
            return decoderResult;
        }

        try
        {
            // Any runtime failure in the part loop, such as a failed cast of a referenced object,
            // ends up in the catch below.
            decodeExpression(encodedExpression, decoderState, decoderVariables);       
            feedResult(decoderResult, decoderVariables);
        }
        catch (Exception ex)
        {

            String errorMessage = "ExpressionDecoder.decodeExpression: Error during decoding!";
            // The exception itself is kept on the state, while the logger only receives the
            // message.
            decoderState.addError(errorMessage, ex);
            LOGGER.error(errorMessage);
            // feedResult was skipped, so any text already appended is dropped and the result keeps
            // its initial text.
            return decoderResult;
        }

        return decoderResult;

    }

    /**
     * Transform Expression containing references in a String with the right notation for parsing.
     * 
     * @param encodedExpression
     * @param decoderState
     * @param decoderVariables
     */
    protected void decodeExpression(EncodedExpression encodedExpression, ParserState decoderState, DecoderVariables decoderVariables)
    {
        //iterate on parsed parts
        for (ParsedPart parsedPart:encodedExpression.getParsedParts())
        {
            // Parts are written strictly in list order, each kind appending its own text to the
            // shared buffer; a part of any other kind is skipped without output or error.
            if (parsedPart instanceof ParsedTextPart)
            {
                ParsedTextPart parsedTextPart = (ParsedTextPart) parsedPart;
                // Literal text is copied unchanged, with no quoting or escaping.
                decoderVariables.append(parsedTextPart.getText());
            }
            else if (parsedPart instanceof ParsedReferencePart) //reference part
            {
                ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsedPart;

                ReferenceType referenceType = parsedReferencePart.getReferenceType();
                // Only an object that still has a container is used; a null object and a detached
                // one both take the placeholder path below.
                Object object = null;
                // test the source is not removed + check source is not null + check source container is not null
                if ((parsedReferencePart.getReferencedObject() != null)&& (parsedReferencePart.getReferencedObject().eContainer() != null))
                {
                    object = parsedReferencePart.getReferencedObject();
                }
                if (object == null)
                {
                    //create log error
                    String warningMessage = "ExpressionDecoder.decodeExpression: Failed to find a referenced object";
                    decoderState.addError(warningMessage);
                    LOGGER.warn(warningMessage);
                    // Only where, select and prompt references get a function wrapper; for any
                    // other reference type the placeholder is written bare.
                    String function = null;
                    switch (referenceType)
                    {
                        case OBJECT_WHERE:                                
                            function = "@Where(";
                            break;
                        case OBJECT_SELECT:
                            function = "@Select(";
                            break;
                        case PROMPT:
                            function = "@Prompt(";
                            break;
                        default:
                            break;
                    }
                    
                    if (function != null)
                    {
                        decoderVariables.append(function);
                    }
                    // Example: a missing OBJECT_SELECT reference yields @Select([Unknown
                    // Reference]), while a missing reference of another type yields just [Unknown
                    // Reference].
                    decoderVariables.append(UNKNOWN_REFERENCE);
                    if (function != null)
                    {
                        decoderVariables.append(')');
                    }
                    // Moves on to the next part, so one missing reference does not stop the rest
                    // of the expression from being decoded.
                    continue;
                }
                // In this class only PROMPT references produce output; the boolean returned by
                // decodeReferencedObject is ignored, so a reference of another type adds nothing
                // here.
                ReferencedObject referencedObject = new ReferencedObject(object, referenceType);
                decodeReferencedObject(decoderVariables, referencedObject);     
            }
            else if (parsedPart instanceof ParsedLocalPromptPart)
            {
                ParsedLocalPromptPart parsedLocalPromptPart = (ParsedLocalPromptPart) parsedPart;
                //prompt and list of values
                Prompt prompt = (Prompt) parsedLocalPromptPart.getPrompt();
                // A list of values given on the part takes precedence; the prompt's own list is
                // used only as a fallback.
                Lov lov = (Lov) parsedLocalPromptPart.getLov();
                if (lov == null && prompt != null && prompt.getListOfValues() != null)
                {
                    lov = prompt.getListOfValues();
                }
                
                if (prompt != null)
                {
                    if (lov != null && lov instanceof StaticLov)
                    {
                        // Only a static list is stored back on the prompt, which changes the
                        // prompt model itself; decodePrompt reads the list from the prompt, not
                        // from this local variable, so a non-static list given on the part is not
                        // used there.
                        prompt.setListOfValues(lov);
                    }
                    // The part's source expression is passed so that decodePrompt writes keywords
                    // such as Mono and Free only when the source text contained them.
                    decodePrompt(decoderVariables.getStringBuilder(),prompt, parsedLocalPromptPart.getExpression());;
                }
                else //return [Unknown Reference]
                {
                    //create log error
                    String warningMessage = "ExpressionDecoder.decodeExpression: Failed to find a prompt object";
                    decoderState.addError(warningMessage);
                    LOGGER.warn(warningMessage);
                    String function = "@Prompt(";
                    decoderVariables.append(function);
                    decoderVariables.append(UNKNOWN_REFERENCE);
                    // Example output for a local prompt part that has no prompt: @Prompt([Unknown
                    // Reference]).
                    decoderVariables.append(')');
                }
            }
            else if (parsedPart instanceof ParsedExecutePart) // @execute
            {
                String function = "@Execute(";
                decoderVariables.append(function);
                Lov lov =  (Lov) ((ParsedExecutePart) parsedPart).getReferencedLov();
                // The column index from the part is handed to decodeLov unchanged; a negative
                // value is passed through as well.
                int lovIndex =  ((ParsedExecutePart) parsedPart).getColumnIndex();
                if(lov == null)
                {
                    //create log error
                    String errorMessage = "ExpressionDecoder.decodeExpression: Failed : @execute contains a null list of values";
                    decoderState.addError(errorMessage);
                    LOGGER.warn(errorMessage);
                    // This return ends the whole loop, not just this part, so later parts are not
                    // decoded; no exception is thrown, so feedResult still publishes the text
                    // written so far.
                    return; //stop decoding without failing
                }
                // No prompt is passed and escaping is requested, unlike the prompt path, which
                // passes the prompt and no escaping.
                decodeLov(decoderVariables.getStringBuilder(), lov, null, lovIndex, true);
                decoderVariables.append(')');
            }
        }
    }

    /**
     * Returns the list of available prompts.
     * @return The list of available prompts.
     */
    protected List<Prompt> getPrompts()
    {
        return null;
    }
    
    /**
     * Decode the referenced object.
     * @param decoderVariables The transient decoder variables.
     * @param referencedObject The referenced object.
     * @return True if the referenced object was decoded.
     */
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject)
    {
        // Both the wrapper and its object must be present; otherwise false is returned and nothing
        // is written.
        if((referencedObject != null)&&(referencedObject.getReferencedObject() != null))
        {
            // Only PROMPT is handled in this class; every other reference type falls through to
            // the false return.
            switch (referencedObject.getReferenceType())
            {
            //@prompt
                case PROMPT:
                    Prompt prompt = (Prompt) referencedObject.getReferencedObject();
                    // A referenced prompt has no source text, so decodePrompt writes every
                    // optional keyword, such as Mono and Free, that applies.
                    decodePrompt(decoderVariables.getStringBuilder(), prompt, null);
                    
                    return true;
            }
        }
        return false;
    }

    /**
     * Get the representation of @prompt function for a prompt.
     * @param stringBuilder builder receiving the representation
     * @param prompt prompt to decode
     * @param promptText The prompt text.
     */
    public void decodePrompt(StringBuilder stringBuilder, Prompt prompt, String promptText)
    {
        
        // A null prompt writes nothing at all, not even the @Prompt opening.
        if (prompt == null)
        {
            return;
        }
        
        stringBuilder.append("@Prompt");
        stringBuilder.append('(');
        // Test if the container is null or contains a ParsedLocalPromptPart. In this case, we should output the prompt as a simple string.
        if ((prompt.eContainer() == null) || (prompt.eContainer() instanceof ParsedLocalPromptPart))
        {
            // Only a detached prompt or one owned by a local prompt part gets its first argument
            // in quotes; a prompt held anywhere else is written without them.
            stringBuilder.append('\'');
        }

        // *****************************************************************************************************************
        //1. question
        String promptBusinessName = null;
        String promptQuestion = null;
        promptBusinessName = prompt.getBusinessName();

        // The question is localized through UniverseHelper using the locale held in pvlLocale.
        promptQuestion = UniverseHelper.getLocalizedPromptQuestion(prompt, pvlLocale);
        boolean isLocalPrompt = true;
        // A prompt owned by a data foundation, a universe or a HANA variable is written by name
        // alone; anything else, including a detached prompt, is treated as local and gets the full
        // argument list.
        if ((prompt.eContainer() instanceof DataFoundation) || (prompt.eContainer() instanceof Universe) || (prompt.eContainer() instanceof HanaVariable))
        {
            isLocalPrompt = false;
        }
        // Local prompts always show their question; a non-local prompt falls back to the question
        // only when it has no business name.
        if (isLocalPrompt ||(promptBusinessName == null))
        {
            promptQuestion = promptQuestion.replace("''", "'");
            // Doubled quotes are collapsed first and then every quote is doubled, so both What's
            // and What''s become What''s and already escaped text is not escaped twice.
            stringBuilder.append(promptQuestion.replace("'", "''"));
        }
        else
        {
            promptBusinessName = promptBusinessName.replace("''", "'");
            // The business name gets the same quote normalization and is then passed through
            // EncodeDecodeHelper.escapeName.
            stringBuilder.append(EncodeDecodeHelper.escapeName(promptBusinessName.replace("'", "''")));
        }
        
        // Test if the container is null or contains a ParsedLocalPromptPart. In this case, we should output the prompt as a simple string.
        if ((prompt.eContainer() == null) || (prompt.eContainer() instanceof ParsedLocalPromptPart))
        {
            stringBuilder.append('\'');
        }

        // A non-local prompt stops here with a single argument: @Prompt, then the escaped business
        // name in parentheses.
        if (!isLocalPrompt)
        {
            stringBuilder.append(')');
            return;
        }
        else
        {
	        // From here on each argument has a fixed position, and the rest of the method writes
	        // them in order, separated by commas.
	        stringBuilder.append(',');

	        // *****************************************************************************************************************
	        //2. data type
	        stringBuilder.append('\'');
	        // Data type codes are NUMERIC N, STRING A, DATE D, PERCENT P, DATE_TIME DT, BOOLEAN B
	        // and KEY_STRING K; any other type leaves the quotes empty, giving ''.
	        if (prompt.getDataType() == DataType.NUMERIC)
	        {
	            stringBuilder.append('N');
	        }
	        else if (prompt.getDataType() == DataType.STRING)
	        {
	            stringBuilder.append('A');
	        }
	        else if (prompt.getDataType() == DataType.DATE)
	        {
	            stringBuilder.append('D');
	        }
	        else if (prompt.getDataType() == DataType.PERCENT)
	        {
	            stringBuilder.append('P');
	        }
	        else if (prompt.getDataType() == DataType.DATE_TIME)
	        {
	            stringBuilder.append("DT");
	        }
	        else if (prompt.getDataType() == DataType.BOOLEAN)
	        {
	            stringBuilder.append('B');
	        }  
	        else if (prompt.getDataType() == DataType.KEY_STRING)
	        {
	            stringBuilder.append("K");
	        }  
	        // A key data type that is set and not UNKNOWN follows after a colon, using the same
	        // codes except PERCENT, which gets no letter; for example, STRING with a NUMERIC key
	        // gives 'A:N'.
	        if(prompt.getKeyDataType()!=null && prompt.getKeyDataType()!=DataType.UNKNOWN)
	        {
		        stringBuilder.append(':');
		        if (prompt.getKeyDataType() == DataType.NUMERIC)
		        {
		            stringBuilder.append('N');
		        }
		        else if (prompt.getKeyDataType() == DataType.STRING)
		        {
		            stringBuilder.append('A');
		        }
		        else if (prompt.getKeyDataType() == DataType.DATE)
		        {
		            stringBuilder.append('D');
		        }
		        else if (prompt.getKeyDataType() == DataType.DATE_TIME)
		        {
		            stringBuilder.append("DT");
		        }
		        else if (prompt.getKeyDataType() == DataType.BOOLEAN)
		        {
		            stringBuilder.append('B');
		        }  
		        else if (prompt.getKeyDataType() == DataType.KEY_STRING)
		        {
		            stringBuilder.append("K");
		        }  
	        }
	        stringBuilder.append('\'');
	
	        // Example so far for a local STRING prompt asking Enter city: @Prompt('Enter
	        // city','A', with the list of values written next.
	        stringBuilder.append(',');

        // *****************************************************************************************************************
        // 3. list of values
            Lov lov=prompt.getListOfValues();
            // With neither a list of values nor a business object identifier this slot stays
            // empty, which produces two adjacent commas.
            if ( lov != null )
            {
                if (lov instanceof StaticLov)
                {
                    // If the list of values is from the data foundation or the universe,
                    // decode it by reference instead of listing its values
                    if ((lov.eContainer() instanceof DataFoundation) || (lov.eContainer() instanceof Universe))
                    {
                        // A static list owned by the data foundation or the universe is referenced
                        // by name through decodeLov instead of having its rows listed.
                        decodeLov(stringBuilder, lov, prompt, prompt.getListOfValuesMappingIndex(), false);
                    }
                    else
                    {
                        // Each row becomes one quoted entry, and braces are written only when
                        // there is at least one row, so an empty static list leaves the slot
                        // empty.
                        int size = ((StaticLov) lov).getRows().size(); 
                        if (size > 0)
                        {
                            stringBuilder.append('{');
                        }
                        String quote = String.valueOf('\'');
                        // A single quote has no special meaning in a regular expression, so the
                        // replaceAll calls below match it literally.
                        String doubleQuote = quote + quote;

                        LovColumn columnCaption = null;
                        LovColumn columnKey =null;
                        EMap<Integer, String> mapCaption = null;
                        EMap<Integer, String> mapKey = null;
                        
                        if(((StaticLov) lov).getColumns() != null && ((StaticLov) lov).getColumns().size() > 0)
                        {
                            // Captions come from the first column, and keys come from that
                            // column's key column when it has one; both are looked up by row index
                            // in the column data maps.
                            columnCaption = ((StaticLov) lov).getColumns().get(0);
                            columnKey = columnCaption.getKeyColumn();
                            mapCaption = ((StaticLovColumn) columnCaption).getData();  
                            
                            if (columnKey != null)
                                mapKey     = ((StaticLovColumn) columnKey).getData();
                        }
                        for (int i = 0; i < size; i++)
                        {
                            if (i != 0)
                            {
                                stringBuilder.append(',');
                            }
                            stringBuilder.append('\'');
                            String value = "";
                            if (mapCaption != null && mapCaption.get(i) != null)
                            {
                                // A row with no caption entry is written as ''.
                                value = mapCaption.get(i).getValue();
                            }
                            // Unlike the question text, values are not collapsed first: each
                            // single quote is doubled, so an existing pair becomes four quotes.
                            value = value.replaceAll(quote, doubleQuote);
                            stringBuilder.append(value);
                            stringBuilder.append('\'');
                                
                            // Keys
                            if (mapKey != null && mapKey.size() >= 0)
                            {
                                // With a key column each entry becomes caption:key; for example,
                                // rows x with key 1 and y'z with key 2 give {'x':'1','y''z':'2'}.
                                stringBuilder.append(':');
                                stringBuilder.append('\'');
                                String key = mapKey.get(i).getValue();
                                key = key.replaceAll(quote, doubleQuote);
                                stringBuilder.append(key);
                                stringBuilder.append('\'');
                            }

                        }

                        if (size > 0)
                        {
                            stringBuilder.append('}');
                        }
                    }
                }
                else
                {
                    // Any non-static list is written by decodeLov, together with the prompt and
                    // the prompt's mapping index.
                    decodeLov(stringBuilder, lov, prompt, prompt.getListOfValuesMappingIndex(), false);
                }
            }
            else if ((prompt.getListOfValuesBusinessObjectIdentifier() != null) && (prompt.getListOfValuesBusinessObjectIdentifier().length() > 0))
            {
                // Without a list of values, a non-empty business object identifier is written
                // through decodeBusinessObject instead.
                decodeBusinessObject(stringBuilder, prompt.getListOfValuesBusinessObjectIdentifier());
            }
        stringBuilder.append(',');
        // *****************************************************************************************************************
        // 4.selection type
            final String mono = ",Mono,";
            // These markers are searched for case-insensitively in the source text, and the
            // surrounding commas or colon mean only a whole argument matches.
            final String monoWithColon = ",Mono:";
            final String freeWithComma = ",Free,";
            final String freeWithClosePar = ",Free)";
            
            // MULTI_VALUE, INTERVAL and COMPLEX are always written; any other selection type is
            // written as Mono only when there is no source text or the source contains it, e.g.
            // ,mono, in @Prompt('Q','A',,mono,free).
            if (prompt.getSelectionType().equals(SelectionType.MULTI_VALUE))
            {
                stringBuilder.append("Multi");
            }
            else if (prompt.getSelectionType().equals(SelectionType.INTERVAL))
            {
                stringBuilder.append("Interval");
            }
            else if (prompt.getSelectionType().equals(SelectionType.COMPLEX))
            {
                stringBuilder.append("Complex");
            }
            else
            {
                if ((promptText == null)
                        || (promptText.toLowerCase(Locale.ENGLISH).contains(mono.toLowerCase(Locale.ENGLISH))) || (promptText.toLowerCase(Locale.ENGLISH).contains(monoWithColon.toLowerCase(Locale.ENGLISH))))
                {
                    stringBuilder.append("Mono");
                }
            }

            // ANY member selection mode adds the :Any suffix even when the Mono keyword itself was
            // left out.
            if (prompt.getMemberSelectionMode() == MemberSelectionMode.ANY)
            {
                stringBuilder.append(':');
                stringBuilder.append("Any");
            }

            stringBuilder.append(',');
        // *****************************************************************************************************************
        //5.Selection mode constrained|free|primary_key. 
        //  the primary key option is used when the prompt is index aware, otherwise constrained is used.
            
            if (prompt.isConstrained() && ( prompt.getListOfValues() != null || ( prompt.getListOfValuesBusinessObjectIdentifier() != null && prompt.getListOfValuesBusinessObjectIdentifier().length() > 0 ) ) )
            {
                // The constraint keyword is written only when there is a list of values or a
                // business object identifier to constrain to; an index-aware prompt writes
                // Primary_key instead of Constrained.
                stringBuilder.append(prompt.isIndexAware() ? "Primary_key" : "Constrained");
            }
            else
            {
                // Add "Free" only if there is no input expression or if it already explicitly enounced the keyword free.
                stringBuilder.append( (  promptText==null || promptText.toLowerCase(Locale.ENGLISH).contains(freeWithComma.toLowerCase(Locale.ENGLISH)) || promptText.toLowerCase(Locale.ENGLISH).contains(freeWithClosePar.toLowerCase(Locale.ENGLISH)) ) ? "Free" : ""  ) ;
            }

            // Early close: a persistent prompt whose source text did not mention Persistent, with
            // no default answer, no written user position (below -1) and no edit mask, ends right
            // after the constraint argument, so Persistent is not written.
            if (prompt.isKeepLastValues() && ( promptText==null || !promptText.toLowerCase(Locale.ENGLISH).contains("Persistent".toLowerCase(Locale.ENGLISH)) ) && (prompt.getDefaultAnswer() == null) && (prompt.getUserPosition() < -1)
                    && (prompt.getEditMask() == null))
            {
                stringBuilder.append(')');
                return;
            }
            
            // Reached whenever the early close did not apply; Persistent or Not_Persistent is then
            // written next.
            stringBuilder.append(',');

        // *****************************************************************************************************************
        //6. Persistent|NOT_PERSISTENT 
            stringBuilder.append(prompt.isKeepLastValues() ? "Persistent" : "Not_Persistent");
        // *****************************************************************************************************************
        //7. default answer
            EncodeDecodeHelper.decodeAnswerValue(stringBuilder,prompt);
            
            // A user position of -1 or more is written after the default answer as User:n; with no
            // default answer an extra comma keeps the empty default slot, so position 0 without a
            // default gives ,,User:0.
            if (prompt.getUserPosition() >= -1)
            {
                if (prompt.getDefaultAnswer() == null)
                {
                    stringBuilder.append(',');
                }
                stringBuilder.append(',');

                stringBuilder.append("User");
                stringBuilder.append(':');
                stringBuilder.append(prompt.getUserPosition());
            }
            
        // *****************************************************************************************************************
        //8. Optional  
            if (prompt.isOptional())
            {
                // Commas pad the slots before Optional: with neither a default answer nor a user
                // position it is ,,,Optional; with a default only it is ,,Optional; after a User
                // entry it is just ,Optional.
                if ((prompt.getDefaultAnswer() == null) && (prompt.getUserPosition() < -1))
                {                    
                    stringBuilder.append(',');
                }
                if (prompt.getUserPosition() < -1)
                {
                    stringBuilder.append(',');
                }
                stringBuilder.append(',');
                stringBuilder.append("Optional");
            }

        // *****************************************************************************************************************
        //9. Mask    
            String inputMask = prompt.getEditMask();
            //special case: ensure output is encolsed in simple quotes.
            if (prompt.getEditMask() != null)
            {
                // The default answer and user position slots are padded only when no User field
                // was written (below -1), as in the Optional section.
                if ((prompt.getDefaultAnswer() == null) && (prompt.getUserPosition() < -1))
                {                    
                    stringBuilder.append(',');
                }
                if (prompt.getUserPosition() < -1)
                {
                    stringBuilder.append(',');
                }
                // The mask position comes after the Optional slot, so a non-optional prompt needs
                // one more comma; with no default, no user position and not optional this gives
                // ,,,,'mask'.
                if (!prompt.isOptional())
                {
                    stringBuilder.append(',');
                }
                stringBuilder.append(',');
                stringBuilder.append('\'');
                // The mask is written between single quotes without any quote doubling.
                stringBuilder.append(inputMask);
                stringBuilder.append('\'');
            }
            
        // *****************************************************************************************************************
        //10. Not_Prompted        
            if (!prompt.isPromptToUser())
            {
                // Not_Prompted is the last argument before the closing bracket and needs no
                // padding.
                stringBuilder.append(',');
                stringBuilder.append("Not_Prompted");
            }

        //11. bracket
        stringBuilder.append(')');
        }
    }

    /**
     * Get the representation of business object.
     * @param stringBuilder builder receiving the representation
     * @param listOfValuesBusinessObjectIdentifier business object identifier
     */
    protected void decodeBusinessObject(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier)
    {

    }
    
    
    /**
     * Get the representation of the Lov
     * @param stringBuilder
     * @param lov
     * @param prompt
     * @param colIndex
     * @param escapingNeeded
     */
    protected void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex, boolean escapingNeeded)
    {

    }
    
}
