/*
 * Runnable that reads from a LocalBasement forever in mode 1. It prints each reply's content,
 * consumer id and "test" property, and counts replies whose AnsId and OperateType pass the check
 * at the end.
 */
package com.pelbevia.jms.jni;

import com.pelbevia.tlq.basement.LocalBasement;

class ReadMessageThread implements Runnable {
	private TlqQCUHdl hdl;

	private TlqId id;

	private LocalBasement basement;

	private TlqMessage tlqmsg0 = new TlqMessage();
	private TlqMsgOpt msgopt0 = new TlqMsgOpt();
	int i = 0;

	public void run() {
		System.out.print("start message read");
		while (true) {
			try {

				msgopt0.OperateType = 0;
				System.out.println("-------**************Start  message Jms_Read id:" + id);
				int value = basement.Jms_Read(id, hdl, tlqmsg0, msgopt0,
						1 /* TQM_NOSUB_BLOCK */);
				tlqmsg0.parseProperties();
				// new String decodes the message bytes with the platform default charset.
				System.out.println("Recive message:: Ansid:" + msgopt0.AnsId + "/msgcontent:"
						+ new String(tlqmsg0.getMsgData()) + "/operType" + msgopt0.OperateType + "/return value:"
						+ value + "/consuemrid:" + msgopt0.ConsumerId + 
						"test property:"+tlqmsg0.getStringProperty("test"));
				System.out.println("===============================Jms_Read msgid is" + tlqmsg0.getMsgId());
				if (msgopt0.AnsId.equals("-100") && msgopt0.OperateType == 1) {
					// i only grows and is only printed; it never stops the loop.
					i++;
					System.out.println("++++RECEIVE MSG: " + (i));                
				}
			} catch (Exception e) {
				// Failures are printed and the next read follows.
				e.printStackTrace();
			}
		}
	}

	public ReadMessageThread(TlqQCUHdl hdl, TlqId id, LocalBasement basement) {
		this.hdl = hdl;
		this.id = id;
		this.basement = basement;
	}
}
