// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb.DefaultWebClient): how links to other apps are handled.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DISALLOW }
}
