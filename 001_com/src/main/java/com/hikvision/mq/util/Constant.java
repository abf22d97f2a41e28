/*
 * Holds the shared constants: web service path, namespace, operation names and parameter keys,
 * numeric resource type codes, sort, server type and operation type codes, gateway status kinds
 * and a report timestamp pattern. Every member is static, and the private constructor keeps the
 * class from being instantiated. The two collections are filled by static initializers, which run
 * in source order during class initialization, so both are complete before any other class can
 * read them. ESCAPE_STR is a SQL fragment that declares '/' as the LIKE escape character, so a
 * literal % is written as /%.
 */
package com.hikvision.mq.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 共用常量类
 */
public final class Constant {

    /**
     * 私有构造函数，防止被外部初始化该类
     */
    private Constant() {
    }

    /**
     *  webservice返回结果层码,“0”为成功
     */
    public static final String WS_RESULT_CODE_SUCCESS = "0";


    /**
     * webservice接口路径
     */
    public static final String VMS_SDKWEBSERVIDE_PATH = "vms/services/VmsSdkWebService";

    /**
     * webservice命名空间
     */
    public static final String VMS_SDKWEBSERVIDE_NAMESPACE = "http://ws.vms.ivms6.hikvision.com";

    /**
     * 登录STGC
     */
    public static final String VMS_SDKWEBSERVIDE_SDKLOGIN = "sdkLogin";

    /**
     * 登出STGC
     */
    public static final String VMS_SDKWEBSERVIDE_SDKLOGOUT = "sdkLogout";

    /**
     * 获取资源，分页
     */
    public static final String VMS_SDKWEBSERVIDE_GET_RESOURCE_BY_PAGE = "getResourceByPage";
    /**
     * 获取配置数据
     */
    public static final String VMS_SDKWEBSERVIDE_GET_PREVIEWOCX_OPTIONS = "getPreviewOcxOptions";

    /**
     * 申请wseventToken，即STGC Token
     */
    public static final String VMS_SDKWEBSERVIDE_APPLYTOKEN = "applyToken";

    /**
     * webservice常量TGC
     */
    public static final String VMS_SDKWEBSERVIDE_TGC = "tgc";

    /**
     * webservice常量userId
     */
    public static final String VMS_SDKWEBSERVIDE_USER_ID = "userId";

    /**
     * webservice常量netzoneId
     */
    public static final String VMS_SDKWEBSERVIDE_NETZONE_ID = "netzoneid";

    /**
     * webservice常量type
     */
    public static final String VMS_SDKWEBSERVIDE_TYPE = "serverType";

    /**
     * sql查询，%要转义，不然传到VMS报错
     */
    public static final String ESCAPE_STR = " ESCAPE '/' ";
    /**
     * itcms登录错误！
     */
    public static final String ERROR_WS_LOGIN_ERROR = "error_ws_login_error";
    /**
     * 资源类型:组织
     */
    public static final int TYPE_ORGANIZATION = 1000;
    /**
     * 资源类型:设备-摄像机
     */
    public static final int TYPE_CAMERA = 10000;
    /*
     * 资源类型:编码设备
     */
    public static final int TYPE_ENCODE_DEVICE = 30000;
    /**
     * 资源类型:解码设备
     */
    public static final int TYPE_DECODE_DEVICE = 110000;
    /**
     * 资源类型:DH设备
     */
    public static final int TYPE_DEVICE_DH = 60000;
    /*
     * 资源类型:8516设备
     */
    public static final int TYPE_DEVICE_8516 = 170000;
    /**
     * 资源类型:矩阵
     */
    public static final int TYPE_MATRIX = 100000;
    /**
     * 报警输入类型
     */
    public static final int TYPE_ALARMIO = 40000;
    /**
     * 语音对讲输入输出-输入
     */
    public static final int TYPE_AUDIOIO = 90000;
    /**
     * 解码器组
     */
    public static final int TYPE_DECODE_GROUP = 50000;
    /**
     * 机构
     */
    public static final int TYPE_RESOURCE_ORGANIZATION = Constant.TYPE_ORGANIZATION;
    /**
     * 用户机构
     */
    public static final int TYPE_USER_ORGANIZATION = 3000;
    /**
     * 应用服务
     */
    public static final int TYPE_APPLICATION = 4000;
    /**
     * 用户
     */
    public static final int TYPE_USER = 2000;
    /**
     * 接口服务
     */
    public static final int TYPE_SERVICE = 5000;
    /**
     * 存储服务器
     */
    public static final int TYPE_POOL = 160000;
    /**
     * id视图库资源
     */
    public static final int TYPE_VIEW = 120000;
    /**
     * 值班室
     */
    public static final int TYPE_DUTY_ROOM = 200000;
    /**
     * 智能通道
     */
    public static final int TYPE_INTELLIGENT_DEVICE = 400000;

    /**
     * 进出区域点
     */
    public static final int TYPE_PERSONNEL_STATISTICAL_AREA = 210000;
    /**
     * 报警输入-报警主机
     */
    public static final int TYPE_ALARMIO_ALARMHOST = 502300;
    /**
     * 报警设备-报警主机
     */
    public static final int TYPE_DEVICE_ALARMHOST = 302000;

    /**
     * 操作码-查看cu权限
     */
    public static final String LOOK_OPRE_CODE = "1";

    /**
     * 升序
     */
    public static final int SORT_ASC = 0;
    /**
     * 降序
     */
    public static final int SORT_DESC = 1;

    /**
     * 服务器类型：ITC
     */
    public static final int SERVER_TYPE_ITCMS = 0;

    /**
     * 服务器类型：IAG
     */
    public static final int SERVER_TYPE_IAG = 1;

    /**
     * 服务器类型：MQ
     */
    public static final int SERVER_TYPE_MQ = 2;

    /**
     * ip网关状态服务：网关资源状态变化，服务号2010000097
     */
    public static final int GATEWAY_RESTYPE_PLAN = 1;
    /**
     * ip网关状态服务：摄像机状态变化，服务号2010000097
     */
    public static final int GATEWAY_RESTYPE_CAMERA = 2;
    /**
     * ip网关状态服务：设备状态变化，服务号2010000097
     */
    public static final int GATEWAY_RESTYPE_DEVICE = 3;
    /**
     * ip网关状态服务：预置点状态变化，服务号2010000097
     */
    public static final int GATEWAY_RESTYPE_PRESET = 4;
    /**
     * ip网关状态服务：电子地图点状态变化，服务号2010000097
     */
    public static final int GATEWAY_RESTYPE_POINT = 5;
    /**
     * ip网关状态服务：	点报警消息，服务号2010000097
     */
    public static final int GATEWAY_RESTYPE_POINT_ALARM = 6;
    /**
     * ip网关状态服务：组织变化，服务号2010000097
     */
    public static final int GATEWAY_RESTYPE_ORG = 7;

    /**
     * 服务编号：ITC，usr服务注册、usr服务根据id更新、usr服务根据id删除
     */

    public static final Map<Integer, String> SERVER_NO = new HashMap<Integer, String>(16);

    static {
        // SERVER_NO maps each of the three SERVER_TYPE codes (0, 1, 2) to a fixed 20-character
        // service number string. The keys are autoboxed ints, so SERVER_NO.get(SERVER_TYPE_IAG)
        // returns the second entry, while any other int, for example 3, returns null. The initial
        // capacity of 16 holds these three entries without resizing. Each type maps to one string,
        // so a second put under the same key would replace the first.
        SERVER_NO.put(SERVER_TYPE_ITCMS, "10000000002010000097");
        SERVER_NO.put(SERVER_TYPE_IAG, "10000000002010000098");
        SERVER_NO.put(SERVER_TYPE_MQ, "10000000002010000099");
    }

    /**
     * 操作类型：新增
     */
    public static final String OPERAT_TYPE_ADD = "1";
    /**
     * 操作类型：更新
     */
    public static final String OPERAT_TYPE_UPDATE = "2";
    /**
     * 操作类型：删除
     */
    public static final String OPERAT_TYPE_DEL = "3";
    /**
     * IAG返回码：0成功
     */
    public static final int IAG_RESULT_CODE_SUCCESS = 0;

    /**
     * 上报统一的时间格式
     */
    public static final String REPORT_FORMAT_TIMESTAMP = "yyyy/MM/dd HH:mm:ss";
    /**
     * 上行网络
     */
    public static final int NET_OUT = 1;
    /**
     * 下行网络
     */
    public static final int NET_IN = 2;

    /**
     * 预隐热红外一体机
     */
    public static final int INFRARED_TEMPERA_CAMERA = 210;

    /**
     * MPP通信标识
     */
    public static final Set<String> FFPMS_ALAEM_TYPE = new HashSet<String>();

    static {
        // FFPMS_ALAEM_TYPE is used by membership test, and its codes are stored as strings. A
        // numeric code must therefore be turned into a String, for example with String.valueOf,
        // before calling contains. Passing an int such as 196354 compiles, because contains takes
        // Object, but it boxes to an Integer that never equals a String, so the result is false. A
        // HashSet keeps no order and ignores a duplicate add.
        FFPMS_ALAEM_TYPE.add("196354");
        FFPMS_ALAEM_TYPE.add("196353");
        FFPMS_ALAEM_TYPE.add("131648");
    }

}
