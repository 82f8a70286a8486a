/*
 * Serializable type for an account record's expense-bearing item. It declares no fields.
 */
package kd.occ.ocbase.common.entity;

import java.io.Serializable;

/**
 * 账户记录的费用承担项
 */
public class ItemSup implements Serializable {

    private static final long serialVersionUID = 1L;
}
