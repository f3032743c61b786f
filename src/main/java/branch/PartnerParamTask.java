/*
 * Runnable that records a partner parameter key/value in the auto-initialised BranchInstance's
 * partner parameters. Kind 0 files it under the "fb" group and any other kind under the "snap"
 * group. Nothing is stored while tracking is disabled. The value must pass the SHA-256 hash check,
 * or a warning is logged and the value is dropped.
 */
package branch;

import logging.MessageMapper;

import sdk.BranchInstance;
import sdk.PartnerParams;
import java.util.concurrent.ConcurrentHashMap;

public final class PartnerParamTask implements Runnable {
    public final int kind;
    public final PluginHost branch;
    public final String key;
    public final String value;

    public PartnerParamTask(PluginHost host, String key, String value, int kind) {
        this.kind = kind;
        this.branch = host;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // getAutoInstance uses the host's context, so the host must have its context set
                // before this runs.
                BranchInstance instance = BranchInstance.getAutoInstance(this.branch.context);
                if (!instance.tracking.disabled) {
                    PartnerParams partnerParams = (PartnerParams) instance.prefHelper.partnerParams;
                    String value = this.value;
                    // Only values that pass isSha256Hash are stored; an unhashed value is logged,
                    // not stored.
                    if (PartnerParams.isSha256Hash(value)) {
                        ConcurrentHashMap params = partnerParams.params;
                        ConcurrentHashMap map = (ConcurrentHashMap) params.get("fb");
                        if (map == null) {
                            // The inner map for a group is created on first use and registered in
                            // the outer map before the value is added.
                            map = new ConcurrentHashMap<>();
                            params.put("fb", map);
                        }
                        // A repeated key replaces the earlier value in that group.
                        map.put(this.key, value);
                    } else {
                        MessageMapper.logWarning("Invalid partner parameter passed. Value must be a SHA 256 hash.");
                    }
                }
                return;
            }
            default: {
                BranchInstance instance2 = BranchInstance.getAutoInstance(this.branch.context);
                if (!instance2.tracking.disabled) {
                    PartnerParams partnerParams2 = (PartnerParams) instance2.prefHelper.partnerParams;
                    String value2 = this.value;
                    if (PartnerParams.isSha256Hash(value2)) {
                        ConcurrentHashMap params2 = partnerParams2.params;
                        ConcurrentHashMap map2 = (ConcurrentHashMap) params2.get("snap");
                        if (map2 == null) {
                            map2 = new ConcurrentHashMap<>();
                            params2.put("snap", map2);
                        }
                        map2.put(this.key, value2);
                    } else {
                        MessageMapper.logWarning("Invalid partner parameter passed. Value must be a SHA 256 hash.");
                    }
                }
                return;
            }
        }
    }
}
