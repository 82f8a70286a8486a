// Stand-in for the host platform's class: the logger interface.
package kd.bos.logging;

public interface Log {

    void info(String msg);

    void info(String msg, Throwable t);

    void debug(String msg, Throwable t);

    void error(String msg);

    void error(String msg, Throwable t);

    void error(Throwable t);

    boolean isErrorEnabled();
}
