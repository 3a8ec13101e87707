/*
 * Holds shared string values for the parent app: a payment app id, short key strings such as token
 * and userId, a user-type pair and three web page addresses. None of it has behaviour; other code
 * reads the fields directly.
 */
package com.zenlalix.parents.constant;

public class Constant {
    //微信支付id
    public static String app_id = "WECHAT_APP_ID_PLACEHOLDER";
    //所需参数
    public static String TOKEN = "token";
    /**
     * A field without final, like this one, can be reassigned by any code at runtime, so a read
     * returns the last value stored, not necessarily the one written here.
     */
    public static String USERID = "userId";
    public static String CHILDID = "childId";
    public static String CHILDINFO = "childinfo";
    public static String USERNAME = "userName";
    public static String PASSWORD = "password";
    public static String PHONE = "phone";
    public static String ACCOUNT = "account";
    public static String SCHOOLID = "schoolId";
    public static String PARENTID = "parentsId";
    public static String IM_USERID = "userid";
    public static String IM_USERSIG = "usersig";
    public static String FACTORY = "factory";
    public static String SHOW_NAME_LIST = "nameGroupList";
    /**
     * clientUserType holds the digit 1 as a String and clientUserTypeString holds a word; both are
     * plain text, not numbers or enums.
     */
    public static String clientUserType = "1";
    public static String clientUserTypeString = "family";
    /**
     * A final String with a literal value is a compile-time constant that javac copies into every
     * class using it, so changing it here needs those classes recompiled.
     */
    public static final String SENDCODE = "sendcode";
    public static String Cadragrment = "https://static.example/studentCardAgreement/index.html#/studentcard";
    public static final String UNREADNUMBER = "unreadnumber";
    public static final String SYSTEMCOUNT = "systemcount";
    public static final String MESSAGE_TIME = "message_time";
    public static final String CLASSCOUNT = "classcount";
    public static final String SCHOOLCOUNT = "schoolcount";
    public static final String CHAT_INFO = "chatInfo";
    public static final String USERACCOUNT = "useraccount";
    public static final String SEARCH_TYPE = "search_type";
    public static final String IS_VIBRATE = "IS_VIBRATE";
    public static final String IS_RINGTONE = "IS_RINGTONE";
    public static final String FROM_TYPE = "fromType";
    public static final String IS_ONE_START = "is_one_start";
    public static final String IS_ONE_AGREEMENT = "is_one_agreement";
    public static final String IS_REMIND = "IS_REMIND";
    public static final String privacy="https://cdn.example/dist/index.html#/secret";
    public static final String agreement="https://cdn.example/dist/index.html#/qxyagreement";
}
