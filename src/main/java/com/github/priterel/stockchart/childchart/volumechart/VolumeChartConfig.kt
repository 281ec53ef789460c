/*
 * Marks row 0, the single volume row, as bars drawn from 0 rather than as a line.
 */
package com.github.priterel.stockchart.childchart.volumechart

import com.github.priterel.stockchart.childchart.base.IndexChartConfig

/**
 * Config of the volume bars (VolumeChart); barSpaceRatio, height and indexLabel come from the
 * base configs.
 */
class VolumeChartConfig : IndexChartConfig() {
    override val barRows: Set<Int>
        get() = setOf(0)
}
