/*
 * Draws grouped-list decorations for a RecyclerView whose adapter is a StickyAdapter.
 * getItemOffsets reserves a top gap above every item, a header-height gap for header positions and
 * a divider-height gap otherwise. onDraw fills those gaps under the items with a header bar and
 * text, or a divider strip. onDrawOver paints a pinned header over the top of the list for the
 * first visible item's group, shrinking it as the next group's header scrolls up. All three passes
 * share the pixel sizes and paints prepared in init.
 */
package com.selrevan.mvvm.chad

import config.StickyDimens

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrevan.mvvm.utils.LogUtils2

import ext.dpToPx

import kotlin.math.abs
import kotlin.math.min

class StickyItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Sizes in pixels, taken from StickyDimens through dpToPx; headerHeight also sets the height
     * of the pinned bar drawn in onDrawOver.
     */
    private val headerHeight: Float
    private val dividerHeight: Float
    private val textPaddingLeft: Float

    private val dividerPaint = Paint()
    private val headerPaint = Paint()
    private val textPaint = Paint()

    init {
        headerHeight = StickyDimens.headerHeight().dpToPx
        dividerHeight = StickyDimens.dividerHeight().dpToPx
        textPaddingLeft = StickyDimens.textPaddingLeft().dpToPx

        dividerPaint.color = Color.parseColor("#1A000000")
        dividerPaint.style = Paint.Style.FILL

        headerPaint.color = Color.WHITE
        headerPaint.style = Paint.Style.FILL

        textPaint.color = Color.parseColor("#333333")
        textPaint.isDither = true
        textPaint.isAntiAlias = true
        textPaint.textSize = StickyDimens.textSize().dpToPx
    }

    /**
     * Only the top inset is set. For example, a header position with headerHeight 40.7 gets a
     * 40-pixel gap, because toInt truncates. With an adapter that is not a StickyAdapter, outRect
     * is left untouched.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.adapter
        if (layoutManager is StickyAdapter<*, *>) {
            val positoin = parent.getChildLayoutPosition(view)
            if (layoutManager.isHeader(positoin)) {
                outRect.set(0, headerHeight.toInt(), 0, 0)
            } else {
                outRect.set(0, dividerHeight.toInt(), 0, 0)
            }
        } else if (layoutManager is StickyAdapter<*, *>) {
            val positoin = parent.getChildLayoutPosition(view)
            if (layoutManager.isHeader(positoin)) {
                outRect.set(0, headerHeight.toInt(), 0, 0)
            } else {
                outRect.set(0, dividerHeight.toInt(), 0, 0)
            }
        }
    }

    /**
     * Runs before the children are drawn, so the bars it paints sit in the gaps reserved by
     * getItemOffsets and stay behind the items.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        try {
            val adapter = parent.adapter
            val left = parent.paddingLeft.toFloat()
            val right = parent.width.toFloat() - parent.paddingRight
            if (adapter is StickyAdapter<*, *> || adapter is StickyAdapter<*, *>) {
                val children = parent.childCount
                for (i in 0 until children) {
                    // Each child's clip is undone by the matching restore below, so one child's
                    // clipRect never limits the next child.
                    c.save()
                    val view = parent.getChildAt(i)
                    val position = parent.getChildLayoutPosition(view)
                    //item是表头，则绘制表头矩形和文字
                    if ((if (adapter is StickyAdapter<*, *>) adapter.isHeader(position) else (adapter as StickyAdapter<*, *>).isHeader(position))
                        && (view.top - headerHeight - parent.paddingTop) >= 0 && view.top <= parent.measuredHeight - parent.paddingBottom + headerHeight
                    ) {
                        // The header is drawn only if its whole band lies below the top padding
                        // and view.top is at most headerHeight past the content bottom. When the
                        // top passes the content bottom, the band is clipped there. With
                        // measuredHeight 1000, paddingBottom 0, headerHeight 40 and view.top 1020,
                        // the band 980..1020 is clipped to 980..1000.
                        if (view.top > parent.measuredHeight - parent.paddingBottom) {
                            val r = Rect(left.toInt(), view.top - headerHeight.toInt(), right.toInt(), parent.measuredHeight - parent.paddingBottom)
                            c.clipRect(r)
                        }
                        c.drawRect(left, view.top - headerHeight, right, view.top.toFloat(), headerPaint)

                        //绘制表头文字
                        val headerText = if (adapter is StickyAdapter<*, *>) adapter.getHeaderText(position)!! else (adapter as StickyAdapter<*, *>).getHeaderText(position)
                        // The baseline starts from the band's middle, view.top - headerHeight/2,
                        // and is shifted by (|ascent| - descent)/2 to centre the glyphs. For
                        // example, ascent -30 and descent 8 move it down by 11.
                        c.drawText(
                            headerText,
                            left + textPaddingLeft,
                            view.top - headerHeight / 2 + abs(textPaint.fontMetrics.ascent) / 2 - textPaint.fontMetrics.descent / 2,
                            textPaint
                        )
                    } else if (view.top - headerHeight - parent.paddingTop >= 0 && view.top <= parent.measuredHeight - parent.paddingBottom + dividerHeight
                    ) { //item不是表头，则绘制分隔矩形
                        // Logs the bottom edge versus the top of the last attached child only.
                        if (i == children - 1){
                            LogUtils2.logDebug("parent height - parent.paddingBottom = ${parent.measuredHeight - parent.paddingBottom} view.top=${view.top}")
                        }
                        if (view.top > parent.measuredHeight - parent.paddingBottom) {
                            val r = Rect(left.toInt(), view.top - dividerHeight.toInt(), right.toInt(), parent.measuredHeight - parent.paddingBottom)
                            c.clipRect(r)
                        }
                        // Uses dividerHeight.toInt() so the strip matches the integer gap reserved
                        // in getItemOffsets.
                        c.drawRect(
                            left,
                            view.top.toFloat() - dividerHeight.toInt(),
                            right,
                            view.top.toFloat(),
                            dividerPaint
                        )
                    }

                    c.restore()
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a null header text hitting !!, is logged and swallowed, so
            // the rest of this frame's decorations are skipped rather than crashing the draw.
            e.printStackTrace()
            LogUtils2.logError("onDraw->$Unit")
        }
    }

    /**
     * Runs after the children are drawn, so this bar covers whatever item sits under the top
     * padding edge.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State){
        super.onDrawOver(c, parent, state)
        try {
            val adapter = parent.adapter
            val left = parent.paddingLeft.toFloat()
            val top = parent.paddingTop.toFloat()
            val right = parent.width.toFloat() - parent.paddingRight
            //和上面的逻辑几乎一致
            if (adapter is StickyAdapter<*, *> || adapter is StickyAdapter<*, *>) {
                // A layout manager other than LinearLayoutManager makes this cast throw, which the
                // catch below absorbs, so no pinned header is drawn.
                val linearLayoutManager = parent.layoutManager as LinearLayoutManager
                val position = linearLayoutManager.findFirstVisibleItemPosition()
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                val firstView = parent.findViewHolderForLayoutPosition(position)!!.itemView
                // Checks whether the item after the first visible one starts a new group. That
                // decides whether the pinned bar must give way to the incoming header.
                val flag =  if(adapter is StickyAdapter<*, *>) adapter.isHeader(position + 1) else (adapter as StickyAdapter<*, *>).isHeader(position + 1)

                // The pinned text is whatever the adapter returns for the first visible position,
                // even when that item is not itself a header.
                val header = if(adapter is StickyAdapter<*, *>) adapter.getHeaderText(position)!! else (adapter as StickyAdapter<*, *>).getHeaderText(position)
                //下一个item是header
                if (flag) {
                    // The bar's bottom follows firstView.bottom once it is less than headerHeight
                    // below the top. With top 0, headerHeight 40 and firstView.bottom 25, the bar
                    // spans 0..25 and its text baseline rises by 15.
                    val bottom = min(headerHeight, (firstView.bottom - top)) + top
                    c.drawRect(left, top, right, bottom, headerPaint)
                    //裁剪到header区域后绘制文字
                    val baseline = bottom - headerHeight / 2 + abs(textPaint.fontMetrics.ascent) / 2 - textPaint.fontMetrics.descent / 2
                    // Clips to the shrunken bar so the text sliding upward is not painted over the
                    // next header below it.
                    c.clipRect(Rect(0, top.toInt(), right.toInt(), bottom.toInt()))
                    c.drawText(header, left + textPaddingLeft, baseline, textPaint)
                } else { //下一个item不是header
                    // Within a group, the bar keeps its full height at the top padding edge.
                    c.drawRect(left, top, right, top + headerHeight, headerPaint)
                    val baseLine = top + headerHeight - headerHeight / 2 + abs(textPaint.fontMetrics.ascent) / 2 - textPaint.fontMetrics.descent / 2
                    c.drawText(header, left + textPaddingLeft, baseLine, textPaint)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils2.logError("onDrawOver->$Unit")
        }

    }

}
