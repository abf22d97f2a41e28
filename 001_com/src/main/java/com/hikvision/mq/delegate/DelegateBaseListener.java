/*
 * Common base for the delegate listeners. It takes the event-type subscription, the type
 * configuration and the handler from InitContext. It converts each incoming JMS message with the
 * injected IMessageConvert and passes any non-null result to the subclass's onMessage(Object). It
 * also provides the subscription filter and the event-type remapping that subclasses use.
 */
package com.hikvision.mq.delegate;

import com.hikvision.mq.client.HandlerData;
import com.hikvision.mq.config.EventTypeConfig;
import com.hikvision.mq.convert.IMessageConvert;
import com.hikvision.start.InitContext;

import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DelegateBaseListener implements IDelegateListener {

	private final Logger log = LoggerFactory.getLogger(DelegateBaseListener.class);

	/** 订阅的报警信息 **/
	private List<Integer> includeEventTypes;
	/** Message 转换类 **/
	private IMessageConvert messageConvert;
	/** 转换类型 **/
	private int type;

	protected EventTypeConfig eventTypeConfig;

    /** 报警事件回调处理者 **/
	protected  HandlerData handlerData;

	/**
	 * 监听中转类
	 * @param initContext
	 */
	public DelegateBaseListener(InitContext initContext) {
		this.includeEventTypes = initContext.getListenerEventTypes();
		this.eventTypeConfig = initContext.getEventTypeConfig();
		this.handlerData = initContext.getHandlerData();
		this.type = initContext.getType();
	}

	@Override
	public void onMessage(Message message) {
		// setMessageConvert must run before messages arrive, and nothing is converted while there
		// is no handler. Only JMSException is caught here. Runtime exceptions from a converter,
		// such as HppConverter given a message that isn't a BytesMessage, reach the caller.
		try {
            if (handlerData != null) {
                Object msg = messageConvert.fromMessage(message);
                if (msg != null) {
                    // 各个监听类实现
                    onMessage(msg);
                }
            }
		} catch (JMSException e) {
			log.error("onMessage(Message message) 失败", e);
		}
	}

	/**
	 * 各个监听类实现
	 * @param msg
	 */
	public abstract void onMessage(Object msg);

	/**
	 * 是否存在订阅的事件中
	 *
	 * @param eventType
	 * @return
	 */
	public boolean isInclude(int eventType) {
		// A null or empty subscription accepts every type. Otherwise a list of [1, 2], for
		// example, accepts 2 and rejects 3.
		if (includeEventTypes == null || includeEventTypes.size() == 0) {
			return true;
		} else {
			if(includeEventTypes.contains(eventType)){
				return true;
			}
			return false;
		}

	}

    /**
     * 映射枚举类型
     * @param eventType
     * @return
     */
	public Integer mapType(Integer eventType){
	    if(eventType == null){
	        return eventType;
        }
		// Only an all-digit mapping replaces the type. NumberUtils.isDigits rejects null, empty
		// and signed text such as "-5", so those keep the original type. A digit string too large
		// for an int makes toInt return 0.
		String mapType = eventTypeConfig.mapType(eventType.toString());
		if(NumberUtils.isDigits(mapType)){
		    return NumberUtils.toInt(mapType);
        }
		return eventType;
	}

	@Override
	public void setMessageConvert(IMessageConvert messageConvert) {
		this.messageConvert = messageConvert;
	}

	public List<Integer> getIncludeEventTypes() {
		return includeEventTypes;
	}

	public void setIncludeEventTypes(List<Integer> includeEventTypes) {
		this.includeEventTypes = includeEventTypes;
	}

	public IMessageConvert getMessageConvert() {
		return messageConvert;
	}

	public EventTypeConfig getEventTypeConfig() {
		return eventTypeConfig;
	}

	public void setEventTypeConfig(EventTypeConfig eventTypeConfig) {
		this.eventTypeConfig = eventTypeConfig;
	}

	public int getType() {
		return type;
	}

}
