/*
 * Adapts a MethodResultSink so that postResult, postError and postFinish may be called from any
 * thread. Each call wraps the arguments in a task and posts it to a Handler on the main looper.
 * The kind picks which task classes carry them.
 */
package branch;

import actions.ActionTask;

import android.os.Handler;
import android.os.Looper;

import callbacks.CallbackTask;

import channel.MethodResultWrapper;

import handlers.PostedTask;

import plugin.MethodResultSink;

import results.ResultTask;

import app.tasks.DispatchRunnable;
import java.util.Objects;

public final class MainThreadPoster implements MethodResultWrapper {
    public final MethodResultSink branch;
    public final int kind;
    public final Handler handler;

    public MainThreadPoster(MethodResultSink sink, int kind) {
        this.kind = kind;
        // Both branches build the same main-looper Handler and keep the same sink.
        switch (kind) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                this.branch = sink;
                return;
            default:
                this.branch = sink;
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    @Override
    public final void postResult(Object obj) {
        switch (this.kind) {
            case 0:
                this.handler.post(new PostedTask(19, this, obj));
                return;
            default:
                this.handler.post(new CallbackTask(12, this, obj));
                return;
        }
    }

    @Override
    public final void postError(Object obj, String str, String str2) {
        switch (this.kind) {
            case 0:
                // For kind 0, the DatabaseTask in kind 0 calls error(obj, str, str2) on the sink
                // when it runs, catching and printing any exception.
                this.handler.post(new DatabaseTask(this, str, str2, obj, 0));
                return;
            default:
                this.handler.post(new ResultTask(this, str, str2, obj, 3));
                return;
        }
    }

    @Override
    public final void postFinish() {
        switch (this.kind) {
            case 0:
                this.handler.post(new ActionTask(7, this));
                return;
            default:
                Handler mainHandler = this.handler;
                MethodResultSink sink = this.branch;
                // A null sink fails here, on the calling thread, instead of later inside the
                // posted task on the main thread.
                Objects.requireNonNull(sink);
                mainHandler.post(new DispatchRunnable(12, sink));
                return;
        }
    }
}
