/*
 * Draws a ring gauge: a grey track arc and, over it, an arc in the app colour whose sweep is
 * value's share of maxValue, both starting at the same angle. The arcs sit in a square centred in
 * the padded area, sized to its shorter side less the stroke width so that the round stroke stays
 * inside the view. The value is printed in the centre at a quarter of that size, with the label
 * below it at 14 dp. The setters invalidate, so the next draw uses the new numbers.
 */
package com.jallalor.dealer.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jallalor.dealer.R

/**
 * A credit gauge: a 240° arc filled in the share value / maxValue, with the value and the label
 * 信用值 in its middle. Setting either number redraws it.
 */
class CreditScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var maxValue: Int = 100
        set(v) {
            field = v
            invalidate()
        }

    var value: Int = 0
        set(v) {
            field = v
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 12 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()
    private val trackColor = ContextCompat.getColor(context, R.color.color_eeeeee)
    private val fillColor = ContextCompat.getColor(context, R.color.app_color)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = arcPaint.strokeWidth
        // For example, a 200×160 px content area at density 2 gives a 24 px stroke and a size of
        // 160 − 24 = 136.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - stroke
        if (size <= 0) return
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2)

        arcPaint.color = trackColor
        canvas.drawArc(oval, START, SWEEP, false, arcPaint)
        // A maxValue of 0 or less has no share to show; the value is kept within 0..maxValue.
        val share = if (maxValue > 0) value.coerceIn(0, maxValue).toFloat() / maxValue else 0f
        // A zero share draws no fill arc and leaves only the track; with maxValue 100 and value 75
        // the fill sweeps 240 × 0.75 = 180°.
        if (share > 0f) {
            arcPaint.color = fillColor
            canvas.drawArc(oval, START, SWEEP * share, false, arcPaint)
        }

        textPaint.color = fillColor
        textPaint.textSize = size / 4
        // The raw value is printed even when it lies outside 0..maxValue; the baseline is lowered
        // by a third of the text size to bring the digits near cy.
        canvas.drawText(value.toString(), cx, cy + textPaint.textSize / 3, textPaint)
        textPaint.color = Color.GRAY
        textPaint.textSize = 14 * density
        canvas.drawText(context.getString(R.string.credit_value), cx, cy + size / 4, textPaint)
    }

    private companion object {
        /**
         * Angles run in degrees clockwise from the 3 o'clock direction, so the arc ends at 390°
         * (that is, 30°) and the 120° gap is centred at the bottom.
         */
        const val START = 150f
        const val SWEEP = 240f
    }
}
