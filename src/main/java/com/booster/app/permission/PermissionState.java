/*
 * A single global mutable flag kept in a static field; it starts false.
 */
package com.booster.app.permission;

/**
 * 权限请求状态
 */
public class PermissionState {
    public static boolean permissionHandled = false;
}
