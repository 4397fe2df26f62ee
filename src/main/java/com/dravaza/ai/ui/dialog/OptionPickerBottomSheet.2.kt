package com.dravaza.ai.ui.dialog

import androidx.fragment.app.FragmentActivity

/**
 * Shows an [OptionPickerBottomSheet] under [tag] unless one is already showing.
 * [onSelected] receives the chosen index, or [selectedIndex] when the result carries none.
 */
fun FragmentActivity.showOptionPicker(
    tag: String,
    title: String,
    options: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
) {
    val resultKey = OptionPickerBottomSheet.resultKey(tag)
    // Registered before the already-showing check, so a sheet that is already up still reports to
    // this caller. The listener removes itself after one result.
    supportFragmentManager.setFragmentResultListener(resultKey, this) { _, bundle ->
        supportFragmentManager.clearFragmentResultListener(resultKey)
        onSelected(bundle.getInt("result_index", selectedIndex))
    }

    if (supportFragmentManager.findFragmentByTag(tag) != null) return

    OptionPickerBottomSheet
        .newInstance(tag, title, options.toTypedArray(), selectedIndex)
        .show(supportFragmentManager, tag)
}
