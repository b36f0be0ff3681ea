package com.elvaza.web

/**
 * Used to represent the current loading state of a Webpage.
 */
sealed class LoadingState {
    /**
     * Used to represent a completed page load.
     */
    data object Finished : LoadingState()

    /**
     * Used to represent a progressing page load.
     *
     * @param progress a float representing current progress of the page load.
     */
    data class Loading(val progress: Float) : LoadingState()

    /**
     * The WebView has not loaded any content.
     */
    data object Initializing : LoadingState()
}
