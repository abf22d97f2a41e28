/*
 * Base for the message converters: it stores an integer type, which subclasses set with setType
 * and read with getType to choose a parsing path, and it provides one XML parser that they all
 * share.
 */
package com.hikvision.mq.convert;

import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public abstract class AbstractConvert implements IMessageConvert {
    private int type;

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    /**
     * 解析XML字符串，禁止解析外部实体
     */
    protected Document parseXmlText(String text) throws DocumentException, SAXException {
        SAXReader reader = new SAXReader();
        // Both external entity features are switched off before read(), so entity references in
        // message text are not loaded from outside resources.
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        return reader.read(new StringReader(text));
    }
}
