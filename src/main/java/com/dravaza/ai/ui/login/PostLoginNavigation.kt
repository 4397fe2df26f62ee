/*
 * Routes the user to one of three screens after login. The merge and restore screens start as the
 * root of a cleared task. Home goes through HomeActivity.restart. In every case the calling
 * activity's affinity stack is then finished, but only when the context is an Activity.
 */
package com.dravaza.ai.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.mine.RestoreBackupActivity

object PostLoginNavigation {

    fun start(context: Context, destination: PostLoginDestination) {
        when (destination) {
            PostLoginDestination.MergeGuestData -> launchAsPostLoginRoot(
                context,
                Intent(context, LoginMergeActivity::class.java)
            )

            PostLoginDestination.RestoreBackup -> openRestoreBackup(context)
            PostLoginDestination.Home -> openHome(context)
        }
    }

    fun openRestoreBackup(context: Context) {
        launchAsPostLoginRoot(context, RestoreBackupActivity.postLoginIntent(context))
    }

    fun openHome(context: Context) {
        HomeActivity.restart(context)
        finishPostLoginStack(context)
    }

    /**
     * CLEAR_TASK needs NEW_TASK to take effect, and together they wipe the target task so Back
     * can't return to the login screens.
     */
    private fun launchAsPostLoginRoot(context: Context, intent: Intent) {
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(intent)
        finishPostLoginStack(context)
    }

    /**
     * With a non-Activity context nothing is finished.
     */
    private fun finishPostLoginStack(context: Context) {
        (context as? Activity)?.finishAffinity()
    }
}
