// Stand-in for the host platform's class: one message of an operation, for one record (or none).
package kd.bos.entity.operate.result;

public interface IOperateInfo {

    String getMessage();

    Object getPkValue();
}
