/*
 * Maps event type keys to values read from two property files, where entries in the extend file
 * override same-named entries in the base file.
 */
package com.hikvision.mq.config;

import java.util.Properties;

/**
 * 事件类型配置
 */
public class EventTypeConfig {

    private Properties config = null;

    public EventTypeConfig() {
    }

    public void init() {
        config = PropertiesLoader.load("eventType.properties");
        Properties extendConfig = PropertiesLoader.load("extend_eventType.properties");
        if (config != null) {
            if (extendConfig != null) {
                config.putAll(extendConfig);
            }
        } else {
            config = extendConfig;
        }
    }

    /**
     * 映射事件类型
     * 
     * @param type
     * @return
     */
    public String mapType(String type) {
        // Returns null before init, when both files are missing, or when the key is absent.
        return PropertiesLoader.getValue(config, type);
    }

}
