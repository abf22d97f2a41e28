package com.hikvision.mq.util;

import org.slf4j.LoggerFactory;

/**
 * 日志工具类
 */
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Joins the parts, in order, into one line logged at error level on the logger of clazz.
     *
     * @param clazz 日志所属类
     * @param parts 日志内容
     */
    public static void logError(Class<?> clazz, Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        LoggerFactory.getLogger(clazz).error(text.toString());
    }
}
