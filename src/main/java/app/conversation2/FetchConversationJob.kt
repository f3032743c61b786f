/*
 * Posts the request's payload with the text; a request that is not a PostbackConfig throws
 * ClassCastException.
 */
package app.conversation2

import app.compat.ImageLoadConfig

internal suspend inline fun ConversationViewModel.fetchConversationId(request: ImageLoadConfig, text: String) = lorlaVexApi.postback((request as PostbackConfig).payload, text)
