package androidx.lifecycle;

/**
 * lifecycle's scope extensions, merged by R8: e = LifecycleOwner.lifecycleScope, f =
 * ViewModel.viewModelScope.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static w_2 e(LifecycleOwner owner) {
        return new w_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static l6.y_2 f(ViewModel viewModel) {
        return l6.y_2.of(ViewModelKt.getViewModelScope(viewModel));
    }
}
