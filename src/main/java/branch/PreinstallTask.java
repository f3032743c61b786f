/*
 * Runnable that records a preinstall attribution string in the install metadata JSON of the
 * auto-initialised BranchInstance's preference helper. Kind 0 stores it under
 * "preinstall_campaign" and any other kind under "preinstall_partner". A null value writes
 * nothing, and a JsonDataException is logged, not thrown.
 */
package branch;

import json.JsonData;
import json.JsonDataException;

import logging.MessageMapper;

import app.conversation.render.LazyProvider;

import sdk.BranchInstance;

public final class PreinstallTask implements Runnable {
    public final int kind;
    public final PluginHost branch;
    public final String campaign;

    /**
     * The value argument is stored as campaign even for the partner kind.
     */
    public PreinstallTask(PluginHost host, String value, int kind) {
        this.kind = kind;
        this.branch = host;
        this.campaign = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LazyProvider lazyProvider = BranchInstance.getAutoInstance(this.branch.context).prefHelper;
                try {
                    JsonData installMetadata = (JsonData) lazyProvider.installMetadata;
                    if (this.campaign != null) {
                        // JsonData.put takes the value first and the key second, so this sets
                        // "preinstall_campaign" to the campaign string.
                        installMetadata.put(this.campaign, "preinstall_campaign");
                    }
                } catch (JsonDataException e) {
                    MessageMapper.logError(e.getMessage());
                }
                return;
            }
            default: {
                LazyProvider lazyProvider2 = BranchInstance.getAutoInstance(this.branch.context).prefHelper;
                try {
                    JsonData installMetadata2 = (JsonData) lazyProvider2.installMetadata;
                    if (this.campaign != null) {
                        installMetadata2.put(this.campaign, "preinstall_partner");
                    }
                } catch (JsonDataException e) {
                    MessageMapper.logError(e.getMessage());
                }
                return;
            }
        }
    }
}
