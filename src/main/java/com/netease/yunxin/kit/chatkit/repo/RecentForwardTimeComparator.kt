/*
 * Orders recent-forward entries by their time values in ascending order, so sorting with it puts
 * the smallest time first.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.RecentForward

import java.util.Comparator

class RecentForwardTimeComparator<T> : Comparator<RecentForward> {
    override fun compare(o1: RecentForward, o2: RecentForward): Int =
        compareValues(o1.time, o2.time)
}
