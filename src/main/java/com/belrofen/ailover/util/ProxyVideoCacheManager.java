/*
 * Holds one shared video-cache proxy server for the process, created on first request with a 512
 * MiB cache limit.
 */
package com.belrofen.ailover.util;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyVideoCacheManager {
  private static HttpProxyCacheServer sharedProxy;

  private static HttpProxyCacheServer newProxy(Context context) {
    return new HttpProxyCacheServer.Builder(context)
        .maxCacheSize(512 * 1024 * 1024)//定义缓存大小
        .build();
  }


  private ProxyVideoCacheManager() { }

  public static HttpProxyCacheServer getProxy(Context context) {
    // The context from the first call builds the server, and the contexts passed in later calls
    // are ignored.
    return sharedProxy == null ? (sharedProxy = newProxy(context)) : sharedProxy;
  }
}
