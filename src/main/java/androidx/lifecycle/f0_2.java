/*
 * Static helpers that sit in androidx.lifecycle's package, which is what lets clear reach
 * ViewModel.clear.
 */
package androidx.lifecycle;

/**
 * lifecycle's scope extensions, merged by R8: e = LifecycleOwner.lifecycleScope, f =
 * ViewModel.viewModelScope, a = LegacySavedStateHandleController.attachHandleIfNeeded; clear is
 * ViewModel.clear(), which the library keeps to its package.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static w_2 e(LifecycleOwner owner) {
        // Each call makes a new w_2, but every one wraps the owner's own lifecycleScope.
        return new w_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static l6.y_2 f(ViewModel viewModel) {
        // l6.y_2.of wraps the view model's viewModelScope.
        return l6.y_2.of(ViewModelKt.getViewModelScope(viewModel));
    }

    public static void a(ViewModel viewModel, androidx.savedstate.SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }

    public static void clear(ViewModel viewModel) {
        viewModel.clear();
    }
}
