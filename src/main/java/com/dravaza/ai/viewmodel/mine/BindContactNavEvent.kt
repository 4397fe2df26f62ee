/*
 * Two one-shot outcomes of the contact binding flow: first bind or change.
 */
package com.dravaza.ai.viewmodel.mine

sealed class BindContactNavEvent {
    object BindSuccess : BindContactNavEvent()
    object ChangeSuccess : BindContactNavEvent()
}
