package com.tamsiree.rxkit.interfaces;

/**
 * Stand-in for RxKit (com.github.tamsiree.RxTool:RxKit, not served): a callback with no arguments.
 */
public interface OnSimpleListener {

    void doSomething();
}
