/*
 * Runnable that loops forever, reading from a LocalBasement with the given handle and id into one
 * reused message and option pair and printing each reply; run never returns.
 */
package com.pelbevia.jms.jni;

import com.pelbevia.tlq.basement.LocalBasement;
import com.pelbevia.tmqi.io.PacketType;

class ReadAckThread implements Runnable{
    	private TlqQCUHdl hdl;
    	private TlqId id;
    	private LocalBasement basement;
    	private TlqMessage tlqmsg0= new TlqMessage();
    	private TlqMsgOpt msgopt0 = new TlqMsgOpt();
    	int i=0;
    	
    	public void run(){
    		System.out.println("start ack read");
    		while(true)
    		try{
    			// Reset before every read, so an OperateType left by the previous pass is not
    			// printed again if the read leaves it unchanged.
    			msgopt0.OperateType=0;
    		System.out.println("-------**************Start  ack Jms_Read id:"+id);
    		int value= basement.Jms_Read(id,hdl,tlqmsg0,msgopt0, 0/*TQM_BLOCK*/);
    		tlqmsg0.parseProperties();
    		   
    		System.out.println("Recive commandAck<Ansid:"+msgopt0.AnsId+
    							"/operType:"+PacketType.getString(msgopt0.OperateType)+
    							"/return value:"+value);
    		   
    		if (msgopt0.AnsId.equals("-100") &&
    				msgopt0.OperateType ==1)
    		{
    			System.out.println("??????Receive Message????");
    			}
    		}catch(Exception e){
    			// Any failure, including a null AnsId in the check above, is printed and the loop
    			// goes on.
    			e.printStackTrace();
    		}
    		
    	}
    	public ReadAckThread(TlqQCUHdl hdl, TlqId id, LocalBasement basement){
    		this.hdl = hdl;
    		this.id=id;
    		this.basement=basement;
    	}
      }
