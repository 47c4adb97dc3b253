/*
 * Declares one no-argument callback that implementers use to report a page exposure.
 */
package com.bramevo.international.ui.live

interface PageExposureReporter {

    fun reportPageExposure()
}
