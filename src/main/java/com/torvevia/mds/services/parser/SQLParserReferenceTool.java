/*
 * Resolves the prompts that an encoded expression refers to into Prompt objects of a data
 * foundation. getPrompts first asks getPromptUuids for the distinct prompt identifiers in the
 * expression's reference parts, then matches each one against the foundation's prompts, so the
 * result follows the order in which the expression first mentions each prompt.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SQLParserReferenceTool {

    public static List<Prompt> getPrompts(DataFoundation dataFoundation, final EncodedExpression dfExpression) {
        if(dfExpression == null){
            // A null expression yields the shared immutable empty list, so callers must not add to
            // the result in that case.
            return Collections.emptyList();
        }

        List<String> promptIds = getPromptUuids(dfExpression);
        List<Prompt> prompts = new ArrayList<Prompt>(promptIds.size());

        // Ids with no matching prompt are dropped, and every foundation prompt whose identifier
        // matches is added, so ids P1, P2 list P1's matches before P2's.
        for(String  promptId : promptIds) {
            for(Prompt prompt : dataFoundation.getPrompts()) {
                if(promptId.equals(prompt.getIdentifier())){
                    prompts.add(prompt);
                }
            }
        }

        return prompts;
    }

    private static List<String> getPromptUuids(EncodedExpression encodedExpression) {
        List<String> prompts = new ArrayList<String>();
        for (ParsedPart parsedPart : encodedExpression.getParsedParts()) {
            if (!(parsedPart instanceof ParsedReferencePart)) {
                continue;
            }

            ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsedPart;
            if (parsedReferencePart.getReferenceType() != ReferenceType.PROMPT) {
                continue;
            }

            String promptUuid = EncodeDecodeHelper.getIdentifier(parsedReferencePart.getReferencedObject());
            // Only the first occurrence is kept, so references to P1, P2, P1 give [P1, P2].
            if (!prompts.contains(promptUuid)) {
                prompts.add(promptUuid);
            }
        }
        return prompts;
    }
}
