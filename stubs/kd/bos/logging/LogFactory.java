// Stand-in for the host platform's class: hands out loggers that write through log4j.
package kd.bos.logging;

import org.apache.log4j.Logger;

public class LogFactory {

    public static Log getLog(Class<?> clazz) {
        final Logger logger = Logger.getLogger(clazz);
        return new Log() {
            public void info(String msg) {
                logger.info(msg);
            }

            public void info(String msg, Throwable t) {
                logger.info(msg, t);
            }

            public void debug(String msg, Throwable t) {
                logger.debug(msg, t);
            }

            public void error(String msg) {
                logger.error(msg);
            }

            public void error(String msg, Throwable t) {
                logger.error(msg, t);
            }

            public void error(Throwable t) {
                logger.error(t.getMessage(), t);
            }

            public boolean isErrorEnabled() {
                return logger.isEnabledFor(org.apache.log4j.Level.ERROR);
            }
        };
    }
}
