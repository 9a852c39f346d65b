/*
 * A single shared registry, with no synchronization, that maps each message viewType to a holder
 * class for the normal list and, separately, for the live list. It also keeps a set of types that
 * need the empty view group. Registering a viewType again replaces its earlier class in that map.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 经典版界面的消息 holder 注册表：每种消息的 viewType 对应一个聊天列表 holder、一个直播列表 holder，
 * 以及是否使用不带头像气泡的空白条目布局
 */
public class ClassicUIService {
    private static final ClassicUIService sInstance = new ClassicUIService();

    private final Map<Integer, Class<?>> messageViewHolderMap = new HashMap<>();
    private final Map<Integer, Class<?>> messageLiveViewHolderMap = new HashMap<>();
    private final Set<Integer> emptyViewGroupTypes = new HashSet<>();

    public static ClassicUIService getInstance() {
        return sInstance;
    }

    public void addMessageViewHolder(int viewType, Class<?> holderClass, boolean isNeedEmptyViewGroup) {
        messageViewHolderMap.put(viewType, holderClass);
        // Passing false never removes a type that was added earlier with true, so this flag can
        // only ever be switched on.
        if (isNeedEmptyViewGroup) {
            emptyViewGroupTypes.add(viewType);
        }
    }

    public void addMessageLiveViewHolder(int viewType, Class<?> holderClass) {
        messageLiveViewHolderMap.put(viewType, holderClass);
    }

    public Class<?> getMessageViewHolderClass(int viewType) {
        // Returns null for a viewType that was never registered; the live lookup below works the
        // same way.
        return messageViewHolderMap.get(viewType);
    }

    public Class<?> getMessageLiveViewHolderClass(int viewType) {
        return messageLiveViewHolderMap.get(viewType);
    }

    public boolean isNeedEmptyViewGroup(int viewType) {
        return emptyViewGroupTypes.contains(viewType);
    }
}
