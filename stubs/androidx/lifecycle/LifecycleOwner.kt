// Stand-in for androidx.lifecycle (lifecycle-runtime-ktx: lifecycleScope), which no registry here serves.
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A scope on the main thread that is cancelled when the owner is destroyed. */
val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = lifecycle.coroutineScope

val Lifecycle.coroutineScope: CoroutineScope
    get() {
        (internalScopeRef.get() as CoroutineScope?)?.let { return it }
        val scope = CoroutineScope(SupervisorJob() + MainThreadDispatcher)
        if (!internalScopeRef.compareAndSet(null, scope)) {
            return internalScopeRef.get() as CoroutineScope
        }
        if (currentState == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (currentState <= Lifecycle.State.DESTROYED) {
                        removeObserver(this)
                        scope.cancel()
                    }
                }
            })
        }
        return scope
    }

/** Runs at once on the main thread, else posts to it. */
internal object MainThreadDispatcher : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
