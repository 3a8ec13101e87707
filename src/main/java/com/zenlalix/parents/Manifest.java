/*
 * Exposes the app's custom permission names as string constants in the nested permission class,
 * each prefixed with the package name, for code that declares, checks or requests those
 * permissions.
 */
package com.zenlalix.parents;

public final class Manifest {
  public static final class permission {
    /**
     * 自定义推送权限
     */
    public static final String JPUSH_MESSAGE = "com.zenlalix.parents.permission.JPUSH_MESSAGE";

    /**
     * 使用厂商推送所需要声明的权限
     */
    public static final String MIPUSH_RECEIVE = "com.zenlalix.parents.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.zenlalix.parents.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.zenlalix.parents.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.zenlalix.parents.permission.PUSH_WRITE_PROVIDER";
  }
}
