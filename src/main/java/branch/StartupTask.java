/*
 * Runnable with two startup jobs. Kind 0 resets the shared BranchInstance's stored user state: it
 * sets the identity to "bnc_no_value", zeroes each bucket's total and balance counters, empties
 * the bucket list, and clears the link cache and request queue. Any other kind runs emoji loading
 * inside a trace section, and only if an EmojiLoader instance already exists.
 */
package branch;

import android.os.Trace;

import emoji.EmojiLoader;

import java.util.ArrayList;

import app.conversation.render.LazyProvider;

import sdk.BranchInstance;

import tracing.TraceHelper;

public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        boolean hasInstance = false;
        switch (this.kind) {
            case 0:
                BranchInstance instance = BranchInstance.getInstance();
                LazyProvider lazyProvider = instance.prefHelper;
                lazyProvider.setString("bnc_identity", "bnc_no_value");
                ArrayList<String> buckets = lazyProvider.getBuckets();
                for (String str : buckets) {
                    ArrayList list = lazyProvider.getBuckets();
                    if (!list.contains(str)) {
                        list.add(str);
                        lazyProvider.setBuckets(list);
                    }
                    // Each bucket's two counters are keyed by its name, for example bucket
                    // "credits" resets "bnc_total_base_credits" and "bnc_balance_base_credits" to
                    // 0.
                    lazyProvider.setInteger(0, "bnc_total_base_" + str);
                    lazyProvider.setInteger(0, "bnc_balance_base_" + str);
                }
                // The bucket list is emptied only after the loop, because the loop needs the
                // bucket names to build the counter keys.
                lazyProvider.setBuckets(new ArrayList());
                instance.linkCache.clear();
                instance.requestQueue.clear();
                return;
            default:
                try {
                    int apiLevel = TraceHelper.apiLevel;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // get() is called only when the static instance is already set; without one,
                    // this kind only opens and closes the trace section.
                    if (EmojiLoader.instance != null) {
                        hasInstance = true;
                    }
                    if (hasInstance) {
                        EmojiLoader.get().load();
                    }
                    return;
                } finally {
                    int apiLevel = TraceHelper.apiLevel;
                    // Ending the section in finally keeps beginSection and endSection paired even
                    // if loading throws.
                    Trace.endSection();
                }
        }
    }
}
