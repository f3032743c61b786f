package zendesk.auth

import androidx.lifecycle.ViewModel

/** The view model the SDK's fixed ViewModelProvider.Factory (SdkComponentFactory) makes: it holds nothing. */
class DefaultViewModel : ViewModel()
