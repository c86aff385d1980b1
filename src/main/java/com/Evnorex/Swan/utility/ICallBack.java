package com.Evnorex.Swan.utility;

/**
 * Called when a piece of work is done, with whatever it produced.
 */
public interface ICallBack {
    void onComplete(Object payload);
}
