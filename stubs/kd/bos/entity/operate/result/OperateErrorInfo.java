// Stand-in for the host platform's class: an error of an operation on one record.
package kd.bos.entity.operate.result;

public class OperateErrorInfo implements IOperateInfo {

    private String message;

    private Object pkValue;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getPkValue() {
        return pkValue;
    }

    public void setPkValue(Object pkValue) {
        this.pkValue = pkValue;
    }

    /** 字符串形式即错误信息 */
    @Override
    public String toString() {
        return message;
    }
}
