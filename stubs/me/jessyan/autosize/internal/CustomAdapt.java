// Stand-in for AutoSize's CustomAdapt: an activity or fragment naming its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
