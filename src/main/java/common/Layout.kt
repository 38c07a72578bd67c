/*
 * Maps style strings onto Compose alignment and arrangement values. Each function falls back to
 * start or top for null or any unknown string.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

fun toHorizontalAlignment(value: String?): Alignment.Horizontal = when (value) {
    "center" -> Alignment.CenterHorizontally
    "end" -> Alignment.End
    else -> Alignment.Start
}

fun toVerticalAlignment(value: String?): Alignment.Vertical = when (value) {
    "center" -> Alignment.CenterVertically
    "bottom" -> Alignment.Bottom
    else -> Alignment.Top
}

/**
 * Only the two arrangement mappers accept "spaceBetween". The horizontal mappers use "end", and
 * the vertical ones use "bottom".
 */
fun toHorizontalArrangement(value: String?): Arrangement.Horizontal = when (value) {
    "center" -> Arrangement.Center
    "end" -> Arrangement.End
    "spaceBetween" -> Arrangement.SpaceBetween
    else -> Arrangement.Start
}

fun toVerticalArrangement(value: String?): Arrangement.Vertical = when (value) {
    "center" -> Arrangement.Center
    "bottom" -> Arrangement.Bottom
    "spaceBetween" -> Arrangement.SpaceBetween
    else -> Arrangement.Top
}
