/*
 * Extends BaseSubItem with a policy id and a policy entry id, both long values that stay 0 until
 * their setters are called.
 */
package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class PolicySubItem extends BaseSubItem {
    /**
     * 政策id
     */
    private long policyId = 0;

    /**
     * 政策entryid
     */
    private long policyEntryId = 0;
    public long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(long policyId) {
        this.policyId = policyId;
    }

    public long getPolicyEntryId() {
        return policyEntryId;
    }

    public void setPolicyEntryId(long policyEntryId) {
        this.policyEntryId = policyEntryId;
    }

}
