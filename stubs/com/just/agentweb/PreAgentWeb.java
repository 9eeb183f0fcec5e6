package com.just.agentweb;

/**
 * Stand-in for AgentWeb (not served): a created AgentWeb that has not loaded a page yet.
 */
public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        agentWeb.ready();
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.ready();
        agentWeb.loadUrl(url);
        return agentWeb;
    }
}
