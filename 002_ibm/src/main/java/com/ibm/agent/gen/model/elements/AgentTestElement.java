/*
 * Tag node with code 2002. Its agent and agentmodeltest children become AgentElement and
 * AgentModelTestElement nodes parented to it, and other children are left to the base class. Its
 * superclass is always the fixed agent test constant, with no attribute override.
 */
package com.ibm.agent.gen.model.elements;

import com.ibm.esc.devicekit.gen.model.elements.TagElement;

import org.w3c.dom.Node;

public class AgentTestElement extends TagElement
{
    public AgentTestElement( final Node child, final TagElement parent )
    {
        super( child, parent );
    }

    protected void handleChild( final Node child )
    {
        final String name = child.getNodeName();
        if( "agent".equals( name ) )
        {
            handleAgent( child );
        }
        else if( "agentmodeltest".equals( name ) )
        {
            handleAgentModelTest( child );
        }
        else
        {
            super.handleChild( child );
        }
    }

    public int getTagCode()
    {
        return 2002;
    }

    public String getSuperClass()
    {
        return AgentGenerationConstants.CLASS_AGENT_TEST_SUPERCLASS;
    }

    private void handleAgent( final Node child )
    {

        final TagElement element = new AgentElement( child, this );
        addChild( element );
    }

    /**
     * This is protected, unlike handleAgent, so a subclass can override it to build a different
     * node for agentmodeltest children.
     */
    protected void handleAgentModelTest( final Node child )
    {

        final TagElement element = new AgentModelTestElement( child, this );
        addChild( element );
    }
}
