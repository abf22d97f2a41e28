package com.hikvision.mq;

/**
 * mq组件接口
 */
public interface IMqComponent {
	
	/**
	 * mq启动接口
	 */
	public void start();
	
	/**
	 * mq停止接口
	 */
	public void stop();
	
	/**
	 * mq重启接口
	 */
	public void restart();
	
	/**
     * mq销毁接口
     */
	public void destory();
	
	/**
	 * mq连接
	 */
	public void connect();

}
