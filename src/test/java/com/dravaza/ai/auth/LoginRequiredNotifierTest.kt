/*
 * Checks that LoginRequiredNotifier emits only one guide event until onLoginGuideClosed is called;
 * requests made while a guide is shown are dropped.
 */
package com.dravaza.ai.auth

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginRequiredNotifierTest {

    @Test
    fun oneGuideAtATimeUntilTheShownOneIsClosed() = runBlocking {
        val notifier = LoginRequiredNotifier()
        var guides = 0
        // UNDISPATCHED starts collecting before the first notify, so no event is missed; each
        // yield lets the collector run.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { notifier.events.collect { guides++ } }

        notifier.notifyLoginRequired()
        yield()
        notifier.notifyLoginRequired()
        yield()
        assertEquals(1, guides)

        notifier.onLoginGuideClosed()
        notifier.notifyLoginRequired()
        yield()
        assertEquals(2, guides)
        collector.cancel()
    }
}
