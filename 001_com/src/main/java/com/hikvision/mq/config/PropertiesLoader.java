/*
 * Loads property files from the classpath and reads values from them with null-tolerant lookups.
 */
package com.hikvision.mq.config;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 配置加载
 */
public class PropertiesLoader {

    private static final Logger log = LoggerFactory.getLogger(PropertiesLoader.class);

    /**
     * 加载配置文件
     * 
     * @param fileName
     * @return
     */
    public static Properties load(String fileName) {
        if (StringUtils.isBlank(fileName)) {
            throw new IllegalArgumentException("fileName value is error");
        }
        Properties p = null;
        // A name without a leading slash resolves against this class's package, so
        // "eventType.properties" is read from com/hikvision/mq/config/eventType.properties; a
        // missing resource returns null.
        try (InputStream in = PropertiesLoader.class.getResourceAsStream(fileName)) {
            if (in != null) {
                p = new Properties();
                p.load(in);
            }

        } catch (Exception e) {
            // The exception itself is not logged, and null, or a Properties partly filled before
            // the error, is returned.
            log.error("load file[{}] error", fileName);
        }

        return p;
    }

    /**
     * 获取配置中的值
     * 
     * @param p
     * @param key
     * @return
     */
    public static String getValue(Properties p, String key) {
        if (p == null || key == null) {
            return null;
        }
        return p.getProperty(key);
    }

    /**
     * 获取配置的值
     * 
     * @param p
     * @param key
     * @param defaultValue
     * @return
     */
    public static String getValue(Properties p, String key, String defaultValue) {
        if (p == null || key == null) {
            // A null Properties or key returns null rather than defaultValue; only a missing key
            // yields the default, e.g. getValue(p, "x", "0") gives "0" when p has no "x".
            return null;
        }
        String v = p.getProperty(key);
        if (v == null) {
            return defaultValue;
        } else {
            return v;
        }
    }

}
