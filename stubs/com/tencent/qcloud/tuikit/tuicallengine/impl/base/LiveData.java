// Stands in for TUICallEngine's LiveData (an observable value of the call state).
package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

public class LiveData<T> {
    private T value;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
