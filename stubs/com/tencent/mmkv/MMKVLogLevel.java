// Stands in for MMKV's log level enum (only the level the app sets).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelNone
}
