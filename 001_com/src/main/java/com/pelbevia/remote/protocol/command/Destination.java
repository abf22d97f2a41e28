/*
 * Abstract base for queue and topic destinations, pairing a name with an int type whose bits mark
 * queue, topic and temporary. createDestination reads those bits to pick one of four concrete
 * subclasses. getDestinationClass maps the runtime subclass back to a class name.
 */
package com.pelbevia.remote.protocol.command;

public abstract class Destination implements DataStructure {

    public static final int DEST_TYPE_QUEUE = 1;
    public static final int DEST_TYPE_TOPIC = 2;
    public static final int DEST_TEMP = 16;

    protected String DestinationName;
    protected String DestinationClass;
    protected byte[] propertyData;

    protected int DestinationType;

    public byte[] getPropertyData() {
    	return propertyData;
        }

        public void setPropertyData(byte[] propertyData) {
    	this.propertyData = propertyData;
    }

    /**
     * The result comes from the runtime type, not from the DestinationClass field. Any subclass
     * other than the first three falls through to the temporary topic name.
     */
    public String getDestinationClass() {
    	if(this instanceof TmqiQueue)
    		return "com.pelbevia.tmqi.Queue";
    	else if(this instanceof TmqiTempQueue)
    		return "com.pelbevia.tmqi.jmsclient.TemporaryQueueImpl";
    	else if(this instanceof TmqiTopic)
    		return "com.pelbevia.tmqi.Topic";
    	else//this instanceof TmqiTempTopic
    		return "com.pelbevia.tmqi.jmsclient.TemporaryTopicImpl";
    }

    public void setDestinationClass(String destinationClass) {
    	DestinationClass = destinationClass;
        }
	
    public Destination() {
	super();
    }

    protected Destination(String destinationName) {
	super();
	DestinationName = destinationName;
    }

    /**
     * Queue is tested before topic, so a type with both bits set, such as 3, yields a queue. A
     * type of 17 (queue plus temporary) gives TmqiTempQueue, and a type with neither bit set, such
     * as 16 or 0, returns null.
     */
    public static Destination createDestination(String DestinationName, int DestinationType) {
	Destination destination = null;
	if (isQueue(DestinationType)) {
	    if (isTemporary(DestinationType)) {
		destination = new TmqiTempQueue(DestinationName);
	    } else {
		destination = new TmqiQueue(DestinationName);
	    }
	} else if (isTopic(DestinationType)) {
	    if (isTemporary(DestinationType)) {
		destination = new TmqiTempTopic(DestinationName);
	    } else {
		destination = new TmqiTopic(DestinationName);
	    }
	}
	return destination;
    }

    /**
     * Prints the DestinationClass field as set through setDestinationClass, which can differ from
     * what getDestinationClass returns.
     */
    @Override
    public String toString() {
	return " [DestinationClass=" + DestinationClass
		+ ", DestinationName=" + DestinationName + "]";
    }

    /**
     * True whenever bit 1 is set, so 1, 3 and 17 all count as queues.
     */
    public static boolean isQueue(int i) {
	if (i == DEST_TYPE_QUEUE
		|| (DEST_TYPE_QUEUE & i) == DEST_TYPE_QUEUE) {
	    return true;
	} else {
	    return false;
	}
    }

    public static boolean isTopic(int i) {
	if (i == DEST_TYPE_TOPIC
		|| (DEST_TYPE_TOPIC & i) == DEST_TYPE_TOPIC) {
	    return true;
	} else {
	    return false;
	}
    }

    public static boolean isTemporary(int i) {
	if (i == DEST_TEMP
		|| (DEST_TEMP & i) == DEST_TEMP) {
	    return true;
	} else {
	    return false;
	}
    }

    public String getDestinationName() {
	return DestinationName;
    }

    public void setDestinationName(String destinationName) {
	DestinationName = destinationName;
    }

    public abstract byte getDataStructureType();

    public int getDestinationType() {
	return DestinationType;
    }

    public void setDestinationType(int destinationType) {
	DestinationType = destinationType;
    }

    public boolean isMarshallAware() {
	return false;
    }
}
