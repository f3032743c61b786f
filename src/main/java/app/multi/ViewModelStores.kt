package app.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.f0_2

// The members of lifecycle's ViewModelStore and ViewModel that the merged provider (kind 25) calls
// by their R8 names: a is the store's map of view models by key (private in the library), b() is
// ViewModel.clear().

@Suppress("UNCHECKED_CAST")
internal val ViewModelStore.a: MutableMap<String, ViewModel>
    get() = ViewModelStore::class.java.getDeclaredField("map").also { it.isAccessible = true }.get(this) as MutableMap<String, ViewModel>

internal fun ViewModel.b() = f0_2.clear(this)
