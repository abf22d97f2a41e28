/*
 * Runnable that reads until its second matching reply, acknowledging each match and then rolling
 * back after the first and committing after the second. The ack, rollback and commit use
 * WriteThread's static basement, producer handle and txid, so WriteThread must have set these
 * before a match arrives. Reads use this thread's own handle and basement.
 */
package com.pelbevia.jms.jni;

import com.pelbevia.tlq.basement.LocalBasement;

class ReadThread implements Runnable {
    	private TlqQCUHdl hdl;
    	private TlqId id;
    	private LocalBasement basement;
    	private TlqMessage tlqmsg0= new TlqMessage();
    	private TlqMsgOpt msgopt0 = new TlqMsgOpt();
    	int i=0;
    	
    	public void run(){
    	
    		while(true)
    		try{
    			msgopt0.OperateType=0;
    		System.out.println("-------**************Start  Jms_Read id:"+id);
    		int value= basement.Jms_Read(id,hdl,tlqmsg0,msgopt0, 0/*TQM_BLOCK*/);
    		tlqmsg0.parseProperties();
    		System.out.println("Recive message:: Ansid:"+msgopt0.AnsId+"/msgcontent:"+new String(tlqmsg0.getMsgData())+"/operType"+msgopt0.OperateType+"/return value:"+value+
					"/consuemrid:"+msgopt0.ConsumerId+
 					"test property:"+tlqmsg0.getStringProperty("test"));
    		System.out.println("===============================Jms_Read msgid is"+tlqmsg0.getMsgId());
    		if (msgopt0.AnsId.equals("-100") &&
    				msgopt0.OperateType ==1)
    		{
    			i++;
    			
    			TlqMsgOpt msgopt1 = new TlqMsgOpt();
    			TlqMessage tlqmsg1 = new TlqMessage();
    			
    			// The ack message carries only the read message's id and source node.
    			tlqmsg1.setMsgId(tlqmsg0.getMsgId());
    			tlqmsg1.SrcNode = tlqmsg0.SrcNode;
    			
    			msgopt1.AnsId = IdGen.getNextId();
    			System.out.println("------------------Start  ack msg Ansid:"+msgopt1.AnsId+", "+i+", "+tlqmsg1.SrcNode);
    			msgopt1.QueName = "lq1";
    			
    			msgopt1.AckMode = 0;
				
    			// The transaction id is set again on the shared producer handle before each call.
    			WriteThread.producerQcuHdl.setTransId(WriteThread.txid);
    			WriteThread.basement.Jms_AckMsg(id, WriteThread.producerQcuHdl, tlqmsg1, msgopt1, 1);
    			
    			// A fresh AnsId is drawn for the rollback or commit, separate from the ack's.
    			msgopt1.AnsId = IdGen.getNextId();
    			WriteThread.producerQcuHdl.setTransId(WriteThread.txid);
    			System.out.println("------------------Start  rollback msg Ansid:"+msgopt1.AnsId+"txid:"+WriteThread.producerQcuHdl.getTransId());
    		    // Trace: the first match gives i=1, so ack then rollback; the second gives i=2, so
    		    // ack then commit, and the break ends run.
    		    if(i==1){
    		    WriteThread.basement.Jms_Rollback(id, WriteThread.producerQcuHdl, msgopt1);
    		    }
    		    if(i==2){
    		      WriteThread.basement.Jms_Commit(id, WriteThread.producerQcuHdl, msgopt1);
    		      break;
    		    }
    			}
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    		
    	}
    	public ReadThread(TlqQCUHdl hdl, TlqId id, LocalBasement basement){
    		this.hdl = hdl;
    		this.id=id;
    		this.basement=basement;
    	}
    }
