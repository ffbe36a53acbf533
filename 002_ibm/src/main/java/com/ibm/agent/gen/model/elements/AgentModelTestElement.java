/*
 * Tag node with code 2004 that AgentTestElement creates for each agentmodeltest child; it adds no
 * behavior of its own.
 */
package com.ibm.agent.gen.model.elements;

import com.ibm.esc.devicekit.gen.model.elements.TagElement;

import org.w3c.dom.Node;

public class AgentModelTestElement extends TagElement
{
    public AgentModelTestElement( final Node child, final TagElement parent )
    {
        super( child, parent );
    }

    public int getTagCode()
    {
        return 2004;
    }

}
