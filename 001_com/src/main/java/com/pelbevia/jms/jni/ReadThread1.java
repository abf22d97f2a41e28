/*
 * Runnable that reads until two matching replies have been acknowledged, then checks out three
 * WriteThread1 handles, reading one reply after each, and disconnects. A failure inside the loop
 * is printed and reading continues. A failure after the loop skips the remaining steps, including
 * the disconnect.
 */
package com.pelbevia.jms.jni;

import com.pelbevia.tlq.basement.LocalBasement;

class ReadThread1 implements Runnable{
    	private TlqQCUHdl hdl;
    	private TlqId id;
    	private LocalBasement basement;
    	private TlqMessage tlqmsg0= new TlqMessage();
    	private TlqMsgOpt msgopt0 = new TlqMsgOpt();
    	int i=0;
    	
    	public void run(){
    		try{
    		while(true)
    		try{
    			msgopt0.OperateType=0;
    		System.out.println("-------**************Start  Jms_Read id:"+id);
    		int value= basement.Jms_Read(id,hdl,tlqmsg0,msgopt0, 0/*TQM_BLOCK*/);
    		// Type 7 replies get their message id printed before the common output.
    		if(msgopt0.OperateType == 7)
    			System.out.println("submessage,msgid:"+tlqmsg0.getMsgId());
    		System.out.println("Recive message:: Ansid:"+msgopt0.AnsId+"/msgcontent:"+new String(tlqmsg0.getMsgData())+"/operType"+msgopt0.OperateType+"/return value:"+value+
					"/consuemrid:"+msgopt0.ConsumerId );
    		System.out.println("===============================Jms_Read msgid is"+tlqmsg0.getMsgId());
    		if (msgopt0.AnsId.equals("-100") &&
    				msgopt0.OperateType ==1)
    		{
    			System.out.println("????????????ReciveMessage:"+new String(tlqmsg0.getMsgData())+"ConsumerId:"+msgopt0.ConsumerId);
    			// i grows before the Topic check below. If Topic is null, that check throws, so
    			// the pass still counts toward the two but no ack is sent.
    			i++;
    			TlqMsgOpt msgopt1 = new TlqMsgOpt();
    			TlqMessage tlqmsg1 = new TlqMessage();
    			tlqmsg1.setMsgId(tlqmsg0.getMsgId());
    			tlqmsg1.SrcNode = tlqmsg0.SrcNode;
    			msgopt1.AnsId = IdGen1.getNextId();
    			System.out.println("------------------Start  ack msg Ansid:"+msgopt1.AnsId+", "+i+", "+tlqmsg1.SrcNode);
    			
    			if(msgopt0.Topic.equals("topic1")){
    				msgopt1.QueName = "TLQ.SYS.BROKER.SUB";
    			}else{
    				msgopt1.QueName = "lq1";
    			}
    			msgopt1.Topic = msgopt0.Topic;
				msgopt1.AckMode = 0;
				
    			// Unlike ReadThread, the ack uses this thread's basement with WriteThread1's
    			// producer handle and sets no transaction id.
    			basement.Jms_AckMsg(id, WriteThread1.producerQcuHdl, tlqmsg1, msgopt1, 1);
    			
    			if (i==2){
    				break;
    			}
    			}
    			
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    		
    		// Each checkout gets its own AnsId and is followed by a mode-0 read on this thread's
    		// handle. The order is the consumer, the second consumer, then the producer.
    		TlqMsgOpt checkOutMsgOpt = new TlqMsgOpt();
    		checkOutMsgOpt = new TlqMsgOpt();
    		checkOutMsgOpt.AnsId = IdGen1.getNextId();
    		basement.Jms_CheckOut(id, WriteThread1.consumerQcuHdl, checkOutMsgOpt);
    		int ret = basement.Jms_Read(id,hdl,tlqmsg0,msgopt0, 0);
    		
    		checkOutMsgOpt = new TlqMsgOpt();
    		checkOutMsgOpt.AnsId = IdGen1.getNextId();
    		basement.Jms_CheckOut(id, WriteThread1.consumerQcuHdl1, checkOutMsgOpt);
    		ret = basement.Jms_Read(id,hdl,tlqmsg0,msgopt0, 0);
    		
    		checkOutMsgOpt.AnsId = IdGen1.getNextId();
    		basement.Jms_CheckOut(id, WriteThread1.producerQcuHdl, checkOutMsgOpt);
    		ret = basement.Jms_Read(id,hdl,tlqmsg0,msgopt0, 0);
    		
    		System.out.println("dis connection!");
    		// Reached only if all three checkouts and reads returned without throwing.
    		basement.Jms_DisConn(id, hdl);
    		}catch(Exception ex){ex.printStackTrace();}
    	}
    	public ReadThread1(TlqQCUHdl hdl, TlqId id, LocalBasement basement){
    		this.hdl = hdl;
    		this.id=id;
    		this.basement=basement;
    	}
      }
