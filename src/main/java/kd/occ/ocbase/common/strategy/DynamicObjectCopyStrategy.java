package kd.occ.ocbase.common.strategy;

/**
 * 动态对象复制策略.
 */
public interface DynamicObjectCopyStrategy {

    /**
     * 目标字段取什么值: Boolean.TRUE 复制来源同名字段, Boolean.FALSE 跳过, 其他值直接写入.
     *
     * @param targetKey 目标字段
     * @return 复制方式或要写入的值
     */
    Object copyWhat(String targetKey);
}
