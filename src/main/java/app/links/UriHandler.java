package app.links;

/** The uri handler (app.proactive.UriHandler) under the name the conversation screen's coordinator holds it. */
public interface UriHandler extends app.proactive.UriHandler {
}
