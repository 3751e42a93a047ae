package com.app.btaregak.user.features.common.presentation.searchlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.searchlist.SearchListType
import com.app.btaregak.user.core.network.models.searchlist.SearchListWrapper
import com.app.btaregak.user.features.common.domain.usecase.searchlist.SearchListApiUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchListViewModel @Inject constructor(
    private val searchListApiUseCase: SearchListApiUseCase
) : ViewModel() {
    /**
     * No buffer, and no replay but for the list and progress: emit suspends until every collector
     * takes the value, and values emitted while nothing collects are dropped. The list and progress
     * replay their last value, since the request starts before the screen collects, and the screen
     * may stop and collect again while it runs.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()

    private val _successFlow = MutableSharedFlow<SearchListWrapper>(replay = 1)
    val successFlow: SharedFlow<SearchListWrapper> = _successFlow.asSharedFlow()

    /**
     * Read when the request starts, so set it before calling getSearchList.
     */
    var searchListType: SearchListType? = null

    fun getSearchList(cityId: Int? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                val searchListWrapper = searchListApiUseCase(searchListType, cityId)
                searchListWrapper?.let { _successFlow.emit(it) }
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
            // Reached after success or a RemoteApisException, so progress ends false on both
            // paths.
            _progressFlow.emit(false)
        }
    }
}
