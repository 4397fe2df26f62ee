/*
 * Runs a region picker that fetches the country list once at construction and then rebuilds the
 * displayed list whenever the search text or the chosen dial code changes. updateList is the one
 * path that recomputes the rows, the sidebar letters and the selected letter. Sidebar visibility
 * follows those letters and searchQuery through a MediatorLiveData. List scrolling and sidebar
 * touches update each other, and suppressScrollSync blocks scroll feedback while a sidebar jump is
 * in progress.
 */
package com.dravaza.ai.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.ui.login.CountryOptionMapper
import com.dravaza.ai.ui.login.RegionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Select Region screen ViewModel.
 * Loads countries, handles search, grouping, and selection.
 */
@HiltViewModel
class SelectRegionViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : BaseViewModel() {

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()

    private val _regionSelectedEvent = MutableSharedFlow<Pair<String, String>>()
    /**
     * The pair carries the dial code first and the country name second.
     */
    val regionSelectedEvent: SharedFlow<Pair<String, String>> = _regionSelectedEvent.asSharedFlow()

    /**
     * updateList receives its query as an argument and never writes this field, so sidebar
     * visibility and onListScrolled read whatever value searchQuery holds.
     */
    val searchQuery = MutableLiveData("")

    private val _filteredItems = MutableLiveData<List<RegionItem>>()
    val filteredItems: LiveData<List<RegionItem>> = _filteredItems

    private val _availableIndexLetters = MutableLiveData<Set<Char>>(emptySet())
    val availableIndexLetters: LiveData<Set<Char>> = _availableIndexLetters

    private val _selectedIndexLetter = MutableLiveData<Char?>()
    val selectedIndexLetter: LiveData<Char?> = _selectedIndexLetter

    /** True when alphabet sidebar should show (country list mode, not search). */
    val alphabetIndexVisible = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(_availableIndexLetters) { updateAlphabetIndexVisible() }
        addSource(searchQuery) { updateAlphabetIndexVisible() }
    }

    private var selectedDialCode: String = ""

    /** All countries loaded from the repository, mapped for display. */
    private var allCountries: List<RegionItem.Country> = emptyList()

    /**
     * The one-slot buffer lets the non-suspending tryEmit in scrollToLetter succeed while a
     * collector is still handling an earlier position.
     */
    private val _scrollToPositionEvent = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val scrollToPositionEvent: SharedFlow<Int> = _scrollToPositionEvent.asSharedFlow()


    init {
        loadCountries()
    }

    fun onSearchQueryChanged(query: String) {
        updateList(query)
    }

    fun setSelectedDialCode(code: String) {
        selectedDialCode = code
        // Rebuilds with the current query so the selected flags reflect the new code at once.
        updateList(searchQuery.value.orEmpty())
    }

    private fun loadCountries() {
        launch {
            when (val result = loginRepository.getCountryList()) {
                is ApiResult.Success -> {
                    allCountries = CountryOptionMapper.toRegionCountries(result.data)
                    // Uses the current query, so text typed before the load finished is applied to
                    // the fresh data.
                    updateList(searchQuery.value.orEmpty())
                }
                is ApiResult.Error -> reportError(result.message)
                else -> Unit
            }
        }
    }

    private fun updateAlphabetIndexVisible() {
        val letters = _availableIndexLetters.value.orEmpty()
        val isSearching = searchQuery.value.orEmpty().isNotBlank()
        alphabetIndexVisible.value = !isSearching && letters.isNotEmpty()
    }

    private fun updateList(query: String) {
        val filtered = if (query.isBlank()) {
            allCountries
        } else {
            allCountries.filter {
                it.name.contains(query, ignoreCase = true) ||
                    it.dialCode.contains(query)
            }
        }

        // Normalising makes " +44" and "44" equal, and every country sharing that code is marked
        // selected, not only the first one.
        val normalizedSelectedCode = normalizeDialCode(selectedDialCode)
        val countriesWithSelection = filtered.map { country ->
            country.copy(selected = normalizeDialCode(country.dialCode) == normalizedSelectedCode)
        }

        val items = if (query.isBlank()) {
            buildAlphabeticalItems(countriesWithSelection)
        } else {
            buildSearchResultItems(countriesWithSelection)
        }

        _filteredItems.value = items

        // The sidebar keeps only A to Z, so a '#' section still gets a header row but no sidebar
        // entry.
        val letters = if (query.isBlank()) {
            countriesWithSelection.map { it.indexLetter }
                .filter { it in 'A'..'Z' }
                .toSet()
        } else {
            emptySet()
        }
        _availableIndexLetters.value = letters

        if (query.isNotBlank()) {
            _selectedIndexLetter.value = null
        } else if (letters.contains(_selectedIndexLetter.value).not()) {
            _selectedIndexLetter.value = letters.minOrNull()
        }
    }

    private fun buildAlphabeticalItems(
        countries: List<RegionItem.Country>
    ): List<RegionItem> {
        val grouped = countries.groupBy { it.indexLetter }
        // '#' goes last, letters in alphabetical order
        val sortedLetters = grouped.keys.sortedWith(compareBy({ if (it == '#') 1 else 0 }, { it }))
        return buildList {
            sortedLetters.forEachIndexed { index, letter ->
                val isFirstSection = index == 0
                add(RegionItem.LetterHeader(letter.toString(), isFirst = isFirstSection))
                add(RegionItem.CountryGroup(grouped.getValue(letter)))
            }
        }
    }

    /**
     * Search results have no header rows, which is why letterForListPosition finds no letter in
     * search mode.
     */
    private fun buildSearchResultItems(
        countries: List<RegionItem.Country>
    ): List<RegionItem> =
        countries.map { country ->
            RegionItem.CountryGroup(listOf(country))
        }

    fun selectCountry(country: RegionItem.Country) {
        // The save finishes before the event is emitted, so collectors of regionSelectedEvent run
        // after the repository call returns.
        viewModelScope.launch {
            loginRepository.saveSelectedCountry(country.countryIso, country.dialCode)
            _regionSelectedEvent.emit(country.dialCode to country.name)
        }
    }

    fun navigateBack() {
        viewModelScope.launch { _navigateBackEvent.emit(Unit) }
    }

    /** Called when user taps or drags on the alphabet index. */
    fun onIndexLetterTouched(letter: Char) {
        scrollToLetter(letter, fromIndexTouch = true)
    }

    /** Set while the list scrolls because of an index touch, so scroll updates don't override the selected letter. */
    private var suppressScrollSync = false

    /** Called when user manually scrolls the list. */
    fun onListScrolled(firstVisiblePosition: Int) {
        // Stays set from a sidebar touch until onListScrollIdle clears it.
        if (suppressScrollSync) return
        if (searchQuery.value.orEmpty().isNotBlank()) return
        val letter = letterForListPosition(firstVisiblePosition) ?: return
        if (_selectedIndexLetter.value != letter) {
            _selectedIndexLetter.value = letter
        }
    }

    fun onListScrollIdle() {
        suppressScrollSync = false
    }

    fun scrollToLetter(letter: Char, fromIndexTouch: Boolean = false) {
        val upper = letter.uppercaseChar()
        // Letters outside the sidebar set are ignored, so '#' and any letter during a search, when
        // the set is empty, do nothing.
        if (!_availableIndexLetters.value.orEmpty().contains(upper)) return
        _selectedIndexLetter.value = upper
        if (fromIndexTouch) suppressScrollSync = true
        // The position counts header rows as well as groups, matching the adapter list in
        // filteredItems.
        val position = _filteredItems.value.orEmpty().indexOfFirst {
            it is RegionItem.LetterHeader && it.letter.equals(upper.toString(), ignoreCase = true)
        }
        if (position >= 0) _scrollToPositionEvent.tryEmit(position)
    }

    private fun letterForListPosition(position: Int): Char? {
        val items = _filteredItems.value.orEmpty()
        if (items.isEmpty() || position < 0) return null
        // Walks back from the clamped position to the nearest header. With [Header A, Group A,
        // Header B, Group B], position 3 yields 'B', and position 10 is clamped to 3.
        val safePosition = position.coerceIn(0, items.lastIndex)
        for (i in safePosition downTo 0) {
            val item = items[i]
            if (item is RegionItem.LetterHeader) {
                return item.letter.first().uppercaseChar()
            }
        }
        return null
    }

    private fun normalizeDialCode(code: String): String =
        code.trim().removePrefix("+")
}
