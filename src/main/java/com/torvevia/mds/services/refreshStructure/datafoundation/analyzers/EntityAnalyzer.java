/*
 * Shared comparison for entities: the business name serves as label, and addModifyActions queues
 * one ModifyAction for each of business name and description that differs between this source
 * entity and the target. Renaming goes through the overridable changeName hook, which
 * TableAnalyzer extends to also regenerate join expressions.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;

public abstract class EntityAnalyzer<T extends Entity> extends DataFoundationObjectAnalyzer<T>
{
    public EntityAnalyzer(T entity)
    {
        super(entity);
    }

    @Override
    public String getLabel()
    {
        return object.getBusinessName();
    }

    @Override
    public void addModifyActions(Analyzer<T> targetAnalyzer)
    {
        super.addModifyActions(targetAnalyzer);

        final T targetEntity = targetAnalyzer.getObject();

        // businessName
        final String sourceBusinessName = object.getBusinessName();
        final String targetBusinessName = targetEntity.getBusinessName();
        if(!areIdentical(sourceBusinessName, targetBusinessName))
        {
            // Each ModifyAction receives the current target value first and the source value
            // second, followed by a display label and a type code.
            properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessName, sourceBusinessName,
                "name", "BUSINESS_NAME")
            {
                @Override
                public void run()
                {
                    changeName(targetEntity, sourceBusinessName);
                }
            });
        }

        // description
        if(!areIdentical(object.getDescription(), targetEntity.getDescription()))
        {
            // Null descriptions are shown as an empty string, and the run below writes that
            // normalized value, so a source with no description sets the target's description to
            // an empty string rather than null.
            final String sourceDescription = getDescription(object);
            final String targetDescription = getDescription(targetEntity);
            properties.addAction(0, new ModifyAction(targetAnalyzer, targetDescription, sourceDescription,
                "description", "DESCRIPTION")
            {
                @Override
                public void run()
                {
                    targetEntity.setDescription(sourceDescription);
                }
            });
        }
    }

    /**
     * Hook that applies a new business name to the target entity; subclasses can extend it.
     */
    protected void changeName(T targetEntity, String newName)
    {
        targetEntity.setBusinessName(newName);
    }

    /**
     * Returns the description of the entity, or an empty string if it has none.
     */
    private String getDescription(Entity entity)
    {
        return (entity.getDescription() == null) ? "" : entity.getDescription();
    }
}
