/*
 * Serializable base type for customer info. It declares no fields, so toString always prints the
 * same fixed text.
 */
package kd.occ.ocbase.common.pojo.dto.member.user;

import java.io.Serializable;

/**
 * 客户信息基类
 */
public class SplitNumberAndOrgIdDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "SplitNumberAndOrgIdDTO []";
    }
}
