// Stand-in for RxTool (com.tamsiree.rxkit): a callback that takes an int.
package com.tamsiree.rxkit.interfaces;

public interface OnDoIntListener {

    void doSomething(int intnumber);
}
