/*
 * Defines one alarm-event notification message with sixteen fields (six required, ten optional)
 * and its mutable Builder, and reads and writes that message in the protocol buffer wire format.
 * The static block in IagAlarm builds the message descriptor and reflection accessor table once,
 * and both AlarmEventNotify and its Builder read those shared statics. Data enters through the
 * Builder, either from setters or from the tag-dispatch loop in mergeFrom(CodedInputStream).
 * buildPartial then copies the builder's values and presence bits into an immutable
 * AlarmEventNotify, which caches its encoded size and writes only the fields whose presence bit is
 * set. build and the parseFrom family reject a result that lacks any of the six required fields.
 */
package com.hikvision.mq.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder that cannot be instantiated: static descriptor state plus the nested message class, its
 * builder and the shared read interface.
 */
public final class IagAlarm {
    /**
     * Descriptor of the one message type, filled in by the assigner in the static block below; it
     * stays null until that block has run.
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_descriptor;
    /**
     * Maps the sixteen camel-case field names to accessor methods on AlarmEventNotify and its
     * Builder for the library's reflection-based access; it is also set only by the assigner.
     */
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_fieldAccessorTable;

    /**
     * Private, so the class is used only through its static members.
     */
    private IagAlarm() {
    }

    /**
     * No extensions are declared for this file, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Non-null once the static initializer below has completed, which happens on first use of this
     * class.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned exactly once, inside the assigner callback, rather than by a direct initializer
     * here.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor as escaped bytes, parsed by the library at class load; any
        // edit must keep it a valid encoded descriptor that agrees with the field constants, tag
        // cases and accessor names below.
        String[] descriptorData = {"\n\017iag.alarm.proto\022\033com.hikvision.itms.mq.p"
                + "roto\"\320\002\n\020AlarmEventNotify\022\013\n\003cmd\030\001 \002(\005\022\024\n"
                + "\014event_log_id\030\002 \002(\t\022\022\n\nevent_type\030\003 \002(\005\022"
                + "\016\n\006status\030\004 \002(\005\022\022\n\nstart_time\030\005 \002(\t\022\021\n\ts"
                + "top_time\030\006 \002(\t\022\027\n\017event_config_id\030! \001(\t\022\022"
                + "\n\nevent_name\030\" \001(\t\022\023\n\013event_level\030# \001(\005\022\023"
                + "\n\013object_type\030$ \001(\005\022\031\n\021object_index_code"
                + "\030% \001(\t\022\023\n\013object_name\030& \001(\t\022\021\n\torg_index\030"
                + "\' \001(\t\022\020\n\borg_name\030( \001(\t\022\020\n\bdescribe\030) \001(\t"
                + "\022\020\n\bext_info\030* \001(\t"};
        // The library calls this after it parses descriptorData, so the static fields are set from
        // the finished root instead of before it exists.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Stored first because getDescriptor(), called on the next statement,
                        // reads this field.
                        descriptor = root;
                        // get(0) takes the first message type in the file, which is
                        // AlarmEventNotify; adding another message ahead of it would shift this
                        // index.
                        internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The name array must follow the descriptor's field order; the library
                        // derives method names such as getCmd and hasCmd from each entry, so a
                        // renamed or missing accessor fails here during class initialization.
                        internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_fieldAccessorTable =
                                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                        internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_descriptor,
                                        new String[]{"Cmd", "EventLogId", "EventType", "Status", "StartTime", "StopTime", "EventConfigId", "EventName", "EventLevel", "ObjectType", "ObjectIndexCode", "ObjectName", "OrgIndex", "OrgName", "Describe", "ExtInfo"},
                                        AlarmEventNotify.class,
                                        AlarmEventNotify.Builder.class);
                        // Returning null tells the library that no extension registry needs to be
                        // filled for this file.
                        return null;
                    }
                };
        // The empty array means this file depends on no other descriptors; the call parses the
        // data and then invokes the assigner.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
    }

    /**
     * Immutable value: its fields are written only by Builder.buildPartial or by the
     * default-instance initializer, which is what lets getSerializedSize and isInitialized memoize
     * their results.
     */
    public static final class AlarmEventNotify extends
            GeneratedMessage implements AlarmEventNotifyOrBuilder {
        // Use AlarmEventNotify.newBuilder() to construct.
        private AlarmEventNotify(Builder builder) {
            // Hands the builder to GeneratedMessage; the field values themselves are copied
            // afterwards by buildPartial.
            super(builder);
        }

        /**
         * Used only for the default instance; every field keeps its Java default until initFields
         * runs in the static block at the end of this class.
         */
        private AlarmEventNotify(boolean noInit) {
        }

        /**
         * Shared instance with every field at its default and no presence bits set, so each has
         * method returns false on it and isInitialized returns false.
         */
        private static final AlarmEventNotify defaultInstance;

        /**
         * mergeFrom compares against this instance by identity to skip merging it.
         */
        public static AlarmEventNotify getDefaultInstance() {
            return defaultInstance;
        }

        public AlarmEventNotify getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads the outer class's static field, so the first call triggers IagAlarm's static
         * initializer if it has not run yet.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IagAlarm.internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_descriptor;
        }

        /**
         * Gives GeneratedMessage's reflection code the typed accessors built by the assigner.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IagAlarm.internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_fieldAccessorTable;
        }

        /**
         * Presence bits for the sixteen fields, one per field in declaration order: 0x1 is cmd,
         * 0x2 event_log_id, and so on up to 0x8000 for ext_info. A test such as (bitField0_ & 0x4)
         * == 0x4 reads one bit; field values stay at their defaults when their bit is clear.
         */
        private int bitField0_;
        // required int32 cmd = 1;
        public static final int CMD_FIELD_NUMBER = 1;
        /**
         * Value of field 1; when its presence bit is clear it is 0.
         */
        private int cmd_;

        /**
         * True whenever cmd was set on the builder or read from input, even with value 0, so a set
         * zero and an absent field can be told apart.
         */
        public boolean hasCmd() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when cmd is absent; only hasCmd separates that from a real 0.
         */
        public int getCmd() {
            return cmd_;
        }

        // required string event_log_id = 2;
        public static final int EVENT_LOG_ID_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString: parsing stores raw bytes, and the getters convert
         * lazily in whichever direction is needed, storing the converted form back.
         */
        private Object eventLogId_;

        public boolean hasEventLogId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * A stored ByteString is decoded as UTF-8; the decoded String replaces it only when the
         * bytes are valid UTF-8, so invalid input keeps its original bytes for re-encoding and is
         * decoded again on each call.
         */
        public String getEventLogId() {
            Object ref = eventLogId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Example: bytes 0x68 0x69 are valid, so "hi" replaces the ByteString; an invalid
                // sequence decodes with replacement characters and the ByteString is kept.
                if (Internal.isValidUtf8(bs)) {
                    eventLogId_ = s;
                }
                return s;
            }
        }

        /**
         * Encoding counterpart used by writeTo and getSerializedSize; a String is converted to
         * UTF-8 once and the bytes are stored, so later size and write calls reuse the same
         * ByteString.
         */
        private ByteString getEventLogIdBytes() {
            Object ref = eventLogId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Swapping in the bytes does not change what getEventLogId returns, because they
                // were made from that same String and are valid UTF-8.
                eventLogId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required int32 event_type = 3;
        public static final int EVENT_TYPE_FIELD_NUMBER = 3;
        /**
         * Value of field 3, tracked by presence bit 0x4.
         */
        private int eventType_;

        /**
         * Bit 0x4 is the third presence bit; event_type is one of the six fields isInitialized
         * requires.
         */
        public boolean hasEventType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getEventType() {
            return eventType_;
        }

        // required int32 status = 4;
        public static final int STATUS_FIELD_NUMBER = 4;
        /**
         * Value of field 4, tracked by presence bit 0x8.
         */
        private int status_;

        /**
         * Bit 0x8 marks status as present.
         */
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns 0 when status is absent.
         */
        public int getStatus() {
            return status_;
        }

        // required string start_time = 5;
        public static final int START_TIME_FIELD_NUMBER = 5;
        /**
         * Same String-or-ByteString storage as eventLogId_, here for field 5.
         */
        private Object startTime_;

        /**
         * Bit 0x10 marks start_time as present.
         */
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Follows the rule of getEventLogId: the decoded String is cached only for valid UTF-8.
         */
        public String getStartTime() {
            Object ref = startTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    startTime_ = s;
                }
                return s;
            }
        }

        /**
         * UTF-8 bytes of start_time, stored back in place of the String for writeTo and
         * getSerializedSize.
         */
        private ByteString getStartTimeBytes() {
            Object ref = startTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                startTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string stop_time = 6;
        public static final int STOP_TIME_FIELD_NUMBER = 6;
        /**
         * Same dual storage, for field 6.
         */
        private Object stopTime_;

        /**
         * Bit 0x20 is the last of the six presence bits that isInitialized requires.
         */
        public boolean hasStopTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Same lazy decoding rule as the other string getters.
         */
        public String getStopTime() {
            Object ref = stopTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    stopTime_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used when encoding field 6.
         */
        private ByteString getStopTimeBytes() {
            Object ref = stopTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                stopTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string event_config_id = 33;
        public static final int EVENT_CONFIG_ID_FIELD_NUMBER = 33;
        /**
         * First optional field; its number 33 skips 7 to 32, but its presence bit 0x40 still
         * follows declaration order.
         */
        private Object eventConfigId_;

        /**
         * Bit 0x40 is the seventh bit: presence bits track a field's position in the message, not
         * its field number.
         */
        public boolean hasEventConfigId() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Returns "" when absent, the default set by initFields.
         */
        public String getEventConfigId() {
            Object ref = eventConfigId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    eventConfigId_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form for field 33, whose tag needs two bytes on the wire, one more than fields 1
         * to 6.
         */
        private ByteString getEventConfigIdBytes() {
            Object ref = eventConfigId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                eventConfigId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string event_name = 34;
        public static final int EVENT_NAME_FIELD_NUMBER = 34;
        /**
         * Field 34, tracked by presence bit 0x80.
         */
        private Object eventName_;

        /**
         * Bit 0x80 marks event_name as present.
         */
        public boolean hasEventName() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Same lazy decoding rule as the other string getters.
         */
        public String getEventName() {
            Object ref = eventName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    eventName_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used when encoding field 34.
         */
        private ByteString getEventNameBytes() {
            Object ref = eventName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                eventName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 event_level = 35;
        public static final int EVENT_LEVEL_FIELD_NUMBER = 35;
        /**
         * Optional int32 for field 35, tracked by bit 0x100; it is 0 when absent.
         */
        private int eventLevel_;

        /**
         * Bit 0x100 is the ninth presence bit.
         */
        public boolean hasEventLevel() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public int getEventLevel() {
            return eventLevel_;
        }

        // optional int32 object_type = 36;
        public static final int OBJECT_TYPE_FIELD_NUMBER = 36;
        /**
         * Optional int32 for field 36, tracked by bit 0x200.
         */
        private int objectType_;

        /**
         * Bit 0x200 marks object_type as present.
         */
        public boolean hasObjectType() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public int getObjectType() {
            return objectType_;
        }

        // optional string object_index_code = 37;
        public static final int OBJECT_INDEX_CODE_FIELD_NUMBER = 37;
        /**
         * Field 37, tracked by presence bit 0x400.
         */
        private Object objectIndexCode_;

        public boolean hasObjectIndexCode() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * Same lazy decoding rule as the other string getters.
         */
        public String getObjectIndexCode() {
            Object ref = objectIndexCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    objectIndexCode_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used when encoding field 37.
         */
        private ByteString getObjectIndexCodeBytes() {
            Object ref = objectIndexCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                objectIndexCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string object_name = 38;
        public static final int OBJECT_NAME_FIELD_NUMBER = 38;
        /**
         * Field 38, tracked by presence bit 0x800.
         */
        private Object objectName_;

        public boolean hasObjectName() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * Same lazy decoding rule as the other string getters.
         */
        public String getObjectName() {
            Object ref = objectName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    objectName_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used when encoding field 38.
         */
        private ByteString getObjectNameBytes() {
            Object ref = objectName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                objectName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string org_index = 39;
        public static final int ORG_INDEX_FIELD_NUMBER = 39;
        /**
         * Field 39, tracked by presence bit 0x1000.
         */
        private Object orgIndex_;

        public boolean hasOrgIndex() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * Same lazy decoding rule as the other string getters.
         */
        public String getOrgIndex() {
            Object ref = orgIndex_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    orgIndex_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used when encoding field 39.
         */
        private ByteString getOrgIndexBytes() {
            Object ref = orgIndex_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orgIndex_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string org_name = 40;
        public static final int ORG_NAME_FIELD_NUMBER = 40;
        /**
         * Field 40, tracked by presence bit 0x2000.
         */
        private Object orgName_;

        public boolean hasOrgName() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * Same lazy decoding rule as the other string getters.
         */
        public String getOrgName() {
            Object ref = orgName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    orgName_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used when encoding field 40.
         */
        private ByteString getOrgNameBytes() {
            Object ref = orgName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orgName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string describe = 41;
        public static final int DESCRIBE_FIELD_NUMBER = 41;
        /**
         * Field 41, tracked by presence bit 0x4000.
         */
        private Object describe_;

        public boolean hasDescribe() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * Same lazy decoding rule as the other string getters.
         */
        public String getDescribe() {
            Object ref = describe_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    describe_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used when encoding field 41.
         */
        private ByteString getDescribeBytes() {
            Object ref = describe_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                describe_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string ext_info = 42;
        public static final int EXT_INFO_FIELD_NUMBER = 42;
        /**
         * Field 42, tracked by presence bit 0x8000, the sixteenth and highest bit this message
         * uses.
         */
        private Object extInfo_;

        public boolean hasExtInfo() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        /**
         * Same lazy decoding rule as the other string getters.
         */
        public String getExtInfo() {
            Object ref = extInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    extInfo_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used when encoding field 42.
         */
        private ByteString getExtInfoBytes() {
            Object ref = extInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                extInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets the defaults seen on the default instance, 0 for ints and "" for strings; it leaves
         * bitField0_ untouched, so every field stays absent.
         */
        private void initFields() {
            cmd_ = 0;
            eventLogId_ = "";
            eventType_ = 0;
            status_ = 0;
            startTime_ = "";
            stopTime_ = "";
            eventConfigId_ = "";
            eventName_ = "";
            eventLevel_ = 0;
            objectType_ = 0;
            objectIndexCode_ = "";
            objectName_ = "";
            orgIndex_ = "";
            orgName_ = "";
            describe_ = "";
            extInfo_ = "";
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true; a cache works
         * because the message never changes after construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Checks only the six required fields, cmd, event_log_id, event_type, status, start_time
         * and stop_time; optional fields never affect the result, and the first missing one stores
         * 0 and returns.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasCmd()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEventLogId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEventType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStartTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStopTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // All six required bits were set, so true is cached for later calls.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field as tag plus value in ascending field-number order, then the
         * unknown fields kept from parsing; absent fields, required ones included, are skipped, so
         * a message from buildPartial can be written even if it fails isInitialized.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The result is unused here; the call fills memoizedSerializedSize and, through the
            // get...Bytes calls, converts String values to stored UTF-8 bytes that the writes
            // below pick up.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes tag 8 (field 1, varint) and then the value; a negative int32 is
                // sign-extended to a ten-byte varint.
                output.writeInt32(1, cmd_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Writes tag 18 (field 2, length-delimited), the byte length, then the UTF-8
                // bytes.
                output.writeBytes(2, getEventLogIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, eventType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, status_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getStartTimeBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getStopTimeBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Field 33 is written with tag 266, which takes two bytes as a varint.
                output.writeBytes(33, getEventConfigIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(34, getEventNameBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // Tag 280 for field 35 also takes two bytes before the varint value.
                output.writeInt32(35, eventLevel_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(36, objectType_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(37, getObjectIndexCodeBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(38, getObjectNameBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(39, getOrgIndexBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(40, getOrgNameBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(41, getDescribeBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(42, getExtInfoBytes());
            }
            // Unknown fields read during parsing are written back after the known ones, so data
            // for fields not declared here survives a parse and re-write.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means the size has not been computed; real sizes are never negative, so the marker
         * cannot clash with a result.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length and value bytes for each present field plus the unknown fields, then
         * caches the total. Example: with only cmd = 5 and event_log_id = "abc" set, cmd costs 2
         * bytes (tag 8, value 5) and event_log_id 5 (tag 18, length 3, three bytes), giving 7.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For an int32 in fields 1 to 15 this is one tag byte plus the value's varint: 1
                // byte for 0 to 127, up to 5 for larger positive values, 10 for any negative
                // value.
                size += CodedOutputStream
                        .computeInt32Size(1, cmd_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getEventLogIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, eventType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, status_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getStartTimeBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getStopTimeBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Tag 266 costs two bytes, so a three-byte event_config_id adds 2 + 1 + 3 = 6.
                size += CodedOutputStream
                        .computeBytesSize(33, getEventConfigIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(34, getEventNameBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt32Size(35, eventLevel_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(36, objectType_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(37, getObjectIndexCodeBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(38, getObjectNameBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeBytesSize(39, getOrgIndexBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeBytesSize(40, getOrgNameBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeBytesSize(41, getDescribeBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeBytesSize(42, getExtInfoBytes());
            }
            // Unknown fields count too, matching what writeTo appends last.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serialization id for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Delegates to GeneratedMessage, so Java serialization writes whatever replacement object
         * the superclass returns rather than these fields directly.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload merges the input into a fresh builder and calls buildParsed,
         * which throws InvalidProtocolBufferException when any of the six required fields is
         * missing; malformed bytes already fail inside mergeFrom.
         */
        public static AlarmEventNotify parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        /**
         * The registry is passed through mergeFrom to parseUnknownField for each tag not matched
         * by a case.
         */
        public static AlarmEventNotify parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static AlarmEventNotify parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static AlarmEventNotify parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads the stream to its end as a single message, so a stream holding several messages
         * needs parseDelimitedFrom instead.
         */
        public static AlarmEventNotify parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static AlarmEventNotify parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads one length-prefixed message; null comes back when mergeDelimitedFrom reports
         * false, which happens when the stream is already at its end, so a read loop can stop on
         * null.
         */
        public static AlarmEventNotify parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static AlarmEventNotify parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Same as the overload above, with the registry passed to the merge.
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Stops at tag 0 or an end-group tag, as the loop in Builder.mergeFrom(CodedInputStream)
         * does.
         */
        public static AlarmEventNotify parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static AlarmEventNotify parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each new builder starts with Java defaults and its field initializers and with no
         * presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields present in prototype, plus its unknown fields.
         */
        public static Builder newBuilder(AlarmEventNotify prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The returned builder is independent: changing it does not change this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder attached to a parent, so onChanged notifications reach that parent when this
         * message is held inside another builder.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart with its own copy of every field and presence bit; setters set a bit
         * and call onChanged, clear methods unset it and restore the default.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements AlarmEventNotifyOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return IagAlarm.internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return IagAlarm.internal_static_com_hikvision_itms_mq_proto_AlarmEventNotify_fieldAccessorTable;
            }

            // Construct using com.hikvision.mq.proto.IagAlarm.AlarmEventNotify.newBuilder()
            private Builder() {
                // Runs for both constructors; it has no effect here.
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * alwaysUseFieldBuilders is a GeneratedMessage flag; the body is empty because this
             * message has no message-typed fields whose builders could be created early.
             */
            private void maybeForceBuilderInitialization() {
                if (AlarmEventNotify.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Only path newBuilder and clone use to make a builder.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear() drops the unknown fields; each field then returns to 0 or "" with its
             * bit cleared, so isInitialized is false afterwards.
             */
            public Builder clear() {
                super.clear();
                cmd_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                eventLogId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                eventType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                status_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                startTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                stopTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                eventConfigId_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                eventName_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                eventLevel_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                objectType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                objectIndexCode_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                objectName_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                orgIndex_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                orgName_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                describe_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                extInfo_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                return this;
            }

            /**
             * Goes through buildPartial, so a builder that still lacks required fields can be
             * cloned; the copy shares no mutable state with this one.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return AlarmEventNotify.getDescriptor();
            }

            public AlarmEventNotify getDefaultInstanceForType() {
                return AlarmEventNotify.getDefaultInstance();
            }

            /**
             * Throws the library's unchecked UninitializedMessageException when a required field
             * is missing; buildPartial skips that check.
             */
            public AlarmEventNotify build() {
                AlarmEventNotify result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same check as build, but turned into the checked InvalidProtocolBufferException that
             * parseFrom callers expect for bad input.
             */
            private AlarmEventNotify buildParsed()
                    throws InvalidProtocolBufferException {
                AlarmEventNotify result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies every value unconditionally but carries over only the presence bits that are
             * set, so an absent field arrives with its default value and a clear bit. The builder
             * keeps its state, and later setter calls do not affect the returned message because
             * they replace the builder's references.
             */
            public AlarmEventNotify buildPartial() {
                AlarmEventNotify result = new AlarmEventNotify(this);
                // Reads the mask once; to_bitField0_ collects the same bits one by one.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Copied even when absent, in which case the value is the 0 left by construction
                // or a clear method.
                result.cmd_ = cmd_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // Shares the String or ByteString object; both types are immutable, so the message
                // and the builder cannot change each other through it.
                result.eventLogId_ = eventLogId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.eventType_ = eventType_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.stopTime_ = stopTime_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.eventConfigId_ = eventConfigId_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.eventName_ = eventName_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.eventLevel_ = eventLevel_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.objectType_ = objectType_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.objectIndexCode_ = objectIndexCode_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.objectName_ = objectName_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.orgIndex_ = orgIndex_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.orgName_ = orgName_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.describe_ = describe_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.extInfo_ = extInfo_;
                // All sixteen presence bits land in the result in a single store after the values
                // are copied.
                result.bitField0_ = to_bitField0_;
                // onBuilt is the GeneratedMessage.Builder hook run after each build.
                onBuilt();
                return result;
            }

            /**
             * An AlarmEventNotify takes the typed path below; any other Message falls to the
             * superclass's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof AlarmEventNotify) {
                    return mergeFrom((AlarmEventNotify) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields present in other, each overwriting this builder's value and
             * setting its bit; fields absent in other leave this builder unchanged, and the shared
             * default instance is skipped since it has none set.
             */
            public Builder mergeFrom(AlarmEventNotify other) {
                if (other == AlarmEventNotify.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCmd()) {
                    setCmd(other.getCmd());
                }
                if (other.hasEventLogId()) {
                    // getEventLogId decodes a ByteString held by other, so the builder receives a
                    // String.
                    setEventLogId(other.getEventLogId());
                }
                if (other.hasEventType()) {
                    setEventType(other.getEventType());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasStopTime()) {
                    setStopTime(other.getStopTime());
                }
                if (other.hasEventConfigId()) {
                    setEventConfigId(other.getEventConfigId());
                }
                if (other.hasEventName()) {
                    setEventName(other.getEventName());
                }
                if (other.hasEventLevel()) {
                    setEventLevel(other.getEventLevel());
                }
                if (other.hasObjectType()) {
                    setObjectType(other.getObjectType());
                }
                if (other.hasObjectIndexCode()) {
                    setObjectIndexCode(other.getObjectIndexCode());
                }
                if (other.hasObjectName()) {
                    setObjectName(other.getObjectName());
                }
                if (other.hasOrgIndex()) {
                    setOrgIndex(other.getOrgIndex());
                }
                if (other.hasOrgName()) {
                    setOrgName(other.getOrgName());
                }
                if (other.hasDescribe()) {
                    setDescribe(other.getDescribe());
                }
                if (other.hasExtInfo()) {
                    setExtInfo(other.getExtInfo());
                }
                // Unknown fields from other are merged into this builder's set instead of
                // replacing it.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same six-field check as the message version, recomputed on every call because the
             * builder's state can change.
             */
            public final boolean isInitialized() {
                if (!hasCmd()) {

                    return false;
                }
                if (!hasEventLogId()) {

                    return false;
                }
                if (!hasEventType()) {

                    return false;
                }
                if (!hasStatus()) {

                    return false;
                }
                if (!hasStartTime()) {

                    return false;
                }
                if (!hasStopTime()) {

                    return false;
                }
                return true;
            }

            /**
             * Reads tags until the end of input or an end-group tag and switches on the whole tag,
             * which is field number shifted left 3 bits OR wire type. A field that appears more
             * than once keeps its last value. A tag not listed goes to the unknown-field set,
             * including a known field sent with another wire type: field 1 sent length-delimited
             * has tag 10 and does not match case 8.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the builder's current unknown fields so new ones are added; the set
                // is stored back only when the loop returns, so an exception mid-stream leaves
                // known fields changed but no new unknown fields.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, the normal way out.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // The default label comes first, but a switch still matches the numbered
                        // cases in any order. parseUnknownField stores the field and returns true,
                        // or returns false on an end-group tag, which ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1, varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            cmd_ = input.readInt32();
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, length-delimited; the raw bytes are kept and
                        // decoded only when a getter asks.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            eventLogId_ = input.readBytes();
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3, varint.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            eventType_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            status_ = input.readInt32();
                            break;
                        }
                        // 42 = (5 << 3) | 2: field 5, length-delimited.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            startTime_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            stopTime_ = input.readBytes();
                            break;
                        }
                        // 266 = (33 << 3) | 2: field 33, length-delimited.
                        case 266: {
                            bitField0_ |= 0x00000040;
                            eventConfigId_ = input.readBytes();
                            break;
                        }
                        case 274: {
                            bitField0_ |= 0x00000080;
                            eventName_ = input.readBytes();
                            break;
                        }
                        // 280 = (35 << 3) | 0: field 35, varint.
                        case 280: {
                            bitField0_ |= 0x00000100;
                            eventLevel_ = input.readInt32();
                            break;
                        }
                        case 288: {
                            bitField0_ |= 0x00000200;
                            objectType_ = input.readInt32();
                            break;
                        }
                        case 298: {
                            bitField0_ |= 0x00000400;
                            objectIndexCode_ = input.readBytes();
                            break;
                        }
                        case 306: {
                            bitField0_ |= 0x00000800;
                            objectName_ = input.readBytes();
                            break;
                        }
                        case 314: {
                            bitField0_ |= 0x00001000;
                            orgIndex_ = input.readBytes();
                            break;
                        }
                        case 322: {
                            bitField0_ |= 0x00002000;
                            orgName_ = input.readBytes();
                            break;
                        }
                        case 330: {
                            bitField0_ |= 0x00004000;
                            describe_ = input.readBytes();
                            break;
                        }
                        // 338 = (42 << 3) | 2: field 42, length-delimited.
                        case 338: {
                            bitField0_ |= 0x00008000;
                            extInfo_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            /**
             * Builder's own presence bits, laid out like the message's bitField0_ so buildPartial
             * can copy them bit for bit.
             */
            private int bitField0_;

            // required int32 cmd = 1;
            private int cmd_;

            public boolean hasCmd() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getCmd() {
                return cmd_;
            }

            /**
             * The bit is set even for 0, so a set zero counts as present and satisfies
             * isInitialized.
             */
            public Builder setCmd(int value) {
                bitField0_ |= 0x00000001;
                cmd_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets the bit and restores 0; clearing a required field makes build fail until it
             * is set again.
             */
            public Builder clearCmd() {
                bitField0_ = (bitField0_ & ~0x00000001);
                cmd_ = 0;
                onChanged();
                return this;
            }

            // required string event_log_id = 2;
            private Object eventLogId_ = "";

            public boolean hasEventLogId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message getter, this caches the decoded String even for invalid UTF-8, so
             * such input is replaced by its decoded form before buildPartial copies it.
             */
            public String getEventLogId() {
                Object ref = eventLogId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    eventLogId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected with NullPointerException before any state changes; an empty string
             * is accepted and marks the field present.
             */
            public Builder setEventLogId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                eventLogId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value, which is "" after initFields.
             */
            public Builder clearEventLogId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                eventLogId_ = getDefaultInstance().getEventLogId();
                onChanged();
                return this;
            }

            /**
             * Package-private raw-bytes setter: stores the ByteString as given, with no null check
             * and no UTF-8 check.
             */
            void setEventLogId(ByteString value) {
                bitField0_ |= 0x00000002;
                eventLogId_ = value;
                onChanged();
            }

            // required int32 event_type = 3;
            private int eventType_;

            public boolean hasEventType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getEventType() {
                return eventType_;
            }

            /**
             * Sets bit 0x4 and the value for field 3.
             */
            public Builder setEventType(int value) {
                bitField0_ |= 0x00000004;
                eventType_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x4; build fails until event_type is set again.
             */
            public Builder clearEventType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                eventType_ = 0;
                onChanged();
                return this;
            }

            // required int32 status = 4;
            private int status_;

            public boolean hasStatus() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getStatus() {
                return status_;
            }

            /**
             * Sets bit 0x8 and the value for field 4.
             */
            public Builder setStatus(int value) {
                bitField0_ |= 0x00000008;
                status_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x8 and restores 0.
             */
            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x00000008);
                status_ = 0;
                onChanged();
                return this;
            }

            // required string start_time = 5;
            private Object startTime_ = "";

            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Decodes and caches unconditionally, like getEventLogId on the builder.
             */
            public String getStartTime() {
                Object ref = startTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    startTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; any other String, "" included, marks start_time present.
             */
            public Builder setStartTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                startTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x10 and restores "".
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                startTime_ = getDefaultInstance().getStartTime();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes without checks, like the other ByteString setters.
             */
            void setStartTime(ByteString value) {
                bitField0_ |= 0x00000010;
                startTime_ = value;
                onChanged();
            }

            // required string stop_time = 6;
            private Object stopTime_ = "";

            public boolean hasStopTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getStopTime() {
                Object ref = stopTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    stopTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; sets bit 0x20 for the last required field.
             */
            public Builder setStopTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                stopTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x20 and restores "".
             */
            public Builder clearStopTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                stopTime_ = getDefaultInstance().getStopTime();
                onChanged();
                return this;
            }

            void setStopTime(ByteString value) {
                bitField0_ |= 0x00000020;
                stopTime_ = value;
                onChanged();
            }

            // optional string event_config_id = 33;
            private Object eventConfigId_ = "";

            public boolean hasEventConfigId() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public String getEventConfigId() {
                Object ref = eventConfigId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    eventConfigId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Optional field: setting it never changes whether build succeeds.
             */
            public Builder setEventConfigId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                eventConfigId_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x40 and restores "".
             */
            public Builder clearEventConfigId() {
                bitField0_ = (bitField0_ & ~0x00000040);
                eventConfigId_ = getDefaultInstance().getEventConfigId();
                onChanged();
                return this;
            }

            void setEventConfigId(ByteString value) {
                bitField0_ |= 0x00000040;
                eventConfigId_ = value;
                onChanged();
            }

            // optional string event_name = 34;
            private Object eventName_ = "";

            public boolean hasEventName() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public String getEventName() {
                Object ref = eventName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    eventName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null, then sets bit 0x80.
             */
            public Builder setEventName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                eventName_ = value;
                onChanged();
                return this;
            }

            public Builder clearEventName() {
                bitField0_ = (bitField0_ & ~0x00000080);
                eventName_ = getDefaultInstance().getEventName();
                onChanged();
                return this;
            }

            void setEventName(ByteString value) {
                bitField0_ |= 0x00000080;
                eventName_ = value;
                onChanged();
            }

            // optional int32 event_level = 35;
            private int eventLevel_;

            public boolean hasEventLevel() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public int getEventLevel() {
                return eventLevel_;
            }

            /**
             * Sets bit 0x100 even for 0.
             */
            public Builder setEventLevel(int value) {
                bitField0_ |= 0x00000100;
                eventLevel_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x100 and restores 0, so writeTo omits field 35.
             */
            public Builder clearEventLevel() {
                bitField0_ = (bitField0_ & ~0x00000100);
                eventLevel_ = 0;
                onChanged();
                return this;
            }

            // optional int32 object_type = 36;
            private int objectType_;

            public boolean hasObjectType() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public int getObjectType() {
                return objectType_;
            }

            /**
             * Sets bit 0x200 even for 0.
             */
            public Builder setObjectType(int value) {
                bitField0_ |= 0x00000200;
                objectType_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x200 and restores 0, so writeTo omits field 36.
             */
            public Builder clearObjectType() {
                bitField0_ = (bitField0_ & ~0x00000200);
                objectType_ = 0;
                onChanged();
                return this;
            }

            // optional string object_index_code = 37;
            private Object objectIndexCode_ = "";

            public boolean hasObjectIndexCode() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public String getObjectIndexCode() {
                Object ref = objectIndexCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    objectIndexCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null, then sets bit 0x400.
             */
            public Builder setObjectIndexCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                objectIndexCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearObjectIndexCode() {
                bitField0_ = (bitField0_ & ~0x00000400);
                objectIndexCode_ = getDefaultInstance().getObjectIndexCode();
                onChanged();
                return this;
            }

            void setObjectIndexCode(ByteString value) {
                bitField0_ |= 0x00000400;
                objectIndexCode_ = value;
                onChanged();
            }

            // optional string object_name = 38;
            private Object objectName_ = "";

            public boolean hasObjectName() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public String getObjectName() {
                Object ref = objectName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    objectName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null, then sets bit 0x800.
             */
            public Builder setObjectName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                objectName_ = value;
                onChanged();
                return this;
            }

            public Builder clearObjectName() {
                bitField0_ = (bitField0_ & ~0x00000800);
                objectName_ = getDefaultInstance().getObjectName();
                onChanged();
                return this;
            }

            void setObjectName(ByteString value) {
                bitField0_ |= 0x00000800;
                objectName_ = value;
                onChanged();
            }

            // optional string org_index = 39;
            private Object orgIndex_ = "";

            public boolean hasOrgIndex() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public String getOrgIndex() {
                Object ref = orgIndex_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    orgIndex_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null, then sets bit 0x1000.
             */
            public Builder setOrgIndex(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                orgIndex_ = value;
                onChanged();
                return this;
            }

            public Builder clearOrgIndex() {
                bitField0_ = (bitField0_ & ~0x00001000);
                orgIndex_ = getDefaultInstance().getOrgIndex();
                onChanged();
                return this;
            }

            void setOrgIndex(ByteString value) {
                bitField0_ |= 0x00001000;
                orgIndex_ = value;
                onChanged();
            }

            // optional string org_name = 40;
            private Object orgName_ = "";

            public boolean hasOrgName() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public String getOrgName() {
                Object ref = orgName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    orgName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null, then sets bit 0x2000.
             */
            public Builder setOrgName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                orgName_ = value;
                onChanged();
                return this;
            }

            public Builder clearOrgName() {
                bitField0_ = (bitField0_ & ~0x00002000);
                orgName_ = getDefaultInstance().getOrgName();
                onChanged();
                return this;
            }

            void setOrgName(ByteString value) {
                bitField0_ |= 0x00002000;
                orgName_ = value;
                onChanged();
            }

            // optional string describe = 41;
            private Object describe_ = "";

            public boolean hasDescribe() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public String getDescribe() {
                Object ref = describe_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    describe_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null, then sets bit 0x4000.
             */
            public Builder setDescribe(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                describe_ = value;
                onChanged();
                return this;
            }

            public Builder clearDescribe() {
                bitField0_ = (bitField0_ & ~0x00004000);
                describe_ = getDefaultInstance().getDescribe();
                onChanged();
                return this;
            }

            void setDescribe(ByteString value) {
                bitField0_ |= 0x00004000;
                describe_ = value;
                onChanged();
            }

            // optional string ext_info = 42;
            private Object extInfo_ = "";

            public boolean hasExtInfo() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public String getExtInfo() {
                Object ref = extInfo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    extInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null, then sets bit 0x8000, the highest one used.
             */
            public Builder setExtInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                extInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets bit 0x8000 and restores "", so writeTo omits field 42.
             */
            public Builder clearExtInfo() {
                bitField0_ = (bitField0_ & ~0x00008000);
                extInfo_ = getDefaultInstance().getExtInfo();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes for field 42 without null or UTF-8 checks.
             */
            void setExtInfo(ByteString value) {
                bitField0_ |= 0x00008000;
                extInfo_ = value;
                onChanged();
            }

            // @@protoc_insertion_point(builder_scope:com.hikvision.itms.mq.proto.AlarmEventNotify)
        }

        static {
            // Made with the no-init constructor and then filled by initFields; its presence bits
            // stay 0, so it reports every field absent.
            defaultInstance = new AlarmEventNotify(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.hikvision.itms.mq.proto.AlarmEventNotify)
    }

    /**
     * Read-only view shared by AlarmEventNotify and its Builder, so reading code can take either;
     * each has method reports presence and each get method returns the default when the field is
     * absent.
     */
    public interface AlarmEventNotifyOrBuilder
            extends MessageOrBuilder {

        // required int32 cmd = 1;
        boolean hasCmd();

        /**
         * 0 when hasCmd is false.
         */
        int getCmd();

        // required string event_log_id = 2;
        boolean hasEventLogId();

        /**
         * "" when hasEventLogId is false.
         */
        String getEventLogId();

        // required int32 event_type = 3;
        boolean hasEventType();

        int getEventType();

        // required int32 status = 4;
        boolean hasStatus();

        int getStatus();

        // required string start_time = 5;
        boolean hasStartTime();

        String getStartTime();

        // required string stop_time = 6;
        boolean hasStopTime();

        String getStopTime();

        // optional string event_config_id = 33;
        boolean hasEventConfigId();

        /**
         * "" when hasEventConfigId is false; being optional, its absence never blocks build.
         */
        String getEventConfigId();

        // optional string event_name = 34;
        boolean hasEventName();

        String getEventName();

        // optional int32 event_level = 35;
        boolean hasEventLevel();

        /**
         * 0 when hasEventLevel is false.
         */
        int getEventLevel();

        // optional int32 object_type = 36;
        boolean hasObjectType();

        int getObjectType();

        // optional string object_index_code = 37;
        boolean hasObjectIndexCode();

        String getObjectIndexCode();

        // optional string object_name = 38;
        boolean hasObjectName();

        String getObjectName();

        // optional string org_index = 39;
        boolean hasOrgIndex();

        String getOrgIndex();

        // optional string org_name = 40;
        boolean hasOrgName();

        String getOrgName();

        // optional string describe = 41;
        boolean hasDescribe();

        String getDescribe();

        // optional string ext_info = 42;
        boolean hasExtInfo();

        /**
         * "" when hasExtInfo is false.
         */
        String getExtInfo();
    }
}
