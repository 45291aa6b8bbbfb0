/*
 * Decodes references in MDX expressions, trying first a UniverseDecoder built on the given
 * universe.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.universe.Universe;

import java.util.Locale;

/**
 * Decodes MDX expressions of a universe: references to business items are written as @Select and
 * @Where calls, prompts as @Prompt calls.
 */
public class UniverseMDXDecoder extends ExpressionDecoder
{
    private final UniverseDecoder universeDecoder;

    public UniverseMDXDecoder(Universe universe, Locale pvlLocale)
    {
        this.universeDecoder = new UniverseDecoder(universe);
        this.pvlLocale = pvlLocale;
    }

    @Override
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject)
    {
        // The || stops at the first decoder that returns true, so the base ExpressionDecoder sees
        // only references the universe decoder did not write.
        return universeDecoder.decodeReferencedObject(decoderVariables, referencedObject)
                || super.decodeReferencedObject(decoderVariables, referencedObject);
    }
}
