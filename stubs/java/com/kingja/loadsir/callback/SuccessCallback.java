package com.kingja.loadsir.callback;

/**
 * Stand-in for LoadSir's SuccessCallback (LoadSir is not served): the state that shows the
 * registered page's own content.
 */
public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
