package com.torvevia.mds.resource.migration;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * Abstract task {@link AbstractMigrationTask} Abstract task.
 * 
 */
public abstract class AbstractMigrationTask implements MigrationAction
{

    /**
     * Content of passed action. It is a xml structure (actually an EObject) that correspond to the content load from xml
     * file during action parsing.
     */
    private AnyType content;

    /**
     * Identifier of the element to migrate 
     */
    private String identifier;

    /**
     * Parent of the eobject which is referenced by the action.
     */
    private EObject parent;

    /**
     * True if this task is for an unknown metamodel
     */
    private boolean unknown = true;

    /**
     * @return True if this task is for an unkown metaModel, false otherwise
     */
    @Override
    public boolean isUnknown()
    {
        // Starts as true, so a task counts as being for an unknown metamodel until
        // setUnkown(false) is called.
        return unknown;
    }

    /**
     * @param unknown True if this task is for an unkown metamodel
     */
    public void setUnkown(boolean unknown)
    {
        // This setter is not part of the overridden methods, so it is reachable only through this
        // class type.
        this.unknown = unknown;
    }

    /**
     * @return the content
     */
    public AnyType getContent()
    {
        return content;
    }

    /**
     * @param content the content to set
     */
    @Override
    public void setContent(AnyType content)
    {
        this.content = content;
    }

    /**
     * @return the identifier
     */
    @Override
    public String getIdentifier()
    {
        return identifier;
    }

    /**
     * @param identifier the identifier to set
     */
    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    /**
     * @return the parent
     */
    public EObject getParent()
    {
        return parent;
    }

    /**
     * @param parent the parent to set
     */
    @Override
    public void setParent(EObject parent)
    {
        // This is the parent of the object the action refers to, not a parent of the task itself.
        this.parent = parent;
    }


}
