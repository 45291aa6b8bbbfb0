/*
 * Builds the parsed-part list of an EncodedExpression by appending to the list that getParsedParts
 * returns, creating each part through ExpressionFactory.eINSTANCE. Text, references and local
 * prompts are appended in call order, so callers must add them in the order they occur in the
 * expression. Consecutive text is merged into one ParsedTextPart.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import org.eclipse.emf.ecore.EObject;

/**
 * Appends parts to encoded expressions.
 */
public final class ParsedPartTools
{
    private ParsedPartTools()
    {
    }

    /**
     * Appends text; it joins the last part when that is text too. Empty text adds nothing.
     */
    public static void addTextPart(EncodedExpression encodedExpression, String text)
    {
        if (text == null || text.length() == 0)
        {
            return;
        }
        int size = encodedExpression.getParsedParts().size();
        ParsedPart last = size == 0 ? null : encodedExpression.getParsedParts().get(size - 1);
        // With merging, adding 'a' and then 'b' leaves one part 'ab', so two text parts never sit
        // side by side.
        if (last instanceof ParsedTextPart)
        {
            ParsedTextPart lastText = (ParsedTextPart) last;
            lastText.setText(lastText.getText() + text);
            return;
        }
        ParsedTextPart part = ExpressionFactory.eINSTANCE.createParsedTextPart();
        part.setText(text);
        encodedExpression.getParsedParts().add(part);
    }

    public static ParsedReferencePart addReferencePart(EncodedExpression encodedExpression, ReferenceType referenceType,
            EObject referencedObject)
    {
        ParsedReferencePart part = ExpressionFactory.eINSTANCE.createParsedReferencePart();
        part.setReferenceType(referenceType);
        part.setReferencedObject(referencedObject);
        encodedExpression.getParsedParts().add(part);
        return part;
    }

    /**
     * Appends a prompt defined in the expression itself, with the text of its call (from the start
     * to the end index, both included).
     */
    public static void addLocalPromptPart(EncodedExpression encodedExpression, Prompt prompt, Lov lov, int startIndex,
            int endIndex)
    {
        ParsedLocalPromptPart part = ExpressionFactory.eINSTANCE.createParsedLocalPromptPart();
        // endIndex is inclusive, so passing the index of a closing ')' keeps that bracket: start 4
        // and end 13 store 10 characters, and indexes outside the expression make substring throw.
        part.setExpression(encodedExpression.getExpression().substring(startIndex, endIndex + 1));
        part.setPrompt(prompt);
        part.setLov(lov);
        encodedExpression.getParsedParts().add(part);
    }
}
