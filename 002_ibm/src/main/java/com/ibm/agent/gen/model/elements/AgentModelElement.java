/*
 * Tag node with code 2003 that AgentElement creates for each agentmodel child. Its superclass is
 * the superclass attribute when present, otherwise the abstract RFID reader class constant.
 */
package com.ibm.agent.gen.model.elements;

import com.ibm.esc.devicekit.gen.model.elements.TagElement;

import org.w3c.dom.Node;

public class AgentModelElement extends TagElement
{
    public AgentModelElement( final Node child, final TagElement parent )
    {
        super( child, parent );
    }

    public int getTagCode()
    {
        return 2003;
    }

    public String getSuperClass()
    {
        if( getAttribute( "superclass" ) != null )
        {
            return getAttribute( "superclass" );
        }
        else
        {
            return AgentGenerationConstants.CLASS_ABSTRACT_RFID_READER;
        }
    }

}
