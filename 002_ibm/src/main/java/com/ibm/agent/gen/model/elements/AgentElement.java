/*
 * Models one agent element of a parsed generator document as a tag node with code 2001. Children
 * named device, agentmodel and customparameter become DeviceElement, AgentModelElement and
 * CustomParameter nodes parented to it, and any other child goes to the base class. findType turns
 * an unqualified implementation attribute into a qualified class name, using the packagebase of
 * the nearest ancestor whose tag code is 11. getSuperClass falls back to a fixed reader-agent base
 * class when no superclass attribute is given.
 */
package com.ibm.agent.gen.model.elements;

import com.ibm.esc.devicekit.gen.model.elements.CustomParameter;
import com.ibm.esc.devicekit.gen.model.elements.DeviceElement;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;

import org.w3c.dom.Node;

public class AgentElement extends TagElement
{
    public AgentElement( final Node child, final TagElement parent )
    {
        super( child, parent );
    }

    public int getTagCode()
    {
        return 2001;
    }

    protected String findType()
    {

        final String type = getAttribute( "implementation" );
        // Only names with no dot are qualified here; a name that already contains a dot, or a
        // missing attribute (null), is returned as is by the final return.
        if( (type != null) && (type.indexOf( "." ) == -1) )
        {
            // walk up to the enclosing element that carries the package base
            TagElement parent = getParent();
            while( (parent != null) && (parent.getTagCode() != 11) )
            {
                parent = parent.getParent();
            }
            // With no ancestor of code 11 the base becomes the empty string; when that ancestor
            // exists, base is whatever its packagebase attribute returns, which may be null.
            String base = null;
            if( parent != null )
            {
                base = parent.getAttribute( "packagebase" );
            }
            else
            {
                base = "";
            }
            // For example, type "Foo" gives the package computed from "Foo" and the base, followed
            // by ".Foo".
            return DeviceKitUtilities.getPackageFromClassName( type, base ) + "." + type;
        }
        return getAttribute( "implementation" );
    }

    public String getSuperClass()
    {
        if( getAttribute( "superclass" ) != null )
        {
            return getAttribute( "superclass" );
        }
        else
        {
            return AgentGenerationConstants.CLASS_ABSTRACT_READER_AGENT;
        }
    }

    /**
     * Names are matched case-sensitively, and each recognized child is wrapped with this element
     * as its parent before addChild.
     */
    protected void handleChild( final Node child )
    {
        final String name = child.getNodeName();
        if( "device".equals( name ) )
        {
            handleDevice( child );
        }
        else if( "agentmodel".equals( name ) )
        {
            handleAgentModel( child );
        }
        else if( "customparameter".equals( name ) )
        {
            handleCustomParameter( child );
        }
        else
        {
            super.handleChild( child );
        }
    }

    private void handleAgentModel( final Node child )
    {
        final TagElement element = new AgentModelElement( child, this );
        addChild( element );
    }

    private void handleDevice( final Node child )
    {
        final TagElement element = new DeviceElement( child, this );
        addChild( element );
    }

    private void handleCustomParameter( final Node child )
    {
        final TagElement element = new CustomParameter( child, this );
        addChild( element );
    }
}
