/*
 * Maps enable codes "1" and "0" to ENABLE and DISABLE, each carrying display text from a
 * MultiLangEnumBridge. A stored code can be turned into that text or tested for the disabled
 * state, and printing a constant produces its code.
 */
package kd.occ.ocbase.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 是否可用枚举类
 *
 */
public enum EnableStatusEnum {
        /**
         *可用
         */
        ENABLE(new MultiLangEnumBridge("可用","EnableStatusEnum_0","occ-ocbase-common"),"1"),
        /**
         *禁用
         */
        DISABLE(new MultiLangEnumBridge("禁用","EnableStatusEnum_1","occ-ocbase-common"),"0");

        private MultiLangEnumBridge bridge = null;
        private String value;

        EnableStatusEnum(MultiLangEnumBridge bridge,String value) {
            this.bridge = bridge;
            this.value = value;
        }

        public String getName(){
            return bridge.loadKDString();
        }

        @SdkDeprecated
        public String getValue() {
            return value;
        }

        /**
         * Stops at the first match, e.g. "0" gives the DISABLE text; unknown or null codes give
         * null.
         */
        public static String getName(String value) {
            String name = null;
            for (EnableStatusEnum status:values()){
                if(status.getValue().equals(value)){
                    name = status.bridge.loadKDString();
                    break;
                }
            }
            return name;
        }

        /**
         * Only the exact code "0" counts as disabled, so "1" gives false.
         */
        public static boolean isDisable(String enableStatus) {
            return StringUtils.equals(DISABLE.getValue(), enableStatus);
        }

        /**
         * Returns the code, so concatenating or printing ENABLE yields "1" rather than "ENABLE".
         */
        @SdkDeprecated
        @Override
        public String toString() {
                return value;
        }
        }
