/*
 * Adapts AuthToggleView's checked-change callback to one shared Listener. Each instance carries a
 * source id, and onCheckedChanged forwards that id with the view and its new state, so a single
 * listener can tell many bound toggles apart.
 */
package com.dravaza.ai.generated.callback;
public final class OnCheckedChangeListener implements com.dravaza.ai.ui.widget.AuthToggleView.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(com.dravaza.ai.ui.widget.AuthToggleView callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , com.dravaza.ai.ui.widget.AuthToggleView callbackArg_0, boolean callbackArg_1);
    }
}
