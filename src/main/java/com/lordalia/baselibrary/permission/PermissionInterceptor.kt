/*
 * Plugs into the permission library's request flow, keeping every interface default.
 */
package com.lordalia.baselibrary.permission

import com.hjq.permissions.IPermissionInterceptor

class PermissionInterceptor : IPermissionInterceptor
