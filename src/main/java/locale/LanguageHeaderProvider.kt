package locale

/** The SDK header value lambdas under the component factory's name (selector 3: the language tag its ComponentHolder holds). */
typealias LanguageHeaderProvider = zendesk.network.SdkInfoCoroutine
