// Stands in for Play services' auth callback binder, which completes the task when the service
// answers.
package com.google.android.gms.internal.auth

import android.os.Binder
import tasks.TaskCompletion

/**
 * There is no onTransact here, so incoming calls never reach the callback.
 */
class J0(@JvmField val callback: TaskCompletion) : Binder()
