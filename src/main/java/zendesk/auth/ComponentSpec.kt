package zendesk.auth

/** A component description that one SdkComponentFactory constructor takes (and ignores); nothing reads it. */
class ComponentSpec
