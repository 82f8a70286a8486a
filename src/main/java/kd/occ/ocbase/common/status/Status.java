/*
 * Three document states, each rendering as its one-letter code through toString. The static
 * Status(String) lookup compares that code, not the constant name: Status("B") gives SUBMITED,
 * while Status("SUBMITED") or null gives null.
 */
package kd.occ.ocbase.common.status;

import kd.sdk.annotation.SdkDeprecated;

public enum Status {

        /* 保存 */
        SAVED("A"),
        /* 提交 */
        SUBMITED("B"),
        /*已审核*/
        AUDITED("C");

        private String _status;

        private Status(String status) {
            this._status = status;
        }

        public static Status Status(String status) {
            if (status != null) {
                for (Status _status : Status.values()) {
                    if (_status.toString().equals(status)) {
                        return _status;
                    }
                }
            }
            return null;
        }

        @Override
        @SdkDeprecated
        public String toString() {
            return this._status;
        }
}
