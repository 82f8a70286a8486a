package kd.occ.ocbase.common.pojo;

/**
 * 电子券入参包装基类
 */
public class TicketParamVO {
}
