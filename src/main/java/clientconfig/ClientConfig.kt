package clientconfig

import storage.ClientStorage
import zendesk.auth.SdkComponentFactory
import zendesk.auth.SdkServiceFactory

/** The SDK's setup: what it is set up with, the maker of its network services and of its JSON mapper. */
class ClientConfig(
    @JvmField val storage: ClientStorage,
    @JvmField val services: SdkServiceFactory,
    @JvmField val json: SdkComponentFactory,
)
